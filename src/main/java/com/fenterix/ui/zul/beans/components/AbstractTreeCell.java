/*
 * Declares a tree cell bean type with no members of its own; all of its behaviour is the union of
 * seven inherited interfaces.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ColumnIndexGetter;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.MaxlengthComponent;
import com.fenterix.ui.zul.beans.components.api.SimpleSpanComponent;

/**
 * Combines column index, label/image, span and maxlength properties with TreeDescendant and
 * Container roles.
 */
public abstract interface AbstractTreeCell extends ColumnIndexGetter, Container, LabelImageComponent, SimpleSpanComponent, TreeDescendant, MaxlengthComponent, RdfBean {
  
  // no members as all properties are inherited
  
}
