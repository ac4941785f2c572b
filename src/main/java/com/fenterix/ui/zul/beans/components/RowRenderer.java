/*
 * Merges the model, row, sort, template and renderer-union interfaces into one RDF bean type that
 * declares no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ModelComponent;
import com.fenterix.var.beans.SortProvider;

public interface RowRenderer extends
    ModelComponent,
    AbstractRow,
    SortProvider,
    TemplateComponent,
    DropDownListItemListItemRendererRowRendererUnion,
    RdfBean
{
}
