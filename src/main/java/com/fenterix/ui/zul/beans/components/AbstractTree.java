/*
 * Declares the bean type for a tree purely by aggregation. It adds no members, so every accessor
 * comes from its fourteen supertypes. These mix container and tree-children roles with selection,
 * paging, checkmark and sizing properties, a selection-change listener role, and the RdfBean
 * contract.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.CheckmarkComponent;
import com.fenterix.ui.zul.beans.components.api.FullPagingComponent;
import com.fenterix.ui.zul.beans.components.api.ItemCountProvider;
import com.fenterix.ui.zul.beans.components.api.MultipleSelectionComponent;
import com.fenterix.ui.zul.beans.components.api.RowsSizedComponent;
import com.fenterix.ui.zul.beans.components.api.SelectionCaptureComponent;
import com.fenterix.ui.zul.beans.components.api.SizedByContentComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.SelectionChangeListener;

/**
 * Any class implementing this must supply every inherited method, including the RdfBean ones such
 * as getIdentity and getTriples. Two supertypes declaring the same method with different return
 * types would stop this from compiling.
 */
public abstract interface AbstractTree extends TreeChildrenContainer, Container, RowsSizedComponent, SelectionCaptureComponent, AnyGroupChild, MultipleSelectionComponent, PaginalComponent, CheckmarkComponent, ZulComponent, FullPagingComponent, ItemCountProvider, SizedByContentComponent, SelectionChangeListener, RdfBean {
  
  // no members as all properties are inherited
  
}
