/*
 * Maps an image component onto RDF triples held in the model returned by getModel(), with one
 * family of accessors for each of its 34 properties. For each property, the set methods clear the
 * predicate and then write, the add methods append, and the remove methods delete either one value
 * or every value. The get methods read back through getValues, converting literals with the
 * datatype mappings or turning linked nodes into beans of the expected class. The validation pairs
 * check the same stored values two ways: the isXValid methods stop at the first bad value, and the
 * getXInvalidityReasons methods list every problem. isValid and getValidity run these over all
 * properties in one fixed order. Besides the two constants, the only shared state is the model and
 * bean space reached through the superclass, so every call reads what the model holds at that
 * moment.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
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
import java.util.Iterator;
import java.util.Set;

/**
 * Declares no instance fields, so nothing is cached between calls. Property values exist only as
 * triples, and every getter, has-check and validator queries the model again. Three properties
 * carry checks beyond type and datatype: align must name one of ten listed individuals, and vspace
 * and hspace may hold at most one value. Those three predicates are the ones listed in
 * RESTRICTED_PROPERTIES near the end of the class.
 */
public class ImageComponentImpl extends AbstractRdfBean implements ImageComponent {

  /**
   * The nineteen class URIs this bean reports through getAssociatedTypes. The set is wrapped
   * unmodifiable, so the single static instance can be handed to every caller, and any add or
   * remove throws UnsupportedOperationException. Because it is backed by a HashSet, its iteration
   * order is unspecified and does not follow the order written here.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections
          .unmodifiableSet(new HashSet<URIRef>(
                  Arrays.asList(R2bHelper.C_AZC_IMAGE_COMPONENT,
                  R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
                  R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                  R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                  R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                  R2bHelper.C_UI_COMPONENT,
                  R2bHelper.C_CZE_MOVE_LISTENER,
                  R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                  R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                  R2bHelper.C_CZE_CLICK_LISTENER,
                  R2bHelper.C_COMMONS_HAS_NAME,
                  R2bHelper.C_AZC_ZUL_COMPONENT,
                  R2bHelper.C_CZE_MOUSE_LISTENER,
                  R2bHelper.C_AZC_BORDER_COMPONENT,
                  R2bHelper.C_CZE_DROP_LISTENER,
                  R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                  R2bHelper.C_AZC_HTML_BASED_COMPONENT,
                  R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                  R2bHelper.C_AZC_ALIGNABLE_COMPONENT)));

  /**
   * The one type reported when a single class is wanted. It is the image-component URI, which is
   * also the first constant placed in ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IMAGE_COMPONENT;

  /**
   * Binds the bean to the existing node pIdentity in pBeanSpace. Every hasX query later uses that
   * node, through getIdentity(), as the subject of its pattern.
   */
  public ImageComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Supplies only the bean space and leaves the choice of identity to the superclass constructor.
   */
  public ImageComponentImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /**
   * Returns the shared unmodifiable set itself rather than a copy, so repeated calls give the same
   * object, and every instance of this class gives the same set as well.
   */
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  /**
   * Returns the constant URI whatever the model holds, so it does not depend on any rdf:type
   * triple actually being present for this identity.
   */
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Replaces the property instead of appending to it. Every style triple is removed first, and
   * then a single xsd:string literal is added, so afterwards getStyle returns just pStyle. Doing
   * the two steps in the other order would delete the value that was just written.
   */
  public void setStyle(String pStyle) {
    removeTriples(R2bHelper.P_AZC_STYLE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
  }

  /**
   * Clears the property before the loop, so an empty collection leaves no style at all. A null
   * collection makes the for-each throw NullPointerException, but only after removeStyle has
   * already run, so the old values are gone either way. Each element is then written through
   * addStyle, giving one model add call per string.
   */
  public void setStyle(Collection<String> pStyle) {
    removeStyle();
    for (String aux : pStyle) {
      addStyle(aux);
    }
  }

  /**
   * Appends beside the existing values, and this is how a multi-valued style list is built up.
   * Calling it twice with the same text sends two add calls to the model, and getStyle's HashSet
   * will show at most one such entry.
   */
  public void addStyle(String pStyle) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
  }

  /**
   * Passes XSD.STRING, so the literal matched is typed the same way addStyle and setStyle write
   * it. Every other style value stays in place.
   */
  public void removeStyle(String pStyle) {
    removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
  }

  /**
   * Removes by predicate alone, with no value or datatype given, so it also clears objects that
   * are not string literals. Both setStyle overloads call it, directly or through removeTriples,
   * before writing.
   */
  public void removeStyle() {
    removeTriples(R2bHelper.P_AZC_STYLE);
  }

