package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Rdf Bean
 * @see ComponentBasedCondition
 * @see RdfBean
 */
public interface IsSetValueBeforeEvent extends ComponentBasedCondition , RdfBean  {



	
	
	

}
