/*
 * Properties shared by the panel-spacing setter and tab boxes. Both the panel spacing measures and
 * the description strings are multi-valued, and each offers get, add, remove, set, get-one, has,
 * and validity accessors with reasons.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface SetPanelSpacingTabBoxUnion extends RdfBean {

  /**
   * Spacing is stored as Measure objects, so one bean can hold several spacing values.
   */
  Collection<Measure> getPanelSpacing();
  void addPanelSpacing(Measure panelSpacing);
  void removePanelSpacing(Measure panelSpacing);
  void removePanelSpacing();
  void setPanelSpacing(Collection<Measure> panelSpacings);
  void setPanelSpacing(Measure panelSpacing);
  Measure getOnePanelSpacing();
  boolean hasPanelSpacing();
  boolean isPanelSpacingValid();
  Collection<InvalidityReason> getPanelSpacingInvalidityReasons();

  /**
   * The description group mirrors the ones declared in the collapse and default-action unions.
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
