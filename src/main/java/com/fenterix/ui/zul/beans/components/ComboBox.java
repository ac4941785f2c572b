package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * ComboBox adds no properties of its own; renderer and item come from AbstractComboBox.
 */
public interface ComboBox extends AbstractComboBox,Container,RdfBean {

	//C_ComboBox

	//ComboBox.OPC_COMBO_ITEM_RENDERER
	//from AbstractComboBox

	//ComboBox.OPC_COMBO_ITEM
	//from AbstractComboBox

}
