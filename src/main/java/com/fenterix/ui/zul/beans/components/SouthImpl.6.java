package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one RDF subject: every property is stored as triples with this bean's identity as
 * subject, so a property may hold several values and the single-value accessors pick an arbitrary
 * one.
 */
public class SouthImpl extends AbstractRdfBean implements South {

  public boolean isChildrenValid() {

    Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
    boolean result = true;

    for (Element value : values) {

      try {

        // A value counts as a valid child only if the space resolves it to a bean whose class
        // implements Children; a null lookup or any exception during resolution is treated as
        // invalid rather than propagated.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Children.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }

      } catch (Exception ex) {

        result = false;

      } //try-catch

      // Stops at the first invalid value, so the result is false as soon as one child fails; with
      // no values at all the loop never runs and the property is reported valid.
      if (!result) {
        break;
      }

    }//for

    return result;

  }

  /**
   * Unlike isChildrenValid this does not stop early; it collects one reason per failing value. The
   * reasons are kept in a HashSet, so two reasons that compare equal appear once.
   */
  public Collection<InvalidityReason> getChildrenInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
    boolean result = true;

    for (Element value : values) {

      // Types are read before the lookup so the reason can report what the value is declared as,
      // even when resolving it throws.
      Collection<Element> types = getModel().getTypes(value);

      try {

        RdfBean aux = getSpace().get(value);
        if (aux != null) {

          if (!Children.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
          }

        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
        }

      } catch (Exception ex) {

        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));

      } //try-catch

    }//for

    return reasons;
  }

  @Override
  public void setTopCollapseMargin(Integer pTopCollapseMargin) {

    // Clearing before adding makes this a replace: afterwards exactly one top collapse margin
    // triple exists. Without the removal the setter would behave like addTopCollapseMargin.
    removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});

  }

  @Override
  public void setTopCollapseMargin(Collection<Integer> pTopCollapseMargin) {

    //remove existing
    removeTopCollapseMargin();

    for (Integer aux : pTopCollapseMargin) {
      addTopCollapseMargin(aux);
    }

  }

  @Override
  public void addTopCollapseMargin(Integer pTopCollapseMargin) {

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});

  }

  @Override
  public void removeTopCollapseMargin(Integer pTopCollapseMargin) {

    removeTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT);

  }

  @Override
  public void removeTopCollapseMargin() {

    removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);

  }

  @Override
  public Collection<Integer> getTopCollapseMargin() {

    Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
    // Values are collected into a HashSet, so duplicate integers in the model collapse to one
    // entry and the order of the stored triples is not kept.
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals) {
      // Non-literal values are skipped silently here; they only show up through
      // isTopCollapseMarginValid and the invalidity reasons.
      if (literal.isLiteral()) {
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }

    return values;
  }

  @Override
  public Integer getOneTopCollapseMargin() {

    Collection<Integer> all = getTopCollapseMargin();
    // Returns null when there is no value; with several values the one returned depends on HashSet
    // iteration order, not on insertion order.
    if (all.isEmpty()) {
      return null;
    }

    return (Integer) all.iterator().next();

  }

  @Override
  public boolean hasTopCollapseMargin() {

    // Checks only that some triple with this subject and predicate exists, whatever its object is,
    // so this can be true while getTopCollapseMargin returns an empty set.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN));

  }

  @Override
  public boolean isTopCollapseMarginValid() {

    Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
    boolean result = true;

    for (Element value : values) {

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

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getTopCollapseMarginInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
    boolean result = true;

    for (Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT,
            LiteralRangeViolationType.NOT_A_LITERAL));
      } else {

        // The checks run in order and only the first failing one is recorded, so a literal with no
        // datatype is reported as NO_TYPE and never as WRONG_LEXICAL_REPRESENTATION.
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, type));
        }

      }

    }//for

    return reasons;
  }

  @Override
  public void setAutoscroll(Boolean pAutoscroll) {

    // Replaces any existing autoscroll values, so after the call exactly one value is stored.
    removeTriples(R2bHelper.P_AZC_AUTOSCROLL);

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_AUTOSCROLL, pAutoscroll, XSD.BOOLEAN)});

  }

  @Override
  public Boolean getAutoscroll() {

    // getValue yields a single element, so if several autoscroll triples exist which one is read
    // is not controlled here. The value is assumed to be a literal: asLiteral is called without an
    // isLiteral check.
    Element aux = getValue(R2bHelper.P_AZC_AUTOSCROLL);
    return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);

  }

  @Override
  public void removeAutoscroll() {

    removeTriples(R2bHelper.P_AZC_AUTOSCROLL);

  }

  @Override
  public boolean hasAutoscroll() {

    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTOSCROLL));

  }

  @Override
  public boolean isAutoscrollValid() {

    Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);
    boolean result = true;

    for (Element value : values) {

      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
          !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
          !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getAutoscrollInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);
    boolean result = true;

    for (Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN,
            LiteralRangeViolationType.NOT_A_LITERAL));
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, type));
        }

      }

    }//for

    return reasons;
  }

  @Override
  public void setLeftMargin(Integer pLeftMargin) {

    // Replace semantics: existing left margin values are dropped before the new one is added.
    removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});

  }

  @Override
  public void setLeftMargin(Collection<Integer> pLeftMargin) {

    //remove existing
    removeLeftMargin();

    for (Integer aux : pLeftMargin) {
      addLeftMargin(aux);
    }

  }

  @Override
  public void addLeftMargin(Integer pLeftMargin) {

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});

  }

  @Override
  public void removeLeftMargin(Integer pLeftMargin) {

    removeTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT);

  }

  @Override
  public void removeLeftMargin() {

    removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);

  }

  @Override
  public Collection<Integer> getLeftMargin() {

    Collection<Element> literals = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
    // Duplicate margins collapse in the HashSet, so a set of stored values 5, 5 and 10 is returned
    // as two entries.
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }

    return values;
  }

  @Override
  public Integer getOneLeftMargin() {

    Collection<Integer> all = getLeftMargin();
    if (all.isEmpty()) {
      return null;
    }

    // An arbitrary element of the set, or null when the property has no value.
    return (Integer) all.iterator().next();

  }

  @Override
  public boolean hasLeftMargin() {

    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_MARGIN));

  }

  @Override
  public boolean isLeftMarginValid() {

    Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
    boolean result = true;

    for (Element value : values) {

      // Valid only when every value is a literal typed exactly xsd:int with a lexical form the
      // mappings accept; the first failure ends the scan.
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

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getLeftMarginInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
    boolean result = true;

    for (Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT,
            LiteralRangeViolationType.NOT_A_LITERAL));
      } else {

        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, type));
        }

      }

    }//for

    return reasons;
  }

  @Override
  public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {

    // Event values are object references, so no datatype is passed to newTriple, unlike the
    // literal properties.
    removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);

    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});

  }

  @Override
  public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {

    //remove existing
    removeOnCtrlKey();

    for (CtrlKeyEvent aux : pOnCtrlKey) {
      addOnCtrlKey(aux);
    }

  }

  @Override
  public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {

    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});

  }

  @Override
  public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {

    removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);

  }

  @Override
  public void removeOnCtrlKey() {

    removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);

  }

  @Override
  public Collection<CtrlKeyEvent> getOnCtrlKey() {

    // Conversion to CtrlKeyEvent beans is left to getValues.
    return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);

  }

  @Override
  public CtrlKeyEvent getOneOnCtrlKey() {

    Collection<CtrlKeyEvent> all = getOnCtrlKey();
    if (all.isEmpty()) {
      return null;
    }

    return (CtrlKeyEvent) all.iterator().next();

  }

  @Override
  public boolean hasOnCtrlKey() {

    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));

  }

  @Override
  public boolean isOnCtrlKeyValid() {

    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    boolean result = true;

    for (Element value : values) {

      try {

        // A referenced event must resolve in the space to a bean implementing CtrlKeyEvent; an
        // unresolvable or failing reference makes the property invalid.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }

      } catch (Exception ex) {

        result = false;

      } //try-catch

      if (!result) {
        break;
      }

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    boolean result = true;

    for (Element value : values) {

      // Declared types of the value are recorded in each reason to show what was found instead of
      // a CtrlKeyEvent.
      Collection<Element> types = getModel().getTypes(value);

      try {

        RdfBean aux = getSpace().get(value);
        if (aux != null) {

          if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
          }

        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
        }

      } catch (Exception ex) {

        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));

      } //try-catch

    }//for

    return reasons;
  }

  @Override
  public void setTooltipText(ContentHolder pTooltipText) {

    // Tooltip text is stored as a reference to a ContentHolder bean, not as a string literal, so
    // validity is checked by resolving the bean.
    removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});

  }

  @Override
  public void setTooltipText(Collection<ContentHolder> pTooltipText) {

    //remove existing
    removeTooltipText();

    for (ContentHolder aux : pTooltipText) {
      addTooltipText(aux);
    }

  }

  @Override
  public void addTooltipText(ContentHolder pTooltipText) {

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});

  }

  @Override
  public void removeTooltipText(ContentHolder pTooltipText) {

    removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);

  }

  @Override
  public void removeTooltipText() {

    removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);

  }

  @Override
  public Collection<ContentHolder> getTooltipText() {

    return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);

  }

  @Override
  public ContentHolder getOneTooltipText() {

    Collection<ContentHolder> all = getTooltipText();
    if (all.isEmpty()) {
      return null;
    }

    return (ContentHolder) all.iterator().next();

  }

  @Override
  public boolean hasTooltipText() {

    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));

  }

  @Override
  public boolean isTooltipTextValid() {

    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    boolean result = true;

    for (Element value : values) {

      try {

        // Null from the space or any exception counts as invalid, so a dangling reference never
        // throws out of this check.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }

      } catch (Exception ex) {

        result = false;

      } //try-catch

      if (!result) {
        break;
      }

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    boolean result = true;

    for (Element value : values) {

      Collection<Element> types = getModel().getTypes(value);

      try {

        RdfBean aux = getSpace().get(value);
        if (aux != null) {

          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
          }

        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
        }

      } catch (Exception ex) {

        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));

      } //try-catch

    }//for

    return reasons;
  }

  @Override
  public void setMold(String pMold) {

    removeTriples(R2bHelper.P_AZC_MOLD);

    // Mold is stored as an xsd:string literal; validation later rejects literals that are untyped
    // or carry any other datatype, even when their text is the same.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});

  }

  @Override
  public void setMold(Collection<String> pMold) {

    //remove existing
    removeMold();

    for (String aux : pMold) {
      addMold(aux);
    }

  }

  @Override
  public void addMold(String pMold) {

    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});

  }

  @Override
  public void removeMold(String pMold) {

    removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);

  }

  @Override
  public void removeMold() {

    removeTriples(R2bHelper.P_AZC_MOLD);

  }

  @Override
  public Collection<String> getMold() {

    Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
    // Duplicate mold strings collapse in the HashSet and their order is lost.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }

    return values;
  }

  @Override
  public String getOneMold() {

    Collection<String> all = getMold();
    if (all.isEmpty()) {
      return null;
    }

    return (String) all.iterator().next();

  }

  @Override
  public boolean hasMold() {

    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));

  }

  @Override
  public boolean isMoldValid() {

    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    boolean result = true;

    for (Element value : values) {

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

    }//for

    return result;

  }

  @Override
  public Collection<InvalidityReason> getMoldInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    boolean result = true;

    for (Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
      } else {

        LiteralRangeViolationType type = null;

        // First failing check wins: no datatype, then wrong datatype, then a lexical form the
        // mappings reject.
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
        }

      }

    }//for

    return reasons;
  }

}
