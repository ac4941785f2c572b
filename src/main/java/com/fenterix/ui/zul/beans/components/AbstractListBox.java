/*
 * Declares the list box contract only by combining interfaces, with no members of its own. It
 * extends every interface AbstractGrid extends, and adds tab index, row sizing, max length,
 * multiple selection, disabled state, checkmarks and an item count.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.CheckmarkComponent;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.FullPagingComponent;
import com.fenterix.ui.zul.beans.components.api.ItemCountProvider;
import com.fenterix.ui.zul.beans.components.api.MaxlengthComponent;
import com.fenterix.ui.zul.beans.components.api.MultipleSelectionComponent;
import com.fenterix.ui.zul.beans.components.api.OddRowComponent;
import com.fenterix.ui.zul.beans.components.api.RowsSizedComponent;
import com.fenterix.ui.zul.beans.components.api.SelectionCaptureComponent;
import com.fenterix.ui.zul.beans.components.api.SizedByContentComponent;
import com.fenterix.ui.zul.beans.components.api.TabindexComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.PagingListener;
import com.fenterix.ui.zul.beans.events.SelectionChangeListener;

/**
 * Sharing all of AbstractGrid's super-interfaces means code written against those shared
 * interfaces accepts both, though an AbstractListBox is not an AbstractGrid.
 */
public interface AbstractListBox extends
			TabindexComponent,
			RowsSizedComponent,
			SelectionCaptureComponent,
			FrozenContainer,
			AnyGroupChild,
			PagingListener,
			MaxlengthComponent,
			MultipleSelectionComponent,
			PaginalComponent,
			ZulComponent,
			DisableStateComponent,
			CheckmarkComponent,
			FullPagingComponent,
			OddRowComponent,
			ItemCountProvider,
			SizedByContentComponent,
			SelectionChangeListener,
			RdfBean {

}
