/*
 * Declares two multi-valued bean properties shared through this union type: position, holding
 * WindowPositionEnum values, and description, holding strings. Each property gets the same
 * accessor family: a collection getter and a single-value getter, two setter overloads, removal by
 * value or without an argument, a presence check, and a boolean validity check alongside a
 * collection of InvalidityReason.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface SetPositionWindowUnion extends RdfBean {

   /**
    * Position values are limited to the WindowPositionEnum constants by the parameter and return
    * types.
    */
   Collection<WindowPositionEnum> getPosition();

   void addPosition(WindowPositionEnum value);

   void removePosition(WindowPositionEnum value);
	
   void removePosition();

   void setPosition(Collection<WindowPositionEnum> value);
	
   void setPosition(WindowPositionEnum value);

   WindowPositionEnum getOnePosition();

   boolean hasPosition();

   boolean isPositionValid();

   Collection<InvalidityReason> getPositionInvalidityReasons();

   /**
    * Description repeats the position accessor pattern but holds plain strings, so the type itself
    * puts no limit on their content.
    */
   Collection<String> getDescription();

   void addDescription(String value);

   void removeDescription(String value);
	
   void removeDescription();

   void setDescription(Collection<String> value);
	
   void setDescription(String value);

   String getOneDescription();

   boolean hasDescription();

   boolean isDescriptionValid();

   Collection<InvalidityReason> getDescriptionInvalidityReasons();

	}//interface
