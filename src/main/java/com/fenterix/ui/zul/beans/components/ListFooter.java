package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ColumnIndexGetter;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.SimpleSpanComponent;

/**
 *
 * Represents the 'listfooter' element of a ZUL list.
 *
 */
public interface ListFooter extends ColumnIndexGetter, Container, ListHeaderAssociated, LabelImageComponent, SimpleSpanComponent, RdfBean {
	
}
