package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ModelComponent;

/**
 * A grid whose columns and contents are defined by a ListModel.
 * The model driven grid.
 * @generated
 */
public interface ModelDrivenGrid extends ModelComponent, AbstractGrid, RdfBean {
}
