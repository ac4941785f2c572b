package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.HtmlContentComponent;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;

/**
 * ComboItem declares nothing itself; image, label, description and HTML content are inherited.
 */
public interface ComboItem extends HtmlContentComponent,AbstractComboItem,LabelImageComponent,RdfBean {

	//C_ComboItem

	//ComboItem.OPC_IMAGE
	//from LabelImageComponent

	//ComboItem.OPC_LABEL
	//from LabelImageComponent

	//ComboItem.OPC_DESCRIPTION
	//from AbstractComboItem

	//ComboItem.OPC_HTML_CONTENT
	//from HtmlContentComponent

}
