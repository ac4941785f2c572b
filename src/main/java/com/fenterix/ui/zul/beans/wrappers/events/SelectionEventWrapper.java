package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type SelectionEvent.
 */
public class SelectionEventWrapper
       extends
       com.fenterix.ui.zul.beans.events.SelectionEventImpl {


     /**
      *  Constructs an instance of wrapper <code>SelectionEventWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public SelectionEventWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; every accessor comes
              // unchanged from SelectionEventImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>SelectionEventWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public SelectionEventWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor SelectionEventWrapper


} // end SelectionEventWrapper
