package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class SetZindexImpl extends AbstractRdfBean implements SetZindex {
  /**
   * The set is unmodifiable and shared by every instance, and getAssociatedTypes returns it
   * directly.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
    R2bHelper.C_AZC_SET_ZINDEX,
    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
    R2bHelper.C_UI_COMPONENT_COMMAND,
    R2bHelper.C_VAR_HAS_USING,
    R2bHelper.C_VAR_COMMAND)
  ));

  /**
   * This type is also a member of ASSOCIATED_TYPES, so the single type returned always belongs to
   * the full set.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_ZINDEX;

  public SetZindexImpl(
    RdfBeanSpace pBeanSpace,
    Element pIdentity
  ) {
    // Binds the bean to an existing identity in the given space.
    super(pBeanSpace, pIdentity);
  }

  public SetZindexImpl(
    RdfBeanSpace pBeanSpace
  ) {
    // The identity is left to the superclass constructor.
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

  /**
   * Assigns a given value as "pfui#onComponent" property of this instance. It will 
   *  
   * remove all previous values first.
   */
  public void setOnComponent(
    Component pOnComponent
  ) {
    // Removing first means exactly one onComponent triple remains afterwards, whatever was stored
    // before.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);

    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /** 
   * Assigns the given values as "pfui#onComponent" property of this instance. It will 
   * 
   * remove all previous values first.
   */
  public void setOnComponent(
    Collection<Component> pOnComponent
  ) {
    // Clearing first makes this a replacement. An empty collection leaves the property with no
    // values at all.
    removeOnComponent();
    // Each element is added as its own triple, so the stored values follow the collection's
    // contents, with no de-duplication at this point.
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  /** 
   * Assigns the given value as "pfui#onComponent" property of this instance.
   */
  public void addOnComponent(
    Component pOnComponent
  ) {
    // This adds alongside the existing values and never replaces them. Use setOnComponent to
    // replace.
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Removes the particular value as "pfui#onComponent" property of this instance.
   */
  public void removeOnComponent(
    Component pOnComponent
  ) {
    // Only the triple that points at this exact bean is removed. Other values stay.
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  /** 
   * Removes all values as "pfui#onComponent" property of this instance.
   */
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /** 
   * Returns all values as "pfui#onComponent" property of this instance.
   */
  public Collection<Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Returns one value as "pfui#onComponent" property of this instance, or null if there is none.
   */
  public Component getOneOnComponent() {
    // getValues decides the collection's order, so with several values the "one" returned depends
    // on it.
    Collection<Component> all = getOnComponent();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasOnComponent() {
    // This is true as soon as any triple with this predicate exists, even one that fails
    // isOnComponentValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * A property with no values counts as valid. The loop stops at the first value that is not a
   * Component bean, so later values are never looked up.
   */
  public boolean isOnComponentValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        // A value with no bean in the space, and any exception thrown by the lookup, both count as
        // out of range rather than propagating.
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = Component.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }

      if (!result)
        break;
    }

    // invalid as soon as any value does not resolve to an HtmlBasedComponent
    if (result) {
      for (Element value : values) {
        if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
          result = false;
          break;
        }
      }
    }

    return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // The set gathers every reason and never stops early, unlike isOnComponentValid, which
        // stops at the first failure.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        for (Element value : values) {
            // Types are read before the bean lookup, so the reason carries the value's declared
            // types even when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Each value adds at most one range violation: a bean of the wrong class, a
                    // missing bean and a failed lookup all report the same kind of reason.
                    if (!Component.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }

            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }

        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
                reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
                break;
            }
        }
        return reasons;
    }

  /**
   * Assigns a given value as "var#icon" property of this instance. It will 
   *  
   * remove all previous values first.
   */
  public void setIcon(
    String pIcon
  ) {
    // The old values are dropped before the new literal is added, typed as xsd:string so that
    // isIconValid accepts it.
    removeTriples(R2bHelper.P_VAR_ICON);

    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /** 
   * Assigns the given values as "var#icon" property of this instance. It will 
   * 
   * remove all previous values first.
   */
  public void setIcon(
    Collection<String> pIcon
  ) {
    // An empty collection clears every icon value.
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  /** 
   * Assigns the given value as "var#icon" property of this instance.
   */
  public void addIcon(
    String pIcon
  ) {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Removes the particular value as "var#icon" property of this instance.
   */
  public void removeIcon(
    String pIcon
  ) {
    // The datatype is part of the match. A literal stored with a different or missing datatype is
    // not removed by this call.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  /** 
   * Removes all values as "var#icon" property of this instance.
   */
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /** 
   * Returns all values as "var#icon" property of this instance.
   */
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      // Non-literal values are skipped silently, so the result can be smaller than the number of
      // stored values. Collecting into a HashSet also merges equal strings.
      if (literal.isLiteral())
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }
    return values;
  }

  /**
   * Returns one value as "var#icon" property of this instance, or null if there is none.
   */
  public String getOneIcon() {
    // The values come from a HashSet, so when there are several, which one is returned is
    // unspecified.
    Collection<String> all = getIcon();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      // A value that is not a literal fails at once. Otherwise it must have a datatype, that
      // datatype must be xsd:string, and its lexical form must be accepted by the datatype
      // mappings.
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The checks run in the same order as in isIconValid, and only the first failing
                // one is reported. For example, an untyped literal gives NO_TYPE and is never
                // checked for its lexical form.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                // A literal that passes all three checks leaves type null and adds no reason.
                if (type != null)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
          }
        }

        return reasons;
    }

  /**
   * Assigns a given value as "var#using" property of this instance. It will 
   *  
   * remove all previous values first.
   */
  public void setUsing(
    ContentHolder pUsing
  ) {
    // Leaves exactly one using value, which refers to the given bean.
    removeTriples(R2bHelper.P_VAR_USING);

    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  /** 
   * Assigns the given values as "var#using" property of this instance. It will 
   * 
   * remove all previous values first.
   */
  public void setUsing(
    Collection<ContentHolder> pUsing
  ) {
    // An empty collection clears every using value.
    removeUsing();
    for (ContentHolder aux : pUsing) {
      addUsing(aux);
    }
  }

  /** 
   * Assigns the given value as "var#using" property of this instance.
   */
  public void addUsing(
    ContentHolder pUsing
  ) {
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  /**
   * Removes the particular value as "var#using" property of this instance.
   */
  public void removeUsing(
    ContentHolder pUsing
  ) {
    removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }

  /** 
   * Removes all values as "var#using" property of this instance.
   */
  public void removeUsing() {
    removeTriples(R2bHelper.P_VAR_USING);
  }

  /** 
   * Returns all values as "var#using" property of this instance.
   */
  public Collection<ContentHolder> getUsing() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
  }

  /**
   * Returns one value as "var#using" property of this instance, or null if there is none.
   */
  public ContentHolder getOneUsing() {
    Collection<ContentHolder> all = getUsing();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasUsing() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
  }

  public boolean isUsingValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
    boolean result = true;
    for (Element value : values) {
      try {
        // A missing bean, or a lookup that throws, makes the property invalid. The loop ends at
        // the first such value.
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }

      if (!result)
        break;
    }

    return result;
    }

    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        // Unlike getOnComponentInvalidityReasons, there is no extra pass over the values here.
        // Only range violations are reported.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                // Every offending value contributes its own range violation carrying the value's
                // declared types.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }

        return reasons;
    }

  /**
   * Assigns a given value as "var#ignoreInExecution" property of this instance. It will 
   *  
   * remove all previous values first.
   */
  public void setIgnoreInExecution(
    Boolean pIgnoreInExecution
  ) {
    // Replaces any earlier value, so getIgnoreInExecution sees a single xsd:boolean literal.
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

    getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
  }

  /**
   * Returns the only value as "var#ignoreInExecution" property of this instance. It can be null, if no value 
   * exists. It should not be used if this property allows multiple values.
   */
  public Boolean getIgnoreInExecution() {
    // The javadoc warns against using this on a property that allows multiple values; which stored
    // value getValue returns in that case is not shown here.
    Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    // This assumes the value is a literal. A resource stored here would fail at asLiteral instead
    // of returning null. The cast relies on the datatype mappings turning xsd:boolean into
    // Boolean.
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  /**
   * Removes all values as "var#ignoreInExecution" property of this instance.
   */
  public void removeIgnoreInExecution() {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  public boolean hasIgnoreInExecution() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  public boolean isIgnoreInExecutionValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
          }
        }

        return reasons;
    }

  /**
   * Assigns a given value as "var#label" property of this instance. It will 
   *  
   * remove all previous values first.
   */
  public void setLabel(
    String pLabel
  ) {
    // Replaces all earlier labels with one xsd:string literal. The label has only this
    // single-value setter.
    removeTriples(R2bHelper.P_VAR_LABEL);

    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  /**
   * Returns the only value as "var#label" property of this instance. It can be null, if no value 
   * exists. It should not be used if this property allows multiple values.
   */
  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    // As with getIgnoreInExecution, a non-literal value is not handled. Only an absent property
    // yields null.
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  /**
   * Removes all values as "var#label" property of this instance.
   */
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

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

                if (type != null)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
          }
        }

        return reasons;
    }

  /**
   * Assigns a given value as "commons#description" property of this instance. It will 
   *  
   * remove all previous values first.
   */
  public void setDescription(
    String pDescription
  ) {
    // Replaces every description with one xsd:string literal.
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  /** 
   * Assigns the given values as "commons#description" property of this instance. It will 
   * 
   * remove all previous values first.
   */
  public void setDescription(
    Collection<String> pDescription
  ) {
    // An empty collection removes every description.
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
  }

  /** 
   * Assigns the given value as "commons#description" property of this instance.
   */
  public void addDescription(
    String pDescription
  ) {
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  /**
   * Removes the particular value as "commons#description" property of this instance.
   */
  public void removeDescription(
    String pDescription
  ) {
    // Matches on both the string and the xsd:string datatype.
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  /** 
   * Removes all values as "commons#description" property of this instance.
   */
  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /** 
   * Returns all values as "commons#description" property of this instance.
   */
  public Collection<String> getDescription() {
    // Non-literal descriptions are skipped, and duplicate strings collapse in the HashSet.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral())
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }
    return values;
  }

  /**
   * Returns one value as "commons#description" property of this instance, or null if there is none.
   */
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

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

                if (type != null)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
          }
        }

        return reasons;
    }

  /**
   * Assigns a given value as "var#onContentHolder" property of this instance. It will 
   *  
   * remove all previous values first.
   */
  public void setOnContentHolder(
    ContentHolder pOnContentHolder
  ) {
    // Leaves exactly one onContentHolder value.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /** 
   * Assigns the given values as "var#onContentHolder" property of this instance. It will 
   * 
   * remove all previous values first.
   */
  public void setOnContentHolder(
    Collection<ContentHolder> pOnContentHolder
  ) {
    // An empty collection clears the property.
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  /** 
   * Assigns the given value as "var#onContentHolder" property of this instance.
   */
  public void addOnContentHolder(
    ContentHolder pOnContentHolder
  ) {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Removes the particular value as "var#onContentHolder" property of this instance.
   */
  public void removeOnContentHolder(
    ContentHolder pOnContentHolder
  ) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  /** 
   * Removes all values as "var#onContentHolder" property of this instance.
   */
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /** 
   * Returns all values as "var#onContentHolder" property of this instance.
   */
  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Returns one value as "var#onContentHolder" property of this instance, or null if there is none.
   */
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  public boolean isOnContentHolderValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values) {
      try {
        // A missing bean, or a lookup that throws, is treated as a value outside the ContentHolder
        // range.
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }

      if (!result)
        break;
    }

    return result;
    }

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }

        return reasons;
    }

  /**
   * Assigns a given value as "pfui#applyToAllRenderers" property of this instance. It will 
   *  
   * remove all previous values first.
   */
  public void setApplyToAllRenderers(
    Boolean pApplyToAllRenderers
  ) {
    // Replaces any previous value with one xsd:boolean literal.
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

    getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  }

  /**
   * Returns the only value as "pfui#applyToAllRenderers" property of this instance. It can be null, if no value 
   * exists. It should not be used if this property allows multiple values.
   */
  public Boolean getApplyToAllRenderers() {
    Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    // A non-literal value would fail at asLiteral. Only an absent property gives null.
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  /**
   * Removes all values as "pfui#applyToAllRenderers" property of this instance.
   */
  public void removeApplyToAllRenderers() {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  public boolean hasApplyToAllRenderers() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  public boolean isApplyToAllRenderersValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // Only the first failing check is reported for each literal.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
          }
        }

        return reasons;
    }

  /**
   * These are exactly the three properties whose values are beans rather than literals. The
   * literal-valued properties are left out.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
    R2bHelper.P_UI_ON_COMPONENT,
    R2bHelper.P_VAR_USING,
    R2bHelper.P_VAR_ON_CONTENT_HOLDER
  );

  /**
   * The subclass hands out the shared static list rather than a copy.
   */
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
    }

  /**
   * The && chain stops at the first invalid property, so later validators do not run. Use
   * getValidity to get every reason.
   */
  public boolean isValid() {
    return isOnComponentValid() &&
      isIconValid() &&
      isUsingValid() &&
      isIgnoreInExecutionValid() &&
      isLabelValid() &&
      isDescriptionValid() &&
      isOnContentHolderValid() &&
      isApplyToAllRenderersValid();
  }

    /**
     * Every property's reasons are collected in a fixed order, and nothing stops early. A bean
     * with no values at all yields a Validity with no reasons added.
     */
    public Validity getValidity() {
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
