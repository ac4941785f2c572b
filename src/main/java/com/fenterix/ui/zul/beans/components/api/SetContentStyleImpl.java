/*
 * Presents the triples of one RDF subject, the bean's identity, as the Java properties of a
 * set-content-style command. Setters and adders write triples into the model shared through
 * AbstractRdfBean, and getters read them back. Literal values are converted to Java through the
 * datatype mappings, and object values are returned as beans of the bean space. Each property has
 * a fast boolean validity check that stops at the first bad value, and a collecting check that
 * returns one InvalidityReason per bad value. isValid joins the boolean checks and getValidity
 * merges all the reason collections.
 */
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

/**
 * Implementation for beans with {@link SetContentStyle} behavior.
 */
public class SetContentStyleImpl extends AbstractRdfBean implements SetContentStyle {

  /**
   * Six class URIs this bean type answers to. getAssociatedTypes returns this set itself, and the
   * unmodifiable wrapper stops callers from changing the shared static set through it.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections
      .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_CONTENT_STYLE,
          R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
          R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

  /**
   * Single representative type among the associated ones, returned by getOneAssociatedType; it is
   * also a member of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_CONTENT_STYLE;

  /**
   * Wraps an existing subject: the given element becomes the identity whose triples all accessors
   * read and write.
   */
  public SetContentStyleImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Takes no identity argument, so how the identity is obtained is left to AbstractRdfBean.
   */
  public SetContentStyleImpl(RdfBeanSpace pBeanSpace) {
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
   * Single-valued setter: all on-component triples are removed before one is added, so any earlier
   * values are replaced rather than joined. Swapping the two steps would delete the new value as
   * well.
   */
  @Override
  public void setOnComponent(Component pOnComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Clears first, then adds each element; an empty collection leaves the property with no values.
   * A null collection throws NullPointerException in the loop, after the old values are already
   * gone.
   */
  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  /**
   * Adds without removing anything, so repeated calls build up a multi-valued property.
   */
  @Override
  public void addOnComponent(Component pOnComponent) {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  @Override
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Values come back as Component beans resolved by getValues from the object elements of the
   * property's triples.
   */
  @Override
  public Collection<Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Returns null when there is no value; with several values the one returned is simply the first
   * in the collection's iteration order, so callers should not rely on which one it is.
   */
  @Override
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Pattern match on subject and predicate only, so any triple counts, whatever kind of object it
   * has.
   */
  @Override
  public boolean hasOnComponent() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * First pass: each value must resolve in the bean space to a bean whose class is a Component. A
   * null lookup or any exception from the lookup counts as invalid. The loop stops at the first
   * failure, and an empty property is valid.
   */
  @Override
  public boolean isOnComponentValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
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
    // The content-style check runs only when the first pass passed, so a value that is not a
    // Component at all is rejected by the first pass alone.
    if (result) {
      for (Element value : values) {
        // Second pass, reached only when every value already resolved to a Component: the property
        // is rejected if any value does not also resolve as a ContentStyleComponent under that
        // class URI, so a set-content-style bean may only target a content-style component.
        if (!(getSpace().get(value, R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT) instanceof ContentStyleComponent)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Collects reasons instead of stopping, so every bad value is reported. The HashSet starts with
   * a capacity of 3 and grows as needed.
   */
  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      // Types are read from the model before the lookup, so a violation can report them even when
      // resolving the bean throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          // The bean exists but is of another class; the null lookup and an exception from the
          // lookup below are reported with the same violation type.
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons
                .add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
                    Component.class, types));
          }
        } else {
          reasons
              .add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                  types));
        }
      } catch (Exception ex) {
        reasons
            .add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                types));
      }
    }
    // Unlike isOnComponentValid, this second pass runs even when the first loop has already found
    // violations. A value that is not a Component can therefore yield both an
    // ObjectPropertyRangeViolation and the AllValuesFromViolation.
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT) instanceof ContentStyleComponent)) {
        result = false;
        break;
      }
    }
    // At most one AllValuesFromViolation is added no matter how many values do not match, because
    // the loop stops at the first one.
    if (!result) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ContentStyleComponent.class));
    }
    return reasons;
  }

  /**
   * Replaces all icon values with one literal typed XSD.STRING.
   */
  @Override
  public void setIcon(String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Clears and re-adds; an empty collection ends with no icon values.
   */
  @Override
  public void setIcon(Collection<String> pIcon) {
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

  /**
   * Non-literal objects are skipped silently, and the HashSet merges equal strings. For example,
   * two "a" literals and one resource give a result of just "a". hasIcon can therefore be true
   * while this returns an empty set.
   */
  @Override
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        // The lexical value is converted by the datatype mapping for XSD.STRING, whatever datatype
        // the literal actually carries.
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Null when no literal icon exists; otherwise an arbitrary element of the HashSet, since its
   * order is not insertion order.
   */
  @Override
  public String getOneIcon() {
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * A value passes only if it is a literal, has a datatype equal to XSD.STRING, and its lexical
   * form is accepted by the datatype mappings. The first failing value ends the loop, and no
   * values at all counts as valid.
   */
  @Override
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
          result = false;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Reports at most one reason per value, and only the first failing check. For example, an
   * untyped literal yields NO_TYPE and never reaches the lexical check.
   */
  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // A null type means every check passed and nothing is added for this value.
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

  /**
   * Replaces every using value with the given content holder.
   */
  @Override
  public void setUsing(ContentHolder pUsing) {
    removeTriples(R2bHelper.P_VAR_USING);
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  /**
   * Clears and re-adds; an empty collection leaves using unset.
   */
  @Override
  public void setUsing(Collection<ContentHolder> pUsing) {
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

  /**
   * Resolved as ContentHolder beans through getValues.
   */
  @Override
  public Collection<ContentHolder> getUsing() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
  }

  /**
   * Null when empty; otherwise the first value in iteration order.
   */
  @Override
  public ContentHolder getOneUsing() {
    Collection<ContentHolder> all = getUsing();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasUsing() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
  }

  /**
   * Same bean-space check as the first on-component pass, against ContentHolder. There is no
   * second class-restriction pass for this property.
   */
  @Override
  public boolean isUsingValid() {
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

  /**
   * One ObjectPropertyRangeViolation per value that is missing from the space, is of the wrong
   * class or fails to resolve. The types are read before the lookup so they are available in every
   * case.
   */
  @Override
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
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

  /**
   * Single-valued property stored as an XSD.BOOLEAN literal; earlier values are removed first.
   */
  @Override
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
  }

  /**
   * Reads one value through getValue and returns null when the property is absent. The literal's
   * lexical value is converted by the XSD.BOOLEAN mapping into a Boolean.
   */
  @Override
  public Boolean getIgnoreInExecution() {
    Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    return (aux == null) ? null
        : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  @Override
  public void removeIgnoreInExecution() {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  @Override
  public boolean hasIgnoreInExecution() {
    return getModel().contains(
        MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  /**
   * Even though the accessor treats the property as single-valued, every stored value is checked,
   * so a second, badly typed triple still makes the property invalid.
   */
  @Override
  public boolean isIgnoreInExecutionValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          result = false;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Same check order as the other literal properties, against XSD.BOOLEAN. For example, a literal
   * typed XSD.STRING gives WRONG_TYPE.
   */
  @Override
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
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
          reasons.add(
              new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces any label triples with one XSD.STRING literal.
   */
  @Override
  public void setLabel(String pLabel) {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  /**
   * Null when no label triple exists. Otherwise the value from getValue is converted as a string,
   * regardless of its actual datatype.
   */
  @Override
  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  @Override
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  @Override
  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Checks every label value, not only the one getLabel would return.
   */
  @Override
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
          result = false;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * At most one LiteralRangeViolation per value, naming the first failed check.
   */
  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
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

  /**
   * Multi-valued string property: this overload replaces all values with one.
   */
  @Override
  public void setDescription(String pDescription) {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  /**
   * Clears and re-adds; an empty collection ends with no description.
   */
  @Override
  public void setDescription(Collection<String> pDescription) {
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

  /**
   * Like getIcon: non-literals are dropped and duplicate strings merge in the HashSet.
   */
  @Override
  public Collection<String> getDescription() {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Null when no literal description exists; otherwise an arbitrary element of the HashSet.
   */
  @Override
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasDescription() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Type, datatype and lexical checks against XSD.STRING, stopping at the first failing value.
   */
  @Override
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
          result = false;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Collects one reason per failing value instead of stopping early.
   */
  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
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
          reasons
              .add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces every on-content-holder value with the given one.
   */
  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Clears and re-adds; an empty collection leaves the property without values.
   */
  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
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

  /**
   * Values are returned as ContentHolder beans through getValues.
   */
  @Override
  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Null when empty; otherwise the first value in iteration order.
   */
  @Override
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnContentHolder() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Each value must resolve to a ContentHolder bean; a null lookup or an exception makes the
   * property invalid.
   */
  @Override
  public boolean isOnContentHolderValid() {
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

  /**
   * Reports every failing value, each with the types the model records for it.
   */
  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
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

  /**
   * Single-valued boolean flag; earlier values are removed before the new literal is added.
   */
  @Override
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  }

  /**
   * Null when the flag is absent; otherwise the literal converted through the XSD.BOOLEAN mapping.
   */
  @Override
  public Boolean getApplyToAllRenderers() {
    Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return (aux == null) ? null
        : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  @Override
  public void removeApplyToAllRenderers() {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  @Override
  public boolean hasApplyToAllRenderers() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  /**
   * Every stored value is checked against XSD.BOOLEAN, even though the getter reads only one.
   */
  @Override
  public boolean isApplyToAllRenderersValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          result = false;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Per-value reasons with the same precedence: not a literal, then no type, then wrong type, then
   * a bad lexical form.
   */
  @Override
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
              XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * The three properties whose values are beans checked through the bean space rather than
   * literals; getRestrictedProperties hands this fixed-size list to the base class.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
      .asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING,
          R2bHelper.P_VAR_ON_CONTENT_HOLDER});

  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * The && chain short-circuits, so the checks after the first invalid property never run. Their
   * order affects only how much work is done, not the result.
   */
  @Override
  public boolean isValid() {
    return (isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid()
        && isLabelValid() && isDescriptionValid() && isOnContentHolderValid()
        && isApplyToAllRenderersValid());
  }

  /**
   * Unlike isValid, this runs every property check and gathers all reasons into one new Validity.
   * The reasons arrive property by property in this fixed order.
   */
  @Override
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
