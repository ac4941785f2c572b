package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Java representation of orientType.
 */
public interface OrientType extends RdfBean {

}
