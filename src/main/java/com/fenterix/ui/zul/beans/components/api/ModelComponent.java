package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * A component whose data comes from ContentHolder providers attached as model providers.
 */
public interface ModelComponent extends Component, RdfBean {
			
	/**
	 * provide model data
	 */
	public abstract Collection<ContentHolder> getModelProvider();
		
	/**
	 * provide model data
	 */
	public abstract void addModelProvider(ContentHolder pModelProvider);
	
	/**
	 * Removes only the given provider; any others stay attached.
	 */
	public abstract void removeModelProvider(ContentHolder pModelProvider);
	
	/**
	 * Removes all model providers, leaving none.
	 */
	public abstract void removeModelProvider();
	
	/**
	 * provide model data
	 */
	public abstract void setModelProvider(Collection<ContentHolder> pModelProvider);
	
	/**
	 * provide model data
	 */
	public abstract void setModelProvider(ContentHolder pModelProvider);
	
	/**
	 * provide model data
	 */
	public abstract ContentHolder getOneModelProvider();
	
	/**
	 * check presence according to cardinality
	 */
	public abstract boolean hasModelProvider();
	
	/**
	 * Check constraints of cardinality and literal range violation
	 */
	public abstract boolean isModelProviderValid();
	
	/**
	 * Syntax check of cardinality and literal range violation
	 */
	public abstract Collection<InvalidityReason> getModelProviderInvalidityReasons();
}
