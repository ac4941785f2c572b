package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type InputEvent.
 */
public class InputEventWrapper
       extends
       com.fenterix.ui.zul.beans.events.InputEventImpl {


     /**
      *  Constructs an instance of wrapper <code>InputEventWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public InputEventWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from InputEventImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>InputEventWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public InputEventWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor InputEventWrapper


} // end InputEventWrapper
