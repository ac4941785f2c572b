// Stand-in for a bean type of the outside user-interaction vocabulary, which can't be had here.
package com.fenterix.pfui.beans.ui;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.CommandList;

import java.util.Collection;

public interface Event extends RdfBean {
    CommandList getCommandsToExecute();
    void setCommandsToExecute(CommandList pCommandsToExecute);
    void removeCommandsToExecute();
    boolean hasCommandsToExecute();
    boolean isCommandsToExecuteValid();
    Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons();
}
