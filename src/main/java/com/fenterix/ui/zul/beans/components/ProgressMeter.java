/*
 * Combines ZulComponent, ValueComponent, AnyGroupChild and RdfBean into one progress meter type
 * that declares no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ValueComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface ProgressMeter extends ZulComponent, ValueComponent, AnyGroupChild, RdfBean {
}
