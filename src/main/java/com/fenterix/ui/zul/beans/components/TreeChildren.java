/*
 * Types the container of a tree's items, which provides items and item counts, counts visible
 * items, is a tree descendant and a ZUL component, all as one RDF bean type with no members of its
 * own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ItemCountProvider;
import com.fenterix.ui.zul.beans.components.api.VisibleInTreeComponent;
import com.fenterix.ui.zul.beans.components.api.VisibleItemCounter;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface TreeChildren
	
   extends  Container,

            ZulComponent,

            VisibleInTreeComponent,

            ItemCountProvider,

            TreeItemProvider,

            VisibleItemCounter,

            TreeDescendant,

            RdfBean {
 }
