/*
 * Declares page-size accessors for a component that is also an RdfBean: add, remove one or all,
 * replace with one value or a collection, get all or one, presence, validity check and invalidity
 * reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface PagingComponent extends Component, RdfBean {



    Collection<Integer>          	getPageSize                   	();

    void                         	addPageSize                   	(Integer pPageSize);

    void                         	removePageSize                	(Integer pPageSize);

    void						removePageSize() ;

    void							setPageSize                   	(Collection<Integer>           	pPageSize                   	);

    void                         	setPageSize                   	(Integer pPageSize);

    /**
     * Returns a single page size taken from the values that getPageSize returns.
     */
    Integer          			getOnePageSize                	();

    boolean                      	hasPageSize                   	();

    boolean                      	isPageSizeValid               	();

    Collection<InvalidityReason> 	getPageSizeInvalidityReasons  	();

}
