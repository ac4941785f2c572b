/*
 * Declares the accessors a component bean exposes for its onZIndex property, which holds z-index
 * events. It offers read, add, remove, replace and presence methods, plus a validity check and a
 * list of invalidity reasons, in the same shape as the per-property accessors of event beans.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * RdfBean interface for components listening to z-index events.
 */
public interface ZIndexListener
      extends
         Component,
         RdfBean {

   /**
    * The onZIndex property.
    */
   public Collection<ZIndexEvent> getOnZIndex();
   public void addOnZIndex(ZIndexEvent pOnZIndex);
   public void removeOnZIndex(ZIndexEvent pOnZIndex);
   public void removeOnZIndex();
   public void setOnZIndex(Collection<ZIndexEvent> pOnZIndex);
   public void setOnZIndex(ZIndexEvent pOnZIndex);
   public ZIndexEvent getOneOnZIndex();
   public boolean hasOnZIndex();
   public boolean isOnZIndexValid();
   Collection<InvalidityReason> getOnZIndexInvalidityReasons();

}
