/*
 * Maps a set-scrolling command onto triples in an RDF model. Each property reads and writes
 * triples under one property URI taken from R2bHelper, and its has-method looks for a triple whose
 * subject is this bean's identity. Values reach the triples through three inherited helpers:
 * getModel for the triple store, getSpace to resolve object values to beans, and getDtMappings to
 * convert and check literals. Each property has a pair of checks: an is-valid check that stops at
 * the first bad value, and an invalidity-reasons method that collects every problem it finds.
 * isValid and getValidity join the nine properties' checks in one fixed order.
 */
package com.fenterix.ui.zul.beans.components;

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

/**
 * There are two kinds of property. Object properties (using-as-scrolling, on-component, scrolling,
 * on-content-holder) are checked by resolving each value to a bean in the space. Literal
 * properties (icon, ignore-in-execution, label, description, apply-to-all-renderers) are checked
 * by datatype and lexical form.
 */
public class SetScrollingImpl extends AbstractRdfBean implements SetScrolling {

  /**
   * Holds five class URIs wrapped as unmodifiable, so a caller of getAssociatedTypes cannot change
   * the shared set. Because it is built from a HashSet, it keeps no order.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES;
  private static final URIRef ONE_ASSOCIATED_TYPE;

  static {
    ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList( //
        R2bHelper.C_CZC_SET_SCROLLING, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND,
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND)));
    // Is one member of ASSOCIATED_TYPES, the set-scrolling class, returned where the caller needs
    // a single type.
    ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_SCROLLING;
  }

  /**
   * Takes the bean's identity element from the caller. The one-argument constructor below leaves
   * identity to the superclass.
   */
  public SetScrollingImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public SetScrollingImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  @Override
  public void setUsingAsScrolling(ContentHolder pUsingAsScrolling) {
    // Removing every existing value first makes this a replace rather than an add. If two values
    // were stored before the call, exactly the new one remains after it.
    removeTriples(R2bHelper.P_CZC_USING_AS_SCROLLING);
    getModel().add(newTriple(R2bHelper.P_CZC_USING_AS_SCROLLING, pUsingAsScrolling));
  }

  @Override
  public void setUsingAsScrolling(Collection<ContentHolder> pUsingAsScrolling) {
    // Clears the property, then adds each item in turn. An empty collection leaves no value at
    // all, and a null collection throws NullPointerException when the for-each loop starts.
    removeUsingAsScrolling();
    for (ContentHolder lItem : pUsingAsScrolling) {
      addUsingAsScrolling(lItem);
    }
  }

  @Override
  public void addUsingAsScrolling(ContentHolder pUsingAsScrolling) {
    // Nothing is removed first. Two adds can therefore leave two values, which
    // isUsingAsScrollingValid then rejects because the count exceeds one.
    getModel().add(newTriple(R2bHelper.P_CZC_USING_AS_SCROLLING, pUsingAsScrolling));
  }

  @Override
  public void removeUsingAsScrolling(ContentHolder pUsingAsScrolling) {
    // Removes only the triple that points to this holder and leaves any other values of the
    // property in place.
    removeTriple(R2bHelper.P_CZC_USING_AS_SCROLLING, pUsingAsScrolling);
  }

  @Override
  public void removeUsingAsScrolling() {
    removeTriples(R2bHelper.P_CZC_USING_AS_SCROLLING);
  }

  @Override
  public Collection<ContentHolder> getUsingAsScrolling() {
    return getValues(ContentHolder.class, R2bHelper.P_CZC_USING_AS_SCROLLING);
  }

  @Override
  public ContentHolder getOneUsingAsScrolling() {
    // With several values, the result is whatever the collection's iterator yields first; this
    // class fixes no order. With none, the result is null.
    Collection<ContentHolder> lAll = getUsingAsScrolling();
    if (lAll.isEmpty()) {
      return null;
    }
    return lAll.iterator().next();
  }

