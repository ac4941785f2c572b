package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * RdfBean class for entity ColumnIndexGetter.
 * 
 */
public interface ColumnIndexGetter  extends Component, RdfBean {



}
