/*
 * Combines the hover, image and image-provider contracts into one RDF bean type that adds no
 * members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface ImageContentComponent extends HoverComponent,ImageComponent,ImagePropertyComponent, RdfBean{
}
