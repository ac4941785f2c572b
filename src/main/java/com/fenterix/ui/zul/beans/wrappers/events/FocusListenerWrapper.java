package com.fenterix.ui.zul.beans.wrappers.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**Wrapper for beans of type FocusListener.
 */
public class FocusListenerWrapper
       extends
       com.fenterix.ui.zul.beans.events.FocusListenerImpl {


     /**
      *  Constructs an instance of wrapper <code>FocusListenerWrapper</code> from
      * the source resource <tt>Identity</tt>
      * of the bean space <code>pBeanSpace</code>.
      */
     public FocusListenerWrapper ( RdfBeanSpace pBeanSpace, Element pIdentity ) {
              // Binds this wrapper to the existing resource pIdentity; behaviour is inherited
              // unchanged from FocusListenerImpl.
              super(  pBeanSpace,  pIdentity );
     }

     /**
      *  Constructs an instance of wrapper <code>FocusListenerWrapper</code>
      * in the bean space <code>pBeanSpace</code>.
      */
     public FocusListenerWrapper ( RdfBeanSpace pBeanSpace ) {
              // No identity is given here, so the superclass constructor decides which resource
              // backs the bean.
              super(  pBeanSpace );
     } // end constructor FocusListenerWrapper


} // end FocusListenerWrapper
