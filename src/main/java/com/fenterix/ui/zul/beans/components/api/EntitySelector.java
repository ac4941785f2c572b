/*
 * Combines the Component and RdfBean contracts without adding members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface EntitySelector extends Component, RdfBean
{

}
