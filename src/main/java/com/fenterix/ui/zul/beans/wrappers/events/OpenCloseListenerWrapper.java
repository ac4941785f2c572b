package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type OpenCloseListener.
 */
public class OpenCloseListenerWrapper
       extends
       com.fenterix.ui.zul.beans.events.OpenCloseListenerImpl {


     /**
      *  Constructs an instance of wrapper <code>OpenCloseListenerWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public OpenCloseListenerWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from OpenCloseListenerImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>OpenCloseListenerWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public OpenCloseListenerWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor OpenCloseListenerWrapper


} // end OpenCloseListenerWrapper
