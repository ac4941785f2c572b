/*
 * Combines ComponentCommand and RdfBean into one bean type and declares no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Focus extends ComponentCommand, RdfBean { 

}
