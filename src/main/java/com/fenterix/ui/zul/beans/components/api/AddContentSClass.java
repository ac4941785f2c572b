/*
 * Command bean type that also takes the content style class and description accessors from the
 * union interface it extends.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

public interface AddContentSClass extends ComponentCommand, HasUsing, AddContentSClassContentStyleComponentRemoveContentSClassUnion, RdfBean
{
}
