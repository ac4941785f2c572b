/*
 * Exposes one RDF resource, typed with a fixed set of five class URIs, as a Java bean whose six
 * properties (read-only flag, label, content, icon, on-component and on-content-holder) are stored
 * as triples in the model rather than in fields. Each setter deletes the existing triples of its
 * predicate before adding one, add methods append, and getters read the triples back, converting
 * literals through the datatype mappings or resolving resources to beans through the bean space.
 * Every property pairs a boolean check that stops at its first failing value with a reasons method
 * that gathers every violation. isValid chains the boolean checks, and getValidity merges all the
 * reason collections into one Validity.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps no instance fields of its own; every read and write goes through getModel(), getSpace()
 * and getDtMappings(), inherited from AbstractRdfBean.
 */
public class GetValueImpl extends AbstractRdfBean implements GetValue {
  //fields
  /**
   * The associated types.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
      R2bHelper.C_AZC_GET_VALUE,
      R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
      R2bHelper.C_VAR_FUNCTION,
      R2bHelper.C_VAR_CONTENT_HOLDER)));
  
  /**
   * First associated type, which serves as the bean's *real* type.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_VALUE;
  
  //constructors
  /**
   * Constructor wrapping an existing identity.
   * @param pBeanSpace {@link RdfBeanSpace} which will handle this object.
   * @param pIdentity {@link Element} the identity.
   */
  public GetValueImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    // Existing triples attached to pIdentity are not checked here; invalid values show up only
    // through the is...Valid and ...InvalidityReasons methods.
    super(pBeanSpace, pIdentity);
  }
  
  /**
   * Constructor to create a completely new instance.
   * @param pBeanSpace {@link RdfBeanSpace} which will handle this object.
   */
  public GetValueImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }
  
  //methods
  
  
  @Override
  public Set<URIRef> getAssociatedTypes() {
    // Returns the shared unmodifiable set, so callers cannot add types to it, and every instance
    // returns the same object.
    return ASSOCIATED_TYPES;
  }
  
  @Override
  public URIRef getOneAssociatedType() {
    // C_AZC_GET_VALUE is also one of the five entries in ASSOCIATED_TYPES.
    return ONE_ASSOCIATED_TYPE;
  }
  
  @Override
  public void setReadOnly(Boolean pReadOnly) {
    // Removing every existing read-only triple first keeps the property single-valued after a set;
    // without it a second call would leave two booleans, and getReadOnly would have to pick one of
    // them.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    // The literal is written with the XSD.BOOLEAN datatype, which is exactly what isReadOnlyValid
    // later requires.
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }
  
  @Override
  public Boolean getReadOnly() {
    // getValue yields a single value for the predicate; when several triples exist, the base class
    // decides which one comes back.
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    // A missing triple yields null rather than false, so callers must tell unset apart from false;
    // the lexical value is turned into a Java object by the datatype mappings and then cast to
    // Boolean.
    return ((Boolean) (aux == null ? null
        : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
  }
  
  @Override
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }
  
  @Override
  public boolean hasReadOnly() {
    // Matches any object under the predicate, so this is true even when the stored value is
    // invalid or not a literal.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }
  
  @Override
  public boolean isReadOnlyValid() {
    // With no values the loop never runs and the property counts as valid, so an absent optional
    // flag passes.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values) {
      // A resource instead of a literal fails at once; the else branch requires, in order, a
      // datatype, that it equals XSD.BOOLEAN, and that the mappings accept the lexical form, e.g.
      // a boolean-typed literal whose text the mappings reject fails at the third test.
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype()
          || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
          || !(getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      // Stops at the first failing value because one failure already decides the result;
      // getReadOnlyInvalidityReasons is the variant that visits every value.
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Unlike isReadOnlyValid, this walks all values and records at most one reason per bad value,
    // so an empty result means the property is valid.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
            LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // The tests are ordered so each literal gets a single, most basic violation: an untyped
        // literal reports NO_TYPE only, an integer-typed one reports WRONG_TYPE without its
        // lexical form being checked, and only a boolean-typed literal reaches the mappings test.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!(getDtMappings().isValid(value.asLiteral()))) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // type stays null when all three tests pass, and then nothing is recorded for this value.
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
              R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  @Override
  public void setLabel(String pLabel) {
    // Uses the same replace-then-add pattern as setReadOnly, leaving a single label typed
    // XSD.STRING.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }
  
  @Override
  public String getLabel() {
    // As with getReadOnly, an absent label gives null; the value goes through the XSD.STRING
    // mapping before the cast.
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return ((String) (aux == null ? null
        : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING)));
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
    // Applies the same rules as isReadOnlyValid with XSD.STRING as the required datatype; no
    // labels means valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype()
          || !XSD.STRING.equals(value.asLiteral().getDatatype())
          || !(getDtMappings().isValid(value.asLiteral()))) {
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
    // Mirrors getReadOnlyInvalidityReasons: NOT_A_LITERAL for resources, then NO_TYPE, WRONG_TYPE
    // or WRONG_LEXICAL_REPRESENTATION in that priority, checked against XSD.STRING.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_LABEL, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!(getDtMappings().isValid(value.asLiteral()))) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
              R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  @Override
  public void setContent(ContentDescription pContent) {
    // This overload replaces all existing content with exactly one description, whereas addContent
    // keeps what is already there.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }
  
  @Override
  public void setContent(Collection<ContentDescription> pContent) {
    // Clearing first makes the collection overload a full replacement: an empty collection leaves
    // no content at all, and two descriptions leave exactly those two.
    removeContent();
    for (ContentDescription aux : pContent) {
      addContent(aux);
    }
  }
  
  @Override
  public void addContent(ContentDescription pContent) {
    // Appends without removing anything, so content is multi-valued; validity puts no limit on the
    // count.
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }
  
  @Override
  public void removeContent(ContentDescription pContent) {
    // Removes only the triple pointing at this description, leaving other content values in place.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }
  
  @Override
  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }
  
  @Override
  public Collection<ContentDescription> getContent() {
    // Resolves the object of each content triple to a ContentDescription bean through the base
    // class.
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }
  
  @Override
  public ContentDescription getOneContent() {
    // Returns null when there is no content; with several values, the one returned is whichever
    // the collection's iterator yields first, which this code does not order.
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  @Override
  public boolean hasContent() {
    // True as soon as any content triple exists, including one whose object is not a
    // ContentDescription and would fail isContentValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }
  
  @Override
  public boolean isContentValid() {
    // A value is valid only when the bean space resolves it to a bean whose runtime class
    // implements ContentDescription; a null result or any exception from the lookup counts as
    // invalid instead of propagating.
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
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
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    // Each bad content value adds an ObjectPropertyRangeViolation; a failed lookup, a null bean
    // and a bean of the wrong class are all reported the same way.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element value : values) {
      // The value's types are read from the model before the lookup, so the violation can carry
      // them even when the lookup throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    return reasons;
  }
  
  @Override
  public void setIcon(String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    // Replaces all icons with one string literal; the collection overload and addIcon allow
    // several.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }
  
  @Override
  public void setIcon(Collection<String> pIcon) {
    // Clears first, so an empty collection removes every icon and the result holds exactly the
    // given strings.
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
    // Passes the same XSD.STRING datatype that addIcon and setIcon write, so the literal to delete
    // is matched in the form those methods created.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }
  
  @Override
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
  
  @Override
  public Collection<String> getIcon() {
    // Reads raw elements so that non-literal values can be filtered out rather than converted.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    // A HashSet collapses equal strings and has no defined order, so equal text from different
    // literals appears once, and getOneIcon's choice follows no order.
    Collection<String> values = new HashSet<>(literals.size());
    for (Element literal : literals) {
      // Resources under the icon predicate are skipped silently here, so hasIcon can be true while
      // getIcon returns an empty set.
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  @Override
  public String getOneIcon() {
    // Returns null when no literal icons exist, even if non-literal icon triples are present.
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
  
  @Override
  public boolean isIconValid() {
    // Applies the same literal checks as isLabelValid to every icon value, up to the first
    // failure.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype()
          || !XSD.STRING.equals(value.asLiteral().getDatatype())
          || !(getDtMappings().isValid(value.asLiteral()))) {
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
    // Uses the same priority of literal violations as the label reasons, but may hold one per icon
    // value because icons are multi-valued.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_ICON, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!(getDtMappings().isValid(value.asLiteral()))) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
              R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  @Override
  public void setOnComponent(Component pOnComponent) {
    // Replaces every on-component link with a single link to pOnComponent.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }
  
  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    // Full replacement: an empty collection clears the links; otherwise exactly the given
    // components remain linked.
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }
  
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
  
  @Override
  public Collection<Component> getOnComponent() {
    // Resolves each link to a Component bean; the value-component restriction checked by
    // isOnComponentValid is not applied here.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }
  
  @Override
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  @Override
  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }
  
  @Override
  public boolean isOnComponentValid() {
    // First pass: every value must resolve to a bean implementing Component, with null or a thrown
    // exception counting as failure, exactly as for content.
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
    // Skipped when the first pass failed, so the value-component lookup runs only on values
    // already known to be components.
    if (result) {
      for (Element value : values) {
        // The second pass runs only when every value already resolved to a Component; it fails as
        // soon as one value cannot also be read as a ValueComponent, so on-component targets must
        // be value components.
        if (!((result = (getSpace().get(value, R2bHelper.C_AZC_VALUE_COMPONENT) instanceof ValueComponent)))) break;
      }
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // Collects the Component range violations and, separately, the value-component restriction, so
    // one call reports both kinds.
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // This loop runs whatever the first loop found, so both kinds of reason may appear in one
    // result.
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_AZC_VALUE_COMPONENT) instanceof ValueComponent)) {
        result = false;
        break;
      }
    }
    if (!result) {
      // Added at most once, however many values are not value components, because the loop stops
      // at the first one.
      reasons.add(new AllValuesFromViolation(
          R2bHelper.P_UI_ON_COMPONENT, ValueComponent.class));
    }
    return reasons;
  }
  
  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Replaces every content-holder link with one link to pOnContentHolder.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
  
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
  
  @Override
  public Collection<ContentHolder> getOnContentHolder() {
    // Resolves each link to a ContentHolder bean.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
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
    return getModel().contains(
        MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }
  
  @Override
  public boolean isOnContentHolderValid() {
    // Checks only that each value resolves to a ContentHolder; unlike on-component, there is no
    // second, narrower class check.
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
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      // Types are read outside the try, as for content, so every violation can list the value's
      // types.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Lists the on-component and on-content-holder object properties, which are handed to the base
   * class through getRestrictedProperties.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
      R2bHelper.P_UI_ON_COMPONENT,
      R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }
  
  @Override
  public boolean isValid() {
    // Short-circuits left to right, so after the first invalid property the later checks,
    // including their bean-space lookups, do not run.
    return isReadOnlyValid()
        && isLabelValid()
        && isContentValid()
        && isIconValid()
        && isOnComponentValid()
        && isOnContentHolderValid();
  }
  
  @Override
  public Validity getValidity() {
    // Unlike isValid, this gathers every property's reasons even after one is found invalid,
    // querying read-only, label, content, icon, on-component and on-content-holder in that order.
    Validity validity = new Validity();
    for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getContentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    // Contributes both the Component range violations and the single AllValuesFromViolation for
    // values that are not value components.
    for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
