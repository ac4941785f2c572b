/*
 * Declares a list item that is itself a Container, so it can hold children, combined with list
 * descendant status, disabled and checkable states.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.CheckableComponent;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface AbstractListItem extends
			ListDescendant,
			Container,
			ZulComponent,
			DisableStateComponent,
			CheckableComponent,
			RdfBean {

}
