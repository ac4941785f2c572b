package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.events.UncheckEventImpl;

/**Wrapper for beans of type UncheckEvent.
 */
public class UncheckEventWrapper extends UncheckEventImpl {


     /**
      *  Constructs an instance of wrapper <code>UncheckEventWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public UncheckEventWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from UncheckEventImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>UncheckEventWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public UncheckEventWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor UncheckEventWrapper


} // end UncheckEventWrapper
