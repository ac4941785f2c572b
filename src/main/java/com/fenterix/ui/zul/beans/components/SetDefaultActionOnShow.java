/*
 * A command that sets the default action on show. It inherits the action and description
 * properties from SetDefaultActionOnShowWindowUnion and adds one multi-valued property naming the
 * content holders to use as that action.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface SetDefaultActionOnShow extends
    ComponentCommand, SetDefaultActionOnShowWindowUnion, RdfBean
{

  /**
   * Holders can be added or removed one at a time, replaced wholesale through either setter, or
   * read singly with getOne. Validity is reported with its reasons.
   */
  Collection<ContentHolder> getUsingAsDefaultActionOnShow();
  void addUsingAsDefaultActionOnShow(ContentHolder usingAsDefaultActionOnShow);
  void removeUsingAsDefaultActionOnShow
    (ContentHolder usingAsDefaultActionOnShow);
  void removeUsingAsDefaultActionOnShow();
  void setUsingAsDefaultActionOnShow
    (Collection<ContentHolder> usingAsDefaultActionOnShows);
  void setUsingAsDefaultActionOnShow
    (ContentHolder usingAsDefaultActionOnShow);
  ContentHolder getOneUsingAsDefaultActionOnShow();
  boolean hasUsingAsDefaultActionOnShow();
  boolean isUsingAsDefaultActionOnShowValid();
  Collection<InvalidityReason> getUsingAsDefaultActionOnShowInvalidityReasons();

}
