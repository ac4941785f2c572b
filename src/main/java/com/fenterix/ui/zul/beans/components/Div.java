/*
 * Declares a div component bean with no members of its own, joining alignment, container,
 * group-child and RDF bean behaviour.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AlignableComponent;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface Div extends AlignableComponent,Container,ZulComponent,AnyGroupChild,RdfBean {

	//C_Div

}
