/*
 * Keeps every property of a list-box-style UI component as RDF triples whose subject is this
 * bean's identity, held in the model returned by getModel(); the class declares no instance
 * fields, only two static type constants. Each of the 48 properties has its own family of
 * accessors. Setters remove that property's triples before adding new ones, adders append, and
 * getters read values back either as beans resolved through the bean space or as literals
 * converted to Java through the datatype mappings. Nine properties (Disabled, SizedByContent,
 * Visible, Checkmark, Children, Multiple, Parent, AutoPaging, Focus) offer only a single-value
 * setter and getter, while the other 39 are multi-valued. Each property is validated in two ways:
 * a boolean check that stops at the first bad value, and a reason collector that reports every bad
 * value. isValid chains the boolean checks, and getValidity gathers all reasons into one Validity.
 */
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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.ui.zul.beans.events.PagingEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import java.util.Iterator;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;

/**
 * Implements AbstractListBox on top of AbstractRdfBean. The suppressed unchecked warnings cover
 * raw collections such as the untyped HashSet used to build the type set and the raw Collection
 * read in getChildren and getParent.
 */
@SuppressWarnings({ "unchecked" })
public class AbstractListBoxImpl
  extends AbstractRdfBean
  implements AbstractListBox
{
  // RDF classes this bean reports as its types, built from 36 helper constants. The set is wrapped
  // unmodifiable because getAssociatedTypes hands out this one static instance to every caller, so
  // a caller's add or remove throws UnsupportedOperationException instead of changing the types of
  // every list box.
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[] { R2bHelper.C_CZC_ABSTRACT_LIST_BOX, R2bHelper.C_AZC_PAGING_COMPONENT, R2bHelper.C_AZC_SELECTION_CAPTURE_COMPONENT, R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZC_FROZEN_CONTAINER, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_CZC_PAGINAL_COMPONENT, R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_AZC_ITEM_COUNT_PROVIDER, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_AZC_CHECKMARK_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_CZE_PAGING_LISTENER, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CONTAINER, R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT, R2bHelper.C_AZC_ODD_ROW_COMPONENT, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_AZC_ROWS_SIZED_COMPONENT, R2bHelper.C_AZC_MAXLENGTH_COMPONENT, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_FULL_PAGING_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT })));
  // Answer for getOneAssociatedType. It is also the first constant listed in ASSOCIATED_TYPES, so
  // the single type always belongs to the full set.
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ABSTRACT_LIST_BOX;
  
  // Binds the bean to an existing resource. pIdentity becomes the subject of every triple the
  // accessors below read, write, count or validate.
  public AbstractListBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  
  // Space-only constructor; how the identity is set up is left to the superclass, but every
  // accessor here relies on getIdentity() to address its triples.
  public AbstractListBoxImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }
  
  // Returns the shared unmodifiable set itself, not a copy, so each instance of this class hands
  // out the same object.
  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }
  
  // Constant answer, independent of which triples the model holds for this bean.
  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }
  
  // Replace semantics: all existing paginal triples are removed first, then one new triple is
  // added, so setPaginal(p) leaves exactly p. Swapping the two steps would delete the value just
  // added.
  public void setPaginal(Paging pPaginal)
  {
    removeTriples(R2bHelper.P_CZC_PAGINAL);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal) });
  }
  
  // Clears before adding so the result mirrors the collection: setting [p1, p2] over an old [p0]
  // leaves p1 and p2. An empty collection just clears the property. A null collection fails with
  // NullPointerException in the loop, after the old values are already gone.
  public void setPaginal(Collection<Paging> pPaginal)
  {
    removePaginal();
    for (Paging aux : pPaginal) {
      addPaginal(aux);
    }
  }
  
  // Appends without removing anything, so repeated calls make the property multi-valued; this is
  // the building block the collection setter uses.
  public void addPaginal(Paging pPaginal)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal) });
  }
  
  // Removes only the triple linking this bean to that one paging bean; other paginal values stay.
  public void removePaginal(Paging pPaginal)
  {
    removeTriple(R2bHelper.P_CZC_PAGINAL, pPaginal);
  }
  
  // Drops every paginal triple of this subject. It is also the first step of the collection
  // setter.
  public void removePaginal()
  {
    removeTriples(R2bHelper.P_CZC_PAGINAL);
  }
  
  // Typed read through the superclass, requesting the paginal objects as Paging beans.
  public Collection<Paging> getPaginal()
  {
    return getValues(Paging.class, R2bHelper.P_CZC_PAGINAL);
  }
  
  // Returns whichever element the collection's iterator yields first, so with several values the
  // choice follows that collection's order, not any order this class sets. Returns null when
  // nothing is stored.
  public Paging getOnePaginal()
  {
    Collection<Paging> all = getPaginal();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  // The pattern fixes subject and predicate and leaves the object open, so any stored value, valid
  // or not, makes this true. It does not fetch or resolve values.
  public boolean hasPaginal()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_PAGINAL));
  }
  
  // Checks each raw object: it must resolve to a bean in the space whose runtime class is
  // assignable to Paging. A null from the space or any exception counts as invalid, and the loop
  // stops at the first failure. No values at all means valid, because result starts true.
  public boolean isPaginalValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // Lookup by element in the bean space; an object with no bean there yields null and falls
        // to the else branch.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Paging.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        // Any failure while resolving is treated as a range violation instead of being propagated
        // to the caller.
        result = false;
      }
      // Early exit: once one value fails, the remaining values are never looked up.
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  // Unlike the boolean check, this visits every value and records one violation per bad value. The
  // HashSet starts with room for 3 entries and grows as needed.
  public Collection<InvalidityReason> getPaginalInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
    for (Element value : values)
    {
      // Fetched before the try block so the violation can report the object's RDF types. Because
      // it sits outside the try, an exception here is not caught and leaves the method.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          // Example: a value that resolves to a MouseEvent bean is not assignable to Paging, so it
          // gets a violation carrying the predicate, the value, the expected class and the value's
          // types.
          if (!Paging.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
          }
        }
        else {
          // No bean for the value gives the same violation as a bean of the wrong class, so
          // callers cannot tell the two cases apart from the reason type alone.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
      }
    }
    return reasons;
  }
  
  // Stores pStyle as a literal typed XSD.STRING. Older style literals are removed first, so
  // exactly one style triple remains after the call.
  public void setStyle(String pStyle)
  {
    removeTriples(R2bHelper.P_AZC_STYLE);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
  }
  
  // Example: setStyle(["a", "b"]) over an existing "x" removes "x" and then adds two string
  // literals, "a" and "b", in the collection's iteration order.
  public void setStyle(Collection<String> pStyle)
  {
    removeStyle();
    for (String aux : pStyle) {
      addStyle(aux);
    }
  }
  
  // Adds one more string literal beside the existing ones.
  public void addStyle(String pStyle)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
  }
  
  // The datatype is part of the match, so only the literal with this text and the XSD.STRING
  // datatype is removed; a same-text literal of another type stays.
  public void removeStyle(String pStyle)
  {
    removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
  }
  
  public void removeStyle()
  {
    removeTriples(R2bHelper.P_AZC_STYLE);
  }
  
  // Reads the raw values and converts each literal with the datatype mappings, always asking for
  // XSD.STRING whatever the literal's own datatype is. Non-literal objects are skipped silently,
  // so the result can be smaller than the number of style triples.
  public Collection<String> getStyle()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
    // Sized to the literal count. Being a HashSet, two literals that map to the same String
    // collapse into one entry, and insertion order is lost.
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  // Takes the first element of the HashSet built by getStyle, so with several styles the one
  // returned depends on hashing. Null when no value converted.
  public String getOneStyle()
  {
    Collection<String> all = getStyle();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  // Presence test on the raw triples; it can be true while getStyle returns an empty set, for
  // example when the only value is not a literal.
  public boolean hasStyle()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
  }
  
  // A style value passes only if it is a literal, carries a datatype, that datatype equals
  // XSD.STRING, and the mappings accept its lexical form. The first failing value ends the loop.
  public boolean isStyleValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
    boolean result = true;
    for (Element value : values) {
      // The condition below is short-circuited left to right, so getDatatype is read only when a
      // datatype exists, and isValid runs only for string-typed literals.
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  // Classifies each failing value into exactly one violation type and keeps going through all
  // values.
  public Collection<InvalidityReason> getStyleInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
    for (Element value : values) {
      if (!value.isLiteral())
      {
        // Objects that are resources rather than literals are reported as NOT_A_LITERAL, and the
        // datatype checks in the else branch are skipped for them.
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        // Null means no problem found; the else-if chain below assigns at most one type.
        LiteralRangeViolationType type = null;
        // Precedence is NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. Example: a
        // literal typed XSD.INT on this string property yields WRONG_TYPE, and its lexical form is
        // never checked.
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // Only values with a detected problem are recorded; a valid literal adds nothing to the
        // set.
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  // Replaces all right-click handler links with this single MouseEvent. Order matters: clearing
  // after adding would also remove the new link.
  public void setOnRightClick(MouseEvent pOnRightClick)
  {
    removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
  }
  
  // Clears first, then links each event in turn. A null element is passed straight to
  // addOnRightClick, and a null collection fails after the clear.
  public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
  {
    removeOnRightClick();
    for (MouseEvent aux : pOnRightClick) {
      addOnRightClick(aux);
    }
  }
  
  // Adds a further handler link; existing right-click links stay.
  public void addOnRightClick(MouseEvent pOnRightClick)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
  }
  
  // Unlinks just this event bean, leaving other right-click handlers in place.
  public void removeOnRightClick(MouseEvent pOnRightClick)
  {
    removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
  }
  
  public void removeOnRightClick()
  {
    removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }
  
  // Reads the linked handlers as MouseEvent beans through the superclass.
  public Collection<MouseEvent> getOnRightClick()
  {
    return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }
  
  // Null when no handler is linked; otherwise the first element the returned collection iterates.
  public MouseEvent getOneOnRightClick()
  {
    Collection<MouseEvent> all = getOnRightClick();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  // True as soon as any right-click triple exists, even one whose object does not resolve to a
  // MouseEvent.
  public boolean hasOnRightClick()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
  }
  
  // A value counts only when the space returns a bean whose runtime class is MouseEvent or a
  // subtype; isAssignableFrom is used, so subclasses pass.
  public boolean isOnRightClickValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    boolean result = true;
    for (Element value : values)
    {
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
        // An exception from the space lookup marks the whole property invalid and ends the loop
        // below.
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  // Same per-value classification as the paginal reasons, with MouseEvent as the expected class;
  // the set is empty when every handler resolves correctly.
  public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    for (Element value : values)
    {
      // The RDF types are gathered for the violation message before resolution is attempted, so
      // they are available in all three failure branches.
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
  
  // Replaces every context popup link with one PopupComponent link.
  public void setContext(PopupComponent pContext)
  {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
  }
  
  // Example: setContext([a, b]) with an old [c] removes c, then adds a and b in the collection's
  // iteration order.
  public void setContext(Collection<PopupComponent> pContext)
  {
    removeContext();
    for (PopupComponent aux : pContext) {
      addContext(aux);
    }
  }
  
  // Appends a context popup link; earlier links are kept.
  public void addContext(PopupComponent pContext)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
  }
  
  // Removes the triple pointing at this popup only.
  public void removeContext(PopupComponent pContext)
  {
    removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
  }
  
  public void removeContext()
  {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
  }
  
  // Typed read of the context links as PopupComponent beans.
  public Collection<PopupComponent> getContext()
  {
    return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
  }
  
  // Null when no context popup is linked.
  public PopupComponent getOneContext()
  {
    Collection<PopupComponent> all = getContext();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  // Presence test only. Combine it with isContextValid to tell "set" from "set and well typed".
  public boolean hasContext()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
  }
  
  // An empty context is valid because the loop never runs and result stays true.
  public boolean isContextValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // Resolution goes through getSpace(), so a popup must be known to the same bean space for
        // the link to count as valid.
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
  
  // Returns an empty set, not null, when every context value resolves to a PopupComponent.
  public Collection<InvalidityReason> getContextInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    for (Element value : values)
    {
      // Types are looked up outside the try, so a failure in getTypes propagates instead of
      // becoming a violation.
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
  
  // Replaces all OK-key handler links with pOnOK.
  public void setOnOK(KeyEvent pOnOK)
  {
    removeTriples(R2bHelper.P_CZE_ON_OK);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
  }
  
  // A null collection fails in the loop after removeOnOK has already cleared the old links,
  // leaving the property empty.
  public void setOnOK(Collection<KeyEvent> pOnOK)
  {
    removeOnOK();
    for (KeyEvent aux : pOnOK) {
      addOnOK(aux);
    }
  }
  
  // Adds another OK handler without touching the existing ones.
  public void addOnOK(KeyEvent pOnOK)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
  }
  
  // Removes only this handler's triple.
  public void removeOnOK(KeyEvent pOnOK)
  {
    removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
  }
  
  public void removeOnOK()
  {
    removeTriples(R2bHelper.P_CZE_ON_OK);
  }
  
  // Typed read of OK handlers as KeyEvent beans.
  public Collection<KeyEvent> getOnOK()
  {
    return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
  }
  
  // Null when no OK handler is linked.
  public KeyEvent getOneOnOK()
  {
    Collection<KeyEvent> all = getOnOK();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  // True when at least one OK triple exists, regardless of what its object resolves to.
  public boolean hasOnOK()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
  }
  
  // Each OK handler must resolve to a bean assignable to KeyEvent. A bean of any other class, an
  // unknown element, or a lookup exception makes the property invalid.
  public boolean isOnOKValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    boolean result = true;
    for (Element value : values)
    {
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
  
  // Reports one ObjectPropertyRangeViolation for each OK value that fails resolution or the
  // KeyEvent class test.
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
  
  // Single-valued: there is no add method, and this setter keeps at most one boolean literal by
  // removing the previous ones first.
  public void setDisabled(Boolean pDisabled)
  {
    removeTriples(R2bHelper.P_AZC_DISABLED);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN) });
  }
  
  // getValue yields one element or null. The element is read as a literal and converted with the
  // XSD.BOOLEAN mapping, so an absent property gives null rather than false, and callers must
  // handle all three states.
  public Boolean getDisabled()
  {
    Element aux = getValue(R2bHelper.P_AZC_DISABLED);
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  // Removes every disabled triple; afterwards getDisabled returns null and hasDisabled returns
  // false.
  public void removeDisabled()
  {
    removeTriples(R2bHelper.P_AZC_DISABLED);
  }
  
  // True when any disabled triple exists, even one that getDisabled could not convert.
  public boolean hasDisabled()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
  }
  
  // All stored values are checked, not just the one getDisabled reads. Each must be a literal
  // typed XSD.BOOLEAN whose lexical form the mappings accept.
  public boolean isDisabledValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

    // Same literal classification as the string properties, but against XSD.BOOLEAN. The continue
    // skips the datatype checks for non-literals, matching the else branch used elsewhere.
    @Override
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    // Stores the integer as a literal typed XSD.INT after clearing the older tabindex values.
    @Override
    public void setTabindex(Integer pTabindex) {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }

    // Rebuilds the property from the collection: setTabindex([1, 2]) leaves two int literals, and
    // an empty collection leaves none.
    @Override
    public void setTabindex(Collection<Integer> pTabindex) {
        removeTabindex();
        for (Integer aux : pTabindex) {
            addTabindex(aux);
        }
    }

    // Adds another int literal; the type permits several tab indexes at once.
    @Override
    public void addTabindex(Integer pTabindex) {
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }

    // Matches on both the number and XSD.INT, so a literal of another datatype with the same text
    // stays.
    @Override
    public void removeTabindex(Integer pTabindex) {
        removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
    }

    @Override
    public void removeTabindex() {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
    }

    // Converts each literal with the XSD.INT mapping and casts the result to Integer; non-literal
    // objects are dropped.
    @Override
    public Collection<Integer> getTabindex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
        // HashSet: literals that map to the same Integer appear once, so the size can be smaller
        // than the triple count.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    // Picks the first element of the HashSet, so with several tab indexes the one returned depends
    // on hashing. Null when none convert.
    @Override
    public Integer getOneTabindex() {
        Collection<Integer> all = getTabindex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTabindex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
    }

    // Valid when every value is an XSD.INT literal with a lexical form the mappings accept; no
    // values counts as valid.
    @Override
    public boolean isTabindexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    // Reports each tabindex value that is not a literal, has no datatype, has a non-int datatype,
    // or fails the mappings' lexical check.
    @Override
    public Collection<InvalidityReason> getTabindexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    // Replaces all popup links with this PopupComponent; previous popups are unlinked first.
    @Override
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    // Clears the popup links, then adds each element; an empty collection just clears them.
    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for (PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }

    // Adds a further popup link; nothing is removed.
    @Override
    public void addPopup(PopupComponent pPopup) {
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    // Removes only this popup's triple.
    @Override
    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    @Override
    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    // Typed read of popup links as PopupComponent beans.
    @Override
    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    // Null when no popup is linked; otherwise the collection's first element.
    @Override
    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // Presence test that does not resolve the popup.
    @Override
    public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    // A popup value is valid only when it resolves in the space to a PopupComponent; the first
    // failure stops the loop.
    @Override
    public boolean isPopupValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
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

    // Collects a violation for every popup value that fails resolution or the PopupComponent class
    // test.
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                    // A resolved bean has been handled, so continue skips the unconditional
                    // violation below, which is reached only when the space returned null.
                    continue;
                }
                // Null lookup: the value names nothing in the bean space.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            } catch (Exception ex) {
                // A lookup exception is recorded as the same violation rather than propagated.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    // The left position is stored as a link to a Measure bean, not as a literal; previous left
    // links are removed first.
    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    // Rebuilds the left links from the collection in its iteration order.
    @Override
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for (Measure aux : pLeft) {
            addLeft(aux);
        }
    }

    // Adds another Measure link for the left position.
    @Override
    public void addLeft(Measure pLeft) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    // Unlinks only this Measure.
    @Override
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    // Typed read of the left links as Measure beans.
    @Override
    public Collection<Measure> getLeft() {
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    // Null when no left value is linked.
    @Override
    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // True when any left triple exists, resolvable or not.
    @Override
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    // Each left value must resolve to a bean assignable to Measure; a null lookup or any exception
    // fails the property.
    @Override
    public boolean isLeftValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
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

    // One violation per left value that does not resolve to a Measure; unlike isLeftValid, it does
    // not stop at the first.
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                    // Skips the final add once the resolved bean has been class-checked.
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    // The enum value is passed to newTriple as an object link, and the validation below resolves
    // it through the bean space like any other bean.
    @Override
    public void setPagingPosition(PagingPositionTypeEnum pPagingPosition) {
        removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
        getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
    }

    // Clears all paging positions, then adds each enum value from the collection.
    @Override
    public void setPagingPosition(Collection<PagingPositionTypeEnum> pPagingPosition) {
        removePagingPosition();
        for (PagingPositionTypeEnum aux : pPagingPosition) {
            addPagingPosition(aux);
        }
    }

    // Adds a paging position without removing existing ones.
    @Override
    public void addPagingPosition(PagingPositionTypeEnum pPagingPosition) {
        getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
    }

    // Removes only the triple for this enum value.
    @Override
    public void removePagingPosition(PagingPositionTypeEnum pPagingPosition) {
        removeTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition);
    }

    @Override
    public void removePagingPosition() {
        removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
    }

    // Typed read requesting PagingPositionTypeEnum values from the superclass.
    @Override
    public Collection<PagingPositionTypeEnum> getPagingPosition() {
        return getValues(PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION);
    }

    // Null when no paging position is stored.
    @Override
    public PagingPositionTypeEnum getOnePagingPosition() {
        Collection<PagingPositionTypeEnum> all = getPagingPosition();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // Presence test on the raw paging-position triples.
    @Override
    public boolean hasPagingPosition() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGING_POSITION));
    }

    // A value is accepted only when the space returns a bean assignable to PagingPositionTypeEnum.
    // A null lookup or an exception makes the property invalid.
    @Override
    public boolean isPagingPositionValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass());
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

    // Reports each paging-position value that fails resolution or the enum class test, with the
    // value's RDF types attached.
    @Override
    public Collection<InvalidityReason> getPagingPositionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
                    }
                    // Resolved beans end here, whether or not they passed the class test.
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
            }
        }
        return reasons;
    }

    // Replaces all move handler links with pOnMove.
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    // Clears the move handlers, then links every event from the collection.
    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }

    // Adds a further move handler; existing handlers stay linked.
    @Override
    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    // Unlinks only this move handler.
    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    // Typed read of move handlers as MoveEvent beans.
    @Override
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    // Null when no move handler is linked.
    @Override
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // True when any move triple exists.
    @Override
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    // Each move handler must resolve to a bean assignable to MoveEvent; the first unresolved or
    // wrongly typed value ends the loop with false.
    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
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

    // Collects one violation per failing move handler value.
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                    // Skips the trailing add for beans that have already been class-checked.
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    // Stores vflex as an XSD.INT literal after removing earlier vflex values.
    @Override
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    // Rebuilds vflex from the collection, for example [1] leaves one int literal and [] leaves
    // none.
    @Override
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    // Adds another int literal for vflex.
    @Override
    public void addVflex(Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    // Removes the literal matching both this number and XSD.INT.
    @Override
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    // Converts each vflex literal to Integer through the XSD.INT mapping; non-literals are
    // skipped.
    @Override
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // HashSet: two literals mapping to the same Integer are reported once.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    // Returns the first Integer of the HashSet, or null if none converted.
    @Override
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // Presence test on raw vflex triples, independent of whether they convert.
    @Override
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    // Valid when every vflex value is an XSD.INT literal the mappings accept; an empty property is
    // valid.
    @Override
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    // Classifies each vflex value; a literal with no datatype is NO_TYPE even if its text looks
    // like a number.
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    // Replaces the draggable values with one XSD.STRING literal.
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    // Clears the draggable values, then adds each string from the collection.
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    // Appends another draggable string literal.
    public void addDraggable(String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    // Removes only the literal with this text and the string datatype.
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    // Converts each draggable literal to String through the XSD.STRING mapping; non-literal
    // objects are dropped.
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        // HashSet: duplicate strings collapse and order is lost.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {

            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    // Returns an element of the HashSet, or null when it is empty.
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // Checks only that some draggable triple exists.
    public boolean hasDraggable() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    // Stops at the first draggable value that is not a string literal with a valid lexical form.
    public boolean isDraggableValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            // all values are literals
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) { // datatype validity
                result = false;
            }

            if (!result) {
                break;
            }
        }
        return result;
    }

    // Reports one LiteralRangeViolation per bad draggable value; the else-if chain below picks the
    // first failing test.
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values) {
            // all values are literals
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                // Example: an int-typed literal stored under draggable gives WRONG_TYPE.
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) { // datatype validity
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }


    // Replaces all cancel handler links with pOnCancel.
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    // Clears the cancel handlers, then links each KeyEvent from the collection.
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    // Adds a further cancel handler link.
    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    // Unlinks only this cancel handler.
    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    // Typed read of cancel handlers as KeyEvent beans.
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    // Null when no cancel handler is linked.
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // True when any cancel triple exists.
    public boolean hasOnCancel() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    // Each cancel handler must resolve to a KeyEvent bean; the first failure ends the loop.
    public boolean isOnCancelValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            try { // class validity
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

    // One violation per failing cancel value, whether it was unresolved, wrongly typed, or threw
    // during lookup.
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }

        }
        return reasons;
    }


    // Replaces all names with one XSD.STRING literal.
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    // Clears the names, then adds each string; the type allows several names at once.
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
            addName(aux);
        }
    }

    // Appends a name literal beside existing ones.
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    // Removes only the name literal with this text and the string datatype.
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    // Converts each name literal through the XSD.STRING mapping; non-literal name values are
    // ignored.
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // HashSet: equal names collapse, so two identical name triples read back as one entry.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {

            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    // Returns one name from the HashSet, chosen by hash order, or null.
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // True when any name triple exists, convertible or not.
    public boolean hasName() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    // Every name must be a string literal with a lexical form the mappings accept; stops at the
    // first failure.
    public boolean isNameValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            // all values are literals
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) { // datatype validity
                result = false;
            }

            if (!result) {
                break;
            }
        }
        return result;
    }

    // Reports every invalid name value instead of stopping at the first.
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            // all values are literals
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) { // datatype validity
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }


    // Replaces all style class links with one StyleClass bean.
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    // Clears the style class links, then adds each bean from the collection.
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }

    // Adds another StyleClass link.
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    // Unlinks only this StyleClass.
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    // Typed read of style class links as StyleClass beans.
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    // Null when no style class is linked.
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // Presence test for style class links.
    public boolean hasStyleClass() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    // Each link must resolve in the space to a bean assignable to StyleClass.
    public boolean isStyleClassValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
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

    // One violation per style class link that fails resolution or the class test.
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }

        }
        return reasons;
    }


    // Replaces the odd-row style class links with one StyleClass bean, kept separate from the
    // general style class property.
    public void setOddRowStyleClass(StyleClass pOddRowStyleClass) {
        removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
    }

    // Rebuilds the odd-row style class links from the collection.
    public void setOddRowStyleClass(Collection<StyleClass> pOddRowStyleClass) {
        removeOddRowStyleClass();
        for (StyleClass aux : pOddRowStyleClass) {
            addOddRowStyleClass(aux);
        }
    }

    // Adds another odd-row style class link.
    public void addOddRowStyleClass(StyleClass pOddRowStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
    }

    // Unlinks only this odd-row style class.
    public void removeOddRowStyleClass(StyleClass pOddRowStyleClass) {
        removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass);
    }

    public void removeOddRowStyleClass() {
        removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    }

    // Typed read of odd-row style class links as StyleClass beans.
    public Collection<StyleClass> getOddRowStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    }

    // Null when no odd-row style class is linked.
    public StyleClass getOneOddRowStyleClass() {
        Collection<StyleClass> all = getOddRowStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // Presence test for odd-row style class links.
    public boolean hasOddRowStyleClass() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
    }

    // Each odd-row link must resolve to a StyleClass bean; stops at the first failure.
    public boolean isOddRowStyleClassValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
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

    // Collects violations for all failing odd-row style class links.
    public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
            }

        }
        return reasons;
    }


    // Replaces the tooltip popup links with one PopupComponent.
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    // Clears the tooltips, then adds each popup from the collection.
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    // Adds another tooltip popup link.
    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    // Unlinks only this tooltip popup.
    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    // Typed read of tooltip links as PopupComponent beans.
    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    // Null when no tooltip is linked.
    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // Presence test for tooltip links.
    public boolean hasTooltip() {
        return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    // Each tooltip link must resolve to a PopupComponent bean in the same space.
    public boolean isTooltipValid() {
        // all values are valid
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values) {
            try { // class validity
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

    // One violation per tooltip link that fails resolution or the PopupComponent class test.
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try { // class validity
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }

        }
        return reasons;
    }


    // Width is stored as a link to a Measure bean; earlier width links are removed first.
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    // Rebuilds the width links from the collection; an empty collection leaves no width.
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth) {
            addWidth(aux);
        }
    }

    // Adds another width Measure link.
    public void addWidth(Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    // Unlinks only this width Measure.
    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth() {
		// Typed read of width links as Measure beans.
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		// Null when no width is linked; otherwise the collection's first element.
		final Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		// True when any width triple exists.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	@Override
	public boolean isWidthValid() {
		// Each width value must resolve to a Measure bean; the first failure stops the loop with
		// false.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class
									.isAssignableFrom(aux.getClass());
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

	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		// Visits every width value and records one violation per failure.
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(Measure.class
									.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
								Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
							Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	// Single-valued boolean: the previous value is cleared and one XSD.BOOLEAN literal is written.
	@Override
	public void setSizedByContent(Boolean pSizedByContent) {
		removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		getModel().add(newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT, pSizedByContent,
				XSD.BOOLEAN));
	}

	@Override
	public Boolean getSizedByContent() {
		// Reads one value and converts it with the boolean mapping; null when the property is
		// absent, so null, true and false are three distinct states.
		final Element aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	@Override
	public void removeSizedByContent() {
		// Clears the sized-by-content flag; getSizedByContent then returns null.
		removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
	}

	@Override
	public boolean hasSizedByContent() {
		// Presence test on the raw triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT));
	}

	@Override
	public boolean isSizedByContentValid() {
		// Written as not(a and b and c), equivalent to the or-of-negations form in the other
		// literal checks; evaluation still stops at the first false term.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN
							.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getSizedByContentInvalidityReasons() {
		// Classifies each sized-by-content value against XSD.BOOLEAN.
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN
						.equals(value.asLiteral()
								.getDatatype())) {
					// Example: an int-typed literal here gives WRONG_TYPE, and the mappings'
					// lexical check is skipped.
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings()
						.isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT,
							value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	// Replaces the odd-row sclass strings with one XSD.STRING literal.
	@Override
	public void setOddRowSclass(String pOddRowSclass) {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass,
				XSD.STRING));
	}

	// Clears, then adds each string from the collection.
	@Override
	public void setOddRowSclass(Collection<String> pOddRowSclass) {
		removeOddRowSclass();
		for (String aux : pOddRowSclass) {
			addOddRowSclass(aux);
		}
	}

	// Appends another odd-row sclass string.
	@Override
	public void addOddRowSclass(String pOddRowSclass) {
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass,
				XSD.STRING));
	}

	// Removes only the literal matching this text and the string datatype.
	@Override
	public void removeOddRowSclass(String pOddRowSclass) {
		removeTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING);
	}

	@Override
	public void removeOddRowSclass() {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
	}

	@Override
	public Collection<String> getOddRowSclass() {
		// Converts each literal to String through the XSD.STRING mapping; non-literals are
		// skipped.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		// Raw HashSet sized to the literal count; equal strings collapse into one entry.
		final Collection<String> values = new HashSet(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
						XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneOddRowSclass() {
		// Returns one element of the HashSet, or null.
		final Collection<String> all = getOddRowSclass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOddRowSclass() {
		// Presence test for odd-row sclass triples.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_SCLASS));
	}

	@Override
	public boolean isOddRowSclassValid() {
		// Every value must be a string literal that the mappings accept.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()
					&& XSD.STRING
							.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOddRowSclassInvalidityReasons() {
		// Reports each odd-row sclass value with the first failing test as its violation type.
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING
						.equals(value.asLiteral()
								.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings()
						.isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	// Single-valued boolean; replaces any previous visibility literal.
	@Override
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	@Override
	public Boolean getVisible() {
		// Null when unset, otherwise the boolean converted from the stored literal; callers decide
		// what an unset visibility means.
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	@Override
	public void removeVisible() {
		// Clears visibility so getVisible returns null again.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
		// Presence test on the visibility triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	@Override
	public boolean isVisibleValid() {
		// All visibility values are checked against XSD.BOOLEAN and the mappings' lexical
		// validity.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN
							.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))) {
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
		// One violation per bad visibility value; an empty set means every stored value is a
		// well-formed boolean literal.
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN
						.equals(value.asLiteral()
								.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings()
						.isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
							value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	// Single-valued boolean; replaces any earlier checkmark literal.
	@Override
	public void setCheckmark(Boolean pCheckmark) {
		removeTriples(R2bHelper.P_AZC_CHECKMARK);
		getModel().add(newTriple(R2bHelper.P_AZC_CHECKMARK, pCheckmark, XSD.BOOLEAN));
	}

	@Override
	public Boolean getCheckmark() {
		// Null when unset, otherwise the converted boolean.
		final Element aux = getValue(R2bHelper.P_AZC_CHECKMARK);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	@Override
	public void removeCheckmark() {
		// Clears the checkmark flag.
		removeTriples(R2bHelper.P_AZC_CHECKMARK);
	}

	@Override
	public boolean hasCheckmark() {
		// Presence test on the checkmark triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKMARK));
	}

	@Override
	public boolean isCheckmarkValid() {
		// Checks every checkmark value against XSD.BOOLEAN and lexical validity.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN
							.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getCheckmarkInvalidityReasons() {
		// Reports every checkmark value that fails the boolean literal rules.
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN
						.equals(value.asLiteral()
								.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings()
						.isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value,
							XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	// Single link to a Children bean; old links are removed first, and there is no add method.
	public void setChildren(Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	@Override
	public Children getChildren() {
		// Raw Collection from the typed read; the first element is cast to Children, and null is
		// returned when nothing is linked.
		final Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null
				: (Children) values.iterator().next();
	}

	// Unlinks the children bean.
	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	// Presence test for the children link.
	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	// The children link must resolve to a bean assignable to Children.
	public boolean isChildrenValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Children.class
									.isAssignableFrom(aux.getClass());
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

	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		// One violation per children value that fails resolution or the class test.
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(Children.class
									.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
								Children.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
							Children.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
						Children.class, types));
			}
		}
		return reasons;
	}

	// Replaces the select handler links with pOnSelect.
	@Override
	public void setOnSelect(SelectEvent pOnSelect) {
		removeTriples(R2bHelper.P_CZE_ON_SELECT);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}

	// Clears the select handlers, then links each SelectEvent from the collection.
	@Override
	public void setOnSelect(Collection<SelectEvent> pOnSelect) {
		removeOnSelect();
		for (SelectEvent aux : pOnSelect) {
			addOnSelect(aux);
		}
	}

	// Adds another select handler link.
	@Override
	public void addOnSelect(SelectEvent pOnSelect) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}

	// Unlinks only this select handler.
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
		// Typed read of select handlers as SelectEvent beans.
		return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
	}

	@Override
	public SelectEvent getOneOnSelect() {
		// Null when no select handler is linked.
		final Collection<SelectEvent> all = getOnSelect();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSelect() {
		// Presence test for select handlers.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
	}

	@Override
	public boolean isOnSelectValid() {
		// Each select handler must resolve to a SelectEvent bean; stops at the first failure.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = SelectEvent.class
									.isAssignableFrom(aux.getClass());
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

	@Override
	public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
		// Records violations for every failing select handler.
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(SelectEvent.class
									.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value,
								SelectEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value,
							SelectEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value,
						SelectEvent.class, types));
			}
		}
		return reasons;
	}

	// Single-valued boolean; clears earlier multiple-selection literals before writing one.
	@Override
	public void setMultiple(Boolean pMultiple) {
		removeTriples(R2bHelper.P_AZC_MULTIPLE);
		getModel().add(newTriple(R2bHelper.P_AZC_MULTIPLE, pMultiple, XSD.BOOLEAN));
	}

	@Override
	public Boolean getMultiple() {
		// Null when unset; otherwise the stored literal converted with the boolean mapping.
		final Element aux = getValue(R2bHelper.P_AZC_MULTIPLE);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	@Override
	public void removeMultiple() {
		// Clears the multiple flag; getMultiple then returns null.
		removeTriples(R2bHelper.P_AZC_MULTIPLE);
	}

	@Override
	public boolean hasMultiple() {
		// Presence test on the multiple triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MULTIPLE));
	}

   /**
    * Checks if the property {@code P_AZC_MULTIPLE} is a valid one.
    * 
    * @return {@code true} if {@code P_AZC_MULTIPLE} is valid
    */
   @Override
   public boolean isMultipleValid() {
      // Every stored value is checked, not only the one getMultiple reads.
      Collection<Element> values = getValues(R2bHelper.P_AZC_MULTIPLE);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!(value.asLiteral().hasDatatype()
               && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
               && getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Collects the reasons why values of {@code P_AZC_MULTIPLE} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getMultipleInvalidityReasons() {
      // Literal classification order: not a literal, then missing datatype, then wrong datatype,
      // then lexical form.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_MULTIPLE);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_AZC_SELECTION_CAPTURER} property value. Previous values of this property will be removed.
    * 
    * @param pSelectionCapturer {@code P_AZC_SELECTION_CAPTURER} property value to be set
    */
   @Override
   public void setSelectionCapturer(ContentHolder pSelectionCapturer) {
      // Wraps the single triple in an array for the model's add call.
      removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
   }

   /**
    * Sets {@code P_AZC_SELECTION_CAPTURER} property values. Previous values of this property will be removed.
    * 
    * @param pSelectionCapturer {@code P_AZC_SELECTION_CAPTURER} property values to be set
    */
   @Override
   public void setSelectionCapturer(Collection<ContentHolder> pSelectionCapturer) {
      // A null collection fails after the clear, leaving no selection capturer.
      removeSelectionCapturer();
      for (ContentHolder aux : pSelectionCapturer) {
         addSelectionCapturer(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_AZC_SELECTION_CAPTURER}. 
    * 
    * @param pSelectionCapturer value of {@code P_AZC_SELECTION_CAPTURER} property
    */
   @Override
   public void addSelectionCapturer(ContentHolder pSelectionCapturer) {
      // Keeps earlier capturers; the property may hold several ContentHolder links.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
   }
   
   /**
    * Removes a specific value of {@code P_AZC_SELECTION_CAPTURER} property.
    * 
    * @param pSelectionCapturer {@code P_AZC_SELECTION_CAPTURER} property value to be removed
    */
   @Override
   public void removeSelectionCapturer(ContentHolder pSelectionCapturer) {
      removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer);
   }
   
   /**
    * Removes all the values of {@code P_AZC_SELECTION_CAPTURER} property.
    */
   @Override
   public void removeSelectionCapturer() {
      removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
   }

   /**
    * Returns the values of {@code P_AZC_SELECTION_CAPTURER} property.
    * 
    * @return values of {@code P_AZC_SELECTION_CAPTURER}
    */
   @Override
   public Collection<ContentHolder> getSelectionCapturer() {
      // Typed read requesting ContentHolder beans from the superclass.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER);
   }
   
   /**
    * Returns one of the values of {@code P_AZC_SELECTION_CAPTURER} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_AZC_SELECTION_CAPTURER}
    */
   @Override
   public ContentHolder getOneSelectionCapturer() {
      Collection<ContentHolder> all = getSelectionCapturer();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_AZC_SELECTION_CAPTURER}.
    * 
    * @return {@code true} if there is a value for {@code P_AZC_SELECTION_CAPTURER}
    */
   @Override
   public boolean hasSelectionCapturer() {
      // Does not resolve the linked bean, so it can be true while isSelectionCapturerValid is
      // false.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER));
   }
   
   /**
    * Checks if the property {@code P_AZC_SELECTION_CAPTURER} is a valid one.
    * @return {@code true} if the property {@code P_AZC_SELECTION_CAPTURER} is a valid one
    */
   @Override
   public boolean isSelectionCapturerValid() {
      // Stops at the first capturer that is unresolved, of another class, or throws during lookup.
      Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
    * Collects the reasons why values of {@code P_AZC_SELECTION_CAPTURER} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
      for (Element value : values) {
         // Looked up outside the try, so a failure here propagates.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_CZE_ON_CTRL_KEY} property value. Previous values of this property will be removed.
    * 
    * @param pOnCtrlKey {@code P_CZE_ON_CTRL_KEY} property value to be set
    */
   @Override
   public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      // Clears earlier control-key handlers before adding this one.
      removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
   }

   /**
    * Sets {@code P_CZE_ON_CTRL_KEY} property values. Previous values of this property will be removed.
    * 
    * @param pOnCtrlKey {@code P_CZE_ON_CTRL_KEY} property values to be set
    */
   @Override
   public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
      // Clears the handlers, then links each CtrlKeyEvent from the collection.
      removeOnCtrlKey();
      for (CtrlKeyEvent aux : pOnCtrlKey) {
         addOnCtrlKey(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_CZE_ON_CTRL_KEY}. 
    * 
    * @param pOnCtrlKey value of {@code P_CZE_ON_CTRL_KEY} property
    */
   @Override
   public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      // Appends a control-key handler without removing others.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
   }
   
   /**
    * Removes a specific value of {@code P_CZE_ON_CTRL_KEY} property.
    * 
    * @param pOnCtrlKey {@code P_CZE_ON_CTRL_KEY} property value to be removed
    */
   @Override
   public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
   }
   
   /**
    * Removes all the values of {@code P_CZE_ON_CTRL_KEY} property.
    */
   @Override
   public void removeOnCtrlKey() {
      removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
   }

   /**
    * Returns the values of {@code P_CZE_ON_CTRL_KEY} property.
    * 
    * @return values of {@code P_CZE_ON_CTRL_KEY}
    */
   @Override
   public Collection<CtrlKeyEvent> getOnCtrlKey() {
      // Typed read of control-key handlers as CtrlKeyEvent beans.
      return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
   }
   
   /**
    * Returns one of the values of {@code P_CZE_ON_CTRL_KEY} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_CZE_ON_CTRL_KEY}
    */
   @Override
   public CtrlKeyEvent getOneOnCtrlKey() {
      Collection<CtrlKeyEvent> all = getOnCtrlKey();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_CZE_ON_CTRL_KEY}.
    * 
    * @return {@code true} if there is a value for {@code P_CZE_ON_CTRL_KEY}
    */
   @Override
   public boolean hasOnCtrlKey() {
      // Presence test without resolving the handler beans.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
   }
   
   /**
    * Checks if the property {@code P_CZE_ON_CTRL_KEY} is a valid one.
    * @return {@code true} if the property {@code P_CZE_ON_CTRL_KEY} is a valid one
    */
   @Override
   public boolean isOnCtrlKeyValid() {
      // A handler passes only when its bean's class is assignable to CtrlKeyEvent.
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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
    * Collects the reasons why values of {@code P_CZE_ON_CTRL_KEY} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
      for (Element value : values) {
         // Types are attached so a report can show what the offending value actually is.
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
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_AZC_PAGE_SIZE} property value. Previous values of this property will be removed.
    * 
    * @param pPageSize {@code P_AZC_PAGE_SIZE} property value to be set
    */
   @Override
   public void setPageSize(Integer pPageSize) {
      // Writes the page size as an XSD.INT literal after clearing older values.
      removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
   }

   /**
    * Sets {@code P_AZC_PAGE_SIZE} property values. Previous values of this property will be removed.
    * 
    * @param pPageSize {@code P_AZC_PAGE_SIZE} property values to be set
    */
   @Override
   public void setPageSize(Collection<Integer> pPageSize) {
      // Example: setPageSize([10, 20]) leaves two int literals; getOnePageSize then returns one of
      // them by hash order.
      removePageSize();
      for (Integer aux : pPageSize) {
         addPageSize(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_AZC_PAGE_SIZE}. 
    * 
    * @param pPageSize value of {@code P_AZC_PAGE_SIZE} property
    */
   @Override
   public void addPageSize(Integer pPageSize) {
      // Adds another page size literal beside existing ones.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
   }
   
   /**
    * Removes a specific value of {@code P_AZC_PAGE_SIZE} property.
    * 
    * @param pPageSize {@code P_AZC_PAGE_SIZE} property value to be removed
    */
   @Override
   public void removePageSize(Integer pPageSize) {
      // Removes the literal matching both this number and XSD.INT.
      removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
   }
   
   /**
    * Removes all the values of {@code P_AZC_PAGE_SIZE} property.
    */
   @Override
   public void removePageSize() {
      removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
   }

   /**
    * Returns the values of {@code P_AZC_PAGE_SIZE} property.
    * 
    * @return values of {@code P_AZC_PAGE_SIZE}
    */
   @Override
   public Collection<Integer> getPageSize() {
      // Converts each literal to Integer through the XSD.INT mapping; non-literal values are
      // dropped.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
      // HashSet: literals mapping to the same Integer collapse into one entry.
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal: literals) {
         if (literal.isLiteral()) {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      return  values;
   }
   
   /**
    * Returns one of the values of {@code P_AZC_PAGE_SIZE} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_AZC_PAGE_SIZE}
    */
   @Override
   public Integer getOnePageSize() {
      Collection<Integer> all = getPageSize();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_AZC_PAGE_SIZE}.
    * 
    * @return {@code true} if there is a value for {@code P_AZC_PAGE_SIZE}
    */
   @Override
   public boolean hasPageSize() {
      // Presence test on the raw page-size triples.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
   }
   
   /**
    * Checks if the property {@code P_AZC_PAGE_SIZE} is a valid one.
    * @return {@code true} if the property {@code P_AZC_PAGE_SIZE} is a valid one
    */
   @Override
   public boolean isPageSizeValid() {
      // Every page size must be an XSD.INT literal the mappings accept; the value itself is not
      // range-checked, so a zero or negative size passes if well formed.
      Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!(value.asLiteral().hasDatatype()
               && XSD.INT.equals(value.asLiteral().getDatatype())
               && getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Collects the reasons why values of {@code P_AZC_PAGE_SIZE} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getPageSizeInvalidityReasons() {
      // One violation per bad page-size value.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_AZC_TOOLTIP_TEXT} property value. Previous values of this property will be removed.
    * 
    * @param pTooltipText {@code P_AZC_TOOLTIP_TEXT} property value to be set
    */
   @Override
   public void setTooltipText(ContentHolder pTooltipText) {
      // Tooltip text is a link to a ContentHolder bean, not a string literal.
      removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
   }

   /**
    * Sets {@code P_AZC_TOOLTIP_TEXT} property values. Previous values of this property will be removed.
    * 
    * @param pTooltipText {@code P_AZC_TOOLTIP_TEXT} property values to be set
    */
   @Override
   public void setTooltipText(Collection<ContentHolder> pTooltipText) {
      // Rebuilds the tooltip text links from the collection.
      removeTooltipText();
      for (ContentHolder aux : pTooltipText) {
         addTooltipText(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_AZC_TOOLTIP_TEXT}. 
    * 
    * @param pTooltipText value of {@code P_AZC_TOOLTIP_TEXT} property
    */
   @Override
   public void addTooltipText(ContentHolder pTooltipText) {
      // Adds another ContentHolder link for tooltip text.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
   }
   
   /**
    * Removes a specific value of {@code P_AZC_TOOLTIP_TEXT} property.
    * 
    * @param pTooltipText {@code P_AZC_TOOLTIP_TEXT} property value to be removed
    */
   @Override
   public void removeTooltipText(ContentHolder pTooltipText) {
      removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
   }
   
   /**
    * Removes all the values of {@code P_AZC_TOOLTIP_TEXT} property.
    */
   @Override
   public void removeTooltipText() {
      removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
   }

   /**
    * Returns the values of {@code P_AZC_TOOLTIP_TEXT} property.
    * 
    * @return values of {@code P_AZC_TOOLTIP_TEXT}
    */
   @Override
   public Collection<ContentHolder> getTooltipText() {
      // Typed read of tooltip text as ContentHolder beans.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
   }
   
   /**
    * Returns one of the values of {@code P_AZC_TOOLTIP_TEXT} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_AZC_TOOLTIP_TEXT}
    */
   @Override
   public ContentHolder getOneTooltipText() {
      Collection<ContentHolder> all = getTooltipText();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_AZC_TOOLTIP_TEXT}.
    * 
    * @return {@code true} if there is a value for {@code P_AZC_TOOLTIP_TEXT}
    */
   @Override
   public boolean hasTooltipText() {
      // Presence test for tooltip text links.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
   }
   
   /**
    * Checks if the property {@code P_AZC_TOOLTIP_TEXT} is a valid one.
    * @return {@code true} if the property {@code P_AZC_TOOLTIP_TEXT} is a valid one
    */
   @Override
   public boolean isTooltipTextValid() {
      // Each tooltip text link must resolve to a ContentHolder bean.
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
    * Collects the reasons why values of {@code P_AZC_TOOLTIP_TEXT} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
      for (Element value : values) {
         // Types are collected before the try, so they are available in every failure branch.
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
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_AZC_ROWS} property value. Previous values of this property will be removed.
    * 
    * @param pRows {@code P_AZC_ROWS} property value to be set
    */
   @Override
   public void setRows(Integer pRows) {
      // Writes rows as an XSD.INT literal after clearing older values.
      removeTriples(R2bHelper.P_AZC_ROWS);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
   }

   /**
    * Sets {@code P_AZC_ROWS} property values. Previous values of this property will be removed.
    * 
    * @param pRows {@code P_AZC_ROWS} property values to be set
    */
   @Override
   public void setRows(Collection<Integer> pRows) {
      // Clears rows, then adds each Integer from the collection.
      removeRows();
      for (Integer aux : pRows) {
         addRows(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_AZC_ROWS}. 
    * 
    * @param pRows value of {@code P_AZC_ROWS} property
    */
   @Override
   public void addRows(Integer pRows) {
      // Adds another rows literal.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
   }
   
   /**
    * Removes a specific value of {@code P_AZC_ROWS} property.
    * 
    * @param pRows {@code P_AZC_ROWS} property value to be removed
    */
   @Override
   public void removeRows(Integer pRows) {
      // Removes the rows literal with this number and the int datatype.
      removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
   }
   
   /**
    * Removes all the values of {@code P_AZC_ROWS} property.
    */
   @Override
   public void removeRows() {
      removeTriples(R2bHelper.P_AZC_ROWS);
   }

   /**
    * Returns the values of {@code P_AZC_ROWS} property.
    * 
    * @return values of {@code P_AZC_ROWS}
    */
   @Override
   public Collection<Integer> getRows() {
      // Converts each rows literal to Integer; non-literals are skipped.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
      // HashSet: duplicate row counts collapse into one entry.
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal: literals) {
         if (literal.isLiteral()) {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      return  values;
   }
   
   /**
    * Returns one of the values of {@code P_AZC_ROWS} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_AZC_ROWS}
    */
   @Override
   public Integer getOneRows() {
      Collection<Integer> all = getRows();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_AZC_ROWS}.
    * 
    * @return {@code true} if there is a value for {@code P_AZC_ROWS}
    */
   @Override
   public boolean hasRows() {
      // Presence test on the raw rows triples.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWS));
   }
   
   /**
    * Checks if the property {@code P_AZC_ROWS} is a valid one.
    * @return {@code true} if the property {@code P_AZC_ROWS} is a valid one
    */
   @Override
   public boolean isRowsValid() {
      // Only the datatype and lexical form are checked, not the number's range.
      Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!(value.asLiteral().hasDatatype()
               && XSD.INT.equals(value.asLiteral().getDatatype())
               && getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Collects the reasons why values of {@code P_AZC_ROWS} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getRowsInvalidityReasons() {
      // One violation per bad rows value.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_AZC_MOLD} property value. Previous values of this property will be removed.
    * 
    * @param pMold {@code P_AZC_MOLD} property value to be set
    */
   @Override
   public void setMold(String pMold) {
      // Writes the mold as an XSD.STRING literal after clearing older molds.
      removeTriples(R2bHelper.P_AZC_MOLD);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
   }

   /**
    * Sets {@code P_AZC_MOLD} property values. Previous values of this property will be removed.
    * 
    * @param pMold {@code P_AZC_MOLD} property values to be set
    */
   @Override
   public void setMold(Collection<String> pMold) {
      // Clears molds, then adds each string from the collection.
      removeMold();
      for (String aux : pMold) {
         addMold(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_AZC_MOLD}. 
    * 
    * @param pMold value of {@code P_AZC_MOLD} property
    */
   @Override
   public void addMold(String pMold) {
      // Appends another mold literal.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
   }
   
   /**
    * Removes a specific value of {@code P_AZC_MOLD} property.
    * 
    * @param pMold {@code P_AZC_MOLD} property value to be removed
    */
   @Override
   public void removeMold(String pMold) {
      // Removes the mold literal with this text and the string datatype.
      removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
   }
   
   /**
    * Removes all the values of {@code P_AZC_MOLD} property.
    */
   @Override
   public void removeMold() {
      removeTriples(R2bHelper.P_AZC_MOLD);
   }

   /**
    * Returns the values of {@code P_AZC_MOLD} property.
    * 
    * @return values of {@code P_AZC_MOLD}
    */
   @Override
   public Collection<String> getMold() {
      // Converts each mold literal through the XSD.STRING mapping; non-literal molds are ignored.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
      // HashSet: equal mold strings collapse.
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal: literals) {
         if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return  values;
   }
   
   /**
    * Returns one of the values of {@code P_AZC_MOLD} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_AZC_MOLD}
    */
   @Override
   public String getOneMold() {
      Collection<String> all = getMold();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_AZC_MOLD}.
    * 
    * @return {@code true} if there is a value for {@code P_AZC_MOLD}
    */
   @Override
   public boolean hasMold() {
      // Presence test on the mold triples.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
   }

	// Every mold must be a string literal with a lexical form the mappings accept; the first
	// failure stops the loop.
	@Override
	public boolean isMoldValid()   {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(Element value: values)   {
			if (!value.isLiteral())   {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
	
	// Reports each mold value with the first failing test as its violation type.
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons()   {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for(Element value: values)   {
			if (!value.isLiteral())   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())   {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))   {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))   {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	
	// Replaces the sclass values with one XSD.STRING literal.
	@Override
	public void setSclass(String pSclass)   {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING)});
	}
	
	// Clears sclass, then adds each string from the collection.
	@Override
	public void setSclass(Collection<String>pSclass)   {
		removeSclass();
		for(String aux:pSclass)   {
			addSclass(aux);
		}
	}
	
	// Appends another sclass literal.
	@Override
	public void addSclass(String pSclass)   {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING)});
	}
	
	// Removes only the literal with this text and the string datatype.
	@Override
	public void removeSclass(String pSclass)   {
		removeTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING);
	}
	
	@Override
	public void removeSclass()   {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}
	
	// Converts each sclass literal to String; non-literal objects are skipped.
	@Override
	public Collection<String> getSclass()   {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		// HashSet: duplicate sclass strings appear once.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals)   {
			if (literal.isLiteral())   {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneSclass()   {
		Collection<String> all = getSclass();
		if (all.isEmpty())   {
			return null;
		}
		return all.iterator().next();
	}
	
	// Presence test on the sclass triples.
	@Override
	public boolean hasSclass()   {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_SCLASS));
	}
	
	// Every sclass value must be a valid string literal.
	@Override
	public boolean isSclassValid()   {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(Element value: values)   {
			if (!value.isLiteral())   {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
	
	// One violation per bad sclass value.
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons()   {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for(Element value: values)   {
			if (!value.isLiteral())   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())   {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))   {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))   {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	
	// Keeps at most one parent link by clearing the old ones first; there is no add method for
	// this property.
	public void setParent(Container pParent)   {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT,pParent)});
	}
	
	@Override
	public Container getParent()   {
		// Raw Collection; the first element is cast to Container, and null is returned when no
		// parent is linked.
		Collection values = getValues(Container.class,R2bHelper.P_UI_PARENT);
		return (values.isEmpty())?null:(Container)values.iterator().next();
	}
	
	// Unlinks the parent, so getParent then returns null.
	public void removeParent()   {
		removeTriples(R2bHelper.P_UI_PARENT);
	}
	
	// Presence test for the parent link.
	public boolean hasParent()   {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_PARENT));
	}
	
	// The parent must resolve to a bean assignable to Container.
	public boolean isParentValid()   {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for(Element value: values)   {
			try   {
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = Container.class.isAssignableFrom(aux.getClass());
				}
				else   {
					result = false;
				}
			}
			catch (Exception ex)   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
	
	// Structured differently from the other object collectors but with the same outcome: a
	// resolved bean is checked and continue skips the final add, while a null bean or an exception
	// falls through to that add.
	public Collection<InvalidityReason> getParentInvalidityReasons()   {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		// result only carries the class test into the if below; it is not returned.
		boolean result = true;
		for(Element value: values)   {
			Collection<Element> types = getModel().getTypes(value);
			try   {
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = Container.class.isAssignableFrom(aux.getClass());
					if (!result)   {
						reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,Container.class,types));
					}
					// The resolved bean has been judged, so the unconditional violation after the
					// catch is skipped.
					continue;
				}
			}
			catch (Exception ex)   {
				/*DO NOTHING, WE ADD THE INVALIDITY REASONS JUST AFTER*/ 
			}
			// Reached for a null lookup or a caught exception, so both cases yield the same
			// Container violation.
			reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,Container.class,types));
		}
		return reasons;
	}
	
	// Replaces the double-click handlers with pOnDoubleClick.
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick)   {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
	}
	
	// Clears the double-click handlers, then links each MouseEvent from the collection.
	@Override
	public void setOnDoubleClick(Collection<MouseEvent>pOnDoubleClick)   {
		removeOnDoubleClick();
		for(MouseEvent aux:pOnDoubleClick)   {
			addOnDoubleClick(aux);
		}
	}
	
	// Adds another double-click handler.
	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick)   {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
	}
	
	// Unlinks only this double-click handler.
	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick)   {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick);
	}
	
	@Override
	public void removeOnDoubleClick()   {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	// Typed read of double-click handlers as MouseEvent beans.
	@Override
	public Collection<MouseEvent> getOnDoubleClick()   {
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	@Override
	public MouseEvent getOneOnDoubleClick()   {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty())   {
			return null;
		}
		return all.iterator().next();
	}
	
	// Presence test for double-click handlers.
	@Override
	public boolean hasOnDoubleClick()   {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}
	
	// Each handler must resolve to a MouseEvent bean; the first failure stops the loop.
	@Override
	public boolean isOnDoubleClickValid()   {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(Element value: values)   {
			try   {
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else   {
					result = false;
				}
			}
			catch (Exception ex)   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
	
	// Same fall-through pattern as the parent collector: resolved beans continue after the class
	// test, while null lookups and exceptions reach the final add.
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()   {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(Element value: values)   {
			Collection<Element> types = getModel().getTypes(value);
			try   {
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
					if (!result)   {
						reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
					}
					// Skips the final add once the bean has been class-checked.
					continue;
				}
			}
			catch (Exception ex)   {
				/*DO NOTHING, WE ADD THE INVALIDITY REASONS JUST AFTER*/ 
			}
			// One violation for a value the space could not resolve or that threw during lookup.
			reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
		}
		return reasons;
	}
	
	// Writes the maximum length as an XSD.INT literal after clearing older values.
	@Override
	public void setMaxLength(Integer pMaxLength)   {
		removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAX_LENGTH,pMaxLength,XSD.INT)});
	}
	
	// Clears, then adds each Integer from the collection.
	@Override
	public void setMaxLength(Collection<Integer>pMaxLength)   {
		removeMaxLength();
		for(Integer aux:pMaxLength)   {
			addMaxLength(aux);
		}
	}
	
	// Adds another max-length literal.
	@Override
	public void addMaxLength(Integer pMaxLength)   {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAX_LENGTH,pMaxLength,XSD.INT)});
	}
	
	// Removes the literal with this number and the int datatype.
	@Override
	public void removeMaxLength(Integer pMaxLength)   {
		removeTriple(R2bHelper.P_AZC_MAX_LENGTH,pMaxLength,XSD.INT);
	}
	
	@Override
	public void removeMaxLength()   {
		removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
	}
	
	// Converts each literal to Integer; non-literals are skipped.
	@Override
	public Collection<Integer> getMaxLength()   {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MAX_LENGTH);
		// HashSet: duplicate lengths appear once.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal:literals)   {
			if (literal.isLiteral())   {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
		return values;
	}
	
	@Override
	public Integer getOneMaxLength()   {
		Collection<Integer> all = getMaxLength();
		if (all.isEmpty())   {
			return null;
		}
		return all.iterator().next();
	}
	
	// Presence test on max-length triples.
	@Override
	public boolean hasMaxLength()   {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MAX_LENGTH));
	}
	
	// Only the datatype and lexical form are checked; a negative length that is well formed
	// passes.
	@Override
	public boolean isMaxLengthValid()   {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
		boolean result = true;
		for(Element value: values)   {
			if (!value.isLiteral())   {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
				!XSD.INT.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
	
	// One violation per bad max-length value.
	@Override
	public Collection<InvalidityReason> getMaxLengthInvalidityReasons()   {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
		for(Element value: values)   {
			if (!value.isLiteral())   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH,value,XSD.INT,com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())   {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))   {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))   {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH,value,XSD.INT,type));
			}
		}
		return reasons;
	}
	
	// Replaces the user-defined property links with one bean.
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)   {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
	}
	
	// Clears, then links each UserDefinedProperty from the collection.
	public void setUserDefinedProperty(Collection<UserDefinedProperty>pUserDefinedProperty)   {
		removeUserDefinedProperty();
		for(UserDefinedProperty aux:pUserDefinedProperty)   {
			addUserDefinedProperty(aux);
		}
	}
	
	// Adds another user-defined property link.
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)   {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
	}
	
	// Unlinks only this user-defined property.
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)   {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
	}
	
	public void removeUserDefinedProperty()   {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	// Typed read of the links as UserDefinedProperty beans.
	public Collection<UserDefinedProperty> getUserDefinedProperty()   {
		return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	public UserDefinedProperty getOneUserDefinedProperty()   {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())   {
			return null;
		}
		return all.iterator().next();
	}
	
	// Presence test for user-defined property links.
	public boolean hasUserDefinedProperty()   {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	// Each link must resolve to a UserDefinedProperty bean.
	public boolean isUserDefinedPropertyValid()   {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for(Element value: values)   {
			try   {
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else   {
					result = false;
				}
			}
			catch (Exception ex)   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
	
	// Same fall-through pattern as the parent collector; null lookups and exceptions both reach
	// the final add.
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()   {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for(Element value: values)   {
			Collection<Element> types = getModel().getTypes(value);
			try   {
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
					if (!result)   {
						reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
					}
					// Skips the final add for a resolved bean.
					continue;
				}
			}
			catch (Exception ex)   {
				/*DO NOTHING, WE ADD THE INVALIDITY REASONS JUST AFTER*/ 
			}
			reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
		}
		return reasons;
	}
	
	// The top position is a link to a Measure bean; older top links are cleared first.
	@Override
	public void setTop(Measure pTop)   {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP,pTop)});
	}
	
	// Rebuilds the top links from the collection.
	@Override
	public void setTop(Collection<Measure>pTop)   {
		removeTop();
		for(Measure aux:pTop)   {
			addTop(aux);
		}
	}
	
	// Adds another top Measure link.
	@Override
	public void addTop(Measure pTop)   {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP,pTop)});
	}
	
	// Unlinks only this top Measure.
	@Override
	public void removeTop(Measure pTop)   {
		removeTriple(R2bHelper.P_AZC_TOP,pTop);
	}
	
	@Override
	public void removeTop()   {
		removeTriples(R2bHelper.P_AZC_TOP);
	}
	
	@Override
	public Collection<Measure> getTop()   {
		// Typed read of top links as Measure beans.
		return getValues(Measure.class,R2bHelper.P_AZC_TOP);
	}
	
	@Override
	public Measure getOneTop()   {
		Collection<Measure> all = getTop();
		if (all.isEmpty())   {
			return null;
		}
		return all.iterator().next();
	}
	
	// Presence test for top links.
	@Override
	public boolean hasTop()   {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOP));
	}
	
	// Each top value must resolve to a Measure bean; its reason collector is
	// getTopInvalidityReasons.
	@Override
	public boolean isTopValid()   {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(Element value: values)   {
			try   {
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else   {
					result = false;
				}
			}
			catch (Exception ex)   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}

	// Writes the z-index as an XSD.INT literal after clearing older values.
	@Override
	public void setZIndex(final Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	// Clears z-index values, then adds each Integer the iterator yields.
	@Override
	public void setZIndex(final Collection<Integer> pZIndex) {
		removeZIndex();
		// Explicit iterator loop, equivalent to the for-each used by the other collection setters.
		for (Iterator<Integer> iterator = pZIndex.iterator(); iterator
				.hasNext();) {
			final Integer aux = iterator.next();
			addZIndex(aux);
		}
	}

	// Adds another z-index literal.
	@Override
	public void addZIndex(final Integer pZIndex) {
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	// Removes the literal with this number and the int datatype.
	@Override
	public void removeZIndex(final Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	// Converts each z-index literal through the XSD.INT mapping; non-literals are skipped.
	@Override
	public Collection<Integer> getZIndex() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		// HashSet: equal z-index values collapse into one entry.
		final Collection<Integer> values = new HashSet<>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	// Returns one z-index from the HashSet, or null when none converted.
	@Override
	public Integer getOneZIndex() {
		final Collection<Integer> all = getZIndex();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	// Presence test on the z-index triples.
	@Override
	public boolean hasZIndex() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	// Each z-index must be an XSD.INT literal with a lexical form the mappings accept.
	@Override
	public boolean isZIndexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	// One violation per bad z-index value, with the type chosen by the first failing test.
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
						value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	// Replaces the paging handlers with pOnPaging.
	@Override
	public void setOnPaging(final PagingEvent pOnPaging) {
		removeTriples(R2bHelper.P_CZE_ON_PAGING);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging));
	}

	// Clears the paging handlers, then links each PagingEvent from the collection.
	@Override
	public void setOnPaging(final Collection<PagingEvent> pOnPaging) {
		removeOnPaging();
		for (final PagingEvent aux : pOnPaging)
			addOnPaging(aux);
	}

	// Adds another paging handler.
	@Override
	public void addOnPaging(final PagingEvent pOnPaging) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging));
	}

	// Unlinks only this paging handler.
	@Override
	public void removeOnPaging(final PagingEvent pOnPaging) {
		removeTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging);
	}

	@Override
	public void removeOnPaging() {
		removeTriples(R2bHelper.P_CZE_ON_PAGING);
	}

	// Typed read of paging handlers as PagingEvent beans.
	@Override
	public Collection<PagingEvent> getOnPaging() {
		return getValues(PagingEvent.class, R2bHelper.P_CZE_ON_PAGING);
	}

	@Override
	public PagingEvent getOneOnPaging() {
		final Collection<PagingEvent> all = getOnPaging();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	// Presence test for paging handlers.
	@Override
	public boolean hasOnPaging() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_PAGING));
	}

	// Each paging handler must resolve to a PagingEvent bean; the first failure stops the loop.
	@Override
	public boolean isOnPagingValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PagingEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	// Records one violation per failing paging handler.
	@Override
	public Collection<InvalidityReason> getOnPagingInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PagingEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_PAGING, value,
								PagingEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_PAGING, value,
							PagingEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class,
						types));
			}
		}
		return reasons;
	}

	// Height is a link to a Measure bean; older height links are cleared first.
	@Override
	public void setHeight(final Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	// Rebuilds the height links from the collection.
	@Override
	public void setHeight(final Collection<Measure> pHeight) {
		removeHeight();
		for (final Measure aux : pHeight)
			addHeight(aux);
	}

	// Adds another height Measure link.
	@Override
	public void addHeight(final Measure pHeight) {
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	// Unlinks only this height Measure.
	@Override
	public void removeHeight(final Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	// Typed read of height links as Measure beans.
	@Override
	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		final Collection<Measure> all = getHeight();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	// Presence test for height links.
	@Override
	public boolean hasHeight() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	// Each height value must resolve to a Measure bean.
	@Override
	public boolean isHeightValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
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
			if (!result)
				break;
		}
		return result;
	}

	// One violation per height value that fails resolution or the Measure class test.
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_HEIGHT, value, Measure.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	// Replaces the size handlers with pOnSize.
	@Override
	public void setOnSize(final SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	// Clears the size handlers, then links each SizeEvent from the collection.
	@Override
	public void setOnSize(final Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (final SizeEvent aux : pOnSize)
			addOnSize(aux);
	}

	// Adds another size handler.
	@Override
	public void addOnSize(final SizeEvent pOnSize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	// Unlinks only this size handler.
	@Override
	public void removeOnSize(final SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	// Typed read of size handlers as SizeEvent beans.
	@Override
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public SizeEvent getOneOnSize() {
		final Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	// Presence test for size handlers.
	@Override
	public boolean hasOnSize() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	// Each size handler must resolve to a SizeEvent bean.
	@Override
	public boolean isOnSizeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	// Records one violation per failing size handler.
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_SIZE, value,
								SizeEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
							types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}

	// Single-valued boolean; clears earlier auto-paging literals before writing one.
	@Override
	public void setAutoPaging(final Boolean pAutoPaging) {
		removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
		getModel().add(
				newTriple(R2bHelper.P_AZC_AUTO_PAGING, pAutoPaging, XSD.BOOLEAN));
	}

	// Null when unset; otherwise the stored literal converted with the boolean mapping.
	@Override
	public Boolean getAutoPaging() {
		final Element aux = getValue(R2bHelper.P_AZC_AUTO_PAGING);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	// Clears auto paging, so getAutoPaging returns null.
	@Override
	public void removeAutoPaging() {
		removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
	}

	// Presence test on the auto-paging triple.
	@Override
	public boolean hasAutoPaging() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_AUTO_PAGING));
	}

	// All auto-paging values are checked against XSD.BOOLEAN and lexical validity.
	@Override
	public boolean isAutoPagingValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	// One violation per bad auto-paging value.
	@Override
	public Collection<InvalidityReason> getAutoPagingInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN,
							type));
			}
		}
		return reasons;
	}

	// Single-valued boolean; replaces any earlier focus literal.
	@Override
	public void setFocus(final Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(
				newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	// Null when unset; otherwise the converted boolean.
	@Override
	public Boolean getFocus() {
		final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	// Clears focus, so getFocus returns null.
	@Override
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	// Presence test on the focus triple.
	@Override
	public boolean hasFocus() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	// Every focus value must be a well-formed XSD.BOOLEAN literal.
	@Override
	public boolean isFocusValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	// Reports each bad focus value.
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,
						value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	// Replaces the click handlers with pOnClick.
	@Override
	public void setOnClick(final MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	// Clears the click handlers, then links each MouseEvent from the collection.
	@Override
	public void setOnClick(final Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (final MouseEvent aux : pOnClick)
			addOnClick(aux);
	}

	// Adds another click handler.
	@Override
	public void addOnClick(final MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	// Unlinks only this click handler.
	@Override
	public void removeOnClick(final MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	// Typed read of click handlers as MouseEvent beans.
	@Override
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public MouseEvent getOneOnClick() {
		final Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	// Presence test for click handlers.
	@Override
	public boolean hasOnClick() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	// Reason collector paired with isTopValid; it reports one Measure violation per top value that
	// fails resolution or the class test.
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOP, value, Measure.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}

    // Each click handler must resolve to a MouseEvent bean; the first failure stops the loop.
    public boolean isOnClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values) {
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

    // Records one violation per failing click handler.
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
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

    // Replaces the drop handlers with pOnDrop.
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    // Clears the drop handlers, then links each DropEvent from the collection.
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for (DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }

    // Adds another drop handler.
    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    // Unlinks only this drop handler.
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    // Typed read of drop handlers as DropEvent beans.
    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // Presence test for drop handlers.
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    // Each drop handler must resolve to a DropEvent bean.
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values) {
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

    // Records one violation per failing drop handler.
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for (Element value : values) {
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

    // Replaces the descriptions with one XSD.STRING literal.
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    // Clears descriptions, then adds each string from the collection.
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    // Appends another description literal.
    public void addDescription(String pDescription) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    // Removes only the description with this text and the string datatype.
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    // Converts each description literal to String; non-literals are skipped.
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // HashSet: identical descriptions collapse into one entry.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // Presence test on description triples.
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    // Every description must be a valid string literal; the first failure stops the loop.
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    // One violation per bad description value.
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    // Writes hflex as an XSD.INT literal after clearing older values.
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    // Clears hflex, then adds each Integer from the collection.
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux : pHflex) {
            addHflex(aux);
        }
    }

    // Adds another hflex literal.
    public void addHflex(Integer pHflex) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    // Removes the literal with this number and the int datatype.
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    // Converts each hflex literal to Integer; non-literals are skipped.
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        // HashSet: duplicate hflex values appear once.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // Presence test on the hflex triples.
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    // Every hflex value must be an XSD.INT literal the mappings accept.
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    // One violation per bad hflex value.
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    // An empty, immutable set: this bean declares no restricted properties to the superclass.
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.<URIRef>emptySet();
    }

    // Chains the 48 per-property checks with &&, so evaluation stops at the first invalid property
    // and later properties are never resolved. A false result does not say which property failed;
    // getValidity does.
    public boolean isValid() {
        return isPaginalValid() &&
        isStyleValid() &&
        isOnRightClickValid() &&
        isContextValid() &&
        isOnOKValid() &&
        isDisabledValid() &&
        isTabindexValid() &&
        isPopupValid() &&
        isLeftValid() &&
        isPagingPositionValid() &&
        isOnMoveValid() &&
        isVflexValid() &&
        isDraggableValid() &&
        isOnCancelValid() &&
        isNameValid() &&
        isStyleClassValid() &&
        isOddRowStyleClassValid() &&
        isTooltipValid() &&
        isWidthValid() &&
        isSizedByContentValid() &&
        isOddRowSclassValid() &&
        isVisibleValid() &&
        isCheckmarkValid() &&
        isChildrenValid() &&
        isOnSelectValid() &&
        isMultipleValid() &&
        isSelectionCapturerValid() &&
        isOnCtrlKeyValid() &&
        isPageSizeValid() &&
        isTooltipTextValid() &&
        isRowsValid() &&
        isMoldValid() &&
        isSclassValid() &&
        isParentValid() &&
        isOnDoubleClickValid() &&
        isMaxLengthValid() &&
        isUserDefinedPropertyValid() &&
        isTopValid() &&
        isZIndexValid() &&
        isOnPagingValid() &&
        isHeightValid() &&
        isOnSizeValid() &&
        isAutoPagingValid() &&
        isFocusValid() &&
        isOnClickValid() &&
        isOnDropValid() &&
        isDescriptionValid() &&
        isHflexValid();
    }

    // Collects every reason from all 48 collectors, in the same property order as isValid and
    // without stopping early, so a single call may resolve every linked bean. An empty Validity
    // means no collector found a problem.
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getPaginalInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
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
        for (InvalidityReason reason : getDisabledInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTabindexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getPagingPositionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDraggableInvalidityReasons()) {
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
        for (InvalidityReason reason : getOddRowStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTooltipInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getSizedByContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOddRowSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getCheckmarkInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getChildrenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnSelectInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getMultipleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getSelectionCapturerInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getPageSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getRowsInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getMoldInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getMaxLengthInvalidityReasons()) {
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
        for (InvalidityReason reason : getOnPagingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getAutoPagingInvalidityReasons()) {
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
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
