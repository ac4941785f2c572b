package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one RDF resource: every property below is stored as triples in the model with this
 * bean's identity as subject, so reads always reflect the current model rather than cached fields.
 */
public class BandBoxImpl extends AbstractRdfBean implements BandBox {

  // . . . . . . . . . onFocus . . . . . .
  @Override
  public void setOnFocus(ZulEvent pOnFocus) {
    // Clearing first makes the single-value setter replace every existing onFocus triple; without
    // it the new event would be added beside the old ones.
    removeTriples(R2bHelper.P_CZE_ON_FOCUS);
    getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
  }

  @Override
  public void setOnFocus(Collection<ZulEvent> pOnFocus) {
    // Replaces the whole set; an empty collection leaves the property with no values at all.
    removeOnFocus();
    for (ZulEvent aux : pOnFocus) {
      addOnFocus(aux);
    }
  }

  @Override
  public void addOnFocus(ZulEvent pOnFocus) {
    // Adds alongside existing values, so a resource can carry several onFocus events.
    getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
  }

  @Override
  public void removeOnFocus(ZulEvent pOnFocus) {
    removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
  }

  @Override
  public void removeOnFocus() {
    removeTriples(R2bHelper.P_CZE_ON_FOCUS);
  }

  @Override
  public Collection<ZulEvent> getOnFocus() {
    return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
  }

  @Override
  public ZulEvent getOneOnFocus() {
    // Returns an arbitrary element when several values exist, since the values are gathered into a
    // collection with no guaranteed order; null means the property is absent.
    Collection<ZulEvent> all = getOnFocus();
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnFocus() {
    // Pattern with subject and predicate only, so any object counts, including one that fails
    // validation.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
  }

  /**
   * Valid only if every value resolves to a bean in the space that is a ZulEvent; no values at all
   * counts as valid.
   */
  @Override
  public boolean isOnFocusValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
    boolean result = true;

    for (Element value : values) {
      try {
        // A value with no bean, or one whose lookup throws, is treated as out of range rather than
        // propagating the failure.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ZulEvent.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      // Stops at the first bad value, since one failure decides the answer.
      if (!result) {
        break;
      }
    }
    return result;

  }

  /**
   * Unlike the boolean check, this visits every value and collects one reason per failing value,
   * so the result is empty exactly when isOnFocusValid would return true.
   */
  @Override
  public Collection<InvalidityReason> getOnFocusInvalidityReasons() {

    // Held in a HashSet, so equal reasons collapse into one entry.
    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
    boolean result = true;
    for (Element value : values) {
      // Types are read before the lookup so the reason can report them even when the lookup
      // throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
        }
        else {
          if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . . width . . . . . .
  // . . (Property specifying width of components)
  @Override
  public void setWidth(Measure pWidth) {
    // Same replace semantics as setOnFocus: all earlier width values are dropped before the new
    // one is added.
    removeTriples(R2bHelper.P_AZC_WIDTH);
    getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
  }

  @Override
  public void setWidth(Collection<Measure> pWidth) {
    removeWidth();
    for (Measure aux : pWidth) {
      addWidth(aux);
    }
  }

  @Override
  public void addWidth(Measure pWidth) {
    getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
  }

  @Override
  public void removeWidth(Measure pWidth) {
    removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
  }

  @Override
  public void removeWidth() {
    removeTriples(R2bHelper.P_AZC_WIDTH);
  }

  @Override
  public Collection<Measure> getWidth() {
    return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
  }

  @Override
  public Measure getOneWidth() {
    Collection<Measure> all = getWidth();
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }

  @Override
  public boolean hasWidth() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
  }

  /**
   * Same rule as for onFocus, with Measure as the required range.
   */
  @Override
  public boolean isWidthValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Measure.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;

  }

  @Override
  public Collection<InvalidityReason> getWidthInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
    boolean result = true;
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
        }
        else {
          if (!Measure.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . . visible . . . . . .
  // . . (Property specifying the visibility of components)
  @Override
  public void setVisible(Boolean pVisible) {
    // Stored as a typed xsd:boolean literal, which is what the validity checks below demand.
    removeTriples(R2bHelper.P_AZC_VISIBLE);
    getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
  }

  @Override
  public Boolean getVisible() {
    // Reads a single value only; if more than one visible triple exists, which one is returned is
    // up to getValue.
    Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
    // Absent property gives null, not false, so callers must handle a missing flag separately.
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  @Override
  public void removeVisible() {
    removeTriples(R2bHelper.P_AZC_VISIBLE);
  }

  @Override
  public boolean hasVisible() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
  }

  /**
   * Literal checks run in order: literal at all, has a datatype, datatype is xsd:boolean, lexical
   * form accepted by the datatype mappings. The first failing step decides.
   */
  @Override
  public boolean isVisibleValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }
      else if (!value.asLiteral().hasDatatype()) {
        result = false;
      }
      else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
        result = false;
      }
      else if (!getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;

  }

