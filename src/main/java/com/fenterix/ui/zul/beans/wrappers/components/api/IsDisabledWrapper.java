package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.IsDisabledImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

/**
 * An empty Rdf2Bean definition for IsDisabled Interface implementation.
 * Use this wrapper for Beans that do not need to implements some features.
 */
public class IsDisabledWrapper extends IsDisabledImpl {
			
	/**
	 * Instantiates a new isDisabled wrapper.
	 *
	 * @param pBeanSpace 
	 * @param pIdentity 
	 */
	public IsDisabledWrapper( RdfBeanSpace pBeanSpace, final Element pIdentity ) {
		super( pBeanSpace, pIdentity );
	}
	
	/**
	 * Instantiates a new isDisabled wrapper.
	 *
	 * @param pBeanSpace 
	 */
	public IsDisabledWrapper( RdfBeanSpace pBeanSpace ) {
		super( pBeanSpace );
	}

	@Override
	public void addIcon(String pIcon) {
		// Icons cannot be changed through this wrapper; every icon mutator throws
		// UnsupportedOperationException.
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}	

	@Override
	public Collection<String> getIcon() {
		// Both results are immutable, so callers must not add to them; when there is no icon the
		// shared empty set is returned.
		return hasIcon() ? Collections.singleton( getOneIcon( ) ) : Collections.EMPTY_SET;
	}		

	@Override
	public boolean hasIcon() {
		return getOneIcon( ) != null;
	}		
	
	@Override
	public boolean hasLabel() {
		// Always reports a label, whatever the bean holds.
		return true;
	}	
	
	@Override
	public void removeIcon() {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}	

	@Override
	public void removeIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}	
	
	@Override
	public void removeLabel() {
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}		

	@Override
	public void setIcon(Collection<String> pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}
	@Override
	public void setIcon(String pIcon) {
		throw new UnsupportedOperationException("Not Allowed to Modify icon");
	}	
	
	@Override
	public void setLabel(String pLabel) {
		throw new UnsupportedOperationException("Not Allowed to Modify label");
	}	
	
	@Override
	public void addContent( ContentDescription pContent ) {
		// Content is read-only too; all add, remove and set variants throw.
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public Collection<ContentDescription> getContent( ) {
		return hasContent( ) ? Collections.singleton( getOneContent( ) ) : Collections.EMPTY_SET ;
	}

	@Override
	public boolean hasContent() {
		// The content is looked up again on each call, so the answer follows the helper's current
		// match.
		return getOneContent( ) != null;
	}
	@Override
	public void removeContent() {
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public void removeContent( ContentDescription pContent ) {
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public void setContent( Collection<ContentDescription> pContent){
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public void setContent( ContentDescription pContent ) {
		throw new UnsupportedOperationException("Not Allowed to modify content");
	}

	@Override
	public ContentDescription getOneContent( ) {		
		// Content is not kept on this bean; each call looks it up through the helper by matching
		// I_VAR_BOOLEAN, and the cast throws ClassCastException if the match is of another type.
		return (ContentDescription) getHelper().matchIndividual( R2bHelper.I_VAR_BOOLEAN );	
	}
}
