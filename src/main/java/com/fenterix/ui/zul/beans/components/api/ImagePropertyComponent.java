/*
 * Declares the image-provider property as a ContentHolder reference on a component. It has the
 * standard group of methods: collection getter, add, remove one or all, set from a collection or a
 * single value, single-value getter, presence test, boolean validity check and invalidity reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface ImagePropertyComponent extends Component, RdfBean {
	
	//u:image
    /** Image Provider
     *
     * Image provider. This resource holds the image which is displayed as content of this area.
     *
     */
	public Collection<ContentHolder> getImageProvider();
	public void addImageProvider(ContentHolder pImageProvider);
	public void removeImageProvider(ContentHolder pImageProvider);
	public void removeImageProvider();
	public void setImageProvider(Collection<ContentHolder> pImageProvider);
	public void setImageProvider(ContentHolder pImageProvider);
	public ContentHolder getOneImageProvider();
	public boolean hasImageProvider();
	public boolean isImageProviderValid();
	/**
	 * Gives the causes behind a false isImageProviderValid, one entry per problem found.
	 */
	public Collection<InvalidityReason> getImageProviderInvalidityReasons();


}
