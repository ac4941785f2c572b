/*
 * Maps one resource of the set-href command type onto a typed bean whose properties live as
 * triples in the shared model, with the bean's identity as subject. Each property has a writer
 * group (set replaces, add appends, remove deletes one or all values) and a reader group (get,
 * getOne, has) that queries the model again on every call, so the class keeps no instance state of
 * its own. Object-valued properties are resolved through the bean space returned by getSpace,
 * while literal-valued ones are converted through getDtMappings. Each property also has a boolean
 * check that stops at the first bad value and a collector that gathers every violation. isValid
 * and getValidity combine these per-property results for the whole bean.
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

public class SetHrefImpl extends AbstractRdfBean implements SetHref {
  /**
   * Immutable set of type URIs this bean answers for, returned as is by getAssociatedTypes; the
   * unmodifiable wrapper keeps callers from altering the one static set shared by every instance.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
    new HashSet<URIRef>(Arrays.asList(
      R2bHelper.C_AZC_SET_HREF, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
      R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND,
      R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND
    )));
  /**
   * The set-href class alone, also a member of ASSOCIATED_TYPES, handed out by
   * getOneAssociatedType when a single type is needed.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_HREF;

  /**
   * Binds the bean to an existing identity element in the given bean space; all later reads and
   * writes use that identity as triple subject.
   */
  public SetHrefImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Leaves the choice of identity to the superclass constructor.
   */
  public SetHrefImpl(final RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Deletes every on-component triple before adding the new one, so a resource that held two
   * components ends up with exactly this one.
   */
  public void setOnComponent(final Component pOnComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Clears first and then appends each element, so an empty collection leaves the property with no
   * values at all; the order of the collection is not kept in the model.
   */
  public void setOnComponent(final Collection<Component> pOnComponent) {
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  /**
   * Appends without removing anything, which is how the property comes to hold several components.
   */
  public void addOnComponent(final Component pOnComponent) {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  public void removeOnComponent(final Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  @Override
  public Collection<Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Returns null when nothing is stored; with several values the one returned follows the
   * iteration order of getOnComponent, which this code does not fix.
   */
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Matches only subject and predicate, so it reports true for any stored object, even one that is
   * not a Component bean; isOnComponentValid is the check that looks at the object.
   */
  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * An empty property counts as valid. A value fails when the bean space has no bean for it, when
   * its bean is not a Component, or when resolving it throws; the loop stops at the first failure.
   */
  public boolean isOnComponentValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        // Catching the exception turns an unresolvable value into a false result instead of
        // letting it escape to isValid.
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
    // Passes only when every value is a Component bean. It then fails if any value does not
    // resolve as a HyperLinkComponent, so a set-href command may only target a hyperlink
    // component. The second loop runs only when the first one passed.
    if (result) {
      for (Element value : values) {
        // The value is resolved again, this time asking for the hyperlink class; anything that
        // does not come back as a HyperLinkComponent, null included, makes the check fail.
        if (!(getSpace().get(value, R2bHelper.C_AZC_HYPER_LINK_COMPONENT) instanceof HyperLinkComponent)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Adds one ObjectPropertyRangeViolation for each value that is not a resolvable Component bean,
   * then at most one AllValuesFromViolation; the HashSet keeps reasons that compare equal only
   * once.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Here the flag tracks only the hyperlink restriction, since range problems go straight into
    // the reasons set.
    boolean result = true;
    for (Element value : values) {
      // Types are read from the model before resolving, so the violation can report the value's
      // actual types even when resolution throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // Unlike isOnComponentValid, this loop always runs, even after range violations. One call can
    // therefore report range problems and the hyperlink restriction together.
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_AZC_HYPER_LINK_COMPONENT) instanceof HyperLinkComponent)) {
        result = false;
        break;
      }
    }
    if (!result) {
      // Only one AllValuesFromViolation is added, however many values are not hyperlink
      // components, because the loop stops at the first value that is not one.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HyperLinkComponent.class));
    }
    return reasons;
  }

  /**
   * Stores the string as a literal typed XSD.STRING, the same datatype isIconValid requires.
   */
  public void setIcon(final String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Empty input leaves no icon; each string is added through addIcon, so duplicates are handled as
   * the model handles repeated triples.
   */
  public void setIcon(final Collection<String> pIcon) {
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  /**
   * Appends one more icon literal without touching the existing ones.
   */
  public void addIcon(final String pIcon) {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Removes only the triple whose literal matches both this text and the XSD.STRING datatype; a
   * literal with the same text but another datatype stays.
   */
  public void removeIcon(final String pIcon) {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /**
   * Values that are not literals are skipped silently rather than failing, and each literal is
   * converted through the datatype mappings as a string; the HashSet merges equal strings, so two
   * stored literals that map to the same text come back once.
   */
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Null when no icon literal converts; with several, the pick follows HashSet order and is not
   * stable.
   */
  public String getOneIcon() {
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * True for any icon triple, including non-literal ones that getIcon would skip.
   */
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * A value passes only if it is a literal, carries a datatype, that datatype is exactly
   * XSD.STRING, and the mappings accept its lexical form; the left-to-right order means isValid is
   * only asked about typed strings. For example, an untyped literal fails at the hasDatatype test.
   */
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (
        !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
        !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Each failing value yields exactly one LiteralRangeViolation, typed by the first check that
   * fails in the order not-a-literal, no type, wrong type, wrong lexical form. A literal typed as
   * boolean therefore reports WRONG_TYPE and its lexical form is never examined.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL
        ));
      } else {
        // Stays null when the value passes every check, in which case no reason is added.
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
   * Same replace-then-add pattern as setOnComponent, but for content holders on the using
   * property.
   */
  public void setUsing(final ContentHolder pUsing) {
    removeTriples(R2bHelper.P_VAR_USING);
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  /**
   * Clears the using property, then appends each holder; an empty collection leaves it empty.
   */
  public void setUsing(final Collection<ContentHolder> pUsing) {
    removeUsing();
    for (ContentHolder aux : pUsing) {
      addUsing(aux);
    }
  }

  public void addUsing(final ContentHolder pUsing) {
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  public void removeUsing(final ContentHolder pUsing) {
    removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }

  public void removeUsing() {
    removeTriples(R2bHelper.P_VAR_USING);
  }

  /**
   * Values are requested as ContentHolder beans through the superclass lookup.
   */
  public Collection<ContentHolder> getUsing() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
  }

  /**
   * Null when empty; otherwise the first in iteration order.
   */
  public ContentHolder getOneUsing() {
    Collection<ContentHolder> all = getUsing();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Any using triple makes this true, whatever its object is.
   */
  public boolean hasUsing() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
  }

  /**
   * Checks only that each value resolves to a ContentHolder bean; unlike on-component there is no
   * second restriction. An empty property is valid.
   */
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
   * Same range reporting as for on-component, one violation per bad value, with no
   * AllValuesFromViolation step.
   */
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
    for (Element value : values) {
      // Types are gathered first so the violation still carries them when resolution throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
          }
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
   * Single-valued: removing first means at most one value remains after a call made through this
   * class, and no add method exists for it.
   */
  public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
  }

  /**
   * Null means no value is stored. A present value is taken to be a literal and converted as
   * XSD.BOOLEAN; isIgnoreInExecutionValid is what reports values that do not fit.
   */
  public Boolean getIgnoreInExecution() {
    Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeIgnoreInExecution() {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  /**
   * Matches on subject and predicate only.
   */
  public boolean hasIgnoreInExecution() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  /**
   * Same literal checks as for icon, but the required datatype is XSD.BOOLEAN, so a value typed
   * XSD.STRING holding the text true still fails.
   */
  public boolean isIgnoreInExecutionValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (
        !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
        !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Same first-failing-check order as the icon collector, checked against XSD.BOOLEAN.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL
        ));
      } else {
        // Null means the literal passed every check.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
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
   * Single-valued string property: the old label triples are removed before the new typed literal
   * is added.
   */
  public void setLabel(final String pLabel) {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  /**
   * Null when no label is stored; the value is read as a literal and mapped to a String.
   */
  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  /**
   * Matches on subject and predicate only.
   */
  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Same string checks as isIconValid, applied to the label property.
   */
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (
        !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
        !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * One reason per failing label value, typed by the first failing check.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL
        ));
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
   * Multi-valued like icon: replaces all descriptions with this one string.
   */
  public void setDescription(final String pDescription) {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  /**
   * Clears, then appends each string; empty input leaves no description.
   */
  public void setDescription(final Collection<String> pDescription) {
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
  }

  public void addDescription(final String pDescription) {
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  /**
   * Matches both text and XSD.STRING datatype when removing.
   */
  public void removeDescription(final String pDescription) {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /**
   * Non-literal values are skipped, and equal strings collapse in the HashSet.
   */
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
   * Null when empty; otherwise an element in HashSet order.
   */
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Matches on subject and predicate only.
   */
  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Same string checks as for icon, stopping at the first bad description.
   */
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (
        !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
        !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Reports every bad description, one reason each.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL
        ));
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

  /**
   * Replace-then-add, so exactly this holder remains on the property afterward.
   */
  public void setOnContentHolder(final ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Clears, then appends each holder through addOnContentHolder.
   */
  public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  public void addOnContentHolder(final ContentHolder pOnContentHolder) {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Values are requested as ContentHolder beans.
   */
  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Null when empty; otherwise the first in iteration order.
   */
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Any triple on this property makes this true, whatever the object is.
   */
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Only the bean-class range is checked here. There is no extra restriction like the one on the
   * on-component property.
   */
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
   * One ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder bean,
   * including values whose resolution throws.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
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
   * Single-valued boolean: removes before adding, so only the new value is left.
   */
  public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  }

  /**
   * Null means absent; a present value is read as a literal and mapped as XSD.BOOLEAN.
   */
  public Boolean getApplyToAllRenderers() {
    Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeApplyToAllRenderers() {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  /**
   * Matches on subject and predicate only.
   */
  public boolean hasApplyToAllRenderers() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  /**
   * Same boolean checks as for ignore-in-execution.
   */
  public boolean isApplyToAllRenderersValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (
        !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
        !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Same first-failing-check reporting, against XSD.BOOLEAN.
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL
        ));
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Lists the three object-valued properties, those checked by resolving values through the bean
   * space; the five literal-valued properties are not listed.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
    R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER
  );

  /**
   * Hands the object-valued property list to the superclass hook.
   */
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * The && chain stops at the first property that fails, so later checks do not run; an exception
   * thrown by the uncaught hyperlink lookup in isOnComponentValid escapes from here.
   */
  public boolean isValid() {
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

  /**
   * Unlike isValid, this runs every collector, in the same property order, whatever earlier ones
   * found. Each collector returns at least one reason exactly when its matching boolean check
   * returns false, so both methods agree on which properties are invalid.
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
