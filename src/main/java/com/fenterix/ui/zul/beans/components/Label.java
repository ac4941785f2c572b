/*
 * Declares the bean contract for a label component: it joins several component interfaces and adds
 * a Boolean pre property with get, set, remove, presence and validity members.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.MaxlengthComponent;
import com.fenterix.ui.zul.beans.components.api.NullRepresentableComponent;
import com.fenterix.ui.zul.beans.components.api.ValueComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface Label extends NullRepresentableComponent, ZulComponent, AnyGroupChild, MaxlengthComponent, ValueComponent, RdfBean {
// GENERATION GAP START: rdfBeanInterface
// varPre property
    public Boolean getPre();
    /**
     * With a single Boolean setter and no add method, pre stays single-valued in this interface.
     */
    public void setPre( Boolean pPre );
    public void removePre();
    public boolean hasPre();
    public boolean isPreValid();
    public java.util.Collection<InvalidityReason> getPreInvalidityReasons();

}
// GENERATION GAP END: rdfBeanInterface
