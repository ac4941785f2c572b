/*
 * Types a timeline component as an RDF bean that is a container, a group child, a ZUL component
 * and orientable, and adds no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface Timeline
	
   extends  Container,

            AnyGroupChild,

            ZulComponent,

            OrientableComponent,

            RdfBean {
 }
