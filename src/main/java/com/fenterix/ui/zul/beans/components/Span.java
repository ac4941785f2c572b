/*
 * Describes a container component that can sit inside any group, combining Container, ZulComponent
 * and AnyGroupChild with no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface Span extends Container, ZulComponent, AnyGroupChild, RdfBean {

	}
