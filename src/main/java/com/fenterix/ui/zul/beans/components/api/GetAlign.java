package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
  * Bean interface that permit to deal with individuals of class 'azc:Getalign'. 
  */
public interface GetAlign extends ComponentBasedFunction, RdfBean {

}
