/*
 * Declares a component bean that carries onColSize event beans, with the same accessor set used
 * for multi-valued properties: get, add, remove one or all, set from a collection or a single
 * event, first value, presence check, and range validation with reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface ColSizeListener extends Component, RdfBean {

   public Collection<ColSizeEvent> getOnColSize();
   public void addOnColSize(ColSizeEvent pOnColSize);
   public void removeOnColSize(ColSizeEvent pOnColSize);
   public void removeOnColSize();
   public void setOnColSize(Collection<ColSizeEvent> pOnColSize);
   public void setOnColSize(ColSizeEvent pOnColSize);
   public ColSizeEvent getOneOnColSize();
   public boolean hasOnColSize();
   public boolean isOnColSizeValid();
   public Collection<InvalidityReason> getOnColSizeInvalidityReasons();

}
