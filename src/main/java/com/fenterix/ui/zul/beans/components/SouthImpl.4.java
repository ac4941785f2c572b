package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean for a South component: every property is stored as triples on this bean's
 * identity, so each property can hold several values and the getters return sets, not single
 * fields.
 */
public class SouthImpl extends AbstractRdfBean implements South {

  @Override()
  public void setContext(final PopupComponent pContext) {
    // Clearing first makes this a replace: after the call exactly one context triple exists,
    // whatever was stored before.
    removeTriples(R2bHelper.P_AZC_CONTEXT);
    getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
  }

  @Override()
  public void setContext(final Collection<PopupComponent> pContext) {
    // Clearing before the loop makes the collection the full new value set; an empty collection
    // leaves the property unset.
    removeContext();
    for (final PopupComponent aux : pContext) {
      addContext(aux);
    }
  }

  @Override()
  public void addContext(final PopupComponent pContext) {
    getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
  }

  @Override()
  public void removeContext(final PopupComponent pContext) {
    removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
  }

  @Override()
  public void removeContext() {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
  }

  @Override()
  public Collection<PopupComponent> getContext() {
    return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
  }

  @Override()
  public PopupComponent getOneContext() {
    final Collection<PopupComponent> all = getContext();
    // Empty means no value was stored, or, for typed lookups, that none of the stored values
    // resolved to the expected type.
    if (all.isEmpty()) {
      return null;
    }

    // The pick is whatever the collection iterates first, so with several values the result is not
    // stable across calls or content changes.
    return all.iterator().next();
  }

  @Override()
  public boolean hasContext() {
    // Checks only that some triple with this predicate exists, regardless of whether its object is
    // valid or resolves to a PopupComponent.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
  }

