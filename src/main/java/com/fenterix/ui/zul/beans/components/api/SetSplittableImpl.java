/*
 * Exposes a typed bean view over RDF triples whose subject is this bean's identity, reading and
 * writing them through the model and bean space inherited from AbstractRdfBean. Multi-valued
 * properties get set, add, remove, get and getOne accessors, while single-valued ones get only
 * set, get and remove. Values that point at other beans are resolved through the bean space, and
 * literal values are converted through the datatype mappings. Each property has a boolean check
 * that stops at the first bad value and a reasons method that reports every bad value. isValid and
 * getValidity join those per-property results, and nothing is shared between calls except the
 * underlying model.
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

/** An implementation of {@link SetSplittable}.*/
public class SetSplittableImpl extends AbstractRdfBean implements SetSplittable {

  /**
   * Fixed set of type URIs reported by getAssociatedTypes; wrapping it in unmodifiableSet means
   * callers that receive it cannot add or remove types, and the HashSet collapses any repeated
   * constant into one entry.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections
      .unmodifiableSet(new HashSet<>(Arrays.asList(R2bHelper.C_AZC_SET_SPLITTABLE,
          R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
          R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

  /**
   * Representative type returned by getOneAssociatedType; it is also one of the entries in
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_SPLITTABLE;

  /**
   * Binds the bean to an existing identity element, so the accessors read and write triples
   * already stored under that subject.
   */
  public SetSplittableImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Leaves choosing the identity to the base constructor.
   */
  public SetSplittableImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }
  
  @Override
  public void setOnComponent(Component pOnComponent) {
    // Replaces every current on-component value with the given one; without the removal this call
    // would behave exactly like addOnComponent and leave older values in place.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    // The old values are removed before the loop runs, so a null collection throws
    // NullPointerException only after they are gone, and an empty collection leaves the property
    // with no values.
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  @Override
  public void addOnComponent(Component pOnComponent) {
    // Appends one more value without touching existing ones, so repeated calls accumulate values.
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void removeOnComponent(Component pOnComponent) {
    // Removes only the triple that links this bean to the given component and leaves other
    // on-component values intact.
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  @Override
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  @Override
  public Collection<Component> getOnComponent() {
    // Values are returned already converted to Component beans by the base helper, so raw elements
    // that fail validation may not appear here.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  @Override
  public Component getOneOnComponent() {
    // With several values, the one returned depends on the iteration order of the collection from
    // getOnComponent, not on the order the values were added; it is null when there are none.
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  
  @Override
  public boolean hasOnComponent() {
    // Matches only the subject and predicate, so this is true even when every stored value would
    // fail isOnComponentValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  @Override
  public boolean isOnComponentValid() {
    // First pass: each raw value is resolved through the space, and a missing bean, a bean of
    // another class, or a lookup that throws makes the property invalid. An empty value set
    // returns true. Example: with values a and b, where a resolves to a Component and b to
    // nothing, a leaves result true, b sets it false, the loop breaks and the second pass is
    // skipped.
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          // Overwriting result is harmless here, because the break below stops the loop the first
          // time it becomes false.
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    if (result) {
      for (Element value : values) {
        // Second pass, run only when every value already resolved to a Component: any value that
        // the space does not also yield as a BorderLayoutSideComponent makes the whole property
        // invalid.
        // This mirrors the AllValuesFrom check in getOnComponentInvalidityReasons, so a change to
        // one must be made in the other or isValid and getValidity will disagree.
        if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // Initial capacity 3 is only a sizing hint, and the set grows as needed. Unlike
    // isOnComponentValid, every value is examined, so each bad value contributes its own
    // ObjectPropertyRangeViolation.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      // Types are read from the model before the lookup, so the violation can report them even
      // when the lookup itself throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
                Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
              Component.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
            Component.class, types));
      }
    }
    
    // This scan runs even when the first loop already found range violations, so a value that is
    // not a Component also causes the AllValuesFromViolation below.
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent)) {
        result = false;
        break;
      }
    }

    // At most one AllValuesFromViolation is added however many values are not side components,
    // because the scan stops at the first value that is not one.
    if (!result) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
          BorderLayoutSideComponent.class));
    }
    
    return reasons;
  }

  @Override
  public void setIcon(String pIcon) {
    // Icons are stored as xsd:string literals, which is the datatype isIconValid later expects.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void setIcon(Collection<String> pIcon) {
    // As with setOnComponent, existing icons are cleared first, so a null collection fails after
    // the removal and an empty one leaves no icons.
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  @Override
  public void addIcon(String pIcon) {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void removeIcon(String pIcon) {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  @Override
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  @Override
  public Collection<String> getIcon() {
    // Non-literal values are silently skipped here rather than reported; getIconInvalidityReasons
    // is where they show up as NOT_A_LITERAL.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    // Result is a HashSet sized to the literal count, so literals whose values convert to equal
    // strings appear only once.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        // Conversion always uses XSD.STRING regardless of the datatype stored on the literal.
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneIcon() {
    // Which icon is returned when several exist depends on HashSet iteration order.
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  
  @Override
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  @Override
  public boolean isIconValid() {
    // A value passes only if it is a literal typed xsd:string whose lexical form the datatype
    // mappings accept. Example: a literal "x" with no datatype fails on hasDatatype, sets result
    // false and ends the loop.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    // Each bad value yields exactly one reason, chosen in the order NO_TYPE, then WRONG_TYPE, then
    // WRONG_LEXICAL_REPRESENTATION. A literal typed xsd:integer is therefore reported as
    // WRONG_TYPE and its lexical form is never checked.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;     
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setUsing(ContentHolder pUsing) {
    // Same replace-then-add pattern as setOnComponent, here pointing at a ContentHolder bean.
    removeTriples(R2bHelper.P_VAR_USING);
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  @Override
  public void setUsing(Collection<ContentHolder> pUsing) {
    // Clears before iterating, so a failing or null collection still leaves the property empty.
    removeUsing();
    for (ContentHolder aux : pUsing) {
      addUsing(aux);
    }
  }

  @Override
  public void addUsing(ContentHolder pUsing) {
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  @Override
  public void removeUsing(ContentHolder pUsing) {
    removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }

  @Override
  public void removeUsing() {
    removeTriples(R2bHelper.P_VAR_USING);
  }

  @Override
  public Collection<ContentHolder> getUsing() {
    // Values come back already converted to ContentHolder beans by the base helper.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
  }

  @Override
  public ContentHolder getOneUsing() {
    // With several values, the one returned depends on collection iteration order; null when none.
    Collection<ContentHolder> all = getUsing();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  
  @Override
  public boolean hasUsing() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
  }

  @Override
  public boolean isUsingValid() {
    // Only the range check is applied; unlike on-component there is no second AllValuesFrom pass
    // for this property.
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    // Reports one ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder,
    // whether the lookup returned null, another class or threw.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value,
                ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value,
              ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value,
            ContentHolder.class, types));
      }
    }

    return reasons;
  }

  @Override
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    // Single-valued property: there is no add or collection setter, and this call replaces any
    // existing values with one xsd:boolean literal.
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
  }

  @Override
  public Boolean getIgnoreInExecution() {
    // Returns null when no value is stored; otherwise the literal's lexical value is converted
    // with the XSD.BOOLEAN mapping, whatever datatype the literal carries.
    Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
        XSD.BOOLEAN));
  }

  @Override
  public void removeIgnoreInExecution() {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }
  
  @Override
  public boolean hasIgnoreInExecution() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  @Override
  public boolean isIgnoreInExecutionValid() {
    // Checks every value getValues returns, not only the single one getIgnoreInExecution reads.
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
            !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    // Same precedence of reasons as for icons, but against xsd:boolean; a literal typed xsd:string
    // is reported as WRONG_TYPE.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons
            .add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
                XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
              value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setLabel(String pLabel) {
    // Replaces any existing label with one xsd:string literal; label has no add or collection
    // setter.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  @Override
  public String getLabel() {
    // Returns null when no label is stored; otherwise the lexical value is converted with the
    // XSD.STRING mapping.
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),
        XSD.STRING));
  }

  @Override
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }
  
  @Override
  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  @Override
  public boolean isLabelValid() {
    // Every stored label value is checked, so extra label triples can make the property invalid
    // even though getLabel reads just one.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    // One LiteralRangeViolation per bad label, with the same NO_TYPE, WRONG_TYPE,
    // WRONG_LEXICAL_REPRESENTATION precedence as icons.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;     
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setDescription(String pDescription) {
    // Replaces all descriptions with one xsd:string literal; use addDescription to keep existing
    // ones.
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  @Override
  public void setDescription(Collection<String> pDescription) {
    // Old descriptions are removed before iteration, so a null collection leaves none behind when
    // it throws.
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
  }

  @Override
  public void addDescription(String pDescription) {
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  @Override
  public void removeDescription(String pDescription) {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  @Override
  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  @Override
  public Collection<String> getDescription() {
    // Non-literal values are skipped, and equal converted strings collapse into one entry of the
    // returned HashSet.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneDescription() {
    // Which description is returned when several exist depends on HashSet iteration order.
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  
  @Override
  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  @Override
  public boolean isDescriptionValid() {
    // Requires literals typed xsd:string whose lexical form the mappings accept, and stops at the
    // first failure.
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    // Collects one reason per bad description rather than stopping at the first.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;     
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Replace-then-add as for the other object properties, linking to a ContentHolder.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    // Removal happens before the loop, so an empty collection clears the property.
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  @Override
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  @Override
  public Collection<ContentHolder> getOnContentHolder() {
    // Values come back converted to ContentHolder beans by the base helper.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  @Override
  public ContentHolder getOneOnContentHolder() {
    // With several values, the one returned depends on collection iteration order; null when none.
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  
  @Override
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  @Override
  public boolean isOnContentHolderValid() {
    // A value is valid only if the space resolves it to a ContentHolder bean; null results and
    // exceptions both count as invalid, and the loop stops at the first failure.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    // Same per-value ObjectPropertyRangeViolation reporting as getUsingInvalidityReasons, with no
    // stop at the first failure.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
              ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
            ContentHolder.class, types));
      }
    }

    return reasons;
  }

  @Override
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    // Replaces existing values with one xsd:boolean literal; this property is single-valued.
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  }

  @Override
  public Boolean getApplyToAllRenderers() {
    // Returns null when absent; otherwise the lexical value is converted with the XSD.BOOLEAN
    // mapping.
    Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
        XSD.BOOLEAN));
  }

  @Override
  public void removeApplyToAllRenderers() {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }
  
  @Override
  public boolean hasApplyToAllRenderers() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  @Override
  public boolean isApplyToAllRenderersValid() {
    // Checks every stored value against xsd:boolean and stops at the first failure.
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
            !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    // One reason per bad value with the NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION
    // precedence.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons
            .add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
                XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
              value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }


  /**
   * Lists exactly the three object-valued properties, the ones validated by resolving beans in the
   * space rather than by literal datatype.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
      R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING,R2bHelper.P_VAR_ON_CONTENT_HOLDER);

  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }
  
  @Override
  public boolean isValid() {
    // The && chain stops at the first invalid property, so later checks and their bean lookups are
    // skipped. A bean with no values for any property is valid.
    return
      isOnComponentValid() &&
      isIconValid() &&
      isUsingValid() &&
      isIgnoreInExecutionValid() &&
      isLabelValid() &&
      isDescriptionValid() &&
      isOnContentHolderValid() &&
      isApplyToAllRenderersValid();
  }

  @Override
  public Validity getValidity() {
    // Unlike isValid, every reasons method runs, so the result collects problems from all eight
    // properties in the same order isValid checks them.
    Validity validity = new Validity();
    for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getUsingInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }

}
