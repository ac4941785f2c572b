package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
import com.fenterix.ui.zul.beans.events.InputEvent;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_HFLEX;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TABBABLE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TEXT_BOX_TYPE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TEXT_ROWS;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_CHANGING;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_DROP;

public class TextBoxImpl extends AbstractRdfBean implements TextBox {

  public void removeOnDrop()
  {
    removeTriples(P_CZE_ON_DROP);
  }

  public Collection<DropEvent> getOnDrop()
  {
    return getValues(DropEvent.class, P_CZE_ON_DROP);
  }

  public DropEvent getOneOnDrop()
  {
    Collection<DropEvent> all = getOnDrop();
    if (all.isEmpty()) return null;
    // Values come back from an unordered collection, so with several drop events which one is
    // returned is not fixed.
    return (DropEvent) all.iterator().next();
  }

  public boolean hasOnDrop()
  {
    // Checks the raw model for any triple with this subject and predicate, so it is true even when
    // the value would not pass isOnDropValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_DROP));
  }

  public boolean isOnDropValid() {
    Collection<Element> values = getValues(P_CZE_ON_DROP);
    boolean result=true;
    for (Element value:values) {
      try {
        // A value passes only when the space resolves it to a bean whose class is DropEvent or a
        // subtype; a null bean or any exception during lookup counts as invalid rather than
        // propagating.
        RdfBean aux = getSpace().get(value);
        if (aux!=null) result=DropEvent.class.isAssignableFrom(aux.getClass());
        else result=false;
      } catch (Exception ex) {
        result=false;
      }
      // Stops at the first bad value, so the result is false as soon as any value fails and true
      // when there are no values at all.
      if (!result) break;
    }
    return result;
  }

