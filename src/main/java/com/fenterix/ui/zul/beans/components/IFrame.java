/*
 * Joins the alignment, HTML-based, group-child, autohide and content roles with the scrolling and
 * description accessors of IFrameSetScrollingUnion into one RDF bean type, adding no members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AlignableComponent;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.AutohideComponent;
import com.fenterix.ui.zul.beans.components.api.BinContentComponent;
import com.fenterix.ui.zul.beans.components.api.HtmlBasedComponent;

public interface IFrame extends AlignableComponent, HtmlBasedComponent,
		AnyGroupChild, AutohideComponent, BinContentComponent,
		IFrameSetScrollingUnion, RdfBean {

	
}
