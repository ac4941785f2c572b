/*
 * Types a tree cell that combines the tree-level, visible-in-tree, column-association and
 * AbstractTreeCell contracts, and declares nothing further.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.TreeLevelComponent;
import com.fenterix.ui.zul.beans.components.api.VisibleInTreeComponent;

public interface TreeCell
	
   extends  TreeLevelComponent,

            VisibleInTreeComponent,

            TreeColAssociated,

            AbstractTreeCell,

            RdfBean {
 }
