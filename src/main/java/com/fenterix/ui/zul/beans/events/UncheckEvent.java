/*
 * Marker interface for an uncheck event exposed as an RDF-backed bean.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface UncheckEvent extends ZulEvent, RdfBean{

}
