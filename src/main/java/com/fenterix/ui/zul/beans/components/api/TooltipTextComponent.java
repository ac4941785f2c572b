package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Defines contract for {@link Component}s that have a tooltip text.
 * 
 */
public interface TooltipTextComponent
    extends Component, RdfBean
{
    /**
     * The tooltip is the text that is displayed when hovering over the component
     */
    public Collection<ContentHolder> getTooltipText();

    /**
     * Adds another tooltip text value alongside any that already exist.
     */
    public void addTooltipText( ContentHolder pTooltipText );

    public void removeTooltipText( ContentHolder pTooltipText );

    public void removeTooltipText();

    public void setTooltipText( Collection<ContentHolder> pTooltipText );

    /**
     * Replaces any existing tooltip text values with this single one.
     */
    public void setTooltipText( ContentHolder pTooltipText );

    public ContentHolder getOneTooltipText();

    public boolean hasTooltipText();

    public boolean isTooltipTextValid();

    public Collection<InvalidityReason> getTooltipTextInvalidityReasons();

}
