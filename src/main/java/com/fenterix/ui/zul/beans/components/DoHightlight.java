/*
 * Marker type joining component command and RDF bean, adding no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface DoHightlight extends ComponentCommand,RdfBean {

	//C_Do_Highlight

}
