/*
 * Wraps an RDF resource as a Java bean: every property is stored as triples whose subject is the
 * bean's identity, in the model reached through getModel(). Each property has a fixed set of
 * methods: setters replace values, add methods append them, removers delete them, getters convert
 * them back to Java objects, and a pair of checks reports validity. Literal properties (read-only
 * flag, label, icon) are checked for being a literal, for their datatype and for a lexical form
 * the datatype mappings accept. Object properties (content, on-component, on-content-holder) are
 * checked by resolving each value to a bean in the bean space and testing its class. isValid
 * combines the boolean checks, and getValidity gathers the detailed reasons of all six properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsFlexImpl extends AbstractRdfBean implements IsFlex {

  public IsFlexImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public IsFlexImpl(final RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /**
   * Seven type URIs, wrapped unmodifiable so callers of getAssociatedTypes cannot alter the one
   * static set that every instance shares.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES =
      Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(C_AZC_IS_FLEX, C_VAR_CONDITION, C_VAR_APPLY_ON_CONTENT_HOLDER, C_VAR_CONTENT_HOLDER, C_UI_COMPONENT_BASED_FUNCTION, C_VAR_FUNCTION, C_UI_COMPONENT_BASED_CONDITION)));

  /**
   * A single member of ASSOCIATED_TYPES, returned by getOneAssociatedType where one type rather
   * than the whole set is needed.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE =
      R2bHelper.C_AZC_IS_FLEX;

  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Removes every existing value before adding, so after this call the property holds exactly the
   * one new boolean literal, whatever it held before.
   */
  public void setReadOnly(final Boolean pReadOnly) {
    removeTriples(P_VAR_READ_ONLY);
    getModel().add(newTriple(P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  public Boolean getReadOnly() {
    // When the property is absent the result is null rather than false, so callers must tell
    // "unset" apart from "false". A present literal is converted through the datatype mappings as
    // xsd:boolean.
    final Element aux = getValue(P_VAR_READ_ONLY);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeReadOnly() {
    removeTriples(P_VAR_READ_ONLY);
  }

  /**
   * Only tests that some triple with this subject and predicate exists; it says nothing about
   * whether the value is a valid boolean.
   */
  public boolean hasReadOnly() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_READ_ONLY));
  }

  /**
   * The property is valid only if each value is a literal typed exactly xsd:boolean whose lexical
   * form the mappings accept. No values at all counts as valid, and the loop stops at the first
   * failing value.
   */
  public boolean isReadOnlyValid() {
    final Collection<Element> values = getValues(P_VAR_READ_ONLY);
    boolean result = true;
    for (final Element value : values) {
      if (!(value.isLiteral())) {
        result = false;
      }
      else {
        if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
            && getDtMappings().isValid(value.asLiteral())))
          result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Unlike the boolean check this visits every value and records one violation per bad value.
    // The else-if chain gives each literal a single type, checked in order: a literal typed
    // xsd:string becomes WRONG_TYPE and is never checked for lexical form. The capacity of 3 is
    // only an initial size.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_VAR_READ_ONLY);
    for (final Element value : values) {
      if (!(value.isLiteral())) {
        reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }

  /**
   * Same replace-then-add pattern as setReadOnly, but typed xsd:string.
   */
  public void setLabel(final String pLabel) {
    removeTriples(P_VAR_LABEL);
    getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
  }

  public String getLabel() {
    final Element aux = getValue(P_VAR_LABEL);
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  public void removeLabel() {
    removeTriples(P_VAR_LABEL);
  }

  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL));
  }

  /**
   * Same rules as isReadOnlyValid, with xsd:string as the required datatype.
   */
  public boolean isLabelValid() {
    final Collection<Element> values = getValues(P_VAR_LABEL);
    boolean result = true;
    for (final Element value : values) {
      if (!(value.isLiteral())) {
        result = false;
      }
      else {
        if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
            && getDtMappings().isValid(value.asLiteral())))
          result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_VAR_LABEL);
    for (final Element value : values) {
      if (!(value.isLiteral())) {
        reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /**
   * Replaces all content values with this one object triple; compare addContent, which keeps
   * existing values.
   */
  public void setContent(final ContentDescription pContent) {
    removeTriples(P_VAR_CONTENT);
    getModel().add(newTriple(P_VAR_CONTENT, pContent));
  }

  /**
   * Clears first, then adds each element in turn, so an empty collection leaves the property with
   * no values.
   */
  public void setContent(final Collection<ContentDescription> pContent) {
    removeContent();
    for (final ContentDescription aux : pContent) {
      addContent(aux);
    }
  }

  /**
   * Appends without removing, so the property can hold several values at once.
   */
  public void addContent(final ContentDescription pContent) {
    getModel().add(newTriple(P_VAR_CONTENT, pContent));
  }

  public void removeContent(final ContentDescription pContent) {
    removeTriple(P_VAR_CONTENT, pContent);
  }

  public void removeContent() {
    removeTriples(P_VAR_CONTENT);
  }

  public Collection<ContentDescription> getContent() {
    // The raw cast turns the result into a typed collection without any element check; the type
    // comes from the class passed to getValues.
    return (Collection) getValues(ContentDescription.class, P_VAR_CONTENT);
  }

  /**
   * Returns whatever element the collection's iterator yields first, and null when there are none.
   */
  public ContentDescription getOneContent() {
    final Collection<ContentDescription> all = getContent();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_CONTENT));
  }

  /**
   * Each value must resolve through the bean space to a bean whose class is ContentDescription or
   * a subtype. A null result or any exception during the lookup counts as invalid. The loop stops
   * at the first failure, and an empty property is valid.
   */
  public boolean isContentValid() {
    final Collection<Element> values = getValues(P_VAR_CONTENT);
    boolean result = true;
    for (final Element value : values) {
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (final Exception ex) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  public Collection<InvalidityReason> getContentInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_VAR_CONTENT);
    for (final Element value : values) {
      // The value's model types are read before the lookup, so the violation can report them even
      // when resolving the bean fails or throws.
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        // All three failure paths (wrong class, no bean, exception) add the same kind of
        // violation, so callers cannot tell them apart from the reason alone.
        if (aux != null) {
          if (!(ContentDescription.class.isAssignableFrom(aux.getClass()))) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      }
      catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    return reasons;
  }

  public void setIcon(final String pIcon) {
    removeTriples(P_VAR_ICON);
    getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Clear-then-add, as with setContent; each string becomes a separate xsd:string literal.
   */
  public void setIcon(final Collection<String> pIcon) {
    removeIcon();
    for (final String aux : pIcon) {
      addIcon(aux);
    }
  }

  public void addIcon(final String pIcon) {
    getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
  }

  public void removeIcon(final String pIcon) {
    removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {
    removeTriples(P_VAR_ICON);
  }

  /**
   * Non-literal values are skipped silently rather than reported. Results go into a HashSet, so
   * equal converted strings collapse into one entry and the order is not defined.
   */
  public Collection<String> getIcon() {
    final Collection<Element> literals = getValues(P_VAR_ICON);
    final Collection<String> values = new HashSet<String>(literals.size());
    for (final Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Because getIcon returns a HashSet, which icon comes back when several exist is not defined.
   */
  public String getOneIcon() {
    final Collection<String> all = getIcon();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
  }

  /**
   * Same literal rules as isLabelValid, applied to every icon value.
   */
  public boolean isIconValid() {
    final Collection<Element> values = getValues(P_VAR_ICON);
    boolean result = true;
    for (final Element value : values) {
      if (!(value.isLiteral())) {
        result = false;
      }
      else {
        if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
            && getDtMappings().isValid(value.asLiteral())))
          result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /**
   * One violation per bad icon literal, ordered NO_TYPE, then WRONG_TYPE, then
   * WRONG_LEXICAL_REPRESENTATION, as for the other literal properties.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_VAR_ICON);
    for (final Element value : values) {
      if (!(value.isLiteral())) {
        reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /**
   * Replaces all on-component values with one object triple.
   */
  public void setOnComponent(final Component pOnComponent) {
    removeTriples(P_UI_ON_COMPONENT);
    getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
  }

  public void setOnComponent(final Collection<Component> pOnComponent) {
    removeOnComponent();
    for (final Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  public void addOnComponent(final Component pOnComponent) {
    getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
  }

  public void removeOnComponent(final Component pOnComponent) {
    removeTriple(P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {
    removeTriples(P_UI_ON_COMPONENT);
  }

  public Collection<Component> getOnComponent() {
    return (Collection) getValues(Component.class, P_UI_ON_COMPONENT);
  }

  public Component getOneOnComponent() {
    final Collection<Component> all = getOnComponent();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
  }

  /**
   * Two passes. The first is the usual range check: each value must resolve to a Component. The
   * second, reached only if the first passes, adds the border layout restriction.
   */
  public boolean isOnComponentValid() {
    final Collection<Element> values = getValues(P_UI_ON_COMPONENT);
    boolean result = true;
    for (final Element value : values) {
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Component.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (final Exception ex) {
        result = false;
      }
      if (!result)
        break;
    }
    if (result) {
      // any value not resolvable as a border layout component makes the property invalid
      for (final Element value : values) {
        if (!(getSpace().get(value, C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Unlike isOnComponentValid, the border layout check here runs even when range violations were
   * already found, and adds a single AllValuesFromViolation no matter how many values fail it.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_UI_ON_COMPONENT);
    // Here result tracks only the border layout pass; range failures are recorded directly as
    // reasons.
    boolean result = true;
    for (final Element value : values) {
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!(Component.class.isAssignableFrom(aux.getClass()))) {
            reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
        }
      }
      catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    for (final Element value : values) {
      if (!(getSpace().get(value, C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)) {
        result = false;
        break;
      }
    }
    // With no values the second loop never runs and result stays true, so an empty property gets
    // no AllValuesFromViolation.
    if (!result)
      reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, BorderLayoutComponent.class));
    return reasons;
  }

  public void setOnContentHolder(final ContentHolder pOnContentHolder) {
    removeTriples(P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Clear-then-add: passing an empty collection removes every on-content-holder value.
   */
  public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (final ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  public void addOnContentHolder(final ContentHolder pOnContentHolder) {
    getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
    removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder() {
    removeTriples(P_VAR_ON_CONTENT_HOLDER);
  }

  public Collection<ContentHolder> getOnContentHolder() {
    return (Collection) getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder() {
    final Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * A range check only: each value must resolve to a ContentHolder, and null or an exception
   * counts as invalid. No further restriction applies to this property.
   */
  public boolean isOnContentHolderValid() {
    final Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (final Element value : values) {
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (final Exception ex) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /**
   * One ObjectPropertyRangeViolation per failing value, whether it resolved to the wrong class,
   * resolved to nothing or threw.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
    for (final Element value : values) {
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      }
      catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * Names the two properties returned through the getRestrictedProperties override. Arrays.asList
   * gives a fixed-size list, so it cannot be added to or shrunk.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES =
      Arrays.asList(P_UI_ON_COMPONENT, P_VAR_ON_CONTENT_HOLDER);

  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Short-circuits in the listed order: once one property fails, the later checks (including the
   * border layout lookup) are not run.
   */
  public boolean isValid() {
    return isReadOnlyValid()
        && isLabelValid()
        && isContentValid()
        && isIconValid()
        && isOnComponentValid()
        && isOnContentHolderValid();
  }

  /**
   * Unlike isValid, this always evaluates all six properties and merges every reason into one
   * Validity, so it runs every lookup even after the first failure.
   */
  public Validity getValidity() {
    final Validity validity = new Validity();
    for (final InvalidityReason reason : getReadOnlyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getContentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }

}
