package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type OkCancelListener.
 */
public class OkCancelListenerWrapper
       extends
       com.fenterix.ui.zul.beans.events.OkCancelListenerImpl {


     /**
      *  Constructs an instance of wrapper <code>OkCancelListenerWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public OkCancelListenerWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from OkCancelListenerImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>OkCancelListenerWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public OkCancelListenerWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor OkCancelListenerWrapper


} // end OkCancelListenerWrapper
