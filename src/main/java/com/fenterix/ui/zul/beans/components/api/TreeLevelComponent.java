package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * This interface defines the Java object linked to the TreeLevelComponent type.
 */
public interface TreeLevelComponent extends Component, RdfBean {
    
}
