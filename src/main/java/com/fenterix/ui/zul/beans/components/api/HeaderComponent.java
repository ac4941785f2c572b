/*
 * Combines alignment, label-image and vertical alignment contracts into one bean type with no
 * members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface HeaderComponent
extends AlignableComponent,LabelImageComponent,VerticalAlignableComponent,RdfBean
{
}
