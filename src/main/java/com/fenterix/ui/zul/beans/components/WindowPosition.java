/*
 * Marker type for window position beans; it declares nothing beyond RdfBean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface WindowPosition extends RdfBean{
	
}
