package com.fenterix.ui.zul.beans.components;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

public class InputBoxImpl extends AbstractRdfBean implements InputBox {

  /**
   * Replaces every existing context value with this single one. Removing before adding keeps the
   * property single-valued.
   */
  public void setContext(PopupComponent pContext) {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
  }

  /**
   * Clears all existing contexts first, so an empty collection leaves none. A null collection
   * throws only after the clear has already happened.
   */
  public void setContext(Collection<PopupComponent> pContext) {
    removeContext();
    for (PopupComponent aux : pContext)
      addContext(aux);
  }

  public void addContext(PopupComponent pContext) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
  }

  public void removeContext(PopupComponent pContext) {
    removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
  }

  public void removeContext() {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
  }

  public Collection<PopupComponent> getContext() {
    return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
  }

  /**
   * With several values, which one is returned depends on the iteration order of the collection
   * from getValues, so callers should not rely on a particular one.
   */
  public PopupComponent getOneContext() {
    Collection<PopupComponent> all = getContext();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  /**
   * True whenever any triple with this predicate exists, whether or not its object is valid.
   */
  public boolean hasContext() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
  }

  /**
   * Returns true when there are no context values. Stops at the first value that does not resolve
   * to a PopupComponent bean. A value whose lookup throws counts as invalid rather than failing
   * the call.
   */
  public boolean isContextValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;

    for (Element value : values) {
      try {
        // The check is on the Java class of the bean the space produces for the node, not on its
        // declared RDF types.
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }

      if (!result)
        break;
    }

    return result;
  }

  public Collection<InvalidityReason> getContextInvalidityReasons() {
    // Collects every offending value rather than stopping at the first, as isContextValid does.
    // Reasons that compare equal collapse in the set.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;

    for (Element value : values) {
      // The type lookup sits outside the try, so an exception from getTypes propagates to the
      // caller instead of becoming a range violation.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
          }
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
      }
    }

    return reasons;
  }

  /**
   * Remove then add, so at most one value is stored by this setter. The value is typed as
   * xsd:boolean.
   */
  public void setDisableInheritedRemember(Boolean pDisableInheritedRemember) {
    removeTriples(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER, pDisableInheritedRemember, XSD.BOOLEAN)});
  }

  public Boolean getDisableInheritedRemember() {
    Element aux = getValue(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER);
    // Converts only the single value returned by getValue. Absence yields null, not false.
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeDisableInheritedRemember() {
    removeTriples(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER);
  }

  public boolean hasDisableInheritedRemember() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER));
  }

  /**
   * Same rules as getDisableInheritedRememberInvalidityReasons but returns at the first failure.
   * No values counts as valid.
   */
  public boolean isDisableInheritedRememberValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  public Collection<InvalidityReason> getDisableInheritedRememberInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER);
    boolean result = true;

    for (Element value : values) {
      // A non-literal is reported without further datatype checks, because asLiteral is only used
      // on literals.
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        // The checks run in this order, so each value gets only the first failing kind: missing
        // datatype, then wrong datatype, then a lexical form the mappings reject.
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER, value, XSD.BOOLEAN, type));
      }
    }

    return reasons;
  }

  /**
   * Replaces all change handlers with this single one.
   */
  public void setOnChange(InputEvent pOnChange) {
    removeTriples(R2bHelper.P_CZE_ON_CHANGE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange)});
  }

  /**
   * Clears before adding, so the result is exactly the given handlers. An empty collection removes
   * all.
   */
  public void setOnChange(Collection<InputEvent> pOnChange) {
    removeOnChange();
    for (InputEvent aux : pOnChange)
      addOnChange(aux);
  }

  public void addOnChange(InputEvent pOnChange) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange)});
  }

  public void removeOnChange(InputEvent pOnChange) {
    removeTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange);
  }

  public void removeOnChange() {
    removeTriples(R2bHelper.P_CZE_ON_CHANGE);
  }

  public Collection<InputEvent> getOnChange() {
    return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGE);
  }

  public InputEvent getOneOnChange() {
    Collection<InputEvent> all = getOnChange();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasOnChange() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
  }

  /**
   * Returns true for no handlers. A handler whose lookup throws or yields no bean makes the
   * property invalid.
   */
  public boolean isOnChangeValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = InputEvent.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }

      if (!result)
        break;
    }

    return result;
  }

  public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
    // Lists every offending handler, while isOnChangeValid stops at the first.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
    boolean result = true;

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
          }
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
      }
    }

    return reasons;
  }

  public void setDisabled(Boolean pDisabled) {
    removeTriples(R2bHelper.P_AZC_DISABLED);
    // Stored as an xsd:boolean literal after removing earlier values.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN)});
  }

  public Boolean getDisabled() {
    Element aux = getValue(R2bHelper.P_AZC_DISABLED);
    // Null means the property is absent. A stored false is returned as Boolean.FALSE.
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeDisabled() {
    removeTriples(R2bHelper.P_AZC_DISABLED);
  }

  public boolean hasDisabled() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
  }

  public boolean isDisabledValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  public Collection<InvalidityReason> getDisabledInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
      }
    }

    return reasons;
  }

  /**
   * Unlike the Boolean properties, tabindex also has add and collection setters, so several values
   * can coexist. This overload still reduces it to one.
   */
  public void setTabindex(Integer pTabindex) {
    removeTriples(R2bHelper.P_AZC_TABINDEX);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
  }

  public void setTabindex(Collection<Integer> pTabindex) {
    removeTabindex();
    for (Integer aux : pTabindex)
      addTabindex(aux);
  }

  public void addTabindex(Integer pTabindex) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
  }

  public void removeTabindex(Integer pTabindex) {
    // Removal matches the typed xsd:int literal, so a value stored with another datatype is not
    // removed here.
    removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
  }

  public void removeTabindex() {
    removeTriples(R2bHelper.P_AZC_TABINDEX);
  }

  public Collection<Integer> getTabindex() {
    // Non-literal values are skipped silently here. They show up only in the validity checks.
    Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
    // Equal numbers collapse: two triples both holding 3 yield a single 3 in the result.
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals)
      if (literal.isLiteral())
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
    return values;
  }

  /**
   * Picks an arbitrary element when several tabindex values are present.
   */
  public Integer getOneTabindex() {
    Collection<Integer> all = getTabindex();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasTabindex() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
  }

  public boolean isTabindexValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
    boolean result = true;

    // Each value must be a literal typed xsd:int whose lexical form the mappings accept. For
    // example, "5" typed xsd:string fails.
    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  public Collection<InvalidityReason> getTabindexInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        // Same ordering as the Boolean checks, with xsd:int as the expected datatype.
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
      }
    }

    return reasons;
  }

  public void setNullValueRepresentation(String pNullValueRepresentation) {
    removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
  }

  /**
   * Clears first, so the stored set equals the given strings after duplicates merge.
   */
  public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
    removeNullValueRepresentation();
    for (String aux : pNullValueRepresentation)
      addNullValueRepresentation(aux);
  }

  public void addNullValueRepresentation(String pNullValueRepresentation) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
  }

  public void removeNullValueRepresentation(String pNullValueRepresentation) {
    // Matches only the xsd:string-typed literal with this exact value.
    removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
  }

  public void removeNullValueRepresentation() {
    removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
  }

  public Collection<String> getNullValueRepresentation() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    // Duplicate strings from separate triples merge into one entry.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
      if (literal.isLiteral())
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    return values;
  }

  /**
   * Arbitrary choice among several stored representations.
   */
  public String getOneNullValueRepresentation() {
    Collection<String> all = getNullValueRepresentation();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasNullValueRepresentation() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
  }

  public boolean isNullValueRepresentationValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    boolean result = true;

    // An untyped plain literal fails with NO_TYPE even if its text is acceptable, because an
    // explicit xsd:string datatype is required.
    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
      }
    }

    return reasons;
  }

  /**
   * Single-valued by replacement, typed xsd:boolean.
   */
  public void setDisableInheritedMask(Boolean pDisableInheritedMask) {
    removeTriples(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_DISABLE_INHERITED_MASK, pDisableInheritedMask, XSD.BOOLEAN)});
  }

  public Boolean getDisableInheritedMask() {
    Element aux = getValue(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeDisableInheritedMask() {
    removeTriples(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
  }

  public boolean hasDisableInheritedMask() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_DISABLE_INHERITED_MASK));
  }

  /**
   * Empty means valid. The loop ends at the first value failing the literal, datatype or lexical
   * check.
   */
  public boolean isDisableInheritedMaskValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

}
