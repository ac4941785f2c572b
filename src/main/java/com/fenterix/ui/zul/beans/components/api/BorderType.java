/*
 * Marker interface for RDF beans that declares no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface BorderType
    extends RdfBean
{
}
