/*
 * Describes a component command that carries a multi-valued usingAsScrolling property of
 * ContentHolder values, and it takes further properties from IFrameSetScrollingUnion. The
 * accessors let a caller replace the values with a collection or a single value, remove one value
 * or call the no-argument overload, and query presence and validity.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Used with the {@link IFrameSetScrollingUnion iFrameSetScrollingUnion} role.
 */
public interface SetScrolling extends ComponentCommand, IFrameSetScrollingUnion, RdfBean {

   /**
    * The getter returns the whole collection, while getOneUsingAsScrolling returns a single
    * ContentHolder for callers that expect only one value.
    */
   Collection<ContentHolder> getUsingAsScrolling();

   void addUsingAsScrolling(ContentHolder value);

   void removeUsingAsScrolling(ContentHolder value);
	
   void removeUsingAsScrolling();

   void setUsingAsScrolling(Collection<ContentHolder> value);
	
   void setUsingAsScrolling(ContentHolder value);

   ContentHolder getOneUsingAsScrolling();

   boolean hasUsingAsScrolling();

   boolean isUsingAsScrollingValid();

   Collection<InvalidityReason> getUsingAsScrollingInvalidityReasons();

	}
