package com.fenterix.ui.zul.beans.components;
import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.ZIndexEvent;
import com.fenterix.var.beans.DeclaredConstantValue;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean for a window: every property is a set of triples with this bean's identity as
 * subject, so each property can hold zero, one or many values and the accessors work on
 * collections.
 */
public class WindowImpl extends AbstractRdfBean implements Window
{

  /**
   * Returns an empty set when every value is a well-formed boolean literal. Each bad value yields
   * at most one reason, chosen by the first failing check in the order: not a literal, no
   * datatype, wrong datatype, invalid lexical form.
   */
  public Collection<InvalidityReason> getSizableInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_SIZABLE);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_AZC_SIZABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        // The datatype checks run in this order so that a value with no datatype is reported as
        // NO_TYPE rather than WRONG_TYPE, and only a boolean-typed literal reaches the lexical
        // check.
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_AZC_SIZABLE, value, XSD.BOOLEAN, type));
        }
      }
    }

    return reasons;
  }

  /**
   * Replaces all existing values with exactly one. The removal must come first, otherwise the new
   * triple would just join the old ones.
   */
  public void setOnCancel(KeyEvent pOnCancel) {
    removeTriples(P_CZE_ON_CANCEL);
    getModel().add(new Triple[]{newTriple(P_CZE_ON_CANCEL, pOnCancel)});
  }

  /**
   * An empty collection leaves the property with no values at all.
   */
  public void setOnCancel(Collection<KeyEvent> pOnCancel) {
    removeOnCancel();
    for (KeyEvent aux : pOnCancel) {
      addOnCancel(aux);
    }
  }

  /**
   * Appends without removing, so the property can end up with several values.
   */
  public void addOnCancel(KeyEvent pOnCancel) {
    getModel().add(new Triple[]{newTriple(P_CZE_ON_CANCEL, pOnCancel)});
  }

  public void removeOnCancel(KeyEvent pOnCancel) {
    removeTriple(P_CZE_ON_CANCEL, pOnCancel);
  }

  public void removeOnCancel() {
    removeTriples(P_CZE_ON_CANCEL);
  }

  public Collection<KeyEvent> getOnCancel() {
    return getValues(KeyEvent.class, P_CZE_ON_CANCEL);
  }

  /**
   * The values come back as a collection, so when there are several, which one is returned depends
   * on its iteration order. Returns null when there are none.
   */
  public KeyEvent getOneOnCancel() {
    Collection<KeyEvent> all = getOnCancel();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * Checks for any triple with this subject and predicate, whatever its object, so an object that
   * would fail the range check still counts as present.
   */
  public boolean hasOnCancel() {
    return getModel().contains(newSP(getIdentity(), P_CZE_ON_CANCEL));
  }

  /**
   * True when there are no values. Stops at the first value that cannot be resolved to a bean,
   * resolves to null, or is not a KeyEvent; any exception during resolution counts as invalid.
   */
  public boolean isOnCancelValid() {
    Collection<Element> values = getValues(P_CZE_ON_CANCEL);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
   * Unlike isOnCancelValid this does not stop early: every bad value is reported. A lookup that
   * throws and a lookup that yields null produce the same kind of reason.
   */
  public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_CANCEL);
    boolean result = true;

    for (Element value : values) {
      // The types are read before the lookup so that a reason can carry the value's declared types
      // even when the lookup throws.
      Collection<Element> types = getModel().getTypes(value);

      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
      }
    }

    return reasons;
  }

  /**
   * The string is stored as an XSD.STRING literal, which is the datatype the validity checks below
   * expect.
   */
  public void setName(String pName) {
    removeTriples(P_COMMONS_NAME);
    getModel().add(new Triple[]{newTriple(P_COMMONS_NAME, pName, XSD.STRING)});
  }

  public void setName(Collection<String> pName) {
    removeName();
    for (String aux : pName) {
      addName(aux);
    }
  }

  public void addName(String pName) {
    getModel().add(new Triple[]{newTriple(P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /**
   * Removes only a triple whose literal has both the same text and the XSD.STRING datatype. The
   * same text stored with another datatype stays in place.
   */
  public void removeName(String pName) {
    removeTriple(P_COMMONS_NAME, pName, XSD.STRING);
  }

  public void removeName() {
    removeTriples(P_COMMONS_NAME);
  }

  /**
   * Values that are not literals are skipped silently. Because the result is a set, duplicate
   * strings collapse into one.
   */
  public Collection<String> getName() {
    Collection<Element> literals = getValues(P_COMMONS_NAME);
    Collection<String> values = new HashSet<String>(literals.size());

    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }

    return values;
  }

  public String getOneName() {
    Collection<String> all = getName();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasName() {
    return getModel().contains(newSP(getIdentity(), P_COMMONS_NAME));
  }

  /**
   * Same checks as getNameInvalidityReasons, but returns only a yes/no and stops at the first bad
   * value. An empty property counts as valid.
   */
  public boolean isNameValid() {
    Collection<Element> values = getValues(P_COMMONS_NAME);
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
    }
    return result;
  }

  /**
   * Each bad value yields one reason, chosen by the first failing check.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_COMMONS_NAME);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value,
                                             XSD.STRING,
                                             LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, type));
        }
      }
    }

    return reasons;
  }

  /**
   * Replaces all existing z-index handlers with this single one.
   */
  public void setOnZIndex(ZIndexEvent pOnZIndex) {
    removeTriples(P_CZE_ON_Z_INDEX);
    getModel().add(new Triple[]{newTriple(P_CZE_ON_Z_INDEX, pOnZIndex)});
  }

  public void setOnZIndex(Collection<ZIndexEvent> pOnZIndex) {
    removeOnZIndex();
    for (ZIndexEvent aux : pOnZIndex) {
      addOnZIndex(aux);
    }
  }

  public void addOnZIndex(ZIndexEvent pOnZIndex) {
    getModel().add(new Triple[]{newTriple(P_CZE_ON_Z_INDEX, pOnZIndex)});
  }

  public void removeOnZIndex(ZIndexEvent pOnZIndex) {
    removeTriple(P_CZE_ON_Z_INDEX, pOnZIndex);
  }

  public void removeOnZIndex() {
    removeTriples(P_CZE_ON_Z_INDEX);
  }

  /**
   * The values are returned typed as ZIndexEvent through the helper, so objects of another type
   * may not appear here. Use the validity methods to find them.
   */
  public Collection<ZIndexEvent> getOnZIndex() {
    return getValues(ZIndexEvent.class, P_CZE_ON_Z_INDEX);
  }

  public ZIndexEvent getOneOnZIndex() {
    Collection<ZIndexEvent> all = getOnZIndex();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasOnZIndex() {
    return getModel().contains(newSP(getIdentity(), P_CZE_ON_Z_INDEX));
  }

  /**
   * Same resolution rules as isOnCancelValid, checked against ZIndexEvent.
   */
  public boolean isOnZIndexValid() {
    Collection<Element> values = getValues(P_CZE_ON_Z_INDEX);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ZIndexEvent.class.isAssignableFrom(aux.getClass());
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
   * Reports every value whose bean is missing, fails to resolve, or is not a ZIndexEvent.
   */
  public Collection<InvalidityReason> getOnZIndexInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_Z_INDEX);
    boolean result = true;

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);

      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ZIndexEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_Z_INDEX, value, ZIndexEvent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_Z_INDEX, value, ZIndexEvent.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_Z_INDEX, value, ZIndexEvent.class, types));
      }
    }

    return reasons;
  }

  /**
   * Replaces any existing tooltips with this single popup.
   */
  public void setTooltip(PopupComponent pTooltip) {
    removeTriples(P_AZC_TOOLTIP);
    getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP, pTooltip)});
  }

  public void setTooltip(Collection<PopupComponent> pTooltip) {
    removeTooltip();
    for (PopupComponent aux : pTooltip) {
      addTooltip(aux);
    }
  }

  public void addTooltip(PopupComponent pTooltip) {
    getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP, pTooltip)});
  }

  public void removeTooltip(PopupComponent pTooltip) {
    removeTriple(P_AZC_TOOLTIP, pTooltip);
  }

  public void removeTooltip() {
    removeTriples(P_AZC_TOOLTIP);
  }

  public Collection<PopupComponent> getTooltip() {
    return getValues(PopupComponent.class, P_AZC_TOOLTIP);
  }

  public PopupComponent getOneTooltip() {
    Collection<PopupComponent> all = getTooltip();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasTooltip() {
    return getModel().contains(newSP(getIdentity(), P_AZC_TOOLTIP));
  }

  /**
   * Same resolution rules as isOnCancelValid, checked against PopupComponent.
   */
  public boolean isTooltipValid() {
    Collection<Element> values = getValues(P_AZC_TOOLTIP);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
   * Reports every tooltip value that does not resolve to a PopupComponent bean.
   */
  public Collection<InvalidityReason> getTooltipInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_TOOLTIP);
    boolean result = true;

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);

      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
      }
    }

    return reasons;
  }

  /**
   * Replaces all close handlers with this single one.
   */
  public void setOnClose(CloseEvent pOnClose) {
    removeTriples(P_CZE_ON_CLOSE);
    getModel().add(new Triple[]{newTriple(P_CZE_ON_CLOSE, pOnClose)});
  }

  public void setOnClose(Collection<CloseEvent> pOnClose) {
    removeOnClose();
    for (CloseEvent aux : pOnClose) {
      addOnClose(aux);
    }
  }

  public void addOnClose(CloseEvent pOnClose) {
    getModel().add(new Triple[]{newTriple(P_CZE_ON_CLOSE, pOnClose)});
  }

  public void removeOnClose(CloseEvent pOnClose) {
    removeTriple(P_CZE_ON_CLOSE, pOnClose);
  }

  public void removeOnClose() {
    removeTriples(P_CZE_ON_CLOSE);
  }

  public Collection<CloseEvent> getOnClose() {
    return getValues(CloseEvent.class, P_CZE_ON_CLOSE);
  }

  public CloseEvent getOneOnClose() {
    Collection<CloseEvent> all = getOnClose();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasOnClose() {
    return getModel().contains(newSP(getIdentity(), P_CZE_ON_CLOSE));
  }

  /**
   * Same resolution rules as isOnCancelValid, checked against CloseEvent.
   */
  public boolean isOnCloseValid() {
    Collection<Element> values = getValues(P_CZE_ON_CLOSE);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = CloseEvent.class.isAssignableFrom(aux.getClass());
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
   * Reports every close value that does not resolve to a CloseEvent bean.
   */
  public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_CLOSE);
    boolean result = true;

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);

      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLOSE, value, CloseEvent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLOSE, value, CloseEvent.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLOSE, value, CloseEvent.class, types));
      }
    }

    return reasons;
  }

  /**
   * Replaces all declared constant values with this single one.
   */
  public void setDeclaredConstantValue(DeclaredConstantValue pDeclaredConstantValue) {
    removeTriples(P_VAR_DECLARED_CONSTANT_VALUE);
    getModel().add(new Triple[]{newTriple(P_VAR_DECLARED_CONSTANT_VALUE, pDeclaredConstantValue)});
  }

  public void setDeclaredConstantValue(Collection<DeclaredConstantValue> pDeclaredConstantValue) {
    removeDeclaredConstantValue();
    for (DeclaredConstantValue aux : pDeclaredConstantValue) {
      addDeclaredConstantValue(aux);
    }
  }

  public void addDeclaredConstantValue(DeclaredConstantValue pDeclaredConstantValue) {
    getModel().add(new Triple[]{newTriple(P_VAR_DECLARED_CONSTANT_VALUE, pDeclaredConstantValue)});
  }

  public void removeDeclaredConstantValue(DeclaredConstantValue pDeclaredConstantValue) {
    removeTriple(P_VAR_DECLARED_CONSTANT_VALUE, pDeclaredConstantValue);
  }

  public void removeDeclaredConstantValue() {
    removeTriples(P_VAR_DECLARED_CONSTANT_VALUE);
  }

  public Collection<DeclaredConstantValue> getDeclaredConstantValue() {
    return getValues(DeclaredConstantValue.class, P_VAR_DECLARED_CONSTANT_VALUE);
  }

  public DeclaredConstantValue getOneDeclaredConstantValue() {
    Collection<DeclaredConstantValue> all = getDeclaredConstantValue();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasDeclaredConstantValue() {
    return getModel().contains(newSP(getIdentity(), P_VAR_DECLARED_CONSTANT_VALUE));
  }

  /**
   * Same resolution rules as isOnCancelValid, checked against DeclaredConstantValue.
   */
  public boolean isDeclaredConstantValueValid() {
    Collection<Element> values = getValues(P_VAR_DECLARED_CONSTANT_VALUE);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = DeclaredConstantValue.class.isAssignableFrom(aux.getClass());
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
   * Reports every value that does not resolve to a DeclaredConstantValue bean.
   */
  public Collection<InvalidityReason> getDeclaredConstantValueInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_DECLARED_CONSTANT_VALUE);
    boolean result = true;

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);

      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!DeclaredConstantValue.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_DECLARED_CONSTANT_VALUE, value, DeclaredConstantValue.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_DECLARED_CONSTANT_VALUE, value, DeclaredConstantValue.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_DECLARED_CONSTANT_VALUE, value, DeclaredConstantValue.class, types));
      }
    }

    return reasons;
  }
}
