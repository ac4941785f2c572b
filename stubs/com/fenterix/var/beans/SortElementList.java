// Stand-in for a bean type of the outside variables vocabulary, which can't be had here.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface SortElementList extends RdfBean {
}