  @Override
  public boolean hasUsingAsScrolling() {
    // The pattern fixes subject and predicate and leaves the object open. It is true for any
    // value, including one that would fail isUsingAsScrollingValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_USING_AS_SCROLLING));
  }

  @Override
  public boolean isUsingAsScrollingValid() {
    // Reads the raw elements rather than typed beans, so values that would not map to a
    // ContentHolder are still seen and can fail the check.
    Collection<Element> lValues = getValues(R2bHelper.P_CZC_USING_AS_SCROLLING);
    boolean lValid = true;
    for (Element lValue : lValues) {
      try {
        // A missing bean and an exception thrown while resolving both count as invalid; the
        // exception is swallowed.
        RdfBean lBean = getSpace().get(lValue);
        if (lBean != null) {
          lValid = ContentHolder.class.isAssignableFrom(lBean.getClass());
        } else {
          lValid = false;
        }
      } catch (Exception ex) {
        lValid = false;
      }
      if (!lValid) {
        break;
      }
    }
    // Cardinality is checked only when every value passed the range test. Zero values pass. Two
    // valid holders give a count of 2, so the result is false.
    if (lValid) {
      int lCount = lValues.size();
      lValid = lCount <= 1;
    }
    return lValid;
  }

  @Override
  public Collection<InvalidityReason> getUsingAsScrollingInvalidityReasons() {
    // Unlike isUsingAsScrollingValid, this method does not stop at the first problem, so every bad
    // value and the cardinality check can each add a reason.
    Collection<InvalidityReason> lInvalidityReasons = new HashSet<InvalidityReason>(3);
    Collection<Element> lValues = getValues(R2bHelper.P_CZC_USING_AS_SCROLLING);
    for (Element lValue : lValues) {
      // The model types are read before resolving, so the violation can carry them even on the
      // path where resolving throws.
      Collection<Element> lTypes = getModel().getTypes(lValue);
      try {
        RdfBean lBean = getSpace().get(lValue);
        // A bean of another class, no bean at all, and a failed lookup all produce the same
        // ObjectPropertyRangeViolation.
        if (lBean != null) {
          if (!ContentHolder.class.isAssignableFrom(lBean.getClass())) {
            lInvalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_SCROLLING, lValue,
                ContentHolder.class, lTypes));
          }
        } else {
          lInvalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_SCROLLING, lValue,
              ContentHolder.class, lTypes));
        }
      } catch (Exception ex) {
        lInvalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_SCROLLING, lValue,
            ContentHolder.class, lTypes));
      }
    }
    // The count is checked even when range violations were already found. For example, three
    // values with one bad one give one range violation plus InvalidCardinality(EXACT, 1, 3). Zero
    // or one value adds nothing here.
    int lCount = lValues.size();
    if (lCount > 1) {
      lInvalidityReasons.add(new InvalidCardinality(R2bHelper.P_CZC_USING_AS_SCROLLING, Cardinality.EXACT, 1, lCount));
    }
    return lInvalidityReasons;
  }

  public void setIcon(String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    // Stores the icon as a literal typed XSD.STRING. The datatype checks in isIconValid expect
    // that type.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for (String lItem : pIcon) {
      addIcon(lItem);
    }
  }

  public void addIcon(String pIcon) {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  public void removeIcon(String pIcon) {
    // Passes the datatype along with the string, so only a literal with that value and the
    // XSD.STRING type is targeted.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  public Collection<String> getIcon() {
    Collection<Element> lLiterals = getValues(R2bHelper.P_VAR_ICON);
    // Collecting into a HashSet means equal strings stored in separate triples come back once.
    // Values that are not literals are skipped here instead of raising an error.
    Collection<String> lValues = new HashSet<String>(lLiterals.size());
    for (Element lLiteral : lLiterals) {
      if (lLiteral.isLiteral()) {
        // Converts the literal's value through the datatype mappings for XSD.STRING, then casts
        // the result to String.
        lValues.add((String) getDtMappings().toJava(lLiteral.asLiteral().getValue(), XSD.STRING));
      }
    }
    return lValues;
  }

  public String getOneIcon() {
    Collection<String> lAll = getIcon();
    if (lAll.isEmpty()) {
      return null;
    }
    // The source is a HashSet, so with several icons the one returned is not predictable.
    return lAll.iterator().next();
  }

  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * Icon has no cardinality limit; any number of values can be valid. Each value must be a
   * literal, must have a datatype, that datatype must equal XSD.STRING, and the mappings must
   * accept its lexical form. The || chain means the mappings check runs only once the datatype
   * matches.
   */
  public boolean isIconValid() {
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_ICON);
    boolean lValid = true;
    for (Element lValue : lValues) {
      if (!lValue.isLiteral()) {
        lValid = false;
      } else {
        if (!lValue.asLiteral().hasDatatype() || !XSD.STRING.equals(lValue.asLiteral().getDatatype())
            || !getDtMappings().isValid(lValue.asLiteral())) {
          lValid = false;
        }
      }
      if (!lValid) {
        break;
      }
    }
    return lValid;
  }

  /**
   * Reports at most one reason per value, taking the first failing test in this order:
   * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. For example, a literal typed
   * XSD.BOOLEAN yields WRONG_TYPE, and its lexical form is never checked.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> lInvalidityReasons = new HashSet<InvalidityReason>(3);
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_ICON);
    for (Element lValue : lValues) {
      if (!lValue.isLiteral()) {
        lInvalidityReasons.add(
            new LiteralRangeViolation(R2bHelper.P_VAR_ICON, lValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        // Skipping to the next value here keeps the asLiteral calls below from running on a value
        // that is not a literal.
        continue;
      }
      LiteralRangeViolationType lViolationType = null;
      if (!lValue.asLiteral().hasDatatype()) {
        lViolationType = LiteralRangeViolationType.NO_TYPE;
      } else {
        if (!XSD.STRING.equals(lValue.asLiteral().getDatatype())) {
          lViolationType = LiteralRangeViolationType.WRONG_TYPE;
        } else {
          if (!getDtMappings().isValid(lValue.asLiteral())) {
            lViolationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
      }
      if (lViolationType != null) {
        lInvalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, lValue, XSD.STRING, lViolationType));
      }
    }
    return lInvalidityReasons;
  }

  public void setOnComponent(Component pOnComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    // Replaces every existing component value with this one, using the same remove-then-add order
    // as the other single-value setters.
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  public void setOnComponent(Collection<Component> pOnComponent) {
    // Works like the using-as-scrolling collection setter: the property is cleared, then each
    // component is added. An empty collection leaves none.
    removeOnComponent();
    for (Component lItem : pOnComponent) {
      addOnComponent(lItem);
    }
  }

  public void addOnComponent(Component pOnComponent) {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  @Override
  public Collection<Component> getOnComponent() {
    // Returns the values as Component beans through the typed getValues overload. Resolving them
    // as IFrame is left to the validation methods.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  public Component getOneOnComponent() {
    Collection<Component> lAll = getOnComponent();
    if (lAll.isEmpty()) {
      return null;
    }
    return lAll.iterator().next();
  }

  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * This property has no cardinality limit. It is valid only if every value is a Component bean
   * and every value is an IFrame.
   */
  public boolean isOnComponentValid() {
    // The first pass follows the same range pattern as using-as-scrolling. There is no count check
    // afterwards, so any number of components can pass.
    Collection<Element> lValues = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean lValid = true;
    for (Element lValue : lValues) {
      try {
        RdfBean lBean = getSpace().get(lValue);
        if (lBean != null) {
          lValid = Component.class.isAssignableFrom(lBean.getClass());
        } else {
          lValid = false;
        }
      } catch (Exception ex) {
        lValid = false;
      }
      if (!lValid) {
        break;
      }
    }
    if (lValid) {
      for (Element lValue : lValues) {
        // The first loop has already confirmed that every value is a Component, so this second
        // pass only runs on well-typed values. Any value that the space does not resolve as an IFrame
        // under the iframe class makes the property invalid, and the loop stops at the first such
        // value.
        if (!(getSpace().get(lValue, R2bHelper.C_CZC_I_FRAME) instanceof IFrame)) {
          lValid = false;
          break;
        }
      }
    }
    return lValid;
  }

  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> lInvalidityReasons = new HashSet<InvalidityReason>(3);
    Collection<Element> lValues = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // lValid here records only the IFrame pass further down; the range loop just below never
    // changes it.
    boolean lValid = true;
    for (Element lValue : lValues) {
      // The types are gathered for each value so that a range violation can report what the value
      // actually is.
      Collection<Element> lTypes = getModel().getTypes(lValue);
      try {
        RdfBean lBean = getSpace().get(lValue);
        if (lBean != null) {
          if (!Component.class.isAssignableFrom(lBean.getClass())) {
            lInvalidityReasons
                .add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, lValue, Component.class, lTypes));
          }
        } else {
          lInvalidityReasons
              .add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, lValue, Component.class, lTypes));
        }
      } catch (Exception ex) {
        lInvalidityReasons
            .add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, lValue, Component.class, lTypes));
      }
    }
    // This pass runs even when earlier values already produced range violations, so one bad list
    // can report both. If several values are not IFrames, only one AllValuesFromViolation is added,
    // because the loop breaks at the first one.
    for (Element lValue : lValues) {
      if (!(getSpace().get(lValue, R2bHelper.C_CZC_I_FRAME) instanceof IFrame)) {
        lValid = false;
        break;
      }
    }
    // Adds one AllValuesFromViolation that names the IFrame class but not the offending value.
    // With no values the loop never runs, lValid stays true and nothing is added.
    if (!lValid) {
      lInvalidityReasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, IFrame.class));
    }
    return lInvalidityReasons;
  }

  @Override
  public void setScrolling(ScrollingTypeEnum pScrolling) {
    removeTriples(R2bHelper.P_CZC_SCROLLING);
    getModel().add(newTriple(R2bHelper.P_CZC_SCROLLING, pScrolling));
  }

  @Override
  public void setScrolling(Collection<ScrollingTypeEnum> pScrolling) {
    // Clears the property, then adds each enum value in turn. More than one added value later
    // fails the count check in isScrollingValid.
    removeScrolling();
    for (ScrollingTypeEnum lItem : pScrolling) {
      addScrolling(lItem);
    }
  }

  @Override
  public void addScrolling(ScrollingTypeEnum pScrolling) {
    getModel().add(newTriple(R2bHelper.P_CZC_SCROLLING, pScrolling));
  }

  @Override
  public void removeScrolling(ScrollingTypeEnum pScrolling) {
    removeTriple(R2bHelper.P_CZC_SCROLLING, pScrolling);
  }

  @Override
  public void removeScrolling() {
    removeTriples(R2bHelper.P_CZC_SCROLLING);
  }

  @Override
  public Collection<ScrollingTypeEnum> getScrolling() {
    return getValues(ScrollingTypeEnum.class, R2bHelper.P_CZC_SCROLLING);
  }

  @Override
  public ScrollingTypeEnum getOneScrolling() {
    // Returns null with no values. With several, the value returned depends on the iterator order
    // of the collection getScrolling returns.
    Collection<ScrollingTypeEnum> lAll = getScrolling();
    if (lAll.isEmpty()) {
      return null;
    }
    return lAll.iterator().next();
  }

  @Override
  public boolean hasScrolling() {
    // Tests only whether a scrolling triple exists, not whether its value resolves to a
    // ScrollingTypeEnum bean.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_SCROLLING));
  }

  @Override
  public boolean isScrollingValid() {
    // The range test comes first and stops at the first bad value. Only if every value passes is
    // the count tested, and at most one value is allowed.
    Collection<Element> lValues = getValues(R2bHelper.P_CZC_SCROLLING);
    boolean lValid = true;
    for (Element lValue : lValues) {
      try {
        RdfBean lBean = getSpace().get(lValue);
        if (lBean != null) {
          // A bean counts only if its class is ScrollingTypeEnum or a subtype; a missing bean or a
          // lookup exception counts as invalid.
          lValid = ScrollingTypeEnum.class.isAssignableFrom(lBean.getClass());
        } else {
          lValid = false;
        }
      } catch (Exception ex) {
        lValid = false;
      }
      if (!lValid) {
        break;
      }
    }
    if (lValid) {
      int lCount = lValues.size();
      // One or zero values pass. Two valid enum beans make the result false.
      lValid = lCount <= 1;
    }
    return lValid;
  }

  @Override
  public Collection<InvalidityReason> getScrollingInvalidityReasons() {
    Collection<InvalidityReason> lInvalidityReasons = new HashSet<InvalidityReason>(3);
    // Collects a range reason for every bad value and adds a cardinality reason whenever there are
    // two or more values, whether or not range reasons were found.
    Collection<Element> lValues = getValues(R2bHelper.P_CZC_SCROLLING);
    for (Element lValue : lValues) {
      Collection<Element> lTypes = getModel().getTypes(lValue);
      try {
        RdfBean lBean = getSpace().get(lValue);
        if (lBean != null) {
          if (!ScrollingTypeEnum.class.isAssignableFrom(lBean.getClass())) {
            lInvalidityReasons.add(
                new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SCROLLING, lValue, ScrollingTypeEnum.class, lTypes));
          }
        } else {
          lInvalidityReasons.add(
              new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SCROLLING, lValue, ScrollingTypeEnum.class, lTypes));
        }
      } catch (Exception ex) {
        lInvalidityReasons.add(
            new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SCROLLING, lValue, ScrollingTypeEnum.class, lTypes));
      }
    }
    int lCount = lValues.size();
    if (lCount > 1) {
      // Reports the actual count against an expected exact count of one. For example, three
      // scrolling values give InvalidCardinality(EXACT, 1, 3).
      lInvalidityReasons.add(new InvalidCardinality(R2bHelper.P_CZC_SCROLLING, Cardinality.EXACT, 1, lCount));
    }
    return lInvalidityReasons;
  }

  /**
   * This property has no add or collection setter, so the remove-then-add here keeps at most one
   * value when it is set through this bean. The value is stored as an XSD.BOOLEAN literal.
   */
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
  }

  public Boolean getIgnoreInExecution() {
    Element lValue = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    // Returns null when getValue finds nothing. Otherwise the literal is converted through the
    // mappings for XSD.BOOLEAN and cast to Boolean.
    return lValue == null ? null : (Boolean) getDtMappings().toJava(lValue.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeIgnoreInExecution() {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  public boolean hasIgnoreInExecution() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  /**
   * Only datatype and lexical checks apply here; no count check exists, even though the setter
   * writes a single value.
   */
  public boolean isIgnoreInExecutionValid() {
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean lValid = true;
    for (Element lValue : lValues) {
      if (!lValue.isLiteral()) {
        lValid = false;
      } else {
        if (!lValue.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(lValue.asLiteral().getDatatype())
            || !getDtMappings().isValid(lValue.asLiteral())) {
          lValid = false;
        }
      }
      if (!lValid) {
        break;
      }
    }
    return lValid;
  }

  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    // Applies the same one-reason-per-value precedence as the icon check, against XSD.BOOLEAN.
    Collection<InvalidityReason> lInvalidityReasons = new HashSet<InvalidityReason>(3);
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element lValue : lValues) {
      if (!lValue.isLiteral()) {
        lInvalidityReasons
            .add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, lValue, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType lViolationType = null;
      if (!lValue.asLiteral().hasDatatype()) {
        lViolationType = LiteralRangeViolationType.NO_TYPE;
      } else {
        if (!XSD.BOOLEAN.equals(lValue.asLiteral().getDatatype())) {
          lViolationType = LiteralRangeViolationType.WRONG_TYPE;
        } else {
          if (!getDtMappings().isValid(lValue.asLiteral())) {
            lViolationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
      }
      if (lViolationType != null) {
        lInvalidityReasons
            .add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, lValue, XSD.BOOLEAN, lViolationType));
      }
    }
    return lInvalidityReasons;
  }

  /**
   * Label is single-valued like ignore-in-execution, but it is stored as an XSD.STRING literal.
   */
  public void setLabel(String pLabel) {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  public String getLabel() {
    Element lValue = getValue(R2bHelper.P_VAR_LABEL);
    // Converts the value through the string mapping. When getValue finds nothing, the result is
    // null.
    return lValue == null ? null : (String) getDtMappings().toJava(lValue.asLiteral().getValue(), XSD.STRING);
  }

  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Has the same four literal checks as isIconValid and likewise no count limit.
   */
  public boolean isLabelValid() {
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_LABEL);
    boolean lValid = true;
    for (Element lValue : lValues) {
      if (!lValue.isLiteral()) {
        lValid = false;
      } else {
        if (!lValue.asLiteral().hasDatatype() || !XSD.STRING.equals(lValue.asLiteral().getDatatype())
            || !getDtMappings().isValid(lValue.asLiteral())) {
          lValid = false;
        }
      }
      if (!lValid) {
        break;
      }
    }
    return lValid;
  }

  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    // Reports at most one violation per label value, choosing the first test it fails.
    Collection<InvalidityReason> lInvalidityReasons = new HashSet<InvalidityReason>(3);
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_LABEL);
    for (Element lValue : lValues) {
      if (!lValue.isLiteral()) {
        lInvalidityReasons
            .add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, lValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType lViolationType = null;
      if (!lValue.asLiteral().hasDatatype()) {
        lViolationType = LiteralRangeViolationType.NO_TYPE;
      } else {
        if (!XSD.STRING.equals(lValue.asLiteral().getDatatype())) {
          lViolationType = LiteralRangeViolationType.WRONG_TYPE;
        } else {
          if (!getDtMappings().isValid(lValue.asLiteral())) {
            lViolationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
      }
      if (lViolationType != null) {
        lInvalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, lValue, XSD.STRING, lViolationType));
      }
    }
    return lInvalidityReasons;
  }

  @Override
  public void setDescription(String pDescription) {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    // Description is multi-valued like icon: the single-value setter replaces, and addDescription
    // appends.
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  @Override
  public void setDescription(Collection<String> pDescription) {
    // Clears all descriptions, then adds each string as its own XSD.STRING literal.
    removeDescription();
    for (String lItem : pDescription) {
      addDescription(lItem);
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
    Collection<Element> lLiterals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    // Non-literal values are dropped. Equal strings collapse into a single entry because the
    // result is a HashSet.
    Collection<String> lValues = new HashSet<String>(lLiterals.size());
    for (Element lLiteral : lLiterals) {
      if (lLiteral.isLiteral()) {
        lValues.add((String) getDtMappings().toJava(lLiteral.asLiteral().getValue(), XSD.STRING));
      }
    }
    return lValues;
  }

  @Override
  public String getOneDescription() {
    Collection<String> lAll = getDescription();
    if (lAll.isEmpty()) {
      return null;
    }
    // The result is taken from a HashSet, so with several descriptions the one returned is not
    // fixed.
    return lAll.iterator().next();
  }

  @Override
  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  @Override
  public boolean isDescriptionValid() {
    // Each description must be a literal typed XSD.STRING with a lexical form the mappings accept.
    // Any number of values may pass.
    Collection<Element> lValues = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean lValid = true;
    for (Element lValue : lValues) {
      if (!lValue.isLiteral()) {
        lValid = false;
      } else {
        if (!lValue.asLiteral().hasDatatype() || !XSD.STRING.equals(lValue.asLiteral().getDatatype())
            || !getDtMappings().isValid(lValue.asLiteral())) {
          lValid = false;
        }
      }
      if (!lValid) {
        break;
      }
    }
    return lValid;
  }

  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> lInvalidityReasons = new HashSet<InvalidityReason>(3);
    // Gives one LiteralRangeViolation per failing value. A value that is not a literal stops at
    // NOT_A_LITERAL.
    Collection<Element> lValues = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element lValue : lValues) {
      if (!lValue.isLiteral()) {
        lInvalidityReasons.add(
            new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, lValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType lViolationType = null;
      if (!lValue.asLiteral().hasDatatype()) {
        lViolationType = LiteralRangeViolationType.NO_TYPE;
      } else {
        if (!XSD.STRING.equals(lValue.asLiteral().getDatatype())) {
          lViolationType = LiteralRangeViolationType.WRONG_TYPE;
        } else {
          if (!getDtMappings().isValid(lValue.asLiteral())) {
            lViolationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
      }
      if (lViolationType != null) {
        lInvalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, lValue, XSD.STRING, lViolationType));
      }
    }
    return lInvalidityReasons;
  }

  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    // Single-valued Boolean property, stored as an XSD.BOOLEAN literal after any old value is
    // removed.
    getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  }

  public Boolean getApplyToAllRenderers() {
    Element lValue = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    // Returns null when the property is absent; otherwise the Boolean produced by the mappings.
    return lValue == null ? null : (Boolean) getDtMappings().toJava(lValue.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeApplyToAllRenderers() {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  public boolean hasApplyToAllRenderers() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  public boolean isApplyToAllRenderersValid() {
    // Runs the same literal checks as isIgnoreInExecutionValid, under this property's URI.
    Collection<Element> lValues = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean lValid = true;
    for (Element lValue : lValues) {
      if (!lValue.isLiteral()) {
        lValid = false;
      } else {
        if (!lValue.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(lValue.asLiteral().getDatatype())
            || !getDtMappings().isValid(lValue.asLiteral())) {
          lValid = false;
        }
      }
      if (!lValid) {
        break;
      }
    }
    return lValid;
  }

  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> lInvalidityReasons = new HashSet<InvalidityReason>(3);
    // Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION, at most one per
    // value.
    Collection<Element> lValues = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element lValue : lValues) {
      if (!lValue.isLiteral()) {
        lInvalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, lValue, XSD.BOOLEAN,
            LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType lViolationType = null;
      if (!lValue.asLiteral().hasDatatype()) {
        lViolationType = LiteralRangeViolationType.NO_TYPE;
      } else {
        if (!XSD.BOOLEAN.equals(lValue.asLiteral().getDatatype())) {
          lViolationType = LiteralRangeViolationType.WRONG_TYPE;
        } else {
          if (!getDtMappings().isValid(lValue.asLiteral())) {
            lViolationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
      }
      if (lViolationType != null) {
        lInvalidityReasons
            .add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, lValue, XSD.BOOLEAN, lViolationType));
      }
    }
    return lInvalidityReasons;
  }

  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    // Replaces any existing content holders with this single one.
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder lItem : pOnContentHolder) {
      addOnContentHolder(lItem);
    }
  }

  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    // Appends a holder. The validation below sets no count limit, so several holders can all be
    // valid.
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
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

  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> lAll = getOnContentHolder();
    if (lAll.isEmpty()) {
      return null;
    }
    return lAll.iterator().next();
  }

  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Uses the same range test as isUsingAsScrollingValid but has no count limit. Two valid holders
   * therefore pass here, while two would fail the using-as-scrolling check.
   */
  public boolean isOnContentHolderValid() {
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean lValid = true;
    for (Element lValue : lValues) {
      try {
        RdfBean lBean = getSpace().get(lValue);
        if (lBean != null) {
          lValid = ContentHolder.class.isAssignableFrom(lBean.getClass());
        } else {
          lValid = false;
        }
      } catch (Exception ex) {
        lValid = false;
      }
      if (!lValid) {
        break;
      }
    }
    return lValid;
  }

  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> lInvalidityReasons = new HashSet<InvalidityReason>(3);
    // Adds only range violations; no cardinality reason is ever produced for this property.
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element lValue : lValues) {
      Collection<Element> lTypes = getModel().getTypes(lValue);
      try {
        RdfBean lBean = getSpace().get(lValue);
        if (lBean != null) {
          if (!ContentHolder.class.isAssignableFrom(lBean.getClass())) {
            lInvalidityReasons
                .add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, lValue, ContentHolder.class, lTypes));
          }
        } else {
          lInvalidityReasons
              .add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, lValue, ContentHolder.class, lTypes));
        }
      } catch (Exception ex) {
        lInvalidityReasons
            .add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, lValue, ContentHolder.class, lTypes));
      }
    }
    return lInvalidityReasons;
  }

  /**
   * Lists the four object properties, whose values are resolved to beans. None of the literal
   * properties appears in it.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES;

  static {
    RESTRICTED_PROPERTIES =
            Arrays.asList(R2bHelper.P_CZC_USING_AS_SCROLLING, R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_CZC_SCROLLING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Returns the shared list directly. Because Arrays.asList gives a fixed-size list, add and
   * remove throw UnsupportedOperationException, although set would still change an element.
   */
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Checks the nine properties in a fixed order with &&. After the first false result, none of the
   * later checks runs.
   */
  public boolean isValid() {
    boolean lValid = true;
    // Overwrites the initial true, so the using-as-scrolling check alone decides the starting
    // value.
    lValid = isUsingAsScrollingValid();
    lValid = lValid && isIconValid();
    lValid = lValid && isOnComponentValid();
    lValid = lValid && isScrollingValid();
    lValid = lValid && isIgnoreInExecutionValid();
    lValid = lValid && isLabelValid();
    lValid = lValid && isDescriptionValid();
    lValid = lValid && isApplyToAllRenderersValid();
    lValid = lValid && isOnContentHolderValid();
    return lValid;
  }

  /**
   * Unlike isValid, this runs all nine reason collectors in the same order and adds every reason
   * each one returns, so problems in several properties are all reported together.
   */
  public Validity getValidity() {
    Validity lValidity = new Validity();
    for (InvalidityReason lInvalidityReason : getUsingAsScrollingInvalidityReasons()) {
      lValidity.addInvalidityReason(lInvalidityReason);
    }
    for (InvalidityReason lInvalidityReason : getIconInvalidityReasons()) {
      lValidity.addInvalidityReason(lInvalidityReason);
    }
    for (InvalidityReason lInvalidityReason : getOnComponentInvalidityReasons()) {
      lValidity.addInvalidityReason(lInvalidityReason);
    }
    for (InvalidityReason lInvalidityReason : getScrollingInvalidityReasons()) {
      lValidity.addInvalidityReason(lInvalidityReason);
    }
    for (InvalidityReason lInvalidityReason : getIgnoreInExecutionInvalidityReasons()) {
      lValidity.addInvalidityReason(lInvalidityReason);
    }
    for (InvalidityReason lInvalidityReason : getLabelInvalidityReasons()) {
      lValidity.addInvalidityReason(lInvalidityReason);
    }
    for (InvalidityReason lInvalidityReason : getDescriptionInvalidityReasons()) {
      lValidity.addInvalidityReason(lInvalidityReason);
    }
    for (InvalidityReason lInvalidityReason : getApplyToAllRenderersInvalidityReasons()) {
      lValidity.addInvalidityReason(lInvalidityReason);
    }
    for (InvalidityReason lInvalidityReason : getOnContentHolderInvalidityReasons()) {
      lValidity.addInvalidityReason(lInvalidityReason);
    }
    return lValidity;
  }

}
