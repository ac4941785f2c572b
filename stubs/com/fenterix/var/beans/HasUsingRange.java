// Stand-in for a bean type of the outside variables vocabulary, which can't be had here.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface HasUsingRange extends RdfBean {
    void setUsingAsLower(ContentHolder pUsingAsLower);
    void setUsingAsLower(Collection<ContentHolder> pUsingAsLower);
    void addUsingAsLower(ContentHolder pUsingAsLower);
    void removeUsingAsLower(ContentHolder pUsingAsLower);
    void removeUsingAsLower();
    Collection<ContentHolder> getUsingAsLower();
    ContentHolder getOneUsingAsLower();
    boolean hasUsingAsLower();
    boolean isUsingAsLowerValid();
    Collection<InvalidityReason> getUsingAsLowerInvalidityReasons();

    void setUsingAsUpper(ContentHolder pUsingAsUpper);
    void setUsingAsUpper(Collection<ContentHolder> pUsingAsUpper);
    void addUsingAsUpper(ContentHolder pUsingAsUpper);
    void removeUsingAsUpper(ContentHolder pUsingAsUpper);
    void removeUsingAsUpper();
    Collection<ContentHolder> getUsingAsUpper();
    ContentHolder getOneUsingAsUpper();
    boolean hasUsingAsUpper();
    boolean isUsingAsUpperValid();
    Collection<InvalidityReason> getUsingAsUpperInvalidityReasons();

    void setLowerInclusive(Boolean pLowerInclusive);
    void setLowerInclusive(Collection<Boolean> pLowerInclusive);
    void addLowerInclusive(Boolean pLowerInclusive);
    void removeLowerInclusive(Boolean pLowerInclusive);
    void removeLowerInclusive();
    Collection<Boolean> getLowerInclusive();
    Boolean getOneLowerInclusive();
    boolean hasLowerInclusive();
    boolean isLowerInclusiveValid();
    Collection<InvalidityReason> getLowerInclusiveInvalidityReasons();

    void setUpperInclusive(Boolean pUpperInclusive);
    void setUpperInclusive(Collection<Boolean> pUpperInclusive);
    void addUpperInclusive(Boolean pUpperInclusive);
    void removeUpperInclusive(Boolean pUpperInclusive);
    void removeUpperInclusive();
    Collection<Boolean> getUpperInclusive();
    Boolean getOneUpperInclusive();
    boolean hasUpperInclusive();
    boolean isUpperInclusiveValid();
    Collection<InvalidityReason> getUpperInclusiveInvalidityReasons();
}
