package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * <p>Representation of the rdf type in-popup.</p>
*/
public interface InPopup extends ComponentBasedCondition, RdfBean { 
	
}
