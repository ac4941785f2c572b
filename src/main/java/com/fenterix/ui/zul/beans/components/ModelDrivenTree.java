/*
 * Joins the single and multi entity selector and entity page activator contracts with
 * AbstractTree, adding no members itself.
 */
package com.fenterix.ui.zul.beans.components;

public interface ModelDrivenTree
	extends com.fenterix.ui.zul.beans.components.api.MultiEntitySelector, com.fenterix.ui.zul.beans.components.api.EntityPageActivator, com.fenterix.ui.zul.beans.components.AbstractTree, com.fenterix.ui.zul.beans.components.api.EntitySelector, com.fenterix.sw.tools.r2b.RdfBean 
	 {




 }
