/*
 * Declares the onMove property of a component that is also an RDF bean: reading all or one move
 * event, adding, removing one or all, replacing with one or many, testing presence, and checking
 * validity with reasons.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface MoveListener
    extends Component, RdfBean {

    public Collection<MoveEvent> getOnMove();

    public void addOnMove(MoveEvent pOnMove);

    public void removeOnMove(MoveEvent pOnMove);

    public void removeOnMove();

    public void setOnMove(Collection<MoveEvent> pOnMove);

    public void setOnMove(MoveEvent pOnMove);

    public MoveEvent getOneOnMove();

    public boolean hasOnMove();

    public boolean isOnMoveValid();

    public Collection<InvalidityReason> getOnMoveInvalidityReasons();

}
