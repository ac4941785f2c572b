/*
 * Marks the pack setting as an RDF bean that uses an alignment value.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.HasAlignUse;

public interface SetPack extends HasAlignUse, RdfBean {
}
