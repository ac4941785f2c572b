/*
 * Types a Button as an RDF bean and adds no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface ToolBarButton
	
   extends  Button,

            RdfBean {
 }
