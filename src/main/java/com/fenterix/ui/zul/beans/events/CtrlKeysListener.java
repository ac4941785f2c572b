/*
 * Declares the accessors a UI component bean offers for its on-ctrl-key handlers, a multi-valued
 * property of CtrlKeyEvent beans that can be read, added to, removed from, replaced, and validated
 * with reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface CtrlKeysListener extends Component, RdfBean {


    Collection<CtrlKeyEvent> getOnCtrlKey();

    void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey);

    void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey);

    void removeOnCtrlKey();

    void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey);

    void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey);

    CtrlKeyEvent getOneOnCtrlKey();

    boolean hasOnCtrlKey();

    boolean isOnCtrlKeyValid();

    Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons();


}
