/*
 * Bodyless bean type merging ColumnIndexGetter, Container, LabelImageComponent,
 * SimpleSpanComponent, GridDescendant and RdfBean, so one value can be passed wherever any of
 * these types is expected.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ColumnIndexGetter;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.SimpleSpanComponent;

public interface Footer
		extends ColumnIndexGetter, Container,
		LabelImageComponent, SimpleSpanComponent, GridDescendant, RdfBean {
}
