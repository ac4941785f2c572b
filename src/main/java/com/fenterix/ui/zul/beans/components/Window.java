/*
 * Declares a window bean by combining many component and listener interfaces with RdfBean, and
 * adds two Boolean properties of its own, forceScrollbars and shadow. Both properties follow the
 * same six-method contract: get, set, remove, has, a validity check and a collection of invalidity
 * reasons. This lets an implementation validate each property on its own and merge the reasons
 * into an overall result.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.UserInteraction;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.BorderComponent;
import com.fenterix.ui.zul.beans.components.api.ClosableComponent;
import com.fenterix.ui.zul.beans.components.api.ContentStyleComponent;
import com.fenterix.ui.zul.beans.components.api.MaximizableMinimizableComponent;
import com.fenterix.ui.zul.beans.components.api.MinSizeComponent;
import com.fenterix.ui.zul.beans.components.api.SizableComponent;
import com.fenterix.ui.zul.beans.components.api.TitledComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.BeforeCloseListener;
import com.fenterix.ui.zul.beans.events.MaximizeMinimizeListener;
import com.fenterix.ui.zul.beans.events.MoveListener;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;
import com.fenterix.ui.zul.beans.events.ZIndexListener;

import java.util.Collection;

public interface Window extends MoveListener, BeforeCloseListener, ClosableComponent, BorderComponent, TitledComponent, SizableComponent, ContentStyleComponent, ZIndexListener, MaximizableMinimizableComponent, ZulComponent, OpenCloseListener, MinSizeComponent, MaximizeMinimizeListener, UserInteraction, SetDefaultActionOnShowWindowUnion, SetPositionWindowUnion, RdfBean{
	
	/**
	 * Declared as a boxed Boolean, which leaves room for a null result when the property is unset;
	 * hasForceScrollbars is the separate presence check.
	 */
	public Boolean getForceScrollbars();
	
	public void setForceScrollbars(Boolean pForceScrollbars);
	
	public void removeForceScrollbars();
	
	public boolean hasForceScrollbars();
	
	public boolean isForceScrollbarsValid();
	
	public Collection<InvalidityReason> getForceScrollbarsInvalidityReasons();
	
	public Boolean getShadow();
	
	public void setShadow(Boolean pShadow);
	
	public void removeShadow();
	
	public boolean hasShadow();
	
	public boolean isShadowValid();
	
	public Collection<InvalidityReason> getShadowInvalidityReasons();
}
