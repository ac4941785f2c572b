/*
 * Marker interface joining ZulEvent and RdfBean, with no members of its own.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface CheckEvent extends ZulEvent, RdfBean {

}
