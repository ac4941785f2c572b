package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ClosableComponent;
import com.fenterix.ui.zul.beans.components.api.ContentStyleComponent;
import com.fenterix.ui.zul.beans.components.api.OpenComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;

/**
 * A ZUL groupbox component.
 */
public interface GroupBox extends OpenCloseListener, ZulComponent, ClosableComponent,
									  OpenComponent, AnyGroupChild, 
									  CaptionContainer, ContentStyleComponent,
									  RdfBean{

}
