/*
 * Interface that joins the component, listener-union and RDF bean types and declares no members of
 * its own.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface RadioCheckListener extends Component, CheckListenerRadioCheckListenerUnion, RdfBean {
	
}
