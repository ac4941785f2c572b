/*
 * Combines, without declaring any members of its own, the entity and value selector, index
 * selector and page activator contracts with AbstractListBox, so one implementing bean must
 * satisfy all of them together.
 */
package com.fenterix.ui.zul.beans.components;

public interface ModelDrivenListBox
	extends com.fenterix.ui.zul.beans.components.api.MultiEntitySelector, com.fenterix.ui.zul.beans.components.api.EntityPageActivator, com.fenterix.ui.zul.beans.components.api.MultiValueSelector, com.fenterix.ui.zul.beans.components.api.ValueAtIndexSelector, com.fenterix.ui.zul.beans.components.api.ValueSelector, com.fenterix.ui.zul.beans.components.api.EntityAtIndexSelector, com.fenterix.ui.zul.beans.components.api.ValuePageActivator, com.fenterix.ui.zul.beans.components.AbstractListBox, com.fenterix.ui.zul.beans.components.api.EntitySelector, com.fenterix.sw.tools.r2b.RdfBean 
	 {




 }
