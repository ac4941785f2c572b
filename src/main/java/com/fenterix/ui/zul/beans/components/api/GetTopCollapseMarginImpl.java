/*
 * Maps one RDF resource, named by the bean's identity element in a bean space's model, onto typed
 * Java accessors. Every property is kept as triples with that identity as subject, so getters read
 * the model each time and no property value is held in fields. Read-only (boolean), label and icon
 * (strings) are literal properties, while content, on-component and on-content-holder point at
 * other beans resolved through getSpace(). Each property has a boolean check that stops at the
 * first failure and a reasons method that runs the same tests on every value. isValid joins the
 * six checks with short-circuit AND, while getValidity always runs all six reasons methods and
 * gathers their output.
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

public class GetTopCollapseMarginImpl extends AbstractRdfBean
  implements GetTopCollapseMargin
{
  /**
   * Five class URIs, wrapped unmodifiable because getAssociatedTypes hands this same static set to
   * every caller.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_GET_TOP_COLLAPSE_MARGIN, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER })));
  /**
   * Same constant as the first entry of ASSOCIATED_TYPES, returned when a single type is asked
   * for.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_TOP_COLLAPSE_MARGIN;

  /**
   * Wraps the resource given by pIdentity; the one-argument constructor leaves the identity to the
   * superclass.
   */
  public GetTopCollapseMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public GetTopCollapseMarginImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * The old triples go first so the property ends with just this value; without the removal
   * earlier values would stay beside the new one.
   */
  public void setReadOnly(Boolean pReadOnly)
  {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
  }

  public Boolean getReadOnly()
  {
    // A missing property yields null rather than false, so callers can tell unset apart from
    // false.
    Element value = getValue(R2bHelper.P_VAR_READ_ONLY);
    return (Boolean)(value == null ? null : getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN));
  }

  public void removeReadOnly()
  {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  /**
   * Matches any object for this subject and predicate, so it is true even when the stored value
   * fails isReadOnlyValid.
   */
  public boolean hasReadOnly() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  public boolean isReadOnlyValid() {
    // With no values the loop never runs and the property counts as valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values)
    {
      // Four tests in order: is a literal, has a datatype, that datatype is xsd:boolean, and the
      // datatype mappings accept its lexical form; the first failure makes the property invalid.
      if (!(value.isLiteral()))
        result = false;
      else if ((!(value.asLiteral().hasDatatype())) || (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) || (!(getDtMappings().isValid(value.asLiteral()))))
      {
        result = false;
      }

      if (!(result))
      {
        break;
      }
    }

    return result;
  }

  /**
   * Unlike isReadOnlyValid, the scan does not stop at the first bad value, so each failing value
   * adds its own reason.
   */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values)
    {
      if (!(value.isLiteral()))
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }LiteralRangeViolationType type = null;
      // Only the first failed test sets the type; for example a literal typed xsd:string gets
      // WRONG_TYPE and its lexical form is never checked.
      if (!(value.asLiteral().hasDatatype()))
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!(getDtMappings().isValid(value.asLiteral())))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

      // A value passing all three tests leaves type null and adds nothing.
      if (type == null) continue;
      reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
    }

    return reasons;
  }

  /**
   * Same remove-then-add pattern as setReadOnly, stored as xsd:string.
   */
  public void setLabel(String pLabel)
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
  }

  public String getLabel()
  {
    Element value = getValue(R2bHelper.P_VAR_LABEL);
    return (String)(value == null ? null : getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING));
  }

  public void removeLabel()
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Same four-step test as isReadOnlyValid, with xsd:string as the required datatype.
   */
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values)
    {
      if (!(value.isLiteral()))
        result = false;
      else if ((!(value.asLiteral().hasDatatype())) || (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) || (!(getDtMappings().isValid(value.asLiteral()))))
      {
        result = false;
      }

      if (!(result))
      {
        break;
      }
    }

    return result;
  }

  /**
   * Mirrors getReadOnlyInvalidityReasons for label values, expecting xsd:string.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values)
    {
      if (!(value.isLiteral()))
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }LiteralRangeViolationType type = null;
      if (!(value.asLiteral().hasDatatype()))
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!(getDtMappings().isValid(value.asLiteral())))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

      if (type == null) continue;
      reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
    }

    return reasons;
  }

  /**
   * Replaces every content value with the single bean given; addContent appends instead.
   */
  public void setContent(ContentDescription pContent)
  {
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
  }

  /**
   * The old values are cleared before the loop, so an empty collection leaves no content at all,
   * and a null collection throws only after the clearing has happened.
   */
  public void setContent(Collection<ContentDescription> pContent) {
    removeContent();
    for (ContentDescription content : pContent)
      addContent(content);
  }

  public void addContent(ContentDescription pContent)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
  }

  /**
   * Removes just the triple pointing at pContent and keeps any other content values.
   */
  public void removeContent(ContentDescription pContent) {
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  public Collection<ContentDescription> getContent() {
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  /**
   * Returns whatever the collection's iterator yields first; with several values this method does
   * not fix which one.
   */
  public ContentDescription getOneContent()
  {
    Collection all = getContent();
    if (all.isEmpty()) return null;
    return ((ContentDescription)all.iterator().next());
  }

  public boolean hasContent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  public boolean isContentValid()
  {
    // No values means valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values)
    {
      try {
        // A null lookup result or any exception counts as invalid instead of propagating.
        RdfBean obj = getSpace().get(value);
        if (obj != null)
          result = ContentDescription.class.isAssignableFrom(obj.getClass());
        else
          result = false;
      }
      catch (Exception e)
      {
        result = false;
      }

      if (!(result))
      {
        break;
      }
    }
    // The individual test runs only once every value has passed the class test.
    if (result)
    {
      // every value has to be the I_VAR_INT individual
      for (Element value : values)
      {
        // Plain equality with the constant, so a value that resolves to a proper
        // ContentDescription but is a different resource still fails.
        result = value.equals(R2bHelper.I_VAR_INT);
        if (!(result)) break;
      }
    }

    return result;
  }

  /**
   * Both passes always run: one ObjectPropertyRangeViolation per value that does not resolve to a
   * ContentDescription, then one HasValueViolation per value not equal to the matched individual,
   * so one bad value can yield two reasons.
   */
  public Collection<InvalidityReason> getContentInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values)
    {
      // Types are read before the try so the violation built in the catch still carries them.
      Collection types = getModel().getTypes(value);
      try {
        RdfBean obj = getSpace().get(value);
        if (obj != null)
        {
          if (!(ContentDescription.class.isAssignableFrom(obj.getClass())))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
        else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }

      }
      catch (Exception e)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }

    }

    for (Element value : values)
    {
      // Checked per value with no break, so two values of which only one matches give exactly one
      // HasValueViolation.
      result = value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT));
      if (!(result)) {
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
      }
    }
    return reasons;
  }

  /**
   * Replaces every icon value with one string; addIcon appends instead.
   */
  public void setIcon(String pIcon)
  {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
  }

  /**
   * Same clear-then-add as setContent(Collection), with the same effect for empty and null input.
   */
  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for (String icon : pIcon)
      addIcon(icon);
  }

  public void addIcon(String pIcon)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
  }

  /**
   * Removes only the triple whose literal equals pIcon typed as xsd:string.
   */
  public void removeIcon(String pIcon) {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /**
   * Non-literal values are skipped, and equal strings collapse into one because results go into a
   * HashSet.
   */
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral())
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }

    return values;
  }

  /**
   * getIcon returns a HashSet, so with several icons which one comes back is unspecified.
   */
  public String getOneIcon() {
    Collection all = getIcon();
    if (all.isEmpty()) return null;
    return ((String)all.iterator().next());
  }

  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * Same test as isLabelValid, applied to icon values.
   */
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values)
    {
      if (!(value.isLiteral()))
        result = false;
      else if ((!(value.asLiteral().hasDatatype())) || (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) || (!(getDtMappings().isValid(value.asLiteral()))))
      {
        result = false;
      }

      if (!(result))
      {
        break;
      }
    }

    return result;
  }

  /**
   * Mirrors getLabelInvalidityReasons for icon values.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values)
    {
      if (!(value.isLiteral()))
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }LiteralRangeViolationType type = null;
      if (!(value.asLiteral().hasDatatype()))
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!(getDtMappings().isValid(value.asLiteral())))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

      if (type == null) continue;
      reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
    }

    return reasons;
  }

  /**
   * Replaces every component link with the single component given.
   */
  public void setOnComponent(Component pOnComponent)
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
  }

  /**
   * Clears first, so an empty collection removes all component links.
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    for (Component component : pOnComponent)
      addOnComponent(component);
  }

  public void addOnComponent(Component pOnComponent)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
  }

  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  public Collection<Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  public Component getOneOnComponent()
  {
    Collection all = getOnComponent();
    if (all.isEmpty()) return null;
    return ((Component)all.iterator().next());
  }

  public boolean hasOnComponent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * The first pass needs each value to resolve to a Component bean; only after that does the
   * side-component restriction get checked.
   */
  public boolean isOnComponentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values)
    {
      try {
        // A null result or exception counts as not a Component.
        RdfBean obj = getSpace().get(value);
        if (obj != null)
          result = Component.class.isAssignableFrom(obj.getClass());
        else
          result = false;
      }
      catch (Exception e)
      {
        result = false;
      }

      if (!(result))
      {
        break;
      }
    }
    if (result)
    {
      // a value that is not a border layout side component makes the property invalid
      for (Element value : values)
      {
        // A value counts against the property unless the bean space yields it as a
        // BorderLayoutSideComponent under that class. Conforming values are skipped, so one
        // non-conforming value is enough to end the scan with false.
        if (getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent)
          continue;
        result = false;
        break;
      }

    }

    return result;
  }

  /**
   * Range violations are per value, yet the side-component test still runs over all values even
   * when some already failed the range check.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Starts true, so with no values no AllValuesFromViolation is added.
    boolean result = true;
    for (Element value : values)
    {
      Collection types = getModel().getTypes(value);
      try {
        RdfBean obj = getSpace().get(value);
        if (obj != null)
        {
          if (!(Component.class.isAssignableFrom(obj.getClass())))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
        else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }

      }
      catch (Exception e)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }

    }

    for (Element value : values)
    {
      // The same test as in isOnComponentValid, repeated here so that getValidity and isValid
      // agree on this restriction. Only one AllValuesFromViolation is added, however many values
      // fail it.
      if (getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent)
        continue;
      result = false;
      break;
    }

    if (!(result)) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class));
    }
    return reasons;
  }

  /**
   * Replaces every content-holder link with the single holder given.
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
  }

  /**
   * Clears first, so an empty collection removes all content-holder links.
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder contentHolder : pOnContentHolder)
      addOnContentHolder(contentHolder);
  }

  public void addOnContentHolder(ContentHolder pOnContentHolder)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
  }

  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder()
  {
    Collection all = getOnContentHolder();
    if (all.isEmpty()) return null;
    return ((ContentHolder)all.iterator().next());
  }

  public boolean hasOnContentHolder()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Same resolve-and-class test as isContentValid, but with no further individual or
   * side-component restriction.
   */
  public boolean isOnContentHolderValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values)
    {
      try {
        RdfBean obj = getSpace().get(value);
        if (obj != null)
          result = ContentHolder.class.isAssignableFrom(obj.getClass());
        else
          result = false;
      }
      catch (Exception e)
      {
        result = false;
      }

      if (!(result))
      {
        break;
      }
    }

    return result;
  }

  /**
   * Only range violations apply to this property, one per failing value.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
  {
    Collection reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values)
    {
      Collection types = getModel().getTypes(value);
      try {
        RdfBean obj = getSpace().get(value);
        if (obj != null)
        {
          if (!(ContentHolder.class.isAssignableFrom(obj.getClass())))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
        else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }

      }
      catch (Exception e)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }

    }

    return reasons;
  }

  /**
   * These are the object properties that carry extra restrictions: a fixed individual for content,
   * and the required side component for the component link. The literal properties are not listed.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Stops at the first invalid property in the order read-only, label, content, icon,
   * on-component, on-content-holder, so later checks and their bean lookups are skipped.
   */
  public boolean isValid()
  {
    return (((((((isReadOnlyValid()) && (isLabelValid())) && (isContentValid())) && (isIconValid())) && (isOnComponentValid())) && (isOnContentHolderValid())));
  }

  /**
   * Runs all six reasons methods in the same order as isValid and adds each reason, so one call
   * reports failures across several properties at once.
   */
  public Validity getValidity() {
    Validity validity = new Validity();
    for (InvalidityReason reason : getReadOnlyInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getLabelInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getContentInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getIconInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getOnComponentInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
      validity.addInvalidityReason(reason);
    return validity;
  }
}
