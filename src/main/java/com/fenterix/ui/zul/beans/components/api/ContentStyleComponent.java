/*
 * Declares the bean contract for a component with two multi-valued string properties, content
 * style and content sclass. Both have the same accessor group: get all, get one, add, remove one
 * or all, set from one value or from a collection, a presence check and validity checks.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Extends RdfBean alongside Component, so implementations also carry the RDF bean operations.
 */
public interface ContentStyleComponent  extends Component, AddContentSClassContentStyleComponentRemoveContentSClassUnion, RdfBean 
{
      
	Collection<String> getContentStyle();

	void addContentStyle(String pContentStyle);

	void removeContentStyle(String pContentStyle);

	void removeContentStyle();

	void setContentStyle(Collection<String> pContentStyle);

	void setContentStyle(String pContentStyle);

	String getOneContentStyle();

	boolean hasContentStyle();

	boolean isContentStyleValid();

	Collection<InvalidityReason> getContentStyleInvalidityReasons();

	Collection<String> getContentSclass();

	void addContentSclass(String pContentSclass);

	void removeContentSclass(String pContentSclass);

	void removeContentSclass();

	void setContentSclass(Collection<String> pContentSclass);

	void setContentSclass(String pContentSclass);

	String getOneContentSclass();

	boolean hasContentSclass();

	boolean isContentSclassValid();

	Collection<InvalidityReason> getContentSclassInvalidityReasons();    
    
}
