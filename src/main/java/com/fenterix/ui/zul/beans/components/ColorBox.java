/*
 * Declares nothing itself; combines the disable-state, ZUL component, group-child, change-listener
 * and value contracts with RdfBean, which implementations must all satisfy.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.ValueComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.ChangeListener;

public interface ColorBox
    extends DisableStateComponent, ZulComponent, AnyGroupChild, ChangeListener, ValueComponent, RdfBean
{
}
