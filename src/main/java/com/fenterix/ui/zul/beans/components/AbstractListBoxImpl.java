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

@SuppressWarnings({ "unchecked" })
public class AbstractListBoxImpl
  extends AbstractRdfBean
  implements AbstractListBox
{
  // Every RDF type this bean answers to; the set is unmodifiable, so callers of getAssociatedTypes
  // cannot widen it at run time.
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[] { R2bHelper.C_CZC_ABSTRACT_LIST_BOX, R2bHelper.C_AZC_PAGING_COMPONENT, R2bHelper.C_AZC_SELECTION_CAPTURE_COMPONENT, R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZC_FROZEN_CONTAINER, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_CZC_PAGINAL_COMPONENT, R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_AZC_ITEM_COUNT_PROVIDER, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_AZC_CHECKMARK_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_CZE_PAGING_LISTENER, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CONTAINER, R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT, R2bHelper.C_AZC_ODD_ROW_COMPONENT, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_AZC_ROWS_SIZED_COMPONENT, R2bHelper.C_AZC_MAXLENGTH_COMPONENT, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_FULL_PAGING_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT })));
  // The single most specific type, used where one type must be chosen; it is also a member of
  // ASSOCIATED_TYPES.
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ABSTRACT_LIST_BOX;
  
  public AbstractListBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  
  public AbstractListBoxImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }
  
  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }
  
  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }
  
  // Replaces every existing paginal value with exactly one. The removal must come first, or the
  // new triple would be added alongside the old ones.
  public void setPaginal(Paging pPaginal)
  {
    removeTriples(R2bHelper.P_CZC_PAGINAL);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal) });
  }
  
  // Clears first, then adds each element, so an empty collection leaves the property with no
  // values. Duplicates collapse only if the model treats equal triples as one.
  public void setPaginal(Collection<Paging> pPaginal)
  {
    removePaginal();
    for (Paging aux : pPaginal) {
      addPaginal(aux);
    }
  }
  
  // Adds a value without touching existing ones, so the property can hold several values at once.
  public void addPaginal(Paging pPaginal)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal) });
  }
  
  public void removePaginal(Paging pPaginal)
  {
    removeTriple(R2bHelper.P_CZC_PAGINAL, pPaginal);
  }
  
  public void removePaginal()
  {
    removeTriples(R2bHelper.P_CZC_PAGINAL);
  }
  
  public Collection<Paging> getPaginal()
  {
    return getValues(Paging.class, R2bHelper.P_CZC_PAGINAL);
  }
  
  // Returns null when there is no value. With several values, which one comes back depends on the
  // iteration order of getValues and is not fixed here.
  public Paging getOnePaginal()
  {
    Collection<Paging> all = getPaginal();
    if (all.isEmpty()) {
      return null;
    }
    return (Paging)all.iterator().next();
  }
  
  // Checks only that some triple exists for this subject and property. It says nothing about
  // whether the object is a valid Paging.
  public boolean hasPaginal()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_PAGINAL));
  }
  
  // Stops at the first value that is not a Paging bean. A value with no bean in the space, or
  // whose lookup throws, counts as invalid instead of passing the exception on. With no values at
  // all the result stays true.
  public boolean isPaginalValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Paging.class.isAssignableFrom(aux.getClass());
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
  
  // Unlike isPaginalValid, this never stops early: it checks every value and collects one reason
  // per bad value, so an empty result means all values passed. The types are read before the
  // lookup so a reason can still report them if the lookup throws.
  public Collection<InvalidityReason> getPaginalInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
    // Never read; only the reasons collection decides the outcome.
    boolean result = true;
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Paging.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
          }
        }
        else {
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
  
  // The value is written as an xsd:string literal so that isStyleValid and getStyle accept it on
  // read.
  public void setStyle(String pStyle)
  {
    removeTriples(R2bHelper.P_AZC_STYLE);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
  }
  
  public void setStyle(Collection<String> pStyle)
  {
    removeStyle();
    for (String aux : pStyle) {
      addStyle(aux);
    }
  }
  
  public void addStyle(String pStyle)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
  }
  
  // Removes only the literal that matches both the text and the xsd:string type, so an untyped
  // literal with the same text stays.
  public void removeStyle(String pStyle)
  {
    removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
  }
  
  public void removeStyle()
  {
    removeTriples(R2bHelper.P_AZC_STYLE);
  }
  
  // Non-literal values are skipped silently, so this can return fewer strings than hasStyle
  // implies. The result is a set, so literals that convert to the same string collapse into one.
  public Collection<String> getStyle()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
    Collection<String> values = new HashSet(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  public String getOneStyle()
  {
    Collection<String> all = getStyle();
    if (all.isEmpty()) {
      return null;
    }
    return (String)all.iterator().next();
  }
  
  public boolean hasStyle()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
  }
  
  // A value is valid only if it is a literal typed exactly as xsd:string and lexically valid for
  // that type. An untyped literal fails even when its text is plain.
  public boolean isStyleValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
    boolean result = true;
    for (Element value : values) {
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
  
  // Each literal gets at most one reason, checked in order: no datatype, then wrong datatype, then
  // bad lexical form. For example, an untyped literal is reported as NO_TYPE and is never checked
  // for its lexical form.
  public Collection<InvalidityReason> getStyleInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
    // Never read; kept only for symmetry with the validity check.
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  // Same replace pattern as setPaginal: the old right-click handlers are removed before the single
  // new one is stored.
  public void setOnRightClick(MouseEvent pOnRightClick)
  {
    removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
  }
  
  public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
  {
    removeOnRightClick();
    for (MouseEvent aux : pOnRightClick) {
      addOnRightClick(aux);
    }
  }
  
  public void addOnRightClick(MouseEvent pOnRightClick)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
  }
  
  public void removeOnRightClick(MouseEvent pOnRightClick)
  {
    removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
  }
  
  public void removeOnRightClick()
  {
    removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }
  
  public Collection<MouseEvent> getOnRightClick()
  {
    return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }
  
  public MouseEvent getOneOnRightClick()
  {
    Collection<MouseEvent> all = getOnRightClick();
    if (all.isEmpty()) {
      return null;
    }
    return (MouseEvent)all.iterator().next();
  }
  
  public boolean hasOnRightClick()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
  }
  
  // Same rule as isPaginalValid, applied to MouseEvent. A value that cannot be resolved in the
  // space is treated as invalid.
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
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    boolean result = true;
    for (Element value : values)
    {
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
  
  // Replaces every existing context popup with this one.
  public void setContext(PopupComponent pContext)
  {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
  }
  
  public void setContext(Collection<PopupComponent> pContext)
  {
    removeContext();
    for (PopupComponent aux : pContext) {
      addContext(aux);
    }
  }
  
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
  
  public Collection<PopupComponent> getContext()
  {
    return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
  }
  
  public PopupComponent getOneContext()
  {
    Collection<PopupComponent> all = getContext();
    if (all.isEmpty()) {
      return null;
    }
    return (PopupComponent)all.iterator().next();
  }
  
  public boolean hasContext()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
  }
  
  // Same rule as isPaginalValid, applied to PopupComponent.
  public boolean isContextValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;
    for (Element value : values)
    {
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
  
  public Collection<InvalidityReason> getContextInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;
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
  
  // Replaces all OK-key handlers with this one.
  public void setOnOK(KeyEvent pOnOK)
  {
    removeTriples(R2bHelper.P_CZE_ON_OK);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
  }
  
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
  
  public Collection<KeyEvent> getOnOK()
  {
    return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
  }
  
  public KeyEvent getOneOnOK()
  {
    Collection<KeyEvent> all = getOnOK();
    if (all.isEmpty()) {
      return null;
    }
    return (KeyEvent)all.iterator().next();
  }
  
  public boolean hasOnOK()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
  }
  
  // Same rule as isPaginalValid, applied to KeyEvent.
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
  
  public Collection<InvalidityReason> getOnOKInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    boolean result = true;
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
  
  // Disabled is single-valued: it offers no add method, and this always clears the property before
  // writing one xsd:boolean literal.
  public void setDisabled(Boolean pDisabled)
  {
    removeTriples(R2bHelper.P_AZC_DISABLED);
    
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN) });
  }
  
  // Returns null when the property is unset. Because getValue's result is cast with asLiteral, a
  // non-literal value is not filtered out the way getStyle filters it; run isDisabledValid first
  // if the data may be malformed.
  public Boolean getDisabled()
  {
    Element aux = getValue(R2bHelper.P_AZC_DISABLED);
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  public void removeDisabled()
  {
    removeTriples(R2bHelper.P_AZC_DISABLED);
  }
  
  public boolean hasDisabled()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
  }
  
  // Valid only when every value is an xsd:boolean literal with a valid lexical form. Having more
  // than one value is not itself flagged here.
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
  
}
