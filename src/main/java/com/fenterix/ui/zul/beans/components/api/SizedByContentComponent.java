/*
 * Declares the contract for a component whose sized-by-content Boolean can be read, set, removed
 * and tested for presence, along with a validity check and the reasons it is invalid.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface SizedByContentComponent extends Component, RdfBean {
  // Sized By Content
  public Boolean getSizedByContent();

  public void setSizedByContent(Boolean pSizedByContent);

  public void removeSizedByContent();

  public boolean hasSizedByContent();

  public boolean isSizedByContentValid();

  public Collection< InvalidityReason > getSizedByContentInvalidityReasons();
}
