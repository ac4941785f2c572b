/*
 * Marker RDF bean type, implemented by DefaultActionOnShowEnum's fixed immutable individuals.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface DefaultActionOnShow extends RdfBean {

	//C_DefaultActionOnShow

}
