/*
 * Types a Container as an RDF bean and declares no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface TreeChildrenContainer
	
   extends  Container,

            RdfBean {
 }
