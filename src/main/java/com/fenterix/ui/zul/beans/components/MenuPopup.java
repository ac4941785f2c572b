package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;

/**
 * A menu popup.
 * @generated
 */
public interface MenuPopup extends PopupComponent, Container, OpenCloseListener, ZulComponent, Child, RdfBean {
}
