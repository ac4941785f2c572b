/*
 * Properties shared by the set-collapse command and splitters: a single collapse enum value and a
 * multi-valued list of description strings. Each property comes with its own validity check and
 * its list of invalidity reasons.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface SetCollapseSplitterUnion extends RdfBean {

  /**
   * Collapse is single-valued, so there are no add or get-one forms, unlike description below.
   */
  CollapseTypeEnum getCollapse();
  void setCollapse(CollapseTypeEnum collapse);
  void removeCollapse();
  boolean hasCollapse();
  boolean isCollapseValid();
  Collection<InvalidityReason> getCollapseInvalidityReasons();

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
