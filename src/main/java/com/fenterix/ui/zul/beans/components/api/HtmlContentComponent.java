package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Bean view of a component whose content comes from an html provider; the property is stored as a
 * set, but the implementation treats more than one provider as invalid, so callers should use
 * setHtmlProvider to keep at most one.
 */
public interface HtmlContentComponent
 extends Component, RdfBean {
      // -------------------------------------------------------------------------
      // information for the html provider property
      /** add a value to the set of values for the html provider. */
      public void addHtmlProvider(ContentHolder htmlProvider);
      
      /** remove this value from the set of values for the html provider. */
      public void removeHtmlProvider(ContentHolder htmlProvider);
      
      /** remove all values from the set of values for the html provider. */
      public void removeHtmlProvider();
      
      /** set the values for the html provider. 
        * replaces all current values for this property. */
      public void setHtmlProvider(Collection<ContentHolder> htmlProvider);
      
      /** set the value for the html provider. 
        * replaces all current values for this property. */
      public void setHtmlProvider(ContentHolder htmlProvider);

      
      /** gets the set of values for the html provider. */
      public Collection<ContentHolder> getHtmlProvider();

      /** gets a single value for the html provider. Primarily used for accessing a property 
        * with a maximal cardinality of one. If more than one value is present, 
        * any of  these values is returned. If no value is present, null is returned. **/
      public ContentHolder getOneHtmlProvider();

      /** checks the presence of a value for the html provider. */
      public boolean hasHtmlProvider();
      
      /**checks all values of the html provider for validity. */ 
      public boolean isHtmlProviderValid();
      
      /** gets the invalidity reasons for the current values of the html provider. */
      public Collection<InvalidityReason> getHtmlProviderInvalidityReasons();
}
