/*
 * Combines column index, header, maxlength and tree-descendant contracts into one RDF bean type,
 * adding no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ColumnIndexGetter;
import com.fenterix.ui.zul.beans.components.api.HeaderComponent;
import com.fenterix.ui.zul.beans.components.api.MaxlengthComponent;

public interface TreeCol extends ColumnIndexGetter, HeaderComponent, MaxlengthComponent, TreeDescendant, RdfBean {

}
