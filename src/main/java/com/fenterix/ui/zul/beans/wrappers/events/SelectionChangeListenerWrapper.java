package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type SelectionChangeListener.
 */
public class SelectionChangeListenerWrapper
       extends
       com.fenterix.ui.zul.beans.events.SelectionChangeListenerImpl {


     /**
      *  Constructs an instance of wrapper <code>SelectionChangeListenerWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public SelectionChangeListenerWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity in pBeanSpace; all state
              // handling is left to SelectionChangeListenerImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>SelectionChangeListenerWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public SelectionChangeListenerWrapper ( RdfBeanSpace pBeanSpace ) {
              // Only the bean space is passed, so the superclass decides the identity of the new
              // bean.
              super(  pBeanSpace );
     } // end constructor SelectionChangeListenerWrapper


} // end SelectionChangeListenerWrapper
