/*
 * Marks a component-based function that is also an RDF bean; it adds no members.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GetSClass extends ComponentBasedFunction,RdfBean {
}
