/*
 * Declares a button bean type that adds no members; all of its properties and listener roles come
 * from its ten supertypes.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.DirectionalComponent;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.HyperLinkComponent;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.TabindexComponent;
import com.fenterix.ui.zul.beans.events.FocusListener;
import com.fenterix.ui.zul.beans.events.UploadListener;

/**
 * Besides property interfaces for direction, tab index, disabled state, orientation, hyperlink and
 * label/image, it takes upload and focus listener roles alongside RdfBean.
 */
public abstract interface Button extends DirectionalComponent, TabindexComponent, DisableStateComponent, UploadListener, FocusListener, OrientableComponent, HyperLinkComponent, AnyGroupChild, LabelImageComponent, RdfBean {
  
  // no members as all properties are inherited
  
}
