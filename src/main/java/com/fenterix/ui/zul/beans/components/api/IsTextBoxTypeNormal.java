/*
 * Joins ComponentBasedCondition and RdfBean into one type, declaring no members of its own.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentBasedCondition;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IsTextBoxTypeNormal extends ComponentBasedCondition, RdfBean
{
	// Keine Properties in Verwendung
}
