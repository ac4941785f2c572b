package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.AutodropComponent;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

import java.util.Collection;

/**
 * A menu bar.
 * @generated
 */
public interface MenuBar extends Container, AutodropComponent, ZulComponent, AnyGroupChild, OrientableComponent, RdfBean {

	/** @generated */	
	Boolean getScrollable();
	
	/** @generated */	
	void setScrollable( Boolean t );
	
	/** @generated */	
	void removeScrollable();

	/** @generated */
	boolean hasScrollable();

	/** @generated */	
	boolean isScrollableValid();

	/** @generated */
	Collection<InvalidityReason> getScrollableInvalidityReasons();
}
