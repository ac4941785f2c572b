package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collection;
import java.util.Collections;

/**Wrapper for beans of type StopPropagation; label and icon are read-only.
 */
public class StopPropagationWrapper
       extends
       com.fenterix.ui.zul.beans.events.StopPropagationImpl {


     /**
      *  Constructs an instance of wrapper <code>StopPropagationWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public StopPropagationWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>StopPropagationWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public StopPropagationWrapper ( RdfBeanSpace pBeanSpace ) {
              super(  pBeanSpace );
     } // end constructor StopPropagationWrapper

    /**
     * Always reports a label, whatever the bean space holds, so callers never take a no-label
     * path.
     */
    @Override
    public boolean hasLabel(){
       return true;
    } // end hasLabel



    @Override
    public void removeLabel(){

       // The label is read-only here; any attempt to clear it fails with
       // UnsupportedOperationException.
       throw new UnsupportedOperationException( "Not Allowed to Modify label" );
    } // end removeLabel


    @Override
    public void setLabel( String pLabel ){

       // Setting the label fails the same way, so the label can only come from the superclass.
       throw new UnsupportedOperationException( "Not Allowed to Modify label" );
    } // end setLabel
    @Override
    public Collection<String> getIcon( ){

          // Icon is treated as single-valued: at most one element, taken from getOneIcon; an empty
          // set when that is null.
          return  hasIcon() ? Collections.singleton( getOneIcon() )
                  : Collections.EMPTY_SET;
    } // end getIcon

    @Override
    public void addIcon( String pIcon ){
       // All icon mutators throw, so the icon can't be changed through this wrapper.
       throw new UnsupportedOperationException( "Not Allowed to Modify icon" );
    } // end addIcon

    @Override
    public void setIcon( String pIcon ){

       throw new UnsupportedOperationException( "Not Allowed to Modify icon" );
    } // end setIcon

    @Override
    public void setIcon( Collection<String> pIcon ){
       throw new UnsupportedOperationException( "Not Allowed to Modify icon" );
    } // end setIcon

    @Override
    public boolean hasIcon(){
       // Presence depends only on getOneIcon being non-null; getIcon relies on this check.
       return this.getOneIcon() != null;
    } // end hasIcon


    @Override
    public void removeIcon(){
       throw new UnsupportedOperationException( "Not Allowed to Modify icon" );
    } // end removeIcon


    @Override
    public void removeIcon( String pIcon ){

       throw new UnsupportedOperationException( "Not Allowed to Modify icon" );
    } // end removeIcon

} // end StopPropagationWrapper
