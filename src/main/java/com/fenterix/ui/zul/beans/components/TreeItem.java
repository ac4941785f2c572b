/*
 * Joins tree-level, abstract tree item, value and selection roles with RdfBean, and declares
 * nothing further.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.SelectionableComponent;
import com.fenterix.ui.zul.beans.components.api.TreeLevelComponent;
import com.fenterix.ui.zul.beans.components.api.ValueComponent;

public interface TreeItem extends TreeLevelComponent, AbstractTreeItem, ValueComponent, SelectionableComponent, RdfBean {
  
}
