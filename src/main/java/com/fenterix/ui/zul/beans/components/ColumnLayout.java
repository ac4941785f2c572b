/*
 * Adds no members; an implementation is at once a Container, ZUL component, group child and
 * RdfBean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface ColumnLayout
    extends Container, ZulComponent, AnyGroupChild, RdfBean
{
}
