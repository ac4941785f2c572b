package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ColumnIndexGetter;
import com.fenterix.ui.zul.beans.components.api.HeaderComponent;
import com.fenterix.ui.zul.beans.components.api.MaxlengthComponent;
import com.fenterix.ui.zul.beans.components.api.SortComponent;
import com.fenterix.ui.zul.beans.events.SortListener;

/**
 *
 * Represents the 'listheader' element of a ZUL list.
 *
 */
public interface ListHeader extends ListDescendant, ColumnIndexGetter, HeaderComponent, SortListener, MaxlengthComponent, SortComponent, RdfBean {
	
}
