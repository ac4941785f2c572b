/*
 * Groups sizing, container, ZUL component and tree-descendant roles into one RDF bean type,
 * without declaring members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.SizableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface	TreeCols 
extends	SizableComponent, Container, ZulComponent, TreeDescendant, RdfBean
{
}
