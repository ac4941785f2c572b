/*
 * Maps a separator component onto an RDF model. Each property is kept as triples whose subject is
 * this bean's identity and whose predicate is a constant from R2bHelper; the class holds no
 * instance fields of its own. For every property, setters clear and then write, adders append,
 * getters read back through getValues, and has-methods query the model with a subject-predicate
 * pattern. Literal properties are written with an XSD datatype and converted through
 * getDtMappings. Object properties point at other beans, resolved through getSpace(). Per-property
 * checks and reason collectors feed isValid and getValidity at the end.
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
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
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

public class SeparatorImpl extends AbstractRdfBean implements Separator
{
 
  /**
   * Wrapped with Collections.unmodifiableSet, so callers of getAssociatedTypes cannot change it,
   * and any change to the class list has to be made here. The HashSet drops any repeated constant
   * and keeps no order, so no caller should depend on the position of a type.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_SEPARATOR,R2bHelper.C_CZE_CTRL_KEYS_LISTENER,R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,R2bHelper.C_AZC_SPACING_COMPONENT,R2bHelper.C_AZC_ABSTRACT_COMPONENT,R2bHelper.C_CZE_OK_CANCEL_LISTENER,R2bHelper.C_UI_COMPONENT,R2bHelper.C_CZE_MOVE_LISTENER,R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,R2bHelper.C_CZE_CLICK_LISTENER,R2bHelper.C_CZE_MOUSE_FULL_LISTENER,R2bHelper.C_AZC_ORIENTABLE_COMPONENT,R2bHelper.C_COMMONS_HAS_NAME,R2bHelper.C_AZC_ZUL_COMPONENT,R2bHelper.C_UI_CHILD,R2bHelper.C_CZE_MOUSE_LISTENER,R2bHelper.C_CZE_DROP_LISTENER,R2bHelper.C_AZC_ANY_GROUP_CHILD,R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_AZC_HTML_BASED_COMPONENT)));
  /**
   * The single type reported by getOneAssociatedType. It is also the first constant placed in
   * ASSOCIATED_TYPES, so the two answers stay consistent only while that entry remains in the set.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SEPARATOR; 
  
  /**
   * Passes both the space and the identity element to AbstractRdfBean. The has-methods below query
   * the model with getIdentity() as the subject, so that identity is what ties every triple
   * written here to this bean.
   */
  public SeparatorImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
  {
    super( pBeanSpace, pIdentity );
  }
  
  /**
   * Variant that passes only the bean space to AbstractRdfBean; whatever identity getIdentity()
   * later returns comes from the superclass, not from this class.
   */
  public SeparatorImpl(com.fenterix.sw.tools.r2b.RdfBeanSpace pBeanSpace) {
	  super(pBeanSpace);
}

  /**
   * Returns the shared static set itself, not a new one; a mutating call on it throws
   * UnsupportedOperationException because of the unmodifiable wrapper.
   */
  public Set<URIRef> getAssociatedTypes()
  {
     return ASSOCIATED_TYPES;
  }
  
  /**
   * Always the same constant, independent of which triples are stored for this bean.
   */
  public URIRef getOneAssociatedType()
  {
     return ONE_ASSOCIATED_TYPE;
  }
      
  /** style 
  * Associated CSS
  */
  public void setStyle( String pStyle )
  {
    // removeTriples on the style predicate runs before the add, so this call replaces earlier
    // style values instead of accumulating them as addStyle does.
    removeTriples( R2bHelper.P_AZC_STYLE );
    // Typed XSD.STRING. isStyleValid rejects style literals whose datatype is anything else, so
    // the datatype written here and the one checked there must stay the same.
    getModel().add( newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) );
  }

  /** style
  * Associated CSS
  */
  public void setStyle( Collection<String> pStyle )
  {
    // Removal happens before the loop, so an empty collection leaves style unset. A null
    // collection makes the for-each throw NullPointerException only after the old values are
    // already gone.
    removeStyle();
    for( String aux:pStyle )
      addStyle( aux );
  }

  /** style
  * Associated CSS
  */
  public void addStyle( String pStyle )
  {
    // Adds without removing anything, so repeated calls build a multi-valued style. getStyle later
    // returns those values as a set.
    getModel().add( newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) );
  }

  /** style
  * Associated CSS
  */
  public void removeStyle( String pStyle )
  {
    // Passes the same predicate and XSD.STRING datatype that addStyle and setStyle write with, so
    // the value given here has to be the plain string that was added.
    removeTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING );
  }

  /** style
  * Associated CSS
  */
  public void removeStyle()
  {
    removeTriples( R2bHelper.P_AZC_STYLE );
  }

  /** style
  * Associated CSS
  */
  public Collection<String> getStyle()
  {
    Collection<String> values;
    // Raw elements for the predicate. These may include non-literal nodes, which the loop below
    // skips.
    Collection<Element> literals = getValues( R2bHelper.P_AZC_STYLE );
    // A HashSet sized to the element count. Two stored literals that convert to the same string
    // appear once, and iteration order does not follow insertion.
    values = new HashSet<String>(literals.size());
    // Non-literal values are dropped silently here but still make hasStyle true and isStyleValid
    // false. A bean whose only style value is a resource therefore reports hasStyle true while
    // getStyle returns an empty set.
    for( Element literal:literals )
      if( literal.isLiteral() )
        values.add((String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING));
    return values;
  }

  /** style
   * Associated CSS
   */
  @Override
  public String getOneStyle() {
    // Builds the full set through getStyle first. With one value it returns that value; with
    // several it returns whichever comes first from the HashSet iterator, which is not the first
    // one added.
    Collection<String> all = getStyle();
    // Returns null when no literal style exists, including the case where only non-literal values
    // are stored.
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** style
   * Associated CSS
   */
  @Override
  public boolean hasStyle() {
    // Tests only whether some triple with this subject and predicate exists, whatever its object.
    // It says nothing about whether that value is a literal or passes validation.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
  }

  /**
   * Associated CSS
   */
  public boolean isStyleValid() {
    // With no values the loop never runs and result stays true, so an unset style counts as valid.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        // Each literal must have a datatype, that datatype must equal XSD.STRING, and
        // getDtMappings must accept the literal. Because the OR short-circuits, getDatatype is not
        // compared when hasDatatype is false.
        if (!value.asLiteral().hasDatatype()||
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      // Stops at the first bad value. getStyleInvalidityReasons walks every value when all
      // failures are needed.
      if (!result) break;
    }
    return result;
  }

  /** style
   * Associated CSS
   */
  public Collection<InvalidityReason> getStyleInvalidityReasons() {
    // The 3 is only an initial capacity; the set grows with one reason per failing value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
    for (Element value:values) {
      if (!value.isLiteral()) {
        // A non-literal gets NOT_A_LITERAL and skips the literal checks, which would need
        // asLiteral.
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_AZC_STYLE, value, XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // The nested tests choose exactly one violation per literal, taking the first failing
        // check in the order NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. For example, a
        // literal without a datatype reports NO_TYPE and is never tested against getDtMappings.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        // type stays null when every check passes, so a valid literal adds nothing. This matches
        // the boolean result of isStyleValid value by value.
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /** onRightClick
  *
  */
  public void setOnRightClick( MouseEvent pOnRightClick )
  {
    // The value is a bean, so newTriple is called with no datatype argument. isOnRightClickValid
    // later checks the stored object against MouseEvent.
    removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
    getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
  }

  /** onRightClick
  *
  */
  public void setOnRightClick( Collection<MouseEvent> pOnRightClick )
  {
    // The old values are removed before iterating. An empty collection therefore clears
    // onRightClick, and a null collection throws only after that clearing.
    removeOnRightClick();
    for( MouseEvent aux : pOnRightClick )
      addOnRightClick( aux );
  }

  /** onRightClick
  *
  */
  public void addOnRightClick( MouseEvent pOnRightClick )
  {
    // Appends another handler without touching existing ones, so onRightClick can hold several
    // MouseEvent values.
    getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
  }

  /** onRightClick
  *
  */
  public void removeOnRightClick( MouseEvent pOnRightClick )
  {
    // Targets one specific bean under this predicate; other onRightClick values stay in place.
    removeTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick );
  }

  /** onRightClick
  *
  */
  public void removeOnRightClick()
  {
    removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
  }

  /** onRightClick
  *
  */
  public Collection<MouseEvent> getOnRightClick()
  {
     // The class argument asks getValues for MouseEvent-typed results. The validity methods below
     // work on the raw elements instead, and do their own lookup and type check.
     return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK );
  }

  /** onRightClick
   *
   */
  @Override
  public MouseEvent getOneOnRightClick() {
    // Returns null when nothing is stored. Otherwise it returns the first element of the
    // collection from getOnRightClick, so with several handlers the choice follows that
    // collection's order.
    Collection<MouseEvent> all = getOnRightClick();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** onRightClick
   *
   */
  @Override
  public boolean hasOnRightClick() {
    // Pattern match on subject and predicate only. It is true even if the stored node does not
    // resolve to a MouseEvent.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
  }

  /**
   * Each value must resolve through getSpace().get to a bean whose class is MouseEvent or a
   * subtype. A null lookup or any exception counts as invalid, and a property with no values is
   * valid.
   */
  public boolean isOnRightClickValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        // isAssignableFrom accepts any class implementing or extending MouseEvent, not only an
        // exact match.
        if (aux != null)
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      // The first failing value ends the scan; later values are not looked up.
      if (!result) break;
    }
    return result;
  }

  /** onRightClick
   *
   */
  public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
    // Same rules as isOnRightClickValid, but the scan continues and records one reason per failing
    // value instead of stopping.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      // The types are read before the try, so each reason carries the node's types from the model.
      // A failure inside getTypes is not caught by the catch below and reaches the caller.
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        // Three outcomes produce the same ObjectPropertyRangeViolation: the bean resolves to a
        // class outside MouseEvent, the lookup returns null, or the lookup throws.
        if (aux != null) {
          if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
        }
      }
      catch (Exception ex) {
        // The exception itself is discarded; only the predicate, the value, the expected class and
        // the types are recorded.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }

  /** context
  * Associated context menu of the component
  */
  public void setContext( PopupComponent pContext )
  {
    // Clears the context predicate before writing, so exactly one context triple is left after
    // this call, unlike addContext.
    removeTriples( R2bHelper.P_AZC_CONTEXT );
    getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );
  }

  /** context
  * Associated context menu of the component
  */
  public void setContext( Collection<PopupComponent> pContext )
  {
    // Calls removeContext, then addContext for each entry. An empty collection leaves no context,
    // and a null collection fails after the removal.
    removeContext();
    for( PopupComponent aux : pContext )
      addContext( aux );
  }

  /** context
  * Associated context menu of the component
  */
  public void addContext( PopupComponent pContext )
  {
    // Appends a context triple. Context, popup and tooltip each take PopupComponent beans but use
    // separate predicates, so the same popup bean can be attached under all three without
    // conflict.
    getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );
  }

  /** context
  * Associated context menu of the component
  */
  public void removeContext( PopupComponent pContext )
  {
    removeTriple( R2bHelper.P_AZC_CONTEXT, pContext );
  }

  /** context
  * Associated context menu of the component
  */
  public void removeContext()
  {
    removeTriples( R2bHelper.P_AZC_CONTEXT );
  }

  /** context
  * Associated context menu of the component
  */
  public Collection<PopupComponent> getContext()
  {
     // Reads only the context predicate. Popup and tooltip values are not mixed in even though
     // they share the PopupComponent type.
     return getValues( PopupComponent.class, R2bHelper.P_AZC_CONTEXT );
  }

  /** context
   * Associated context menu of the component
   */
  @Override
  public PopupComponent getOneContext() {
    // Returns null on an empty collection; otherwise it takes the first element, whose choice
    // follows the order of the collection returned by getValues.
    Collection<PopupComponent> all = getContext();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** context
   * Associated context menu of the component
   */
  @Override
  public boolean hasContext() {
    // True whenever a context triple exists, whether or not the stored node resolves to a
    // PopupComponent.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
  }

  /**
   * Associated context menu of the component
   */
  public boolean isContextValid() {
    // An empty property passes. Otherwise every value has to resolve to a PopupComponent bean, and
    // the first one that does not makes the result false.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        // getSpace().get may return null or throw. Both cases land on result = false instead of
        // propagating.
        aux = this.getSpace().get(value);
        if (aux != null)
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** context
   * Associated context menu of the component
   */
  public Collection<InvalidityReason> getContextInvalidityReasons() {
    // Collects one ObjectPropertyRangeViolation per context value that fails the same test used by
    // isContextValid, giving PopupComponent as the expected class.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      // Fetched outside the try, so a failure here is not turned into a reason and reaches the
      // caller.
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
        }
      }
      catch (Exception ex) {
        // A lookup that throws is reported the same way as a wrong class or a null bean.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
      }
    }
    return reasons;
  }

  /** onOK
  *
  */
  public void setOnOK( KeyEvent pOnOK )
  {
    // Removes earlier onOK values first, so the given KeyEvent becomes the only one.
    removeTriples( R2bHelper.P_CZE_ON_OK );
    getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );
  }

  /** onOK
  *
  */
  public void setOnOK( Collection<KeyEvent> pOnOK )
  {
    // Clears and re-adds entry by entry. Passing an empty collection is the way to clear onOK
    // through this overload.
    removeOnOK();
    for( KeyEvent aux : pOnOK )
      addOnOK( aux );
  }

  /** onOK
  *
  */
  public void addOnOK( KeyEvent pOnOK )
  {
    getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );
  }

  /** onOK
  *
  */
  public void removeOnOK( KeyEvent pOnOK )
  {
    removeTriple( R2bHelper.P_CZE_ON_OK, pOnOK );
  }

  /** onOK
  *
  */
  public void removeOnOK()
  {
    removeTriples( R2bHelper.P_CZE_ON_OK );
  }

  /** onOK
  *
  */
  public Collection<KeyEvent> getOnOK()
  {
     // KeyEvent-typed view of the onOK predicate. onCancel uses the same KeyEvent type under a
     // different predicate, so the two never share values.
     return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK );
  }

  /** onOK
   *
   */
  @Override
  public KeyEvent getOneOnOK() {
    // Returns null when no onOK value exists; with several, the first from the collection is
    // returned.
    Collection<KeyEvent> all = getOnOK();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** onOK
   *
   */
  @Override
  public boolean hasOnOK() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
  }

  /**
   * Each onOK value has to resolve through getSpace().get to a KeyEvent bean. A null result or an
   * exception fails, and an empty property passes.
   */
  public boolean isOnOKValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = KeyEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      // Returns false at the first failing value without checking the rest.
      if (!result) break;
    }
    return result;
  }

  /** onOK
   *
   */
  public Collection<InvalidityReason> getOnOKInvalidityReasons() {
    // Lists every failing onOK value rather than stopping at the first. A value that passes adds
    // nothing.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
        }
        else {
          // A null lookup, meaning no bean for the node, is reported with the same violation as a
          // bean of the wrong class.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
      }
    }
    return reasons;
  }

  /** popup
  * Associate popup
  */
  public void setPopup( PopupComponent pPopup )
  {
    // Replaces all popup values with this one by removing the predicate's triples first.
    removeTriples( R2bHelper.P_AZC_POPUP );
    getModel().add( newTriple( R2bHelper.P_AZC_POPUP, pPopup ) );
  }

  /** popup
  * Associate popup
  */
  public void setPopup( Collection<PopupComponent> pPopup )
  {
    // The removal runs before the loop, so the result holds exactly the given popups, or none for
    // an empty collection.
    removePopup();
    for( PopupComponent aux : pPopup )
      addPopup( aux );
  }

  /** popup
  * Associate popup
  */
  public void addPopup( PopupComponent pPopup )
  {
    // Appends without clearing, so several popups can coexist; getOnePopup then picks one of them.
    getModel().add( newTriple( R2bHelper.P_AZC_POPUP, pPopup ) );
  }

  /** popup
  * Associate popup
  */
  public void removePopup( PopupComponent pPopup )
  {
    removeTriple( R2bHelper.P_AZC_POPUP, pPopup );
  }

  /** popup
  * Associate popup
  */
  public void removePopup()
  {
    removeTriples( R2bHelper.P_AZC_POPUP );
  }

  /** popup
  * Associate popup
  */
  public Collection<PopupComponent> getPopup()
  {
     // Only the popup predicate is read; context and tooltip values are separate even though they
     // use the same type.
     return getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP );
  }

  /** popup
   * Associate popup
   */
  @Override
  public PopupComponent getOnePopup() {
    // null when empty; otherwise the first element returned by getPopup.
    Collection<PopupComponent> all = getPopup();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** popup
   * Associate popup
   */
  @Override
  public boolean hasPopup() {
    // Existence test on subject and predicate; it does not resolve or type-check the value.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
  }

  /**
   * Associate popup
   */
  public boolean isPopupValid() {
    // Valid when there are no popup values, or when each one resolves to a bean assignable to
    // PopupComponent.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** popup
   * Associate popup
   */
  public Collection<InvalidityReason> getPopupInvalidityReasons() {
    // Builds the detailed counterpart of isPopupValid: the same three failure cases, but every
    // failing value is reported.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
        }
        else {
          // The bean space returned null for this node, which is reported as a range violation
          // with the node's model types.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
      }
    }
    return reasons;
  }

  /** left
  *
  */
  public void setLeft( Measure pLeft )
  {
    // Clears any earlier left measures, so the given Measure is the only one left.
    removeTriples( R2bHelper.P_AZC_LEFT );
    getModel().add( newTriple( R2bHelper.P_AZC_LEFT, pLeft ) );
  }

  /** left
  *
  */
  public void setLeft( Collection<Measure> pLeft )
  {
    // Empty input leaves left unset; each element is then written through addLeft.
    removeLeft();
    for( Measure aux : pLeft )
      addLeft( aux );
  }

  /** left
  *
  */
  public void addLeft( Measure pLeft )
  {
    // Appends another Measure. Left, width, spacing, top and height all take Measure beans under
    // separate predicates.
    getModel().add( newTriple( R2bHelper.P_AZC_LEFT, pLeft ) );
  }

  /** left
  *
  */
  public void removeLeft( Measure pLeft )
  {
    removeTriple( R2bHelper.P_AZC_LEFT, pLeft );
  }

  /** left
  *
  */
  public void removeLeft()
  {
    removeTriples( R2bHelper.P_AZC_LEFT );
  }

  /** left
  *
  */
  public Collection<Measure> getLeft()
  {
     // Measure-typed view of the left predicate.
     return getValues( Measure.class, R2bHelper.P_AZC_LEFT );
  }

  /** left
   *
   */
  @Override
  public Measure getOneLeft() {
    // Returns null if getLeft is empty; otherwise the first element in that collection's order.
    Collection<Measure> all = getLeft();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** left
   *
   */
  @Override
  public boolean hasLeft() {
    // True for any left triple, valid or not.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
  }

  /**
   * Measure check for every left value. Resolution through getSpace().get must succeed and give a
   * Measure bean; an empty property passes.
   */
  public boolean isLeftValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        // A null bean means the node could not be resolved and fails the check.
        if (aux != null)
          result = Measure.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** left
   *
   */
  public Collection<InvalidityReason> getLeftInvalidityReasons() {
    // Records one violation per left value that is null, of the wrong class, or whose lookup
    // throws.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!Measure.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
        }
        else {
          // Covers the null lookup; the wrong-class case is handled in the branch just above.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
      }
    }
    return reasons;
  }

  /** onMove
  *
  */
  public void setOnMove( MoveEvent pOnMove )
  {
    // Replaces earlier onMove handlers by removing the predicate first.
    removeTriples( R2bHelper.P_CZE_ON_MOVE );
    getModel().add( newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) );
  }

  /** onMove
  *
  */
  public void setOnMove( Collection<MoveEvent> pOnMove )
  {
    // Clear, then add each MoveEvent; an empty collection clears onMove.
    removeOnMove();
    for( MoveEvent aux : pOnMove )
      addOnMove( aux );
  }

  /** onMove
  *
  */
  public void addOnMove( MoveEvent pOnMove )
  {
    getModel().add( newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) );
  }

  /** onMove
  *
  */
  public void removeOnMove( MoveEvent pOnMove )
  {
    removeTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove );
  }

  /** onMove
  *
  */
  public void removeOnMove()
  {
    removeTriples( R2bHelper.P_CZE_ON_MOVE );
  }

  /** onMove
  *
  */
  public Collection<MoveEvent> getOnMove()
  {
     // Reads onMove values typed as MoveEvent.
     return getValues( MoveEvent.class, R2bHelper.P_CZE_ON_MOVE );
  }

  /** onMove
   *
   */
  @Override
  public MoveEvent getOneOnMove() {
    // null when no onMove value exists; with several, the first from getOnMove.
    Collection<MoveEvent> all = getOnMove();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** onMove
   *
   */
  @Override
  public boolean hasOnMove() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
  }

  /**
   * Each onMove value must resolve to a MoveEvent bean. Lookup failures and nulls fail, and an
   * empty property passes.
   */
  public boolean isOnMoveValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = MoveEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** onMove
   *
   */
  public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
    // Reason collector for onMove, using the same rules as isOnMoveValid but without stopping
    // early.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
        }
        else {
          // Unresolvable nodes are reported with MoveEvent as the expected class.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
      }
    }
    return reasons;
  }

  /** draggable
  * Move method for the component
  */
  public void setDraggable( String pDraggable )
  {
    // Clears draggable and writes one XSD.STRING literal, so a later getDraggable returns a
    // single-element set.
    removeTriples( R2bHelper.P_AZC_DRAGGABLE );
    getModel().add( newTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) );
  }

  /** draggable
  * Move method for the component
  */
  public void setDraggable( Collection<String> pDraggable )
  {
    // The clear runs before the loop. A null collection throws only after the previous draggable
    // values are removed.
    removeDraggable();
    for( String aux:pDraggable )
      addDraggable( aux );
  }

  /** draggable
  * Move method for the component
  */
  public void addDraggable( String pDraggable )
  {
    // Adds another draggable string. Adding a string already present may leave the set from
    // getDraggable unchanged, since it collapses equal strings.
    getModel().add( newTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) );
  }

  /** draggable
  * Move method for the component
  */
  public void removeDraggable( String pDraggable )
  {
    // Uses the same predicate and XSD.STRING datatype that addDraggable writes with.
    removeTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING );
  }

  /** draggable
  * Move method for the component
  */
  public void removeDraggable()
  {
    removeTriples( R2bHelper.P_AZC_DRAGGABLE );
  }

  /** draggable
  * Move method for the component
  */
  public Collection<String> getDraggable()
  {
    Collection<String> values;
    // Raw elements; resources mixed in under this predicate are filtered out below.
    Collection<Element> literals = getValues( R2bHelper.P_AZC_DRAGGABLE );
    // A HashSet, so equal strings collapse and the order does not follow insertion.
    values = new HashSet<String>(literals.size());
    for( Element literal:literals )
      if( literal.isLiteral() )
        values.add((String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING));
    return values;
  }

  /** draggable
   * Move method for the component
   */
  @Override
  public String getOneDraggable() {
    // Returns null when no literal exists; otherwise the first string from the HashSet, which is
    // not necessarily the first added.
    Collection<String> all = getDraggable();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** draggable
   * Move method for the component
   */
  @Override
  public boolean hasDraggable() {
    // Also true when the only draggable value is a non-literal, a case in which getDraggable is
    // empty.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
  }

  /**
   * Move method for the component
   */
  public boolean isDraggableValid() {
    // Empty means valid. Every draggable value must be a literal typed XSD.STRING that
    // getDtMappings accepts.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        // The datatype test precedes the converter check, so a literal typed anything other than
        // XSD.STRING fails without reaching getDtMappings.
        if (!value.asLiteral().hasDatatype()||
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /** draggable
   * Move method for the component
   */
  public Collection<InvalidityReason> getDraggableInvalidityReasons() {
    // One reason per failing draggable value, with the same precedence as in
    // getStyleInvalidityReasons.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // For example, a draggable literal typed XSD.INT gets WRONG_TYPE, because the datatype
        // comparison fails before the lexical check runs.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        // Valid literals leave type null and add no reason.
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /** vflex
  * Vertical flex of the component
  */
  public void setVflex( Integer pVflex )
  {
    // Stores the integer as an XSD.INT literal after clearing earlier vflex values.
    removeTriples( R2bHelper.P_AZC_VFLEX );
    getModel().add( newTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) );
  }

  /** vflex
  * Vertical flex of the component
  */
  public void setVflex( Collection<Integer> pVflex )
  {
    // Clears first, then adds each Integer through addVflex. An empty collection leaves vflex
    // unset.
    removeVflex();
    for( Integer aux:pVflex )
      addVflex( aux );
  }

  /** vflex
  * Vertical flex of the component
  */
  public void addVflex( Integer pVflex )
  {
    // Appends another XSD.INT literal; vflex can hold several integers.
    getModel().add( newTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) );
  }

  /** vflex
  * Vertical flex of the component
  */
  public void removeVflex( Integer pVflex )
  {
    // Uses the predicate and XSD.INT datatype that addVflex writes with.
    removeTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT );
  }

  /** vflex
  * Vertical flex of the component
  */
  public void removeVflex()
  {
    removeTriples( R2bHelper.P_AZC_VFLEX );
  }

  /** vflex
  * Vertical flex of the component
  */
  public Collection<Integer> getVflex()
  {
    Collection<Integer> values;
    // Raw values; any non-literal node is skipped by the loop.
    Collection<Element> literals = getValues( R2bHelper.P_AZC_VFLEX );
    values = new HashSet<Integer>(literals.size());
    // Each literal is converted with XSD.INT as the target type, whatever datatype the literal
    // itself carries. The cast assumes the converter yields an Integer, and any other object
    // raises ClassCastException.
    for( Element literal:literals )
      if( literal.isLiteral() )
        values.add((Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT));
    return values;
  }

  /** vflex
   * Vertical flex of the component
   */
  @Override
  public Integer getOneVflex() {
    // null when no vflex literal exists. With several, the first from the HashSet, whose order is
    // not numeric or insertion order.
    Collection<Integer> all = getVflex();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** vflex
   * Vertical flex of the component
   */
  @Override
  public boolean hasVflex() {
    // Existence only; an invalid or non-literal vflex still makes this true.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
  }

  /**
   * Vertical flex of the component
   */
  public boolean isVflexValid() {
    // Empty passes. Each vflex value must be a literal with datatype XSD.INT that getDtMappings
    // accepts.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        // For example, a vflex literal typed XSD.STRING fails on the datatype comparison, so
        // getDtMappings is never asked about it.
        if (!value.asLiteral().hasDatatype()||
            !XSD.INT.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /** vflex
   * Vertical flex of the component
   */
  public Collection<InvalidityReason> getVflexInvalidityReasons() {
    // Gives XSD.INT as the expected datatype in every violation for this property.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_AZC_VFLEX, value, XSD.INT,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // One classification per literal: NO_TYPE first, then WRONG_TYPE, then
        // WRONG_LEXICAL_REPRESENTATION when getDtMappings rejects an XSD.INT literal.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.INT.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        // Nothing is added for a literal that passes all three checks.
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
      }
    }
    return reasons;
  }

  /** onCancel
  *
  */
  public void setOnCancel( KeyEvent pOnCancel )
  {
    // Replaces earlier onCancel handlers with this KeyEvent.
    removeTriples( R2bHelper.P_CZE_ON_CANCEL );
    getModel().add( newTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel ) );
  }

  /** onCancel
  *
  */
  public void setOnCancel( Collection<KeyEvent> pOnCancel )
  {
    // Clear, then add each KeyEvent; a null collection fails after the clear.
    removeOnCancel();
    for( KeyEvent aux : pOnCancel )
      addOnCancel( aux );
  }

  /** onCancel
  *
  */
  public void addOnCancel( KeyEvent pOnCancel )
  {
    getModel().add( newTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel ) );
  }

  /** onCancel
  *
  */
  public void removeOnCancel( KeyEvent pOnCancel )
  {
    removeTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel );
  }

  /** onCancel
  *
  */
  public void removeOnCancel()
  {
    removeTriples( R2bHelper.P_CZE_ON_CANCEL );
  }

  /** onCancel
  *
  */
  public Collection<KeyEvent> getOnCancel()
  {
     // KeyEvent values under the onCancel predicate only, separate from onOK.
     return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL );
  }

  /** onCancel
   *
   */
  @Override
  public KeyEvent getOneOnCancel() {
    // Returns null when empty; otherwise the first element of getOnCancel.
    Collection<KeyEvent> all = getOnCancel();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** onCancel
   *
   */
  @Override
  public boolean hasOnCancel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
  }

  /**
   * Each onCancel value must resolve to a KeyEvent bean. Null lookups and exceptions fail, and an
   * empty property passes.
   */
  public boolean isOnCancelValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = KeyEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** onCancel
   *
   */
  public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
    // Collects every failing onCancel value instead of stopping at the first.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
        }
      }
      catch (Exception ex) {
        // A throwing lookup becomes a reason; only getTypes, called before the try, can still
        // propagate an exception.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
      }
    }
    return reasons;
  }

   /**
    * The name of the component.
  * Common property
  */
  public void setName( String pName )
  {
    // Clears names and writes one XSD.STRING literal.
    removeTriples( R2bHelper.P_COMMONS_NAME );
    getModel().add( newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) );
  }

   /**
    * The name of the component.
  * Common property
  */
  public void setName( Collection<String> pName )
  {
    // The collection overload empties the property first, so the stored names become exactly the
    // given strings.
    removeName();
    for( String aux:pName )
      addName( aux );
  }

   /**
    * The name of the component.
  * Common property
  */
  public void addName( String pName )
  {
    // Adds another name without removing existing ones, so several names can coexist.
    getModel().add( newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) );
  }

   /**
    * The name of the component.
  * Common property
  */
  public void removeName( String pName )
  {
    removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
  }

   /**
    * The name of the component.
  * Common property
  */
  public void removeName()
  {
    removeTriples( R2bHelper.P_COMMONS_NAME );
  }

   /**
    * The name of the component.
  * Common property
  */
  public Collection<String> getName()
  {
    Collection<String> values;
    // Raw name values; non-literals are skipped below, so they never appear in the result.
    Collection<Element> literals = getValues( R2bHelper.P_COMMONS_NAME );
    values = new HashSet<String>(literals.size());
    for( Element literal:literals )
      if( literal.isLiteral() )
        values.add((String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING));
    return values;
  }

   /**
    * The name of the component.
    * Common property
   */
  @Override
  public String getOneName() {
    // null when no literal name exists; with several names, the first from the HashSet rather than
    // the first added.
    Collection<String> all = getName();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

   /**
    * The name of the component.
    * Common property
   */
  public boolean hasName() {
    // True if any name triple exists, including non-literal ones.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }

   /**
    * The name of the component.
  * Common property
  */
  public boolean isNameValid() {
    // Empty passes. Every name must be a literal with datatype XSD.STRING that getDtMappings
    // accepts.
    Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        // The short-circuit order guarantees getDatatype is compared only when hasDatatype is
        // true.
        if (!value.asLiteral().hasDatatype()||
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      if (!result) break;
    }
    return result;
  }

   /**
    * The name of the component.
   * Common property
  */
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    // One reason per failing name, in the same precedence order as for style.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // Stays null for a valid name, so no reason is added for it.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /** sclass
  * A CSS class name
  */
  public void setStyleClass( StyleClass pStyleClass )
  {
    // Replaces existing style classes with this StyleClass bean. This is an object property,
    // unlike sclass below, which stores plain strings.
    removeTriples( R2bHelper.P_AZC_STYLE_CLASS );
    getModel().add( newTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) );
  }

  /** sclass
  * A CSS class name
  */
  public void setStyleClass( Collection<StyleClass> pStyleClass )
  {
    // Clears, then adds each StyleClass; an empty collection leaves none.
    removeStyleClass();
    for( StyleClass aux : pStyleClass )
      addStyleClass( aux );
  }

  /** sclass
  * A CSS class name
  */
  public void addStyleClass( StyleClass pStyleClass )
  {
    // Appends a reference to another StyleClass bean.
    getModel().add( newTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) );
  }

  /** sclass
  * A CSS class name
  */
  public void removeStyleClass( StyleClass pStyleClass )
  {
    removeTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass );
  }

  /** sclass
  * A CSS class name
  */
  public void removeStyleClass()
  {
    removeTriples( R2bHelper.P_AZC_STYLE_CLASS );
  }

  /** sclass
  * A CSS class name
  */
  public Collection<StyleClass> getStyleClass()
  {
     // StyleClass-typed view of the predicate.
     return getValues( StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS );
  }

  /** sclass
   * A CSS class name
   */
  @Override
  public StyleClass getOneStyleClass() {
    // null when empty; otherwise the first element of getStyleClass.
    Collection<StyleClass> all = getStyleClass();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** sclass
   * A CSS class name
   */
  @Override
  public boolean hasStyleClass() {
    // Existence of any style-class triple, whether or not it resolves.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
  }

  /**
   * A CSS class name
   */
  public boolean isStyleClassValid() {
    // Each value must resolve through getSpace().get to a StyleClass bean; an empty property
    // passes.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = StyleClass.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** sclass
   * A CSS class name
   */
  public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
    // Reports every style-class value that fails the isStyleClassValid test, with StyleClass as
    // the expected class.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!StyleClass.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
        }
        else {
          // The node has no bean in the space; it is reported like a wrong-class value.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
      }
    }
    return reasons;
  }

  /** tooltip
  * Associate tooltip
  */
  public void setTooltip( PopupComponent pTooltip )
  {
    // Replaces existing tooltips with this PopupComponent.
    removeTriples( R2bHelper.P_AZC_TOOLTIP );
    getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip ) );
  }

  /** tooltip
  * Associate tooltip
  */
  public void setTooltip( Collection<PopupComponent> pTooltip )
  {
    // Clear first, then add each tooltip; an empty collection removes all tooltips.
    removeTooltip();
    for( PopupComponent aux : pTooltip )
      addTooltip( aux );
  }

  /** tooltip
  * Associate tooltip
  */
  public void addTooltip( PopupComponent pTooltip )
  {
    getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip ) );
  }

  /** tooltip
  * Associate tooltip
  */
  public void removeTooltip( PopupComponent pTooltip )
  {
    removeTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip );
  }

  /** tooltip
  * Associate tooltip
  */
  public void removeTooltip()
  {
    removeTriples( R2bHelper.P_AZC_TOOLTIP );
  }

  /** tooltip
  * Associate tooltip
  */
  public Collection<PopupComponent> getTooltip()
  {
     // Tooltip-only view; context and popup values stay separate.
     return getValues( PopupComponent.class, R2bHelper.P_AZC_TOOLTIP );
  }

  /** tooltip
   * Associate tooltip
   */
  @Override
  public PopupComponent getOneTooltip() {
    // Returns null when no tooltip exists; otherwise the first from getTooltip.
    Collection<PopupComponent> all = getTooltip();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** tooltip
   * Associate tooltip
   */
  @Override
  public boolean hasTooltip() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
  }

  /**
   * Associate tooltip
   */
  public boolean isTooltipValid() {
    // Same PopupComponent test as for context and popup, applied to the tooltip predicate; an
    // empty property passes.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** tooltip
   * Associate tooltip
   */
  public Collection<InvalidityReason> getTooltipInvalidityReasons() {
    // Lists each tooltip value that fails to resolve to a PopupComponent.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
        }
      }
      catch (Exception ex) {
        // Lookup exceptions are swallowed into a violation for that value.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
      }
    }
    return reasons;
  }

  /** width
  * Width of the component
  */
  public void setWidth( Measure pWidth )
  {
    // Replaces earlier widths with this Measure.
    removeTriples( R2bHelper.P_AZC_WIDTH );
    getModel().add( newTriple( R2bHelper.P_AZC_WIDTH, pWidth ) );
  }

  /** width
  * Width of the component
  */
  public void setWidth( Collection<Measure> pWidth )
  {
    // Clears, then adds each Measure; an empty collection leaves width unset.
    removeWidth();
    for( Measure aux : pWidth )
      addWidth( aux );
  }

  /** width
  * Width of the component
  */
  public void addWidth( Measure pWidth )
  {
    getModel().add( newTriple( R2bHelper.P_AZC_WIDTH, pWidth ) );
  }

  /** width
  * Width of the component
  */
  public void removeWidth( Measure pWidth )
  {
    removeTriple( R2bHelper.P_AZC_WIDTH, pWidth );
  }

  /** width
  * Width of the component
  */
  public void removeWidth()
  {
    removeTriples( R2bHelper.P_AZC_WIDTH );
  }

  /** width
  * Width of the component
  */
  public Collection<Measure> getWidth()
  {
     // Measure-typed width values.
     return getValues( Measure.class, R2bHelper.P_AZC_WIDTH );
  }

  /** width
   * Width of the component
   */
  @Override
  public Measure getOneWidth() {
    // null when empty; with several widths, the first in the collection's order.
    Collection<Measure> all = getWidth();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** width
   * Width of the component
   */
  @Override
  public boolean hasWidth() {
    // True if any width triple exists.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
  }

  /**
   * Width of the component
   */
  public boolean isWidthValid() {
    // Each width value must resolve to a Measure bean; an empty property passes.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = Measure.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** width
   * Width of the component
   */
  public Collection<InvalidityReason> getWidthInvalidityReasons() {
    // Collects one violation per width value that fails the Measure check.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!Measure.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
        }
        else {
          // The bean space returned null for this width node.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
      }
    }
    return reasons;
  }

  /** visible
  * Visibility of the component
  */
  public void setVisible( Boolean pVisible )
  {
    // Visible has only this single-value setter, with no add or collection form; clearing first
    // keeps it to one literal when set through this class.
    removeTriples( R2bHelper.P_AZC_VISIBLE );
    // Stored as XSD.BOOLEAN, the datatype isVisibleValid requires.
    getModel().add( newTriple( R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN) );
  }

  /** visible
  * Visibility of the component
  */
  public Boolean getVisible()
  {
    // Reads one element through getValue rather than the collection form used by the multi-valued
    // properties.
    Element aux = getValue( R2bHelper.P_AZC_VISIBLE );
    // null means no value; callers must tell that apart from false. The element is used as a
    // literal without an isLiteral check, and isVisibleValid is where a non-literal would be
    // caught.
    return ( aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ));
  }

  /** visible
   * Visibility of the component
   */
  @Override
  public void removeVisible() {
    // After this, getVisible returns null and hasVisible returns false, as long as removeTriples
    // cleared every triple for the predicate.
    removeTriples( R2bHelper.P_AZC_VISIBLE );
  }

  /** visible
   * Visibility of the component
   */
  @Override
  public boolean hasVisible() {
    // Existence test; it does not confirm the stored value is a boolean literal.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
  }

  /**
   * Visibility of the component
   */
  public boolean isVisibleValid() {
    // Reads the full collection even though visible is single-valued, so extra values written
    // through other code paths are also checked.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        // A visible literal must carry XSD.BOOLEAN and be accepted by getDtMappings; for example,
        // one typed XSD.STRING fails on the datatype test.
        if (!value.asLiteral().hasDatatype()||
            !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /** visible
   * Visibility of the component
   */
  public Collection<InvalidityReason> getVisibleInvalidityReasons() {
    // One reason per failing visible value, with XSD.BOOLEAN as the expected datatype.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // Same NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION precedence as the other literal
        // properties.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }

  /** bar
  * An element with an vertical orientation has a bar.
  */
  public void setBar( Boolean pBar )
  {
    // Single-value boolean property, cleared before writing, with no add form.
    removeTriples( R2bHelper.P_CZC_BAR );
    getModel().add( newTriple( R2bHelper.P_CZC_BAR, pBar, XSD.BOOLEAN) );
  }

  /** bar
  * An element with an vertical orientation has a bar.
  */
  public Boolean getBar()
  {
    // Reads a single element for bar through getValue.
    Element aux = getValue( R2bHelper.P_CZC_BAR );
    // Returns null when bar is unset, and the converted Boolean otherwise; the cast requires the
    // converter to yield a Boolean for XSD.BOOLEAN.
    return ( aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ));
  }

  /** bar
   * An element with an vertical orientation has a bar.
   */
  @Override
  public void removeBar() {
    // Clears bar; getBar then returns null.
    removeTriples( R2bHelper.P_CZC_BAR );
  }

  /** bar
   * An element with an vertical orientation has a bar.
   */
  @Override
  public boolean hasBar() {
    // True if a bar triple exists, whatever its form.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_BAR));
  }
  
  /** bar
   * An element with an vertical orientation has a bar.
   */
  @Override
  public boolean isBarValid() {
    // Empty passes. Each bar value must be a literal with datatype XSD.BOOLEAN that getDtMappings
    // accepts.
    Collection<Element> values = this.getValues(R2bHelper.P_CZC_BAR);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        if (!value.asLiteral().hasDatatype()||
            !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      if (!result) break;
    }
    return result;
  }
  
  /** bar
   * An element with an vertical orientation has a bar.
   */
  public Collection<InvalidityReason> getBarInvalidityReasons() {
    // Collects one reason per failing bar value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZC_BAR);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_CZC_BAR, value, XSD.BOOLEAN,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // Only the first failing check is reported for each literal.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_BAR, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }  
  
  /** spacing
  * The spacing of a component
  */
  public void setSpacing( Measure pSpacing )
  {
    // Replaces earlier spacing values with this Measure.
    removeTriples( R2bHelper.P_AZC_SPACING );
    getModel().add( newTriple( R2bHelper.P_AZC_SPACING, pSpacing ) );
  }

  /** spacing
  * The spacing of a component
  */
  public void setSpacing( Collection<Measure> pSpacing )
  {
    // Clears, then adds each Measure; a null collection fails after the clear.
    removeSpacing();
    for( Measure aux : pSpacing )
      addSpacing( aux );
  }

  /** spacing
  * The spacing of a component
  */
  public void addSpacing( Measure pSpacing )
  {
    getModel().add( newTriple( R2bHelper.P_AZC_SPACING, pSpacing ) );
  }

  /** spacing
  * The spacing of a component
  */
  public void removeSpacing( Measure pSpacing )
  {
    removeTriple( R2bHelper.P_AZC_SPACING, pSpacing );
  }

  /** spacing
  * The spacing of a component
  */
  public void removeSpacing()
  {
    removeTriples( R2bHelper.P_AZC_SPACING );
  }

  /** spacing
  * The spacing of a component
  */
  public Collection<Measure> getSpacing()
  {
     // Measure-typed spacing values.
     return getValues( Measure.class, R2bHelper.P_AZC_SPACING );
  }

  /** spacing
   * The spacing of a component
   */
  @Override
  public Measure getOneSpacing() {
    // null when empty; otherwise the first in getSpacing's order.
    Collection<Measure> all = getSpacing();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** spacing
   * The spacing of a component
   */
  @Override
  public boolean hasSpacing() {
    // True for any spacing triple.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SPACING));
  }

  /**
   * The spacing of a component
   */
  public boolean isSpacingValid() {
    // Each spacing value must resolve to a Measure bean; an empty property passes.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPACING);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = Measure.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** spacing
   * The spacing of a component
   */
  public Collection<InvalidityReason> getSpacingInvalidityReasons() {
    // Lists every spacing value that fails the Measure check.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_SPACING);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!Measure.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING, value, Measure.class, types));
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING, value, Measure.class, types));
        }
      }
      catch (Exception ex) {
        // A throwing lookup is reported like any other range violation for spacing.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING, value, Measure.class, types));
      }
    }
    return reasons;
  }

  /** onCtrlKey
  * Fired if a user types a CTRL key (with optional SHIFT and/or ALT) when an element of this component is focused.
  */
  public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
  {
    // Replaces existing ctrl-key handlers with this CtrlKeyEvent.
    removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
    getModel().add( newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );
  }

  /** onCtrlKey
  * Fired if a user types a CTRL key (with optional SHIFT and/or ALT) when an element of this component is focused.
  */
  public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey )
  {
    // Clear, then add each handler; an empty collection removes all handlers.
    removeOnCtrlKey();
    for( CtrlKeyEvent aux : pOnCtrlKey )
      addOnCtrlKey( aux );
  }

  /** onCtrlKey
  * Fired if a user types a CTRL key (with optional SHIFT and/or ALT) when an element of this component is focused.
  */
  public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
  {
    getModel().add( newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );
  }

  /** onCtrlKey
  * Fired if a user types a CTRL key (with optional SHIFT and/or ALT) when an element of this component is focused.
  */
  public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
  {
    removeTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey );
  }

  /** onCtrlKey
  * Fired if a user types a CTRL key (with optional SHIFT and/or ALT) when an element of this component is focused.
  */
  public void removeOnCtrlKey()
  {
    removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
  }

  /** onCtrlKey
  * Fired if a user types a CTRL key (with optional SHIFT and/or ALT) when an element of this component is focused.
  */
  public Collection<CtrlKeyEvent> getOnCtrlKey()
  {
     // CtrlKeyEvent-typed values of onCtrlKey.
     return getValues( CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY );
  }

  /** onCtrlKey
   * Fired if a user types a CTRL key (with optional SHIFT and/or ALT) when an element of this component is focused.
   */
  @Override
  public CtrlKeyEvent getOneOnCtrlKey() {
    // Returns null when none exists; otherwise the first from getOnCtrlKey.
    Collection<CtrlKeyEvent> all = getOnCtrlKey();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** onCtrlKey
   * Fired if a user types a CTRL key (with optional SHIFT and/or ALT) when an element of this component is focused.
   */
  @Override
  public boolean hasOnCtrlKey() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
  }

  /**
   * Each value must resolve to a CtrlKeyEvent bean or subtype. Null or a thrown lookup fails, and
   * an empty property passes.
   */
  public boolean isOnCtrlKeyValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** onCtrlKey
   * Fired if a user types a CTRL key (with optional SHIFT and/or ALT) when an element of this component is focused.
   */
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
    // Reason collector for onCtrlKey with the same three failure cases.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
        }
        else {
          // No bean in the space for this node.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
      }
    }
    return reasons;
  }

  /** tooltipText
  * Associate text to box
  */
  public void setTooltipText( ContentHolder pTooltipText )
  {
    // Replaces tooltip text with a single ContentHolder bean; the text is held as a reference, not
    // as a string literal.
    removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
    getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText ) );
  }

  /** tooltipText
  * Associate text to box
  */
  public void setTooltipText( Collection<ContentHolder> pTooltipText )
  {
    // Clears, then adds each ContentHolder.
    removeTooltipText();
    for( ContentHolder aux : pTooltipText )
      addTooltipText( aux );
  }

  /** tooltipText
  * Associate text to box
  */
  public void addTooltipText( ContentHolder pTooltipText )
  {
    getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText ) );
  }

  /** tooltipText
  * Associate text to box
  */
  public void removeTooltipText( ContentHolder pTooltipText )
  {
    removeTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText );
  }

  /** tooltipText
  * Associate text to box
  */
  public void removeTooltipText()
  {
    removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
  }

  /** tooltipText
  * Associate text to box
  */
  public Collection<ContentHolder> getTooltipText()
  {
     // ContentHolder-typed tooltip text values.
     return getValues( ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT );
  }

  /** tooltipText
   * Associate text to box
   */
  @Override
  public ContentHolder getOneTooltipText() {
    // null when empty; otherwise the first element.
    Collection<ContentHolder> all = getTooltipText();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** tooltipText
   * Associate text to box
   */
  @Override
  public boolean hasTooltipText() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
  }

  /**
   * Each value must resolve to a ContentHolder bean; an empty property passes.
   */
  public boolean isTooltipTextValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** tooltipText
   * Associate text to box
   */
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
    // Reports every tooltip text value that is null, of the wrong class, or whose lookup throws.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
        }
        else {
          // The lookup gave null for this node.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /** mold
  * ZK property
  */
  public void setMold( String pMold )
  {
    // Clears mold values and writes one XSD.STRING literal.
    removeTriples( R2bHelper.P_AZC_MOLD );
    getModel().add( newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) );
  }

  /** mold
  * ZK property
  */
  public void setMold( Collection<String> pMold )
  {
    // Clear first, then add each string; an empty collection leaves mold unset.
    removeMold();
    for( String aux:pMold )
      addMold( aux );
  }

  /** mold
  * ZK property
  */
  public void addMold( String pMold )
  {
    getModel().add( newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) );
  }

  /** mold
  * ZK property
  */
  public void removeMold( String pMold )
  {
    removeTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING );
  }

  /** mold
  * ZK property
  */
  public void removeMold()
  {
    removeTriples( R2bHelper.P_AZC_MOLD );
  }

  /** mold
  * ZK property
  */
  public Collection<String> getMold()
  {
    Collection<String> values;
    // Raw mold values; resources are skipped below.
    Collection<Element> literals = getValues( R2bHelper.P_AZC_MOLD );
    // A HashSet, so duplicate strings collapse and the order does not follow insertion.
    values = new HashSet<String>(literals.size());
    for( Element literal:literals )
      if( literal.isLiteral() )
        values.add((String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING));
    return values;
  }

  /** mold
   * ZK property
   */
  @Override
  public String getOneMold() {
    // Returns null when no literal mold exists; otherwise the first from the HashSet.
    Collection<String> all = getMold();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** mold
   * ZK property
   */
  @Override
  public boolean hasMold() {
    // Existence test, also true for non-literal mold values.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
  }

  /**
   * ZK property
   */
  public boolean isMoldValid() {
    // Empty passes. Each mold value must be an XSD.STRING literal that getDtMappings accepts.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        if (!value.asLiteral().hasDatatype()||
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /** mold
   * ZK property
   */
  public Collection<InvalidityReason> getMoldInvalidityReasons() {
    // One reason per failing mold value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_AZC_MOLD, value, XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // Only the first failing check in the NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION
        // order is recorded.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /** sclass
  * ZK styleclass is more powerfull than a standard CSS class, as it supports customization of a components's style without recoding the components
  */
  public void setSclass( String pSclass )
  {
    // Plain string class names, stored as XSD.STRING literals; the StyleClass property above
    // stores bean references under a different predicate.
    removeTriples( R2bHelper.P_AZC_SCLASS );
    getModel().add( newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) );
  }

  /** sclass
  * ZK styleclass is more powerfull than a standard CSS class, as it supports customization of a components's style without recoding the components
  */
  public void setSclass( Collection<String> pSclass )
  {
    // Clears, then adds each string through addSclass.
    removeSclass();
    for( String aux:pSclass )
      addSclass( aux );
  }

  /** sclass
  * ZK styleclass is more powerfull than a standard CSS class, as it supports customization of a components's style without recoding the components
  */
  public void addSclass( String pSclass )
  {
    // Appends another sclass string.
    getModel().add( newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) );
  }

  /** sclass
  * ZK styleclass is more powerfull than a standard CSS class, as it supports customization of a components's style without recoding the components
  */
  public void removeSclass( String pSclass )
  {
    removeTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING );
  }

  /** sclass
  * ZK styleclass is more powerfull than a standard CSS class, as it supports customization of a components's style without recoding the components
  */
  public void removeSclass()
  {
    removeTriples( R2bHelper.P_AZC_SCLASS );
  }

  /** sclass
  * ZK styleclass is more powerfull than a standard CSS class, as it supports customization of a components's style without recoding the components
  */
  public Collection<String> getSclass()
  {
    Collection<String> values;
    // Raw sclass values; only literals are converted.
    Collection<Element> literals = getValues( R2bHelper.P_AZC_SCLASS );
    values = new HashSet<String>(literals.size());
    for( Element literal:literals )
      if( literal.isLiteral() )
        values.add((String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING));
    return values;
  }

  /** sclass
   * ZK styleclass is more powerfull than a standard CSS class, as it supports customization of a components's style without recoding the components
   */
  @Override
  public String getOneSclass() {
    // null when empty; with several values, the first in HashSet order, which may differ from the
    // order they were added.
    Collection<String> all = getSclass();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** sclass
   * ZK styleclass is more powerfull than a standard CSS class, as it supports customization of a components's style without recoding the components
   */
  @Override
  public boolean hasSclass() {
    // True for any sclass triple.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
  }

  /**
   * ZK styleclass is more powerfull than a standard CSS class, as it supports customization of a components's style without recoding the components
   */
  public boolean isSclassValid() {
    // Every sclass value must be an XSD.STRING literal accepted by getDtMappings; an empty
    // property passes.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        if (!value.asLiteral().hasDatatype()||
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /** sclass
   * ZK styleclass is more powerfull than a standard CSS class, as it supports customization of a components's style without recoding the components
   */
  public Collection<InvalidityReason> getSclassInvalidityReasons() {
    // Collects one reason per failing sclass value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // A valid literal leaves type null and adds nothing.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /** parent
  *
  */
  public void setParent( Container pParent )
  {
    // Parent is written only through this setter, which clears first, so this class keeps at most
    // one parent triple.
    removeTriples( R2bHelper.P_UI_PARENT );
    getModel().add( newTriple( R2bHelper.P_UI_PARENT, pParent ) );
  }

  /**
   * There is no collection getter for parent; this reads the Container-typed values and keeps one.
   */
  @Override
  public Container getParent() {
    // getValues can still yield several containers if other code added parent triples.
    Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
    // With several containers stored, the one returned depends on the collection's order; with
    // none, the result is null.
    return  values.isEmpty() ? null : values.iterator().next();
  }

  /** parent
   *
   */
  public void removeParent()
  {
    // After this, getParent returns null if removeTriples cleared every parent triple.
    removeTriples( R2bHelper.P_UI_PARENT );
  }

  /** parent
   *
   */
  public boolean hasParent() {
    // True for any parent triple, whether or not it resolves to a Container.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
  }

  /**
   * Each parent value must resolve to a Container bean. Null or a thrown lookup fails, and no
   * parent passes.
   */
  public boolean isParentValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = Container.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** parent
   *
   */
  public Collection<InvalidityReason> getParentInvalidityReasons() {
    // Lists each parent value that fails the Container check.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!Container.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
        }
        else {
          // The node has no bean in the space.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
      }
    }
    return reasons;
  }

  /** onDoubleClick
  *
  */
  public void setOnDoubleClick( MouseEvent pOnDoubleClick )
  {
    // Replaces existing double-click handlers with this MouseEvent.
    removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
    getModel().add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
  }

  /** onDoubleClick
  *
  */
  public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick )
  {
    // Clears, then adds each handler.
    removeOnDoubleClick();
    for( MouseEvent aux : pOnDoubleClick )
      addOnDoubleClick( aux );
  }

  /** onDoubleClick
  *
  */
  public void addOnDoubleClick( MouseEvent pOnDoubleClick )
  {
    getModel().add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
  }

  /** onDoubleClick
  *
  */
  public void removeOnDoubleClick( MouseEvent pOnDoubleClick )
  {
    removeTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
  }

  /** onDoubleClick
  *
  */
  public void removeOnDoubleClick()
  {
    removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
  }

  /** onDoubleClick
  *
  */
  public Collection<MouseEvent> getOnDoubleClick()
  {
     // MouseEvent values for double-click, separate from the onClick and onRightClick predicates.
     return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK );
  }

  /** onDoubleClick
   *
   */
  @Override
  public MouseEvent getOneOnDoubleClick() {
    // null when none exists; otherwise the first from getOnDoubleClick.
    Collection<MouseEvent> all = getOnDoubleClick();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** onDoubleClick
   *
   */
  @Override
  public boolean hasOnDoubleClick() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
  }

  /**
   * Each double-click value must resolve to a MouseEvent bean; an empty property passes.
   */
  public boolean isOnDoubleClickValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** onDoubleClick
   *
   */
  public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
    // Reason collector with the same three failure cases as isOnDoubleClickValid.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
        }
      }
      catch (Exception ex) {
        // Lookup exceptions are recorded as violations instead of propagating.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }

  /** userDefinedProperty
  *
  */
  public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
  {
    // Replaces all user-defined properties with this one bean.
    removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
  }

  /** userDefinedProperty
  *
  */
  public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
  {
    // Clearing comes first, so only the given UserDefinedProperty beans remain.
    removeUserDefinedProperty();
    for( UserDefinedProperty aux : pUserDefinedProperty )
      addUserDefinedProperty( aux );
  }

  /** userDefinedProperty
  *
  */
  public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
  {
    // Appends without removing, so several user-defined properties can be attached at once.
    getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
  }

  /** userDefinedProperty
  *
  */
  public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
  {
    removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
  }

  /** userDefinedProperty
  *
  */
  public void removeUserDefinedProperty()
  {
    removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
  }

  /** userDefinedProperty
  *
  */
  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
     // UserDefinedProperty-typed values.
     return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
  }

  /** userDefinedProperty
   *
   */
  public UserDefinedProperty getOneUserDefinedProperty() {
    // Picks one property from the collection, or returns null when none is attached; with several,
    // the choice follows the collection order.
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** userDefinedProperty
   *
   */
  public boolean hasUserDefinedProperty() {
    // True if any user-defined property triple exists.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  /**
   * Each value must resolve to a UserDefinedProperty bean; an empty property passes.
   */
  public boolean isUserDefinedPropertyValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** userDefinedProperty
   *
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
    // Lists every user-defined property value that fails the type check.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
        else {
          // A null lookup is reported like a wrong-class value.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }

  /** top
  * The top property of a component
  */
  public void setTop( Measure pTop )
  {
    // Replaces earlier top measures with this one.
    removeTriples( R2bHelper.P_AZC_TOP );
    getModel().add( newTriple( R2bHelper.P_AZC_TOP, pTop ) );
  }

  /** top
  * The top property of a component
  */
  public void setTop( Collection<Measure> pTop )
  {
    // Clears, then adds each Measure.
    removeTop();
    for( Measure aux : pTop )
      addTop( aux );
  }

  /** top
  * The top property of a component
  */
  public void addTop( Measure pTop )
  {
    getModel().add( newTriple( R2bHelper.P_AZC_TOP, pTop ) );
  }

  /** top
  * The top property of a component
  */
  public void removeTop( Measure pTop )
  {
    removeTriple( R2bHelper.P_AZC_TOP, pTop );
  }

  /** top
  * The top property of a component
  */
  public void removeTop()
  {
    removeTriples( R2bHelper.P_AZC_TOP );
  }

  /** top
  * The top property of a component
  */
  public Collection<Measure> getTop()
  {
     // Measure-typed top values.
     return getValues( Measure.class, R2bHelper.P_AZC_TOP );
  }

  /** top
   * The top property of a component
   */
  @Override
  public Measure getOneTop() {
    // null when empty; otherwise the first element.
    Collection<Measure> all = getTop();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** top
   * The top property of a component
   */
  @Override
  public boolean hasTop() {
    // True for any top triple.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
  }

  /**
   * The top property of a component
   */
  public boolean isTopValid() {
    // Each top value must resolve to a Measure bean; an empty property passes.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = Measure.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** top
   * The top property of a component
   */
  public Collection<InvalidityReason> getTopInvalidityReasons() {
    // Collects one violation per failing top value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!Measure.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
        }
        else {
          // No bean for this top node.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
      }
    }
    return reasons;
  }

  /** zIndex
  * The z-index property of a component
  */
  public void setZIndex( Integer pZIndex )
  {
    // Clears z-index values and writes one XSD.INT literal.
    removeTriples( R2bHelper.P_AZC_Z_INDEX );
    getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) );
  }

  /** zIndex
  * The z-index property of a component
  */
  public void setZIndex( Collection<Integer> pZIndex )
  {
    // Clear first, then add each Integer; an empty collection leaves zIndex unset.
    removeZIndex();
    for( Integer aux:pZIndex )
      addZIndex( aux );
  }

  /** zIndex
  * The z-index property of a component
  */
  public void addZIndex( Integer pZIndex )
  {
    // Appends another XSD.INT literal.
    getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) );
  }

  /** zIndex
  * The z-index property of a component
  */
  public void removeZIndex( Integer pZIndex )
  {
    removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
  }

  /** zIndex
  * The z-index property of a component
  */
  public void removeZIndex()
  {
    removeTriples( R2bHelper.P_AZC_Z_INDEX );
  }

  /** zIndex
  * The z-index property of a component
  */
  public Collection<Integer> getZIndex()
  {
    Collection<Integer> values;
    // Raw z-index values; non-literals are skipped.
    Collection<Element> literals = getValues( R2bHelper.P_AZC_Z_INDEX );
    values = new HashSet<Integer>(literals.size());
    // Converts each literal with XSD.INT as the target, regardless of the literal's own datatype,
    // then casts the result to Integer.
    for( Element literal:literals )
      if( literal.isLiteral() )
        values.add((Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT));
    return values;
  }

  /** zIndex
   * The z-index property of a component
   */
  @Override
  public Integer getOneZIndex() {
    // Returns null when no literal exists. With several values, the first in HashSet order, not
    // the largest or the first added.
    Collection<Integer> all = getZIndex();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** zIndex
   * The z-index property of a component
   */
  @Override
  public boolean hasZIndex() {
    // Existence test only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
  }

  /**
   * The z-index property of a component
   */
  public boolean isZIndexValid() {
    // Each z-index value must be a literal typed XSD.INT that getDtMappings accepts; an empty
    // property passes.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        // A literal with no datatype fails on hasDatatype before getDatatype is read.
        if (!value.asLiteral().hasDatatype()||
            !XSD.INT.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /** zIndex
   * The z-index property of a component
   */
  public Collection<InvalidityReason> getZIndexInvalidityReasons() {
    // One reason per failing z-index value, with XSD.INT as the expected datatype.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // For example, a literal typed XSD.INT whose text the converter rejects ends as
        // WRONG_LEXICAL_REPRESENTATION, because the first two checks pass.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.INT.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        // Added only when one of the three checks failed.
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
      }
    }
    return reasons;
  }

  /** height
  * The height property of a component
  */
  public void setHeight( Measure pHeight )
  {
    // Replaces earlier heights with this Measure.
    removeTriples( R2bHelper.P_AZC_HEIGHT );
    getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
  }

  /** height
  * The height property of a component
  */
  public void setHeight( Collection<Measure> pHeight )
  {
    // Clears, then adds each Measure.
    removeHeight();
    for( Measure aux : pHeight )
      addHeight( aux );
  }

  /** height
  * The height property of a component
  */
  public void addHeight( Measure pHeight )
  {
    getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
  }

  /** height
  * The height property of a component
  */
  public void removeHeight( Measure pHeight )
  {
    removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
  }

  /** height
  * The height property of a component
  */
  public void removeHeight()
  {
    removeTriples( R2bHelper.P_AZC_HEIGHT );
  }

  /** height
  * The height property of a component
  */
  public Collection<Measure> getHeight()
  {
     // Measure-typed height values.
     return getValues( Measure.class, R2bHelper.P_AZC_HEIGHT );
  }

  /** height
   * The height property of a component
   */
  @Override
  public Measure getOneHeight() {
    // null when empty; otherwise the first element.
    Collection<Measure> all = getHeight();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** height
   * The height property of a component
   */
  @Override
  public boolean hasHeight() {
    // True for any height triple.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
  }

  /**
   * The height property of a component
   */
  public boolean isHeightValid() {
    // Each height value must resolve to a Measure bean; an empty property passes.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = Measure.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** height
   * The height property of a component
   */
  public Collection<InvalidityReason> getHeightInvalidityReasons() {
    // Lists every failing height value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!Measure.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
        }
        else {
          // The bean space has nothing for this node.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
      }
    }
    return reasons;
  }

  /** orient
  *
  */
  public void setOrient( OrientTypeEnum pOrient )
  {
    // Orient is written as an object value, without a datatype, and is validated as a bean of type
    // OrientTypeEnum.
    removeTriples( R2bHelper.P_AZC_ORIENT );
    getModel().add( newTriple( R2bHelper.P_AZC_ORIENT, pOrient ) );
  }

  /** orient
  *
  */
  public void setOrient( Collection<OrientTypeEnum> pOrient )
  {
    // Clears, then adds each OrientTypeEnum value.
    removeOrient();
    for( OrientTypeEnum aux : pOrient )
      addOrient( aux );
  }

  /** orient
  *
  */
  public void addOrient( OrientTypeEnum pOrient )
  {
    getModel().add( newTriple( R2bHelper.P_AZC_ORIENT, pOrient ) );
  }

  /** orient
  *
  */
  public void removeOrient( OrientTypeEnum pOrient )
  {
    removeTriple( R2bHelper.P_AZC_ORIENT, pOrient );
  }

  /** orient
  *
  */
  public void removeOrient()
  {
    removeTriples( R2bHelper.P_AZC_ORIENT );
  }

  /** orient
  *
  */
  public Collection<OrientTypeEnum> getOrient()
  {
     // OrientTypeEnum-typed values.
     return getValues( OrientTypeEnum.class, R2bHelper.P_AZC_ORIENT );
  }

  /** orient
   *
   */
  @Override
  public OrientTypeEnum getOneOrient() {
    // null when empty; otherwise the first element.
    Collection<OrientTypeEnum> all = getOrient();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** orient
   *
   */
  @Override
  public boolean hasOrient() {
    // True for any orient triple.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ORIENT));
  }

  /**
   * Orient values go through getSpace().get like the other object properties and must yield an
   * object assignable to OrientTypeEnum; an empty property passes.
   */
  public boolean isOrientValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_ORIENT);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = OrientTypeEnum.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** orient
   *
   */
  public Collection<InvalidityReason> getOrientInvalidityReasons() {
    // Collects one violation per orient value that does not resolve to an OrientTypeEnum.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_ORIENT);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!OrientTypeEnum.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
        }
        else {
          // A null lookup for an orient node is reported like a wrong-class value.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
      }
    }
    return reasons;
  }

  /** onSize
  *
  */
  public void setOnSize( SizeEvent pOnSize )
  {
    // Replaces existing size handlers with this SizeEvent.
    removeTriples( R2bHelper.P_CZE_ON_SIZE );
    getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
  }

  /** onSize
  *
  */
  public void setOnSize( Collection<SizeEvent> pOnSize )
  {
    // Clears, then adds each SizeEvent.
    removeOnSize();
    for( SizeEvent aux : pOnSize )
      addOnSize( aux );
  }

  /** onSize
  *
  */
  public void addOnSize( SizeEvent pOnSize )
  {
    getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
  }

  /** onSize
  *
  */
  public void removeOnSize( SizeEvent pOnSize )
  {
    removeTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize );
  }

  /** onSize
  *
  */
  public void removeOnSize()
  {
    removeTriples( R2bHelper.P_CZE_ON_SIZE );
  }

  /** onSize
  *
  */
  public Collection<SizeEvent> getOnSize()
  {
     // SizeEvent-typed values.
     return getValues( SizeEvent.class, R2bHelper.P_CZE_ON_SIZE );
  }

  /** onSize
   *
   */
  @Override
  public SizeEvent getOneOnSize() {
    // null when empty; otherwise the first from getOnSize.
    Collection<SizeEvent> all = getOnSize();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** onSize
   *
   */
  @Override
  public boolean hasOnSize() {
    // True for any onSize triple.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
  }

  /**
   * Each value must resolve to a SizeEvent bean; an empty property passes.
   */
  public boolean isOnSizeValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = SizeEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** onSize
   *
   */
  public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
    // Reason collector for onSize.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
        }
      }
      catch (Exception ex) {
        // A throwing lookup becomes a violation for that value.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
      }
    }
    return reasons;
  }

  /** focus
  * Indicate whether this component is focused
  */
  public void setFocus( Boolean pFocus )
  {
    // Single-value boolean property, cleared before writing as XSD.BOOLEAN, with no add form.
    removeTriples( R2bHelper.P_AZC_FOCUS );
    getModel().add( newTriple( R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN) );
  }

  /** focus
  * Indicate whether this component is focused
  */
  public Boolean getFocus()
  {
    // Single element read through getValue, as for visible and bar.
    Element aux = getValue( R2bHelper.P_AZC_FOCUS );
    // null means unset. The value is converted with XSD.BOOLEAN and cast to Boolean without an
    // isLiteral check.
    return ( aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ));
  }

  /** focus
   * Indicate whether this component is focused
   */
  @Override
  public void removeFocus() {
    // After this, getFocus returns null if removeTriples cleared every focus triple.
    removeTriples( R2bHelper.P_AZC_FOCUS );
  }

  /** focus
   * Indicate whether this component is focused
   */
  @Override
  public boolean hasFocus() {
    // Existence only; the triple may still fail isFocusValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
  }

  /**
   * Indicate whether this component is focused
   */
  public boolean isFocusValid() {
    // Empty passes. Every focus value must be an XSD.BOOLEAN literal that getDtMappings accepts.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        if (!value.asLiteral().hasDatatype()||
            !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /** focus
   * Indicate whether this component is focused
   */
  public Collection<InvalidityReason> getFocusInvalidityReasons() {
    // One reason per failing focus value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // First failing check wins for each literal.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }

  /** onClick
  *
  */
  public void setOnClick( MouseEvent pOnClick )
  {
    // Replaces existing click handlers with this MouseEvent.
    removeTriples( R2bHelper.P_CZE_ON_CLICK );
    getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
  }

  /** onClick
  *
  */
  public void setOnClick( Collection<MouseEvent> pOnClick )
  {
    // Clears, then adds each handler.
    removeOnClick();
    for( MouseEvent aux : pOnClick )
      addOnClick( aux );
  }

  /** onClick
  *
  */
  public void addOnClick( MouseEvent pOnClick )
  {
    getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
  }

  /** onClick
  *
  */
  public void removeOnClick( MouseEvent pOnClick )
  {
    removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
  }

  /** onClick
  *
  */
  public void removeOnClick()
  {
    removeTriples( R2bHelper.P_CZE_ON_CLICK );
  }

  /** onClick
  *
  */
  public Collection<MouseEvent> getOnClick()
  {
     // MouseEvent values for click only.
     return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_CLICK );
  }

  /** onClick
   *
   */
  @Override
  public MouseEvent getOneOnClick() {
    // null when none exists; otherwise the first from getOnClick.
    Collection<MouseEvent> all = getOnClick();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** onClick
   *
   */
  @Override
  public boolean hasOnClick() {
    // True for any onClick triple.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
  }

  /**
   * Each value must resolve to a MouseEvent bean; an empty property passes.
   */
  public boolean isOnClickValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** onClick
   *
   */
  public Collection<InvalidityReason> getOnClickInvalidityReasons() {
    // Lists every onClick value that fails the MouseEvent check.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
        }
        else {
          // No bean for this node.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }

  /** onDrop
  *
  */
  public void setOnDrop( DropEvent pOnDrop )
  {
    // Replaces existing drop handlers with this DropEvent.
    removeTriples( R2bHelper.P_CZE_ON_DROP );
    getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );
  }

  /** onDrop
  *
  */
  public void setOnDrop( Collection<DropEvent> pOnDrop )
  {
    // Clears, then adds each DropEvent.
    removeOnDrop();
    for( DropEvent aux : pOnDrop )
      addOnDrop( aux );
  }

  /** onDrop
  *
  */
  public void addOnDrop( DropEvent pOnDrop )
  {
    getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );
  }

  /** onDrop
  *
  */
  public void removeOnDrop( DropEvent pOnDrop )
  {
    removeTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop );
  }

  /** onDrop
  *
  */
  public void removeOnDrop()
  {
    removeTriples( R2bHelper.P_CZE_ON_DROP );
  }

  /** onDrop
  *
  */
  public Collection<DropEvent> getOnDrop()
  {
     // DropEvent-typed values.
     return getValues( DropEvent.class, R2bHelper.P_CZE_ON_DROP );
  }

  /** onDrop
   *
   */
  @Override
  public DropEvent getOneOnDrop() {
    // null when empty; otherwise the first element.
    Collection<DropEvent> all = getOnDrop();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** onDrop
   *
   */
  @Override
  public boolean hasOnDrop() {
    // True for any onDrop triple.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
  }

  /**
   * Each value must resolve to a DropEvent bean; an empty property passes.
   */
  public boolean isOnDropValid() {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
    boolean result = true;
    RdfBean aux;
    for (Element value:values) {
      try {
        aux = this.getSpace().get(value);
        if (aux != null)
          result = DropEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch (Exception ex) { result = false; }
      if (!result) break;
    }
    return result;
  }

  /** onDrop
   *
   */
  public Collection<InvalidityReason> getOnDropInvalidityReasons() {
    // Reason collector for onDrop.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
    Collection<Element> types;
    RdfBean aux;
    for (Element value:values) {
      types = this.getModel().getTypes(value);
      try {
        aux = this.getSpace().get(value);
        if (aux != null) {
          if (!DropEvent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
        }
      }
      catch (Exception ex) {
        // Lookup exceptions are recorded rather than thrown.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
      }
    }
    return reasons;
  }

  /** hflex
  * Horizontal flex
  */
  public void setHflex( Integer pHflex )
  {
    // Clears hflex values and writes one XSD.INT literal.
    removeTriples( R2bHelper.P_AZC_HFLEX );
    getModel().add( newTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) );
  }

  /** hflex
  * Horizontal flex
  */
  public void setHflex( Collection<Integer> pHflex )
  {
    // Clear first, then add each Integer.
    removeHflex();
    for( Integer aux:pHflex )
      addHflex( aux );
  }

  /** hflex
  * Horizontal flex
  */
  public void addHflex( Integer pHflex )
  {
    // Appends another XSD.INT literal.
    getModel().add( newTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) );
  }

  /** hflex
  * Horizontal flex
  */
  public void removeHflex( Integer pHflex )
  {
    // Same predicate and datatype that addHflex writes with.
    removeTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT );
  }

  /** hflex
  * Horizontal flex
  */
  public void removeHflex()
  {
    removeTriples( R2bHelper.P_AZC_HFLEX );
  }

  /** hflex
  * Horizontal flex
  */
  public Collection<Integer> getHflex()
  {
    Collection<Integer> values;
    // Raw hflex values; non-literals are skipped.
    Collection<Element> literals = getValues( R2bHelper.P_AZC_HFLEX );
    values = new HashSet<Integer>(literals.size());
    // Every literal is converted with XSD.INT as the target and cast to Integer, which throws
    // ClassCastException if the converter returns another type.
    for( Element literal:literals )
      if( literal.isLiteral() )
        values.add((Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT));
    return values;
  }

  /** hflex
   * Horizontal flex
   */
  @Override
  public Integer getOneHflex() {
    // null when no literal exists; otherwise the first from the HashSet.
    Collection<Integer> all = getHflex();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** hflex
   * Horizontal flex
   */
  @Override
  public boolean hasHflex() {
    // True for any hflex triple.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
  }

  /**
   * Horizontal flex
   */
  public boolean isHflexValid() {
    // Each hflex value must be an XSD.INT literal that getDtMappings accepts; an empty property
    // passes.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        // Datatype presence, datatype equality and converter validity are checked in that order,
        // each only if the one before it passed.
        if (!value.asLiteral().hasDatatype()||
            !XSD.INT.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /** hflex
   * Horizontal flex
   */
  public Collection<InvalidityReason> getHflexInvalidityReasons() {
    // One reason per failing hflex value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_AZC_HFLEX, value, XSD.INT,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // Precedence is NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.INT.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        // Nothing is added for a valid literal.
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
      }
    }
    return reasons;
  }

   /**
   * Some kind of an explanation being drawn on the component
  * Common property
  */
  public void setDescription( String pDescription )
  {
    // Clears descriptions and writes one XSD.STRING literal.
    removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
    getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) );
  }

   /**
   * Some kind of an explanation being drawn on the component
  * Common property
  */
  public void setDescription( Collection<String> pDescription )
  {
    // Clear first, then add each string; an empty collection leaves description unset.
    removeDescription();
    for( String aux:pDescription )
      addDescription( aux );
  }

   /**
   * Some kind of an explanation being drawn on the component
  * Common property
  */
  public void addDescription( String pDescription )
  {
    // Appends another description without removing existing ones.
    getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) );
  }

   /**
   * Some kind of an explanation being drawn on the component
  * Common property
  */
  public void removeDescription( String pDescription )
  {
    // Same predicate and XSD.STRING datatype that addDescription writes with.
    removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
  }

   /**
   * Some kind of an explanation being drawn on the component
  * Common property
  */
  public void removeDescription()
  {
    removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
  }

   /**
   * Some kind of an explanation being drawn on the component
  * Common property
  */
  public Collection<String> getDescription()
  {
    Collection<String> values;
    // Raw description values; non-literals are skipped below.
    Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
    values = new HashSet<String>(literals.size());
    // Only literals are converted; the HashSet collapses equal strings.
    for( Element literal:literals )
      if( literal.isLiteral() )
        values.add((String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING));
    return values;
  }

   /**
    * Some kind of an explanation being drawn on the component
    * Common property
   */
  @Override
  public String getOneDescription() {
    // null when no literal exists; otherwise the first string from the HashSet.
    Collection<String> all = getDescription();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

   /**
    * Some kind of an explanation being drawn on the component
    * Common property
   */
  @Override
  public boolean hasDescription() {
    // True for any description triple, including non-literals.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

   /**
   * Some kind of an explanation being drawn on the component
  * Common property
  */
  public boolean isDescriptionValid() {
    // Every description must be an XSD.STRING literal accepted by getDtMappings; an empty property
    // passes.
    Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value:values) {
      if (!value.isLiteral()) {
         result = false;
      }
      else {
        if (!value.asLiteral().hasDatatype()||
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !this.getDtMappings().isValid(value.asLiteral())) result = false;
      }
      if (!result) break;
    }
    return result;
  }

   /**
   * Some kind of an explanation being drawn on the component
  * Common property
  */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    // One reason per failing description.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value:values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // First failing check wins for each literal.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        // Added only when a check failed.
        if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /** restrictedProperties
  * Returns the properties that are restricted for this type of class; none for this class.
  * @return collection of uris that are restricted properties. 
  */ 
  protected Collection<URIRef> getRestrictedProperties(){
	// Collections.emptySet() is immutable, so a caller that tries to add to the result gets
	// UnsupportedOperationException.
	return Collections.emptySet();  
  }

  /** isValid
  *
  */
  public boolean isValid()
  {
    // A short-circuit chain over the 34 property checks, in the same order as getValidity; it
    // stops at the first invalid property. A property added to this class has to be added both
    // here and in getValidity, or it is silently left out of validation.
    return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isBarValid() && isSpacingValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isSclassValid() && isParentValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOrientValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid();
  }

  /** validity
  *
  */
  public Validity getValidity()
  {
    // Starts with an empty Validity and gathers reasons from every property without stopping
    // early, so it reports all problems at once. When all collectors return empty sets, the
    // Validity has no reasons, which matches isValid returning true.
    Validity validity = new Validity();
    // Properties are visited in the same order as the isValid chain; each collector walks all of
    // its own values.
    for( InvalidityReason reason : getStyleInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getOnRightClickInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getContextInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getOnOKInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getPopupInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getLeftInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getOnMoveInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getDraggableInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getVflexInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getOnCancelInvalidityReasons() )
      validity.addInvalidityReason( reason );
    // The name and description checks apply here like any component property, even though their
    // predicates come from the commons namespace.
    for( InvalidityReason reason : getNameInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getStyleClassInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getTooltipInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getWidthInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getVisibleInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getBarInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getSpacingInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getOnCtrlKeyInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getTooltipTextInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getMoldInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getSclassInvalidityReasons() )
      validity.addInvalidityReason( reason );
    // Parent validity is included, so a bean whose parent node does not resolve to a Container
    // makes the whole Validity report a reason.
    for( InvalidityReason reason : getParentInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getOnDoubleClickInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getTopInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getZIndexInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getHeightInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getOrientInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getOnSizeInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getFocusInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getOnClickInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getOnDropInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getHflexInvalidityReasons() )
      validity.addInvalidityReason( reason );
    for( InvalidityReason reason : getDescriptionInvalidityReasons() )
      validity.addInvalidityReason( reason );
    // Contains the union of all per-property reasons.
    return validity;
  }

  

}
