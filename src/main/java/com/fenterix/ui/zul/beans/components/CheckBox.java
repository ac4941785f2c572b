/*
 * Declares nothing of its own; an implementation must provide tab index, disabled and checked
 * state, value, label-image and group-child behaviour together with the CheckListener and RdfBean
 * methods.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.CheckedStateComponent;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.TabindexComponent;
import com.fenterix.ui.zul.beans.components.api.ValueComponent;
import com.fenterix.ui.zul.beans.events.CheckListener;

public interface CheckBox
    extends TabindexComponent, DisableStateComponent, CheckedStateComponent, ValueComponent, LabelImageComponent, AnyGroupChild,
    CheckListener, RdfBean
{
}
