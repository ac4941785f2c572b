package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type OpenEvent.
 */
public class OpenEventWrapper
       extends
       com.fenterix.ui.zul.beans.events.OpenEventImpl {


     /**
      *  Constructs an instance of wrapper <code>OpenEventWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public OpenEventWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from OpenEventImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>OpenEventWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public OpenEventWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor OpenEventWrapper


} // end OpenEventWrapper
