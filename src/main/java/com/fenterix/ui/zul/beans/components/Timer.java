/*
 * Declares a timer component as an RDF bean that also listens for timer events and is an
 * HTML-based group child. Running and repeats each take a single Boolean. Delay holds a collection
 * of integers and has add, remove, getOne and two setDelay overloads, following the same pattern
 * as the multi-valued properties of the beans.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.HtmlBasedComponent;
import com.fenterix.ui.zul.beans.events.TimerListener;

import java.util.Collection;

public interface Timer
	
   extends  TimerListener,

            HtmlBasedComponent,

            AnyGroupChild,

            RdfBean {


    public Boolean
getRunning  ();

   
    public  void
setRunning (final Boolean running);

      
    public  void
removeRunning  ();

      
    public boolean
hasRunning  ();

      
    public boolean
isRunningValid  ();

      
    public  Collection<InvalidityReason>
getRunningInvalidityReasons  ();

  
    public Boolean
getRepeats  ();

   
    public  void
setRepeats (final Boolean repeats);

      
    public  void
removeRepeats  ();

      
    public boolean
hasRepeats  ();

      
    public boolean
isRepeatsValid  ();

      
    public  Collection<InvalidityReason>
getRepeatsInvalidityReasons  ();

  
    /**
     * Delay can hold several integers, and getOneDelay returns one of them.
     */
    public Collection<Integer>
getDelay  ();

   
    public  void
addDelay (final Integer pDelay);

      
    public  void
removeDelay (final Integer pDelay);

      
    public  void
removeDelay  ();

      
    public  void
setDelay (final Collection<Integer> pDelay);

      
    public  void
setDelay (final Integer pDelay);

      
    public Integer
getOneDelay  ();

     
    public boolean
hasDelay  ();

      
    public boolean
isDelayValid  ();

      
    public  Collection<InvalidityReason>
getDelayInvalidityReasons  ();
 }
