package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Class instances represent text box types.
 *
 */
public interface TextBoxType extends RdfBean {}
