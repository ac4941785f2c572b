/*
 * Declares no members of its own; it only joins the tree-level, container, ZUL component,
 * tree-descendant and RdfBean types.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.TreeLevelComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface TreeRow extends TreeLevelComponent, Container, ZulComponent, TreeDescendant, RdfBean{}
