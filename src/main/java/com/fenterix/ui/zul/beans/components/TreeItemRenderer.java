package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ModelComponent;
import com.fenterix.var.beans.SortProvider;

/**
 * Defines a "Tree"-specific layout of content in a <code>TreeItem</code>.
 *
 */
public interface TreeItemRenderer extends AbstractTreeItem, ModelComponent, SortProvider, TemplateComponent, RdfBean{}
