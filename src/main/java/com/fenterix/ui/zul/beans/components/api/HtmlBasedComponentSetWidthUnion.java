package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Bean view exposing the width and description properties together; each property is a set of
 * values, and getters return an empty collection rather than null when nothing is stored.
 */
public interface HtmlBasedComponentSetWidthUnion extends RdfBean {
      // -------------------------------------------------------------------------
      // information for the width property
      /** add a value to the set of values for width. */
      public void addWidth(Measure width);
      
      /** remove this value from the set of values for width. */
      public void removeWidth(Measure width);
      
      /** remove all values from the set of values for width. */
      public void removeWidth();
      
      /** set the values for width. 
        * replaces all current values for this property. */
      public void setWidth(Collection<Measure> width);
      
      /** set the value for width. 
        * replaces all current values for this property. */
      public void setWidth(Measure width);

      
      /** gets the set of values for width. */
      public Collection<Measure> getWidth();

      /** gets a single value for width. Primarily used for accessing a property 
        * with a maximal cardinality of one. If more than one value is present, 
        * any of  these values is returned. If no value is present, null is returned. **/
      public Measure getOneWidth();

      /** checks the presence of a value for width. */
      public boolean hasWidth();
      
      /**checks all values of width for validity. */ 
      public boolean isWidthValid();
      
      /** gets the invalidity reasons for the current values of width. */
      public Collection<InvalidityReason> getWidthInvalidityReasons();

      // -------------------------------------------------------------------------
      // information for the description property
      /** add a value to the set of values for description. */
      public void addDescription(String description);
      
      /** remove this value from the set of values for description. */
      public void removeDescription(String description);
      
      /** remove all values from the set of values for description. */
      public void removeDescription();
      
      /** set the values for description. 
        * replaces all current values for this property. */
      public void setDescription(Collection<String> description);
      
      /** set the value for description. 
        * replaces all current values for this property. */
      public void setDescription(String description);

      
      /** gets the set of values for description. */
      public Collection<String> getDescription();

      /** gets a single value for description. Primarily used for accessing a property 
        * with a maximal cardinality of one. If more than one value is present, 
        * any of  these values is returned. If no value is present, null is returned. **/
      public String getOneDescription();

      /** checks the presence of a value for description. */
      public boolean hasDescription();
      
      /**checks all values of description for validity. */ 
      public boolean isDescriptionValid();
      
      /** gets the invalidity reasons for the current values of description. */
      public Collection<InvalidityReason> getDescriptionInvalidityReasons();
}
