/*
 * Container that is also an RDF bean; declares no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface TreeItemProvider extends Container, RdfBean {
  
}
