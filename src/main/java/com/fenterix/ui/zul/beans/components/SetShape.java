/*
 * Describes a component command with a multi-valued usingAsShape property of ContentHolder values,
 * and it takes further properties from AreaSetShapeUnion. Each accessor follows the shared bean
 * pattern: collection and single-value forms for get and set, removal by value or without an
 * argument, a presence check, and validity reported both as a boolean and as InvalidityReason
 * entries.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Used with the {@link AreaSetShapeUnion areaSetShapeUnion} role.
 */
public interface SetShape extends ComponentCommand, AreaSetShapeUnion, RdfBean {
	
   /**
    * The validity check and the invalidity reasons are separate calls, so a caller needing both
    * makes two calls.
    */
   Collection<ContentHolder> getUsingAsShape();
   
   void addUsingAsShape(ContentHolder value);
   
   void removeUsingAsShape(ContentHolder value);
	
   void removeUsingAsShape();
   
   void setUsingAsShape(Collection<ContentHolder> value);
	
   void setUsingAsShape(ContentHolder value);
   
   ContentHolder getOneUsingAsShape();
   
   boolean hasUsingAsShape();
   
   boolean isUsingAsShapeValid();
   
   Collection<InvalidityReason> getUsingAsShapeInvalidityReasons();

	}
