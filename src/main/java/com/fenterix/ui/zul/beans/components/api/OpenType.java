/*
 * An RdfBean subtype that declares no methods of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface OpenType extends RdfBean
{
}
