/*
 * Joins AbstractTree and TreeItemProvider in one RDF bean type.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface Tree
	
   extends  AbstractTree,

            TreeItemProvider,

            RdfBean {
 }
