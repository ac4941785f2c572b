package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 *************************************************
 * This is a public interface of a <em>GetPack</em> individual.
 */
public interface GetPack extends ComponentBasedFunction, RdfBean {
} //interface GetPack
