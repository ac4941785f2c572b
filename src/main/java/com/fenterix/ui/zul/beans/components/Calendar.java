/*
 * Declares a calendar bean type with no members of its own, combining five inherited interfaces.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ValueComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.ChangeListener;

/**
 * Pairs the value property interface with the change listener role and RdfBean.
 */
public abstract interface Calendar extends ZulComponent, AnyGroupChild, ChangeListener, ValueComponent, RdfBean {
  
  // no members as all properties are inherited
  
}
