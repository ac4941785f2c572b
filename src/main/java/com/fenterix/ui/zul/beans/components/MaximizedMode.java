package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Window mode for maximized mode.
 * The maximized mode.
 * @generated
 */
public interface MaximizedMode extends RdfBean {
}
