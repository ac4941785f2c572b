/*
 * Bodyless bean type combining Container, ZulComponent, Child, GridDescendant and RdfBean; it
 * declares no members itself.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface Foot
		extends Container, ZulComponent,
		Child, GridDescendant, RdfBean {
}
