// Stand-in for a bean type of the outside variables vocabulary, which can't be had here.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface ApplyOnContentHolder extends RdfBean {
    void setOnContentHolder(ContentHolder pOnContentHolder);
    void setOnContentHolder(Collection<ContentHolder> pOnContentHolder);
    void addOnContentHolder(ContentHolder pOnContentHolder);
    void removeOnContentHolder(ContentHolder pOnContentHolder);
    void removeOnContentHolder();
    Collection<ContentHolder> getOnContentHolder();
    ContentHolder getOneOnContentHolder();
    boolean hasOnContentHolder();
    boolean isOnContentHolderValid();
    Collection<InvalidityReason> getOnContentHolderInvalidityReasons();
}
