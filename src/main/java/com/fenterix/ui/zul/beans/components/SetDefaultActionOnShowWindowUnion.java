/*
 * Properties shared by the default-action-on-show command and windows. Both the default actions,
 * drawn from DefaultActionOnShowEnum, and the descriptions are multi-valued, each with get, add,
 * remove, set, get-one, has and validity accessors.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface SetDefaultActionOnShowWindowUnion extends RdfBean {

  /**
   * Unlike the collapse union, this enum property holds a collection, so several default actions
   * can be set at once.
   */
  Collection<DefaultActionOnShowEnum> getDefaultActionOnShow();
  void addDefaultActionOnShow(DefaultActionOnShowEnum defaultActionOnShow);
  void removeDefaultActionOnShow
    (DefaultActionOnShowEnum defaultActionOnShow);
  void removeDefaultActionOnShow();
  void setDefaultActionOnShow
    (Collection<DefaultActionOnShowEnum> defaultActionsOnShow);
  void setDefaultActionOnShow
    (DefaultActionOnShowEnum defaultActionOnShow);
  DefaultActionOnShowEnum getOneDefaultActionOnShow();
  boolean hasDefaultActionOnShow();
  boolean isDefaultActionOnShowValid();
  Collection<InvalidityReason> getDefaultActionOnShowInvalidityReasons();

  /**
   * The description accessors match those in the other union interfaces in this package.
   */
  Collection<String> getDescription();
  void addDescription(String description);
  void removeDescription(String description);
  void removeDescription();
  void setDescription(Collection<String> descriptions);
  void setDescription(String description);
  String getOneDescription();
  boolean hasDescription();
  boolean isDescriptionValid();
  Collection<InvalidityReason> getDescriptionInvalidityReasons();

}
