/*
 * Marker interface combining Component and RdfBean, adding no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface ValueAtIndexSelector extends Component, RdfBean
{

}
