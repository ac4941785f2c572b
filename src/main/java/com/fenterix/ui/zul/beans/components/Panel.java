/*
 * Declares the bean contract for a panel, mixing in many component and event-listener interfaces
 * along with CaptionContainer and RdfBean. On top of these it defines three single-valued Boolean
 * flags: framable, floatable and movable. Each flag has a getter, one setter, remove, has, a
 * validity check and a reasons method. This shape matches the single-valued detailed property of
 * Paging rather than the multi-valued pattern with add and collection setters.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.BorderComponent;
import com.fenterix.ui.zul.beans.components.api.ClosableComponent;
import com.fenterix.ui.zul.beans.components.api.CollapsibleComponent;
import com.fenterix.ui.zul.beans.components.api.MaximizableMinimizableComponent;
import com.fenterix.ui.zul.beans.components.api.MinSizeComponent;
import com.fenterix.ui.zul.beans.components.api.OpenComponent;
import com.fenterix.ui.zul.beans.components.api.TitledComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.BeforeCloseListener;
import com.fenterix.ui.zul.beans.events.MaximizeMinimizeListener;
import com.fenterix.ui.zul.beans.events.MoveListener;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;
import com.fenterix.ui.zul.beans.events.ZIndexListener;

import java.util.Collection;

/**
 * Panels can be used as the containing component of another component.
 */
public interface Panel extends 
						MoveListener,
						BeforeCloseListener,
						ClosableComponent,
						BorderComponent,
						TitledComponent,
						OpenComponent,
						AnyGroupChild,
						ZIndexListener,
						CollapsibleComponent,
						MaximizableMinimizableComponent,
						OpenCloseListener,
						ZulComponent,
						MinSizeComponent,
						MaximizeMinimizeListener,
						CaptionContainer,
						RdfBean {

	/**
	 * Framable has no add or collection setter, so at most one value is exposed, and hasFramable
	 * is the way to tell whether any value is stored at all.
	 */
	public Boolean getFramable();
	
	public void setFramable(Boolean pFramable);
	
	public void removeFramable();
	
	public boolean hasFramable();
	
	public boolean isFramableValid();
	
	public Collection<InvalidityReason> getFramableInvalidityReasons();
	
	public Boolean getFloatable();
	
	public void setFloatable(Boolean pFloatable);
	
	public void removeFloatable();
	
	public boolean hasFloatable();
	
	public boolean isFloatableValid();
	
	public Collection<InvalidityReason> getFloatableInvalidityReasons();
					
	public Boolean getMovable();
	
	public void setMovable(Boolean pMovable);
	
	public void removeMovable();
	
	public boolean hasMovable();
	
	public boolean isMovableValid();
	
	public Collection<InvalidityReason> getMovableInvalidityReasons();

}
