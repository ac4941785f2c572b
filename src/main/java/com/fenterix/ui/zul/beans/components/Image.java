package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ImageContentComponent;

/**
 * An &lt;image&gt; component displays an image.
 */

public interface Image extends AnyGroupChild, ImageContentComponent, RdfBean {

	

}
