/*
 * Describes a component command that holds a multi-valued usingAsPos property of ContentHolder
 * values. It also inherits the position and description properties of SetPositionWindowUnion.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface SetPosition extends ComponentCommand, SetPositionWindowUnion, RdfBean {

   /**
    * The usingAsPos accessors follow the same pattern as the inherited ones: collection and
    * single-value setters, removal by value or by the no-argument overload, a presence check, and
    * a validity check paired with a collection of InvalidityReason.
    */
   Collection<ContentHolder> getUsingAsPos();

   void addUsingAsPos(ContentHolder value);

   void removeUsingAsPos(ContentHolder value);
	
   void removeUsingAsPos();

   void setUsingAsPos(Collection<ContentHolder> value);
	
   void setUsingAsPos(ContentHolder value);

   ContentHolder getOneUsingAsPos();

   boolean hasUsingAsPos();

   boolean isUsingAsPosValid();

   Collection<InvalidityReason> getUsingAsPosInvalidityReasons();

	}
