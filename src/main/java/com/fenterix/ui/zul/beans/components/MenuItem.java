package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.CheckedStateComponent;
import com.fenterix.ui.zul.beans.components.api.CheckmarkComponent;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.HyperLinkComponent;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.ui.zul.beans.components.api.TopMostComponent;
import com.fenterix.ui.zul.beans.events.CheckListener;
import com.fenterix.ui.zul.beans.events.UploadListener;

import java.util.Collection;

/**
 * A menu item.
 * @generated
 */
public interface MenuItem extends DisableStateComponent, TopMostComponent, CheckmarkComponent, UploadListener, Child, CheckedStateComponent, HyperLinkComponent, LabelImageComponent, CheckListener, RdfBean {

	/** @generated */	
	Boolean getAutocheck();
	
	/** @generated */	
	void setAutocheck( Boolean t );
	
	/** @generated */	
	void removeAutocheck();

	/** @generated */
	boolean hasAutocheck();

	/** @generated */	
	boolean isAutocheckValid();

	/** @generated */
	Collection<InvalidityReason> getAutocheckInvalidityReasons();
}
