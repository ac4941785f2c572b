/*
 * Combines ZulEvent and RdfBean into one type without adding members.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface CloseEvent extends ZulEvent, RdfBean {

}
