package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * RDF-backed implementation of the South component, holding the accessors for
 * its properties and the aggregate validity checks that combine the
 * per-property results.
 */
public class SouthImpl extends AbstractRdfBean implements South {

  /**
   * Replaces every existing right margin with this single value, so afterwards exactly one triple
   * holds the property.
   */
  public void setRightMargin(final Integer pRightMargin) {
    removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT)});
  }

  /**
   * Clears all existing values first, so passing an empty collection leaves the property unset.
   * Each element is added one at a time.
   */
  public void setRightMargin(final Collection<Integer> pRightMargin) {
    removeRightMargin();
    for (Integer aux: pRightMargin) {
      addRightMargin(aux);
    }
  }

  /**
   * Adds a value alongside existing ones, so the property can hold several margins.
   */
  public void addRightMargin(Integer pRightMargin) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT)});
  }

  /**
   * Removes only the triple holding this exact int value. Other right margins stay.
   */
  public void removeRightMargin(final Integer pRightMargin) {
    removeTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT);
  }

  public void removeRightMargin() {
    removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
  }

  /**
   * Values that are not literals are skipped rather than reported, so a bad entry just makes the
   * collection smaller. Because the result is a set, equal values stored twice show up once.
   */
  public Collection<Integer> getRightMargin() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal: literals) {
      if (literal.isLiteral()) {
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      } 
    }
    return values;
  }

  /**
   * Returns null when no value is stored. With several values the choice is arbitrary, because
   * getRightMargin returns a HashSet with no defined order.
   */
  public Integer getOneRightMargin() {
    Collection<Integer> all = getRightMargin();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * This is true whenever any triple with this property exists, including one whose value is not a
   * valid int literal, so it can be true while getRightMargin is empty.
   */
  public boolean hasRightMargin() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_MARGIN));
  }

  /**
   * An absent property counts as valid. A value passes only if it is a literal typed as xsd:int
   * whose lexical form the datatype mappings accept. The loop stops at the first value that fails.
   */
  public boolean isRightMarginValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
    boolean result = true;
    for (Element value: values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
                 !XSD.INT.equals(value.asLiteral().getDatatype()) ||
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
   * Reports at most one reason per stored value, unlike isRightMarginValid, which stops at the
   * first failure.
   */
  public Collection<InvalidityReason> getRightMarginInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
    boolean result = true;
    for (Element value: values) {
      // A non-literal cannot be checked for datatype, so it gets NOT_A_LITERAL and skips the
      // remaining checks.
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,
                                              value,
                                              XSD.INT,
                                              LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      // The order matters. A missing datatype is reported as NO_TYPE before the type is compared,
      // and the lexical form is checked only once the type is known to be xsd:int. For example,
      // "abc" typed xsd:int gives WRONG_LEXICAL_REPRESENTATION, while "5" typed xsd:string gives
      // WRONG_TYPE.
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,
                                              value,
                                              XSD.INT,
                                              type));
      }
    }
    return reasons;
  }

  /**
   * Replaces all existing click handlers with this one.
   */
  public void setOnClick(final MouseEvent pOnClick) {
    removeTriples(R2bHelper.P_CZE_ON_CLICK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
  }

  /**
   * Clears first, so an empty collection removes the property entirely.
   */
  public void setOnClick(final Collection<MouseEvent> pOnClick) {
    removeOnClick();
    for (MouseEvent aux: pOnClick) {
      addOnClick(aux);
    }
  }

  public void addOnClick(MouseEvent pOnClick) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
  }

  /**
   * Removes only the link to this handler. Other click handlers stay.
   */
  public void removeOnClick(final MouseEvent pOnClick) {
    removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
  }

  public void removeOnClick() {
    removeTriples(R2bHelper.P_CZE_ON_CLICK);
  }

  public Collection<MouseEvent> getOnClick() {
    return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
  }

  /**
   * Returns null when no click handler resolves; with several handlers, which one is returned is
   * unspecified.
   */
  public MouseEvent getOneOnClick() {
    Collection<MouseEvent> all = getOnClick();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnClick() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
  }

  /**
   * A value is valid only if the space resolves it to a bean whose class is a MouseEvent. An
   * unresolved value and any exception during lookup are both treated as invalid. An empty
   * property is valid.
   */
  public boolean isOnClickValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
    boolean result = true;
    for (Element value: values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
   * Collects one reason per offending value and does not stop early.
   */
  public Collection<InvalidityReason> getOnClickInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
    boolean result = true;
    for (Element value: values) {
      // Types are read before the lookup so that the reason can carry them even when resolving the
      // bean throws.
      Collection<Element> types = getModel().getTypes(value);
      // Wrong class, no bean and a failed lookup all produce the same kind of range violation, so
      // the reason does not tell these cases apart.
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }

  /**
   * Replaces all existing drop handlers with this one.
   */
  public void setOnDrop(final DropEvent pOnDrop) {
    removeTriples(R2bHelper.P_CZE_ON_DROP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
  }

  /**
   * Clears first, so an empty collection removes the property entirely.
   */
  public void setOnDrop(final Collection<DropEvent> pOnDrop) {
    removeOnDrop();
    for (DropEvent aux: pOnDrop) {
      addOnDrop(aux);
    }
  }

  public void addOnDrop(DropEvent pOnDrop) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
  }

  /**
   * Removes only the link to this handler. Other drop handlers stay.
   */
  public void removeOnDrop(final DropEvent pOnDrop) {
    removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
  }

  public void removeOnDrop() {
    removeTriples(R2bHelper.P_CZE_ON_DROP);
  }

  public Collection<DropEvent> getOnDrop() {
    return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
  }

  /**
   * Returns null when no drop handler resolves; with several handlers, which one is returned is
   * unspecified.
   */
  public DropEvent getOneOnDrop() {
    Collection<DropEvent> all = getOnDrop();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnDrop() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
  }

  /**
   * Same rule as isOnClickValid but for DropEvent. Lookup failures or a null bean make the
   * property invalid, and it stops at the first bad value.
   */
  public boolean isOnDropValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
    boolean result = true;
    for (Element value: values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = DropEvent.class.isAssignableFrom(aux.getClass());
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
   * Reports every offending value, and all three failure paths give the same violation.
   */
  public Collection<InvalidityReason> getOnDropInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
    boolean result = true;
    for (Element value: values) {
      // Types are gathered outside the try so that every violation, including one from a failed
      // lookup, records them.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
      }
    }
    return reasons;
  }

  /**
   * Replaces any existing descriptions with this single one.
   */
  public void setDescription(final String pDescription) {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  /**
   * Clears first, so an empty collection leaves the property unset.
   */
  public void setDescription(final Collection<String> pDescription) {
    removeDescription();
    for (String aux: pDescription) {
      addDescription(aux);
    }
  }

  public void addDescription(String pDescription) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  public void removeDescription(final String pDescription) {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /**
   * Non-literal values are silently dropped, and duplicate strings collapse into one entry.
   */
  public Collection<String> getDescription() {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal: literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      } 
    }
    return values;
  }

  /**
   * Returns null when empty. Otherwise it returns an arbitrary element of an unordered set.
   */
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Valid when absent. Each value must be a literal typed xsd:string whose lexical form the
   * mappings accept. The check stops at the first failure.
   */
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value: values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
                 !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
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
   * Uses the same check order as the right-margin reasons: not a literal, then no datatype, then
   * wrong datatype, then a bad lexical form.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value: values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                              value,
                                              XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                                              value,
                                              XSD.STRING,
                                              type));
      }
    }
    return reasons;
  }

  /**
   * This bean declares no restricted properties.
   */
  protected Collection<URIRef> getRestrictedProperties() {
    return Collections.emptySet();
  }

  /**
   * Every property check must hold for the whole bean to count as valid; evaluation stops at the
   * first failing check, so later checks are not run once one fails.
   */
  public boolean isValid() {
    return isOnOKValid() &&
           isBottomCollapseMarginValid() &&
           isPopupValid() &&
           isRightCollapseMarginValid() &&
           isLeftCollapseMarginValid() &&
           isNameValid() &&
           isOnCancelValid() &&
           isTooltipValid() &&
           isOnCloseValid() &&
           isMaxsizeValid() &&
           isParentValid() &&
           isUserDefinedPropertyValid() &&
           isOnSizeValid() &&
           isTitleValid() &&
           isMinsizeValid() &&
           isOpenValid() &&
           isHflexValid() &&
           isStyleValid() &&
           isOnRightClickValid() &&
           isContextValid() &&
           isFlexValid() &&
           isSplittableValid() &&
           isTopMarginValid() &&
           isLeftValid() &&
           isOnMoveValid() &&
           isDraggableValid() &&
           isVflexValid() &&
           isStyleClassValid() &&
           isWidthValid() &&
           isVisibleValid() &&
           isOnOpenValid() &&
           isCollapsibleValid() &&
           isBorderValid() &&
           isChildrenValid() &&
           isTopCollapseMarginValid() &&
           isAutoscrollValid() &&
           isLeftMarginValid() &&
           isOnCtrlKeyValid() &&
           isTooltipTextValid() &&
           isMoldValid() &&
           isBottomMarginValid() &&
           isSclassValid() &&
           isOnDoubleClickValid() &&
           isTopValid() &&
           isZIndexValid() &&
           isHeightValid() &&
           isFocusValid() &&
           isRightMarginValid() &&
           isOnClickValid() &&
           isOnDropValid() &&
           isDescriptionValid();
  }

  /**
   * Unlike isValid, this runs every property's reason collector and never stops early, so the
   * result lists all problems at once. Reasons are added in the same property order as isValid
   * uses.
   */
  public Validity getValidity() {
    Validity validity = new Validity();
    for(InvalidityReason reason: getOnOKInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getBottomCollapseMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getPopupInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getRightCollapseMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getLeftCollapseMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getNameInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnCancelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTooltipInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnCloseInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getMaxsizeInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getParentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnSizeInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTitleInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getMinsizeInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOpenInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getHflexInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getStyleInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnRightClickInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getContextInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getFlexInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getSplittableInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTopMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getLeftInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnMoveInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getDraggableInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getVflexInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getStyleClassInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getWidthInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getVisibleInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnOpenInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getCollapsibleInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getBorderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getChildrenInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTopCollapseMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getAutoscrollInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getLeftMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnCtrlKeyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTooltipTextInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getMoldInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getBottomMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getSclassInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnDoubleClickInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getTopInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getZIndexInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getHeightInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getFocusInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getRightMarginInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnClickInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnDropInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }

  
}
