/*
 * Joins AbstractRadioGroup with RdfBean as the radio group type.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface RadioGroup extends AbstractRadioGroup, RdfBean {
}
