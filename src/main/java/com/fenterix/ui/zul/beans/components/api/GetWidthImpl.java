/*
 * Maps one RDF resource to typed Java accessors for six properties: a read-only flag, a label,
 * content, icons, target components and target content holders. Each set method first removes
 * every triple for its predicate and then adds one new triple to the model, while add methods only
 * append, so a property holds one value after a set and can hold many after adds. Getters turn
 * literals into Java values through the datatype mappings and resolve object values to beans
 * through the bean space. Each property has a boolean check that stops at its first bad value and
 * a reasons method that reports every problem; isValid and getValidity combine these over all six
 * properties.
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
 * Default implementation of the {@link GetWidth} role.
 *
 */
public class GetWidthImpl
              extends AbstractRdfBean
              implements GetWidth {

  /**
   * The <code>Set</code> of associated types which can be declared for an instance of this type.
   *
   */
  private final static Set<URIRef> ASSOCIATED_TYPES = Collections
      .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
          R2bHelper.C_AZC_GET_WIDTH,
          R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
          R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
          R2bHelper.C_VAR_FUNCTION,
          R2bHelper.C_VAR_CONTENT_HOLDER
      )));
  
  /**
   * The type returned by getOneAssociatedType; it is also one of the five entries in
   * ASSOCIATED_TYPES.
   */
  private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_WIDTH;
  
  /**
   * Binds the bean to an existing identity in pBeanSpace; the has methods below use getIdentity()
   * as the subject of the triples they look for.
   */
  public GetWidthImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }
  
  /**
   * Variant without an identity argument; the superclass constructor decides which identity the
   * bean gets.
   */
  public GetWidthImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }
  
  /**
   * Returns the same shared unmodifiable set on every call, so a caller that tries to add or
   * remove a type gets an UnsupportedOperationException.
   */
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }
  
  /* property: readonly */

  public void setReadOnly(Boolean pReadOnly) {
    // Removing first keeps read-only single-valued: setReadOnly(true) followed by
    // setReadOnly(false) leaves one triple holding false, not two.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(
        newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  public Boolean getReadOnly() {
    // A null from getValue is passed through, so the result has three states: TRUE, FALSE and null
    // for an absent property.
    Element eElement = getValue(R2bHelper.P_VAR_READ_ONLY);
    if (eElement == null) {
      return null;
    } else {
      // The literal's lexical value is converted with the xsd:boolean mapping, and the cast relies
      // on that mapping yielding a Boolean.
      return (Boolean) getDtMappings().toJava(
          eElement.asLiteral().getValue(), XSD.BOOLEAN);
    }
  }

  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  public boolean hasReadOnly() {
    // Matches any object for this subject and predicate, so a value that fails isReadOnlyValid
    // still makes this return true.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  public boolean isReadOnlyValid() {
    // With no values the loop never runs and the method returns true, so an absent property counts
    // as valid.
    Collection<Element> all = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean lValid = true;
    for (Element lNext : all) {
      // A value fails if it is not a literal, has no datatype, has a datatype other than
      // xsd:boolean, or is rejected by the datatype mappings; the || chain stops at the first
      // failing test.
      if (!lNext.isLiteral())
        lValid = false;
      else if (!lNext.asLiteral().hasDatatype()
                  || !XSD.BOOLEAN.equals(lNext.asLiteral().getDatatype())
        || !getDtMappings().isValid(lNext.asLiteral())) {
        lValid = false;
      }
      // Stopping at the first failure makes this cheaper than getReadOnlyInvalidityReasons, which
      // examines every value.
      if (!lValid)
        break;
    }
    return lValid;
  }

  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Each failing value adds at most one reason; a value that passes all checks adds none, so an
    // empty result agrees with isReadOnlyValid returning true.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> all = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element lNext : all) {
      if (!lNext.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_READ_ONLY, lNext, XSD.BOOLEAN,
            LiteralRangeViolationType.NOT_A_LITERAL));
        // The datatype checks below need a literal, so a non-literal value gets only the
        // NOT_A_LITERAL reason.
        continue;
      }
      // lType stays null when every check passes; otherwise the first failing check wins, so a
      // literal typed xsd:integer gets WRONG_TYPE and the lexical check is never reached for it.
      LiteralRangeViolationType lType = null;
      if (!lNext.asLiteral().hasDatatype())
        lType = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.BOOLEAN.equals(lNext.asLiteral().getDatatype())) {
        lType = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (!getDtMappings().isValid(lNext.asLiteral())) {
        lType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (lType != null)
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
            lNext, XSD.BOOLEAN, lType));
      }
    return reasons;
  }
  
  /* property: label */

  public void setLabel(String pLabel) {
    // Same replace-then-add rule as setReadOnly, here with xsd:string as the literal's datatype.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel()
        .add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  public String getLabel() {
    Element eElement = getValue(R2bHelper.P_VAR_LABEL);
    if (eElement == null) {
      return null;
    } else {
      // Conversion uses the xsd:string mapping; a null from getValue yields null, as in
      // getReadOnly.
      return (String) getDtMappings().toJava(
          eElement.asLiteral().getValue(), XSD.STRING);
    }
  }

  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Same rules as isReadOnlyValid, except that the required datatype is xsd:string.
   */
  public boolean isLabelValid() {
    Collection<Element> all = getValues(R2bHelper.P_VAR_LABEL);
    boolean lValid = true;
    for (Element lNext : all) {
      if (!lNext.isLiteral())
        lValid = false;
      else if (!lNext.asLiteral().hasDatatype()
                  || !XSD.STRING.equals(lNext.asLiteral().getDatatype())
        || !getDtMappings().isValid(lNext.asLiteral())) {
        lValid = false;
      }
      if (!lValid)
        break;
    }
    return lValid;
  }

  /**
   * Same reason order as getReadOnlyInvalidityReasons: NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE and
   * WRONG_LEXICAL_REPRESENTATION, checked against xsd:string.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> all = getValues(R2bHelper.P_VAR_LABEL);
    for (Element lNext : all) {
      if (!lNext.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_LABEL, lNext, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType lType = null;
      if (!lNext.asLiteral().hasDatatype())
        lType = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.STRING.equals(lNext.asLiteral().getDatatype())) {
        lType = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (!getDtMappings().isValid(lNext.asLiteral())) {
        lType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (lType != null)
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
            lNext, XSD.STRING, lType));
      }
    return reasons;
  }
  
  /* property: content */

  public void setContent(ContentDescription pContent) {
    // The object is a bean, so the triple carries no datatype; all earlier content values are
    // dropped first.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel()
        .add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }


  /**
   * Clears the property and then adds each element, so an empty collection leaves no content; a
   * null collection throws a NullPointerException from the loop after the removal has already
   * happened.
   */
  public void setContent(Collection<ContentDescription> pContent) {
      removeContent();
    for (ContentDescription containedContentDescription:pContent) {
      addContent(containedContentDescription);
    }
  }

  /**
   * Appends without removing, so repeated calls build up several content values.
   */
  public void addContent(ContentDescription pContent) {
    getModel()
        .add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  public void removeContent(ContentDescription pContent) {
    // Removes only the triple whose object is pContent; other content values stay.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  public Collection<ContentDescription> getContent() {
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  public ContentDescription getOneContent() {
    // Which element counts as first depends on the iteration order of the collection getValues
    // returns; an empty collection gives null.
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  public boolean isContentValid() {
    // Each raw value is resolved through the bean space; a null result or any exception counts as
    // invalid, and the resolved bean's class must be assignable to ContentDescription.
    Collection<Element> all = getValues(R2bHelper.P_VAR_CONTENT);
    boolean lValid = true;
    for (Element lNext : all) {
      try {
        RdfBean lResolvedObjectPropertyValue = getSpace().get(lNext);
        if (lResolvedObjectPropertyValue != null)
          lValid = ContentDescription.class
          .isAssignableFrom(lResolvedObjectPropertyValue.getClass());
        else
          lValid = false;
      }
      catch (Exception lCollected) {
        // Exceptions from resolution are absorbed here and turned into a false result rather than
        // passed to the caller.
        lValid = false;
      }
      if (!lValid)
        break;
    }
    return lValid;
  }

  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> all = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element lNext : all) {
      // The value's types are read from the model before resolution, so they are available for
      // every violation, including the one raised from the catch block.
      Collection<Element> lExpectedTypes = getModel().getTypes(lNext);
      try {
        RdfBean lResolvedObjectPropertyValue = getSpace().get(lNext);
        if (lResolvedObjectPropertyValue != null) {
          if (!ContentDescription.class
              .isAssignableFrom(lResolvedObjectPropertyValue.getClass()))
            reasons
                .add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_VAR_CONTENT, lNext, ContentDescription.class,
                    lExpectedTypes));
          // A resolved bean that is not a ContentDescription has already been reported above, so
          // continue keeps the next statement from reporting it twice.
          continue;
        }
        // Reached only when the space returned null for the value.
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_CONTENT, lNext, ContentDescription.class,
            lExpectedTypes));
      }
      catch (Exception lCollected) {
        reasons
            .add(new ObjectPropertyRangeViolation(
                R2bHelper.P_VAR_CONTENT, lNext, ContentDescription.class,
                lExpectedTypes));
      }
    }
    return reasons;
  }
  
  /* property: icon */

  public void setIcon(String pIcon) {
    // Replaces all icon values with one xsd:string literal, unlike addIcon, which appends.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel()
        .add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }


  /**
   * Same clear-then-add rule as setContent(Collection); an empty collection leaves no icons.
   */
  public void setIcon(Collection<String> pIcon) {
      removeIcon();
    for (String containedString:pIcon) {
      addIcon(containedString);
    }
  }

  public void addIcon(String pIcon) {
    getModel()
        .add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  public void removeIcon(String pIcon) {
    // Matches a literal with this lexical value and the xsd:string datatype, so an icon stored
    // under another datatype is not removed by this call.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  public Collection<String> getIcon() {
    // Non-literal values are skipped silently, and every literal is converted with the xsd:string
    // mapping whatever its own datatype.
    Collection<Element> all = getValues(R2bHelper.P_VAR_ICON);
    // The HashSet merges equal strings, so two literals that both convert to the same icon name
    // give one entry.
    Collection<String> allValid = new HashSet<String>(all.size());
    for (Element lNext : all) {
      if (lNext.isLiteral())
        allValid.add((String) getDtMappings().toJava(lNext.asLiteral().getValue(), XSD.STRING));
    }
    return allValid;
  }

  public String getOneIcon() {
    // Draws from getIcon's HashSet, so which icon comes back when there are several is not fixed
    // by insertion order.
    Collection<String> all = getIcon();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * Same rules as isLabelValid, applied to every icon value.
   */
  public boolean isIconValid() {
    Collection<Element> all = getValues(R2bHelper.P_VAR_ICON);
    boolean lValid = true;
    for (Element lNext : all) {
      if (!lNext.isLiteral())
        lValid = false;
      else if (!lNext.asLiteral().hasDatatype()
                  || !XSD.STRING.equals(lNext.asLiteral().getDatatype())
        || !getDtMappings().isValid(lNext.asLiteral())) {
        lValid = false;
      }
      if (!lValid)
        break;
    }
    return lValid;
  }

  /**
   * Same per-value reasons as getLabelInvalidityReasons, one reason at most for each icon literal.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> all = getValues(R2bHelper.P_VAR_ICON);
    for (Element lNext : all) {
      if (!lNext.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_ICON, lNext, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType lType = null;
      if (!lNext.asLiteral().hasDatatype())
        lType = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.STRING.equals(lNext.asLiteral().getDatatype())) {
        lType = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (!getDtMappings().isValid(lNext.asLiteral())) {
        lType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (lType != null)
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
            lNext, XSD.STRING, lType));
      }
    return reasons;
  }
  
  /* property: on-component */

  public void setOnComponent(Component pOnComponent) {
    // Replaces all target components with this one object value.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel()
        .add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }


  /**
   * Clears and then adds each component; as with the other collection setters, a null collection
   * throws after the removal.
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
      removeOnComponent();
    for (Component containedComponent:pOnComponent) {
      addOnComponent(containedComponent);
    }
  }

  public void addOnComponent(Component pOnComponent) {
    getModel()
        .add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  public void removeOnComponent(Component pOnComponent) {
    // Removes only the triple pointing at pOnComponent.
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  public Collection<Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * The first pass applies the same resolve-and-assignability test as isContentValid, with
   * Component as the required class.
   */
  public boolean isOnComponentValid() {
    Collection<Element> all = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean lValid = true;
    for (Element lNext : all) {
      try {
        RdfBean lResolvedObjectPropertyValue = getSpace().get(lNext);
        if (lResolvedObjectPropertyValue != null)
          lValid = Component.class
          .isAssignableFrom(lResolvedObjectPropertyValue.getClass());
        else
          lValid = false;
      }
      catch (Exception lCollected) {
        lValid = false;
      }
      if (!lValid)
        break;
    }
    if (lValid) {
      for (Element lNext : all) {
        // Unlike the other object properties, on-component carries an extra check: any value that
        // the space does not resolve as the HTML-based component type is rejected. This second pass
        // runs only when every value already resolved to a Component, so it never overrides an
        // earlier failure.
        if (!(getSpace().get(lNext, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
          lValid = false;
          break;
        }
      }
    }
    // True only when every value resolves to a Component and also passes the HTML-based component
    // lookup; with no values both loops are skipped and the result is true.
    return lValid;
  }

  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> all = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Here lValid tracks only the HTML-based component check; starting at true means a property
    // with no values adds no AllValuesFromViolation.
    boolean lValid = true;
    for (Element lNext : all) {
      // Types are read once per value and attached to whichever range violation is raised for it.
      Collection<Element> lExpectedTypes = getModel().getTypes(lNext);
      try {
        RdfBean lResolvedObjectPropertyValue = getSpace().get(lNext);
        if (lResolvedObjectPropertyValue != null) {
          if (!Component.class
              .isAssignableFrom(lResolvedObjectPropertyValue.getClass()))
            reasons
                .add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_ON_COMPONENT, lNext,
                    Component.class, lExpectedTypes));
          // Skips the null-resolution report below for a value that resolved to a bean, whether or
          // not that bean was a Component.
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_UI_ON_COMPONENT, lNext, Component.class,
            lExpectedTypes));
      }
      catch (Exception lCollected) {
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_UI_ON_COMPONENT, lNext, Component.class,
            lExpectedTypes));
      }
    }
    // This pass runs even when the first loop found range violations, so one value can produce
    // both an ObjectPropertyRangeViolation and the AllValuesFromViolation; it is not inside a try
    // block, so an exception from get reaches the caller.
    for (Element lNext : all) {
      if (!(getSpace().get(lNext, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
        lValid = false;
        break;
      }
    }
    // At most one AllValuesFromViolation is reported for the property, however many values do not
    // match the HTML-based component type, because the loop stops at the first failure.
    if (!lValid)
      reasons
          .add(new AllValuesFromViolation(
              R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
    return reasons;
  }
  
  /* property: on-content-holder */

  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Replaces all target content holders with this one object value.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel()
        .add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }


  /**
   * Clears and then adds each content holder; an empty collection leaves the property with no
   * values.
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
      removeOnContentHolder();
    for (ContentHolder containedContentHolder:pOnContentHolder) {
      addOnContentHolder(containedContentHolder);
    }
  }

  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel()
        .add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public Collection<ContentHolder> getOnContentHolder() {
    // Uses the typed getValues overload with ContentHolder.class.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Same resolve-and-assignability test as isContentValid, with ContentHolder as the required
   * class and no second pass.
   */
  public boolean isOnContentHolderValid() {
    Collection<Element> all = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean lValid = true;
    for (Element lNext : all) {
      try {
        RdfBean lResolvedObjectPropertyValue = getSpace().get(lNext);
        if (lResolvedObjectPropertyValue != null)
          lValid = ContentHolder.class
          .isAssignableFrom(lResolvedObjectPropertyValue.getClass());
        else
          lValid = false;
      }
      catch (Exception lCollected) {
        lValid = false;
      }
      if (!lValid)
        break;
    }
    return lValid;
  }

  /**
   * Same three cases as getContentInvalidityReasons: wrong class, null resolution and exception
   * each yield one ObjectPropertyRangeViolation.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> all = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element lNext : all) {
      Collection<Element> lExpectedTypes = getModel().getTypes(lNext);
      try {
        RdfBean lResolvedObjectPropertyValue = getSpace().get(lNext);
        if (lResolvedObjectPropertyValue != null) {
          if (!ContentHolder.class
              .isAssignableFrom(lResolvedObjectPropertyValue.getClass()))
            reasons
                .add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_VAR_ON_CONTENT_HOLDER, lNext,
                    ContentHolder.class, lExpectedTypes));
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER, lNext, ContentHolder.class,
            lExpectedTypes));
      }
      catch (Exception lCollected) {
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER, lNext, ContentHolder.class,
            lExpectedTypes));
      }
    }
    return reasons;
  }
  
  /**
   * Lists the three properties whose values are beans; the literal properties read-only, label and
   * icon are not included.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
          R2bHelper.P_UI_ON_COMPONENT,
          R2bHelper.P_VAR_CONTENT,
          R2bHelper.P_VAR_ON_CONTENT_HOLDER
  );
  
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }
  
  /**
   * The && chain runs the checks in the order read-only, label, content, icon, on-component,
   * on-content-holder and stops at the first false, so later checks and their space lookups may
   * never run.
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
   * Unlike isValid, every reasons method is called, so the result gathers problems from all six
   * properties in the same order.
   */
  public Validity getValidity() {
    Validity lResult = new Validity();
    for (InvalidityReason lReason : getReadOnlyInvalidityReasons()) {
      lResult.addInvalidityReason(lReason);
    }
    for (InvalidityReason lReason : getLabelInvalidityReasons()) {
      lResult.addInvalidityReason(lReason);
    }
    for (InvalidityReason lReason : getContentInvalidityReasons()) {
      lResult.addInvalidityReason(lReason);
    }
    for (InvalidityReason lReason : getIconInvalidityReasons()) {
      lResult.addInvalidityReason(lReason);
    }
    for (InvalidityReason lReason : getOnComponentInvalidityReasons()) {
      lResult.addInvalidityReason(lReason);
    }
    for (InvalidityReason lReason : getOnContentHolderInvalidityReasons()) {
      lResult.addInvalidityReason(lReason);
    }
    return lResult;
  }
  
}
