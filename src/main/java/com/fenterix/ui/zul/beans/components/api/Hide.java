/*
 * A component command bean type that adds no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Hide
extends ComponentCommand,RdfBean {

}
