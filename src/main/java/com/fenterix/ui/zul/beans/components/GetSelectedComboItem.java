package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Component based function returning the selected item of a combo box.
 */
public interface GetSelectedComboItem extends ComponentBasedFunction, RdfBean {
}
