package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ModelComponent;
import com.fenterix.var.beans.SortProvider;

/**
 * Combines the list item, model, sorting and template parts into a single type.
 *
 * @see SortProvider
 * @see RdfBean
 */
public interface ListItemRenderer extends
		AbstractListItem, ModelComponent, SortProvider, TemplateComponent, DropDownListItemListItemRendererRowRendererUnion, RdfBean {
}
