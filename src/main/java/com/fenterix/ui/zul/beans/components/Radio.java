/*
 * Joins AbstractRadio with RdfBean as the radio type and adds nothing.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface Radio extends AbstractRadio, RdfBean {
}
