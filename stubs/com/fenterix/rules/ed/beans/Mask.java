// Stand-in for a bean type of the outside rules vocabulary, which can't be had here.
package com.fenterix.rules.ed.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface Mask extends RdfBean {
}
