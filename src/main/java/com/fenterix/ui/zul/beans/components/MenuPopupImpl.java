/*
 * Maps one menu-popup component onto statements in an RDF model. Every property is stored as
 * triples whose subject is getIdentity(), and each accessor reads or rewrites those triples
 * through helpers inherited from AbstractRdfBean. Properties come in two kinds. Literal ones
 * (strings, ints, booleans) are converted through getDtMappings() against a fixed XSD datatype.
 * Object ones link to other beans and are checked by resolving each link through getSpace(). Every
 * property gets the same family of set, add, remove, get, getOne, has, validity and
 * invalidity-reason methods, and isValid and getValidity at the end fold those per-property checks
 * into one answer; nothing is cached in this class, so each call reads getModel() afresh.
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
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements MenuPopup without any instance fields of its own. All per-object state comes from the
 * model, identity and space held by the superclass, and each property is a predicate from
 * R2bHelper used against that identity.
 */
public class MenuPopupImpl extends AbstractRdfBean implements MenuPopup
{
 /**
  * The 22 RDF classes this bean answers to, handed out as-is by getAssociatedTypes. The set is
  * built once when the class loads and wrapped unmodifiable, so every instance shares it and no
  * caller can add or drop entries. Because a HashSet sits underneath, iteration order is
  * unspecified and a constant listed twice would collapse into one entry.
  */
 private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]
{ R2bHelper.C_CZC_MENU_POPUP, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER,
  R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_AZC_POPUP_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_CZE_MOUSE_LISTENER,
  R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_OPEN_CLOSE_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT,
  R2bHelper.C_CZE_CLOSE_LISTENER })));

 /**
  * The single representative type returned by getOneAssociatedType; it is also the first constant
  * listed in ASSOCIATED_TYPES, so it is always a member of that set.
  */
 private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_MENU_POPUP;

 /**
  * Wraps an existing resource: pIdentity goes to the superclass, and every accessor below then
  * uses it as the subject of the triples it reads or writes.
  */
 public MenuPopupImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
 {
  super(pBeanSpace, pIdentity);
 }

 /**
  * Builds the bean from a space alone; the identity later used as triple subject is whatever the
  * superclass constructor settles on.
  */
 public MenuPopupImpl(RdfBeanSpace pBeanSpace)
 {
  super(pBeanSpace);
 }

 /**
  * Returns the shared unmodifiable constant itself rather than a copy, so repeated calls hand back
  * the same instance and callers cannot change it.
  */
 public Set<URIRef> getAssociatedTypes()
 {
  return ASSOCIATED_TYPES;
 }

 public URIRef getOneAssociatedType()
 {
  return ONE_ASSOCIATED_TYPE;
 }

 /**
  * Single-value setter. removeTriples clears every current style value first, then one literal
  * typed XSD.STRING is added, so afterwards exactly this value is stored even if several were
  * there before. The order matters: adding first and clearing second would delete the new value as
  * well.
  */
 public void setStyle(final String pStyle)
 {
  removeTriples(R2bHelper.P_AZC_STYLE);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
 }

 /**
  * Replaces the whole value set: removeStyle runs first, then each element goes through addStyle,
  * so an empty collection leaves the property empty. With a null collection removeStyle still runs
  * and the for-each then throws NullPointerException, so the old values are already gone when the
  * exception surfaces.
  */
 public void setStyle(final Collection<String> pStyle)
 {
  removeStyle();
  for (final String aux : pStyle)
  {
   addStyle(aux);
  }
 }

 /**
  * Appends without clearing, unlike setStyle(String), so repeated calls build up several style
  * values under the same predicate.
  */
 public void addStyle(final String pStyle)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
 }

 /**
  * Removes one value only; the XSD.STRING datatype is passed so the triple to remove is built the
  * same way addStyle builds it, and other style values stay in place.
  */
 public void removeStyle(final String pStyle)
 {
  removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
 }

 /**
  * Clears every value of the property, whatever its datatype and whether or not it is a literal.
  */
 public void removeStyle()
 {
  removeTriples(R2bHelper.P_AZC_STYLE);
 }

 /**
  * Collects the values as Java strings. Non-literal values are skipped silently, and the literal's
  * own datatype is not checked: each literal is converted with XSD.STRING, so a value that
  * isStyleValid rejects can still appear here. The result is a fresh HashSet sized to the raw
  * count, so two literals converting to the same string become one entry and the order is
  * unspecified.
  */
 public Collection<String> getStyle()
 {
  final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
  final Collection<String> values = new HashSet<String>(literals.size());
  for (final Element literal : literals)
  {
   if (literal.isLiteral())
   {
    values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
   }
  }
  return values;
 }

 /**
  * Returns null when getStyle is empty, otherwise the first element of its HashSet; with several
  * values stored, which one comes back is not fixed.
  */
 public String getOneStyle()
 {
  final Collection<String> all = getStyle();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 /**
  * Matches on subject and predicate only, so this is true for any stored value, including a
  * non-literal that getStyle skips; hasStyle() true while getOneStyle() is null is therefore
  * possible.
  */
 public boolean hasStyle()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
 }

 /**
  * Checks each stored value and stops at the first bad one; with no values the loop never runs and
  * the result is true. A value fails if it is not a literal, has no datatype, has a datatype other
  * than XSD.STRING, or is rejected by getDtMappings().isValid. Example: values "a" typed
  * xsd:string then 5 typed xsd:int; the first passes, the second fails the datatype comparison,
  * result turns false and the loop ends.
  */
 public boolean isStyleValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
  boolean result = true;
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    result = false;
   }
   else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
   {
    result = false;
   }
   // In this literal check result only ever moves from true to false, so breaking here just skips
   // values that could not change the answer.
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Unlike isStyleValid this visits every value and never stops early, giving at most one reason
  * per bad value. The 3 is only the HashSet's starting capacity, not a cap on the number of
  * reasons.
  */
 public Collection<InvalidityReason> getStyleInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
  for (final Element value : values)
  {
   // A non-literal gets NOT_A_LITERAL, and the continue skips the datatype tests below, which call
   // asLiteral on the value.
   if (!value.isLiteral())
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
    continue;
   }
   // The three checks run in order and the first failure wins. An untyped literal is reported as
   // NO_TYPE and never also as WRONG_TYPE, and the lexical test through getDtMappings runs only
   // once the datatype is known to be XSD.STRING.
   LiteralRangeViolationType type = null;
   if (!value.asLiteral().hasDatatype())
   {
    type = LiteralRangeViolationType.NO_TYPE;
   }
   else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
   {
    type = LiteralRangeViolationType.WRONG_TYPE;
   }
   else if (!getDtMappings().isValid(value.asLiteral()))
   {
    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
   }
   // type stays null for a value that passed all three checks, and then nothing is added for it.
   if (type != null)
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
   }
  }
  return reasons;
 }

 /**
  * Object-valued counterpart of setStyle. All existing right-click handlers are removed, then one
  * triple is added whose object is the MouseEvent bean, built by the two-argument newTriple
  * without any datatype.
  */
 public void setOnRightClick(final MouseEvent pOnRightClick)
 {
  removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
 }

 /**
  * Clears the handlers, then adds each element. An empty collection leaves none, and a null
  * collection throws in the loop after the clearing has already happened.
  */
 public void setOnRightClick(final Collection<MouseEvent> pOnRightClick)
 {
  removeOnRightClick();
  for (final MouseEvent aux : pOnRightClick)
  {
   addOnRightClick(aux);
  }
 }

 /**
  * Appends one more handler, so several MouseEvent beans can hang under the same predicate.
  */
 public void addOnRightClick(final MouseEvent pOnRightClick)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
 }

 /**
  * Removes only the triple linking to this event and leaves the other handlers.
  */
 public void removeOnRightClick(final MouseEvent pOnRightClick)
 {
  removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
 }

 public void removeOnRightClick()
 {
  removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
 }

 /**
  * Lookup and typing are both delegated to getValues with MouseEvent.class; unlike the literal
  * getters, this class does no conversion or filtering here.
  */
 public Collection<MouseEvent> getOnRightClick()
 {
  return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
 }

 /**
  * First element of getOnRightClick, or null when it is empty; with several handlers, which one is
  * first depends on the collection getValues returns.
  */
 public MouseEvent getOneOnRightClick()
 {
  final Collection<MouseEvent> all = getOnRightClick();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 /**
  * True if any triple with this predicate exists for the identity, whether or not its object
  * resolves to a MouseEvent.
  */
 public boolean hasOnRightClick()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
 }

 /**
  * For each linked value the bean space is asked for the matching bean. The value counts as good
  * only when a bean comes back and its class is a MouseEvent. A null lookup or any exception from
  * the lookup counts as invalid, the first invalid value ends the loop, and a property with no
  * values is valid.
  */
 public boolean isOnRightClickValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     // For a non-null bean, isAssignableFrom(aux.getClass()) gives the same answer as an
     // instanceof test, so a bean whose class extends a MouseEvent implementation also passes.
     result = MouseEvent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    // Lookup failures are caught here and only turn the result false; they never reach the caller
    // of this method.
    result = false;
   }
   // Each pass assigns result afresh, so without this break a later good value would overwrite an
   // earlier false with true; stopping at the first false keeps one bad link decisive.
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Reports one ObjectPropertyRangeViolation for each value that cannot be resolved, throws during
  * lookup, or resolves to a non-MouseEvent bean. All three cases use the same arguments, so a
  * caller cannot tell them apart from the reason alone.
  */
 public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
  for (final Element value : values)
  {
   // The value's RDF types are read before the try block so every branch, the catch included, can
   // attach them to the violation; an exception from getTypes itself is not caught here.
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(MouseEvent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
   }
  }
  return reasons;
 }

 /**
  * Same object-property pattern as the right-click handlers, but the linked beans must be
  * PopupComponent instances; this overload keeps exactly one context link.
  */
 public void setContext(final PopupComponent pContext)
 {
  removeTriples(R2bHelper.P_AZC_CONTEXT);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
 }

 /**
  * Clears existing context links before adding each given component, so the collection becomes the
  * complete new value set.
  */
 public void setContext(final Collection<PopupComponent> pContext)
 {
  removeContext();
  for (final PopupComponent aux : pContext)
  {
   addContext(aux);
  }
 }

 public void addContext(final PopupComponent pContext)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
 }

 public void removeContext(final PopupComponent pContext)
 {
  removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
 }

 public void removeContext()
 {
  removeTriples(R2bHelper.P_AZC_CONTEXT);
 }

 /**
  * Linked context components as typed by getValues with PopupComponent.class; popup and tooltip
  * below use the same type under different predicates.
  */
 public Collection<PopupComponent> getContext()
 {
  return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
 }

 /**
  * Returns null when no context is linked, otherwise the first component the collection yields.
  */
 public PopupComponent getOneContext()
 {
  final Collection<PopupComponent> all = getContext();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasContext()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
 }

 /**
  * Valid when every context link resolves through getSpace() to a PopupComponent; a link to a
  * resource with no bean behind it makes the property invalid.
  */
 public boolean isContextValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     // Assigned on every pass, which is why the break below must end the loop at the first false.
     result = PopupComponent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * One violation per bad context value, with PopupComponent.class as the expected range, matching
  * the test in isContextValid.
  */
 public Collection<InvalidityReason> getContextInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(PopupComponent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
   }
  }
  return reasons;
 }

 /**
  * OK handlers hold KeyEvent beans; the cancel handlers further down use the same KeyEvent type,
  * so the two properties differ only in predicate.
  */
 public void setOnOK(final KeyEvent pOnOK)
 {
  removeTriples(R2bHelper.P_CZE_ON_OK);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
 }

 /**
  * Replaces all OK handlers with the given ones; an empty collection removes them all.
  */
 public void setOnOK(final Collection<KeyEvent> pOnOK)
 {
  removeOnOK();
  for (final KeyEvent aux : pOnOK)
  {
   addOnOK(aux);
  }
 }

 public void addOnOK(final KeyEvent pOnOK)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
 }

 public void removeOnOK(final KeyEvent pOnOK)
 {
  removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
 }

 public void removeOnOK()
 {
  removeTriples(R2bHelper.P_CZE_ON_OK);
 }

 public Collection<KeyEvent> getOnOK()
 {
  return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
 }

 public KeyEvent getOneOnOK()
 {
  final Collection<KeyEvent> all = getOnOK();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasOnOK()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
 }

 /**
  * Checks that each OK handler resolves to a KeyEvent bean; any unresolved link or failing lookup
  * makes the whole property invalid.
  */
 public boolean isOnOKValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = KeyEvent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Example: with two OK values where the first resolves to a KeyEvent and the second to no bean,
  * the result holds a single violation, for the second value, carrying the types read from
  * getModel().getTypes.
  */
 public Collection<InvalidityReason> getOnOKInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(KeyEvent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
   }
  }
  return reasons;
 }

 /**
  * Popup link under P_AZC_POPUP with a PopupComponent range; the single-value overload drops every
  * existing popup link before adding this one.
  */
 public void setPopup(final PopupComponent pPopup)
 {
  removeTriples(R2bHelper.P_AZC_POPUP);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
 }

 /**
  * Whole-set replacement for popup links, built from removePopup followed by one addPopup per
  * element.
  */
 public void setPopup(final Collection<PopupComponent> pPopup)
 {
  removePopup();
  for (final PopupComponent aux : pPopup)
  {
   addPopup(aux);
  }
 }

 public void addPopup(final PopupComponent pPopup)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
 }

 public void removePopup(final PopupComponent pPopup)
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

 /**
  * Returns null when no popup is linked; otherwise the first linked PopupComponent.
  */
 public PopupComponent getOnePopup()
 {
  final Collection<PopupComponent> all = getPopup();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasPopup()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
 }

 /**
  * Valid only when every popup link resolves to a PopupComponent bean; an empty property counts as
  * valid.
  */
 public boolean isPopupValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = PopupComponent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Lists a violation for each popup value that is unresolvable, throws on lookup, or resolves to a
  * bean outside PopupComponent.
  */
 public Collection<InvalidityReason> getPopupInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(PopupComponent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
   }
  }
  return reasons;
 }

 /**
  * Position is held as a Measure bean rather than a literal, so it is checked by bean lookup and
  * not by getDtMappings; top, width and height follow the same pattern.
  */
 public void setLeft(final Measure pLeft)
 {
  removeTriples(R2bHelper.P_AZC_LEFT);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_LEFT, pLeft) });
 }

 public void setLeft(final Collection<Measure> pLeft)
 {
  removeLeft();
  for (final Measure aux : pLeft)
  {
   addLeft(aux);
  }
 }

 public void addLeft(final Measure pLeft)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_LEFT, pLeft) });
 }

 public void removeLeft(final Measure pLeft)
 {
  removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
 }

 public void removeLeft()
 {
  removeTriples(R2bHelper.P_AZC_LEFT);
 }

 /**
  * Left measures as returned by getValues for Measure.class; several may exist if addLeft was
  * used.
  */
 public Collection<Measure> getLeft()
 {
  return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
 }

 public Measure getOneLeft()
 {
  final Collection<Measure> all = getLeft();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasLeft()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
 }

 /**
  * Valid when each left value resolves to a Measure bean; the loop ends at the first value that
  * does not.
  */
 public boolean isLeftValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = Measure.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Gives one violation per left value outside the Measure range, including values the bean space
  * cannot resolve.
  */
 public Collection<InvalidityReason> getLeftInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(Measure.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
   }
  }
  return reasons;
 }

 /**
  * MoveEvent handlers with the same replace, append and remove rules as the other event
  * properties.
  */
 public void setOnMove(final MoveEvent pOnMove)
 {
  removeTriples(R2bHelper.P_CZE_ON_MOVE);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) });
 }

 public void setOnMove(final Collection<MoveEvent> pOnMove)
 {
  removeOnMove();
  for (final MoveEvent aux : pOnMove)
  {
   addOnMove(aux);
  }
 }

 public void addOnMove(final MoveEvent pOnMove)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) });
 }

 public void removeOnMove(final MoveEvent pOnMove)
 {
  removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
 }

 public void removeOnMove()
 {
  removeTriples(R2bHelper.P_CZE_ON_MOVE);
 }

 public Collection<MoveEvent> getOnMove()
 {
  return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
 }

 public MoveEvent getOneOnMove()
 {
  final Collection<MoveEvent> all = getOnMove();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasOnMove()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
 }

 /**
  * Each move handler must resolve to a MoveEvent bean; a lookup that throws is treated as invalid
  * rather than propagated.
  */
 public boolean isOnMoveValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = MoveEvent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Collects a violation for each move handler that fails resolution or is not a MoveEvent.
  */
 public Collection<InvalidityReason> getOnMoveInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(MoveEvent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
   }
  }
  return reasons;
 }

 /**
  * String literal under P_AZC_DRAGGABLE with the same storage rules as style: set clears and adds
  * one XSD.STRING literal, add appends.
  */
 public void setDraggable(final String pDraggable)
 {
  removeTriples(R2bHelper.P_AZC_DRAGGABLE);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
 }

 public void setDraggable(final Collection<String> pDraggable)
 {
  removeDraggable();
  for (final String aux : pDraggable)
  {
   addDraggable(aux);
  }
 }

 public void addDraggable(final String pDraggable)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
 }

 public void removeDraggable(final String pDraggable)
 {
  removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
 }

 public void removeDraggable()
 {
  removeTriples(R2bHelper.P_AZC_DRAGGABLE);
 }

 /**
  * Converts each literal as a string and drops non-literals, so the result may hold fewer entries
  * than the stored value count.
  */
 public Collection<String> getDraggable()
 {
  final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
  final Collection<String> values = new HashSet<String>(literals.size());
  for (final Element literal : literals)
  {
   if (literal.isLiteral())
   {
    values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
   }
  }
  return values;
 }

 /**
  * Returns null when no draggable literal converts, otherwise an arbitrary element of the HashSet.
  */
 public String getOneDraggable()
 {
  final Collection<String> all = getDraggable();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasDraggable()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
 }

 /**
  * A draggable value passes only as a literal typed exactly XSD.STRING whose text getDtMappings
  * accepts.
  */
 public boolean isDraggableValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
  boolean result = true;
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    result = false;
   }
   else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Classifies each bad draggable value as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
  * WRONG_LEXICAL_REPRESENTATION, checked in that order.
  */
 public Collection<InvalidityReason> getDraggableInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
    continue;
   }
   LiteralRangeViolationType type = null;
   if (!value.asLiteral().hasDatatype())
   {
    type = LiteralRangeViolationType.NO_TYPE;
   }
   else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
   {
    type = LiteralRangeViolationType.WRONG_TYPE;
   }
   else if (!getDtMappings().isValid(value.asLiteral()))
   {
    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
   }
   if (type != null)
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
   }
  }
  return reasons;
 }

 /**
  * Integer literal typed XSD.INT; this overload replaces every current vflex value with the one
  * given.
  */
 public void setVflex(final Integer pVflex)
 {
  removeTriples(R2bHelper.P_AZC_VFLEX);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) });
 }

 /**
  * Clears vflex and re-adds each Integer; an empty collection leaves the property without values.
  */
 public void setVflex(final Collection<Integer> pVflex)
 {
  removeVflex();
  for (final Integer aux : pVflex)
  {
   addVflex(aux);
  }
 }

 public void addVflex(final Integer pVflex)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) });
 }

 public void removeVflex(final Integer pVflex)
 {
  removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
 }

 public void removeVflex()
 {
  removeTriples(R2bHelper.P_AZC_VFLEX);
 }

 /**
  * Each literal is converted with XSD.INT and cast to Integer, so the cast relies on getDtMappings
  * returning an Integer for that datatype. Non-literals are skipped and equal numbers collapse
  * into one HashSet entry.
  */
 public Collection<Integer> getVflex()
 {
  final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
  final Collection<Integer> values = new HashSet<Integer>(literals.size());
  for (final Element literal : literals)
  {
   if (literal.isLiteral())
   {
    values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
   }
  }
  return values;
 }

 /**
  * Returns null when no vflex value converts; with several values, which one is returned is not
  * fixed.
  */
 public Integer getOneVflex()
 {
  final Collection<Integer> all = getVflex();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasVflex()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
 }

 /**
  * Each value must be a literal typed exactly XSD.INT that getDtMappings accepts. A literal "3"
  * typed xsd:string fails at the datatype comparison even though its text is numeric.
  */
 public boolean isVflexValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
  boolean result = true;
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    result = false;
   }
   else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Same classification as the string properties but against XSD.INT: an untyped "3" gives NO_TYPE
  * and "3" typed xsd:string gives WRONG_TYPE.
  */
 public Collection<InvalidityReason> getVflexInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
    continue;
   }
   LiteralRangeViolationType type = null;
   if (!value.asLiteral().hasDatatype())
   {
    type = LiteralRangeViolationType.NO_TYPE;
   }
   else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
   {
    type = LiteralRangeViolationType.WRONG_TYPE;
   }
   else if (!getDtMappings().isValid(value.asLiteral()))
   {
    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
   }
   if (type != null)
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
   }
  }
  return reasons;
 }

 /**
  * Cancel handlers are KeyEvent beans like the OK handlers, stored under their own predicate; this
  * overload keeps exactly one.
  */
 public void setOnCancel(final KeyEvent pOnCancel)
 {
  removeTriples(R2bHelper.P_CZE_ON_CANCEL);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) });
 }

 public void setOnCancel(final Collection<KeyEvent> pOnCancel)
 {
  removeOnCancel();
  for (final KeyEvent aux : pOnCancel)
  {
   addOnCancel(aux);
  }
 }

 public void addOnCancel(final KeyEvent pOnCancel)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) });
 }

 public void removeOnCancel(final KeyEvent pOnCancel)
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

 public KeyEvent getOneOnCancel()
 {
  final Collection<KeyEvent> all = getOnCancel();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasOnCancel()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
 }

 /**
  * Every cancel handler must resolve to a KeyEvent; the first one that does not decides the
  * result.
  */
 public boolean isOnCancelValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = KeyEvent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * One violation per cancel handler that is unresolvable, fails lookup, or is not a KeyEvent.
  */
 public Collection<InvalidityReason> getOnCancelInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(KeyEvent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
   }
  }
  return reasons;
 }

 /**
  * String literal under P_COMMONS_NAME; several names can be stored through addName, and
  * getOneName then returns an arbitrary one of them.
  */
 public void setName(final String pName)
 {
  removeTriples(R2bHelper.P_COMMONS_NAME);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
 }

 public void setName(final Collection<String> pName)
 {
  removeName();
  for (final String aux : pName)
  {
   addName(aux);
  }
 }

 public void addName(final String pName)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
 }

 public void removeName(final String pName)
 {
  removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
 }

 public void removeName()
 {
  removeTriples(R2bHelper.P_COMMONS_NAME);
 }

 /**
  * Non-literal name values are skipped and every literal is read as a string, whatever its
  * datatype.
  */
 public Collection<String> getName()
 {
  final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
  final Collection<String> values = new HashSet<String>(literals.size());
  for (final Element literal : literals)
  {
   if (literal.isLiteral())
   {
    values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
   }
  }
  return values;
 }

 public String getOneName()
 {
  final Collection<String> all = getName();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasName()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
 }

 /**
  * Names pass only as literals typed XSD.STRING that getDtMappings accepts; an empty property is
  * valid.
  */
 public boolean isNameValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
  boolean result = true;
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    result = false;
   }
   else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Gives one typed reason per bad name value, checking literal-ness, then presence of a datatype,
  * then its identity, then the lexical form.
  */
 public Collection<InvalidityReason> getNameInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
    continue;
   }
   LiteralRangeViolationType type = null;
   if (!value.asLiteral().hasDatatype())
   {
    type = LiteralRangeViolationType.NO_TYPE;
   }
   else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
   {
    type = LiteralRangeViolationType.WRONG_TYPE;
   }
   else if (!getDtMappings().isValid(value.asLiteral()))
   {
    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
   }
   if (type != null)
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
   }
  }
  return reasons;
 }

 /**
  * Links to StyleClass beans, kept apart from the plain-string style and sclass properties; the
  * single-value overload clears all links first.
  */
 public void setStyleClass(final StyleClass pStyleClass)
 {
  removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) });
 }

 public void setStyleClass(final Collection<StyleClass> pStyleClass)
 {
  removeStyleClass();
  for (final StyleClass aux : pStyleClass)
  {
   addStyleClass(aux);
  }
 }

 public void addStyleClass(final StyleClass pStyleClass)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) });
 }

 public void removeStyleClass(final StyleClass pStyleClass)
 {
  removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
 }

 public void removeStyleClass()
 {
  removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
 }

 /**
  * Style-class beans as returned by getValues for StyleClass.class; no conversion is done in this
  * class.
  */
 public Collection<StyleClass> getStyleClass()
 {
  return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
 }

 public StyleClass getOneStyleClass()
 {
  final Collection<StyleClass> all = getStyleClass();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasStyleClass()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
 }

 /**
  * A style-class link is valid only when the bean space returns a bean whose class is a
  * StyleClass.
  */
 public boolean isStyleClassValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = StyleClass.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Builds one violation per style-class link failing that test, carrying the linked resource's RDF
  * types.
  */
 public Collection<InvalidityReason> getStyleClassInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(StyleClass.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
   }
  }
  return reasons;
 }

 /**
  * Tooltip link with the same PopupComponent range as popup and context; setting one replaces all
  * current tooltip links.
  */
 public void setTooltip(final PopupComponent pTooltip)
 {
  removeTriples(R2bHelper.P_AZC_TOOLTIP);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) });
 }

 public void setTooltip(final Collection<PopupComponent> pTooltip)
 {
  removeTooltip();
  for (final PopupComponent aux : pTooltip)
  {
   addTooltip(aux);
  }
 }

 public void addTooltip(final PopupComponent pTooltip)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) });
 }

 public void removeTooltip(final PopupComponent pTooltip)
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
  final Collection<PopupComponent> all = getTooltip();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasTooltip()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
 }

 /**
  * Each tooltip link must resolve to a PopupComponent bean; a lookup that throws counts as
  * invalid.
  */
 public boolean isTooltipValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = PopupComponent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Lists a violation for every tooltip link that fails resolution or points at a bean outside
  * PopupComponent.
  */
 public Collection<InvalidityReason> getTooltipInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(PopupComponent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
   }
  }
  return reasons;
 }

 /**
  * Width is a Measure bean link; this overload keeps exactly one width.
  */
 public void setWidth(final Measure pWidth)
 {
  removeTriples(R2bHelper.P_AZC_WIDTH);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_WIDTH, pWidth) });
 }

 public void setWidth(final Collection<Measure> pWidth)
 {
  removeWidth();
  for (final Measure aux : pWidth)
  {
   addWidth(aux);
  }
 }

 public void addWidth(final Measure pWidth)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_WIDTH, pWidth) });
 }

 public void removeWidth(final Measure pWidth)
 {
  removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
 }

 public void removeWidth()
 {
  removeTriples(R2bHelper.P_AZC_WIDTH);
 }

 /**
  * Width measures as typed by getValues; several can exist if addWidth was used.
  */
 public Collection<Measure> getWidth()
 {
  return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
 }

 public Measure getOneWidth()
 {
  final Collection<Measure> all = getWidth();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasWidth()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
 }

 /**
  * Valid when every width value resolves to a Measure; the first failure ends the loop.
  */
 public boolean isWidthValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = Measure.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * One violation per width value outside the Measure range, including unresolvable ones.
  */
 public Collection<InvalidityReason> getWidthInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(Measure.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
   }
  }
  return reasons;
 }

 /**
  * Single-valued boolean with no add or collection setter. Setting removes every existing value
  * and then adds one XSD.BOOLEAN literal.
  */
 public void setVisible(final Boolean pVisible)
 {
  removeTriples(R2bHelper.P_AZC_VISIBLE);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN) });
 }

 /**
  * Returns null when getValue yields no element; otherwise converts that element's literal value
  * as XSD.BOOLEAN and casts it to Boolean.
  */
 public Boolean getVisible()
 {
  final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
  return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
 }

 public void removeVisible()
 {
  removeTriples(R2bHelper.P_AZC_VISIBLE);
 }

 /**
  * True when any visible triple exists, even one whose value is not a boolean literal.
  */
 public boolean hasVisible()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
 }

 /**
  * Loops over all values even though setVisible stores only one, so values added to the model by
  * other means are each checked too.
  */
 public boolean isVisibleValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
  boolean result = true;
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    result = false;
   }
   else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Classifies bad visible values against XSD.BOOLEAN; an untyped "true" literal is reported as
  * NO_TYPE.
  */
 public Collection<InvalidityReason> getVisibleInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
    continue;
   }
   LiteralRangeViolationType type = null;
   if (!value.asLiteral().hasDatatype())
   {
    type = LiteralRangeViolationType.NO_TYPE;
   }
   else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
   {
    type = LiteralRangeViolationType.WRONG_TYPE;
   }
   else if (!getDtMappings().isValid(value.asLiteral()))
   {
    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
   }
   if (type != null)
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
   }
  }
  return reasons;
 }

 /**
  * CloseEvent handlers; the single-value overload drops existing close handlers before linking
  * this one.
  */
 public void setOnClose(final CloseEvent pOnClose)
 {
  removeTriples(R2bHelper.P_CZE_ON_CLOSE);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose) });
 }

 public void setOnClose(final Collection<CloseEvent> pOnClose)
 {
  removeOnClose();
  for (final CloseEvent aux : pOnClose)
  {
   addOnClose(aux);
  }
 }

 public void addOnClose(final CloseEvent pOnClose)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose) });
 }

 public void removeOnClose(final CloseEvent pOnClose)
 {
  removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
 }

 public void removeOnClose()
 {
  removeTriples(R2bHelper.P_CZE_ON_CLOSE);
 }

 public Collection<CloseEvent> getOnClose()
 {
  return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
 }

 public CloseEvent getOneOnClose()
 {
  final Collection<CloseEvent> all = getOnClose();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasOnClose()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
 }

 /**
  * Every close handler must resolve to a CloseEvent bean for the property to be valid.
  */
 public boolean isOnCloseValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = CloseEvent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * One violation per close handler that is unresolvable, throws on lookup, or is not a CloseEvent.
  */
 public Collection<InvalidityReason> getOnCloseInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(CloseEvent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
   }
  }
  return reasons;
 }

 /**
  * OpenEvent handlers with the usual replace-then-add rule for the single-value setter.
  */
 public void setOnOpen(final OpenEvent pOnOpen)
 {
  removeTriples(R2bHelper.P_CZE_ON_OPEN);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen) });
 }

 public void setOnOpen(final Collection<OpenEvent> pOnOpen)
 {
  removeOnOpen();
  for (final OpenEvent aux : pOnOpen)
  {
   addOnOpen(aux);
  }
 }

 public void addOnOpen(final OpenEvent pOnOpen)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen) });
 }

 public void removeOnOpen(final OpenEvent pOnOpen)
 {
  removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
 }

 public void removeOnOpen()
 {
  removeTriples(R2bHelper.P_CZE_ON_OPEN);
 }

 public Collection<OpenEvent> getOnOpen()
 {
  return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
 }

 public OpenEvent getOneOnOpen()
 {
  final Collection<OpenEvent> all = getOnOpen();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasOnOpen()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
 }

 /**
  * Open handlers pass only when each one resolves to an OpenEvent bean; the first failure decides.
  */
 public boolean isOnOpenValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = OpenEvent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Collects a violation for each open handler outside the OpenEvent range.
  */
 public Collection<InvalidityReason> getOnOpenInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(OpenEvent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
   }
  }
  return reasons;
 }

 /**
  * Single-valued link to a Children bean: setting drops all current links first, and there is no
  * add method for it.
  */
 public void setChildren(final Children pChildren)
 {
  removeTriples(R2bHelper.P_UI_CHILDREN);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_UI_CHILDREN, pChildren) });
 }

 /**
  * Uses a raw Collection and casts the first element to Children. Returns null when getValues
  * finds nothing, and with several links only the iterator's first is returned.
  */
 public Children getChildren()
 {
  final Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
  return values.isEmpty() ? null : (Children) values.iterator().next();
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
  * Still loops over every stored children link, so links added by other means are also checked
  * against the Children type.
  */
 public boolean isChildrenValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = Children.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * One violation per children link that is not resolvable to a Children bean.
  */
 public Collection<InvalidityReason> getChildrenInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(Children.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
   }
  }
  return reasons;
 }

 /**
  * CtrlKeyEvent handlers; the single-value overload leaves exactly one linked.
  */
 public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
 {
  removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
 }

 public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey)
 {
  removeOnCtrlKey();
  for (final CtrlKeyEvent aux : pOnCtrlKey)
  {
   addOnCtrlKey(aux);
  }
 }

 public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
 }

 public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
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
  final Collection<CtrlKeyEvent> all = getOnCtrlKey();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasOnCtrlKey()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
 }

 /**
  * Each ctrl-key handler must resolve to a CtrlKeyEvent; a thrown lookup counts as invalid.
  */
 public boolean isOnCtrlKeyValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Lists a violation for every ctrl-key handler that fails the CtrlKeyEvent range check.
  */
 public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(CtrlKeyEvent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
   }
  }
  return reasons;
 }

 /**
  * Tooltip text is a ContentHolder bean rather than a string literal, so it is checked by bean
  * lookup and not by datatype.
  */
 public void setTooltipText(final ContentHolder pTooltipText)
 {
  removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });
 }

 public void setTooltipText(final Collection<ContentHolder> pTooltipText)
 {
  removeTooltipText();
  for (final ContentHolder aux : pTooltipText)
  {
   addTooltipText(aux);
  }
 }

 public void addTooltipText(final ContentHolder pTooltipText)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });
 }

 public void removeTooltipText(final ContentHolder pTooltipText)
 {
  removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
 }

 public void removeTooltipText()
 {
  removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
 }

 /**
  * Tooltip text holders as typed by getValues for ContentHolder.class.
  */
 public Collection<ContentHolder> getTooltipText()
 {
  return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
 }

 public ContentHolder getOneTooltipText()
 {
  final Collection<ContentHolder> all = getTooltipText();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasTooltipText()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
 }

 /**
  * Valid when every tooltip-text link resolves to a ContentHolder bean.
  */
 public boolean isTooltipTextValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = ContentHolder.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * One violation per tooltip-text link outside the ContentHolder range.
  */
 public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(ContentHolder.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
   }
  }
  return reasons;
 }

 /**
  * String literal under P_AZC_MOLD with the same rules as style: set replaces every value, add
  * appends.
  */
 public void setMold(final String pMold)
 {
  removeTriples(R2bHelper.P_AZC_MOLD);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) });
 }

 public void setMold(final Collection<String> pMold)
 {
  removeMold();
  for (final String aux : pMold)
  {
   addMold(aux);
  }
 }

 public void addMold(final String pMold)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) });
 }

 public void removeMold(final String pMold)
 {
  removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
 }

 public void removeMold()
 {
  removeTriples(R2bHelper.P_AZC_MOLD);
 }

 /**
  * Non-literals are dropped and each literal is converted as a string into a HashSet, so order is
  * unspecified.
  */
 public Collection<String> getMold()
 {
  final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
  final Collection<String> values = new HashSet<String>(literals.size());
  for (final Element literal : literals)
  {
   if (literal.isLiteral())
   {
    values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
   }
  }
  return values;
 }

 public String getOneMold()
 {
  final Collection<String> all = getMold();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasMold()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
 }

 /**
  * Mold values must be literals typed exactly XSD.STRING and accepted by getDtMappings.
  */
 public boolean isMoldValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
  boolean result = true;
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    result = false;
   }
   else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each bad mold
  * value, first matching check only.
  */
 public Collection<InvalidityReason> getMoldInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
    continue;
   }
   LiteralRangeViolationType type = null;
   if (!value.asLiteral().hasDatatype())
   {
    type = LiteralRangeViolationType.NO_TYPE;
   }
   else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
   {
    type = LiteralRangeViolationType.WRONG_TYPE;
   }
   else if (!getDtMappings().isValid(value.asLiteral()))
   {
    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
   }
   if (type != null)
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
   }
  }
  return reasons;
 }

 /**
  * Plain-string class names under P_AZC_SCLASS, separate from the StyleClass bean links; set
  * replaces, add appends.
  */
 public void setSclass(final String pSclass)
 {
  removeTriples(R2bHelper.P_AZC_SCLASS);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
 }

 public void setSclass(final Collection<String> pSclass)
 {
  removeSclass();
  for (final String aux : pSclass)
  {
   addSclass(aux);
  }
 }

 public void addSclass(final String pSclass)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
 }

 public void removeSclass(final String pSclass)
 {
  removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
 }

 public void removeSclass()
 {
  removeTriples(R2bHelper.P_AZC_SCLASS);
 }

 /**
  * Reads each sclass literal as a string, skipping non-literals; duplicates after conversion
  * collapse.
  */
 public Collection<String> getSclass()
 {
  final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
  final Collection<String> values = new HashSet<String>(literals.size());
  for (final Element literal : literals)
  {
   if (literal.isLiteral())
   {
    values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
   }
  }
  return values;
 }

 public String getOneSclass()
 {
  final Collection<String> all = getSclass();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasSclass()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
 }

 /**
  * Sclass values pass only as XSD.STRING literals that getDtMappings accepts; an empty property is
  * valid.
  */
 public boolean isSclassValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
  boolean result = true;
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    result = false;
   }
   else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Gives at most one reason per bad sclass value, in the same check order as the other string
  * properties.
  */
 public Collection<InvalidityReason> getSclassInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
    continue;
   }
   LiteralRangeViolationType type = null;
   if (!value.asLiteral().hasDatatype())
   {
    type = LiteralRangeViolationType.NO_TYPE;
   }
   else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
   {
    type = LiteralRangeViolationType.WRONG_TYPE;
   }
   else if (!getDtMappings().isValid(value.asLiteral()))
   {
    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
   }
   if (type != null)
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
   }
  }
  return reasons;
 }

 /**
  * Single-valued link to a Container; setParent writes only this bean's own triple, and nothing in
  * this class updates the container's side.
  */
 public void setParent(final Container pParent)
 {
  removeTriples(R2bHelper.P_UI_PARENT);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_UI_PARENT, pParent) });
 }

 /**
  * Raw collection and cast as in getChildren; null when no parent is linked, otherwise the first
  * linked Container.
  */
 public Container getParent()
 {
  final Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
  return values.isEmpty() ? null : (Container) values.iterator().next();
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
  * Each parent link must resolve to a Container bean; with several links stored, each one is
  * checked.
  */
 public boolean isParentValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = Container.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * One violation per parent link that cannot be resolved to a Container.
  */
 public Collection<InvalidityReason> getParentInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(Container.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
   }
  }
  return reasons;
 }

 /**
  * Double-click handlers are MouseEvent beans like click and right-click, stored under their own
  * predicate.
  */
 public void setOnDoubleClick(final MouseEvent pOnDoubleClick)
 {
  removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
 }

 public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick)
 {
  removeOnDoubleClick();
  for (final MouseEvent aux : pOnDoubleClick)
  {
   addOnDoubleClick(aux);
  }
 }

 public void addOnDoubleClick(final MouseEvent pOnDoubleClick)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
 }

 public void removeOnDoubleClick(final MouseEvent pOnDoubleClick)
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
  final Collection<MouseEvent> all = getOnDoubleClick();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasOnDoubleClick()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
 }

 /**
  * Every double-click handler must resolve to a MouseEvent; an exception from the bean space
  * counts as invalid.
  */
 public boolean isOnDoubleClickValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = MouseEvent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Collects a violation for each double-click handler outside the MouseEvent range.
  */
 public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(MouseEvent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
   }
  }
  return reasons;
 }

 /**
  * Links to UserDefinedProperty beans; unlike parent and children, several can be kept through
  * addUserDefinedProperty.
  */
 public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
 {
  removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
 }

 public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty)
 {
  removeUserDefinedProperty();
  for (final UserDefinedProperty aux : pUserDefinedProperty)
  {
   addUserDefinedProperty(aux);
  }
 }

 public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
 }

 public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
 {
  removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
 }

 public void removeUserDefinedProperty()
 {
  removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
 }

 /**
  * User-defined properties as typed by getValues; the set-overload clears them all before
  * re-adding.
  */
 public Collection<UserDefinedProperty> getUserDefinedProperty()
 {
  return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
 }

 public UserDefinedProperty getOneUserDefinedProperty()
 {
  final Collection<UserDefinedProperty> all = getUserDefinedProperty();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasUserDefinedProperty()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
 }

 /**
  * Valid when each linked user-defined property resolves to a UserDefinedProperty bean.
  */
 public boolean isUserDefinedPropertyValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * One violation per user-defined property link that fails resolution or type.
  */
 public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(UserDefinedProperty.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
   }
  }
  return reasons;
 }

 /**
  * Top position as a Measure bean link; this overload keeps exactly one.
  */
 public void setTop(final Measure pTop)
 {
  removeTriples(R2bHelper.P_AZC_TOP);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_TOP, pTop) });
 }

 public void setTop(final Collection<Measure> pTop)
 {
  removeTop();
  for (final Measure aux : pTop)
  {
   addTop(aux);
  }
 }

 public void addTop(final Measure pTop)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_TOP, pTop) });
 }

 public void removeTop(final Measure pTop)
 {
  removeTriple(R2bHelper.P_AZC_TOP, pTop);
 }

 public void removeTop()
 {
  removeTriples(R2bHelper.P_AZC_TOP);
 }

 /**
  * Top measures as typed by getValues; addTop can leave several.
  */
 public Collection<Measure> getTop()
 {
  return getValues(Measure.class, R2bHelper.P_AZC_TOP);
 }

 public Measure getOneTop()
 {
  final Collection<Measure> all = getTop();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasTop()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
 }

 /**
  * Each top value must resolve to a Measure; the loop stops at the first that does not.
  */
 public boolean isTopValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = Measure.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Lists a violation for each top value outside the Measure range.
  */
 public Collection<InvalidityReason> getTopInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(Measure.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
   }
  }
  return reasons;
 }

 /**
  * Integer literal typed XSD.INT, stored the same way as vflex and hflex.
  */
 public void setZIndex(final Integer pZIndex)
 {
  removeTriples(R2bHelper.P_AZC_Z_INDEX);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
 }

 public void setZIndex(final Collection<Integer> pZIndex)
 {
  removeZIndex();
  for (final Integer aux : pZIndex)
  {
   addZIndex(aux);
  }
 }

 public void addZIndex(final Integer pZIndex)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
 }

 public void removeZIndex(final Integer pZIndex)
 {
  removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
 }

 public void removeZIndex()
 {
  removeTriples(R2bHelper.P_AZC_Z_INDEX);
 }

 /**
  * Converts each literal with XSD.INT and casts it to Integer; non-literals are skipped and equal
  * numbers merge.
  */
 public Collection<Integer> getZIndex()
 {
  final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
  final Collection<Integer> values = new HashSet<Integer>(literals.size());
  for (final Element literal : literals)
  {
   if (literal.isLiteral())
   {
    values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
   }
  }
  return values;
 }

 public Integer getOneZIndex()
 {
  final Collection<Integer> all = getZIndex();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasZIndex()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
 }

 /**
  * A z-index value passes only as a literal typed exactly XSD.INT that getDtMappings accepts.
  */
 public boolean isZIndexValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
  boolean result = true;
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    result = false;
   }
   else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Classifies each bad z-index value against XSD.INT; a literal typed xsd:string is reported as
  * WRONG_TYPE.
  */
 public Collection<InvalidityReason> getZIndexInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
    continue;
   }
   LiteralRangeViolationType type = null;
   if (!value.asLiteral().hasDatatype())
   {
    type = LiteralRangeViolationType.NO_TYPE;
   }
   else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
   {
    type = LiteralRangeViolationType.WRONG_TYPE;
   }
   else if (!getDtMappings().isValid(value.asLiteral()))
   {
    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
   }
   if (type != null)
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
   }
  }
  return reasons;
 }

 /**
  * Height as a Measure bean link; setting one replaces all existing height links.
  */
 public void setHeight(final Measure pHeight)
 {
  removeTriples(R2bHelper.P_AZC_HEIGHT);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
 }

 public void setHeight(final Collection<Measure> pHeight)
 {
  removeHeight();
  for (final Measure aux : pHeight)
  {
   addHeight(aux);
  }
 }

 public void addHeight(final Measure pHeight)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
 }

 public void removeHeight(final Measure pHeight)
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
  final Collection<Measure> all = getHeight();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasHeight()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
 }

 /**
  * Every height value must resolve to a Measure bean for the property to be valid.
  */
 public boolean isHeightValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = Measure.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * One violation per height value that is unresolvable or not a Measure.
  */
 public Collection<InvalidityReason> getHeightInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(Measure.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
   }
  }
  return reasons;
 }

 /**
  * SizeEvent handlers with the usual replace, append and remove rules.
  */
 public void setOnSize(final SizeEvent pOnSize)
 {
  removeTriples(R2bHelper.P_CZE_ON_SIZE);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) });
 }

 public void setOnSize(final Collection<SizeEvent> pOnSize)
 {
  removeOnSize();
  for (final SizeEvent aux : pOnSize)
  {
   addOnSize(aux);
  }
 }

 public void addOnSize(final SizeEvent pOnSize)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) });
 }

 public void removeOnSize(final SizeEvent pOnSize)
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
  final Collection<SizeEvent> all = getOnSize();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasOnSize()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
 }

 /**
  * Each size handler must resolve to a SizeEvent; the first failure ends the loop.
  */
 public boolean isOnSizeValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = SizeEvent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Collects a violation for each size handler outside the SizeEvent range.
  */
 public Collection<InvalidityReason> getOnSizeInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(SizeEvent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
   }
  }
  return reasons;
 }

 /**
  * Single-valued boolean like visible: no add method, and setting removes every existing value
  * before adding one XSD.BOOLEAN literal.
  */
 public void setFocus(final Boolean pFocus)
 {
  removeTriples(R2bHelper.P_AZC_FOCUS);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN) });
 }

 /**
  * Returns null when getValue finds no element; otherwise its literal value converted as
  * XSD.BOOLEAN.
  */
 public Boolean getFocus()
 {
  final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
  return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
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
  * Checks all stored focus values, not just one, against the XSD.BOOLEAN datatype and
  * getDtMappings.
  */
 public boolean isFocusValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
  boolean result = true;
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    result = false;
   }
   else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Gives one typed reason per bad focus value, checking literal-ness first and lexical form last.
  */
 public Collection<InvalidityReason> getFocusInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
    continue;
   }
   LiteralRangeViolationType type = null;
   if (!value.asLiteral().hasDatatype())
   {
    type = LiteralRangeViolationType.NO_TYPE;
   }
   else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
   {
    type = LiteralRangeViolationType.WRONG_TYPE;
   }
   else if (!getDtMappings().isValid(value.asLiteral()))
   {
    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
   }
   if (type != null)
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
   }
  }
  return reasons;
 }

 /**
  * Click handlers are MouseEvent beans; this overload leaves exactly one linked.
  */
 public void setOnClick(final MouseEvent pOnClick)
 {
  removeTriples(R2bHelper.P_CZE_ON_CLICK);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
 }

 public void setOnClick(final Collection<MouseEvent> pOnClick)
 {
  removeOnClick();
  for (final MouseEvent aux : pOnClick)
  {
   addOnClick(aux);
  }
 }

 public void addOnClick(final MouseEvent pOnClick)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
 }

 public void removeOnClick(final MouseEvent pOnClick)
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
  final Collection<MouseEvent> all = getOnClick();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasOnClick()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
 }

 /**
  * Every click handler must resolve to a MouseEvent; a lookup exception counts as invalid.
  */
 public boolean isOnClickValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = MouseEvent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * One violation per click handler outside the MouseEvent range.
  */
 public Collection<InvalidityReason> getOnClickInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(MouseEvent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
   }
  }
  return reasons;
 }

 /**
  * DropEvent handlers with the same replace-then-add rule as the other events.
  */
 public void setOnDrop(final DropEvent pOnDrop)
 {
  removeTriples(R2bHelper.P_CZE_ON_DROP);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
 }

 public void setOnDrop(final Collection<DropEvent> pOnDrop)
 {
  removeOnDrop();
  for (final DropEvent aux : pOnDrop)
  {
   addOnDrop(aux);
  }
 }

 public void addOnDrop(final DropEvent pOnDrop)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
 }

 public void removeOnDrop(final DropEvent pOnDrop)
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
  final Collection<DropEvent> all = getOnDrop();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasOnDrop()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
 }

 /**
  * Each drop handler must resolve to a DropEvent bean; an empty property is valid.
  */
 public boolean isOnDropValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
  boolean result = true;
  for (final Element value : values)
  {
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     result = DropEvent.class.isAssignableFrom(aux.getClass());
    }
    else
    {
     result = false;
    }
   }
   catch (final Exception ex)
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Lists a violation for every drop handler that fails the DropEvent check.
  */
 public Collection<InvalidityReason> getOnDropInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
  for (final Element value : values)
  {
   final Collection<Element> types = getModel().getTypes(value);
   try
   {
    final RdfBean aux = getSpace().get(value);
    if (aux != null)
    {
     if (!(DropEvent.class.isAssignableFrom(aux.getClass())))
     {
      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
     }
    }
    else
    {
     reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
    }
   }
   catch (final Exception ex)
   {
    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
   }
  }
  return reasons;
 }

 /**
  * Integer literal typed XSD.INT, the horizontal counterpart of vflex with identical storage
  * rules.
  */
 public void setHflex(final Integer pHflex)
 {
  removeTriples(R2bHelper.P_AZC_HFLEX);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) });
 }

 public void setHflex(final Collection<Integer> pHflex)
 {
  removeHflex();
  for (final Integer aux : pHflex)
  {
   addHflex(aux);
  }
 }

 public void addHflex(final Integer pHflex)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) });
 }

 public void removeHflex(final Integer pHflex)
 {
  removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
 }

 public void removeHflex()
 {
  removeTriples(R2bHelper.P_AZC_HFLEX);
 }

 /**
  * Converts each hflex literal with XSD.INT into a HashSet of Integer, skipping non-literals.
  */
 public Collection<Integer> getHflex()
 {
  final Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
  final Collection<Integer> values = new HashSet<Integer>(literals.size());
  for (final Element literal : literals)
  {
   if (literal.isLiteral())
   {
    values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
   }
  }
  return values;
 }

 public Integer getOneHflex()
 {
  final Collection<Integer> all = getHflex();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasHflex()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
 }

 /**
  * Hflex values must be literals typed exactly XSD.INT that getDtMappings accepts.
  */
 public boolean isHflexValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
  boolean result = true;
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    result = false;
   }
   else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Classifies bad hflex values against XSD.INT, at most one reason per value.
  */
 public Collection<InvalidityReason> getHflexInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
    continue;
   }
   LiteralRangeViolationType type = null;
   if (!value.asLiteral().hasDatatype())
   {
    type = LiteralRangeViolationType.NO_TYPE;
   }
   else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
   {
    type = LiteralRangeViolationType.WRONG_TYPE;
   }
   else if (!getDtMappings().isValid(value.asLiteral()))
   {
    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
   }
   if (type != null)
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
   }
  }
  return reasons;
 }

 /**
  * String literal under P_COMMONS_DESCRIPTION; several descriptions can coexist through
  * addDescription.
  */
 public void setDescription(final String pDescription)
 {
  removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
 }

 public void setDescription(final Collection<String> pDescription)
 {
  removeDescription();
  for (final String aux : pDescription)
  {
   addDescription(aux);
  }
 }

 public void addDescription(final String pDescription)
 {
  getModel().add(new Triple[]
  { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
 }

 public void removeDescription(final String pDescription)
 {
  removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
 }

 public void removeDescription()
 {
  removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
 }

 /**
  * Skips non-literals and reads each literal as a string; equal strings merge in the HashSet.
  */
 public Collection<String> getDescription()
 {
  final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
  final Collection<String> values = new HashSet<String>(literals.size());
  for (final Element literal : literals)
  {
   if (literal.isLiteral())
   {
    values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
   }
  }
  return values;
 }

 public String getOneDescription()
 {
  final Collection<String> all = getDescription();
  if (all.isEmpty())
   return null;
  else
   return all.iterator().next();
 }

 public boolean hasDescription()
 {
  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
 }

 /**
  * Description values pass only as XSD.STRING literals accepted by getDtMappings.
  */
 public boolean isDescriptionValid()
 {
  final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
  boolean result = true;
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    result = false;
   }
   else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
   {
    result = false;
   }
   if (!result)
    break;
  }
  return result;
 }

 /**
  * Gives one typed reason per bad description value, same check order as the other string
  * properties.
  */
 public Collection<InvalidityReason> getDescriptionInvalidityReasons()
 {
  final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
  for (final Element value : values)
  {
   if (!value.isLiteral())
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
    continue;
   }
   LiteralRangeViolationType type = null;
   if (!value.asLiteral().hasDatatype())
   {
    type = LiteralRangeViolationType.NO_TYPE;
   }
   else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
   {
    type = LiteralRangeViolationType.WRONG_TYPE;
   }
   else if (!getDtMappings().isValid(value.asLiteral()))
   {
    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
   }
   if (type != null)
   {
    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
   }
  }
  return reasons;
 }

 /**
  * Returns an empty immutable set: this class names no restricted properties.
  */
 protected Collection<URIRef> getRestrictedProperties()
 {
  return Collections.emptySet();
 }

 /**
  * Conjunction of the 34 per-property checks in a fixed order. The && operator stops at the first
  * false, so later checks and their bean-space lookups are skipped once one fails. A bean with no
  * values at all is valid, since every check returns true on an empty property.
  */
 public boolean isValid()
 {
  return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid()
    && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isOnCloseValid() && isOnOpenValid() && isChildrenValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isSclassValid()
    && isParentValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid()
    && isHflexValid() && isDescriptionValid();
 }

 /**
  * Unlike isValid, this runs all 34 reason collectors with no short-circuit and adds every reason
  * to one Validity in the same property order. Equal reasons are merged only inside each
  * property's own HashSet; whether Validity merges repeats across properties is up to
  * addInvalidityReason.
  */
 public Validity getValidity()
 {
  // A fresh Validity on each call, so the result reflects the model at the moment of the call.
  final Validity validity = new Validity();
  for (final InvalidityReason reason : getStyleInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getOnRightClickInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getContextInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getOnOKInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getPopupInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getLeftInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getOnMoveInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getDraggableInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getVflexInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getOnCancelInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getNameInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getStyleClassInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getTooltipInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getWidthInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getVisibleInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getOnCloseInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getOnOpenInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getChildrenInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getTooltipTextInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getMoldInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getSclassInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getParentInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getOnDoubleClickInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getTopInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getZIndexInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getHeightInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getOnSizeInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getFocusInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getOnClickInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getOnDropInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getHflexInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  for (final InvalidityReason reason : getDescriptionInvalidityReasons())
  {
   validity.addInvalidityReason(reason);
  }
  // When every property passes, this is a Validity to which no reason was added.
  return validity;
 }

}
