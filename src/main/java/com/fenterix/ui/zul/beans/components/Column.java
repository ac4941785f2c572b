/*
 * Adds no members; merges column-index lookup, header, sort and sort-listener contracts with
 * GridDescendant and RdfBean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ColumnIndexGetter;
import com.fenterix.ui.zul.beans.components.api.HeaderComponent;
import com.fenterix.ui.zul.beans.components.api.SortComponent;
import com.fenterix.ui.zul.beans.events.SortListener;

public interface Column
    extends ColumnIndexGetter, HeaderComponent, SortListener, SortComponent, GridDescendant, RdfBean
{
}
