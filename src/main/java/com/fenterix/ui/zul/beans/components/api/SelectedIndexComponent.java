/*
 * Marker type making a component an RDF bean, adding no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface SelectedIndexComponent extends Component, RdfBean
{
}
