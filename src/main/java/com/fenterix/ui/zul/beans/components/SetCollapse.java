/*
 * A command that sets a collapse mode, inheriting the collapse and description properties from
 * SetCollapseSplitterUnion. It adds one multi-valued property that names the content holders to
 * use as the collapse value.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface SetCollapse extends
    ComponentCommand, SetCollapseSplitterUnion, RdfBean
{

  /**
   * These accessors follow the usual multi-valued pattern: add and remove single holders, replace
   * them all through either setter, or read one with getOne.
   */
  Collection<ContentHolder> getUsingAsCollapse();
  void addUsingAsCollapse(ContentHolder usingAsCollapse);
  void removeUsingAsCollapse(ContentHolder usingAsCollapse);
  void removeUsingAsCollapse();
  void setUsingAsCollapse(Collection<ContentHolder> usingAsCollapses);
  void setUsingAsCollapse(ContentHolder usingAsCollapse);
  ContentHolder getOneUsingAsCollapse();
  boolean hasUsingAsCollapse();
  boolean isUsingAsCollapseValid();
  Collection<InvalidityReason> getUsingAsCollapseInvalidityReasons();

}
