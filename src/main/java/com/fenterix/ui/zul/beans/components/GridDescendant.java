/*
 * Types a bean both as a UI child and as an RDF bean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GridDescendant extends Child, RdfBean {

}
