/*
 * Maps a set-popup resource in an RDF model onto a Java bean. The property accessors read or write
 * triples whose subject is this bean's identity, using the model, bean space and datatype mappings
 * inherited from AbstractRdfBean. Literal properties (icon, label, description and two booleans)
 * convert values through the XSD datatype mappings. Object properties (on-component, using,
 * on-content-holder, popup type) resolve each value to a bean in the bean space. Each property has
 * a boolean check that stops at the first bad value and a collector that reports every bad value;
 * isValid chains the checks and getValidity gathers all the reasons.
 */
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

public class SetPopupImpl extends AbstractRdfBean
  implements SetPopup
{
  /**
   * The six type URIs this bean class answers for through getAssociatedTypes. The set is static,
   * so it is shared by every instance, and it is wrapped unmodifiable so a caller cannot change it
   * for all of them.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet((Set)new HashSet(Arrays.asList((Object[])new URIRef[] { R2bHelper.C_AZC_SET_POPUP, 
    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
    R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
    R2bHelper.C_UI_COMPONENT_COMMAND, 
    R2bHelper.C_VAR_HAS_USING, 
    R2bHelper.C_VAR_COMMAND })));

  /**
   * A single representative type returned by getOneAssociatedType; it is also one of the members
   * of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_POPUP;

  /**
   * Wraps the resource named by pIdentity; the other constructor passes no identity and leaves
   * that to AbstractRdfBean.
   */
  public SetPopupImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }

  public SetPopupImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Replaces every icon with one value: all icon triples are removed first, then one XSD string
   * literal is added. Prior icons {"b","c"} become {"a"} after setIcon("a").
   */
  public void setIcon(String pIcon)
  {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
  }

  /**
   * Clears the icons first and then adds each element, so an empty collection leaves no icon. A
   * null collection fails in the for-each loop, but only after the old icons are already gone.
   */
  public void setIcon(Collection<String> pIcon)
  {
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  /**
   * Adds one more string literal and leaves the existing icons in place, which is what separates
   * it from setIcon.
   */
  public void addIcon(String pIcon)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
  }

  /**
   * Removes only the triple whose object is this string typed as XSD string; other icons stay.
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
   * Collects the icons into a HashSet, so duplicate strings collapse and order is undefined.
   * Values that are not literals are skipped here; getIconInvalidityReasons is where they are
   * reported.
   */
  public Collection<String> getIcon()
  {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Returns whichever icon the HashSet iterates first, so with several icons the choice is
   * arbitrary. Null means there is no literal icon.
   */
  public String getOneIcon()
  {
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Matches any triple with this subject and the icon predicate, whatever its object. It can
   * therefore be true while getIcon is empty, for example when the only icon value is a resource
   * rather than a literal.
   */
  public boolean hasIcon()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * Passes only when every icon value is a literal typed XSD string whose lexical form the
   * datatype mappings accept; no values at all counts as valid. For values [untyped literal, good
   * literal], the first fails and the second is never checked.
   */
  public boolean isIconValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }
      else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Reports every failing icon value instead of stopping at the first. Each value yields at most
   * one LiteralRangeViolation, and the checks run in a fixed order, so a literal with no datatype
   * is reported as NO_TYPE and never also as WRONG_TYPE. The capacity of 3 only sizes the set.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons()
  {
    Collection invalidityReasons = new HashSet(3);

    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values)
      if (!value.isLiteral()) {
        invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        // Stays null when the literal passes all three checks, in which case no reason is added.
        LiteralRangeViolationType reason = null;
        if (!value.asLiteral().hasDatatype())
          reason = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          reason = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral())) {
          reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (reason != null) {
          invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, reason));
        }

      }
    return invalidityReasons;
  }

  /**
   * Replaces all on-component values with one reference to the given bean.
   */
  public void setOnComponent(Component pOnComponent)
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
  }

  /**
   * Old values are removed before the loop, so an empty collection leaves none and a null one
   * fails after the removal.
   */
  public void setOnComponent(Collection<Component> pOnComponent)
  {
    removeOnComponent();
    for (Component aux : pOnComponent)
      addOnComponent(aux);
  }

  public void addOnComponent(Component pOnComponent)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
  }

  public void removeOnComponent(Component pOnComponent)
  {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent()
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Returns the values as Component beans through the base-class lookup by class.
   */
  public Collection<Component> getOnComponent()
  {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Returns the first element in the collection's iteration order, or null when there is none.
   */
  public Component getOneOnComponent()
  {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnComponent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * Validity takes two passes over the same values. In the first, each value must resolve in the
   * bean space to a bean whose runtime class is a Component, and a null result or any exception
   * counts as a failure.
   */
  public boolean isOnComponentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        // Resolution errors are caught so that an unresolvable value makes the property invalid
        // instead of aborting the check.
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = Component.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    if (result)
    {
      // a value not resolving to a ZulComponent breaks the restriction
      for (Element value : values) {
        // Getting the value again under the C_AZC_ZUL_COMPONENT type is a separate check from the
        // range check above. It only runs when every value already passed that check, and the
        // first value that does not resolve to a ZulComponent ends the scan.
        if (!(getSpace().get(value, R2bHelper.C_AZC_ZUL_COMPONENT) instanceof ZulComponent)) {
          result = false;
          break;
        }
      }

    }

    return result;
  }

  /**
   * Adds a range violation for each value that fails to resolve, throws, or resolves to a bean
   * that is not a Component. It then runs the ZulComponent scan over all values regardless of
   * those violations, so both kinds of reason can come back together.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons()
  {
    Collection invalidityReasons = new HashSet(3);

    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Tracks only the ZulComponent scan; range failures are recorded directly as reasons.
    boolean result = true;
    for (Element value : values) {
      // Types are read from the model before resolving, so the violation can carry the value's
      // types even when resolution throws.
      Collection types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        }
        else
          invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
      catch (Exception ex)
      {
        invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }

    for (Element value : values) {
      // This lookup is outside any try block, so an exception from it reaches the caller instead
      // of becoming a reason.
      if (!(getSpace().get(value, R2bHelper.C_AZC_ZUL_COMPONENT) instanceof ZulComponent)) {
        result = false;
        break;
      }
    }

    // At most one AllValuesFromViolation is added for the property, however many values do not
    // resolve to a ZulComponent, because the scan stops at the first one.
    if (!result) {
      invalidityReasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ZulComponent.class));
    }
    return invalidityReasons;
  }

  /**
   * Replaces all using values with one ContentHolder reference.
   */
  public void setUsing(ContentHolder pUsing)
  {
    removeTriples(R2bHelper.P_VAR_USING);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_USING, pUsing) });
  }

  /**
   * Same clear-then-add pattern as the other collection setters; an empty collection leaves the
   * property unset.
   */
  public void setUsing(Collection<ContentHolder> pUsing)
  {
    removeUsing();
    for (ContentHolder aux : pUsing)
      addUsing(aux);
  }

  public void addUsing(ContentHolder pUsing)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_USING, pUsing) });
  }

  public void removeUsing(ContentHolder pUsing)
  {
    removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }

  public void removeUsing()
  {
    removeTriples(R2bHelper.P_VAR_USING);
  }

  public Collection<ContentHolder> getUsing()
  {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
  }

  public ContentHolder getOneUsing()
  {
    Collection<ContentHolder> all = getUsing();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasUsing()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
  }

  /**
   * Same single range pass as the first half of isOnComponentValid, checked against ContentHolder;
   * no ZulComponent scan applies to this property.
   */
  public boolean isUsingValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Adds one ObjectPropertyRangeViolation per value that is unresolvable, throws, or resolves to a
   * bean that is not a ContentHolder.
   */
  public Collection<InvalidityReason> getUsingInvalidityReasons()
  {
    Collection invalidityReasons = new HashSet(3);

    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
    for (Element value : values) {
      Collection types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
          }
        }
        else
          invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
      }
      catch (Exception ex)
      {
        invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
      }
    }

    return invalidityReasons;
  }

  /**
   * Single-valued: earlier values are dropped, then one XSD boolean literal is added.
   */
  public void setIgnoreInExecution(Boolean pIgnoreInExecution)
  {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN) });
  }

  /**
   * Reads one value through getValue and converts it to a Boolean. The result is three-state: null
   * when the property is absent, otherwise TRUE or FALSE.
   */
  public Boolean getIgnoreInExecution()
  {
    Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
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
   * Same literal rule as isIconValid, with XSD boolean as the required datatype.
   */
  public boolean isIgnoreInExecutionValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }
      else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Per-value reasons in the order no datatype, wrong datatype, bad lexical form; a literal typed
   * as string, for example, gives WRONG_TYPE.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
  {
    Collection invalidityReasons = new HashSet(3);

    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values)
      if (!value.isLiteral()) {
        invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType reason = null;
        if (!value.asLiteral().hasDatatype())
          reason = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          reason = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral())) {
          reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (reason != null) {
          invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, reason));
        }

      }
    return invalidityReasons;
  }

  /**
   * Drops any existing labels before adding one string literal, so repeated calls replace rather
   * than accumulate.
   */
  public void setLabel(String pLabel)
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
  }

  /**
   * Returns null when the label is absent; otherwise the literal's value is mapped to a Java
   * String through XSD string.
   */
  public String getLabel()
  {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
   * A label is valid only as a literal typed XSD string with an accepted lexical form; the loop
   * stops at the first failure.
   */
  public boolean isLabelValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }
      else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Adds one LiteralRangeViolation per bad label value, using the same fixed order of checks as
   * the other literal properties.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    Collection invalidityReasons = new HashSet(3);

    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values)
      if (!value.isLiteral()) {
        invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType reason = null;
        if (!value.asLiteral().hasDatatype())
          reason = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          reason = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral())) {
          reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (reason != null) {
          invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, reason));
        }

      }
    return invalidityReasons;
  }

  /**
   * Same replace-with-one pattern as setIcon, on the description property.
   */
  public void setDescription(String pDescription)
  {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
  }

  /**
   * As with setIcon(Collection), old descriptions are removed before the loop runs.
   */
  public void setDescription(Collection<String> pDescription)
  {
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
  }

  public void addDescription(String pDescription)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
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
   * Uses a HashSet result, so duplicate texts collapse and non-literal values are skipped.
   */
  public Collection<String> getDescription()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Returns an arbitrary description when there are several, since HashSet order is undefined.
   */
  public String getOneDescription()
  {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * True for any description triple, including non-literal ones that getDescription skips.
   */
  public boolean hasDescription()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Uses the XSD string literal rule and stops at the first bad description.
   */
  public boolean isDescriptionValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }
      else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Reports every bad description, not only the first, each with the first reason that applies.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection invalidityReasons = new HashSet(3);

    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values)
      if (!value.isLiteral()) {
        invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType reason = null;
        if (!value.asLiteral().hasDatatype())
          reason = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          reason = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral())) {
          reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (reason != null) {
          invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, reason));
        }

      }
    return invalidityReasons;
  }

  /**
   * Replaces the flag with one XSD boolean literal.
   */
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
  {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN) });
  }

  /**
   * Returns null when the flag is unset, otherwise the mapped Boolean.
   */
  public Boolean getApplyToAllRenderers()
  {
    Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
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
   * Uses the XSD boolean literal rule; an empty property counts as valid.
   */
  public boolean isApplyToAllRenderersValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }
      else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Adds one reason per bad flag value, with NO_TYPE checked before WRONG_TYPE and WRONG_TYPE
   * before WRONG_LEXICAL_REPRESENTATION.
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
  {
    Collection invalidityReasons = new HashSet(3);

    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values)
      if (!value.isLiteral()) {
        invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType reason = null;
        if (!value.asLiteral().hasDatatype())
          reason = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          reason = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral())) {
          reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (reason != null) {
          invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, reason));
        }

      }
    return invalidityReasons;
  }

  /**
   * Replaces all on-content-holder values with one ContentHolder reference.
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
  }

  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
  {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder)
      addOnContentHolder(aux);
  }

  public void addOnContentHolder(ContentHolder pOnContentHolder)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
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
   * Returns the values looked up as ContentHolder beans.
   */
  public Collection<ContentHolder> getOnContentHolder()
  {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder()
  {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnContentHolder()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Each value must resolve to a bean whose class is a ContentHolder; null or an exception fails
   * the check at once.
   */
  public boolean isOnContentHolderValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Computes the model types before resolving each value, so every violation records them even
   * when the lookup throws.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
  {
    Collection invalidityReasons = new HashSet(3);

    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      Collection types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        }
        else
          invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
      catch (Exception ex)
      {
        invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }

    return invalidityReasons;
  }

  /**
   * Stores the enum bean as the object and replaces any earlier popup type.
   */
  public void setPopupType(PopupTypeEnum pPopupType)
  {
    removeTriples(R2bHelper.P_AZC_POPUP_TYPE);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_POPUP_TYPE, pPopupType) });
  }

  /**
   * Looks the values up as PopupTypeEnum beans and returns the first in iteration order, or null
   * when none is found.
   */
  public PopupTypeEnum getPopupType()
  {
    Collection values = getValues(PopupTypeEnum.class, R2bHelper.P_AZC_POPUP_TYPE);
    return values.isEmpty() ? null : (PopupTypeEnum)values.iterator().next();
  }

  public void removePopupType()
  {
    removeTriples(R2bHelper.P_AZC_POPUP_TYPE);
  }

  public boolean hasPopupType()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP_TYPE));
  }

  /**
   * Popup type values must resolve in the bean space to a PopupTypeEnum bean; as with the other
   * object properties, null or an exception fails the check.
   */
  public boolean isPopupTypeValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP_TYPE);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = PopupTypeEnum.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Adds one range violation per popup type value that is unresolvable, throws, or resolves to
   * another class.
   */
  public Collection<InvalidityReason> getPopupTypeInvalidityReasons()
  {
    Collection invalidityReasons = new HashSet(3);

    Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP_TYPE);
    for (Element value : values) {
      Collection types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!PopupTypeEnum.class.isAssignableFrom(aux.getClass())) {
            invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP_TYPE, value, PopupTypeEnum.class, types));
          }
        }
        else
          invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP_TYPE, value, PopupTypeEnum.class, types));
      }
      catch (Exception ex)
      {
        invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP_TYPE, value, PopupTypeEnum.class, types));
      }
    }

    return invalidityReasons;
  }

  /**
   * Lists the on-component, using and on-content-holder properties; popup type is not in the list.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

  /**
   * Overrides the base-class hook so that it receives the list above.
   */
  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Short-circuits: the checks run in this order and stop at the first false, so a bad icon means
   * no later property is inspected. A bean with no values is valid, since every check passes on
   * empty input.
   */
  public boolean isValid()
  {
    return (isIconValid()) && (isOnComponentValid()) && (isUsingValid()) && (isIgnoreInExecutionValid()) && (isLabelValid()) && (isDescriptionValid()) && (isApplyToAllRenderersValid()) && (isOnContentHolderValid()) && (isPopupTypeValid());
  }

  /**
   * Unlike isValid, this runs all nine collectors and merges every reason into one Validity, so it
   * inspects every property even after a failure.
   */
  public Validity getValidity() {
    Validity result = new Validity();

    for (InvalidityReason aux : getIconInvalidityReasons()) {
      result.addInvalidityReason(aux);
    }
    for (InvalidityReason aux : getOnComponentInvalidityReasons()) {
      result.addInvalidityReason(aux);
    }
    for (InvalidityReason aux : getUsingInvalidityReasons()) {
      result.addInvalidityReason(aux);
    }
    for (InvalidityReason aux : getIgnoreInExecutionInvalidityReasons()) {
      result.addInvalidityReason(aux);
    }
    for (InvalidityReason aux : getLabelInvalidityReasons()) {
      result.addInvalidityReason(aux);
    }
    for (InvalidityReason aux : getDescriptionInvalidityReasons()) {
      result.addInvalidityReason(aux);
    }
    for (InvalidityReason aux : getApplyToAllRenderersInvalidityReasons()) {
      result.addInvalidityReason(aux);
    }
    for (InvalidityReason aux : getOnContentHolderInvalidityReasons()) {
      result.addInvalidityReason(aux);
    }
    for (InvalidityReason aux : getPopupTypeInvalidityReasons()) {
      result.addInvalidityReason(aux);
    }

    return result;
  }
}
