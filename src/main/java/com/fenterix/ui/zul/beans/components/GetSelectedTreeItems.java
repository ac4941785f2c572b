package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/* get all items which are currently selected
 */
public interface GetSelectedTreeItems extends ComponentBasedFunction, RdfBean {


}
