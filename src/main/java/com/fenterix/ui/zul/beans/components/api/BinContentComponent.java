/*
 * Declares the bean contract for a component whose binary content comes from ContentHolder
 * providers, with multi-valued set, add, remove, read, presence and validity methods for that one
 * property.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * A component whose binary content is supplied by {@link ContentHolder} providers.
 */
public interface BinContentComponent extends Component, RdfBean {

	Collection<ContentHolder> getBinContentProvider();

	void addBinContentProvider(ContentHolder pBinContentProvider);

	void removeBinContentProvider(ContentHolder pBinContentProvider);

	void removeBinContentProvider();

	void setBinContentProvider(Collection<ContentHolder> pBinContentProvider);

	void setBinContentProvider(ContentHolder pBinContentProvider);

	ContentHolder getOneBinContentProvider();

	boolean hasBinContentProvider();

	boolean isBinContentProviderValid();

	/**
	 * Pairs with isBinContentProviderValid, returning reasons instead of a single flag.
	 */
	Collection<InvalidityReason> getBinContentProviderInvalidityReasons();

}
