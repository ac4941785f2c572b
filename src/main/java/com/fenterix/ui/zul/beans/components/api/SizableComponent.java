/*
 * Contract for a component bean with a boolean sizable property: get/getOne, add/remove, set to
 * one value or many, presence test, validity check and the reasons for invalid values.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface SizableComponent extends Component, RdfBean
{

Collection< Boolean > getSizable();
void addSizable( Boolean pSizable );
void removeSizable( Boolean pSizable );
void removeSizable();
void setSizable( Collection< Boolean > pSizable );
void setSizable( Boolean pSizable);
Boolean getOneSizable();
boolean hasSizable();
boolean isSizableValid();
Collection< InvalidityReason > getSizableInvalidityReasons();


}
