/*
 * A container of rows that is itself a child, a ZUL component and a visible item counter, exposed
 * as an RDF bean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.VisibleItemCounter;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface Rows extends
    Container, ZulComponent, VisibleItemCounter, Child, RdfBean
{
}
