/*
 * Declares a detail component bean with no members of its own. It combines open state, an
 * open-close listener, content styling, and container and child roles taken from the interfaces it
 * extends.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ContentStyleComponent;
import com.fenterix.ui.zul.beans.components.api.OpenComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;

public interface Detail extends OpenComponent,Container,OpenCloseListener,ZulComponent,Child,ContentStyleComponent,RdfBean {

	//C_Detail

	//Detail.OPC_OPEN_LISTENER
	//from OpenCloseListener

	//Detail.OPC_OPEN
	//from OpenComponent

}
