/*
 * Joins the value and index selector and model component contracts with AbstractRadioGroup, adding
 * no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

public interface ModelDrivenRadioGroup
	extends com.fenterix.ui.zul.beans.components.api.ValueSelector, com.fenterix.ui.zul.beans.components.api.ModelComponent, com.fenterix.ui.zul.beans.components.AbstractRadioGroup, com.fenterix.ui.zul.beans.components.api.ValueAtIndexSelector, com.fenterix.sw.tools.r2b.RdfBean 
	 {




 }
