package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Bean view of a hyperlink component with target and href properties, both held as sets of
 * ContentHolder values; getters return an empty collection rather than null when nothing is
 * stored.
 */
public interface HyperLinkComponent
 extends Component, RdfBean {
      // -------------------------------------------------------------------------
      // information for the target property
      /** add a value to the set of values for target. */
      public void addTarget(ContentHolder target);
      
      /** remove this value from the set of values for target. */
      public void removeTarget(ContentHolder target);
      
      /** remove all values from the set of values for target. */
      public void removeTarget();
      
      /** set the values for target. 
        * replaces all current values for this property. */
      public void setTarget(Collection<ContentHolder> target);
      
      /** set the value for target. 
        * replaces all current values for this property. */
      public void setTarget(ContentHolder target);

      
      /** gets the set of values for target. */
      public Collection<ContentHolder> getTarget();

      /** gets a single value for target. Primarily used for accessing a property 
        * with a maximal cardinality of one. If more than one value is present, 
        * any of  these values is returned. If no value is present, null is returned. **/
      public ContentHolder getOneTarget();

      /** checks the presence of a value for target. */
      public boolean hasTarget();
      
      /**checks all values of target for validity. */ 
      public boolean isTargetValid();
      
      /** gets the invalidity reasons for the current values of target. */
      public Collection<InvalidityReason> getTargetInvalidityReasons();

      // -------------------------------------------------------------------------
      // information for the href property
      /** add a value to the set of values for href. */
      public void addHref(ContentHolder href);
      
      /** remove this value from the set of values for href. */
      public void removeHref(ContentHolder href);
      
      /** remove all values from the set of values for href. */
      public void removeHref();
      
      /** set the values for href. 
        * replaces all current values for this property. */
      public void setHref(Collection<ContentHolder> href);
      
      /** set the value for href. 
        * replaces all current values for this property. */
      public void setHref(ContentHolder href);

      
      /** gets the set of values for href. */
      public Collection<ContentHolder> getHref();

      /** gets a single value for href. Primarily used for accessing a property 
        * with a maximal cardinality of one. If more than one value is present, 
        * any of  these values is returned. If no value is present, null is returned. **/
      public ContentHolder getOneHref();

      /** checks the presence of a value for href. */
      public boolean hasHref();
      
      /**checks all values of href for validity. */ 
      public boolean isHrefValid();
      
      /** gets the invalidity reasons for the current values of href. */
      public Collection<InvalidityReason> getHrefInvalidityReasons();

}
