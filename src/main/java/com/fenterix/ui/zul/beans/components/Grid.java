/*
 * Marks a grid as an RDF bean that also has AbstractGrid's contract.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface Grid extends AbstractGrid, RdfBean {

}
