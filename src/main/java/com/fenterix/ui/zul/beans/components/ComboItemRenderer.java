package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * ComboItemRenderer only combines template and combo item behaviour; it adds no properties.
 */
public interface ComboItemRenderer extends TemplateComponent,AbstractComboItem,RdfBean {

	//C_ComboItemRenderer

	//ComboItemRenderer.OPC_COMBO_ITEM_RENDERER
	//from AbstractComboItem

	//ComboItemRenderer.OPC_DESCRIPTION
	//from AbstractComboItem



}
