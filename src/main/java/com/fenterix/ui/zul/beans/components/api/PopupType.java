/*
 * Adds no members to RdfBean; the constants of PopupTypeEnum implement it.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface PopupType extends RdfBean {
}
