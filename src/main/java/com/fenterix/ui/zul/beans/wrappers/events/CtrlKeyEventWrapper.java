package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type CtrlKeyEvent.
 */
public class CtrlKeyEventWrapper
       extends
       com.fenterix.ui.zul.beans.events.CtrlKeyEventImpl {


     /**
      *  Constructs an instance of wrapper <code>CtrlKeyEventWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public CtrlKeyEventWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from CtrlKeyEventImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>CtrlKeyEventWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public CtrlKeyEventWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor CtrlKeyEventWrapper


} // end CtrlKeyEventWrapper
