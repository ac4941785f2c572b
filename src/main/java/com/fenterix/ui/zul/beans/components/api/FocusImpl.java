/*
 * Maps one RDF resource, identified by an Element inside an RdfBeanSpace, onto a typed Java bean
 * with seven properties: two object properties that point at other beans (components and content
 * holders) and five literal properties (icon, ignore flag, label, apply-to-all flag, description).
 * Every accessor reads or writes triples whose subject is this bean's identity and whose predicate
 * is a fixed R2bHelper constant, through the model and helpers inherited from AbstractRdfBean.
 * Multi-valued properties have set, add, remove-one and remove-all methods. Single-valued ones
 * only have set and remove. Per-property validity checks and reason collectors are combined by
 * isValid and getValidity.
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

public class FocusImpl
  extends AbstractRdfBean
  implements Focus
{
  /**
   * Unmodifiable set of the five class URIs this bean answers to through getAssociatedTypes.
   * Callers get the same shared instance every time, so they cannot add or remove entries.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_FOCUS, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND })));
  /**
   * The single class URI reported by getOneAssociatedType. It is one of the members of
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_FOCUS;
  
  /**
   * Binds the bean to an existing resource: pIdentity becomes the subject of every triple this
   * bean reads or writes.
   */
  public FocusImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  
  /**
   * Leaves the choice of identity to AbstractRdfBean, since no Element is passed in.
   */
  public FocusImpl(RdfBeanSpace pBeanSpace)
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
   * Replaces rather than appends. All existing on-component triples are removed first, so after
   * the call exactly one value remains.
   */
  public void setOnComponent(Component pOnComponent)
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
  }
  
  /**
   * Clears first and then adds each element. An empty collection therefore leaves no values at
   * all. A null collection throws in the for-each only after the old values are already gone.
   */
  public void setOnComponent(Collection<Component> pOnComponent)
  {
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }
  
  /**
   * Appends one more on-component triple without touching the existing ones. This is how the
   * property can end up with more than one value, which the validity checks below report.
   */
  public void addOnComponent(Component pOnComponent)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
  }
  
  /**
   * Removes only the triple that links to this particular component. Other on-component values
   * stay.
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
   * Resolves each object of the on-component triples as a Component bean through the inherited
   * getValues. Unlike the validity methods, it does not report values that fail to resolve.
   */
  public Collection<Component> getOnComponent()
  {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }
  
  /**
   * Returns null when there is no value. Otherwise it returns whichever element the collection's
   * iterator yields first, which is not necessarily the one added first.
   */
  public Component getOneOnComponent()
  {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  /**
   * Checks only that some triple with this subject and predicate exists. It says nothing about
   * whether the object is a valid Component.
   */
  public boolean hasOnComponent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }
  
  /**
   * Valid means every value resolves to a Component bean, there is at most one value, and every
   * value resolves as an HtmlBasedComponent under the HTML-based component class. With no values
   * at all, both loops are skipped and the method returns true.
   */
  public boolean isOnComponentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try
      {
        // A value that the bean space cannot resolve (null) or that makes it throw counts as out
        // of range, the same as a bean of the wrong class.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    // The cardinality and HtmlBasedComponent checks run only after every value has passed the
    // range check. Any failure in the first loop returns false straight away.
    if (result)
    {
      int aux = values.size();
      
      // Zero values pass this test. Two values give 2 <= 1, which is false, and the loop below can
      // only keep the result false, never reset it to true.
      result = aux <= 1;
      for (Element value : values) {
        // The lookup is by value and the HTML-based component class URI. A value whose result is
        // not an HtmlBasedComponent, including null, fails the check.
        if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent))
        {
          result = false;
          break;
        }
      }
    }
    return result;
  }
  
  /**
   * Applies the same three rules as isOnComponentValid but collects a reason for each failure
   * instead of stopping at the first one. The result is empty exactly when isOnComponentValid
   * returns true.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values)
    {
      // The resource's types are read before the lookup so they can be attached to the violation,
      // whatever the lookup does.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // Unlike isOnComponentValid, this loop runs even when range violations were already found. At
    // most one AllValuesFromViolation is added, however many values fail.
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent))
      {
        result = false;
        break;
      }
    }
    if (!result) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
    }
    // Example: three on-component values give aux = 3, which adds InvalidCardinality(EXACT,
    // expected 1, actual 3). No values give aux = 0 and add no cardinality reason, because only
    // counts above one are reported.
    int aux = values.size();
    if (aux > 1) {
      reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }
  
  /**
   * Single-value setter on a multi-valued property: every icon triple is removed before one
   * xsd:string literal is added.
   */
  public void setIcon(String pIcon)
  {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
  }
  
  /**
   * Clears all icons, then adds each string in turn. An empty collection leaves the bean with no
   * icon.
   */
  public void setIcon(Collection<String> pIcon)
  {
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }
  
  public void addIcon(String pIcon)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
  }
  
  public void removeIcon(String pIcon)
  {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }
  
  public void removeIcon()
  {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
  
  /**
   * Converts each literal object to a Java String through the datatype mappings. Non-literal
   * objects are skipped silently, and converted values that are equal collapse into one entry
   * because the result is a HashSet.
   */
  public Collection<String> getIcon()
  {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  /**
   * The result comes from a HashSet, so which icon is returned when there are several depends on
   * hash order, not on the order they were added.
   */
  public String getOneIcon()
  {
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasIcon()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }
  
  /**
   * A value fails if it is not a literal, has no datatype, has a datatype other than xsd:string,
   * or has a lexical form the datatype mappings reject. The first failure stops the loop, and no
   * values at all means valid.
   */
  public boolean isIconValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Adds at most one reason per value. Non-literals get NOT_A_LITERAL. For literals, the checks
   * run in order and the first failing one decides the reason type.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        // Example: an icon literal typed xsd:boolean has a datatype, so it skips NO_TYPE. It is
        // not xsd:string, so it gets WRONG_TYPE, and the lexical check is never reached for it.
        if (!value.asLiteral().hasDatatype())
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral()))
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Single-valued property: any earlier flag triples are removed, then one xsd:boolean literal is
   * added. There is no add method or collection overload.
   */
  public void setIgnoreInExecution(Boolean pIgnoreInExecution)
  {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN) });
  }
  
  /**
   * Reads one value through getValue and converts its literal form to a Boolean with the
   * xsd:boolean mapping. It returns null when the property is absent, so null means unset rather
   * than false.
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
   * Checks literal-ness, the xsd:boolean datatype and the lexical form. It does not check the
   * number of values, so several flag triples still count as valid.
   */
  public boolean isIgnoreInExecutionValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Applies the same literal checks as isIgnoreInExecutionValid, with xsd:boolean as the expected
   * range. The result is empty exactly when that method returns true.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral()))
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces any existing label triples with a single xsd:string literal.
   */
  public void setLabel(String pLabel)
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
  }
  
  /**
   * Returns null when no label triple exists. Otherwise the value from getValue is converted
   * through the xsd:string mapping.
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
   * Validates every label value, not just the one getLabel returns, against xsd:string and the
   * lexical check.
   */
  public boolean isLabelValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral()))
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces all content-holder links with one link to pOnContentHolder.
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
  }
  
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
  {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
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
   * Resolves the linked resources as ContentHolder beans through the inherited getValues.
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
   * Only checks that each value resolves to a ContentHolder bean. Unlike on-component, it sets no
   * cardinality limit and no class restriction, so any number of valid holders passes.
   */
  public boolean isOnContentHolderValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Gives one ObjectPropertyRangeViolation per value that is unresolved, of the wrong bean class,
   * or throws during lookup. Each violation carries the resource's types from the model.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Single-valued boolean property: existing triples are removed before the new xsd:boolean
   * literal is added.
   */
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
  {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN) });
  }
  
  /**
   * Returns null when absent, so callers must tell unset apart from false.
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
   * Same literal, datatype and lexical checks as the other boolean property. Multiple values are
   * not flagged.
   */
  public boolean isApplyToAllRenderersValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral()))
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces all descriptions with a single xsd:string literal.
   */
  public void setDescription(String pDescription)
  {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
  }
  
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
   * As with getIcon, non-literal values are dropped and the strings are gathered in a HashSet, so
   * equal descriptions appear once.
   */
  public Collection<String> getDescription()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  public String getOneDescription()
  {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasDescription()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }
  
  /**
   * A description that is not a literal fails here, even though getDescription would simply skip
   * it.
   */
  public boolean isDescriptionValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Collects one LiteralRangeViolation per faulty description, using the same check order as the
   * icon and label collectors.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral()))
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Lists the one property of this bean that carries restrictions beyond a plain range, namely the
   * cardinality and all-values-from checks applied to on-component.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT });
  
  /**
   * Hands RESTRICTED_PROPERTIES to the base class through this protected override.
   */
  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }
  
  /**
   * Short-circuits: the first invalid property stops evaluation, starting with on-component, which
   * is the only check that does cardinality and class lookups.
   */
  public boolean isValid()
  {
    return (isOnComponentValid()) && (isIconValid()) && (isIgnoreInExecutionValid()) && (isLabelValid()) && (isOnContentHolderValid()) && (isApplyToAllRenderersValid()) && (isDescriptionValid());
  }
  
  /**
   * Runs every reason collector with no short-circuit, so the Validity holds the failures of all
   * seven properties. Each collector mirrors its isXValid check, so isValid is false exactly when
   * at least one reason is passed to the Validity.
   */
  public Validity getValidity()
  {
    Validity validity = new Validity();
    for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
