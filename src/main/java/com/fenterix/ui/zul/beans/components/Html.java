package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.HtmlContentComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

/**
 * The &lt;html&gt; component is used to output the content directly into the
 * generated HTML.
 * 
 * It can be used in the inline, block, and repetitive inline group.
 */
public interface Html extends HtmlContentComponent, ZulComponent,
										AnyGroupChild, RdfBean {

}
