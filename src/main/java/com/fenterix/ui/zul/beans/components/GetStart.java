package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentBasedFunction;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * <p>
 * user-interface behavior that is trigged by pressing a button - which ever it
 * may be - and does something with the surrounding elements without any user
 * control needed. Anything happens implicitly.This is different to recieve
 * entries as a user.
 * </p>
 */
public interface GetStart extends ComponentBasedFunction, RdfBean {}
