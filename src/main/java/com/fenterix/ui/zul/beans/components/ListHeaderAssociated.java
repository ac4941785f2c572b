package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 *
 * Represents an element of a ZUL list which can have an associated
 *   'listheader' element.
 *
 */
public interface ListHeaderAssociated extends ListDescendant, RdfBean {
	
}
