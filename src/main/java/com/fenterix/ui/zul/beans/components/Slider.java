/*
 * Describes a slider component that joins page-increment, orientation, scroll-listening and
 * group-child behaviour from its parent interfaces. It adds two multi-valued ContentHolder
 * properties, slidingText and capturePosInto. Both use the same accessor family: collection and
 * single-value get and set, removal by value or without an argument, a presence check, and
 * validity as a boolean with InvalidityReason entries.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.PageIncrementerComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.ScrollListener;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface Slider extends PageIncrementerComponent, ZulComponent, ScrollListener,	
			OrientableComponent, AnyGroupChild, RdfBean {

   /**
    * slidingText holds ContentHolder values rather than strings, so its content is supplied
    * through holders and not as literal text.
    */
   Collection<ContentHolder> getSlidingText();

   void addSlidingText(ContentHolder value);

   void removeSlidingText(ContentHolder value);
	
   void removeSlidingText();

   void setSlidingText(Collection<ContentHolder> value);
	
   void setSlidingText(ContentHolder value);

   ContentHolder getOneSlidingText();

   boolean hasSlidingText();

   boolean isSlidingTextValid();

   Collection<InvalidityReason> getSlidingTextInvalidityReasons();

   /**
    * capturePosInto is also a collection of ContentHolder values, and its accessors mirror the
    * slidingText ones one for one.
    */
   Collection<ContentHolder> getCapturePosInto();

   void addCapturePosInto(ContentHolder value);

   void removeCapturePosInto(ContentHolder value);
	
   void removeCapturePosInto();

   void setCapturePosInto(Collection<ContentHolder> value);
	
   void setCapturePosInto(ContentHolder value);

   ContentHolder getOneCapturePosInto();

   boolean hasCapturePosInto();

   boolean isCapturePosIntoValid();

   Collection<InvalidityReason> getCapturePosIntoInvalidityReasons();

	}
