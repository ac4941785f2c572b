/*
 * Marks an RDF bean as a child within a tree and adds no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface	TreeDescendant
extends				Child, RdfBean
{
	/* (no methods overridden) */
}
