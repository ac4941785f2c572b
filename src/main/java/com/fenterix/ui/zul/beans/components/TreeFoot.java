/*
 * Groups container, tree-descendant, ZUL component and RDF bean roles under one type, with no
 * members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface TreeFoot extends Container, TreeDescendant, ZulComponent, RdfBean {
  
}
