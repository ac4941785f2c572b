package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.HeaderComponent;
import com.fenterix.ui.zul.beans.components.api.SpanComponent;

/**
 * Beans interface of class {@code AuxHeader}. This interface extends the interface list
 * which provide access to the properties of the bean. Please have a look into 
 * the properties of the extended interfaces for further details.
 */

public interface AuxHeader 
  extends Child, SpanComponent, HeaderComponent, RdfBean {
  
}
