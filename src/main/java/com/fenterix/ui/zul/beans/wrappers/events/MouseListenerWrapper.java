package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type MouseListener.
 */
public class MouseListenerWrapper
       extends
       com.fenterix.ui.zul.beans.events.MouseListenerImpl {


     /**
      *  Constructs an instance of wrapper <code>MouseListenerWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public MouseListenerWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from MouseListenerImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>MouseListenerWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public MouseListenerWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor MouseListenerWrapper


} // end MouseListenerWrapper
