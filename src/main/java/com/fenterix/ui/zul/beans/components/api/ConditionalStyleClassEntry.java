package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * 
 * <p>This interface, named <code>ConditionalStyleClassEntry</code>, represents a conditional entry. A
 * conditional entry is defined by:
 * <ul>
 * <li>a condition</li>
 * <li>a stylesheet class.</li>
 * </ul>
 * </p>
 * 
 * 
 * 
 * @see com.fenterix.var.beans.Condition
 * 
 */
public interface ConditionalStyleClassEntry
	extends
			ConditionalEntry,
			AddSClassConditionalStyleClassEntryHtmlBasedComponentRemoveSClassUnion,
			RdfBean
{

} // Interface 'ConditionalStyleClassEntry'
