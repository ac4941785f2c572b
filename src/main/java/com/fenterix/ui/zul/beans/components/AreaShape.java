package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Generic interface for all enumeration beans of class {@code AreaShape}.
 */
public abstract interface AreaShape extends RdfBean {



}
