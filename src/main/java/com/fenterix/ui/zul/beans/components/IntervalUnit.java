/*
 * Declares no members of its own beyond those inherited from RdfBean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface IntervalUnit extends RdfBean {
	
}
