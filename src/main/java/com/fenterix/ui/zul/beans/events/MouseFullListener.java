/*
 * Combines the Component, MouseListener, DoubleClickListener and RdfBean contracts into one type
 * without adding members.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface MouseFullListener extends Component, MouseListener, DoubleClickListener, RdfBean {

}
