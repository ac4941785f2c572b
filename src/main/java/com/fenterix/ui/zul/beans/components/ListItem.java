package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ValueComponent;

/**
 * Combines {@link AbstractListItem}, {@link ValueComponent} and {@link RdfBean}
 * into a single type.
 * @see ValueComponent
 */
public interface ListItem extends AbstractListItem, ValueComponent, RdfBean {
}
