package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.IsNullSelectionAllowedImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

/**
 * Makes icon, label and content read-only: every add, set and remove override below throws
 * UnsupportedOperationException, and each getter yields at most one value.
 */
public class IsNullSelectionAllowedWrapper extends IsNullSelectionAllowedImpl 
{
	/**
	 * Creates a new IsNullSelectionAllowedWrapper in the pBeanSpace
	 * @param pBeanSpace
	 * @param pIdentity
	 */
	public IsNullSelectionAllowedWrapper (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	} 

	/**
	 * Creates a new IsNullSelectionAllowedWrapper bean and assigns an internal identity
	 * @param pBeanSpace
	 */
	public IsNullSelectionAllowedWrapper (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Ensure icon bean is self-managed
	 */
	public void addIcon(String pIcon) {
		// Throws for any argument, including null.
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/** 
	 * Get via superclass, but return a maximum of one
	 */
	public Collection<String> getIcon() {
		// Both results are immutable. getOneIcon is queried twice, once inside hasIcon.
		return (hasIcon()) ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
	}

	/**
	 * Shortcut method to see if the present bean has an icon
	 * @return
	 */
	public boolean hasIcon() {
		return (getOneIcon() != null);
	}
	
	/**
	 * Shortcut method to see if the present bean has a label
	 * @return
	 */
	public boolean hasLabel()
	{
		// Reports true whatever label value is stored.
		return (true);
	}

	/**
	 * Ensure icon bean is self-managed
	 */
	public void removeIcon() {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * Ensure icon bean is self-managed
	 */
	public void removeIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * Ensure label bean is self-managed
	 */
	public void removeLabel() 
	{
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}

	/**
	 * Ensure icon bean is self-managed
	 */
	public void setIcon(Collection<String> pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}

	/**
	 * Ensure icon bean is self-managed
	 */
	public void setIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}
	
	/**
	 * Ensure label bean is self-managed
	 */
	public void setLabel(String pLabel) 
	{
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}
	
	/**
	 * Ensure content bean is self-managed
	 */
	public void addContent (ContentDescription pContent)
	{
		throw new UnsupportedOperationException ("Not Allowed to modify content");
	}

	/**
	 * Get the single content returned by getOneContent
	 */
	public Collection<ContentDescription> getContent() {
		return (hasContent()) ? Collections.singleton(getOneContent()) : Collections.EMPTY_SET;
	}

	/**
	 * Shortcut method to see if the present bean has content
	 * @return
	 */
	public boolean hasContent()
	{
		return (getOneContent() != null);
	}

	/**
	 * Ensure content bean is self-managed
	 */
	public void removeContent()
	{
		throw new UnsupportedOperationException ("Not Allowed to modify content");
	}
	
	/**
	 * Ensure content bean is self-managed
	 */
	public void removeContent(ContentDescription pContent)
	{
		throw new UnsupportedOperationException ("Not Allowed to modify content");
	}


	/**
	 * Ensure content bean is self-managed
	 */
	public void setContent (Collection<ContentDescription> pContent)
	{
		throw new UnsupportedOperationException ("Not Allowed to modify content");
	}

	/**
	 * Ensure content bean is self-managed
	 */
	public void setContent (ContentDescription pContent)
	{
		throw new UnsupportedOperationException ("Not Allowed to modify content");
	}

	/**
	 * Override to use Java code here so we can guarantee only one content
	 */
	public ContentDescription getOneContent() 
	{
    		// Content is looked up through the helper's match on R2bHelper.I_VAR_BOOLEAN, and
    		// hasContent and getContent both depend on it. The cast throws ClassCastException if
    		// the match is not a ContentDescription.
    		return ((ContentDescription) getHelper().matchIndividual(R2bHelper.I_VAR_BOOLEAN));
    }

 }
