/*
 * Combines the component, open/close listener and RDF bean contracts into one type, declaring
 * nothing of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;

public interface PopupComponent extends Component, OpenCloseListener, RdfBean
  {
  }
