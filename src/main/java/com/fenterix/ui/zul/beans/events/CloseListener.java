/*
 * Declares a UI component holding a multi-valued on-close relation to CloseEvent beans, with add,
 * remove, replace, single-value lookup, presence test and range validation of the stored events.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface CloseListener extends Component, RdfBean {

   Collection<CloseEvent> getOnClose();

   void addOnClose(CloseEvent pOnClose);

   void removeOnClose(CloseEvent pOnClose);

   void removeOnClose();

   void setOnClose(Collection<CloseEvent> pOnClose);

   void setOnClose(CloseEvent pOnClose);

   CloseEvent getOneOnClose();

   boolean hasOnClose();

   boolean isOnCloseValid();

   Collection<InvalidityReason> getOnCloseInvalidityReasons();

}
