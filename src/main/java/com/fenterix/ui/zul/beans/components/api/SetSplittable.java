package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Command for setting of the splittability of Panel component.
 */
public interface SetSplittable extends ComponentCommand, HasUsing, RdfBean {
}
