package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type DropListener.
 */
public class DropListenerWrapper
       extends
       com.fenterix.ui.zul.beans.events.DropListenerImpl {


     /**
      *  Constructs an instance of wrapper <code>DropListenerWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public DropListenerWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from DropListenerImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>DropListenerWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public DropListenerWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor DropListenerWrapper


} // end DropListenerWrapper
