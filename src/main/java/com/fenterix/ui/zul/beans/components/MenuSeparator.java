package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

/**
 * A horizontal line to separate menu items.
 * @generated
 */
public interface MenuSeparator extends Child, ZulComponent, RdfBean {
}
