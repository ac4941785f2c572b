package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface used to provide the 'split' functionality on components.
 */
public interface IsSplittable extends ComponentBasedCondition,RdfBean {

}
