/*
 * Bodyless bean type adding only RdfBean to the Container members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface FrozenContainer extends Container, RdfBean {
}
