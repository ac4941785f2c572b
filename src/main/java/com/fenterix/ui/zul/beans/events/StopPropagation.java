/*
 * Interface combining Command and RdfBean, adding no members of its own.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;

public interface StopPropagation extends Command, RdfBean {}
