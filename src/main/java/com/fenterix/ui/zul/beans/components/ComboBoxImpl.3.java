package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

public class ComboBoxImpl extends AbstractRdfBean implements ComboBox {

  @Override
  public boolean isAutocompleteValid() {
    // Checks every stored autocomplete value, not only the first, and stops at the first invalid
    // one.
    Collection<Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) result = false;
      else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getAutocompleteInvalidityReasons() {
    // Each offending value adds at most one reason, chosen by the same check order as
    // isAutocompleteValid. So a typeless literal reports NO_TYPE and never also WRONG_TYPE.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        // Stays null when the literal passes all three checks, and then no reason is recorded.
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
        else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
        else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }

  @Override
  public void setOnSelect(SelectEvent pOnSelect) {
    // Removes every existing onSelect value before adding, so afterwards exactly one value is
    // stored. Reversing the two steps would delete the new triple too.
    removeTriples(R2bHelper.P_CZE_ON_SELECT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect)});
  }

  @Override
  public void setOnSelect(Collection<SelectEvent> pOnSelect) {
    // Replaces all onSelect values with the given ones. An empty collection leaves the property
    // with no values.
    removeOnSelect();
    for(SelectEvent aux : pOnSelect) addOnSelect(aux);
  }

  @Override
  public void addOnSelect(SelectEvent pOnSelect) {
    // Appends without removing, so several onSelect values may coexist.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect)});
  }

  @Override
  public void removeOnSelect(SelectEvent pOnSelect) {
    removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
  }

  @Override
  public void removeOnSelect() {
    removeTriples(R2bHelper.P_CZE_ON_SELECT);
  }

  @Override
  public Collection<SelectEvent> getOnSelect() {
    return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
  }

  @Override
  public SelectEvent getOneOnSelect() {
    // Which element comes back depends on the collection's iteration order, so with several values
    // it is not fixed. Returns null when there are none.
    Collection<SelectEvent> all = getOnSelect();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasOnSelect() {
    // Matches on subject and predicate only, so it is true whenever any value is stored, even one
    // that does not resolve to a SelectEvent.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
  }

  @Override
  public boolean isOnSelectValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
    boolean result = true;
    for(Element value : values) {
      try {
        // A value is valid only if the space resolves it to a bean whose class is a SelectEvent. A
        // null lookup or any exception during lookup counts as invalid.
        RdfBean aux = getSpace().get(value);
        if(aux != null) result = SelectEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch(Exception ex) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
    boolean result = true;
    for(Element value : values) {
      // Types are read before the lookup so that the reason can still list them when the lookup
      // returns null or throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          // A null bean, a bean of another class and a failed lookup all yield the same kind of
          // reason.
          if(!SelectEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
        }
        else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
      }
      catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setParent(Container pParent) {
    // Clears every parent before adding, so a single parent remains after the call.
    removeTriples(R2bHelper.P_UI_PARENT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT, pParent)});
  }

  @Override
  public Container getParent() {
    // Only values that getValues returns as Container are considered. With several parents the one
    // returned depends on iteration order, and the method returns null when none is stored.
    Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
    return values.isEmpty() ? null : (Container)values.iterator().next();
  }

  @Override
  public void removeParent() {
    removeTriples(R2bHelper.P_UI_PARENT);
  }

  @Override
  public boolean hasParent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
  }

  @Override
  public boolean isParentValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for(Element value : values) {
      try {
        // Same rule as the onSelect check: the parent must resolve to a bean that is a Container,
        // and a null result or an exception makes the value invalid.
        RdfBean aux = getSpace().get(value);
        if(aux != null) result = Container.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch(Exception ex) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getParentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for(Element value : values) {
      // Collected up front so the violation can carry the value's types in every failure branch.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!Container.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
        }
        else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
      }
      catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    // Removes all existing user-defined properties first, which leaves exactly the given one.
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  @Override
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
    // An empty collection clears the property entirely.
    removeUserDefinedProperty();
    for(UserDefinedProperty aux : pUserDefinedProperty) addUserDefinedProperty(aux);
  }

  @Override
  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  @Override
  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }

  @Override
  public void removeUserDefinedProperty() {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  @Override
  public Collection<UserDefinedProperty> getUserDefinedProperty() {
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  @Override
  public UserDefinedProperty getOneUserDefinedProperty() {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasUserDefinedProperty() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  @Override
  public boolean isUserDefinedPropertyValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for(Element value : values) {
      try {
        // The value must resolve to a UserDefinedProperty bean. A missing bean or a failed lookup
        // counts as invalid.
        RdfBean aux = getSpace().get(value);
        if(aux != null) result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch(Exception ex) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for(Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
        else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
      catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setCols(Integer pCols) {
    removeTriples(R2bHelper.P_AZC_COLS);
    // Stored as an xsd:int typed literal. That is the datatype isColsValid and getCols expect.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT)});
  }

  @Override
  public void setCols(Collection<Integer> pCols) {
    removeCols();
    for(Integer aux : pCols) addCols(aux);
  }

  @Override
  public void addCols(Integer pCols) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT)});
  }

  @Override
  public void removeCols(Integer pCols) {
    // Matches the value together with the xsd:int datatype, so the same number stored under
    // another datatype is left in place.
    removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
  }

  @Override
  public void removeCols() {
    removeTriples(R2bHelper.P_AZC_COLS);
  }

  @Override
  public Collection<Integer> getCols() {
    // Non-literal values are skipped silently. Equal integers collapse to one because the result
    // is a set.
    Collection<Element> literals = getValues(R2bHelper.P_AZC_COLS);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for(Element literal : literals) {
      if(literal.isLiteral()) {
        // Converts the lexical value as xsd:int whatever datatype the literal actually carries.
        // isColsValid reports literals whose datatype differs.
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  @Override
  public Integer getOneCols() {
    Collection<Integer> all = getCols();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasCols() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLS));
  }

  @Override
  public boolean isColsValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) result = false;
      else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getColsInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        // The first failing check decides the single reason recorded for this value.
        if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
        else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
        else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
      }
    }
    return reasons;
  }

  @Override
  public void setOnSize(SizeEvent pOnSize) {
    // Remove-then-add gives exactly one onSize value afterwards.
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
  }

  @Override
  public void setOnSize(Collection<SizeEvent> pOnSize) {
    removeOnSize();
    for(SizeEvent aux : pOnSize) addOnSize(aux);
  }

  @Override
  public void addOnSize(SizeEvent pOnSize) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
  }

  @Override
  public void removeOnSize(SizeEvent pOnSize) {
    removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
  }

  @Override
  public void removeOnSize() {
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
  }

  @Override
  public Collection<SizeEvent> getOnSize() {
    return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
  }

  @Override
  public SizeEvent getOneOnSize() {
    Collection<SizeEvent> all = getOnSize();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasOnSize() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
  }

  @Override
  public boolean isOnSizeValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
    boolean result = true;
    for(Element value : values) {
      try {
        // A value counts only if it resolves to a SizeEvent bean. A null lookup or an exception
        // marks it invalid.
        RdfBean aux = getSpace().get(value);
        if(aux != null) result = SizeEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch(Exception ex) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
    boolean result = true;
    for(Element value : values) {
      // Read before the lookup so that the reason keeps the types even when the lookup throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!SizeEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
        }
        else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
      }
      catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setButtonVisible(Boolean pButtonVisible) {
    removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
    // Stored as an xsd:boolean typed literal, the form the validity checks require.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN)});
  }

  @Override
  public void setButtonVisible(Collection<Boolean> pButtonVisible) {
    removeButtonVisible();
    for(Boolean aux : pButtonVisible) addButtonVisible(aux);
  }

  @Override
  public void addButtonVisible(Boolean pButtonVisible) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN)});
  }

  @Override
  public void removeButtonVisible(Boolean pButtonVisible) {
    // Removal matches both the boolean value and the xsd:boolean datatype.
    removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN);
  }

  @Override
  public void removeButtonVisible() {
    removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
  }

  @Override
  public Collection<Boolean> getButtonVisible() {
    // A set of Boolean holds at most two entries, so repeated true or false values collapse into
    // one.
    Collection<Element> literals = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
    Collection<Boolean> values = new HashSet<Boolean>(literals.size());
    for(Element literal : literals) {
      if(literal.isLiteral()) {
        // Non-literal values are skipped. Literals are always converted as xsd:boolean, whatever
        // their declared datatype.
        values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
      }
    }
    return values;
  }

  @Override
  public Boolean getOneButtonVisible() {
    // When both true and false are stored, which one comes back depends on iteration order.
    // Returns null when none is stored.
    Collection<Boolean> all = getButtonVisible();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasButtonVisible() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BUTTON_VISIBLE));
  }

  @Override
  public boolean isButtonVisibleValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) result = false;
      else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        // Only the first failing check becomes the reason for this value.
        if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
        else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
        else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }
}