  public Collection<InvalidityReason> getOnDropInvalidityReasons() {
    // Unlike isOnDropValid this visits every value, giving one reason per bad value; the set also
    // drops any reasons that compare equal.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_DROP);
    boolean result=true;
    for (Element value:values) {
      // Types are read before the lookup so that each violation can report what the model says the
      // value is, even when the lookup throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux!=null) {
          if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
            // A bean that resolves but to another class, a null bean and a failed lookup all yield
            // the same violation, so callers cannot tell these cases apart from the reason alone.
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));
          }
        } else {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));
      }
    }
    return reasons;
  }



  public void setTabbable(Boolean pTabbable){
    // Clears every existing value first, so the property ends with exactly one value after this
    // call.
    removeTriples(P_AZC_TABBABLE);
    getModel().add(newTriple(P_AZC_TABBABLE,pTabbable,XSD.BOOLEAN));
  }

  public Boolean getTabbable(){
    Element aux = getValue(P_AZC_TABBABLE);
    // Only the first value found is converted; the cast assumes the mapping yields a Boolean for
    // XSD.BOOLEAN, so a non-literal value would fail in asLiteral rather than return null.
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
  }

  public void removeTabbable(){
    removeTriples(P_AZC_TABBABLE);
  }

  public boolean hasTabbable(){
    return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_TABBABLE));
  }

  public boolean isTabbableValid(){
    Collection<Element> values = getValues(P_AZC_TABBABLE);
    boolean result=true;
    for (Element value:values) {
      // A value is valid only when it is a literal, carries a datatype, that datatype is exactly
      // XSD.BOOLEAN, and its lexical form passes the mapping; an untyped literal fails even if it
      // reads as a boolean.
      if (!value.isLiteral()) result=false;
      else if (!value.asLiteral().hasDatatype() ||
               !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
               !getDtMappings().isValid(value.asLiteral())) result=false;
      if (!result) break;
    }
    return result;
  }

  public Collection<InvalidityReason> getTabbableInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_TABBABLE);
    boolean result=true;
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_AZC_TABBABLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        // Checks run in a fixed order and only the first failing one is reported, so a literal
        // typed with another datatype is reported as WRONG_TYPE and its lexical form is never
        // checked.
        if (!value.asLiteral().hasDatatype())  type=LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type!=null) {
          reasons.add(new LiteralRangeViolation(P_AZC_TABBABLE,value,XSD.BOOLEAN,type));
        }
      }
    }
    return reasons;
  }


  public void setOnChanging(InputEvent pOnChanging)
  {
    // Replaces all existing change handlers with this one; use addOnChanging to keep the others.
    removeTriples(P_CZE_ON_CHANGING);
    getModel().add(newTriple(P_CZE_ON_CHANGING,pOnChanging));
  }

  public void setOnChanging(Collection<InputEvent> pOnChanging)
  {
    // Clearing first makes this a full replacement; an empty collection leaves no values at all.
    removeOnChanging();
    for (InputEvent aux:pOnChanging) addOnChanging(aux);
  }

  public void addOnChanging(InputEvent pOnChanging)
  {
    getModel().add(newTriple(P_CZE_ON_CHANGING,pOnChanging));
  }

  public void removeOnChanging(InputEvent pOnChanging)
  {
    // Removes only the triple pointing at this event and leaves the other handlers in place.
    removeTriple(P_CZE_ON_CHANGING,pOnChanging);
  }

  public void removeOnChanging()
  {
    removeTriples(P_CZE_ON_CHANGING);
  }

  public Collection<InputEvent> getOnChanging()
  {
    return getValues(InputEvent.class, P_CZE_ON_CHANGING);
  }

  public InputEvent getOneOnChanging()
  {
    Collection<InputEvent> all = getOnChanging();
    if (all.isEmpty()) return null;
    return (InputEvent) all.iterator().next();
  }

  public boolean hasOnChanging()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_CHANGING));
  }

  public boolean isOnChangingValid() {
    Collection<Element> values = getValues(P_CZE_ON_CHANGING);
    boolean result=true;
    for (Element value:values) {
      try {
        RdfBean aux = getSpace().get(value);
        // Same rule as for drop events: the value must resolve to an InputEvent bean, and a lookup
        // failure counts as invalid.
        if (aux!=null) result=InputEvent.class.isAssignableFrom(aux.getClass());
        else result=false;
      } catch (Exception ex) {
        result=false;
      }
      if (!result) break;
    }
    return result;
  }

  public Collection<InvalidityReason> getOnChangingInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_CHANGING);
    boolean result=true;
    for (Element value:values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux!=null) {
          if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING,value,InputEvent.class,types));
          }
        } else {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING,value,InputEvent.class,types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING,value,InputEvent.class,types));
      }
    }
    return reasons;
  }



  public void setDescription(String pDescription)
  {
    // Although descriptions can hold many values, this overload keeps just the given one.
    removeTriples(P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
  }

  public void setDescription(Collection<String> pDescription)
  {
    removeDescription();
    // Each element is added as its own XSD.STRING literal, and equal strings collapse when read
    // back because getDescription returns a set.
    for (String aux:pDescription) addDescription(aux);
  }

  public void addDescription(String pDescription)
  {
    getModel().add(newTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
  }

  public void removeDescription(String pDescription)
  {
    // Matches on both the lexical value and the XSD.STRING datatype, so a literal with the same
    // text but another datatype or no datatype is left alone.
    removeTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
  }

  public void removeDescription()
  {
    removeTriples(P_COMMONS_DESCRIPTION);
  }

  public Collection<String> getDescription()
  {
    Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal:literals) {
      // Values that are not literals are skipped silently, so the result can be smaller than the
      // number of stored values; isDescriptionValid is what reports them.
      if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
    }
    return values;
  }

  public String getOneDescription()
  {
    Collection<String> all = getDescription();
    if (all.isEmpty()) return null;
    // With several descriptions the one returned depends on the set's iteration order and is not
    // fixed.
    return (String) all.iterator().next();
  }

  public boolean hasDescription()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(),P_COMMONS_DESCRIPTION));
  }

  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
    boolean result=true;
    for (Element value:values) {
      if (!value.isLiteral()) result=false;
      else if (!value.asLiteral().hasDatatype() ||
               !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
               !getDtMappings().isValid(value.asLiteral())) result=false;
      if (!result) break;
    }
    return result;
  }

  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
    boolean result=true;
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())  type=LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type!=null) {
          reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
        }
      }
    }
    return reasons;
  }


  public void setHflex(Integer pHflex)
  {
    removeTriples(P_AZC_HFLEX);
    // Stored with the XSD.INT datatype; isHflexValid accepts only that exact datatype, so values
    // written with another integer type would fail it.
    getModel().add(newTriple(P_AZC_HFLEX,pHflex,XSD.INT));
  }

  public void setHflex(Collection<Integer> pHflex)
  {
    removeHflex();
    for (Integer aux:pHflex) addHflex(aux);
  }

  public void addHflex(Integer pHflex)
  {
    getModel().add(newTriple(P_AZC_HFLEX,pHflex,XSD.INT));
  }

  public void removeHflex(Integer pHflex)
  {
    removeTriple(P_AZC_HFLEX,pHflex,XSD.INT);
  }

  public void removeHflex()
  {
    removeTriples(P_AZC_HFLEX);
  }

  public Collection<Integer> getHflex()
  {
    Collection<Element> literals = getValues(P_AZC_HFLEX);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal:literals) {
      // Skips non-literals, and equal integers collapse into one entry, e.g. stored values 1, 1
      // and 2 come back as {1, 2}.
      if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
    }
    return values;
  }

  public Integer getOneHflex()
  {
    Collection<Integer> all = getHflex();
    if (all.isEmpty()) return null;
    return (Integer) all.iterator().next();
  }

  public boolean hasHflex()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_HFLEX));
  }

  public boolean isHflexValid() {
    Collection<Element> values = getValues(P_AZC_HFLEX);
    boolean result=true;
    for (Element value:values) {
      if (!value.isLiteral()) result=false;
      else if (!value.asLiteral().hasDatatype() ||
               !XSD.INT.equals(value.asLiteral().getDatatype()) ||
               !getDtMappings().isValid(value.asLiteral())) result=false;
      if (!result) break;
    }
    return result;
  }

  public Collection<InvalidityReason> getHflexInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_HFLEX);
    boolean result=true;
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_AZC_HFLEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())  type=LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type!=null) {
          reasons.add(new LiteralRangeViolation(P_AZC_HFLEX,value,XSD.INT,type));
        }
      }
    }
    return reasons;
  }


  /**
   * Properties handed to the base class through getRestrictedProperties; both named here still
   * take part in isValid and getValidity below.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(P_AZC_TEXT_ROWS, P_AZC_TEXT_BOX_TYPE);

  protected Collection<URIRef> getRestrictedProperties(){ return RESTRICTED_PROPERTIES; }

  /**
   * Short-circuits at the first failing property, so later checks are skipped once one fails;
   * getValidity instead runs every check and gathers all reasons.
   */
  public boolean isValid() {
    return (isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isInplaceValid() && isOnChangeValid() && isEmptyStringEqualsNullValid() && isDisabledValid() && isTabindexValid() && isNullValueRepresentationValid() && isPopupValid() && isOnSelectionValid() && isLeftValid() && isOnMoveValid() && isOnBlurValid() && isDraggableValid() && isVflexValid() && isNameValid() && isOnCancelValid() && isStyleClassValid() && isOnFocusValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isTextBoxTypeValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isValueValid() && isSclassValid() && isReadonlyValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isColsValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isTextRowsValid() && isOnDropValid() && isTabbableValid() && isOnChangingValid() && isDescriptionValid() && isHflexValid());
  }

  /**
   * Collects reasons from every property check regardless of earlier failures; the order here only
   * fixes the order reasons are added, which matches the order of the checks in isValid.
   */
  public Validity getValidity() {
    Validity validity = new Validity();
    for (InvalidityReason reason:getStyleInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnRightClickInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getContextInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnOKInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getInplaceInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnChangeInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getEmptyStringEqualsNullInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getDisabledInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTabindexInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getNullValueRepresentationInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getPopupInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnSelectionInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getLeftInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnMoveInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnBlurInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getDraggableInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getVflexInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getNameInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnCancelInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getStyleClassInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnFocusInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTooltipInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getWidthInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTextBoxTypeInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnCtrlKeyInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTooltipTextInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getMoldInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getValueInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getSclassInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getReadonlyInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnDoubleClickInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTopInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getZIndexInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getColsInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getHeightInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnSizeInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getFocusInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnClickInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTextRowsInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnDropInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getTabbableInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getOnChangingInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
    for (InvalidityReason reason:getHflexInvalidityReasons()) validity.addInvalidityReason(reason);
    return validity;
  }
}
