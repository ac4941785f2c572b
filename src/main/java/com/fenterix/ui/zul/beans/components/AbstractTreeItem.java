/*
 * Declares a tree item bean type that adds no members and takes all of its properties from eight
 * supertypes.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.CheckableComponent;
import com.fenterix.ui.zul.beans.components.api.OpenComponent;
import com.fenterix.ui.zul.beans.components.api.VisibleItemCounter;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;

/**
 * Shares TreeChildrenContainer with AbstractTree and TreeDescendant with AbstractTreeCell, so code
 * that accepts either supertype also accepts items.
 */
public abstract interface AbstractTreeItem extends TreeChildrenContainer, OpenCloseListener, ZulComponent, OpenComponent, VisibleItemCounter, TreeDescendant, CheckableComponent, RdfBean {
  
  // no members as all properties are inherited
  
}
