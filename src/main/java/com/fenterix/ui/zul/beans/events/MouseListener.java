/*
 * Declares no members; combines Component, RightClickLIstener, ClickListener and RdfBean.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface MouseListener extends Component,RightClickLIstener,ClickListener,RdfBean {
}
