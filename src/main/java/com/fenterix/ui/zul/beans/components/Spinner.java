/*
 * Describes an input component that holds buttons and can sit in any group. It adds a multi-valued
 * step property of Integer values with the usual accessor family for get, set, remove, presence
 * and validity.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent;
import com.fenterix.ui.zul.beans.components.api.InputComponent;

import java.util.Collection;

public interface Spinner extends AnyGroupChild, ButtonContainerComponent, 
			InputComponent, RdfBean {

   /**
    * Step is typed as a collection of boxed Integer values, and getOneStep returns a single
    * Integer.
    */
   Collection<Integer> getStep();

   void addStep(Integer value);

   void removeStep(Integer value);
	
   void removeStep();

   void setStep(Collection<Integer> value);
	
   void setStep(Integer value);

   Integer getOneStep();

   boolean hasStep();

   boolean isStepValid();

   Collection<InvalidityReason> getStepInvalidityReasons();

	}
