/*
 * Types a TemplateComponent that is also an AbstractTreeCell as an RDF bean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface TreeCellRenderer
	
   extends  TemplateComponent,

            AbstractTreeCell,

            RdfBean {
 }
