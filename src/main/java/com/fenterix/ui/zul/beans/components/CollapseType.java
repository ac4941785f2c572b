/*
 * Empty RdfBean subtype that CollapseTypeEnum implements for its fixed individuals.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface CollapseType
    extends RdfBean
{
}
