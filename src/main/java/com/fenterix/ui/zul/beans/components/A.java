/*
 * Combines direction, tabindex, disable-state, orientation, focus-listener, hyperlink, label-image
 * and group-child contracts with RdfBean into one type. It declares no members of its own, so a
 * class implementing it takes on all of those contracts together.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.DirectionalComponent;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.HyperLinkComponent;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.TabindexComponent;
import com.fenterix.ui.zul.beans.events.FocusListener;

public interface A extends DirectionalComponent, TabindexComponent, DisableStateComponent, OrientableComponent, FocusListener, HyperLinkComponent, LabelImageComponent, AnyGroupChild, RdfBean {
}
