/*
 * Maps one RDF resource in a bean space onto typed Java accessors for eight properties:
 * components, icon strings, used content holders, an ignore-in-execution flag, a label,
 * descriptions, target content holders and an apply-to-all-renderers flag. Setters and adders
 * write triples about the bean's identity into the shared model through newTriple. Getters read
 * values back, resolving resources through the space or converting literals through the datatype
 * mappings. Each property has two checks: a boolean one that stops at the first bad value, and a
 * reasons method that collects one violation per bad value. isValid and getValidity combine all
 * eight.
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
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps no per-instance state of its own; every value lives as a triple in the model reached
 * through getModel(), so two beans built on the same identity and space see the same values.
 */
public class SetRowspanImpl extends AbstractRdfBean
  implements SetRowspan
{
  /**
   * Binds the bean to an already known element, so accessors read and write triples whose subject
   * is pIdentity.
   */
  public SetRowspanImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Passes only the space, leaving the choice of identity to the superclass constructor.
   */
  public SetRowspanImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /**
   * Returns the shared static set, which is wrapped with Collections.unmodifiableSet, so callers
   * that try to add or remove types get an UnsupportedOperationException instead of changing the
   * types for every bean.
   */
  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }

  /**
   * Gives the single rowspan type, which is also one of the six in getAssociatedTypes, for callers
   * that need just one class.
   */
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Replace semantics: every existing component triple is removed before the new one is added, so
   * the property afterwards holds this component alone rather than an extra value.
   */
  public void setOnComponent(Component pOnComponent)
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Clears first and then adds each element in turn, so an empty collection leaves the property
   * with no values, and a null collection throws NullPointerException from the for-each after the
   * old values are already gone.
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    for (Component aux : pOnComponent)
      addOnComponent(aux);
  }

  /**
   * Appends without removing, so repeated calls build a multi-valued property; use setOnComponent
   * to replace instead.
   */
  public void addOnComponent(Component pOnComponent)
  {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Removes only the triple that points at this component; other component values stay.
   */
  public void removeOnComponent(Component pOnComponent)
  {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Resolves each object of the property to a bean of type Component through the superclass
   * lookup; no span-component check is made here.
   */
  public Collection<Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Returns null on no values, otherwise the first element the collection's iterator yields; with
   * several values, which one comes back follows that collection's iteration order.
   */
  public Component getOneOnComponent()
  {
    Collection all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    return (Component)all.iterator().next();
  }

  /**
   * Tests only for a triple with this subject and predicate, without resolving or type-checking
   * the object, so it can be true while isOnComponentValid is false.
   */
  public boolean hasOnComponent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * First pass: each value is resolved with getSpace().get; a null bean, an exception, or a bean
   * whose class is not a Component all make the result false, and the loop breaks at that value.
   * For values a and b where a resolves to a Component and b yields null, the result turns false
   * at b. No values leaves it true.
   */
  public boolean isOnComponentValid() {
    Collection values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = Component.class.isAssignableFrom(aux.getClass());
        else
          result = false; }
      catch (Exception ex) {
        result = false;
      }
      if (!(result))
      {
        break;
      }
    }
    if (result) {
      // A second pass runs only if every value already resolved to a Component. Any value that the
      // space does not also return as a SpanComponent (looked up with the span component class)
      // makes the whole property invalid.
      for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
        Object aux = getSpace().get(value, R2bHelper.C_AZC_SPAN_COMPONENT);
        if (!(aux instanceof SpanComponent)) {
          result = false;
          break;
        }
      }
    }
    return result;
  } public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // Unlike isOnComponentValid, both passes always run here, so the span check is made even when
    // range violations were found; the HashSet collapses equal reasons.
    Collection result = new HashSet(3);
    Collection values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean valid = true;
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      // Types are read from the model before the lookup so that each violation can report what the
      // value is declared as, even when the space cannot build a bean for it.
      Collection types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass()))
            result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
        else
          result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
      catch (Exception ex) {
        // A lookup failure is recorded as a range violation for this value and the loop goes on to
        // the next value instead of stopping.
        result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // Independent of the first pass: a value that already failed the Component check is looked up
    // again with the span component class.
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      Object aux = getSpace().get(value, R2bHelper.C_AZC_SPAN_COMPONENT);
      if (!(aux instanceof SpanComponent)) {
        valid = false;
        break;
      }
    }
    // Only one AllValuesFromViolation is added, however many values fail, because the loop stops
    // at the first value that is not a SpanComponent.
    if (!(valid)) {
      result.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, SpanComponent.class));
    }
    return result;
  }

  /**
   * Replaces every icon with one string literal typed as XSD.STRING.
   */
  public void setIcon(String pIcon)
  {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Same clear-then-add order as the other collection setters; an empty collection removes all
   * icons.
   */
  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for (String aux : pIcon)
      addIcon(aux);
  }

  /**
   * Adds another XSD.STRING literal beside any existing icons.
   */
  public void addIcon(String pIcon)
  {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Removes only the literal with this text and the XSD.STRING datatype; an icon stored with
   * another datatype is not matched by it.
   */
  public void removeIcon(String pIcon)
  {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /**
   * Non-literal values are skipped silently rather than reported; each literal is converted
   * through the datatype mappings as XSD.STRING. The result is a HashSet, so two literals that
   * convert to the same string count once and no order is kept.
   */
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<>(literals.size());
    for (Element literal : literals)
      if (literal.isLiteral()) {
        Object aux = getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
        String value = (String)aux;
        values.add(value);
      }
    return values;
  }

  /**
   * Picks from getIcon's HashSet, so with several icons the one returned is not tied to insertion
   * order; null means no literal icon values.
   */
  public String getOneIcon()
  {
    Collection all = getIcon();
    if (all.isEmpty()) {
      return null;
    }
    return (String)all.iterator().next();
  }

  /**
   * True for any icon triple, including a non-literal one that getIcon would skip.
   */
  public boolean hasIcon()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * A value passes only if it is a literal, carries a datatype, that datatype equals XSD.STRING,
   * and the datatype mappings accept its lexical form; the first failure ends the loop. No values
   * gives true.
   */
  public boolean isIconValid() {
    Collection values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      if (!(value.isLiteral()))
        result = false;
      else if ((!(value.asLiteral().hasDatatype())) || (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) || 
        (!(getDtMappings().isValid(value.asLiteral()))))
        result = false;
      if (!(result))
      {
        break;
      } }
    return result;
  }

  /**
   * Each value yields at most one reason, chosen in a fixed order: NOT_A_LITERAL, then NO_TYPE,
   * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. A literal typed XSD.BOOLEAN gets WRONG_TYPE and its
   * lexical form is never checked.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection result = new HashSet(3);
    Collection values = getValues(R2bHelper.P_VAR_ICON);
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      if (!(value.isLiteral())) {
        result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType val = null;
        if (!(value.asLiteral().hasDatatype()))
          val = LiteralRangeViolationType.NO_TYPE;
        else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
          val = LiteralRangeViolationType.WRONG_TYPE;
        else if (!(getDtMappings().isValid(value.asLiteral()))) {
          val = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (val != null)
          result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, val));
      }
    }
    return result;
  }

  /**
   * Replace semantics as with setOnComponent: all using triples go first, then this content holder
   * is added.
   */
  public void setUsing(ContentHolder pUsing)
  {
    removeTriples(R2bHelper.P_VAR_USING);
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  /**
   * Clears and then adds each holder; an empty collection leaves no using values.
   */
  public void setUsing(Collection<ContentHolder> pUsing) {
    removeUsing();
    for (ContentHolder aux : pUsing)
      addUsing(aux);
  }

  public void addUsing(ContentHolder pUsing)
  {
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  public void removeUsing(ContentHolder pUsing)
  {
    removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }

  public void removeUsing() {
    removeTriples(R2bHelper.P_VAR_USING);
  }

  /**
   * Resolves each object of the property as a ContentHolder bean through the superclass lookup.
   */
  public Collection<ContentHolder> getUsing() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
  }

  /**
   * Null when there are no values; otherwise the first element of getUsing's iteration.
   */
  public ContentHolder getOneUsing()
  {
    Collection all = getUsing();
    if (all.isEmpty()) {
      return null;
    }
    return (ContentHolder)all.iterator().next();
  }

  /**
   * Tests only that a using triple exists, not that its object resolves to a ContentHolder.
   */
  public boolean hasUsing()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
  }

  /**
   * One pass only: a value fails when the space returns null, throws, or returns a bean that is
   * not a ContentHolder, and the loop stops at the first such value. There is no second type check
   * as for components.
   */
  public boolean isUsingValid() {
    Collection values = getValues(R2bHelper.P_VAR_USING);
    boolean result = true;
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result = false; }
      catch (Exception ex) {
        result = false;
      }
      if (!(result))
      {
        break;
      }
    }
    return result;
  } public Collection<InvalidityReason> getUsingInvalidityReasons() {
    // Reports one ObjectPropertyRangeViolation per failing value, carrying the value's model
    // types; exceptions from the lookup are turned into violations, not rethrown.
    Collection result = new HashSet(3);
    Collection values = getValues(R2bHelper.P_VAR_USING);
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      Collection types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
            result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
        }
        else
          result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
      }
      catch (Exception ex) {
        result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
      }
    }
    return result;
  }

  /**
   * Single-valued: there is no add or collection setter, and setting removes the old flag before
   * writing one XSD.BOOLEAN literal.
   */
  public void setIgnoreInExecution(Boolean pIgnoreInExecution)
  {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
  }

  /**
   * Returns null when no value is present, otherwise the Java value the datatype mappings produce
   * for XSD.BOOLEAN.
   */
  public Boolean getIgnoreInExecution() {
    Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    return ((aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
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
   * Same four literal conditions as isIconValid, but the required datatype is XSD.BOOLEAN.
   */
  public boolean isIgnoreInExecutionValid() {
    Collection values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      if (!(value.isLiteral()))
        result = false;
      else if ((!(value.asLiteral().hasDatatype())) || (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) || 
        (!(getDtMappings().isValid(value.asLiteral()))))
        result = false;
      if (!(result))
      {
        break;
      } }
    return result;
  }

  /**
   * Reason order per value: NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION;
   * a string-typed literal stops at WRONG_TYPE.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection result = new HashSet(3);
    Collection values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      if (!(value.isLiteral())) {
        result.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType val = null;
        if (!(value.asLiteral().hasDatatype()))
          val = LiteralRangeViolationType.NO_TYPE;
        else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
          val = LiteralRangeViolationType.WRONG_TYPE;
        else if (!(getDtMappings().isValid(value.asLiteral()))) {
          val = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (val != null)
          result.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, val));
      }
    }
    return result;
  }

  /**
   * Single-valued label: removing every label triple first means a later getLabel reads this text.
   */
  public void setLabel(String pLabel)
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  /**
   * Reads one value and converts it as XSD.STRING; null when the label is absent.
   */
  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return ((aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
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
   * Validates every label triple present, so it reports false if any one of them is not a valid
   * XSD.STRING literal.
   */
  public boolean isLabelValid() {
    Collection values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      if (!(value.isLiteral()))
        result = false;
      else if ((!(value.asLiteral().hasDatatype())) || (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) || 
        (!(getDtMappings().isValid(value.asLiteral()))))
        result = false;
      if (!(result))
      {
        break;
      } }
    return result;
  }

  /**
   * At most one LiteralRangeViolation per label value, using the same reason order as the other
   * literal properties.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection result = new HashSet(3);
    Collection values = getValues(R2bHelper.P_VAR_LABEL);
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      if (!(value.isLiteral())) {
        result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType val = null;
        if (!(value.asLiteral().hasDatatype()))
          val = LiteralRangeViolationType.NO_TYPE;
        else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
          val = LiteralRangeViolationType.WRONG_TYPE;
        else if (!(getDtMappings().isValid(value.asLiteral()))) {
          val = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (val != null)
          result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, val));
      }
    }
    return result;
  }

  /**
   * Replaces all descriptions with one XSD.STRING literal; use addDescription to keep the others.
   */
  public void setDescription(String pDescription)
  {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  /**
   * Clears then adds each string; an empty collection leaves no descriptions.
   */
  public void setDescription(Collection<String> pDescription) {
    removeDescription();
    for (String aux : pDescription)
      addDescription(aux);
  }

  public void addDescription(String pDescription)
  {
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  public void removeDescription(String pDescription)
  {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /**
   * Skips non-literal values and converts the rest as XSD.STRING into a HashSet, so equal strings
   * collapse and order is lost.
   */
  public Collection<String> getDescription() {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<>(literals.size());
    for (Element literal : literals)
      if (literal.isLiteral()) {
        Object aux = getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
        String value = (String)aux;
        values.add(value);
      }
    return values;
  }

  /**
   * Picks from the HashSet of getDescription, so with several descriptions the chosen one is not
   * tied to insertion order.
   */
  public String getOneDescription()
  {
    Collection all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return (String)all.iterator().next();
  }

  public boolean hasDescription()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Fails on the first value that is not a literal typed XSD.STRING with a lexical form the
   * mappings accept; no values gives true.
   */
  public boolean isDescriptionValid() {
    Collection values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      if (!(value.isLiteral()))
        result = false;
      else if ((!(value.asLiteral().hasDatatype())) || (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) || 
        (!(getDtMappings().isValid(value.asLiteral()))))
        result = false;
      if (!(result))
      {
        break;
      }
    }
    return result;
  }

  /**
   * One reason per bad description value, chosen in the fixed order NOT_A_LITERAL, NO_TYPE,
   * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection result = new HashSet(3);
    Collection values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      if (!(value.isLiteral())) {
        result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType val = null;
        if (!(value.asLiteral().hasDatatype()))
          val = LiteralRangeViolationType.NO_TYPE;
        else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
          val = LiteralRangeViolationType.WRONG_TYPE;
        else if (!(getDtMappings().isValid(value.asLiteral()))) {
          val = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (val != null)
          result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, val));
      }
    }
    return result;
  }

  /**
   * Replace semantics: every target content holder triple is removed before this one is added.
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Clears and adds each holder in turn; an empty collection removes all targets.
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder)
      addOnContentHolder(aux);
  }

  public void addOnContentHolder(ContentHolder pOnContentHolder)
  {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  public void removeOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Resolves each object as a ContentHolder through the superclass lookup, like getUsing but on a
   * different predicate.
   */
  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder()
  {
    Collection all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    return (ContentHolder)all.iterator().next();
  }

  public boolean hasOnContentHolder()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * A value fails when the space returns null, throws, or gives a bean that is not a
   * ContentHolder; the first failure ends the loop.
   */
  public boolean isOnContentHolderValid() {
    Collection values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result = false; }
      catch (Exception ex) {
        result = false;
      }
      if (!(result))
      {
        break;
      }
    }
    return result;
  } public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    // Collects one range violation per failing target, including values whose lookup threw, each
    // tagged with its model types.
    Collection result = new HashSet(3);
    Collection values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      Collection types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
            result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
        else
          result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
      catch (Exception ex) {
        result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return result;
  }

  /**
   * Single-valued flag: the old value is removed before one XSD.BOOLEAN literal is written.
   */
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
  {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  }

  /**
   * Null when the flag is absent, otherwise the mapped Boolean value.
   */
  public Boolean getApplyToAllRenderers() {
    Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return ((aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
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
   * Requires each value to be a literal typed XSD.BOOLEAN with a lexical form the mappings accept.
   */
  public boolean isApplyToAllRenderersValid() {
    Collection values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      if (!(value.isLiteral()))
        result = false;
      else if ((!(value.asLiteral().hasDatatype())) || (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) || 
        (!(getDtMappings().isValid(value.asLiteral()))))
        result = false;
      if (!(result))
      {
        break;
      } }
    return result;
  }

  /**
   * At most one reason per value, in the same order as the other literal checks.
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection result = new HashSet(3);
    Collection values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Iterator it = values.iterator(); it.hasNext(); ) { Element value = (Element)it.next();
      if (!(value.isLiteral())) {
        result.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType val = null;
        if (!(value.asLiteral().hasDatatype()))
          val = LiteralRangeViolationType.NO_TYPE;
        else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
          val = LiteralRangeViolationType.WRONG_TYPE;
        else if (!(getDtMappings().isValid(value.asLiteral()))) {
          val = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (val != null)
          result.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, val));
      }
    }
    return result;
  }

  /**
   * Returns the three object-valued properties (components, using and target content holders);
   * none of the literal-valued ones are in it.
   */
  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Short-circuits left to right, so a failing earlier property skips the later checks, including
   * the component check's bean lookups.
   */
  public boolean isValid() {
    return ((isOnComponentValid()) && (isIconValid()) && (isUsingValid()) && (isIgnoreInExecutionValid()) && 
      (isLabelValid()) && (isDescriptionValid()) && (isOnContentHolderValid()) && 
      (isApplyToAllRenderersValid()));
  }

  /**
   * Runs all eight reasons methods with no short-circuit, so it does more work than isValid but
   * reports every failure. The reasons methods flag exactly the values the boolean checks reject,
   * so no reason is added exactly when isValid returns true.
   */
  public Validity getValidity() {
    Validity validity = new Validity();
    for (InvalidityReason reason : getOnComponentInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getIconInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getUsingInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getLabelInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getDescriptionInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
      validity.addInvalidityReason(reason);
    return validity;
  }

  /**
   * Built with Arrays.asList, giving a fixed-size list that rejects add and remove; it holds the
   * same three predicates getRestrictedProperties hands out.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

  /**
   * The six class types this bean is associated with, copied into a HashSet so duplicates collapse
   * and then wrapped so it cannot be changed.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_SET_ROWSPAN, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND })));

  /**
   * One of the six associated types, handed out where a single type is needed.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_ROWSPAN;
}
