package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ModelComponent;

/**
 * A combobox.
 * A combobox uses a text box to enter a selection. It also provides a popup to select from a list of predefined choices, 
 * and the prefix of each item that starts with what the user enters is highlighted.
 * @generated
 */
public interface ModelDrivenComboBox extends AbstractComboBox, Container, ModelComponent, RdfBean {
}
