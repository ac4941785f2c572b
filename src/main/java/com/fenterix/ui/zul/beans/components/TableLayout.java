/*
 * Declares a table layout as a container, a group child, a ZUL component and a columns component,
 * with no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ColumnsComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface TableLayout extends  Container, AnyGroupChild, ZulComponent, ColumnsComponent, RdfBean {
	
}
