package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

/**
 * The content of a panel.
 */
public interface PanelChildren extends 
							Child, 
							Container,
							ZulComponent,
							RdfBean {

}