  @Override
  public Collection<InvalidityReason> getVisibleInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // Stays null when the literal passes every check, in which case no reason is recorded for
        // this value.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  // . . . . . . . . . onOpen . . . . . . .
  @Override
  public void setOnOpen(OpenEvent pOnOpen) {
    // onOpen follows the same replace, add and validate pattern as onFocus, with OpenEvent as the
    // range.
    removeTriples(R2bHelper.P_CZE_ON_OPEN);
    getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
  }

  @Override
  public void setOnOpen(Collection<OpenEvent> pOnOpen) {
    removeOnOpen();
    for (OpenEvent aux : pOnOpen) {
      addOnOpen(aux);
    }
  }

  @Override
  public void addOnOpen(OpenEvent pOnOpen) {
    getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
  }

  @Override
  public void removeOnOpen(OpenEvent pOnOpen) {
    removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
  }

  @Override
  public void removeOnOpen() {
    removeTriples(R2bHelper.P_CZE_ON_OPEN);
  }

  @Override
  public Collection<OpenEvent> getOnOpen() {
    return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
  }

  @Override
  public OpenEvent getOneOnOpen() {
    Collection<OpenEvent> all = getOnOpen();
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnOpen() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
  }

  @Override
  public boolean isOnOpenValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = OpenEvent.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;

  }

  @Override
  public Collection<InvalidityReason> getOnOpenInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
    boolean result = true;
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
        }
        else {
          if (!OpenEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . children . . . . . .
  public void setChildren(Children pChildren) {
    // Children is single-valued here: the setter replaces every earlier value and there is no add
    // method.
    removeTriples(R2bHelper.P_UI_CHILDREN);
    getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
  }

  @Override
  public Children getChildren() {
    // If the model holds several children values anyway, an arbitrary one is returned.
    Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
    if (values.isEmpty()) { return null; }
    return values.iterator().next();
  }

  public void removeChildren() {
    removeTriples(R2bHelper.P_UI_CHILDREN);
  }

  public boolean hasChildren() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
  }

  /**
   * Same rule as the event properties, with Children as the required range.
   */
  public boolean isChildrenValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Children.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;

  }

  public Collection<InvalidityReason> getChildrenInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
    boolean result = true;
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
        }
        else {
          if (!Children.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . . onCtrlKey . . . . . .
  @Override
  public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
    // onCtrlKey follows the same pattern as onFocus, with CtrlKeyEvent as the range.
    removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
  }

  @Override
  public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
    removeOnCtrlKey();
    for (CtrlKeyEvent aux : pOnCtrlKey) {
      addOnCtrlKey(aux);
    }
  }

  @Override
  public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
    getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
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
    return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
  }

  @Override
  public CtrlKeyEvent getOneOnCtrlKey() {
    Collection<CtrlKeyEvent> all = getOnCtrlKey();
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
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
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;

  }

  @Override
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    boolean result = true;
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
        }
        else {
          if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . . tooltipText . . . . . . .
  @Override
  public void setTooltipText(ContentHolder pTooltipText) {
    // Tooltip text values are resources that must resolve to a ContentHolder bean, not plain
    // string literals.
    removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
  }

  @Override
  public void setTooltipText(Collection<ContentHolder> pTooltipText) {
    removeTooltipText();
    for (ContentHolder aux : pTooltipText) {
      addTooltipText(aux);
    }
  }

  @Override
  public void addTooltipText(ContentHolder pTooltipText) {
    getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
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
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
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
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;

  }

  @Override
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {

    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    boolean result = true;
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
        }
        else {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . . mold . . . . . . .
  @Override
  public void setMold(String pMold) {
    removeTriples(R2bHelper.P_AZC_MOLD);
    // Mold is kept as xsd:string literals; removeMold(String) passes the same datatype so it
    // matches what was added.
    getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
  }

  @Override
  public void setMold(Collection<String> pMold) {
    removeMold();
    for (String aux : pMold) {
      addMold(aux);
    }
  }

  @Override
  public void addMold(String pMold) {
    getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
  }

  @Override
  public void removeMold(String pMold) {
    // Matching includes the datatype, so a mold stored as an untyped literal or with another
    // datatype is not removed by this call.
    removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
  }

  @Override
  public void removeMold() {
    removeTriples(R2bHelper.P_AZC_MOLD);
  }

  @Override
  public Collection<String> getMold() {

    // Values that are not literals are skipped silently instead of failing the read.
    Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
    // Because this is a set, mold literals that map to the same Java string are returned only
    // once.
    Collection<String> values = new HashSet<>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }

    }
    return values;
  }

  @Override
  public String getOneMold() {
    // With several molds, which one is returned is arbitrary, because the set has no order.
    Collection<String> all = getMold();
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }

}
