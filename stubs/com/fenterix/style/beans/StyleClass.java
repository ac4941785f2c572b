// Stand-in for a bean type of the outside style vocabulary, which can't be had here.
package com.fenterix.style.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface StyleClass extends RdfBean {
    String getOneName();
}
