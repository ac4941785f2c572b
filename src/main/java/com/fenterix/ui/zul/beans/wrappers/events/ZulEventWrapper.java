package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type ZulEvent.
 */
public class ZulEventWrapper
       extends
       com.fenterix.ui.zul.beans.events.ZulEventImpl {


     /**
      *  Constructs an instance of wrapper <code>ZulEventWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public ZulEventWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from ZulEventImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>ZulEventWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public ZulEventWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor ZulEventWrapper


} // end ZulEventWrapper
