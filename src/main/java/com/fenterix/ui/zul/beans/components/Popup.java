package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;

/**
 * A Popup is a panel of components that can appear anywhere within a browser window.
 */
public interface Popup extends 
						PopupComponent,
						Container,
						OpenCloseListener,
						ZulComponent,
						Child,
						RdfBean {

}
