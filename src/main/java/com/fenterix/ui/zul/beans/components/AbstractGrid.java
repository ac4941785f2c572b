/*
 * Declares the grid component contract only by combining other interfaces. These cover paging,
 * selection capture, odd-row styling, frozen container behaviour, content sizing, group
 * membership, both listener roles and RDF bean mapping. It adds no members of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.FullPagingComponent;
import com.fenterix.ui.zul.beans.components.api.OddRowComponent;
import com.fenterix.ui.zul.beans.components.api.SelectionCaptureComponent;
import com.fenterix.ui.zul.beans.components.api.SizedByContentComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.PagingListener;
import com.fenterix.ui.zul.beans.events.SelectionChangeListener;

/**
 * Both listener interfaces are mixed in, so any grid can be passed wherever a PagingListener or
 * SelectionChangeListener is expected.
 */
public interface AbstractGrid extends
			PaginalComponent,
			ZulComponent,
			SelectionCaptureComponent,
			FullPagingComponent,
			OddRowComponent,
			FrozenContainer,
			SizedByContentComponent,
			AnyGroupChild,
			PagingListener,
			SelectionChangeListener,
			RdfBean {
	
}
