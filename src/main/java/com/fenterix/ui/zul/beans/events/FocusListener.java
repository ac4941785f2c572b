/*
 * Declares a component bean with two multi-valued event properties, focus and blur, whose values
 * are ZulEvent beans. Both properties get the same operations: read all or one, add, remove one or
 * all, replace with one or many, test for presence, and check validity or list the reasons a value
 * is invalid.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Extends both Component and RdfBean, so an implementation also takes on the bean validity
 * contract that the per-property checks below feed.
 */
public interface FocusListener extends Component, RdfBean {

    public Collection<ZulEvent> getOnFocus();

    public void addOnFocus(ZulEvent pOnFocus);

    public void removeOnFocus(ZulEvent pOnFocus);

    public void removeOnFocus();

    public void setOnFocus(Collection<ZulEvent> pOnFocus);

    public void setOnFocus(ZulEvent pOnFocus);

    public ZulEvent getOneOnFocus();

    public boolean hasOnFocus();

    public boolean isOnFocusValid();

    public Collection<InvalidityReason> getOnFocusInvalidityReasons();

    public Collection<ZulEvent> getOnBlur();

    public void addOnBlur(ZulEvent pOnBlur);

    public void removeOnBlur(ZulEvent pOnBlur);

    public void removeOnBlur();

    public void setOnBlur(Collection<ZulEvent> pOnBlur);

    public void setOnBlur(ZulEvent pOnBlur);

    public ZulEvent getOneOnBlur();

    public boolean hasOnBlur();

    public boolean isOnBlurValid();

    public Collection<InvalidityReason> getOnBlurInvalidityReasons();

}
