package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.AutodropComponent;
import com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent;
import com.fenterix.ui.zul.beans.components.api.OpenComponent;
import com.fenterix.ui.zul.beans.components.api.TextBox;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;

/**
 * Beans interface of class {@code BandBox}. This interface extends the interface list
 * which provide access to the properties of the bean. Please have a look into 
 * the properties of the extended interfaces for further details.
 */

public interface BandBox 
  extends AutodropComponent, Container, OpenCloseListener, TextBox, OpenComponent, AnyGroupChild, ButtonContainerComponent, AbstractComboBoxBandBoxInputBoxUnion, RdfBean {
  
}
