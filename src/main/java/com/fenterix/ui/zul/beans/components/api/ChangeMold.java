package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;

/**
 * Interface that defines properties and methods proper of a ChangeMold.
 * This class extends the class {@link ComponentCommand} and {@link RdfBean},
 * what means that it can have either all properties and methods defined in 
 * those classes either its owns.
 */
public interface ChangeMold extends ComponentCommand, HasUsing, RdfBean
{
    
}
