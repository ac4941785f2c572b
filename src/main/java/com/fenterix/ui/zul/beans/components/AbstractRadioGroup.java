/*
 * Declares a radio group as a Container with an item count, an orientation and a value. It can
 * also sit in any group and is mapped as an RDF bean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ItemCountProvider;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.ValueComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface AbstractRadioGroup extends
			ItemCountProvider,
			Container,
			ZulComponent,
			AnyGroupChild,
			OrientableComponent,
			ValueComponent,
			RdfBean {

}
