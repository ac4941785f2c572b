/*
 * Presents a menu component as a typed Java view over RDF statements. Each property is stored as
 * triples whose subject is the bean identity and whose predicate is an R2bHelper constant, and the
 * getters reread the model on every call instead of caching values. Literal properties convert
 * between Java values and XSD-typed literals through the datatype mappings, while object
 * properties link to other beans and resolve them through the bean space. Most properties get
 * replace, add, remove, read and presence methods, but visible, focus, children and parent have no
 * add. Per-property checks feed isValid, which stops at the first failure, and getValidity, which
 * gathers every reason.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps no instance fields. Identity, model, bean space and datatype mappings are all reached
 * through AbstractRdfBean accessors, so every value written here goes into that model, where any
 * other reader of the same model can see it.
 */
public class MenuImpl
  extends AbstractRdfBean
  implements Menu
{
  /**
   * Class URIs this bean reports as its types, built from 26 constants into a HashSet. The set is
   * wrapped unmodifiable so that callers of getAssociatedTypes cannot alter the one static
   * instance shared by every menu. A HashSet has no order, so code must not expect the menu class
   * to come first; ONE_ASSOCIATED_TYPE names that class separately.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[] { R2bHelper.C_CZC_MENU, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_AZC_LABEL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_HOVER_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT, R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_AZC_HTML_CONTENT_COMPONENT, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION })));
  
  /**
   * Single type returned by getOneAssociatedType. It is also a member of ASSOCIATED_TYPES, so the
   * two accessors agree on the menu class.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_MENU;
  
  /**
   * Wraps an existing identity in the given space. The body adds nothing after the base
   * constructor, so any values this menu shows come from triples in the model, whether they were
   * already there or are written later through the setters.
   */
  public MenuImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  
  /**
   * Leaves the choice of identity to the base constructor and does no menu-specific work of its
   * own.
   */
  public MenuImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }
  
  /**
   * Returns the shared unmodifiable set itself, the same instance on every call, so no per-bean
   * copy is made and callers cannot change it.
   */
  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }
  
  /**
   * Constant answer. It does not depend on any triple in the model.
   */
  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }
  
  /**
   * Replaces every style value with one string. The removal has to come first, because adding
   * before removing would delete the new triple as well. Example: with styles {"a","b"},
   * setStyle("c") leaves getStyle() returning {"c"}.
   */
  public void setStyle(String pStyle)
  {
    removeTriples(R2bHelper.P_AZC_STYLE);
    // Stores the value as a literal typed XSD.STRING, which is the datatype isStyleValid later
    // demands. Any other datatype written for this predicate is reported as WRONG_TYPE.
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
  }
  
  /**
   * Replaces all styles with the collection's contents by clearing first and then adding each
   * element in iteration order. An empty collection therefore leaves no style at all and
   * hasStyle() returns false, unlike setStyle(String), which leaves exactly one new value.
   */
  public void setStyle(Collection<String> pStyle)
  {
    removeStyle();
    for (String aux : pStyle) {
      addStyle(aux);
    }
  }
  
  /**
   * Appends a value without touching existing ones, so repeated calls build up several styles.
   * Whether an identical triple is stored twice is up to the model; getStyle merges equal strings
   * anyway, because it collects them into a HashSet.
   */
  public void addStyle(String pStyle)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
  }
  
  /**
   * Deletes only the style triple matching this value together with XSD.STRING, the datatype every
   * style setter writes. Other style values stay in place.
   */
  public void removeStyle(String pStyle)
  {
    removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
  }
  
  /**
   * Drops every style triple whatever its object. This includes non-literal or wrongly typed
   * values that removeStyle(String) could not match.
   */
  public void removeStyle()
  {
    removeTriples(R2bHelper.P_AZC_STYLE);
  }
  
  /**
   * Reads the raw objects of the style predicate and turns each literal into a String through the
   * datatype mappings. Non-literal objects are skipped silently, so a bad value shows up only in
   * the validity methods, not here. Results go into a HashSet, so their order is lost and equal
   * strings collapse into one.
   */
  public Collection<String> getStyle()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
    // Sized to the number of raw values. That is an upper bound, because skipped values and equal
    // strings can only shrink the result.
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        // Converts the literal's lexical value with XSD.STRING as the target type, whatever
        // datatype the literal itself carries. The cast relies on the mapping returning a String
        // for that target.
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  /**
   * Returns null when no style is stored. With several values the pick follows HashSet iteration
   * order, so it is not necessarily the first or last value added.
   */
  public String getOneStyle()
  {
    Collection<String> all = getStyle();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  /**
   * Asks the model for any triple with this subject and the style predicate, whatever its object.
   * It can return true while getStyle() is empty, for example when the only value is a resource
   * rather than a literal.
   */
  public boolean hasStyle()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
  }
  
  /**
   * Checks every stored style and returns false at the first value that is not a literal, has no
   * datatype, has a datatype other than XSD.STRING, or fails the mapping's lexical check. No
   * values at all count as valid, so an unset style returns true.
   */
  public boolean isStyleValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
    boolean result = true;
    for (Element value : values)
    {
      // The || chain in the else branch short-circuits. getDatatype is consulted only when a
      // datatype exists, and the mapping's isValid runs only on a literal already typed
      // XSD.STRING.
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.STRING.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      // Stopping early is enough, because one bad value already makes the answer false.
      // getStyleInvalidityReasons lists every bad value instead.
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Unlike isStyleValid, walks every value and records one LiteralRangeViolation per bad value, so
   * two bad styles yield two reasons. The HashSet starts at capacity 3 and grows as needed. An
   * unset style yields an empty collection.
   */
  public Collection<InvalidityReason> getStyleInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        // A non-literal object in this literal-ranged property gets NOT_A_LITERAL, and none of the
        // datatype checks run on it.
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        // Picks the first failing check in a fixed order, so each value gets at most one reason.
        // Examples: an untyped "red" gives NO_TYPE, "1" typed XSD.INT gives WRONG_TYPE, and a
        // string-typed literal the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // A null type means the value passed all three checks and needs no reason.
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces all right-click handlers with one MouseEvent bean. The link is a triple built with no
   * datatype, because the object is a bean rather than a literal. Clearing before adding keeps the
   * new link from being removed along with the old ones.
   */
  public void setOnRightClick(MouseEvent pOnRightClick)
  {
    removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
  }
  
  /**
   * Clears first and then links each MouseEvent in the collection. Passing an empty collection
   * removes all right-click handlers.
   */
  public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
  {
    removeOnRightClick();
    for (MouseEvent aux : pOnRightClick) {
      addOnRightClick(aux);
    }
  }
  
  /**
   * Adds a further right-click handler and keeps the existing ones, so several MouseEvent beans
   * can be linked at once.
   */
  public void addOnRightClick(MouseEvent pOnRightClick)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
  }
  
  /**
   * Removes only the link to this particular MouseEvent. Links to other handlers stay.
   */
  public void removeOnRightClick(MouseEvent pOnRightClick)
  {
    removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
  }
  
  /**
   * Removes every right-click link, including ones that would not resolve to a MouseEvent.
   */
  public void removeOnRightClick()
  {
    removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }
  
  /**
   * Conversion of the linked objects into MouseEvent beans is left to the base class getValues.
   * This method adds no filtering or ordering of its own.
   */
  public Collection<MouseEvent> getOnRightClick()
  {
    return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }
  
  /**
   * Returns null when nothing is linked. With several handlers, which one comes back depends on
   * the iteration order of the collection getValues returns.
   */
  public MouseEvent getOneOnRightClick()
  {
    Collection<MouseEvent> all = getOnRightClick();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  /**
   * Returns true as soon as any right-click triple exists, even one whose object cannot be
   * resolved to a MouseEvent.
   */
  public boolean hasOnRightClick()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
  }
  
  /**
   * Resolves each linked object through the bean space and accepts it only if the resulting bean's
   * class is MouseEvent or a subtype. A missing bean or any exception during lookup counts as
   * invalid, and the loop stops at the first failure. No links at all means valid.
   */
  public boolean isOnRightClickValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    boolean result = true;
    for (Element value : values) {
      try
      {
        // Lookup goes through the bean space, which turns the linked element into a bean. A null
        // result is treated as invalid rather than skipped.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          // isAssignableFrom on the runtime class accepts any class implementing or extending
          // MouseEvent, so a subtype bean passes.
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        // Any exception from the lookup is caught and reported only as invalid. Callers never see
        // the cause from this method.
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Reports one ObjectPropertyRangeViolation for each linked object that is missing, of the wrong
   * class, or whose lookup threw. All three cases produce the same kind of reason, so the attached
   * list of RDF types is what tells a reader what the object actually was.
   */
  public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    for (Element value : values)
    {
      // Read from the model before the lookup, so the types are on hand for whichever branch adds
      // a reason. This call sits outside the try, so an exception thrown here is not turned into a
      // reason.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces every context link with one PopupComponent bean. The context, popup and tooltip
   * properties all take PopupComponent values but use distinct predicates, so a value set here
   * does not show up through getPopup or getTooltip.
   */
  public void setContext(PopupComponent pContext)
  {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
  }
  
  /**
   * removeContext runs before the loop, so an empty collection clears the context entirely.
   */
  public void setContext(Collection<PopupComponent> pContext)
  {
    removeContext();
    for (PopupComponent aux : pContext) {
      addContext(aux);
    }
  }
  
  /**
   * Adds one more context link and keeps the existing ones.
   */
  public void addContext(PopupComponent pContext)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
  }
  
  public void removeContext(PopupComponent pContext)
  {
    removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
  }
  
  public void removeContext()
  {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
  }
  
  /**
   * Returns PopupComponent beans that the base class getValues builds from the context links.
   */
  public Collection<PopupComponent> getContext()
  {
    return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
  }
  
  /**
   * Returns null when no context is linked. With several, the one returned is whichever comes
   * first from getContext's collection.
   */
  public PopupComponent getOneContext()
  {
    Collection<PopupComponent> all = getContext();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  /**
   * Tests only that some context triple exists, not that it resolves to a PopupComponent.
   */
  public boolean hasContext()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
  }
  
  /**
   * Accepts each context link only if the bean space yields a PopupComponent for it. A null result
   * or a thrown exception makes the property invalid at once, and any later links are not
   * examined.
   */
  public boolean isContextValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Collects a violation for each bad context link. Each one names PopupComponent as the expected
   * range and attaches the object's RDF types from the model.
   */
  public Collection<InvalidityReason> getContextInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Sets the single OK handler to this KeyEvent. onOK and onCancel both take KeyEvent beans under
   * separate predicates, so they are stored and validated independently.
   */
  public void setOnOK(KeyEvent pOnOK)
  {
    removeTriples(R2bHelper.P_CZE_ON_OK);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
  }
  
  /**
   * Clears the OK handlers first, so the collection's contents become the complete set and an
   * empty collection leaves none.
   */
  public void setOnOK(Collection<KeyEvent> pOnOK)
  {
    removeOnOK();
    for (KeyEvent aux : pOnOK) {
      addOnOK(aux);
    }
  }
  
  public void addOnOK(KeyEvent pOnOK)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
  }
  
  public void removeOnOK(KeyEvent pOnOK)
  {
    removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
  }
  
  public void removeOnOK()
  {
    removeTriples(R2bHelper.P_CZE_ON_OK);
  }
  
  /**
   * Delegates bean resolution to getValues with KeyEvent as the requested class.
   */
  public Collection<KeyEvent> getOnOK()
  {
    return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
  }
  
  /**
   * Returns null when no OK handler is linked. With several linked KeyEvents, one of them is
   * returned, and which one is not specified.
   */
  public KeyEvent getOneOnOK()
  {
    Collection<KeyEvent> all = getOnOK();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasOnOK()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
  }
  
  /**
   * Passes only when every OK link resolves to a bean whose class is KeyEvent or a subtype.
   * Whether a CtrlKeyEvent bean would pass depends only on isAssignableFrom, that is, on whether
   * its class implements KeyEvent.
   */
  public boolean isOnOKValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = KeyEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Gathers a KeyEvent range violation for each OK link that is unresolvable, of another class, or
   * throws on lookup. Valid links add nothing.
   */
  public Collection<InvalidityReason> getOnOKInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces all popup links with one PopupComponent. Other popup-typed properties such as context
   * and tooltip are not affected.
   */
  public void setPopup(PopupComponent pPopup)
  {
    removeTriples(R2bHelper.P_AZC_POPUP);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
  }
  
  /**
   * Rebuilds the popup links from the collection after removing every existing one.
   */
  public void setPopup(Collection<PopupComponent> pPopup)
  {
    removePopup();
    for (PopupComponent aux : pPopup) {
      addPopup(aux);
    }
  }
  
  public void addPopup(PopupComponent pPopup)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
  }
  
  public void removePopup(PopupComponent pPopup)
  {
    removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
  }
  
  public void removePopup()
  {
    removeTriples(R2bHelper.P_AZC_POPUP);
  }
  
  public Collection<PopupComponent> getPopup()
  {
    return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
  }
  
  public PopupComponent getOnePopup()
  {
    Collection<PopupComponent> all = getPopup();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasPopup()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
  }
  
  /**
   * Checks that each popup link resolves to a PopupComponent. Worked case: if the first popup
   * links to an element the space cannot build, the result is false and no later link is examined.
   */
  public boolean isPopupValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Reports every bad popup link, not just the first, so its size can exceed one even though
   * isPopupValid stops early.
   */
  public Collection<InvalidityReason> getPopupInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Stores one XSD.STRING literal as the null-value representation after deleting any earlier
   * ones, so getNullValueRepresentation() then returns a one-element set.
   */
  public void setNullValueRepresentation(String pNullValueRepresentation)
  {
    removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING) });
  }
  
  /**
   * Clears first and then adds each string. An empty collection leaves
   * hasNullValueRepresentation() false.
   */
  public void setNullValueRepresentation(Collection<String> pNullValueRepresentation)
  {
    removeNullValueRepresentation();
    for (String aux : pNullValueRepresentation) {
      addNullValueRepresentation(aux);
    }
  }
  
  public void addNullValueRepresentation(String pNullValueRepresentation)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING) });
  }
  
  public void removeNullValueRepresentation(String pNullValueRepresentation)
  {
    removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
  }
  
  public void removeNullValueRepresentation()
  {
    removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
  }
  
  /**
   * Same literal-reading scheme as getStyle: non-literal objects are skipped and the strings land
   * in a HashSet, so two identical representations read back as one.
   */
  public Collection<String> getNullValueRepresentation()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  /**
   * Returns null when no representation is stored. Otherwise it returns the HashSet's first
   * element, which need not be the most recent addition.
   */
  public String getOneNullValueRepresentation()
  {
    Collection<String> all = getNullValueRepresentation();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasNullValueRepresentation()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
  }
  
  /**
   * Valid only when every stored value is a literal typed XSD.STRING that the mappings accept. An
   * empty property is valid.
   */
  public boolean isNullValueRepresentationValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.STRING.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Produces one reason per bad value. Each is classified as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
   * WRONG_LEXICAL_REPRESENTATION by the first check it fails.
   */
  public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the left position with one Measure bean. left, top, width and height all take Measure
   * values through separate predicates, so setting one leaves the others untouched.
   */
  public void setLeft(Measure pLeft)
  {
    removeTriples(R2bHelper.P_AZC_LEFT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_LEFT, pLeft) });
  }
  
  /**
   * Removes all left values and then links each Measure in the collection in iteration order.
   */
  public void setLeft(Collection<Measure> pLeft)
  {
    removeLeft();
    for (Measure aux : pLeft) {
      addLeft(aux);
    }
  }
  
  public void addLeft(Measure pLeft)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_LEFT, pLeft) });
  }
  
  public void removeLeft(Measure pLeft)
  {
    removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
  }
  
  public void removeLeft()
  {
    removeTriples(R2bHelper.P_AZC_LEFT);
  }
  
  /**
   * Measure beans come from the base class getValues. This method neither filters nor orders them.
   */
  public Collection<Measure> getLeft()
  {
    return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
  }
  
  public Measure getOneLeft()
  {
    Collection<Measure> all = getLeft();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasLeft()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
  }
  
  /**
   * Each left value must resolve through the bean space to a Measure or a subtype. Lookup failures
   * and null results both count as invalid.
   */
  public boolean isLeftValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Measure.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Lists a Measure range violation, with the object's RDF types, for each left value that fails
   * resolution or the class test.
   */
  public Collection<InvalidityReason> getLeftInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Measure.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces every move handler with a single MoveEvent link.
   */
  public void setOnMove(MoveEvent pOnMove)
  {
    removeTriples(R2bHelper.P_CZE_ON_MOVE);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) });
  }
  
  public void setOnMove(Collection<MoveEvent> pOnMove)
  {
    removeOnMove();
    for (MoveEvent aux : pOnMove) {
      addOnMove(aux);
    }
  }
  
  public void addOnMove(MoveEvent pOnMove)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) });
  }
  
  public void removeOnMove(MoveEvent pOnMove)
  {
    removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
  }
  
  public void removeOnMove()
  {
    removeTriples(R2bHelper.P_CZE_ON_MOVE);
  }
  
  /**
   * Returns the MoveEvent beans getValues builds from the move-handler links.
   */
  public Collection<MoveEvent> getOnMove()
  {
    return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
  }
  
  public MoveEvent getOneOnMove()
  {
    Collection<MoveEvent> all = getOnMove();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasOnMove()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
  }
  
  /**
   * Returns false as soon as one linked move handler does not resolve to a MoveEvent. No handlers
   * means true.
   */
  public boolean isOnMoveValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = MoveEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Records a MoveEvent range violation for each failing move link, so several broken handlers
   * each get their own reason.
   */
  public Collection<InvalidityReason> getOnMoveInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Draggable is kept as a string literal typed XSD.STRING, not as a Boolean. This setter replaces
   * any earlier strings with this one.
   */
  public void setDraggable(String pDraggable)
  {
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
  }
  
  public void setDraggable(Collection<String> pDraggable)
  {
    removeDraggable();
    for (String aux : pDraggable) {
      addDraggable(aux);
    }
  }
  
  /**
   * Appends another draggable string. Existing values remain, and equal strings merge when read
   * back.
   */
  public void addDraggable(String pDraggable)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
  }
  
  public void removeDraggable(String pDraggable)
  {
    removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
  }
  
  public void removeDraggable()
  {
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
  }
  
  /**
   * Converts each literal to a String with XSD.STRING as the target. A resource value is dropped
   * here without notice and is left for isDraggableValid to flag.
   */
  public Collection<String> getDraggable()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  public String getOneDraggable()
  {
    Collection<String> all = getDraggable();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasDraggable()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
  }
  
  /**
   * Requires every draggable value to be an XSD.STRING literal with a form the mappings accept,
   * and stops at the first one that is not.
   */
  public boolean isDraggableValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.STRING.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Example: two draggable values, one untyped and one typed XSD.STRING with an accepted form,
   * produce a single NO_TYPE reason.
   */
  public Collection<InvalidityReason> getDraggableInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Stores the integer as a literal typed XSD.INT after removing earlier values. isVflexValid
   * rejects any other datatype with WRONG_TYPE, which is why XSD.INT is used here.
   */
  public void setVflex(Integer pVflex)
  {
    removeTriples(R2bHelper.P_AZC_VFLEX);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) });
  }
  
  /**
   * Clears vflex first and then adds each Integer, so the collection becomes the full value set.
   */
  public void setVflex(Collection<Integer> pVflex)
  {
    removeVflex();
    for (Integer aux : pVflex) {
      addVflex(aux);
    }
  }
  
  /**
   * Adds another XSD.INT literal alongside the existing ones.
   */
  public void addVflex(Integer pVflex)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) });
  }
  
  /**
   * Removes the single literal matching this number typed XSD.INT and leaves other vflex values in
   * place.
   */
  public void removeVflex(Integer pVflex)
  {
    removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
  }
  
  public void removeVflex()
  {
    removeTriples(R2bHelper.P_AZC_VFLEX);
  }
  
  /**
   * Converts each literal with XSD.INT as the target and casts to Integer. Equal numbers collapse
   * in the HashSet, so adding 2 twice reads back as {2}.
   */
  public Collection<Integer> getVflex()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
    Collection<Integer> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }
  
  /**
   * Returns null when unset. With several values the pick follows HashSet iteration order, not
   * insertion order.
   */
  public Integer getOneVflex()
  {
    Collection<Integer> all = getVflex();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasVflex()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
  }
  
  /**
   * Valid only when each value is a literal whose datatype equals XSD.INT and whose lexical form
   * the mappings accept. A literal with any other datatype fails the equality test before the
   * lexical check runs.
   */
  public boolean isVflexValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.INT.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Worked case: values "3" typed XSD.INT and an untyped "4" give one reason, NO_TYPE for the
   * untyped value, assuming the mappings accept "3".
   */
  public Collection<InvalidityReason> getVflexInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the cancel handlers with one KeyEvent link. OK handlers are stored under another
   * predicate and stay as they are.
   */
  public void setOnCancel(KeyEvent pOnCancel)
  {
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) });
  }
  
  /**
   * An empty collection removes every cancel handler, because the clear runs before the loop.
   */
  public void setOnCancel(Collection<KeyEvent> pOnCancel)
  {
    removeOnCancel();
    for (KeyEvent aux : pOnCancel) {
      addOnCancel(aux);
    }
  }
  
  public void addOnCancel(KeyEvent pOnCancel)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) });
  }
  
  public void removeOnCancel(KeyEvent pOnCancel)
  {
    removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
  }
  
  public void removeOnCancel()
  {
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
  }
  
  public Collection<KeyEvent> getOnCancel()
  {
    return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
  }
  
  /**
   * Returns null when no cancel handler is linked. Otherwise it returns one of the linked
   * KeyEvents.
   */
  public KeyEvent getOneOnCancel()
  {
    Collection<KeyEvent> all = getOnCancel();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasOnCancel()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
  }
  
  /**
   * Requires each cancel link to resolve to a KeyEvent bean and stops at the first failure.
   */
  public boolean isOnCancelValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = KeyEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Reports a KeyEvent range violation, with the object's RDF types, for every cancel link that
   * fails.
   */
  public Collection<InvalidityReason> getOnCancelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * The name is a repeatable XSD.STRING literal. This setter clears all earlier names and writes
   * just this one, whereas addName keeps them.
   */
  public void setName(String pName)
  {
    removeTriples(R2bHelper.P_COMMONS_NAME);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
  }
  
  public void setName(Collection<String> pName)
  {
    removeName();
    for (String aux : pName) {
      addName(aux);
    }
  }
  
  public void addName(String pName)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
  }
  
  public void removeName(String pName)
  {
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }
  
  public void removeName()
  {
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }
  
  /**
   * Gathers the names as Strings in a HashSet, so duplicates merge and the order is unspecified.
   * Non-literal names are dropped here.
   */
  public Collection<String> getName()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  /**
   * Returns null for a menu with no name. With several names, the result is whichever string the
   * HashSet yields first.
   */
  public String getOneName()
  {
    Collection<String> all = getName();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasName()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }
  
  /**
   * Accepts the names only if every one is a literal typed XSD.STRING with a form the mappings
   * accept. A menu with no name passes.
   */
  public boolean isNameValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.STRING.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Returns one reason for each bad name, classified by the first of the literal checks that
   * fails.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Links one StyleClass bean as the only style class. It is separate from the string-valued style
   * and sclass properties, which use other predicates.
   */
  public void setStyleClass(StyleClass pStyleClass)
  {
    removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) });
  }
  
  public void setStyleClass(Collection<StyleClass> pStyleClass)
  {
    removeStyleClass();
    for (StyleClass aux : pStyleClass) {
      addStyleClass(aux);
    }
  }
  
  public void addStyleClass(StyleClass pStyleClass)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) });
  }
  
  public void removeStyleClass(StyleClass pStyleClass)
  {
    removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
  }
  
  public void removeStyleClass()
  {
    removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
  }
  
  /**
   * Returns StyleClass beans built by getValues from the style-class links.
   */
  public Collection<StyleClass> getStyleClass()
  {
    return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
  }
  
  public StyleClass getOneStyleClass()
  {
    Collection<StyleClass> all = getStyleClass();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasStyleClass()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
  }
  
  /**
   * Each style-class link must resolve to a StyleClass bean, and any failure stops the scan at
   * once.
   */
  public boolean isStyleClassValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = StyleClass.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Lists every style-class link that fails resolution or the StyleClass class test, with the
   * object's RDF types attached.
   */
  public Collection<InvalidityReason> getStyleClassInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Links a ContentHolder as the only HTML provider. htmlProvider, imageProvider, tooltipText,
   * hoverProvider and label all hold ContentHolder beans under separate predicates.
   */
  public void setHtmlProvider(ContentHolder pHtmlProvider)
  {
    removeTriples(R2bHelper.P_AZC_HTML_PROVIDER);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider) });
  }
  
  public void setHtmlProvider(Collection<ContentHolder> pHtmlProvider)
  {
    removeHtmlProvider();
    for (ContentHolder aux : pHtmlProvider) {
      addHtmlProvider(aux);
    }
  }
  
  public void addHtmlProvider(ContentHolder pHtmlProvider)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider) });
  }
  
  public void removeHtmlProvider(ContentHolder pHtmlProvider)
  {
    removeTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider);
  }
  
  public void removeHtmlProvider()
  {
    removeTriples(R2bHelper.P_AZC_HTML_PROVIDER);
  }
  
  /**
   * Returns the ContentHolder beans linked as HTML providers, as produced by getValues.
   */
  public Collection<ContentHolder> getHtmlProvider()
  {
    return getValues(ContentHolder.class, R2bHelper.P_AZC_HTML_PROVIDER);
  }
  
  public ContentHolder getOneHtmlProvider()
  {
    Collection<ContentHolder> all = getHtmlProvider();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasHtmlProvider()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HTML_PROVIDER));
  }
  
  /**
   * Returns false at the first HTML-provider link that the space cannot turn into a ContentHolder.
   */
  public boolean isHtmlProviderValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_HTML_PROVIDER);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Gives one ContentHolder range violation per failing HTML-provider link.
   */
  public Collection<InvalidityReason> getHtmlProviderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_HTML_PROVIDER);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Tooltip holds a PopupComponent link, while tooltipText holds a ContentHolder. The two are
   * stored and validated independently.
   */
  public void setTooltip(PopupComponent pTooltip)
  {
    removeTriples(R2bHelper.P_AZC_TOOLTIP);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) });
  }
  
  public void setTooltip(Collection<PopupComponent> pTooltip)
  {
    removeTooltip();
    for (PopupComponent aux : pTooltip) {
      addTooltip(aux);
    }
  }
  
  public void addTooltip(PopupComponent pTooltip)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) });
  }
  
  public void removeTooltip(PopupComponent pTooltip)
  {
    removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
  }
  
  public void removeTooltip()
  {
    removeTriples(R2bHelper.P_AZC_TOOLTIP);
  }
  
  public Collection<PopupComponent> getTooltip()
  {
    return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
  }
  
  public PopupComponent getOneTooltip()
  {
    Collection<PopupComponent> all = getTooltip();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasTooltip()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
  }
  
  /**
   * Requires each tooltip link to resolve to a PopupComponent, the same range used for context and
   * popup.
   */
  public boolean isTooltipValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Reports tooltip links that fail resolution or the PopupComponent class test.
   */
  public Collection<InvalidityReason> getTooltipInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the width with a single Measure link.
   */
  public void setWidth(Measure pWidth)
  {
    removeTriples(R2bHelper.P_AZC_WIDTH);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_WIDTH, pWidth) });
  }
  
  public void setWidth(Collection<Measure> pWidth)
  {
    removeWidth();
    for (Measure aux : pWidth) {
      addWidth(aux);
    }
  }
  
  public void addWidth(Measure pWidth)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_WIDTH, pWidth) });
  }
  
  public void removeWidth(Measure pWidth)
  {
    removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
  }
  
  public void removeWidth()
  {
    removeTriples(R2bHelper.P_AZC_WIDTH);
  }
  
  public Collection<Measure> getWidth()
  {
    return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
  }
  
  public Measure getOneWidth()
  {
    Collection<Measure> all = getWidth();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasWidth()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
  }
  
  /**
   * Each width link must resolve to a Measure bean. An exception during lookup counts as a
   * failure.
   */
  public boolean isWidthValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Measure.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Collects a Measure range violation for each failing width link.
   */
  public Collection<InvalidityReason> getWidthInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Measure.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Visible is single-valued. It has no add or collection setter, and this setter removes every
   * earlier value before writing one XSD.BOOLEAN literal.
   */
  public void setVisible(Boolean pVisible)
  {
    removeTriples(R2bHelper.P_AZC_VISIBLE);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN) });
  }
  
  /**
   * Reads a single element through getValue and returns null when there is none. Otherwise it
   * converts the element's lexical value with XSD.BOOLEAN as the target type and casts the result
   * to Boolean.
   */
  public Boolean getVisible()
  {
    Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  public void removeVisible()
  {
    removeTriples(R2bHelper.P_AZC_VISIBLE);
  }
  
  /**
   * Returns true when any visible triple exists. This separates an unset flag from one that is
   * set, since getVisible returns a non-null Boolean for any stored value.
   */
  public boolean hasVisible()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
  }
  
  /**
   * The setter keeps one value, but this check still loops over all stored values, so any extra
   * visible triples in the model are each checked for XSD.BOOLEAN typing.
   */
  public boolean isVisibleValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Example: an untyped "true" yields NO_TYPE, while "true" typed XSD.STRING yields WRONG_TYPE.
   */
  public Collection<InvalidityReason> getVisibleInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Children is single-valued. The old link is removed and one Children bean is linked, and there
   * is no add method.
   */
  public void setChildren(Children pChildren)
  {
    removeTriples(R2bHelper.P_UI_CHILDREN);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_CHILDREN, pChildren) });
  }
  
  /**
   * Returns the first bean from getValues, or null when there is none. The raw Collection is cast
   * to Children, which relies on getValues having produced Children beans.
   */
  public Children getChildren()
  {
    Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
    return values.isEmpty() ? null : (Children)values.iterator().next();
  }
  
  public void removeChildren()
  {
    removeTriples(R2bHelper.P_UI_CHILDREN);
  }
  
  public boolean hasChildren()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
  }
  
  /**
   * Checks every children link, even though the setter writes only one, and requires each to
   * resolve to a Children bean.
   */
  public boolean isChildrenValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Children.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Gives a Children range violation for each children link that fails, with the object's RDF
   * types.
   */
  public Collection<InvalidityReason> getChildrenInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Children.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the image providers with one ContentHolder link.
   */
  public void setImageProvider(ContentHolder pImageProvider)
  {
    removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider) });
  }
  
  public void setImageProvider(Collection<ContentHolder> pImageProvider)
  {
    removeImageProvider();
    for (ContentHolder aux : pImageProvider) {
      addImageProvider(aux);
    }
  }
  
  public void addImageProvider(ContentHolder pImageProvider)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider) });
  }
  
  public void removeImageProvider(ContentHolder pImageProvider)
  {
    removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
  }
  
  public void removeImageProvider()
  {
    removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
  }
  
  public Collection<ContentHolder> getImageProvider()
  {
    return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
  }
  
  public ContentHolder getOneImageProvider()
  {
    Collection<ContentHolder> all = getImageProvider();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasImageProvider()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
  }
  
  /**
   * Requires each image-provider link to resolve to a ContentHolder, and stops at the first
   * failure.
   */
  public boolean isImageProviderValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Lists every failing image-provider link as a ContentHolder range violation.
   */
  public Collection<InvalidityReason> getImageProviderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Sets the only ctrl-key handler to this CtrlKeyEvent. It is stored under its own predicate,
   * apart from the OK and cancel KeyEvent handlers.
   */
  public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
  {
    removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
  }
  
  public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
  {
    removeOnCtrlKey();
    for (CtrlKeyEvent aux : pOnCtrlKey) {
      addOnCtrlKey(aux);
    }
  }
  
  public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
  }
  
  public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
  {
    removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
  }
  
  public void removeOnCtrlKey()
  {
    removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
  }
  
  public Collection<CtrlKeyEvent> getOnCtrlKey()
  {
    return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
  }
  
  public CtrlKeyEvent getOneOnCtrlKey()
  {
    Collection<CtrlKeyEvent> all = getOnCtrlKey();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasOnCtrlKey()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
  }
  
  /**
   * Accepts each ctrl-key link only when the space yields a CtrlKeyEvent or a subtype.
   */
  public boolean isOnCtrlKeyValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Produces one CtrlKeyEvent range violation for each failing ctrl-key link.
   */
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the tooltip text with one ContentHolder link. It does not touch the PopupComponent
   * tooltip property.
   */
  public void setTooltipText(ContentHolder pTooltipText)
  {
    removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });
  }
  
  public void setTooltipText(Collection<ContentHolder> pTooltipText)
  {
    removeTooltipText();
    for (ContentHolder aux : pTooltipText) {
      addTooltipText(aux);
    }
  }
  
  public void addTooltipText(ContentHolder pTooltipText)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });
  }
  
  public void removeTooltipText(ContentHolder pTooltipText)
  {
    removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
  }
  
  public void removeTooltipText()
  {
    removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
  }
  
  public Collection<ContentHolder> getTooltipText()
  {
    return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
  }
  
  public ContentHolder getOneTooltipText()
  {
    Collection<ContentHolder> all = getTooltipText();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasTooltipText()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
  }
  
  /**
   * Requires each tooltip-text link to resolve to a ContentHolder bean.
   */
  public boolean isTooltipTextValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Mold is a repeatable XSD.STRING literal. This setter clears existing molds and writes only
   * this one.
   */
  public void setMold(String pMold)
  {
    removeTriples(R2bHelper.P_AZC_MOLD);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) });
  }
  
  public void setMold(Collection<String> pMold)
  {
    removeMold();
    for (String aux : pMold) {
      addMold(aux);
    }
  }
  
  public void addMold(String pMold)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) });
  }
  
  public void removeMold(String pMold)
  {
    removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
  }
  
  public void removeMold()
  {
    removeTriples(R2bHelper.P_AZC_MOLD);
  }
  
  /**
   * Reads molds as Strings through the mappings. Non-literals are skipped and equal strings merge
   * in the HashSet.
   */
  public Collection<String> getMold()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  public String getOneMold()
  {
    Collection<String> all = getMold();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasMold()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
  }
  
  /**
   * Rejects the molds at the first value that is not an accepted XSD.STRING literal. No molds
   * means valid.
   */
  public boolean isMoldValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.STRING.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Reports each bad mold with one LiteralRangeViolation naming XSD.STRING as the expected
   * datatype.
   */
  public Collection<InvalidityReason> getMoldInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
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
    }
    return reasons;
  }
  
  /**
   * Parent is single-valued, so any existing parent link is dropped before the new Container is
   * linked. Only this bean's side is written; nothing here updates the container's children.
   */
  public void setParent(Container pParent)
  {
    removeTriples(R2bHelper.P_UI_PARENT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_PARENT, pParent) });
  }
  
  /**
   * Returns null when no parent is linked. Otherwise it returns the first Container bean from
   * getValues, cast from the raw collection.
   */
  public Container getParent()
  {
    Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
    return values.isEmpty() ? null : (Container)values.iterator().next();
  }
  
  public void removeParent()
  {
    removeTriples(R2bHelper.P_UI_PARENT);
  }
  
  public boolean hasParent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
  }
  
  /**
   * Requires every parent link to resolve to a Container bean. Extra parent triples in the model
   * are each checked.
   */
  public boolean isParentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Container.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Reports a Container range violation for each parent link that fails resolution or the class
   * test.
   */
  public Collection<InvalidityReason> getParentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Container.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * sclass is a repeatable string literal separate from style and the StyleClass link. This setter
   * keeps only the given value.
   */
  public void setSclass(String pSclass)
  {
    removeTriples(R2bHelper.P_AZC_SCLASS);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
  }
  
  public void setSclass(Collection<String> pSclass)
  {
    removeSclass();
    for (String aux : pSclass) {
      addSclass(aux);
    }
  }
  
  public void addSclass(String pSclass)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
  }
  
  public void removeSclass(String pSclass)
  {
    removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
  }
  
  public void removeSclass()
  {
    removeTriples(R2bHelper.P_AZC_SCLASS);
  }
  
  /**
   * Collects the sclass strings into a HashSet, skipping non-literals and merging equal strings.
   */
  public Collection<String> getSclass()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  public String getOneSclass()
  {
    Collection<String> all = getSclass();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasSclass()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
  }
  
  /**
   * Stops at the first sclass value that is not an accepted XSD.STRING literal.
   */
  public boolean isSclassValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.STRING.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Reports every bad sclass value, classified by the first failing literal check.
   */
  public Collection<InvalidityReason> getSclassInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the double-click handlers with one MouseEvent link. Click and right-click handlers
   * use other predicates and are unaffected.
   */
  public void setOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
  }
  
  public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
  {
    removeOnDoubleClick();
    for (MouseEvent aux : pOnDoubleClick) {
      addOnDoubleClick(aux);
    }
  }
  
  public void addOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
  }
  
  public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
  }
  
  public void removeOnDoubleClick()
  {
    removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  }
  
  public Collection<MouseEvent> getOnDoubleClick()
  {
    return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  }
  
  public MouseEvent getOneOnDoubleClick()
  {
    Collection<MouseEvent> all = getOnDoubleClick();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasOnDoubleClick()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
  }
  
  /**
   * Requires each double-click link to resolve to a MouseEvent bean.
   */
  public boolean isOnDoubleClickValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Gives one MouseEvent range violation per failing double-click link.
   */
  public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the hover providers with a single ContentHolder link.
   */
  public void setHoverProvider(ContentHolder pHoverProvider)
  {
    removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider) });
  }
  
  public void setHoverProvider(Collection<ContentHolder> pHoverProvider)
  {
    removeHoverProvider();
    for (ContentHolder aux : pHoverProvider) {
      addHoverProvider(aux);
    }
  }
  
  public void addHoverProvider(ContentHolder pHoverProvider)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider) });
  }
  
  public void removeHoverProvider(ContentHolder pHoverProvider)
  {
    removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
  }
  
  public void removeHoverProvider()
  {
    removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
  }
  
  public Collection<ContentHolder> getHoverProvider()
  {
    return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
  }
  
  public ContentHolder getOneHoverProvider()
  {
    Collection<ContentHolder> all = getHoverProvider();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasHoverProvider()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
  }
  
  /**
   * Checks that each hover-provider link resolves to a ContentHolder. A null bean or an exception
   * fails it.
   */
  public boolean isHoverProviderValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getHoverProviderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces all user-defined property links with one UserDefinedProperty bean.
   * addUserDefinedProperty is the method that keeps several.
   */
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
  }
  
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
  {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty) {
      addUserDefinedProperty(aux);
    }
  }
  
  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
  }
  
  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }
  
  public void removeUserDefinedProperty()
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  
  /**
   * Returns the UserDefinedProperty beans getValues builds from the links.
   */
  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  
  public UserDefinedProperty getOneUserDefinedProperty()
  {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasUserDefinedProperty()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }
  
  /**
   * Requires each user-defined property link to resolve to a UserDefinedProperty bean, and stops
   * at the first that does not.
   */
  public boolean isUserDefinedPropertyValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Lists every failing user-defined property link with the object's RDF types.
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the top position with a single Measure link.
   */
  public void setTop(Measure pTop)
  {
    removeTriples(R2bHelper.P_AZC_TOP);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
  }
  
  public void setTop(Collection<Measure> pTop)
  {
    removeTop();
    for (Measure aux : pTop) {
      addTop(aux);
    }
  }
  
  public void addTop(Measure pTop)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
  }
  
  public void removeTop(Measure pTop)
  {
    removeTriple(R2bHelper.P_AZC_TOP, pTop);
  }
  
  public void removeTop()
  {
    removeTriples(R2bHelper.P_AZC_TOP);
  }
  
  public Collection<Measure> getTop()
  {
    return getValues(Measure.class, R2bHelper.P_AZC_TOP);
  }
  
  public Measure getOneTop()
  {
    Collection<Measure> all = getTop();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasTop()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
  }
  
  /**
   * Requires each top link to resolve to a Measure bean.
   */
  public boolean isTopValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Measure.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getTopInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Measure.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Stores the z-index as an XSD.INT literal after clearing older values.
   */
  public void setZIndex(Integer pZIndex)
  {
    removeTriples(R2bHelper.P_AZC_Z_INDEX);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
  }
  
  public void setZIndex(Collection<Integer> pZIndex)
  {
    removeZIndex();
    for (Integer aux : pZIndex) {
      addZIndex(aux);
    }
  }
  
  public void addZIndex(Integer pZIndex)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
  }
  
  public void removeZIndex(Integer pZIndex)
  {
    removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
  }
  
  public void removeZIndex()
  {
    removeTriples(R2bHelper.P_AZC_Z_INDEX);
  }
  
  /**
   * Example: literals "2" and "5", both typed XSD.INT, read back as the set {2, 5}, in hash order
   * rather than insertion order.
   */
  public Collection<Integer> getZIndex()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
    Collection<Integer> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }
  
  public Integer getOneZIndex()
  {
    Collection<Integer> all = getZIndex();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasZIndex()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
  }
  
  /**
   * Accepts z-index values only if each is a literal typed exactly XSD.INT with a form the
   * mappings accept.
   */
  public boolean isZIndexValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.INT.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Reports every bad z-index value with XSD.INT named as the expected datatype.
   */
  public Collection<InvalidityReason> getZIndexInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the height with a single Measure link.
   */
  public void setHeight(Measure pHeight)
  {
    removeTriples(R2bHelper.P_AZC_HEIGHT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
  }
  
  public void setHeight(Collection<Measure> pHeight)
  {
    removeHeight();
    for (Measure aux : pHeight) {
      addHeight(aux);
    }
  }
  
  public void addHeight(Measure pHeight)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
  }
  
  public void removeHeight(Measure pHeight)
  {
    removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
  }
  
  public void removeHeight()
  {
    removeTriples(R2bHelper.P_AZC_HEIGHT);
  }
  
  public Collection<Measure> getHeight()
  {
    return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
  }
  
  public Measure getOneHeight()
  {
    Collection<Measure> all = getHeight();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasHeight()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
  }
  
  /**
   * Requires each height link to resolve to a Measure bean.
   */
  public boolean isHeightValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Measure.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getHeightInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Measure.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the label with one ContentHolder link, so the label is a linked bean, not a string
   * literal.
   */
  public void setLabel(ContentHolder pLabel)
  {
    removeTriples(R2bHelper.P_AZC_LABEL);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_LABEL, pLabel) });
  }
  
  public void setLabel(Collection<ContentHolder> pLabel)
  {
    removeLabel();
    for (ContentHolder aux : pLabel) {
      addLabel(aux);
    }
  }
  
  public void addLabel(ContentHolder pLabel)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_LABEL, pLabel) });
  }
  
  public void removeLabel(ContentHolder pLabel)
  {
    removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
  }
  
  public void removeLabel()
  {
    removeTriples(R2bHelper.P_AZC_LABEL);
  }
  
  public Collection<ContentHolder> getLabel()
  {
    return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
  }
  
  public ContentHolder getOneLabel()
  {
    Collection<ContentHolder> all = getLabel();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasLabel()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
  }
  
  /**
   * Requires each label link to resolve to a ContentHolder bean.
   */
  public boolean isLabelValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Gives a ContentHolder range violation for each failing label link.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the size handlers with one SizeEvent link.
   */
  public void setOnSize(SizeEvent pOnSize)
  {
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) });
  }
  
  public void setOnSize(Collection<SizeEvent> pOnSize)
  {
    removeOnSize();
    for (SizeEvent aux : pOnSize) {
      addOnSize(aux);
    }
  }
  
  public void addOnSize(SizeEvent pOnSize)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) });
  }
  
  public void removeOnSize(SizeEvent pOnSize)
  {
    removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
  }
  
  public void removeOnSize()
  {
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
  }
  
  public Collection<SizeEvent> getOnSize()
  {
    return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
  }
  
  public SizeEvent getOneOnSize()
  {
    Collection<SizeEvent> all = getOnSize();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasOnSize()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
  }
  
  /**
   * Accepts each size link only if the space yields a SizeEvent or a subtype.
   */
  public boolean isOnSizeValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = SizeEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getOnSizeInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Focus works like visible: a single-valued Boolean stored as an XSD.BOOLEAN literal, with no
   * add or collection setter.
   */
  public void setFocus(Boolean pFocus)
  {
    removeTriples(R2bHelper.P_AZC_FOCUS);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN) });
  }
  
  /**
   * Returns null when focus is unset. Otherwise it converts the single element from getValue with
   * XSD.BOOLEAN as the target.
   */
  public Boolean getFocus()
  {
    Element aux = getValue(R2bHelper.P_AZC_FOCUS);
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  public void removeFocus()
  {
    removeTriples(R2bHelper.P_AZC_FOCUS);
  }
  
  public boolean hasFocus()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
  }
  
  /**
   * Checks every focus value for XSD.BOOLEAN typing and an accepted lexical form, and stops at the
   * first failure.
   */
  public boolean isFocusValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getFocusInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the click handlers with one MouseEvent link.
   */
  public void setOnClick(MouseEvent pOnClick)
  {
    removeTriples(R2bHelper.P_CZE_ON_CLICK);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
  }
  
  public void setOnClick(Collection<MouseEvent> pOnClick)
  {
    removeOnClick();
    for (MouseEvent aux : pOnClick) {
      addOnClick(aux);
    }
  }
  
  public void addOnClick(MouseEvent pOnClick)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
  }
  
  public void removeOnClick(MouseEvent pOnClick)
  {
    removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
  }
  
  public void removeOnClick()
  {
    removeTriples(R2bHelper.P_CZE_ON_CLICK);
  }
  
  public Collection<MouseEvent> getOnClick()
  {
    return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
  }
  
  public MouseEvent getOneOnClick()
  {
    Collection<MouseEvent> all = getOnClick();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasOnClick()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
  }
  
  /**
   * Requires each click link to resolve to a MouseEvent bean.
   */
  public boolean isOnClickValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getOnClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces the drop handlers with one DropEvent link.
   */
  public void setOnDrop(DropEvent pOnDrop)
  {
    removeTriples(R2bHelper.P_CZE_ON_DROP);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
  }
  
  public void setOnDrop(Collection<DropEvent> pOnDrop)
  {
    removeOnDrop();
    for (DropEvent aux : pOnDrop) {
      addOnDrop(aux);
    }
  }
  
  public void addOnDrop(DropEvent pOnDrop)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
  }
  
  public void removeOnDrop(DropEvent pOnDrop)
  {
    removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
  }
  
  public void removeOnDrop()
  {
    removeTriples(R2bHelper.P_CZE_ON_DROP);
  }
  
  public Collection<DropEvent> getOnDrop()
  {
    return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
  }
  
  public DropEvent getOneOnDrop()
  {
    Collection<DropEvent> all = getOnDrop();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasOnDrop()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
  }
  
  /**
   * Requires each drop link to resolve to a DropEvent bean. A lookup exception counts as invalid.
   */
  public boolean isOnDropValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = DropEvent.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getOnDropInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Stores hflex as an XSD.INT literal after removing earlier values, mirroring vflex under its
   * own predicate.
   */
  public void setHflex(Integer pHflex)
  {
    removeTriples(R2bHelper.P_AZC_HFLEX);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) });
  }
  
  public void setHflex(Collection<Integer> pHflex)
  {
    removeHflex();
    for (Integer aux : pHflex) {
      addHflex(aux);
    }
  }
  
  public void addHflex(Integer pHflex)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) });
  }
  
  public void removeHflex(Integer pHflex)
  {
    removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
  }
  
  public void removeHflex()
  {
    removeTriples(R2bHelper.P_AZC_HFLEX);
  }
  
  /**
   * Converts each hflex literal to an Integer. Non-literals are skipped and equal numbers merge.
   */
  public Collection<Integer> getHflex()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
    Collection<Integer> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }
  
  public Integer getOneHflex()
  {
    Collection<Integer> all = getHflex();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasHflex()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
  }
  
  /**
   * Accepts hflex only when every value is a literal typed XSD.INT with a form the mappings
   * accept.
   */
  public boolean isHflexValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.INT.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getHflexInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Description is a repeatable XSD.STRING literal. This setter leaves exactly the one given
   * value.
   */
  public void setDescription(String pDescription)
  {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
  }
  
  public void setDescription(Collection<String> pDescription)
  {
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
  }
  
  public void addDescription(String pDescription)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
  }
  
  public void removeDescription(String pDescription)
  {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }
  
  public void removeDescription()
  {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }
  
  /**
   * Reads descriptions as Strings into a HashSet, so duplicates merge and order is unspecified.
   */
  public Collection<String> getDescription()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  public String getOneDescription()
  {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasDescription()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }
  
  /**
   * Rejects descriptions at the first value that is not an accepted XSD.STRING literal.
   */
  public boolean isDescriptionValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || 
        (!XSD.STRING.equals(value.asLiteral().getDatatype())) || 
        (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Reports each bad description, classified by the first literal check it fails.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Returns an immutable empty set, so this bean declares no restricted properties.
   */
  protected Collection<URIRef> getRestrictedProperties()
  {
    return Collections.emptySet();
  }
  
  /**
   * Combines the 37 per-property checks with &&, so evaluation stops at the first property that
   * fails and later properties are not resolved. A menu with no values at all is valid.
   */
  public boolean isValid()
  {
    return (isStyleValid()) && (isOnRightClickValid()) && (isContextValid()) && (isOnOKValid()) && (isPopupValid()) && (isNullValueRepresentationValid()) && (isLeftValid()) && (isOnMoveValid()) && (isDraggableValid()) && (isVflexValid()) && (isOnCancelValid()) && (isNameValid()) && (isStyleClassValid()) && (isHtmlProviderValid()) && (isTooltipValid()) && (isWidthValid()) && (isVisibleValid()) && (isChildrenValid()) && (isImageProviderValid()) && (isOnCtrlKeyValid()) && (isTooltipTextValid()) && (isMoldValid()) && (isParentValid()) && (isSclassValid()) && (isOnDoubleClickValid()) && (isHoverProviderValid()) && (isUserDefinedPropertyValid()) && (isTopValid()) && (isZIndexValid()) && (isHeightValid()) && (isLabelValid()) && (isOnSizeValid()) && (isFocusValid()) && (isOnClickValid()) && (isOnDropValid()) && (isHflexValid()) && (isDescriptionValid());
  }
  
  /**
   * Builds a new Validity and appends the reasons of every property in the same order as isValid,
   * without stopping early. A bad style and a bad width are therefore both reported, while isValid
   * would return false after the style check alone.
   */
  public Validity getValidity()
  {
    Validity validity = new Validity();
    // Each loop copies one property's reasons into the shared Validity. Reasons from different
    // properties never merge, since every reason names its own predicate.
    for (InvalidityReason reason : getStyleInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getContextInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnOKInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getPopupInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLeftInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnMoveInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDraggableInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getVflexInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getNameInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getHtmlProviderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getTooltipInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getWidthInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getVisibleInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getChildrenInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getImageProviderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getMoldInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getParentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getSclassInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getHoverProviderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getTopInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getZIndexInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getHeightInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getFocusInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnClickInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnDropInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getHflexInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    // Returns a Validity with no reasons when every property passes its checks.
    return validity;
  }
}
