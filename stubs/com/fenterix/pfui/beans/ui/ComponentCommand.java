// Stand-in for a bean type of the outside user-interaction vocabulary, which can't be had here.
package com.fenterix.pfui.beans.ui;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Command;

import java.util.Collection;

public interface ComponentCommand extends Command, ApplyOnContentHolder {
    void setOnComponent(Component pOnComponent);
    void setOnComponent(Collection<Component> pOnComponent);
    void addOnComponent(Component pOnComponent);
    void removeOnComponent(Component pOnComponent);
    void removeOnComponent();
    Collection<Component> getOnComponent();
    Component getOneOnComponent();
    boolean hasOnComponent();
    boolean isOnComponentValid();
    Collection<InvalidityReason> getOnComponentInvalidityReasons();

    Boolean getApplyToAllRenderers();
    void setApplyToAllRenderers(Boolean pApplyToAllRenderers);
    void removeApplyToAllRenderers();
    boolean hasApplyToAllRenderers();
    boolean isApplyToAllRenderersValid();
    Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons();
}
