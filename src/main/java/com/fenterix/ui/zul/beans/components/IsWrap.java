package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * RDF Bean wrapping the individuals of type IsWrap.
 */
public interface IsWrap extends ComponentBasedCondition, RdfBean {

}
