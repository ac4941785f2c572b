/*
 * Marker type for paging position values as RDF beans, adding no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface PagingPositionType extends RdfBean
{
  
}
