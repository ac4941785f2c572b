package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * <p>
 * In accordance with the definition in the OWL file a Java-Bean representing a
 * Set Height can carry the following properties:
 * <ul>
 * <li>using - cardinality: 0..1, Type: {@link Height}</li>
 * </ul>
 * This interface can carry properties of at least one association. These are
 * derived union properties.
 * </p>
 */
public interface SetHeight extends HasMeasureUse,
		HtmlBasedComponentSetHeightUnion, RdfBean {

}
