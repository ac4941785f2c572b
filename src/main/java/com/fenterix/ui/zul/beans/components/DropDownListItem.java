package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.HtmlContentComponent;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.var.beans.SortProvider;

/**
 * DropDownListItem declares nothing itself; all properties, including the sort attribute, come
 * from its supertypes.
 */
public interface DropDownListItem extends LabelImageComponent,HtmlContentComponent,SortProvider,TemplateComponent,AbstractComboItem,DropDownListItemListItemRendererRowRendererUnion,RdfBean {

	//C_DropDownListItem

	//DropDownListItem.OPC_IMAGE
	//from LabelImageComponent

	//DropDownListItem.OPC_LABEL
	//from LabelImageComponent

	//DropDownListItem.OPC_DESCRIPTION
	//from AbstractComboItem

	//DropDownListItem.OPC_HTML_CONTENT
	//from HtmlContentComponent

	//DropDownListItem.OPC_SORT_ATTTRIBUTE
	//from SortProvider

}
