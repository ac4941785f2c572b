/*
 * Combines column-index lookup, container, label-and-image, simple span, tree-column association
 * and RDF bean roles into one type with no added members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ColumnIndexGetter;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.SimpleSpanComponent;

public interface TreeFooter extends ColumnIndexGetter, Container, LabelImageComponent, SimpleSpanComponent, TreeColAssociated, RdfBean {
  
}
