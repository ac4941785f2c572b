// Stand-in for a bean type of the outside user-interaction vocabulary, which can't be had here.
package com.fenterix.pfui.beans.ui;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface Children extends RdfBean {
    List<Child> getElements();
}
