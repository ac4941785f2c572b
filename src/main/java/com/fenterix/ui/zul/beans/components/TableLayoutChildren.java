/*
 * Combines span, container, ZUL component and child roles into one bean type that declares no
 * members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.SpanComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface TableLayoutChildren extends SpanComponent, Container, ZulComponent, Child, RdfBean {
	
}
