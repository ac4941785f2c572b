package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Interface of component action {@code add-list-items-to-selection}.
 */
public abstract interface AddListItemsToSelection extends ComponentCommand, HasUsing, RdfBean {
  
  // no members as all properties are inherited
  
}
