/*
 * Base RDF bean type for scrolling settings, implemented by ScrollingTypeEnum.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface ScrollingType extends RdfBean {
}
