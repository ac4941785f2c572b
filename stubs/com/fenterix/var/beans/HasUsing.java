// Stand-in for a bean type of the outside variables vocabulary, which can't be had here.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface HasUsing extends RdfBean {
    void setUsing(ContentHolder pUsing);
    void setUsing(Collection<ContentHolder> pUsing);
    void addUsing(ContentHolder pUsing);
    void removeUsing(ContentHolder pUsing);
    void removeUsing();
    Collection<ContentHolder> getUsing();
    ContentHolder getOneUsing();
    boolean hasUsing();
    boolean isUsingValid();
    Collection<InvalidityReason> getUsingInvalidityReasons();
}
