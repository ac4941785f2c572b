package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type ColSizeEvent.
 */
public class ColSizeEventWrapper
       extends
       com.fenterix.ui.zul.beans.events.ColSizeEventImpl {


     /**
      *  Constructs an instance of wrapper <code>ColSizeEventWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public ColSizeEventWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from ColSizeEventImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>ColSizeEventWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public ColSizeEventWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor ColSizeEventWrapper


} // end ColSizeEventWrapper
