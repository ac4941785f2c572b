package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type KeyEvent.
 */
public class KeyEventWrapper
       extends
       com.fenterix.ui.zul.beans.events.KeyEventImpl {


     /**
      *  Constructs an instance of wrapper <code>KeyEventWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public KeyEventWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from KeyEventImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>KeyEventWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public KeyEventWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor KeyEventWrapper


} // end KeyEventWrapper
