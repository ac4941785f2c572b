/*
 * Combines the alignable, container, ZUL component, group-child and orientable contracts in one
 * RDF bean type for a toolbar, adding no members beyond them.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AlignableComponent;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface ToolBar
	
   extends  AlignableComponent,

            Container,

            ZulComponent,

            AnyGroupChild,

            OrientableComponent,

            RdfBean {
 }
