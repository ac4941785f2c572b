/*
 * Stores the properties of a list-cell component as statements in the model that getModel()
 * returns, so each accessor reads or writes those statements on every call. Each property is keyed
 * by one predicate constant. Literal properties (strings, ints, booleans) are written with an XSD
 * datatype and turned back into Java values through getDtMappings(). Object properties link to
 * other beans, which getSpace() resolves when their range is checked. Each property has a yes/no
 * check and a reason collector: isValid chains the checks with short-circuiting, while getValidity
 * gathers every reason from every property.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * Holds no per-property Java fields. Each getter re-reads the model and each setter writes it at
 * once, so this class never caches a value. The suppressed warnings cover the whole class,
 * including the typed getValues calls used by the object-property getters.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ListCellImpl extends AbstractRdfBean implements ListCell
{

  // Immutable set of the type URIs this bean reports through getAssociatedTypes. It is built once
  // per class and shared by every instance, and the unmodifiable wrapper stops callers from
  // altering that shared set. Because it is a HashSet, listing order is lost and any two entries
  // that are equal collapse into one.
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList( new URIRef[] {
        C_CZC_LIST_CELL,
        C_AZC_TOOLTIP_TEXT_COMPONENT,
        C_CZC_LIST_DESCENDANT,
        C_CZE_OK_CANCEL_LISTENER,
        C_UI_COMPONENT,
        C_AZC_NULL_REPRESENTABLE_COMPONENT,
        C_CZE_MOUSE_FULL_LISTENER,
        C_AZC_LABEL_COMPONENT,
        C_CZE_MOUSE_LISTENER,
        C_AZC_HOVER_COMPONENT,
        C_CZE_SIZE_DETECTOR,
        C_AZC_SIMPLE_SPAN_COMPONENT,
        C_AZC_LABEL_IMAGE_COMPONENT,
        C_AZC_IMAGE_PROPERTY_COMPONENT,
        C_AZC_ABSTRACT_COMPONENT,
        C_CZC_LIST_HEADER_ASSOCIATED,
        C_CZE_MOVE_LISTENER,
        C_CZE_DOUBLE_CLICK_LISTENER,
        C_CZE_CLICK_LISTENER,
        C_COMMONS_HAS_NAME,
        C_UI_CHILD,
        C_AZC_ZUL_COMPONENT,
        C_CZC_ABSTRACT_LIST_CELL,
        C_CZE_DROP_LISTENER,
        C_AZC_MAXLENGTH_COMPONENT,
        C_CZE_RIGHT_CLICK_L_ISTENER,
        C_COMMONS_HAS_DESCRIPTION,
        C_AZC_HTML_BASED_COMPONENT,
        C_AZC_COLUMN_INDEX_GETTER
  } )));

  // Single representative type returned by getOneAssociatedType. C_CZC_LIST_CELL is also listed in
  // ASSOCIATED_TYPES, so the one type is always a member of the full set.
  private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_LIST_CELL;

  // Binds the bean to an existing identity element in the given space. All later reads and writes
  // concern statements about that identity.
  public ListCellImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }

  // Passes only the space to the superclass, which decides the identity this bean will use.
  public ListCellImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }

  // Returns the same shared static set on every call. Because of the unmodifiable wrapper, a
  // caller's add or remove throws UnsupportedOperationException instead of changing the types seen
  // by every other instance.
  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }

  // Constant answer, independent of what the model currently holds about this identity.
  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }

  // Replace semantics: every style statement is removed before the single new one is added. For
  // example, stored values "a" and "b" followed by setStyle("c") leave only "c".
  @Override
  public void setStyle(String pStyle)
  {
    // Removal must come first. Adding first and then calling removeTriples on the same predicate
    // would wipe out the value just written.
    removeTriples(P_AZC_STYLE);
    getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
  }

  // Clears the property and then delegates each element to addStyle. An empty collection therefore
  // leaves no style at all. A null collection throws NullPointerException from the loop, but only
  // after the old values are already gone.
  @Override
  public void setStyle(Collection<String> pStyle)
  {
    // Uses the no-argument removeStyle so this clearing step matches what callers get from
    // removeStyle().
    removeStyle();
    for (String aux : pStyle)
    {
      addStyle(aux);
    }
  }

  // Appends without removing anything, so several style literals can coexist. getOneStyle then has
  // to pick one of them.
  @Override
  public void addStyle(String pStyle)
  {
    getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
  }

  // Removes only the statement whose object is this string. It passes XSD.STRING so the match uses
  // the same typed form that setStyle and addStyle write.
  @Override
  public void removeStyle(String pStyle)
  {
    removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
  }

  // Drops every style statement whatever its object, including non-literal ones that getStyle
  // would skip.
  @Override
  public void removeStyle()
  {
    removeTriples(P_AZC_STYLE);
  }

  // Converts each stored literal to a Java String and silently skips non-literal objects. For
  // example, one literal "x" plus one resource node gives the result {"x"}, size one, even though
  // two values were read.
  @Override
  public Collection<String> getStyle()
  {
    Collection<Element> literals = getValues(P_AZC_STYLE);
    // Sized to the raw value count as an upper bound. The HashSet also merges literals that
    // convert to equal strings, and it gives no defined order.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      // This check is what allows asLiteral() to be called on the next line. Non-literal values
      // never reach the conversion.
      if (literal.isLiteral() == true)
      {
        // toJava receives the lexical value and XSD.STRING, and the cast assumes a String comes
        // back. Any other type from the mapping would throw ClassCastException here.
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  // Returns null when no literal style exists. With several styles, the one returned depends on
  // HashSet iteration order, so it is not the first one written.
  @Override
  public String getOneStyle()
  {
    Collection<String> all = getStyle();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  // Tests for any statement with this identity as subject and the style predicate, whatever its
  // object. So hasStyle can be true while getStyle is empty, for example when the only value is a
  // resource node.
  @Override
  public boolean hasStyle()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_STYLE));
  }

  // Returns true when there are no values. Otherwise each value must be a literal, carry a
  // datatype, have exactly XSD.STRING as that datatype, and pass the mapping check. Evaluation of
  // these conditions stops at the first one that fails.
  @Override
  public boolean isStyleValid()
  {
    Collection<Element> values = getValues(P_AZC_STYLE);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      // Only false is ever assigned inside the loop, so breaking on the first failure does not
      // change the answer. It just skips the remaining values.
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Unlike isStyleValid, this method inspects every value and adds one LiteralRangeViolation per
  // bad value. A list cell whose only style literal is typed XSD.INT yields exactly one reason, of
  // type WRONG_TYPE.
  @Override
  public Collection<InvalidityReason> getStyleInvalidityReasons()
  {
    // The capacity of three is only a sizing hint. The set still grows when more values are bad.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_STYLE);
    for (Element value : values)
    {
      // A non-literal value is reported as NOT_A_LITERAL and skipped with continue. That keeps
      // asLiteral() below from running on a resource.
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      // The checks run from broadest to narrowest and the first hit wins. A literal with no
      // datatype is reported only as NO_TYPE, and the mapping check runs only once the datatype is
      // XSD.STRING.
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      // A null type means the value passed every check, so a good value adds nothing.
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type));
      }
    }
    return reasons;
  }
  // Object-property setter: all right-click links are removed, then one statement pointing at the
  // given event bean is added. newTriple gets no datatype because the object is a bean, not a
  // literal.
  @Override
  public void setOnRightClick(MouseEvent pOnRightClick)
  {
    removeTriples(P_CZE_ON_RIGHT_CLICK);
    getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
  }

  // Clears the property and then adds each event in turn. An empty collection leaves no
  // right-click handler, and a null collection fails in the loop after the clearing.
  @Override
  public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
  {
    removeOnRightClick();
    for (MouseEvent aux : pOnRightClick)
    {
      addOnRightClick(aux);
    }
  }

  // Adds one more link and keeps any already there, so several MouseEvent beans can hang off the
  // same predicate.
  @Override
  public void addOnRightClick(MouseEvent pOnRightClick)
  {
    getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
  }

  // Removes only the link to this event bean and leaves other right-click links in place.
  @Override
  public void removeOnRightClick(MouseEvent pOnRightClick)
  {
    removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
  }

  @Override
  public void removeOnRightClick()
  {
    removeTriples(P_CZE_ON_RIGHT_CLICK);
  }

  // getValues with MouseEvent.class turns the linked nodes into beans of that type. How objects
  // that are not MouseEvent beans are handled is left to the superclass.
  @Override
  public Collection<MouseEvent> getOnRightClick()
  {
    return getValues(MouseEvent.class, P_CZE_ON_RIGHT_CLICK);
  }

  // Returns null when nothing is linked. Otherwise it returns the first element in the iteration
  // order of the collection that getValues produced.
  @Override
  public MouseEvent getOneOnRightClick()
  {
    Collection<MouseEvent> all = getOnRightClick();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  // True as soon as any right-click statement exists, even one whose object would fail
  // isOnRightClickValid.
  @Override
  public boolean hasOnRightClick()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_RIGHT_CLICK));
  }

  // A value counts as valid only when getSpace() resolves it to a non-null bean whose runtime
  // class is MouseEvent or a subtype of it. The method returns true when nothing is linked and
  // false at the first failure.
  @Override
  public boolean isOnRightClickValid()
  {
    Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // Resolution goes through the bean space instead of the model, so the check is against the
        // Java class the space produces, not against the node's RDF types.
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          // isAssignableFrom tests the resolved bean's runtime class against the MouseEvent
          // interface. A bean of an unrelated class makes the whole property invalid.
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        // Any exception thrown while resolving one value is absorbed and counted as invalid, so
        // one bad link cannot make the check itself throw.
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Collects one ObjectPropertyRangeViolation for each linked node that fails. The cases are a
  // null resolution, a wrong class, and an exception during resolution; all three are reported the
  // same way.
  @Override
  public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
    for (Element value : values)
    {
      // The node's RDF types are read before the try block, so every violation below can record
      // them, including the one built when resolution throws.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (MouseEvent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
          }
          // Skips the unconditional add below for nodes that resolved, whether or not their class
          // matched.
          continue;
        }
        // Reached only when the space returned null for this node, meaning no bean could be
        // resolved for it.
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
      }
      catch (Exception ex)
      {
        // Resolution failures are turned into a range violation instead of being thrown, so the
        // caller gets a complete list.
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }
  // Replaces every context link with a link to one PopupComponent bean. Popup and tooltip use the
  // same range under separate predicates, so setting one never touches the others.
  @Override
  public void setContext(PopupComponent pContext)
  {
    removeTriples(P_AZC_CONTEXT);
    getModel().add(newTriple(P_AZC_CONTEXT, pContext));
  }

  // Clearing first means the links afterwards match the given collection exactly, as far as
  // addContext stores each element.
  @Override
  public void setContext(Collection<PopupComponent> pContext)
  {
    removeContext();
    for (PopupComponent aux : pContext)
    {
      addContext(aux);
    }
  }

  @Override
  public void addContext(PopupComponent pContext)
  {
    getModel().add(newTriple(P_AZC_CONTEXT, pContext));
  }

  @Override
  public void removeContext(PopupComponent pContext)
  {
    removeTriple(P_AZC_CONTEXT, pContext);
  }

  @Override
  public void removeContext()
  {
    removeTriples(P_AZC_CONTEXT);
  }

  // Typed read through getValues with PopupComponent.class. The context predicate is kept apart
  // from the popup and tooltip predicates, although all three share this range.
  @Override
  public Collection<PopupComponent> getContext()
  {
    return getValues(PopupComponent.class, P_AZC_CONTEXT);
  }

  @Override
  public PopupComponent getOneContext()
  {
    Collection<PopupComponent> all = getContext();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasContext()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTEXT));
  }

  // Same resolution rule as the other object properties: a null resolution, an exception, or a
  // class that is not a PopupComponent makes the context invalid. An empty context counts as
  // valid.
  @Override
  public boolean isContextValid()
  {
    Collection<Element> values = getValues(P_AZC_CONTEXT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Reports one violation per failing context node, tagged with the context predicate and the
  // PopupComponent range, so callers can tell it apart from popup or tooltip failures.
  @Override
  public Collection<InvalidityReason> getContextInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_CONTEXT);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (PopupComponent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
      }
    }
    return reasons;
  }
  // Replaces the OK-key handler links with one KeyEvent bean. The cancel key uses the same range
  // under a separate predicate.
  @Override
  public void setOnOK(KeyEvent pOnOK)
  {
    removeTriples(P_CZE_ON_OK);
    getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
  }

  // Clears the OK links before adding each element, so a repeated call with the same collection
  // does not pile up old links.
  @Override
  public void setOnOK(Collection<KeyEvent> pOnOK)
  {
    removeOnOK();
    for (KeyEvent aux : pOnOK)
    {
      addOnOK(aux);
    }
  }

  @Override
  public void addOnOK(KeyEvent pOnOK)
  {
    getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
  }

  @Override
  public void removeOnOK(KeyEvent pOnOK)
  {
    removeTriple(P_CZE_ON_OK, pOnOK);
  }

  @Override
  public void removeOnOK()
  {
    removeTriples(P_CZE_ON_OK);
  }

  // Reads the OK-key handlers as KeyEvent beans. The separate predicate keeps them apart from the
  // cancel handlers, which share the type.
  @Override
  public Collection<KeyEvent> getOnOK()
  {
    return getValues(KeyEvent.class, P_CZE_ON_OK);
  }

  @Override
  public KeyEvent getOneOnOK()
  {
    Collection<KeyEvent> all = getOnOK();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnOK()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_OK));
  }

  // Stops at the first OK link that is unresolvable or not a KeyEvent. A CtrlKeyEvent bean passes
  // this check only if its class is assignable to KeyEvent.
  @Override
  public boolean isOnOKValid()
  {
    Collection<Element> values = getValues(P_CZE_ON_OK);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = KeyEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Collects a violation for every failing OK link, so one bad handler does not hide another.
  @Override
  public Collection<InvalidityReason> getOnOKInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_OK);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (KeyEvent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
      }
    }
    return reasons;
  }
  // Replaces the popup links with one PopupComponent bean. It does not touch the context or
  // tooltip links, which use other predicates.
  @Override
  public void setPopup(PopupComponent pPopup)
  {
    removeTriples(P_AZC_POPUP);
    getModel().add(newTriple(P_AZC_POPUP, pPopup));
  }

  @Override
  public void setPopup(Collection<PopupComponent> pPopup)
  {
    removePopup();
    for (PopupComponent aux : pPopup)
    {
      addPopup(aux);
    }
  }

  @Override
  public void addPopup(PopupComponent pPopup)
  {
    getModel().add(newTriple(P_AZC_POPUP, pPopup));
  }

  @Override
  public void removePopup(PopupComponent pPopup)
  {
    removeTriple(P_AZC_POPUP, pPopup);
  }

  @Override
  public void removePopup()
  {
    removeTriples(P_AZC_POPUP);
  }

  // Typed read of the popup links. The collection comes straight from getValues without any
  // copying or filtering here.
  @Override
  public Collection<PopupComponent> getPopup()
  {
    return getValues(PopupComponent.class, P_AZC_POPUP);
  }

  // Returns null when no popup is linked. With several popups, the one returned follows getValues
  // iteration order.
  @Override
  public PopupComponent getOnePopup()
  {
    Collection<PopupComponent> all = getPopup();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasPopup()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_POPUP));
  }

  // The popup links are valid only if each resolves through the space to a PopupComponent bean.
  // The loop stops at the first failure.
  @Override
  public boolean isPopupValid()
  {
    Collection<Element> values = getValues(P_AZC_POPUP);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Unlike isPopupValid, this method keeps going after a failure, so three bad popup links give
  // three violations.
  @Override
  public Collection<InvalidityReason> getPopupInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_POPUP);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (PopupComponent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
      }
    }
    return reasons;
  }
  // Replaces the null-value representation with one string literal typed XSD.STRING, using the
  // same remove-then-add order as the other single setters.
  @Override
  public void setNullValueRepresentation(String pNullValueRepresentation)
  {
    removeTriples(P_AZC_NULL_VALUE_REPRESENTATION);
    getModel().add(newTriple(P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
  }

  // Clears the property, then adds each string through addNullValueRepresentation, so every
  // element is written with XSD.STRING.
  @Override
  public void setNullValueRepresentation(Collection<String> pNullValueRepresentation)
  {
    removeNullValueRepresentation();
    for (String aux : pNullValueRepresentation)
    {
      addNullValueRepresentation(aux);
    }
  }

  @Override
  public void addNullValueRepresentation(String pNullValueRepresentation)
  {
    getModel().add(newTriple(P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
  }

  @Override
  public void removeNullValueRepresentation(String pNullValueRepresentation)
  {
    removeTriple(P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
  }

  @Override
  public void removeNullValueRepresentation()
  {
    removeTriples(P_AZC_NULL_VALUE_REPRESENTATION);
  }

  // Converts each literal through the mappings and skips non-literal objects. Two stored literals
  // that convert to the same string come back as one element.
  @Override
  public Collection<String> getNullValueRepresentation()
  {
    Collection<Element> literals = getValues(P_AZC_NULL_VALUE_REPRESENTATION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral() == true)
      {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  // Returns null both when the property is missing and when it holds only non-literal objects,
  // because it relies on getNullValueRepresentation's filtering.
  @Override
  public String getOneNullValueRepresentation()
  {
    Collection<String> all = getNullValueRepresentation();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  // Checks for a statement of any kind under this predicate, so it can disagree with
  // getOneNullValueRepresentation returning null.
  @Override
  public boolean hasNullValueRepresentation()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_NULL_VALUE_REPRESENTATION));
  }

  // Applies the XSD.STRING literal rules to every value. A literal typed with any other datatype
  // makes the whole property invalid.
  @Override
  public boolean isNullValueRepresentationValid()
  {
    Collection<Element> values = getValues(P_AZC_NULL_VALUE_REPRESENTATION);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each bad value.
  // Only the first failing rule is reported for a given value.
  @Override
  public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_NULL_VALUE_REPRESENTATION);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
      }
    }
    return reasons;
  }
  // Replaces the left-position links with one Measure bean. Top, width and height share this range
  // under their own predicates.
  @Override
  public void setLeft(Measure pLeft)
  {
    removeTriples(P_AZC_LEFT);
    getModel().add(newTriple(P_AZC_LEFT, pLeft));
  }

  @Override
  public void setLeft(Collection<Measure> pLeft)
  {
    removeLeft();
    for (Measure aux : pLeft)
    {
      addLeft(aux);
    }
  }

  @Override
  public void addLeft(Measure pLeft)
  {
    getModel().add(newTriple(P_AZC_LEFT, pLeft));
  }

  @Override
  public void removeLeft(Measure pLeft)
  {
    removeTriple(P_AZC_LEFT, pLeft);
  }

  @Override
  public void removeLeft()
  {
    removeTriples(P_AZC_LEFT);
  }

  // Reads the left-position values as Measure beans, which are separate objects in the space and
  // not literals.
  @Override
  public Collection<Measure> getLeft()
  {
    return getValues(Measure.class, P_AZC_LEFT);
  }

  @Override
  public Measure getOneLeft()
  {
    Collection<Measure> all = getLeft();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasLeft()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_LEFT));
  }

  // A left value resolving to any class not assignable to Measure makes the property invalid, as
  // does a node the space cannot resolve.
  @Override
  public boolean isLeftValid()
  {
    Collection<Element> values = getValues(P_AZC_LEFT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = Measure.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Builds an ObjectPropertyRangeViolation with the range Measure.class for each bad left node,
  // carrying the node's model types for diagnosis.
  @Override
  public Collection<InvalidityReason> getLeftInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_LEFT);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (Measure.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
      }
    }
    return reasons;
  }
  // Replaces all move-handler links with a single MoveEvent bean.
  @Override
  public void setOnMove(MoveEvent pOnMove)
  {
    removeTriples(P_CZE_ON_MOVE);
    getModel().add(newTriple(P_CZE_ON_MOVE, pOnMove));
  }

  @Override
  public void setOnMove(Collection<MoveEvent> pOnMove)
  {
    removeOnMove();
    for (MoveEvent aux : pOnMove)
    {
      addOnMove(aux);
    }
  }

  // Appends one move handler and keeps the existing ones.
  @Override
  public void addOnMove(MoveEvent pOnMove)
  {
    getModel().add(newTriple(P_CZE_ON_MOVE, pOnMove));
  }

  @Override
  public void removeOnMove(MoveEvent pOnMove)
  {
    removeTriple(P_CZE_ON_MOVE, pOnMove);
  }

  @Override
  public void removeOnMove()
  {
    removeTriples(P_CZE_ON_MOVE);
  }

  // Reads the linked move handlers as MoveEvent beans.
  @Override
  public Collection<MoveEvent> getOnMove()
  {
    return getValues(MoveEvent.class, P_CZE_ON_MOVE);
  }

  @Override
  public MoveEvent getOneOnMove()
  {
    Collection<MoveEvent> all = getOnMove();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnMove()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_MOVE));
  }

  // Each move link must resolve to a MoveEvent bean. A null resolution or an exception during
  // lookup counts as invalid, and an empty property counts as valid.
  @Override
  public boolean isOnMoveValid()
  {
    Collection<Element> values = getValues(P_CZE_ON_MOVE);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = MoveEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // One violation per failing move link. The types list is fetched up front for each node, even
  // for links that later pass.
  @Override
  public Collection<InvalidityReason> getOnMoveInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_MOVE);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (MoveEvent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
      }
    }
    return reasons;
  }
  // Replaces the draggable setting with one XSD.STRING literal. The value is stored as given,
  // without any check on its content here.
  @Override
  public void setDraggable(String pDraggable)
  {
    removeTriples(P_AZC_DRAGGABLE);
    getModel().add(newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
  }

  @Override
  public void setDraggable(Collection<String> pDraggable)
  {
    removeDraggable();
    for (String aux : pDraggable)
    {
      addDraggable(aux);
    }
  }

  @Override
  public void addDraggable(String pDraggable)
  {
    getModel().add(newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
  }

  // Removes just the draggable literal equal to this string in its XSD.STRING form, leaving any
  // other draggable values.
  @Override
  public void removeDraggable(String pDraggable)
  {
    removeTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
  }

  @Override
  public void removeDraggable()
  {
    removeTriples(P_AZC_DRAGGABLE);
  }

  // Returns a set of converted strings. Non-literal draggable values are dropped and equal strings
  // are merged.
  @Override
  public Collection<String> getDraggable()
  {
    Collection<Element> literals = getValues(P_AZC_DRAGGABLE);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral() == true)
      {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneDraggable()
  {
    Collection<String> all = getDraggable();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasDraggable()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_DRAGGABLE));
  }

  // Valid when every draggable value is a literal typed exactly XSD.STRING that the datatype
  // mappings accept. No values at all also counts as valid.
  @Override
  public boolean isDraggableValid()
  {
    Collection<Element> values = getValues(P_AZC_DRAGGABLE);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Classifies each bad draggable value under one violation type, checking literal-ness first,
  // then presence of a datatype, then the datatype itself, then the mapping check.
  @Override
  public Collection<InvalidityReason> getDraggableInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_DRAGGABLE);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING, type));
      }
    }
    return reasons;
  }
  // Stores the flex value as a literal typed XSD.INT after removing all earlier ones, so exactly
  // one vflex statement remains afterwards.
  @Override
  public void setVflex(Integer pVflex)
  {
    removeTriples(P_AZC_VFLEX);
    getModel().add(newTriple(P_AZC_VFLEX, pVflex, XSD.INT));
  }

  // Each element goes through addVflex, so all of them are typed XSD.INT. An empty collection
  // simply clears the property.
  @Override
  public void setVflex(Collection<Integer> pVflex)
  {
    removeVflex();
    for (Integer aux : pVflex)
    {
      addVflex(aux);
    }
  }

  @Override
  public void addVflex(Integer pVflex)
  {
    getModel().add(newTriple(P_AZC_VFLEX, pVflex, XSD.INT));
  }

  @Override
  public void removeVflex(Integer pVflex)
  {
    removeTriple(P_AZC_VFLEX, pVflex, XSD.INT);
  }

  @Override
  public void removeVflex()
  {
    removeTriples(P_AZC_VFLEX);
  }

  // Builds a set of Integers from the literal values. If two stored literals both convert to
  // Integer 1, the result holds a single 1.
  @Override
  public Collection<Integer> getVflex()
  {
    Collection<Element> literals = getValues(P_AZC_VFLEX);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral() == true)
      {
        // The cast expects toJava to return an Integer for XSD.INT. The surrounding isLiteral
        // check means a resource node never reaches this conversion.
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  // Returns null when no literal is present. With several vflex literals, the value returned
  // depends on HashSet order, not on insertion order.
  @Override
  public Integer getOneVflex()
  {
    Collection<Integer> all = getVflex();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasVflex()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_VFLEX));
  }

  // Requires the datatype to be exactly XSD.INT. A literal typed XSD.STRING fails even if its text
  // looks like a number.
  @Override
  public boolean isVflexValid()
  {
    Collection<Element> values = getValues(P_AZC_VFLEX);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.INT.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Same classification as the string properties, but against XSD.INT. A literal typed XSD.STRING
  // gives WRONG_TYPE, and an XSD.INT literal that the mappings reject gives
  // WRONG_LEXICAL_REPRESENTATION.
  @Override
  public Collection<InvalidityReason> getVflexInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_VFLEX);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.INT.equals(value.asLiteral().getDatatype()) == false)
      {
        // This branch is reached only when a datatype is present. Any datatype other than XSD.INT,
        // for example XSD.BOOLEAN, ends up here.
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, type));
      }
    }
    return reasons;
  }
  // Replaces the cancel-key handler links with one KeyEvent bean. It does not touch the OK-key
  // links even though the bean type is the same.
  @Override
  public void setOnCancel(KeyEvent pOnCancel)
  {
    removeTriples(P_CZE_ON_CANCEL);
    getModel().add(newTriple(P_CZE_ON_CANCEL, pOnCancel));
  }

  @Override
  public void setOnCancel(Collection<KeyEvent> pOnCancel)
  {
    removeOnCancel();
    for (KeyEvent aux : pOnCancel)
    {
      addOnCancel(aux);
    }
  }

  @Override
  public void addOnCancel(KeyEvent pOnCancel)
  {
    getModel().add(newTriple(P_CZE_ON_CANCEL, pOnCancel));
  }

  @Override
  public void removeOnCancel(KeyEvent pOnCancel)
  {
    removeTriple(P_CZE_ON_CANCEL, pOnCancel);
  }

  @Override
  public void removeOnCancel()
  {
    removeTriples(P_CZE_ON_CANCEL);
  }

  // Reads the cancel handlers as KeyEvent beans from their own predicate.
  @Override
  public Collection<KeyEvent> getOnCancel()
  {
    return getValues(KeyEvent.class, P_CZE_ON_CANCEL);
  }

  @Override
  public KeyEvent getOneOnCancel()
  {
    Collection<KeyEvent> all = getOnCancel();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnCancel()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CANCEL));
  }

  // Each cancel link must resolve to a KeyEvent bean. The method stops at the first link that does
  // not.
  @Override
  public boolean isOnCancelValid()
  {
    Collection<Element> values = getValues(P_CZE_ON_CANCEL);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = KeyEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Gathers one violation per failing cancel link, using the cancel predicate so the report says
  // which key property is at fault.
  @Override
  public Collection<InvalidityReason> getOnCancelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_CANCEL);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (KeyEvent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
      }
    }
    return reasons;
  }
  // Replaces the name with one XSD.STRING literal. These name methods carry no @Override, but they
  // follow the same remove-then-add contract as the annotated setters.
  public void setName(String pName)
  {
    removeTriples(P_COMMONS_NAME);
    getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
  }

  // Clears every name, then adds each given string as a separate typed literal.
  public void setName(Collection<String> pName)
  {
    removeName();
    for (String aux : pName)
    {
      addName(aux);
    }
  }

  public void addName(String pName)
  {
    getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
  }

  public void removeName(String pName)
  {
    removeTriple(P_COMMONS_NAME, pName, XSD.STRING);
  }

  public void removeName()
  {
    removeTriples(P_COMMONS_NAME);
  }

  // Converts each literal name to a String and skips non-literal objects. Duplicate strings
  // collapse in the HashSet.
  public Collection<String> getName()
  {
    Collection<Element> literals = getValues(P_COMMONS_NAME);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral() == true)
      {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  // Returns null if no literal name exists. With several names, which one comes back is not
  // defined.
  @Override
  public String getOneName()
  {
    Collection<String> all = getName();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  // True whenever any name statement exists, including non-literal ones that getName would ignore.
  public boolean hasName()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_NAME));
  }

  // The name is valid only if every value is a literal typed exactly XSD.STRING that the mappings
  // accept. No names at all still counts as valid.
  public boolean isNameValid()
  {
    Collection<Element> values = getValues(P_COMMONS_NAME);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Reports each bad name value once, with the first failing rule in the order literal, datatype
  // present, datatype match, mapping check.
  public Collection<InvalidityReason> getNameInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_COMMONS_NAME);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, type));
      }
    }
    return reasons;
  }
  // Replaces the style-class links with one StyleClass bean. This object property is separate from
  // the plain string style and sclass literals.
  @Override
  public void setStyleClass(StyleClass pStyleClass)
  {
    removeTriples(P_AZC_STYLE_CLASS);
    getModel().add(newTriple(P_AZC_STYLE_CLASS, pStyleClass));
  }

  @Override
  public void setStyleClass(Collection<StyleClass> pStyleClass)
  {
    removeStyleClass();
    for (StyleClass aux : pStyleClass)
    {
      addStyleClass(aux);
    }
  }

  @Override
  public void addStyleClass(StyleClass pStyleClass)
  {
    getModel().add(newTriple(P_AZC_STYLE_CLASS, pStyleClass));
  }

  @Override
  public void removeStyleClass(StyleClass pStyleClass)
  {
    removeTriple(P_AZC_STYLE_CLASS, pStyleClass);
  }

  @Override
  public void removeStyleClass()
  {
    removeTriples(P_AZC_STYLE_CLASS);
  }

  // Reads the StyleClass beans linked to this cell. The string-valued sclass property is read
  // separately by getSclass.
  @Override
  public Collection<StyleClass> getStyleClass()
  {
    return getValues(StyleClass.class, P_AZC_STYLE_CLASS);
  }

  @Override
  public StyleClass getOneStyleClass()
  {
    Collection<StyleClass> all = getStyleClass();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasStyleClass()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_STYLE_CLASS));
  }

  // Each style-class link must resolve through the space to a StyleClass bean. An unresolvable
  // link or an exception makes the property invalid.
  @Override
  public boolean isStyleClassValid()
  {
    Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = StyleClass.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Adds a violation with range StyleClass.class for each failing link, including the node's model
  // types.
  @Override
  public Collection<InvalidityReason> getStyleClassInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (StyleClass.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
      }
    }
    return reasons;
  }
  // Replaces the tooltip links with one PopupComponent bean. The tooltip text lives under a
  // separate predicate as a ContentHolder.
  @Override
  public void setTooltip(PopupComponent pTooltip)
  {
    removeTriples(P_AZC_TOOLTIP);
    getModel().add(newTriple(P_AZC_TOOLTIP, pTooltip));
  }

  @Override
  public void setTooltip(Collection<PopupComponent> pTooltip)
  {
    removeTooltip();
    for (PopupComponent aux : pTooltip)
    {
      addTooltip(aux);
    }
  }

  @Override
  public void addTooltip(PopupComponent pTooltip)
  {
    getModel().add(newTriple(P_AZC_TOOLTIP, pTooltip));
  }

  @Override
  public void removeTooltip(PopupComponent pTooltip)
  {
    removeTriple(P_AZC_TOOLTIP, pTooltip);
  }

  @Override
  public void removeTooltip()
  {
    removeTriples(P_AZC_TOOLTIP);
  }

  // Typed read of the tooltip popups, separate from getTooltipText, which returns ContentHolder
  // beans.
  @Override
  public Collection<PopupComponent> getTooltip()
  {
    return getValues(PopupComponent.class, P_AZC_TOOLTIP);
  }

  @Override
  public PopupComponent getOneTooltip()
  {
    Collection<PopupComponent> all = getTooltip();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasTooltip()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOOLTIP));
  }

  // A tooltip link that resolves to a non-popup bean, or to nothing, fails the check.
  @Override
  public boolean isTooltipValid()
  {
    Collection<Element> values = getValues(P_AZC_TOOLTIP);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Reports each failing tooltip link with the PopupComponent range, carrying the node's model
  // types.
  @Override
  public Collection<InvalidityReason> getTooltipInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_TOOLTIP);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (PopupComponent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
      }
    }
    return reasons;
  }
  // Replaces the width links with one Measure bean.
  @Override
  public void setWidth(Measure pWidth)
  {
    removeTriples(P_AZC_WIDTH);
    getModel().add(newTriple(P_AZC_WIDTH, pWidth));
  }

  @Override
  public void setWidth(Collection<Measure> pWidth)
  {
    removeWidth();
    for (Measure aux : pWidth)
    {
      addWidth(aux);
    }
  }

  @Override
  public void addWidth(Measure pWidth)
  {
    getModel().add(newTriple(P_AZC_WIDTH, pWidth));
  }

  @Override
  public void removeWidth(Measure pWidth)
  {
    removeTriple(P_AZC_WIDTH, pWidth);
  }

  @Override
  public void removeWidth()
  {
    removeTriples(P_AZC_WIDTH);
  }

  // Reads the width values as Measure beans through the typed getValues call.
  @Override
  public Collection<Measure> getWidth()
  {
    return getValues(Measure.class, P_AZC_WIDTH);
  }

  @Override
  public Measure getOneWidth()
  {
    Collection<Measure> all = getWidth();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasWidth()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_WIDTH));
  }

  // Width is valid when each link resolves to a Measure bean. No width at all also passes.
  @Override
  public boolean isWidthValid()
  {
    Collection<Element> values = getValues(P_AZC_WIDTH);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = Measure.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // One violation per bad width node. Resolution exceptions are reported as violations, not
  // thrown.
  @Override
  public Collection<InvalidityReason> getWidthInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_WIDTH);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (Measure.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
      }
    }
    return reasons;
  }
  // Single-valued boolean setter. Unlike the string and int properties, visibility has no add
  // method and no collection setter, so callers can only replace it or remove it.
  @Override
  public void setVisible(Boolean pVisible)
  {
    removeTriples(P_AZC_VISIBLE);
    getModel().add(newTriple(P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
  }

  // Reads one value through getValue instead of getValues. When several visibility statements
  // exist, which one is used is up to the superclass.
  @Override
  public Boolean getVisible()
  {
    Element aux = getValue(P_AZC_VISIBLE);
    // Returns null when no value exists. Otherwise the cast assumes toJava yields a Boolean for
    // XSD.BOOLEAN.
    return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  // Removes every visibility statement, after which getVisible returns null.
  @Override
  public void removeVisible()
  {
    removeTriples(P_AZC_VISIBLE);
  }

  // Lets callers tell an unset visibility apart from one stored as false, which getVisible alone
  // cannot do if a null return is treated as false.
  @Override
  public boolean hasVisible()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_VISIBLE));
  }

  // Checks every stored visibility value, not just the one getVisible reads, against the
  // XSD.BOOLEAN literal rules.
  @Override
  public boolean isVisibleValid()
  {
    Collection<Element> values = getValues(P_AZC_VISIBLE);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Classifies each bad visibility value against XSD.BOOLEAN. For example, a literal typed
  // XSD.STRING is reported as WRONG_TYPE.
  @Override
  public Collection<InvalidityReason> getVisibleInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_VISIBLE);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }
  // Replaces the image-provider links with one ContentHolder bean. Label, tooltip text and hover
  // provider use the same range under their own predicates.
  @Override
  public void setImageProvider(ContentHolder pImageProvider)
  {
    removeTriples(P_AZC_IMAGE_PROVIDER);
    getModel().add(newTriple(P_AZC_IMAGE_PROVIDER, pImageProvider));
  }

  @Override
  public void setImageProvider(Collection<ContentHolder> pImageProvider)
  {
    removeImageProvider();
    for (ContentHolder aux : pImageProvider)
    {
      addImageProvider(aux);
    }
  }

  @Override
  public void addImageProvider(ContentHolder pImageProvider)
  {
    getModel().add(newTriple(P_AZC_IMAGE_PROVIDER, pImageProvider));
  }

  @Override
  public void removeImageProvider(ContentHolder pImageProvider)
  {
    removeTriple(P_AZC_IMAGE_PROVIDER, pImageProvider);
  }

  @Override
  public void removeImageProvider()
  {
    removeTriples(P_AZC_IMAGE_PROVIDER);
  }

  // Reads the image providers as ContentHolder beans.
  @Override
  public Collection<ContentHolder> getImageProvider()
  {
    return getValues(ContentHolder.class, P_AZC_IMAGE_PROVIDER);
  }

  @Override
  public ContentHolder getOneImageProvider()
  {
    Collection<ContentHolder> all = getImageProvider();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasImageProvider()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_IMAGE_PROVIDER));
  }

  // Each image-provider link must resolve to a ContentHolder bean, and the check stops at the
  // first one that does not.
  @Override
  public boolean isImageProviderValid()
  {
    Collection<Element> values = getValues(P_AZC_IMAGE_PROVIDER);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Gathers one violation per failing image-provider link, tagged with the image-provider
  // predicate.
  @Override
  public Collection<InvalidityReason> getImageProviderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_IMAGE_PROVIDER);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  // Replaces the control-key handler links with one CtrlKeyEvent bean.
  @Override
  public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
  {
    removeTriples(P_CZE_ON_CTRL_KEY);
    getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
  }

  @Override
  public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
  {
    removeOnCtrlKey();
    for (CtrlKeyEvent aux : pOnCtrlKey)
    {
      addOnCtrlKey(aux);
    }
  }

  @Override
  public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
  {
    getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
  }

  @Override
  public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
  {
    removeTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey);
  }

  @Override
  public void removeOnCtrlKey()
  {
    removeTriples(P_CZE_ON_CTRL_KEY);
  }

  // Reads the control-key handlers as CtrlKeyEvent beans.
  @Override
  public Collection<CtrlKeyEvent> getOnCtrlKey()
  {
    return getValues(CtrlKeyEvent.class, P_CZE_ON_CTRL_KEY);
  }

  @Override
  public CtrlKeyEvent getOneOnCtrlKey()
  {
    Collection<CtrlKeyEvent> all = getOnCtrlKey();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnCtrlKey()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CTRL_KEY));
  }

  // Requires each resolved bean to be assignable to CtrlKeyEvent. A plain KeyEvent bean fails
  // unless its class implements CtrlKeyEvent too.
  @Override
  public boolean isOnCtrlKeyValid()
  {
    Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Reports every failing control-key link, with CtrlKeyEvent.class as the expected range.
  @Override
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (CtrlKeyEvent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
      }
    }
    return reasons;
  }
  // Replaces the tooltip text with one ContentHolder bean, so the text is held in a bean and not
  // in a string literal.
  @Override
  public void setTooltipText(ContentHolder pTooltipText)
  {
    removeTriples(P_AZC_TOOLTIP_TEXT);
    getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
  }

  @Override
  public void setTooltipText(Collection<ContentHolder> pTooltipText)
  {
    removeTooltipText();
    for (ContentHolder aux : pTooltipText)
    {
      addTooltipText(aux);
    }
  }

  @Override
  public void addTooltipText(ContentHolder pTooltipText)
  {
    getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
  }

  @Override
  public void removeTooltipText(ContentHolder pTooltipText)
  {
    removeTriple(P_AZC_TOOLTIP_TEXT, pTooltipText);
  }

  @Override
  public void removeTooltipText()
  {
    removeTriples(P_AZC_TOOLTIP_TEXT);
  }

  // Reads the tooltip text holders as ContentHolder beans from their own predicate.
  @Override
  public Collection<ContentHolder> getTooltipText()
  {
    return getValues(ContentHolder.class, P_AZC_TOOLTIP_TEXT);
  }

  @Override
  public ContentHolder getOneTooltipText()
  {
    Collection<ContentHolder> all = getTooltipText();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasTooltipText()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOOLTIP_TEXT));
  }

  // Tooltip text is valid if each link resolves to a ContentHolder bean. No text at all also
  // passes.
  @Override
  public boolean isTooltipTextValid()
  {
    Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // One violation per failing tooltip-text link, built after reading the node's model types.
  @Override
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  // Replaces the mold with one XSD.STRING literal. The string is stored without checking it
  // against any list of allowed molds.
  @Override
  public void setMold(String pMold)
  {
    removeTriples(P_AZC_MOLD);
    getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
  }

  @Override
  public void setMold(Collection<String> pMold)
  {
    removeMold();
    for (String aux : pMold)
    {
      addMold(aux);
    }
  }

  @Override
  public void addMold(String pMold)
  {
    getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
  }

  @Override
  public void removeMold(String pMold)
  {
    removeTriple(P_AZC_MOLD, pMold, XSD.STRING);
  }

  @Override
  public void removeMold()
  {
    removeTriples(P_AZC_MOLD);
  }

  // Converts each mold literal to a String, skipping non-literals and merging equal strings.
  @Override
  public Collection<String> getMold()
  {
    Collection<Element> literals = getValues(P_AZC_MOLD);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral() == true)
      {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneMold()
  {
    Collection<String> all = getMold();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasMold()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_MOLD));
  }

  // A mold literal typed other than XSD.STRING, or one without a datatype, makes the whole mold
  // property invalid.
  @Override
  public boolean isMoldValid()
  {
    Collection<Element> values = getValues(P_AZC_MOLD);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Reports each bad mold value under exactly one violation type, chosen by the first rule it
  // breaks.
  @Override
  public Collection<InvalidityReason> getMoldInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_MOLD);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  // Single-valued link to the containing Container: any earlier parent statement is removed first.
  // There is no add method or collection setter for the parent.
  public void setParent(Container pParent)
  {
    removeTriples(P_UI_PARENT);
    getModel().add(newTriple(P_UI_PARENT, pParent));
  }

  // Reads the parent through the typed getValues and takes the first element, or null when there
  // is none.
  @Override
  public Container getParent()
  {
    Collection<Container> values = getValues(Container.class, P_UI_PARENT);
    // If more than one parent statement exists, for example written elsewhere in the model, the
    // one returned follows getValues iteration order.
    return (values.isEmpty() == true) ? null : values.iterator().next();
  }

  // Removes every parent statement, after which getParent returns null.
  public void removeParent()
  {
    removeTriples(P_UI_PARENT);
  }

  // True when any parent statement exists, even if it does not resolve to a Container.
  public boolean hasParent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_PARENT));
  }

  // A parent link must resolve to a Container bean. A missing parent counts as valid because the
  // loop never runs.
  public boolean isParentValid()
  {
    Collection<Element> values = getValues(P_UI_PARENT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = Container.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Collects a violation for each parent node that is unresolvable or is not a Container.
  public Collection<InvalidityReason> getParentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_UI_PARENT);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (Container.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
      }
    }
    return reasons;
  }
  // Replaces the sclass value with one XSD.STRING literal. It is separate from the style-class
  // bean links written by setStyleClass.
  @Override
  public void setSclass(String pSclass)
  {
    removeTriples(P_AZC_SCLASS);
    getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
  }

  @Override
  public void setSclass(Collection<String> pSclass)
  {
    removeSclass();
    for (String aux : pSclass)
    {
      addSclass(aux);
    }
  }

  @Override
  public void addSclass(String pSclass)
  {
    getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
  }

  @Override
  public void removeSclass(String pSclass)
  {
    removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
  }

  @Override
  public void removeSclass()
  {
    removeTriples(P_AZC_SCLASS);
  }

  // Converts the sclass literals to Strings. A set of merged equal values comes back, not the raw
  // count.
  @Override
  public Collection<String> getSclass()
  {
    Collection<Element> literals = getValues(P_AZC_SCLASS);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral() == true)
      {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneSclass()
  {
    Collection<String> all = getSclass();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasSclass()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SCLASS));
  }

  // Sclass values must be literals typed exactly XSD.STRING and accepted by the mappings. The loop
  // stops at the first one that is not.
  @Override
  public boolean isSclassValid()
  {
    Collection<Element> values = getValues(P_AZC_SCLASS);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Gathers one violation per bad sclass value, with the first failing rule as its type.
  @Override
  public Collection<InvalidityReason> getSclassInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_SCLASS);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
      }
    }
    return reasons;
  }
  // Replaces the double-click handler links with one MouseEvent bean. Click and right-click use
  // the same range under other predicates.
  @Override
  public void setOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    removeTriples(P_CZE_ON_DOUBLE_CLICK);
    getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
  }

  @Override
  public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
  {
    removeOnDoubleClick();
    for (MouseEvent aux : pOnDoubleClick)
    {
      addOnDoubleClick(aux);
    }
  }

  @Override
  public void addOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
  }

  @Override
  public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
  }

  @Override
  public void removeOnDoubleClick()
  {
    removeTriples(P_CZE_ON_DOUBLE_CLICK);
  }

  // Reads the double-click handlers as MouseEvent beans from their own predicate.
  @Override
  public Collection<MouseEvent> getOnDoubleClick()
  {
    return getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
  }

  @Override
  public MouseEvent getOneOnDoubleClick()
  {
    Collection<MouseEvent> all = getOnDoubleClick();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnDoubleClick()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DOUBLE_CLICK));
  }

  // Each double-click link must resolve to a MouseEvent bean. An exception during resolution
  // counts as invalid.
  @Override
  public boolean isOnDoubleClickValid()
  {
    Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Adds one violation per failing double-click link, without stopping at the first.
  @Override
  public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (MouseEvent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }
  // Replaces the hover-provider links with one ContentHolder bean.
  @Override
  public void setHoverProvider(ContentHolder pHoverProvider)
  {
    removeTriples(P_AZC_HOVER_PROVIDER);
    getModel().add(newTriple(P_AZC_HOVER_PROVIDER, pHoverProvider));
  }

  @Override
  public void setHoverProvider(Collection<ContentHolder> pHoverProvider)
  {
    removeHoverProvider();
    for (ContentHolder aux : pHoverProvider)
    {
      addHoverProvider(aux);
    }
  }

  @Override
  public void addHoverProvider(ContentHolder pHoverProvider)
  {
    getModel().add(newTriple(P_AZC_HOVER_PROVIDER, pHoverProvider));
  }

  @Override
  public void removeHoverProvider(ContentHolder pHoverProvider)
  {
    removeTriple(P_AZC_HOVER_PROVIDER, pHoverProvider);
  }

  @Override
  public void removeHoverProvider()
  {
    removeTriples(P_AZC_HOVER_PROVIDER);
  }

  // Reads the hover providers as ContentHolder beans.
  @Override
  public Collection<ContentHolder> getHoverProvider()
  {
    return getValues(ContentHolder.class, P_AZC_HOVER_PROVIDER);
  }

  @Override
  public ContentHolder getOneHoverProvider()
  {
    Collection<ContentHolder> all = getHoverProvider();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasHoverProvider()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_HOVER_PROVIDER));
  }

  // Hover providers are valid when every link resolves to a ContentHolder bean.
  @Override
  public boolean isHoverProviderValid()
  {
    Collection<Element> values = getValues(P_AZC_HOVER_PROVIDER);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Reports each failing hover-provider link with the ContentHolder range and the node's model
  // types.
  @Override
  public Collection<InvalidityReason> getHoverProviderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_HOVER_PROVIDER);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  // Replaces all user-defined property links with one UserDefinedProperty bean. These methods have
  // no @Override, but they behave like the other object properties.
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriples(P_UI_USER_DEFINED_PROPERTY);
    getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }

  // Clears the links, then adds each element. Passing an empty collection removes every
  // user-defined property.
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
  {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty)
    {
      addUserDefinedProperty(aux);
    }
  }

  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }

  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }

  public void removeUserDefinedProperty()
  {
    removeTriples(P_UI_USER_DEFINED_PROPERTY);
  }

  // Reads the linked user-defined properties as UserDefinedProperty beans.
  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
    return getValues(UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY);
  }

  public UserDefinedProperty getOneUserDefinedProperty()
  {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasUserDefinedProperty()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_USER_DEFINED_PROPERTY));
  }

  // Each link must resolve to a UserDefinedProperty bean. An unresolvable node makes the whole
  // property invalid.
  public boolean isUserDefinedPropertyValid()
  {
    Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Collects one violation per failing user-defined property link.
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (UserDefinedProperty.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }
  // Replaces the maximum length with one XSD.INT literal. The number is not range-checked here, so
  // zero or negative values are stored as given.
  @Override
  public void setMaxLength(Integer pMaxLength)
  {
    removeTriples(P_AZC_MAX_LENGTH);
    getModel().add(newTriple(P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));
  }

  @Override
  public void setMaxLength(Collection<Integer> pMaxLength)
  {
    removeMaxLength();
    for (Integer aux : pMaxLength)
    {
      addMaxLength(aux);
    }
  }

  @Override
  public void addMaxLength(Integer pMaxLength)
  {
    getModel().add(newTriple(P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));
  }

  @Override
  public void removeMaxLength(Integer pMaxLength)
  {
    removeTriple(P_AZC_MAX_LENGTH, pMaxLength, XSD.INT);
  }

  @Override
  public void removeMaxLength()
  {
    removeTriples(P_AZC_MAX_LENGTH);
  }

  // Converts the stored literals to Integers. Two literals that convert to the same number merge
  // into one element.
  @Override
  public Collection<Integer> getMaxLength()
  {
    Collection<Element> literals = getValues(P_AZC_MAX_LENGTH);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral() == true)
      {
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  @Override
  public Integer getOneMaxLength()
  {
    Collection<Integer> all = getMaxLength();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasMaxLength()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_MAX_LENGTH));
  }

  // Max-length values must be literals typed exactly XSD.INT and accepted by the mappings. Any
  // other datatype fails.
  @Override
  public boolean isMaxLengthValid()
  {
    Collection<Element> values = getValues(P_AZC_MAX_LENGTH);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.INT.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Classifies each bad max-length value against XSD.INT, reporting only the first rule it breaks.
  @Override
  public Collection<InvalidityReason> getMaxLengthInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_MAX_LENGTH);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_MAX_LENGTH, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.INT.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_MAX_LENGTH, value, XSD.INT, type));
      }
    }
    return reasons;
  }
  // Replaces the top-position links with one Measure bean.
  @Override
  public void setTop(Measure pTop)
  {
    removeTriples(P_AZC_TOP);
    getModel().add(newTriple(P_AZC_TOP, pTop));
  }

  @Override
  public void setTop(Collection<Measure> pTop)
  {
    removeTop();
    for (Measure aux : pTop)
    {
      addTop(aux);
    }
  }

  @Override
  public void addTop(Measure pTop)
  {
    getModel().add(newTriple(P_AZC_TOP, pTop));
  }

  @Override
  public void removeTop(Measure pTop)
  {
    removeTriple(P_AZC_TOP, pTop);
  }

  @Override
  public void removeTop()
  {
    removeTriples(P_AZC_TOP);
  }

  // Reads the top values as Measure beans.
  @Override
  public Collection<Measure> getTop()
  {
    return getValues(Measure.class, P_AZC_TOP);
  }

  @Override
  public Measure getOneTop()
  {
    Collection<Measure> all = getTop();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasTop()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOP));
  }

  // Each top link must resolve to a Measure bean. A missing top counts as valid.
  @Override
  public boolean isTopValid()
  {
    Collection<Element> values = getValues(P_AZC_TOP);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = Measure.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // One violation per bad top node, with Measure.class as the expected range.
  @Override
  public Collection<InvalidityReason> getTopInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_TOP);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (Measure.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
      }
    }
    return reasons;
  }
  // Replaces the z-index with one XSD.INT literal after removing the old values.
  @Override
  public void setZIndex(Integer pZIndex)
  {
    removeTriples(P_AZC_Z_INDEX);
    getModel().add(newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT));
  }

  @Override
  public void setZIndex(Collection<Integer> pZIndex)
  {
    removeZIndex();
    for (Integer aux : pZIndex)
    {
      addZIndex(aux);
    }
  }

  @Override
  public void addZIndex(Integer pZIndex)
  {
    getModel().add(newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT));
  }

  @Override
  public void removeZIndex(Integer pZIndex)
  {
    removeTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT);
  }

  @Override
  public void removeZIndex()
  {
    removeTriples(P_AZC_Z_INDEX);
  }

  // Converts the z-index literals to Integers and skips non-literal objects.
  @Override
  public Collection<Integer> getZIndex()
  {
    Collection<Element> literals = getValues(P_AZC_Z_INDEX);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral() == true)
      {
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  @Override
  public Integer getOneZIndex()
  {
    Collection<Integer> all = getZIndex();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasZIndex()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_Z_INDEX));
  }

  // The z-index is valid only when every value is an XSD.INT literal accepted by the mappings.
  @Override
  public boolean isZIndexValid()
  {
    Collection<Element> values = getValues(P_AZC_Z_INDEX);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.INT.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Reports each bad z-index value once, classified against XSD.INT.
  @Override
  public Collection<InvalidityReason> getZIndexInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_Z_INDEX);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.INT.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, type));
      }
    }
    return reasons;
  }
  // Replaces the height links with one Measure bean.
  @Override
  public void setHeight(Measure pHeight)
  {
    removeTriples(P_AZC_HEIGHT);
    getModel().add(newTriple(P_AZC_HEIGHT, pHeight));
  }

  @Override
  public void setHeight(Collection<Measure> pHeight)
  {
    removeHeight();
    for (Measure aux : pHeight)
    {
      addHeight(aux);
    }
  }

  @Override
  public void addHeight(Measure pHeight)
  {
    getModel().add(newTriple(P_AZC_HEIGHT, pHeight));
  }

  @Override
  public void removeHeight(Measure pHeight)
  {
    removeTriple(P_AZC_HEIGHT, pHeight);
  }

  @Override
  public void removeHeight()
  {
    removeTriples(P_AZC_HEIGHT);
  }

  // Reads the height values as Measure beans.
  @Override
  public Collection<Measure> getHeight()
  {
    return getValues(Measure.class, P_AZC_HEIGHT);
  }

  @Override
  public Measure getOneHeight()
  {
    Collection<Measure> all = getHeight();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasHeight()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_HEIGHT));
  }

  // Each height link must resolve to a Measure bean. The method stops at the first failure.
  @Override
  public boolean isHeightValid()
  {
    Collection<Element> values = getValues(P_AZC_HEIGHT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = Measure.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Collects a violation for every failing height link.
  @Override
  public Collection<InvalidityReason> getHeightInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_HEIGHT);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (Measure.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
      }
    }
    return reasons;
  }
  // Replaces the label with one ContentHolder bean, so the label is held in a bean and not in a
  // plain string.
  @Override
  public void setLabel(ContentHolder pLabel)
  {
    removeTriples(P_AZC_LABEL);
    getModel().add(newTriple(P_AZC_LABEL, pLabel));
  }

  @Override
  public void setLabel(Collection<ContentHolder> pLabel)
  {
    removeLabel();
    for (ContentHolder aux : pLabel)
    {
      addLabel(aux);
    }
  }

  @Override
  public void addLabel(ContentHolder pLabel)
  {
    getModel().add(newTriple(P_AZC_LABEL, pLabel));
  }

  @Override
  public void removeLabel(ContentHolder pLabel)
  {
    removeTriple(P_AZC_LABEL, pLabel);
  }

  @Override
  public void removeLabel()
  {
    removeTriples(P_AZC_LABEL);
  }

  // Reads the labels as ContentHolder beans.
  @Override
  public Collection<ContentHolder> getLabel()
  {
    return getValues(ContentHolder.class, P_AZC_LABEL);
  }

  @Override
  public ContentHolder getOneLabel()
  {
    Collection<ContentHolder> all = getLabel();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasLabel()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_LABEL));
  }

  // A label link that cannot be resolved, or that resolves to a non-ContentHolder bean, makes the
  // label invalid.
  @Override
  public boolean isLabelValid()
  {
    Collection<Element> values = getValues(P_AZC_LABEL);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Adds one violation per failing label node, carrying its model types.
  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_LABEL);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_LABEL, value, ContentHolder.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_LABEL, value, ContentHolder.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_LABEL, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  // Replaces the size-handler links with one SizeEvent bean.
  @Override
  public void setOnSize(SizeEvent pOnSize)
  {
    removeTriples(P_CZE_ON_SIZE);
    getModel().add(newTriple(P_CZE_ON_SIZE, pOnSize));
  }

  @Override
  public void setOnSize(Collection<SizeEvent> pOnSize)
  {
    removeOnSize();
    for (SizeEvent aux : pOnSize)
    {
      addOnSize(aux);
    }
  }

  @Override
  public void addOnSize(SizeEvent pOnSize)
  {
    getModel().add(newTriple(P_CZE_ON_SIZE, pOnSize));
  }

  @Override
  public void removeOnSize(SizeEvent pOnSize)
  {
    removeTriple(P_CZE_ON_SIZE, pOnSize);
  }

  @Override
  public void removeOnSize()
  {
    removeTriples(P_CZE_ON_SIZE);
  }

  // Reads the size handlers as SizeEvent beans.
  @Override
  public Collection<SizeEvent> getOnSize()
  {
    return getValues(SizeEvent.class, P_CZE_ON_SIZE);
  }

  @Override
  public SizeEvent getOneOnSize()
  {
    Collection<SizeEvent> all = getOnSize();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnSize()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_SIZE));
  }

  // Each size-handler link must resolve to a SizeEvent bean.
  @Override
  public boolean isOnSizeValid()
  {
    Collection<Element> values = getValues(P_CZE_ON_SIZE);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = SizeEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Reports every failing size-handler link, using the SizeEvent range.
  @Override
  public Collection<InvalidityReason> getOnSizeInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_SIZE);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (SizeEvent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
      }
    }
    return reasons;
  }
  // Single-valued boolean like visibility: the focus flag is replaced, never appended, and there
  // is no collection setter.
  @Override
  public void setFocus(Boolean pFocus)
  {
    removeTriples(P_AZC_FOCUS);
    getModel().add(newTriple(P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
  }

  // Returns null when no focus value is stored. Otherwise it converts the value through
  // XSD.BOOLEAN and casts the result to Boolean.
  @Override
  public Boolean getFocus()
  {
    Element aux = getValue(P_AZC_FOCUS);
    return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  @Override
  public void removeFocus()
  {
    removeTriples(P_AZC_FOCUS);
  }

  // Distinguishes an unset focus flag from a stored false one.
  @Override
  public boolean hasFocus()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_FOCUS));
  }

  // Checks every stored focus value against the XSD.BOOLEAN literal rules, even though getFocus
  // reads only one.
  @Override
  public boolean isFocusValid()
  {
    Collection<Element> values = getValues(P_AZC_FOCUS);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Classifies each bad focus value against XSD.BOOLEAN. A literal without a datatype is reported
  // as NO_TYPE.
  @Override
  public Collection<InvalidityReason> getFocusInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_FOCUS);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }
  // Replaces the click-handler links with one MouseEvent bean.
  @Override
  public void setOnClick(MouseEvent pOnClick)
  {
    removeTriples(P_CZE_ON_CLICK);
    getModel().add(newTriple(P_CZE_ON_CLICK, pOnClick));
  }

  @Override
  public void setOnClick(Collection<MouseEvent> pOnClick)
  {
    removeOnClick();
    for (MouseEvent aux : pOnClick)
    {
      addOnClick(aux);
    }
  }

  @Override
  public void addOnClick(MouseEvent pOnClick)
  {
    getModel().add(newTriple(P_CZE_ON_CLICK, pOnClick));
  }

  @Override
  public void removeOnClick(MouseEvent pOnClick)
  {
    removeTriple(P_CZE_ON_CLICK, pOnClick);
  }

  @Override
  public void removeOnClick()
  {
    removeTriples(P_CZE_ON_CLICK);
  }

  // Reads the click handlers as MouseEvent beans.
  @Override
  public Collection<MouseEvent> getOnClick()
  {
    return getValues(MouseEvent.class, P_CZE_ON_CLICK);
  }

  @Override
  public MouseEvent getOneOnClick()
  {
    Collection<MouseEvent> all = getOnClick();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnClick()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CLICK));
  }

  // Each click link must resolve to a MouseEvent bean. An empty set of handlers counts as valid.
  @Override
  public boolean isOnClickValid()
  {
    Collection<Element> values = getValues(P_CZE_ON_CLICK);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // One violation per failing click link. Resolution exceptions become violations instead of being
  // thrown.
  @Override
  public Collection<InvalidityReason> getOnClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_CLICK);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (MouseEvent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }
  // Replaces the drop-handler links with one DropEvent bean.
  @Override
  public void setOnDrop(DropEvent pOnDrop)
  {
    removeTriples(P_CZE_ON_DROP);
    getModel().add(newTriple(P_CZE_ON_DROP, pOnDrop));
  }

  @Override
  public void setOnDrop(Collection<DropEvent> pOnDrop)
  {
    removeOnDrop();
    for (DropEvent aux : pOnDrop)
    {
      addOnDrop(aux);
    }
  }

  @Override
  public void addOnDrop(DropEvent pOnDrop)
  {
    getModel().add(newTriple(P_CZE_ON_DROP, pOnDrop));
  }

  @Override
  public void removeOnDrop(DropEvent pOnDrop)
  {
    removeTriple(P_CZE_ON_DROP, pOnDrop);
  }

  @Override
  public void removeOnDrop()
  {
    removeTriples(P_CZE_ON_DROP);
  }

  // Reads the drop handlers as DropEvent beans.
  @Override
  public Collection<DropEvent> getOnDrop()
  {
    return getValues(DropEvent.class, P_CZE_ON_DROP);
  }

  @Override
  public DropEvent getOneOnDrop()
  {
    Collection<DropEvent> all = getOnDrop();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnDrop()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DROP));
  }

  // Each drop link must resolve to a DropEvent bean. The method stops at the first failure.
  @Override
  public boolean isOnDropValid()
  {
    Collection<Element> values = getValues(P_CZE_ON_DROP);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = DropEvent.class.isAssignableFrom(aux.getClass());
        }
        else
        {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Collects a violation for each failing drop link, with DropEvent.class as the expected range.
  @Override
  public Collection<InvalidityReason> getOnDropInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_DROP);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (DropEvent.class.isAssignableFrom(aux.getClass()) == false)
          {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
          }
          continue;
        }
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
      }
    }
    return reasons;
  }
  // Replaces the span with one XSD.INT literal. The number is stored as given, without a range
  // check here.
  @Override
  public void setSpan(Integer pSpan)
  {
    removeTriples(P_AZC_SPAN);
    getModel().add(newTriple(P_AZC_SPAN, pSpan, XSD.INT));
  }

  @Override
  public void setSpan(Collection<Integer> pSpan)
  {
    removeSpan();
    for (Integer aux : pSpan)
    {
      addSpan(aux);
    }
  }

  @Override
  public void addSpan(Integer pSpan)
  {
    getModel().add(newTriple(P_AZC_SPAN, pSpan, XSD.INT));
  }

  @Override
  public void removeSpan(Integer pSpan)
  {
    removeTriple(P_AZC_SPAN, pSpan, XSD.INT);
  }

  @Override
  public void removeSpan()
  {
    removeTriples(P_AZC_SPAN);
  }

  // Converts the span literals to Integers, merging equal values and skipping non-literals.
  @Override
  public Collection<Integer> getSpan()
  {
    Collection<Element> literals = getValues(P_AZC_SPAN);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral() == true)
      {
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  @Override
  public Integer getOneSpan()
  {
    Collection<Integer> all = getSpan();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasSpan()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SPAN));
  }

  // The span is valid only if every value is an XSD.INT literal accepted by the mappings.
  @Override
  public boolean isSpanValid()
  {
    Collection<Element> values = getValues(P_AZC_SPAN);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.INT.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Reports each bad span value once, classified against XSD.INT.
  @Override
  public Collection<InvalidityReason> getSpanInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_SPAN);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_SPAN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.INT.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_SPAN, value, XSD.INT, type));
      }
    }
    return reasons;
  }
  // Replaces the horizontal flex with one XSD.INT literal, mirroring setVflex under its own
  // predicate.
  @Override
  public void setHflex(Integer pHflex)
  {
    removeTriples(P_AZC_HFLEX);
    getModel().add(newTriple(P_AZC_HFLEX, pHflex, XSD.INT));
  }

  @Override
  public void setHflex(Collection<Integer> pHflex)
  {
    removeHflex();
    for (Integer aux : pHflex)
    {
      addHflex(aux);
    }
  }

  @Override
  public void addHflex(Integer pHflex)
  {
    getModel().add(newTriple(P_AZC_HFLEX, pHflex, XSD.INT));
  }

  @Override
  public void removeHflex(Integer pHflex)
  {
    removeTriple(P_AZC_HFLEX, pHflex, XSD.INT);
  }

  @Override
  public void removeHflex()
  {
    removeTriples(P_AZC_HFLEX);
  }

  // Converts the hflex literals to Integers. Non-literal values are skipped.
  @Override
  public Collection<Integer> getHflex()
  {
    Collection<Element> literals = getValues(P_AZC_HFLEX);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral() == true)
      {
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  @Override
  public Integer getOneHflex()
  {
    Collection<Integer> all = getHflex();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasHflex()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_HFLEX));
  }

  // Hflex values must be literals typed exactly XSD.INT and accepted by the mappings.
  @Override
  public boolean isHflexValid()
  {
    Collection<Element> values = getValues(P_AZC_HFLEX);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.INT.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Classifies each bad hflex value against XSD.INT. A literal the mappings reject is reported as
  // WRONG_LEXICAL_REPRESENTATION.
  @Override
  public Collection<InvalidityReason> getHflexInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_HFLEX);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.INT.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, type));
      }
    }
    return reasons;
  }
  // Replaces the description with one XSD.STRING literal.
  @Override
  public void setDescription(String pDescription)
  {
    removeTriples(P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  @Override
  public void setDescription(Collection<String> pDescription)
  {
    removeDescription();
    for (String aux : pDescription)
    {
      addDescription(aux);
    }
  }

  @Override
  public void addDescription(String pDescription)
  {
    getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  @Override
  public void removeDescription(String pDescription)
  {
    removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  @Override
  public void removeDescription()
  {
    removeTriples(P_COMMONS_DESCRIPTION);
  }

  // Converts the description literals to Strings, skipping non-literal objects and merging equal
  // strings.
  @Override
  public Collection<String> getDescription()
  {
    Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral() == true)
      {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneDescription()
  {
    Collection<String> all = getDescription();
    if (all.isEmpty() == true)
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasDescription()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
  }

  // The description is valid only when every value is an XSD.STRING literal accepted by the
  // mappings.
  @Override
  public boolean isDescriptionValid()
  {
    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        result = false;
      }
      else if
      (
        (value.asLiteral().hasDatatype() == false)
        ||(XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
        ||(getDtMappings().isValid(value.asLiteral()) == false)
      )
      {
        result = false;
      }
      if (result == false)
      {
        break;
      }
    }
    return result;
  }

  // Reports each bad description value under the first rule it breaks.
  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
    for (Element value : values)
    {
      if (value.isLiteral() == false)
      {
        reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (value.asLiteral().hasDatatype() == false)
      {
        type = LiteralRangeViolationType.NO_TYPE;
      }
      else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      }
      else if (getDtMappings().isValid(value.asLiteral()) == false)
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null)
      {
        reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  // Returns an empty immutable set, so this bean declares no restricted properties.
  protected Collection<URIRef> getRestrictedProperties()
  {
    return Collections.emptySet();
  }

  // The bean is valid only when every per-property check passes. Properties with no values pass on
  // their own, so a bean with no statements at all is valid.
  public boolean isValid()
  {
    // Because && short-circuits, the checks after the first failing property never run. The order
    // here affects only the cost of the call, not its result.
    return 
      isStyleValid()
      &&isOnRightClickValid()
      &&isContextValid()
      &&isOnOKValid()
      &&isPopupValid()
      &&isNullValueRepresentationValid()
      &&isLeftValid()
      &&isOnMoveValid()
      &&isDraggableValid()
      &&isVflexValid()
      &&isOnCancelValid()
      &&isNameValid()
      &&isStyleClassValid()
      &&isTooltipValid()
      &&isWidthValid()
      &&isVisibleValid()
      &&isImageProviderValid()
      &&isOnCtrlKeyValid()
      &&isTooltipTextValid()
      &&isMoldValid()
      &&isParentValid()
      &&isSclassValid()
      &&isOnDoubleClickValid()
      &&isHoverProviderValid()
      &&isUserDefinedPropertyValid()
      &&isMaxLengthValid()
      &&isTopValid()
      &&isZIndexValid()
      &&isHeightValid()
      &&isLabelValid()
      &&isOnSizeValid()
      &&isFocusValid()
      &&isOnClickValid()
      &&isOnDropValid()
      &&isSpanValid()
      &&isHflexValid()
      &&isDescriptionValid();
  }

  // Unlike isValid, this method never stops early. It collects the invalidity reasons from every
  // property, in the same order that isValid checks them, into a new Validity object.
  public Validity getValidity()
  {
    // A fresh Validity is created on each call, so reasons from earlier calls never leak into this
    // result.
    Validity validity = new Validity();
    // Each block below copies one property's reasons across one at a time. A property whose reason
    // collector returns an empty set adds nothing.
    for (InvalidityReason reason : getStyleInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnRightClickInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getContextInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnOKInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getPopupInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLeftInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnMoveInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDraggableInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getVflexInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnCancelInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getNameInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getStyleClassInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getTooltipInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getWidthInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getVisibleInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getImageProviderInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getTooltipTextInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getMoldInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getParentInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getSclassInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getHoverProviderInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getMaxLengthInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getTopInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getZIndexInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getHeightInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnSizeInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getFocusInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnClickInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnDropInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getSpanInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getHflexInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDescriptionInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    // When every collector comes back empty, the returned Validity has received no reasons at all.
    return validity;
  }
}
