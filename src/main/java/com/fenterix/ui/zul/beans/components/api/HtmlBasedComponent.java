/*
 * Declares the contract for an HTML-based component bean by combining event-listener, component
 * and size interfaces with RdfBean, together with the union interfaces that supply left, top,
 * width and height. Its own accessor families are style, draggable, vflex, sclass, zIndex, focus
 * and hflex. Most families follow the multi-valued pattern also seen in HoverComponentImpl, while
 * focus holds a single Boolean. Several union interfaces declare identical description methods,
 * and Java merges these so that an implementer writes each one once.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.DropListener;
import com.fenterix.ui.zul.beans.events.MouseFullListener;
import com.fenterix.ui.zul.beans.events.MoveListener;
import com.fenterix.ui.zul.beans.events.OkCancelListener;
import com.fenterix.ui.zul.beans.events.SizeDetector;

import java.util.Collection;

/**
 * Declarations with the same signature that come from more than one superinterface, such as
 * getDescription, need only one implementation.
 */
public interface HtmlBasedComponent extends 
        MoveListener,
        OkCancelListener,
        MouseFullListener,
        TooltipTextComponent,
        AbstractComponent,
        SizeDetector,
        DropListener,
        HtmlBasedComponentSetLeftUnion,
        HtmlBasedComponentSetTopUnion,
        HtmlBasedComponentSetWidthUnion,
        HtmlBasedComponentSetHeightUnion,
        AddSClassConditionalStyleClassEntryHtmlBasedComponentRemoveSClassUnion,
        RdfBean {

  
  /**
   * Style values are strings. The family has get-all, add, remove-one, remove-all, two setters,
   * getOne, has and two validity checks.
   */
  public Collection<String> getStyle();

  public void addStyle(String pStyle);

  public void removeStyle(String pStyle);

  public void removeStyle();

  public void setStyle(Collection<String> pStyle);

  public void setStyle(String pStyle);
  
  public String getOneStyle();

  public boolean hasStyle();

  public boolean isStyleValid();
  
  public Collection<InvalidityReason> getStyleInvalidityReasons();
  

  public Collection<String> getDraggable();

  public void addDraggable(String pDraggable);

  public void removeDraggable(String pDraggable);

  public void removeDraggable();

  public void setDraggable(Collection<String> pDraggable);

  public void setDraggable(String pDraggable);
  
  public String getOneDraggable();

  public boolean hasDraggable();

  public boolean isDraggableValid();
  
  public Collection<InvalidityReason> getDraggableInvalidityReasons();
  

  /**
   * Vflex is held as Integer values, with the same set of methods as style.
   */
  public Collection<Integer> getVflex();

  public void addVflex(Integer pVflex);

  public void removeVflex(Integer pVflex);

  public void removeVflex();

  public void setVflex(Collection<Integer> pVflex);

  public void setVflex(Integer pVflex);
  
  public Integer getOneVflex();

  public boolean hasVflex();

  public boolean isVflexValid();
  
  public Collection<InvalidityReason> getVflexInvalidityReasons();
  

  /**
   * Sclass strings are declared here, separately from the conditional add/remove sclass union
   * among the superinterfaces.
   */
  public Collection<String> getSclass();

  public void addSclass(String pSclass);

  public void removeSclass(String pSclass);

  public void removeSclass();

  public void setSclass(Collection<String> pSclass);

  public void setSclass(String pSclass);
  
  public String getOneSclass();

  public boolean hasSclass();

  public boolean isSclassValid();
  
  public Collection<InvalidityReason> getSclassInvalidityReasons();
  

  /**
   * zIndex values are Integers, with the same multi-valued methods.
   */
  public Collection<Integer> getZIndex();

  public void addZIndex(Integer pZIndex);

  public void removeZIndex(Integer pZIndex);

  public void removeZIndex();

  public void setZIndex(Collection<Integer> pZIndex);

  public void setZIndex(Integer pZIndex);
  
  public Integer getOneZIndex();

  public boolean hasZIndex();

  public boolean isZIndexValid();
  
  public Collection<InvalidityReason> getZIndexInvalidityReasons();
  

  /**
   * Focus is single-valued: it has get, set and remove-all, but no add, per-value remove,
   * collection setter or getOne.
   */
  public Boolean getFocus();

  public void setFocus(Boolean pFocus);

  public void removeFocus();

  public boolean hasFocus();

  public boolean isFocusValid();
  
  public Collection<InvalidityReason> getFocusInvalidityReasons();
  

  /**
   * Hflex mirrors vflex, also holding Integer values.
   */
  public Collection<Integer> getHflex();

  public void addHflex(Integer pHflex);

  public void removeHflex(Integer pHflex);

  public void removeHflex();

  public void setHflex(Collection<Integer> pHflex);

  public void setHflex(Integer pHflex);
  
  public Integer getOneHflex();

  public boolean hasHflex();

  public boolean isHflexValid();
  
  public Collection<InvalidityReason> getHflexInvalidityReasons();
}