  /**
   * Reads the raw objects stored for the style predicate and keeps only the literals. A resource
   * stored under this predicate is skipped without any report, so the result can be smaller than
   * hasStyle and isStyleValid would suggest.
   */
  public Collection<String> getStyle() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
    // The set is sized to the number of literals, but equal strings merge: two literals with the
    // text "a" come back as one entry. A new set is built on each call, so changing it never
    // changes the model.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        // Asks the datatype mappings for an xsd:string conversion whatever datatype the literal
        // itself carries. The cast to String relies on that mapping returning a String.
        values.add((String) getDtMappings().
                toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Returns null when no style literal is present. With several values, it returns whichever one
   * the HashSet iterator yields first, which follows hash order rather than the order of
   * insertion.
   */
  public String getOneStyle() {
    Collection<String> all = getStyle();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Matches only the subject and predicate, so it returns true even when the stored object is a
   * resource that getStyle would drop, which would leave that getter returning an empty set.
   */
  public boolean hasStyle() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE)));
  }

  /**
   * No values at all counts as valid. Each value must be a literal that carries a datatype equal
   * to xsd:string and that the datatype mappings accept. The loop stops at the first value failing
   * any of these tests. For example, a style literal typed xsd:int makes the method return false
   * without looking at any later values.
   */
  public boolean isStyleValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        // The three tests are short-circuit ORed. getDatatype is read only when hasDatatype is
        // true, and the lexical check with isValid runs only on literals already known to be
        // xsd:string.
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      // Leaving the loop as soon as result turns false matters, because the following value would
      // otherwise overwrite the outcome only on failure paths. It also means a collection with one
      // bad value among a hundred may be settled after the first.
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Follows the same tests as isStyleValid but visits every value instead of stopping early, and
   * records at most one LiteralRangeViolation per offending value. An empty or fully valid
   * property yields an empty set. The capacity of 3 is only a starting size.
   */
  public Collection<InvalidityReason> getStyleInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value,
                XSD.STRING,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // The nested tests give each literal only the first category it fails, checked in the
        // order: no datatype, wrong datatype, bad lexical form. For example, a literal typed
        // xsd:int is reported as WRONG_TYPE and never passed to isValid. If type is still null
        // after the tests, the literal passed.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.STRING.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value,
                  XSD.STRING,
                  type));
        }
      }
    }
    return reasons;
  }

  /**
   * Makes this handler the only right-click link: every existing triple for the predicate is
   * removed before the object triple pointing at pOnRightClick is added.
   */
  public void setOnRightClick(MouseEvent pOnRightClick) {
    removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
  }

  /**
   * Clears first and then adds each event in turn. An empty collection therefore removes every
   * right-click handler, and a null collection throws only after that removal.
   */
  public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
    removeOnRightClick();
    for (MouseEvent aux : pOnRightClick) {
      addOnRightClick(aux);
    }
  }

  /**
   * Adds one more handler link and keeps those already present, so a component can carry several
   * right-click events at once.
   */
  public void addOnRightClick(MouseEvent pOnRightClick) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
  }

  /**
   * Deletes only the triple whose object is this event. Other right-click links, and links of the
   * same event under other predicates such as click or double-click, stay in place.
   */
  public void removeOnRightClick(MouseEvent pOnRightClick) {
    removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
  }

  public void removeOnRightClick() {
    removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }

  /**
   * Delegates to the typed getValues overload with MouseEvent.class. That inherited method decides
   * how the linked nodes are turned into beans, including any that are not mouse events.
   */
  public Collection<MouseEvent> getOnRightClick() {
    return (getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK));
  }

  /**
   * Returns null when no handler is linked. Otherwise it returns the first element given by the
   * collection's iterator, which need not be the event that was added first.
   */
  public MouseEvent getOneOnRightClick() {
    Collection<MouseEvent> all = (getOnRightClick());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Checks the raw model for a subject and predicate match, so a link to a node that is not a
   * MouseEvent still counts as present.
   */
  public boolean hasOnRightClick() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK)));
  }

  /**
   * No links counts as valid. Each linked node is resolved to a bean through getSpace().get, and
   * it passes only if a bean comes back whose runtime class is MouseEvent or a subtype. A null
   * lookup result or any exception during lookup makes it invalid, and the loop ends at the first
   * such value.
   */
  public boolean isOnRightClickValid() {
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        // Any lookup exception is caught just below. A broken reference therefore turns the result
        // false instead of propagating out of isValid.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = MouseEvent.class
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

  /**
   * Visits every linked node and adds one ObjectPropertyRangeViolation for each one that resolves
   * to a bean that is not a MouseEvent, resolves to null, or throws during lookup. All three cases
   * report the same expected class together with the node's model types.
   */
  public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      // Fetched before the try block, so the node's types can be attached to the violation in
      // every branch. An exception thrown by getTypes itself is not caught here and leaves the
      // method.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!MouseEvent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                    value, MouseEvent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                  value, MouseEvent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
                value, MouseEvent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Single-value setter for the context popup: it removes every context link and then links
   * pContext. PopupComponent is also the range of popup and tooltip, but each uses its own
   * predicate, so setting the context never touches the other two.
   */
  public void setContext(PopupComponent pContext) {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
  }

  /**
   * Replaces the whole context list. After removeContext the loop writes each popup through
   * addContext, so an empty collection clears the property.
   */
  public void setContext(Collection<PopupComponent> pContext) {
    removeContext();
    for (PopupComponent aux : pContext) {
      addContext(aux);
    }
  }

  /**
   * Appends a context link without checking whether the same popup is already linked. Whether a
   * repeated triple is stored twice is up to the model's add.
   */
  public void addContext(PopupComponent pContext) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
  }

  public void removeContext(PopupComponent pContext) {
    removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
  }

  public void removeContext() {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
  }

  /**
   * Returns the context links as PopupComponent beans through the typed getValues. The popup and
   * tooltip properties use the same element type but read different predicates.
   */
  public Collection<PopupComponent> getContext() {
    return (getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT));
  }

  /**
   * Null on no context link; otherwise whichever popup the returned collection iterates first.
   */
  public PopupComponent getOneContext() {
    Collection<PopupComponent> all = (getContext());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasContext() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT)));
  }

  /**
   * Valid when every context link resolves in the bean space to a PopupComponent, and trivially
   * valid when there are no links. The first null result, wrong class or lookup exception ends the
   * loop with false.
   */
  public boolean isContextValid() {
    Collection<Element> values = (getValues(R2bHelper.P_AZC_CONTEXT));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = PopupComponent.class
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

  /**
   * Lists one range violation for each context link that does not resolve to a PopupComponent. The
   * link's model types are included, so the report shows what the node is declared as, even when
   * no bean could be built.
   */
  public Collection<InvalidityReason> getContextInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_AZC_CONTEXT));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!PopupComponent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
                    value, PopupComponent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
                  value, PopupComponent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
                value, PopupComponent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Stores exactly one OK-key handler by clearing the predicate before adding the link to pOnOK.
   */
  public void setOnOK(KeyEvent pOnOK) {
    removeTriples(R2bHelper.P_CZE_ON_OK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
  }

  /**
   * Clears the OK handlers and then links each KeyEvent in order. Because removeOnOK runs first,
   * an empty collection removes every OK handler.
   */
  public void setOnOK(Collection<KeyEvent> pOnOK) {
    removeOnOK();
    for (KeyEvent aux : pOnOK) {
      addOnOK(aux);
    }
  }

  /**
   * Adds a further OK handler next to the existing ones. Cancel handlers are stored under a
   * different predicate and are not affected.
   */
  public void addOnOK(KeyEvent pOnOK) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
  }

  public void removeOnOK(KeyEvent pOnOK) {
    removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
  }

  public void removeOnOK() {
    removeTriples(R2bHelper.P_CZE_ON_OK);
  }

  /**
   * KeyEvent is also the range of the cancel predicate, and the two properties are kept apart only
   * by their predicates. A KeyEvent linked here does not show up in getOnCancel.
   */
  public Collection<KeyEvent> getOnOK() {
    return (getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK));
  }

  public KeyEvent getOneOnOK() {
    Collection<KeyEvent> all = (getOnOK());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnOK() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK)));
  }

  /**
   * Resolves each OK link through the bean space and accepts it only when the bean is a KeyEvent.
   * For example, with two links where the first resolves to null, the answer is false and the
   * second link is never looked up.
   */
  public boolean isOnOKValid() {
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_OK));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = KeyEvent.class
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

  /**
   * Does not stop early as isOnOKValid does. With three bad OK links it returns three violations,
   * provided the reason objects are not equal under their own equals.
   */
  public Collection<InvalidityReason> getOnOKInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_OK));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!KeyEvent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                    value, KeyEvent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                  value, KeyEvent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                value, KeyEvent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Replaces every popup link with the single popup given, clearing before writing so the new link
   * survives.
   */
  public void setPopup(PopupComponent pPopup) {
    removeTriples(R2bHelper.P_AZC_POPUP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
  }

  /**
   * Removes all popup links and then writes each element through addPopup. An empty collection
   * therefore leaves no popup.
   */
  public void setPopup(Collection<PopupComponent> pPopup) {
    removePopup();
    for (PopupComponent aux : pPopup) {
      addPopup(aux);
    }
  }

  /**
   * Appends a popup link next to any already present.
   */
  public void addPopup(PopupComponent pPopup) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
  }

  /**
   * Removes the one triple linking this popup and leaves other popups and any context or tooltip
   * links in place.
   */
  public void removePopup(PopupComponent pPopup) {
    removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
  }

  public void removePopup() {
    removeTriples(R2bHelper.P_AZC_POPUP);
  }

  /**
   * Reads the popup predicate only, converting its linked nodes into PopupComponent beans through
   * the typed getValues.
   */
  public Collection<PopupComponent> getPopup() {
    return (getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP));
  }

  /**
   * Null when nothing is linked; with several popups the choice follows the collection's iteration
   * order.
   */
  public PopupComponent getOnePopup() {
    Collection<PopupComponent> all = (getPopup());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * True as soon as any popup triple exists for this identity, whether or not the linked node
   * resolves to a PopupComponent.
   */
  public boolean hasPopup() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP)));
  }

  /**
   * Each popup link must resolve to a bean assignable to PopupComponent. A null lookup result or a
   * thrown exception counts as failure, and the first failure ends the loop.
   */
  public boolean isPopupValid() {
    Collection<Element> values = (getValues(R2bHelper.P_AZC_POPUP));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = PopupComponent.class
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

  /**
   * Collects one ObjectPropertyRangeViolation per popup link that fails to resolve, throws, or
   * resolves to another class. It returns an empty set when there are no links.
   */
  public Collection<InvalidityReason> getPopupInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_AZC_POPUP));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!PopupComponent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                    value, PopupComponent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                  value, PopupComponent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
                value, PopupComponent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Replaces the left position with one Measure link. Width, top and height also link Measure
   * beans, each under its own predicate, so they are unaffected.
   */
  public void setLeft(Measure pLeft) {
    removeTriples(R2bHelper.P_AZC_LEFT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
  }

  /**
   * Clears every left link and then adds each Measure. An empty collection leaves the left
   * position unset.
   */
  public void setLeft(Collection<Measure> pLeft) {
    removeLeft();
    for (Measure aux : pLeft) {
      addLeft(aux);
    }
  }

  /**
   * Appends another left Measure. Nothing here limits the property to one value, and isLeftValid
   * has no count check either.
   */
  public void addLeft(Measure pLeft) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
  }

  public void removeLeft(Measure pLeft) {
    removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
  }

  public void removeLeft() {
    removeTriples(R2bHelper.P_AZC_LEFT);
  }

  /**
   * Returns the linked left positions as Measure beans through the typed getValues overload.
   */
  public Collection<Measure> getLeft() {
    return (getValues(Measure.class, R2bHelper.P_AZC_LEFT));
  }

  /**
   * Null when no left Measure is linked; otherwise the first one in the collection's iteration
   * order.
   */
  public Measure getOneLeft() {
    Collection<Measure> all = (getLeft());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasLeft() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT)));
  }

  /**
   * Accepts only links whose bean, found through the bean space, is a Measure or a subtype. The
   * loop stops at the first null result, exception or other class.
   */
  public boolean isLeftValid() {
    Collection<Element> values = (getValues(R2bHelper.P_AZC_LEFT));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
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

  /**
   * Reports every failing left link with the Measure class expected and the node's model types, so
   * a node typed as something else can be spotted in the reasons.
   */
  public Collection<InvalidityReason> getLeftInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_AZC_LEFT));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Measure.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
                    value, Measure.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
                  value, Measure.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
                value, Measure.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Stores one move handler, removing all earlier move links before writing the link to pOnMove.
   */
  public void setOnMove(MoveEvent pOnMove) {
    removeTriples(R2bHelper.P_CZE_ON_MOVE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
  }

  /**
   * Clears and then re-adds from the collection, so its contents become the full set of move
   * handlers.
   */
  public void setOnMove(Collection<MoveEvent> pOnMove) {
    removeOnMove();
    for (MoveEvent aux : pOnMove) {
      addOnMove(aux);
    }
  }

  /**
   * Adds a move handler alongside existing ones.
   */
  public void addOnMove(MoveEvent pOnMove) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
  }

  public void removeOnMove(MoveEvent pOnMove) {
    removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
  }

  public void removeOnMove() {
    removeTriples(R2bHelper.P_CZE_ON_MOVE);
  }

  /**
   * Converts the move links into MoveEvent beans through the typed getValues.
   */
  public Collection<MoveEvent> getOnMove() {
    return (getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE));
  }

  public MoveEvent getOneOnMove() {
    Collection<MoveEvent> all = (getOnMove());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnMove() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE)));
  }

  /**
   * Valid when each move link resolves to a MoveEvent bean. An empty property passes, and the
   * first unresolved, failing or mistyped link gives false.
   */
  public boolean isOnMoveValid() {
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_MOVE));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = MoveEvent.class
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

  /**
   * Lists one range violation per move link that does not end in a MoveEvent bean, whether lookup
   * returned null, threw, or gave another class.
   */
  public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_MOVE));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!MoveEvent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
                    value, MoveEvent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
                  value, MoveEvent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
                value, MoveEvent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Sets a single alignment link. The value is an AlignTypeEnum bean, and isAlignValid
   * additionally requires the node to be one of ten listed individuals.
   */
  public void setAlign(AlignTypeEnum pAlign) {
    removeTriples(R2bHelper.P_AZC_ALIGN);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ALIGN, pAlign)});
  }

  /**
   * Clears the alignment and then adds each enum value. Several values can be stored this way,
   * since isAlignValid checks membership but not count.
   */
  public void setAlign(Collection<AlignTypeEnum> pAlign) {
    removeAlign();
    for (AlignTypeEnum aux : pAlign) {
      addAlign(aux);
    }
  }

  /**
   * Appends one alignment link without removing any, and without checking membership in the
   * allowed list.
   */
  public void addAlign(AlignTypeEnum pAlign) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ALIGN, pAlign)});
  }

  public void removeAlign(AlignTypeEnum pAlign) {
    removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
  }

  public void removeAlign() {
    removeTriples(R2bHelper.P_AZC_ALIGN);
  }

  /**
   * Returns the alignment links as AlignTypeEnum beans; whether a node outside the allowed list
   * still converts is up to getValues.
   */
  public Collection<AlignTypeEnum> getAlign() {
    return (getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN));
  }

  /**
   * Returns null when there is no alignment; otherwise the first value in iteration order.
   */
  public AlignTypeEnum getOneAlign() {
    Collection<AlignTypeEnum> all = (getAlign());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasAlign() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ALIGN)));
  }

  /**
   * Two stages. First, as for the other object properties, each link must resolve to an
   * AlignTypeEnum bean. Then, only if that stage passed and there is at least one value, each node
   * must equal one of ten listed individuals. For example, a link to I_AZC_CENTER that resolves to
   * an AlignTypeEnum passes both stages, while a resolvable enum node outside the list fails the
   * second.
   */
  public boolean isAlignValid() {
    Collection<Element> values = (getValues(R2bHelper.P_AZC_ALIGN));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = AlignTypeEnum.class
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
    // Both conditions guard the range check. A failure in the first stage is already decisive, and
    // with no values the range check would have nothing to test.
    if (result && (!values.isEmpty())) {
      // Built on each call as a fixed-size list, and membership is tested with the elements'
      // equals. Any change to the allowed values has to be made in getAlignInvalidityReasons as
      // well, because that method builds its own copy.
      Collection<Element> validDataRange = (Arrays.asList(new Element[]{R2bHelper.I_AZC_ABSBOTTOM,
        R2bHelper.I_AZC_MIDDLE, R2bHelper.I_AZC_BOTTOM, R2bHelper.I_AZC_TEXTTOP, R2bHelper.I_AZC_TOP,
        R2bHelper.I_AZC_ABSMIDDLE, R2bHelper.I_AZC_BASELINE, R2bHelper.I_AZC_CENTER, R2bHelper.I_AZC_LEFT,
        R2bHelper.I_AZC_RIGHT}));
      // The iterator is reset, so the values are walked a second time. The first loop may have
      // consumed the old iterator completely.
      iterator = values.iterator();
      while (iterator.hasNext()) {
        Element value = (Element) iterator.next();
        if (!validDataRange.contains(value)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Reports class problems per value as the other object properties do. It then runs the range
   * check regardless of what the class checks found, so one bad node can yield both an
   * ObjectPropertyRangeViolation and the data-range violation.
   */
  public Collection<InvalidityReason> getAlignInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_AZC_ALIGN));
    // result here serves only the range stage and says whether any value fell outside the allowed
    // list. The class checks add their reasons directly.
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!AlignTypeEnum.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN,
                    value, AlignTypeEnum.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN,
                  value, AlignTypeEnum.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN,
                value, AlignTypeEnum.class,
                types));
      }
    }
    // The same ten individuals as in isAlignValid. On a mismatch the whole list is handed to the
    // violation so the report can show the permitted choices.
    Collection<Element> validDataRange = (Arrays.asList(new Element[]{R2bHelper.I_AZC_ABSBOTTOM,
      R2bHelper.I_AZC_MIDDLE, R2bHelper.I_AZC_BOTTOM, R2bHelper.I_AZC_TEXTTOP, R2bHelper.I_AZC_TOP,
      R2bHelper.I_AZC_ABSMIDDLE, R2bHelper.I_AZC_BASELINE, R2bHelper.I_AZC_CENTER, R2bHelper.I_AZC_LEFT,
      R2bHelper.I_AZC_RIGHT}));
    // Stops at the first node outside the list, because only one data-range violation is added
    // however many values miss.
    iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!validDataRange.contains(value)) {
        result = false;
        break;
      }
    }
    // With no values the loop never runs, result stays true and nothing is added. Two values both
    // outside the list still produce a single AVFDataRangeViolation, which names the predicate and
    // the allowed list but not the offending node.
    if (!result) {
      reasons.add(new com.fenterix.sw.tools.r2b.AVFDataRangeViolation(R2bHelper.P_AZC_ALIGN, validDataRange));
    }
    return reasons;
  }

  /**
   * Replaces the draggable setting with one xsd:string literal. Removing first ensures a single
   * value afterwards.
   */
  public void setDraggable(String pDraggable) {
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
  }

  /**
   * Clears draggable and then adds each string as its own typed literal. An empty collection
   * removes the setting.
   */
  public void setDraggable(Collection<String> pDraggable) {
    removeDraggable();
    for (String aux : pDraggable) {
      addDraggable(aux);
    }
  }

  /**
   * Adds one more xsd:string literal for draggable and keeps the existing ones.
   */
  public void addDraggable(String pDraggable) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
  }

  /**
   * Removes only the draggable literal with this text typed as xsd:string.
   */
  public void removeDraggable(String pDraggable) {
    removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
  }

  public void removeDraggable() {
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
  }

  /**
   * Collects the draggable literals converted as xsd:string. Non-literal objects are skipped, and
   * equal texts merge in the HashSet.
   */
  public Collection<String> getDraggable() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().
                toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Null when no draggable literal exists; with several, whichever the HashSet yields first.
   */
  public String getOneDraggable() {
    Collection<String> all = getDraggable();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasDraggable() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE)));
  }

  /**
   * An empty property is valid. Otherwise every value must be a literal typed xsd:string whose
   * lexical form the datatype mappings accept, and the first failure ends the loop.
   */
  public boolean isDraggableValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * For each failing draggable value, records a LiteralRangeViolation with the first category it
   * fails, checked in the order not a literal, no datatype, wrong datatype, bad lexical form.
   */
  public Collection<InvalidityReason> getDraggableInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,
                XSD.STRING,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.STRING.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,
                  XSD.STRING,
                  type));
        }
      }
    }
    return reasons;
  }

  /**
   * Writes one vflex value as an xsd:int literal after clearing the old ones. Unlike vspace and
   * hspace, vflex has no count check in isVflexValid.
   */
  public void setVflex(Integer pVflex) {
    removeTriples(R2bHelper.P_AZC_VFLEX);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
  }

  /**
   * Replaces the vflex values with the collection's integers, each written through addVflex. An
   * empty collection clears the property.
   */
  public void setVflex(Collection<Integer> pVflex) {
    removeVflex();
    for (Integer aux : pVflex) {
      addVflex(aux);
    }
  }

  /**
   * Appends another xsd:int literal. Several vflex values can coexist, and isVflexValid still
   * passes if each is well formed.
   */
  public void addVflex(Integer pVflex) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
  }

  /**
   * Passes XSD.INT so the match is against the typed literal that addVflex writes.
   */
  public void removeVflex(Integer pVflex) {
    removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
  }

  public void removeVflex() {
    removeTriples(R2bHelper.P_AZC_VFLEX);
  }

  /**
   * Reads the vflex literals and converts each through the mappings as xsd:int. For example, a
   * literal with lexical form 2 typed xsd:int is passed to toJava with XSD.INT, and the result is
   * cast to Integer.
   */
  public Collection<Integer> getVflex() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        // The Integer cast relies on toJava returning an Integer for XSD.INT. Resources under this
        // predicate never reach it, because of the isLiteral test.
        values.add((Integer) getDtMappings().
                toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  /**
   * Null when there is no vflex literal. Otherwise it returns an Integer from the HashSet, whose
   * order depends on the integers' hash codes rather than on insertion.
   */
  public Integer getOneVflex() {
    Collection<Integer> all = getVflex();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasVflex() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX)));
  }

  /**
   * Per-value literal checks against xsd:int, with no limit on how many values there are. An empty
   * property is valid.
   */
  public boolean isVflexValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.INT.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Emits one LiteralRangeViolation per bad vflex value and reports XSD.INT as the expected
   * datatype in each.
   */
  public Collection<InvalidityReason> getVflexInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value,
                XSD.INT,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.INT.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value,
                  XSD.INT,
                  type));
        }
      }
    }
    return reasons;
  }

  /**
   * Makes pOnCancel the only cancel handler, by removing all cancel links and then adding the new
   * one.
   */
  public void setOnCancel(KeyEvent pOnCancel) {
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
  }

  /**
   * Clears the cancel handlers and then adds each one. The OK handlers, which also hold KeyEvents,
   * keep their own predicate and stay untouched.
   */
  public void setOnCancel(Collection<KeyEvent> pOnCancel) {
    removeOnCancel();
    for (KeyEvent aux : pOnCancel) {
      addOnCancel(aux);
    }
  }

  /**
   * Appends a cancel handler next to existing ones.
   */
  public void addOnCancel(KeyEvent pOnCancel) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
  }

  public void removeOnCancel(KeyEvent pOnCancel) {
    removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
  }

  public void removeOnCancel() {
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
  }

  /**
   * Returns cancel links as KeyEvent beans through the typed getValues.
   */
  public Collection<KeyEvent> getOnCancel() {
    return (getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL));
  }

  /**
   * Null when no cancel handler is linked.
   */
  public KeyEvent getOneOnCancel() {
    Collection<KeyEvent> all = (getOnCancel());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnCancel() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL)));
  }

  /**
   * Valid only if every cancel link resolves through the bean space to a KeyEvent. A lookup
   * exception counts as invalid instead of escaping.
   */
  public boolean isOnCancelValid() {
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_CANCEL));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = KeyEvent.class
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

  /**
   * One violation per cancel link that resolves to null, throws, or resolves to a non-KeyEvent,
   * each carrying the node's model types.
   */
  public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_CANCEL));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!KeyEvent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                    value, KeyEvent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                  value, KeyEvent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                value, KeyEvent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Stores a single name as an xsd:string literal, after removing every earlier name.
   */
  public void setName(String pName) {
    removeTriples(R2bHelper.P_COMMONS_NAME);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /**
   * Clears the names and then adds each string. Duplicated strings in the collection reach the
   * model as separate adds, and getName shows them once.
   */
  public void setName(Collection<String> pName) {
    removeName();
    for (String aux : pName) {
      addName(aux);
    }
  }

  /**
   * Appends a name literal; several names may be held at once.
   */
  public void addName(String pName) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /**
   * Removes the name literal with this exact text typed xsd:string and keeps any other names.
   */
  public void removeName(String pName) {
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }

  public void removeName() {
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }

  /**
   * Converts each name literal as xsd:string into a fresh HashSet. A non-literal object under the
   * name predicate is left out without any report.
   */
  public Collection<String> getName() {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().
                toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Null when no name is stored. With several names, which one is returned is not tied to
   * insertion order.
   */
  public String getOneName() {
    Collection<String> all = getName();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * True for any name triple at all, including one whose object is not a literal.
   */
  public boolean hasName() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME)));
  }

  /**
   * No names is valid. Each name must be a literal typed xsd:string that the mappings accept, and
   * the loop stops at the first one that is not.
   */
  public boolean isNameValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Lists one LiteralRangeViolation per bad name. A name stored as an untyped literal, for
   * instance, is reported as NO_TYPE.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,
                XSD.STRING,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.STRING.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,
                  XSD.STRING,
                  type));
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces the style-class links with the single StyleClass given. This is separate from the
   * string-valued sclass property, which is stored as literals under its own predicate.
   */
  public void setStyleClass(StyleClass pStyleClass) {
    removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
  }

  /**
   * Removes every style-class link and then adds each entry. An empty collection leaves none.
   */
  public void setStyleClass(Collection<StyleClass> pStyleClass) {
    removeStyleClass();
    for (StyleClass aux : pStyleClass) {
      addStyleClass(aux);
    }
  }

  /**
   * Adds one more StyleClass link and keeps the others.
   */
  public void addStyleClass(StyleClass pStyleClass) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
  }

  public void removeStyleClass(StyleClass pStyleClass) {
    removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
  }

  public void removeStyleClass() {
    removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
  }

  /**
   * Returns style-class links as StyleClass beans through the typed getValues.
   */
  public Collection<StyleClass> getStyleClass() {
    return (getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS));
  }

  /**
   * Null when no StyleClass is linked; otherwise the first in iteration order.
   */
  public StyleClass getOneStyleClass() {
    Collection<StyleClass> all = (getStyleClass());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasStyleClass() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS)));
  }

  /**
   * Each linked node must resolve in the bean space to a StyleClass. Null results and lookup
   * exceptions count as failures, and the first failure ends the check.
   */
  public boolean isStyleClassValid() {
    Collection<Element> values = (getValues(R2bHelper.P_AZC_STYLE_CLASS));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = StyleClass.class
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

  /**
   * Gathers a range violation for every style-class link that does not resolve to a StyleClass
   * bean.
   */
  public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_AZC_STYLE_CLASS));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!StyleClass.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                    value, StyleClass.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                  value, StyleClass.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                value, StyleClass.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Sets one tooltip popup, clearing existing tooltip links first. The text tooltip is a different
   * property that links a ContentHolder.
   */
  public void setTooltip(PopupComponent pTooltip) {
    removeTriples(R2bHelper.P_AZC_TOOLTIP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
  }

  /**
   * Rebuilds the tooltip links from the collection after removing them all.
   */
  public void setTooltip(Collection<PopupComponent> pTooltip) {
    removeTooltip();
    for (PopupComponent aux : pTooltip) {
      addTooltip(aux);
    }
  }

  /**
   * Appends a tooltip popup link.
   */
  public void addTooltip(PopupComponent pTooltip) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
  }

  public void removeTooltip(PopupComponent pTooltip) {
    removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
  }

  public void removeTooltip() {
    removeTriples(R2bHelper.P_AZC_TOOLTIP);
  }

  /**
   * Reads the tooltip predicate as PopupComponent beans. Context and popup share this type but not
   * this predicate.
   */
  public Collection<PopupComponent> getTooltip() {
    return (getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP));
  }

  /**
   * Null when no tooltip is linked.
   */
  public PopupComponent getOneTooltip() {
    Collection<PopupComponent> all = (getTooltip());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasTooltip() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP)));
  }

  /**
   * Valid when each tooltip link resolves to a PopupComponent, or when there are none.
   */
  public boolean isTooltipValid() {
    Collection<Element> values = (getValues(R2bHelper.P_AZC_TOOLTIP));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = PopupComponent.class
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

  /**
   * One ObjectPropertyRangeViolation per tooltip link that fails resolution or resolves to a bean
   * of another class.
   */
  public Collection<InvalidityReason> getTooltipInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_AZC_TOOLTIP));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!PopupComponent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                    value, PopupComponent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                  value, PopupComponent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                value, PopupComponent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Replaces the width with a single Measure link.
   */
  public void setWidth(Measure pWidth) {
    removeTriples(R2bHelper.P_AZC_WIDTH);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
  }

  /**
   * Clears the width links and then adds each Measure. An empty collection leaves width unset.
   */
  public void setWidth(Collection<Measure> pWidth) {
    removeWidth();
    for (Measure aux : pWidth) {
      addWidth(aux);
    }
  }

  /**
   * Adds another width Measure. No count limit applies to width.
   */
  public void addWidth(Measure pWidth) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
  }

  public void removeWidth(Measure pWidth) {
    removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
  }

  public void removeWidth() {
    removeTriples(R2bHelper.P_AZC_WIDTH);
  }

  /**
   * Returns width links as Measure beans.
   */
  public Collection<Measure> getWidth() {
    return (getValues(Measure.class, R2bHelper.P_AZC_WIDTH));
  }

  /**
   * Null when no width is linked; otherwise the first in iteration order.
   */
  public Measure getOneWidth() {
    Collection<Measure> all = (getWidth());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasWidth() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH)));
  }

  /**
   * Accepts only width links that resolve to Measure beans and stops at the first that does not.
   */
  public boolean isWidthValid() {
    Collection<Element> values = (getValues(R2bHelper.P_AZC_WIDTH));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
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

  /**
   * Reports each width link that fails resolution or has the wrong bean class, with Measure as the
   * expected class.
   */
  public Collection<InvalidityReason> getWidthInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_AZC_WIDTH));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Measure.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
                    value, Measure.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
                  value, Measure.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
                value, Measure.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Boolean properties get a narrower API. There is only this replacing setter, a whole-property
   * remove, a has-check and a single getter, with no add, no per-value remove and no collection
   * setter. The value is written as an xsd:boolean literal after clearing.
   */
  public void setVisible(Boolean pVisible) {
    removeTriples(R2bHelper.P_AZC_VISIBLE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
  }

  /**
   * Reads one value through the inherited getValue. Which triple it returns when several exist is
   * decided by that method.
   */
  public Boolean getVisible() {
    Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
    // A missing value gives null rather than false, so callers can tell "unset" apart from an
    // explicit false. Otherwise the literal is converted as xsd:boolean and cast to Boolean.
    return (aux == null) ? null
            : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
                    XSD.BOOLEAN);
  }

  /**
   * Clears the visible flag entirely, after which getVisible returns null.
   */
  public void removeVisible() {
    removeTriples(R2bHelper.P_AZC_VISIBLE);
  }

  /**
   * True when any visible triple exists, even if getVisible would fail to read it as a boolean
   * literal.
   */
  public boolean hasVisible() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE)));
  }

  /**
   * Checks every stored visible value against xsd:boolean. The count is not checked here, so two
   * well-formed boolean literals still pass.
   */
  public boolean isVisibleValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Reports one LiteralRangeViolation per visible value that is not a literal, has no datatype, is
   * not typed xsd:boolean, or has a lexical form the mappings reject.
   */
  public Collection<InvalidityReason> getVisibleInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value,
                XSD.BOOLEAN,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.BOOLEAN.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value,
                  XSD.BOOLEAN,
                  type));
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces the border with one BorderTypeEnum link. Unlike align, border has no list of allowed
   * individuals.
   */
  public void setBorder(BorderTypeEnum pBorder) {
    removeTriples(R2bHelper.P_AZC_BORDER);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
  }

  /**
   * Clears and re-adds the border values from the collection.
   */
  public void setBorder(Collection<BorderTypeEnum> pBorder) {
    removeBorder();
    for (BorderTypeEnum aux : pBorder) {
      addBorder(aux);
    }
  }

  /**
   * Appends a border link.
   */
  public void addBorder(BorderTypeEnum pBorder) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
  }

  public void removeBorder(BorderTypeEnum pBorder) {
    removeTriple(R2bHelper.P_AZC_BORDER, pBorder);
  }

  public void removeBorder() {
    removeTriples(R2bHelper.P_AZC_BORDER);
  }

  /**
   * Returns border links as BorderTypeEnum beans.
   */
  public Collection<BorderTypeEnum> getBorder() {
    return (getValues(BorderTypeEnum.class, R2bHelper.P_AZC_BORDER));
  }

  /**
   * Null when no border is set.
   */
  public BorderTypeEnum getOneBorder() {
    Collection<BorderTypeEnum> all = (getBorder());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasBorder() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BORDER)));
  }

  /**
   * Checks only that each border link resolves to a BorderTypeEnum bean, and does not compare the
   * node against any list of values.
   */
  public boolean isBorderValid() {
    Collection<Element> values = (getValues(R2bHelper.P_AZC_BORDER));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = BorderTypeEnum.class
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

  /**
   * One range violation per border link that fails resolution or has another class. No data-range
   * reason is produced for border.
   */
  public Collection<InvalidityReason> getBorderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_AZC_BORDER));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!BorderTypeEnum.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,
                    value, BorderTypeEnum.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,
                  value, BorderTypeEnum.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER,
                value, BorderTypeEnum.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Sets a single ctrl-key handler after removing all existing ones.
   */
  public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
    removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
  }

  /**
   * Replaces the ctrl-key handlers with the collection's events.
   */
  public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
    removeOnCtrlKey();
    for (CtrlKeyEvent aux : pOnCtrlKey) {
      addOnCtrlKey(aux);
    }
  }

  /**
   * Adds a ctrl-key handler next to the existing ones.
   */
  public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
  }

  public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
    removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
  }

  public void removeOnCtrlKey() {
    removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
  }

  /**
   * Returns ctrl-key links as CtrlKeyEvent beans. The check is on that type itself, not on the
   * plain KeyEvent used for OK and cancel.
   */
  public Collection<CtrlKeyEvent> getOnCtrlKey() {
    return (getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY));
  }

  /**
   * Null when no ctrl-key handler is linked.
   */
  public CtrlKeyEvent getOneOnCtrlKey() {
    Collection<CtrlKeyEvent> all = (getOnCtrlKey());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnCtrlKey() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY)));
  }

  /**
   * Each ctrl-key link must resolve to a CtrlKeyEvent or a subtype of it.
   */
  public boolean isOnCtrlKeyValid() {
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_CTRL_KEY));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = CtrlKeyEvent.class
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

  /**
   * Lists a violation for each ctrl-key link whose bean is missing, throws on lookup, or is not a
   * CtrlKeyEvent.
   */
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_CTRL_KEY));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!CtrlKeyEvent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
                    value, CtrlKeyEvent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
                  value, CtrlKeyEvent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
                value, CtrlKeyEvent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Links one ContentHolder as the tooltip text after clearing earlier ones, so the text is held
   * as a linked bean rather than a literal string.
   */
  public void setTooltipText(ContentHolder pTooltipText) {
    removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
  }

  /**
   * Clears the tooltip text and then adds each holder from the collection.
   */
  public void setTooltipText(Collection<ContentHolder> pTooltipText) {
    removeTooltipText();
    for (ContentHolder aux : pTooltipText) {
      addTooltipText(aux);
    }
  }

  /**
   * Appends another ContentHolder link for the tooltip text.
   */
  public void addTooltipText(ContentHolder pTooltipText) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
  }

  public void removeTooltipText(ContentHolder pTooltipText) {
    removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
  }

  public void removeTooltipText() {
    removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
  }

  /**
   * Returns tooltip-text links as ContentHolder beans.
   */
  public Collection<ContentHolder> getTooltipText() {
    return (getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT));
  }

  /**
   * Null when no tooltip text is linked.
   */
  public ContentHolder getOneTooltipText() {
    Collection<ContentHolder> all = (getTooltipText());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasTooltipText() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT)));
  }

  /**
   * Valid when each tooltip-text link resolves to a ContentHolder.
   */
  public boolean isTooltipTextValid() {
    Collection<Element> values = (getValues(R2bHelper.P_AZC_TOOLTIP_TEXT));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class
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

  /**
   * Gathers one violation per tooltip-text link that does not resolve to a ContentHolder.
   */
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_AZC_TOOLTIP_TEXT));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
                    value, ContentHolder.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
                  value, ContentHolder.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
                value, ContentHolder.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Writes one vspace value as xsd:int after clearing. This replace-then-write order keeps vspace
   * within the limit of one value that isVspaceValid enforces.
   */
  public void setVspace(Integer pVspace) {
    removeTriples(R2bHelper.P_AZC_VSPACE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VSPACE, pVspace, XSD.INT)});
  }

  /**
   * Stores every integer in the collection. Passing two or more leaves vspace in a state that
   * isVspaceValid reports as false, while an empty collection clears it.
   */
  public void setVspace(Collection<Integer> pVspace) {
    removeVspace();
    for (Integer aux : pVspace) {
      addVspace(aux);
    }
  }

  /**
   * Appends without removing. After a setVspace(3), a call to addVspace(4) leaves two values, and
   * the count check then fails.
   */
  public void addVspace(Integer pVspace) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VSPACE, pVspace, XSD.INT)});
  }

  public void removeVspace(Integer pVspace) {
    removeTriple(R2bHelper.P_AZC_VSPACE, pVspace, XSD.INT);
  }

  public void removeVspace() {
    removeTriples(R2bHelper.P_AZC_VSPACE);
  }

  /**
   * Converts the vspace literals as xsd:int into a HashSet. Equal integers merge here, though the
   * count check works on the raw values.
   */
  public Collection<Integer> getVspace() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_VSPACE);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer) getDtMappings().
                toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  /**
   * Null when vspace is unset; otherwise one Integer from the set.
   */
  public Integer getOneVspace() {
    Collection<Integer> all = getVspace();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasVspace() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VSPACE)));
  }

  /**
   * First applies the same per-literal checks as the other int properties, then requires at most
   * one value. For example, two well-formed literals 5 and 10 pass the loop, but the size of 2
   * makes the result false.
   */
  public boolean isVspaceValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_VSPACE);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.INT.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    // The count is checked only after every literal has passed, and it counts all stored values,
    // non-literals included. Zero values is accepted, so the limit is at most one, not exactly
    // one.
    if (result) {
      int aux = values.size();
      result = aux <= 1;
    }
    return result;
  }

  /**
   * Reports per-value literal problems and then, separately, a cardinality problem, so a single
   * call can return both kinds.
   */
  public Collection<InvalidityReason> getVspaceInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_VSPACE);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_VSPACE, value,
                XSD.INT,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.INT.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_VSPACE, value,
                  XSD.INT,
                  type));
        }
      }
    }
    // Counts every stored object, including those already reported as NOT_A_LITERAL. For example,
    // with three values this adds InvalidCardinality with EXACT, expected 1 and actual 3. With
    // zero or one value no cardinality reason is added.
    int aux = values.size();
    if (aux > 1) {
      reasons.add(new com.fenterix.sw.tools.r2b.InvalidCardinality(R2bHelper.P_AZC_VSPACE,
              Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }

  /**
   * Replaces the mold with one xsd:string literal.
   */
  public void setMold(String pMold) {
    removeTriples(R2bHelper.P_AZC_MOLD);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
  }

  /**
   * Clears the mold and then adds each string in the collection.
   */
  public void setMold(Collection<String> pMold) {
    removeMold();
    for (String aux : pMold) {
      addMold(aux);
    }
  }

  /**
   * Appends a mold literal, so several molds can coexist.
   */
  public void addMold(String pMold) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
  }

  /**
   * Removes just the mold literal with this text typed xsd:string.
   */
  public void removeMold(String pMold) {
    removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
  }

  public void removeMold() {
    removeTriples(R2bHelper.P_AZC_MOLD);
  }

  /**
   * Converts the mold literals as xsd:string into a fresh HashSet and skips any non-literal
   * objects.
   */
  public Collection<String> getMold() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().
                toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Null when no mold is stored; with several, the one returned follows hash order.
   */
  public String getOneMold() {
    Collection<String> all = getMold();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasMold() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD)));
  }

  /**
   * Validates every mold value as an xsd:string literal that the mappings accept, with no count
   * limit.
   */
  public boolean isMoldValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * One LiteralRangeViolation per mold value that fails, tagged with the first category it fails.
   */
  public Collection<InvalidityReason> getMoldInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value,
                XSD.STRING,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.STRING.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value,
                  XSD.STRING,
                  type));
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces the sclass with a single xsd:string literal. This is the string form, separate from
   * the StyleClass bean links above.
   */
  public void setSclass(String pSclass) {
    removeTriples(R2bHelper.P_AZC_SCLASS);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
  }

  /**
   * Clears sclass and then adds each string from the collection.
   */
  public void setSclass(Collection<String> pSclass) {
    removeSclass();
    for (String aux : pSclass) {
      addSclass(aux);
    }
  }

  /**
   * Appends another sclass string.
   */
  public void addSclass(String pSclass) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
  }

  /**
   * Removes the sclass literal with this text typed xsd:string.
   */
  public void removeSclass(String pSclass) {
    removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
  }

  public void removeSclass() {
    removeTriples(R2bHelper.P_AZC_SCLASS);
  }

  /**
   * Gathers the sclass strings from literal objects only; equal texts become one entry.
   */
  public Collection<String> getSclass() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().
                toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Null when there is no sclass string.
   */
  public String getOneSclass() {
    Collection<String> all = getSclass();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasSclass() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS)));
  }

  /**
   * Requires each sclass value to be a well-formed xsd:string literal. An empty property is valid.
   */
  public boolean isSclassValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Lists a violation per sclass value that is not a correct xsd:string literal.
   */
  public Collection<InvalidityReason> getSclassInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value,
                XSD.STRING,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.STRING.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value,
                  XSD.STRING,
                  type));
        }
      }
    }
    return reasons;
  }

  /**
   * Sets one double-click handler and removes the earlier ones first.
   */
  public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
    removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
  }

  /**
   * Replaces the double-click handlers with the collection's events.
   */
  public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
    removeOnDoubleClick();
    for (MouseEvent aux : pOnDoubleClick) {
      addOnDoubleClick(aux);
    }
  }

  /**
   * Appends a double-click handler. The same MouseEvent may also be linked under click or
   * right-click, since each property has its own predicate.
   */
  public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
  }

  public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
    removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
  }

  public void removeOnDoubleClick() {
    removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  }

  /**
   * Returns double-click links as MouseEvent beans.
   */
  public Collection<MouseEvent> getOnDoubleClick() {
    return (getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK));
  }

  /**
   * Null when no double-click handler exists.
   */
  public MouseEvent getOneOnDoubleClick() {
    Collection<MouseEvent> all = (getOnDoubleClick());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnDoubleClick() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK)));
  }

  /**
   * Each double-click link must resolve to a MouseEvent bean, and the loop stops at the first link
   * that does not.
   */
  public boolean isOnDoubleClickValid() {
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = MouseEvent.class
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

  /**
   * One violation per double-click link that fails resolution or resolves to another class.
   */
  public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!MouseEvent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                    value, MouseEvent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                  value, MouseEvent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                value, MouseEvent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Replaces every user-defined property link with the single bean given.
   */
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  /**
   * Clears the user-defined properties and then adds each entry. An empty collection removes them
   * all.
   */
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty) {
      addUserDefinedProperty(aux);
    }
  }

  /**
   * Appends one more user-defined property link. Several are expected to coexist.
   */
  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  /**
   * Removes the link to this user-defined property only.
   */
  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }

  public void removeUserDefinedProperty() {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  /**
   * Returns the links as UserDefinedProperty beans through the typed getValues.
   */
  public Collection<UserDefinedProperty> getUserDefinedProperty() {
    return (getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  /**
   * Null when none are linked; otherwise the first in iteration order.
   */
  public UserDefinedProperty getOneUserDefinedProperty() {
    Collection<UserDefinedProperty> all = (getUserDefinedProperty());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasUserDefinedProperty() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY)));
  }

  /**
   * Checks that each linked node resolves in the bean space to a UserDefinedProperty bean.
   */
  public boolean isUserDefinedPropertyValid() {
    Collection<Element> values = (getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = UserDefinedProperty.class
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

  /**
   * Gathers a range violation for each user-defined property link whose bean is missing, throws on
   * lookup, or has the wrong class.
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!UserDefinedProperty.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                    value, UserDefinedProperty.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                  value, UserDefinedProperty.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                value, UserDefinedProperty.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Replaces the top position with one Measure link.
   */
  public void setTop(Measure pTop) {
    removeTriples(R2bHelper.P_AZC_TOP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
  }

  /**
   * Clears the top links and then adds each Measure.
   */
  public void setTop(Collection<Measure> pTop) {
    removeTop();
    for (Measure aux : pTop) {
      addTop(aux);
    }
  }

  /**
   * Appends another top Measure, with no count limit.
   */
  public void addTop(Measure pTop) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
  }

  public void removeTop(Measure pTop) {
    removeTriple(R2bHelper.P_AZC_TOP, pTop);
  }

  public void removeTop() {
    removeTriples(R2bHelper.P_AZC_TOP);
  }

  /**
   * Returns top links as Measure beans.
   */
  public Collection<Measure> getTop() {
    return (getValues(Measure.class, R2bHelper.P_AZC_TOP));
  }

  /**
   * Null when top is unset.
   */
  public Measure getOneTop() {
    Collection<Measure> all = (getTop());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasTop() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP)));
  }

  /**
   * Each top link must resolve to a Measure bean.
   */
  public boolean isTopValid() {
    Collection<Element> values = (getValues(R2bHelper.P_AZC_TOP));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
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

  /**
   * Reports every top link that fails resolution or has the wrong class.
   */
  public Collection<InvalidityReason> getTopInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_AZC_TOP));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Measure.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
                    value, Measure.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
                  value, Measure.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
                value, Measure.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Writes one z-index value as xsd:int after clearing. Unlike vspace and hspace, there is no
   * count check for this property.
   */
  public void setZIndex(Integer pZIndex) {
    removeTriples(R2bHelper.P_AZC_Z_INDEX);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
  }

  /**
   * Replaces the z-index values with the collection's integers.
   */
  public void setZIndex(Collection<Integer> pZIndex) {
    removeZIndex();
    for (Integer aux : pZIndex) {
      addZIndex(aux);
    }
  }

  /**
   * Appends another xsd:int z-index literal.
   */
  public void addZIndex(Integer pZIndex) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
  }

  /**
   * Removes only the z-index literal with this integer value typed xsd:int.
   */
  public void removeZIndex(Integer pZIndex) {
    removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
  }

  public void removeZIndex() {
    removeTriples(R2bHelper.P_AZC_Z_INDEX);
  }

  /**
   * Converts z-index literals as xsd:int into a HashSet of Integer and skips non-literal objects.
   */
  public Collection<Integer> getZIndex() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer) getDtMappings().
                toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  /**
   * Null when unset. With several z-index values, the Integer returned depends on hash order, not
   * on which was stored first.
   */
  public Integer getOneZIndex() {
    Collection<Integer> all = getZIndex();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasZIndex() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX)));
  }

  /**
   * Validates each z-index value as a well-formed xsd:int literal. Multiple values are not
   * rejected.
   */
  public boolean isZIndexValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.INT.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * One LiteralRangeViolation per failing z-index value, with XSD.INT as the expected datatype.
   */
  public Collection<InvalidityReason> getZIndexInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value,
                XSD.INT,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.INT.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value,
                  XSD.INT,
                  type));
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces the height with one Measure link.
   */
  public void setHeight(Measure pHeight) {
    removeTriples(R2bHelper.P_AZC_HEIGHT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
  }

  /**
   * Clears height and then adds each Measure from the collection.
   */
  public void setHeight(Collection<Measure> pHeight) {
    removeHeight();
    for (Measure aux : pHeight) {
      addHeight(aux);
    }
  }

  /**
   * Appends a height Measure.
   */
  public void addHeight(Measure pHeight) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
  }

  public void removeHeight(Measure pHeight) {
    removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
  }

  public void removeHeight() {
    removeTriples(R2bHelper.P_AZC_HEIGHT);
  }

  /**
   * Returns height links as Measure beans.
   */
  public Collection<Measure> getHeight() {
    return (getValues(Measure.class, R2bHelper.P_AZC_HEIGHT));
  }

  /**
   * Null when height is unset.
   */
  public Measure getOneHeight() {
    Collection<Measure> all = (getHeight());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasHeight() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT)));
  }

  /**
   * Each height link must resolve in the bean space to a Measure.
   */
  public boolean isHeightValid() {
    Collection<Element> values = (getValues(R2bHelper.P_AZC_HEIGHT));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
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

  /**
   * One violation per height link that fails to resolve to a Measure.
   */
  public Collection<InvalidityReason> getHeightInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_AZC_HEIGHT));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Measure.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
                    value, Measure.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
                  value, Measure.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
                value, Measure.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Makes pOnSize the only size handler.
   */
  public void setOnSize(SizeEvent pOnSize) {
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
  }

  /**
   * Replaces the size handlers with the collection's events.
   */
  public void setOnSize(Collection<SizeEvent> pOnSize) {
    removeOnSize();
    for (SizeEvent aux : pOnSize) {
      addOnSize(aux);
    }
  }

  /**
   * Appends a size handler.
   */
  public void addOnSize(SizeEvent pOnSize) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
  }

  public void removeOnSize(SizeEvent pOnSize) {
    removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
  }

  public void removeOnSize() {
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
  }

  /**
   * Returns size links as SizeEvent beans.
   */
  public Collection<SizeEvent> getOnSize() {
    return (getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE));
  }

  /**
   * Null when no size handler is linked.
   */
  public SizeEvent getOneOnSize() {
    Collection<SizeEvent> all = (getOnSize());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnSize() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE)));
  }

  /**
   * Each size link must resolve to a SizeEvent bean, and the first failure ends the check.
   */
  public boolean isOnSizeValid() {
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_SIZE));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = SizeEvent.class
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

  /**
   * Lists one violation for each size link that does not resolve to a SizeEvent.
   */
  public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_SIZE));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!SizeEvent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                    value, SizeEvent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                  value, SizeEvent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
                value, SizeEvent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Single-valued like visible: the focus is written as an xsd:boolean literal after every earlier
   * focus triple is removed.
   */
  public void setFocus(Boolean pFocus) {
    removeTriples(R2bHelper.P_AZC_FOCUS);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
  }

  /**
   * Returns null when focus has never been set or has been removed, and otherwise converts the
   * literal found by getValue as xsd:boolean.
   */
  public Boolean getFocus() {
    Element aux = getValue(R2bHelper.P_AZC_FOCUS);
    return (aux == null) ? null
            : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
                    XSD.BOOLEAN);
  }

  /**
   * Clears the focus flag, so getFocus then returns null rather than false.
   */
  public void removeFocus() {
    removeTriples(R2bHelper.P_AZC_FOCUS);
  }

  /**
   * True whenever any focus triple exists for this identity.
   */
  public boolean hasFocus() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS)));
  }

  /**
   * Checks each focus value as an xsd:boolean literal. More than one well-formed value still
   * passes.
   */
  public boolean isFocusValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Reports a LiteralRangeViolation for each focus value that is not a correct xsd:boolean
   * literal.
   */
  public Collection<InvalidityReason> getFocusInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value,
                XSD.BOOLEAN,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.BOOLEAN.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value,
                  XSD.BOOLEAN,
                  type));
        }
      }
    }
    return reasons;
  }

  /**
   * Sets one click handler after removing all earlier ones.
   */
  public void setOnClick(MouseEvent pOnClick) {
    removeTriples(R2bHelper.P_CZE_ON_CLICK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
  }

  /**
   * Replaces the click handlers with the collection's events.
   */
  public void setOnClick(Collection<MouseEvent> pOnClick) {
    removeOnClick();
    for (MouseEvent aux : pOnClick) {
      addOnClick(aux);
    }
  }

  /**
   * Appends a click handler.
   */
  public void addOnClick(MouseEvent pOnClick) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
  }

  public void removeOnClick(MouseEvent pOnClick) {
    removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
  }

  public void removeOnClick() {
    removeTriples(R2bHelper.P_CZE_ON_CLICK);
  }

  /**
   * Returns click links as MouseEvent beans.
   */
  public Collection<MouseEvent> getOnClick() {
    return (getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK));
  }

  /**
   * Null when no click handler is linked.
   */
  public MouseEvent getOneOnClick() {
    Collection<MouseEvent> all = (getOnClick());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnClick() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK)));
  }

  /**
   * Each click link must resolve to a MouseEvent bean. A lookup exception makes the result false.
   */
  public boolean isOnClickValid() {
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_CLICK));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = MouseEvent.class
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

  /**
   * One range violation per click link whose bean is missing, throws, or is not a MouseEvent.
   */
  public Collection<InvalidityReason> getOnClickInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_CLICK));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!MouseEvent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
                    value, MouseEvent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
                  value, MouseEvent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
                value, MouseEvent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Makes pOnDrop the only drop handler.
   */
  public void setOnDrop(DropEvent pOnDrop) {
    removeTriples(R2bHelper.P_CZE_ON_DROP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
  }

  /**
   * Replaces the drop handlers with the collection's events.
   */
  public void setOnDrop(Collection<DropEvent> pOnDrop) {
    removeOnDrop();
    for (DropEvent aux : pOnDrop) {
      addOnDrop(aux);
    }
  }

  /**
   * Appends a drop handler.
   */
  public void addOnDrop(DropEvent pOnDrop) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
  }

  public void removeOnDrop(DropEvent pOnDrop) {
    removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
  }

  public void removeOnDrop() {
    removeTriples(R2bHelper.P_CZE_ON_DROP);
  }

  /**
   * Returns drop links as DropEvent beans.
   */
  public Collection<DropEvent> getOnDrop() {
    return (getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP));
  }

  /**
   * Null when no drop handler is linked.
   */
  public DropEvent getOneOnDrop() {
    Collection<DropEvent> all = (getOnDrop());
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnDrop() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP)));
  }

  /**
   * Each drop link must resolve to a DropEvent bean.
   */
  public boolean isOnDropValid() {
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_DROP));
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = DropEvent.class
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

  /**
   * One violation per drop link that fails to resolve to a DropEvent.
   */
  public Collection<InvalidityReason> getOnDropInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_DROP));
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!DropEvent.class
                  .isAssignableFrom(aux.getClass())) {
            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
                    value, DropEvent.class,
                    types));
          }
        } else {
          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
                  value, DropEvent.class,
                  types));
        }
      } catch (Exception ex) {
        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
                value, DropEvent.class,
                types));
      }
    }
    return reasons;
  }

  /**
   * Writes one hspace value as xsd:int after clearing. Like vspace, hspace allows at most one
   * value, so this replacing setter is the one that keeps it valid.
   */
  public void setHspace(Integer pHspace) {
    removeTriples(R2bHelper.P_AZC_HSPACE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HSPACE, pHspace, XSD.INT)});
  }

  /**
   * Stores all the integers given. More than one leaves hspace in a state that isHspaceValid
   * rejects, and an empty collection clears it.
   */
  public void setHspace(Collection<Integer> pHspace) {
    removeHspace();
    for (Integer aux : pHspace) {
      addHspace(aux);
    }
  }

  /**
   * Appends without clearing, so it raises the value count. For example, one existing value plus
   * this call gives two, and the cardinality check then fails.
   */
  public void addHspace(Integer pHspace) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HSPACE, pHspace, XSD.INT)});
  }

  public void removeHspace(Integer pHspace) {
    removeTriple(R2bHelper.P_AZC_HSPACE, pHspace, XSD.INT);
  }

  public void removeHspace() {
    removeTriples(R2bHelper.P_AZC_HSPACE);
  }

  /**
   * Converts hspace literals as xsd:int. Equal integers merge in the returned set even though the
   * count check sees the raw values.
   */
  public Collection<Integer> getHspace() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_HSPACE);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer) getDtMappings().
                toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  /**
   * Null when hspace is unset.
   */
  public Integer getOneHspace() {
    Collection<Integer> all = getHspace();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasHspace() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HSPACE)));
  }

  /**
   * Literal checks for each value against xsd:int, followed by a limit of at most one value.
   */
  public boolean isHspaceValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_HSPACE);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.INT.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    // Runs only when every literal passed. A single well-formed value gives true, two give false,
    // and an empty property gives true.
    if (result) {
      int aux = values.size();
      result = aux <= 1;
    }
    return result;
  }

  /**
   * Returns the per-value literal violations plus, when there is more than one value, an
   * InvalidCardinality reason.
   */
  public Collection<InvalidityReason> getHspaceInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_HSPACE);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_HSPACE, value,
                XSD.INT,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.INT.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_HSPACE, value,
                  XSD.INT,
                  type));
        }
      }
    }
    // Counts every stored object. For example, two values give InvalidCardinality with EXACT,
    // expected 1 and actual 2, while zero values add nothing.
    int aux = values.size();
    if (aux > 1) {
      reasons.add(new com.fenterix.sw.tools.r2b.InvalidCardinality(R2bHelper.P_AZC_HSPACE,
              Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }

  /**
   * Replaces hflex with one xsd:int literal. As with vflex, no count limit is checked.
   */
  public void setHflex(Integer pHflex) {
    removeTriples(R2bHelper.P_AZC_HFLEX);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
  }

  /**
   * Clears hflex and then adds each integer from the collection.
   */
  public void setHflex(Collection<Integer> pHflex) {
    removeHflex();
    for (Integer aux : pHflex) {
      addHflex(aux);
    }
  }

  /**
   * Appends another hflex literal.
   */
  public void addHflex(Integer pHflex) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
  }

  public void removeHflex(Integer pHflex) {
    removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
  }

  public void removeHflex() {
    removeTriples(R2bHelper.P_AZC_HFLEX);
  }

  /**
   * Converts hflex literals as xsd:int into a HashSet and skips non-literal objects.
   */
  public Collection<Integer> getHflex() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((Integer) getDtMappings().
                toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  /**
   * Null when hflex is unset.
   */
  public Integer getOneHflex() {
    Collection<Integer> all = getHflex();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasHflex() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX)));
  }

  /**
   * Validates each hflex value as a well-formed xsd:int literal.
   */
  public boolean isHflexValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.INT.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * One LiteralRangeViolation per failing hflex value.
   */
  public Collection<InvalidityReason> getHflexInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value,
                XSD.INT,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.INT.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value,
                  XSD.INT,
                  type));
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces the description with one xsd:string literal.
   */
  public void setDescription(String pDescription) {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  /**
   * Clears the descriptions and then adds each string from the collection.
   */
  public void setDescription(Collection<String> pDescription) {
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
  }

  /**
   * Appends a description literal next to existing ones.
   */
  public void addDescription(String pDescription) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  /**
   * Removes the description literal with this exact text typed xsd:string.
   */
  public void removeDescription(String pDescription) {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /**
   * Converts description literals as xsd:string into a fresh set. Identical texts collapse to one
   * entry.
   */
  public Collection<String> getDescription() {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().
                toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Null when no description is stored; with several, the one returned follows hash order.
   */
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasDescription() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)));
  }

  /**
   * Each description must be a literal typed xsd:string that the mappings accept. No descriptions
   * at all is valid.
   */
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.
                equals(value.asLiteral().getDatatype()) || !getDtMappings().
                isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Reports one LiteralRangeViolation per bad description, tagged with the first category it
   * fails.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Iterator iterator = values.iterator();
    while (iterator.hasNext()) {
      Element value = (Element) iterator.next();
      if (!value.isLiteral()) {
        reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                value, XSD.STRING,
                LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.STRING.
                  equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().
                    isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                  value, XSD.STRING,
                  type));
        }
      }
    }
    return reasons;
  }

  /**
   * The three predicates that carry checks beyond range and datatype: vspace and hspace with their
   * count limit, and align with its list of allowed individuals. Arrays.asList gives a fixed-size
   * list, so an add or remove through it throws UnsupportedOperationException.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = (Arrays.
          asList(new URIRef[]{R2bHelper.P_AZC_VSPACE,
    R2bHelper.P_AZC_HSPACE, R2bHelper.P_AZC_ALIGN}));

  /**
   * Returns the static list itself, so every instance of this class gives out the same list
   * object.
   */
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Short-circuit AND over all 34 property checks, in the same order as getValidity. Once one
   * property fails, the later checks, including their bean-space lookups, are not run. An empty
   * model passes every check and gives true.
   */
  public boolean isValid() {
    return (isStyleValid()
            && isOnRightClickValid()
            && isContextValid()
            && isOnOKValid()
            && isPopupValid()
            && isLeftValid()
            && isOnMoveValid()
            && isAlignValid()
            && isDraggableValid()
            && isVflexValid()
            && isOnCancelValid()
            && isNameValid()
            && isStyleClassValid()
            && isTooltipValid()
            && isWidthValid()
            && isVisibleValid()
            && isBorderValid()
            && isOnCtrlKeyValid()
            && isTooltipTextValid()
            && isVspaceValid()
            && isMoldValid()
            && isSclassValid()
            && isOnDoubleClickValid()
            && isUserDefinedPropertyValid()
            && isTopValid()
            && isZIndexValid()
            && isHeightValid()
            && isOnSizeValid()
            && isFocusValid()
            && isOnClickValid()
            && isOnDropValid()
            && isHspaceValid()
            && isHflexValid()
            && isDescriptionValid());
  }

  /**
   * Unlike isValid, this runs every property's reason method and copies each reason into one
   * Validity, so the result lists all problems at once. Lookup exceptions inside the
   * object-property checks are caught there, while one thrown by getTypes ends this method.
   */
  public Validity getValidity() {
    // Starts empty. Properties with no stored values contribute nothing, so a bean with no triples
    // gets a Validity holding no reasons.
    Validity validity = new Validity();
    Iterator<InvalidityReason> iterator;
    // The single iterator variable is reused for each property in turn. The same pattern is
    // repeated for each of the 34 reason methods, and a property added to the class needs its own
    // loop here and its own term in isValid.
    for (iterator = getStyleInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getOnRightClickInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getContextInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getOnOKInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getPopupInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getLeftInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getOnMoveInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getAlignInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getDraggableInvalidityReasons().iterator(); iterator.
            hasNext();) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getVflexInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getOnCancelInvalidityReasons().iterator(); iterator.
            hasNext();) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getNameInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getStyleClassInvalidityReasons().iterator(); iterator.
            hasNext();) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getTooltipInvalidityReasons().iterator(); iterator.
            hasNext();) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getWidthInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getVisibleInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getBorderInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getOnCtrlKeyInvalidityReasons().iterator(); iterator.
            hasNext();) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getTooltipTextInvalidityReasons().iterator(); iterator.
            hasNext();) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getVspaceInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getMoldInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getSclassInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getOnDoubleClickInvalidityReasons().iterator(); iterator.
            hasNext();) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getUserDefinedPropertyInvalidityReasons().iterator(); iterator.
            hasNext();) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getTopInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getZIndexInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getHeightInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getOnSizeInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getFocusInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getOnClickInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getOnDropInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getHspaceInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getHflexInvalidityReasons().iterator(); iterator.hasNext();
            ) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    for (iterator = getDescriptionInvalidityReasons().iterator(); iterator.
            hasNext();) {
      InvalidityReason reason = iterator.next();
      validity.addInvalidityReason(reason);
    }
    // Returns the filled Validity. Its reasons follow the property order above, as far as Validity
    // keeps insertion order.
    return validity;
  }
}
