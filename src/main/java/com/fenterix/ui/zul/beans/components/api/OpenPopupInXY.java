/*
 * Joins ComponentCommand, HasCoordenateUse and RdfBean into one type, adding no methods.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface OpenPopupInXY extends ComponentCommand, HasCoordenateUse, RdfBean 
{
}
