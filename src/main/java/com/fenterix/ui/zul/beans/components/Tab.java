/*
 * Describes a tab that combines index, closable, label-and-image and selectable behaviour, listens
 * for close and selection-change events, and counts as a TabBoxDescendant. It declares no members
 * of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ClosableComponent;
import com.fenterix.ui.zul.beans.components.api.IndexProvider;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.SelectionableComponent;
import com.fenterix.ui.zul.beans.events.CloseListener;
import com.fenterix.ui.zul.beans.events.SelectionChangeListener;

public interface Tab extends IndexProvider, ClosableComponent, CloseListener,	
			LabelImageComponent, TabBoxDescendant, SelectionChangeListener, 
			SelectionableComponent, RdfBean {

	}//interface
