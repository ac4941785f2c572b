/*
 * Declares a list cell from column index lookup, list header association, label and image content,
 * span and max length, with no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ColumnIndexGetter;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.MaxlengthComponent;
import com.fenterix.ui.zul.beans.components.api.SimpleSpanComponent;

public interface AbstractListCell extends
			ColumnIndexGetter,
			ListHeaderAssociated,
			LabelImageComponent,
			SimpleSpanComponent,
			MaxlengthComponent,
			RdfBean {

}
