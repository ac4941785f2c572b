package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.HtmlContentComponent;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.TopMostComponent;

/**
 * A menu.
 * @generated
 */
public interface Menu extends Container, LabelImageComponent, TopMostComponent, HtmlContentComponent, Child, RdfBean {
}
