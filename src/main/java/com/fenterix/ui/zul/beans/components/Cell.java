/*
 * Declares no members of its own; combines alignment, vertical alignment, span, container,
 * group-child and ZUL component contracts with RdfBean, all of which implementations must satisfy.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AlignableComponent;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.SpanComponent;
import com.fenterix.ui.zul.beans.components.api.VerticalAlignableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface Cell
    extends AlignableComponent, SpanComponent, Container, AnyGroupChild, ZulComponent, VerticalAlignableComponent, RdfBean
{
}
