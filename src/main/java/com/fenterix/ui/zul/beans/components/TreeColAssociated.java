/*
 * Adds no members; joins the tree-descendant and RDF bean contracts.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface TreeColAssociated extends TreeDescendant, RdfBean {

}
