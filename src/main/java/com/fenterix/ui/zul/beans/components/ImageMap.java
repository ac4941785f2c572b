package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ImageContentComponent;

/**
 * An image that acts as a container for its clickable areas.
 */

public interface ImageMap extends Container, ImageContentComponent, AnyGroupChild, RdfBean {
	
}
