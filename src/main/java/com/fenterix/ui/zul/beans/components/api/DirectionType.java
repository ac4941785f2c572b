/*
 * Marker type that adds no members of its own beyond RdfBean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface DirectionType extends RdfBean
{
}