  /**
   * Fails fast on the first bad value; use getContextInvalidityReasons for the full list. With no
   * values the property counts as valid.
   */
  @Override()
  public boolean isContextValid() {
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    for (final Element value : values) {
      try {
        // A value that cannot be resolved to a bean, or whose lookup throws, is treated as outside
        // the range rather than passed on.
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  /**
   * Reports one violation per bad value; unresolved, wrongly typed and failing lookups are all
   * reported the same way, as a range violation carrying the value's RDF types.
   */
  @Override()
  public Collection<InvalidityReason> getContextInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;
    for (final Element value : values) {
      // The types are read before the lookup so the report still carries them when the lookup
      // throws.
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
              value, PopupComponent.class, types));
        }
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
            value, PopupComponent.class, types));
      }
    }

    return reasons;
  }

  @Override()
  public void setFlex(final Boolean pFlex) {
    removeTriples(R2bHelper.P_AZC_FLEX);
    getModel().add(newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN));
  }

  @Override()
  public void setFlex(final Collection<Boolean> pFlex) {
    removeFlex();
    for (final Boolean aux : pFlex) {
      addFlex(aux);
    }
  }

  @Override()
  public void addFlex(final Boolean pFlex) {
    getModel().add(newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN));
  }

  @Override()
  public void removeFlex(final Boolean pFlex) {
    removeTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN);
  }

  @Override()
  public void removeFlex() {
    removeTriples(R2bHelper.P_AZC_FLEX);
  }

  @Override()
  public Collection<Boolean> getFlex() {
    final Collection<Element> literals = getValues(R2bHelper.P_AZC_FLEX);
    // A HashSet collapses duplicates after conversion, so two differently written literals mapping
    // to the same Boolean yield one entry.
    final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
    for (final Element literal : literals) {
      if (literal.isLiteral()) {
        // Non-literal values are skipped silently, so getFlex can return fewer items than hasFlex
        // suggests; use isFlexValid to detect that case.
        values.add((Boolean) getDtMappings().toJava(
            literal.asLiteral().getValue(), XSD.BOOLEAN));
      }
    }

    return values;
  }

  @Override()
  public Boolean getOneFlex() {
    final Collection<Boolean> all = getFlex();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();
  }

  @Override()
  public boolean hasFlex() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FLEX));
  }

  /**
   * A value passes only if it is a literal with datatype xsd:boolean whose lexical form the
   * datatype mappings accept; an untyped literal "true" fails.
   */
  @Override()
  public boolean isFlexValid() {
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral().hasDatatype()) && (XSD.BOOLEAN
          .equals(value.asLiteral().getDatatype())) && (getDtMappings()
          .isValid(value.asLiteral())))) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  /**
   * Unlike isFlexValid this checks every value, and at most one reason is recorded per value.
   */
  @Override()
  public Collection<InvalidityReason> getFlexInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
    boolean result = true;
    for (final Element value : values) {
      // A resource in a literal-valued slot cannot be typed further, so it is recorded and the
      // remaining checks are skipped.
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX, value,
            XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      }
      // The checks run from coarse to fine, so only the first problem is recorded: a literal with
      // no datatype is reported as NO_TYPE, never as having a bad lexical form.
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }

      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX, value,
            XSD.BOOLEAN, type));
      }
    }

    return reasons;
  }

  /**
   * Splittable is single-valued in this API: there is no add method, and setting replaces all
   * existing values.
   */
  @Override()
  public void setSplittable(final Boolean pSplittable) {
    removeTriples(R2bHelper.P_AZC_SPLITTABLE);
    getModel().add(
        newTriple(R2bHelper.P_AZC_SPLITTABLE, pSplittable, XSD.BOOLEAN));
  }

  @Override()
  public Boolean getSplittable() {
    // Reads one value even if several triples exist; setSplittable keeps it single by clearing old
    // triples first, but data loaded from elsewhere may hold more.
    final Element aux = getValue(R2bHelper.P_AZC_SPLITTABLE);
    // Assumes the stored value is a literal; a resource value here would fail in asLiteral(),
    // unlike getFlex, which skips non-literals.
    return aux == null ? null : (Boolean) getDtMappings().toJava(
        aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  @Override()
  public void removeSplittable() {
    removeTriples(R2bHelper.P_AZC_SPLITTABLE);
  }

  @Override()
  public boolean hasSplittable() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SPLITTABLE));
  }

  @Override()
  public boolean isSplittableValid() {
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral().hasDatatype()) && (XSD.BOOLEAN
          .equals(value.asLiteral().getDatatype())) && (getDtMappings()
          .isValid(value.asLiteral())))) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getSplittableInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
    boolean result = true;
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE, value,
            XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }

      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE,
            value, XSD.BOOLEAN, type));
      }
    }

    return reasons;
  }

  @Override()
  public void setTopMargin(final Integer pTopMargin) {
    removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
    // Margins are stored as xsd:int literals; getTopMargin converts them back through the same
    // datatype mapping.
    getModel().add(newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT));
  }

  @Override()
  public void setTopMargin(final Collection<Integer> pTopMargin) {
    removeTopMargin();
    for (final Integer aux : pTopMargin) {
      addTopMargin(aux);
    }
  }

  @Override()
  public void addTopMargin(final Integer pTopMargin) {
    getModel().add(newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT));
  }

  @Override()
  public void removeTopMargin(final Integer pTopMargin) {
    removeTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT);
  }

  @Override()
  public void removeTopMargin() {
    removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
  }

  @Override()
  public Collection<Integer> getTopMargin() {
    final Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_MARGIN);
    final Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (final Element literal : literals) {
      if (literal.isLiteral()) {
        // Converted with XSD.INT, so a literal of another numeric datatype is still converted as
        // int here while isTopMarginValid reports it as WRONG_TYPE.
        values.add((Integer) getDtMappings().toJava(
            literal.asLiteral().getValue(), XSD.INT));
      }
    }

    return values;
  }

  @Override()
  public Integer getOneTopMargin() {
    final Collection<Integer> all = getTopMargin();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();
  }

  @Override()
  public boolean hasTopMargin() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP_MARGIN));
  }

  /**
   * Same literal rule as flex but with xsd:int; a literal typed as xsd:integer or xsd:long is
   * invalid here.
   */
  @Override()
  public boolean isTopMarginValid() {
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral().hasDatatype()) && (XSD.INT
          .equals(value.asLiteral().getDatatype())) && (getDtMappings()
          .isValid(value.asLiteral())))) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getTopMarginInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
    boolean result = true;
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN, value,
            XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }

      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN,
            value, XSD.INT, type));
      }
    }

    return reasons;
  }

  /**
   * Left holds references to Measure beans, not literals, so validity is checked by resolving each
   * value through the bean space.
   */
  @Override()
  public void setLeft(final Measure pLeft) {
    removeTriples(R2bHelper.P_AZC_LEFT);
    getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
  }

  @Override()
  public void setLeft(final Collection<Measure> pLeft) {
    removeLeft();
    for (final Measure aux : pLeft) {
      addLeft(aux);
    }
  }

  @Override()
  public void addLeft(final Measure pLeft) {
    getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
  }

  @Override()
  public void removeLeft(final Measure pLeft) {
    removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
  }

  @Override()
  public void removeLeft() {
    removeTriples(R2bHelper.P_AZC_LEFT);
  }

  @Override()
  public Collection<Measure> getLeft() {
    // Typed retrieval; values that do not map to a Measure do not show up here even though hasLeft
    // still reports them.
    return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
  }

  @Override()
  public Measure getOneLeft() {
    final Collection<Measure> all = getLeft();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();
  }

  @Override()
  public boolean hasLeft() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
  }

  @Override()
  public boolean isLeftValid() {
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
    for (final Element value : values) {
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Measure.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getLeftInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
    boolean result = true;
    for (final Element value : values) {
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Measure.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
                value, Measure.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
              value, Measure.class, types));
        }
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
            value, Measure.class, types));
      }
    }

    return reasons;
  }

  /**
   * Move handlers are stored as references to MoveEvent beans under a predicate separate from the
   * layout properties.
   */
  @Override()
  public void setOnMove(final MoveEvent pOnMove) {
    removeTriples(R2bHelper.P_CZE_ON_MOVE);
    getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
  }

  @Override()
  public void setOnMove(final Collection<MoveEvent> pOnMove) {
    removeOnMove();
    for (final MoveEvent aux : pOnMove) {
      addOnMove(aux);
    }
  }

  @Override()
  public void addOnMove(final MoveEvent pOnMove) {
    getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
  }

  @Override()
  public void removeOnMove(final MoveEvent pOnMove) {
    removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
  }

  @Override()
  public void removeOnMove() {
    removeTriples(R2bHelper.P_CZE_ON_MOVE);
  }

  @Override()
  public Collection<MoveEvent> getOnMove() {
    return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
  }

  @Override()
  public MoveEvent getOneOnMove() {
    final Collection<MoveEvent> all = getOnMove();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();
  }

  @Override()
  public boolean hasOnMove() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
  }

  /**
   * Same rules as isContextValid, applied to MoveEvent; an empty property is valid.
   */
  @Override()
  public boolean isOnMoveValid() {
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
    for (final Element value : values) {
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = MoveEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
    boolean result = true;
    for (final Element value : values) {
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
              value, MoveEvent.class, types));
        }
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
            value, MoveEvent.class, types));
      }
    }

    return reasons;
  }

  /**
   * Draggable is a free-form string stored as xsd:string; setting replaces all previous values.
   */
  @Override()
  public void setDraggable(final String pDraggable) {
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    getModel().add(
        newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
  }

  @Override()
  public void setDraggable(final Collection<String> pDraggable) {
    removeDraggable();
    for (final String aux : pDraggable) {
      addDraggable(aux);
    }
  }

  @Override()
  public void addDraggable(final String pDraggable) {
    getModel().add(
        newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
  }

  @Override()
  public void removeDraggable(final String pDraggable) {
    removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
  }

  @Override()
  public void removeDraggable() {
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
  }

  @Override()
  public Collection<String> getDraggable() {
    final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
    final Collection<String> values = new HashSet<String>(literals.size());
    for (final Element literal : literals) {
      if (literal.isLiteral()) {
        // Converted as xsd:string whatever the literal's declared datatype, so typed non-string
        // literals still come back as strings here.
        values.add((String) getDtMappings().toJava(
            literal.asLiteral().getValue(), XSD.STRING));
      }
    }

    return values;
  }

  @Override()
  public String getOneDraggable() {
    final Collection<String> all = getDraggable();
    if (all.isEmpty()) {
      return null;
    }

    return all.iterator().next();
  }

  @Override()
  public boolean hasDraggable() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
  }

  /**
   * A plain literal without a datatype fails this check even though it holds text.
   */
  @Override()
  public boolean isDraggableValid() {
    boolean result = true;
    final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral().hasDatatype()) && (XSD.STRING
          .equals(value.asLiteral().getDatatype())) && (getDtMappings()
          .isValid(value.asLiteral())))) {
        result = false;
      }

      if (result == false) {
        break;
      }
    }

    return result;
  }

  @Override()
  public Collection<InvalidityReason> getDraggableInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
        3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    boolean result = true;
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,
            XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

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
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,
            XSD.STRING, type));
      }
    }

    return reasons;
  }

}
