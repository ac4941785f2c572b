/*
 * Extends the border layout contract with collapse, open and sizing properties for one side region
 * of the layout. It adds four collapse margins, minimum and maximum size and a splittable flag,
 * using the same accessor and validation groups as BorderLayoutComponent. All of these are Integer
 * groups with add and collection setters except splittable, which is a single Boolean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface BorderLayoutSideComponent
    extends CollapsibleComponent, BorderLayoutComponent, OpenComponent, RdfBean
{

    /**
     * Bottom collapse margin; the right, left and top collapse margins below use the same
     * ten-method shape.
     */
    Collection<Integer> getBottomCollapseMargin();

    void addBottomCollapseMargin(Integer pBottomCollapseMargin);

    void removeBottomCollapseMargin(Integer pBottomCollapseMargin);

    void removeBottomCollapseMargin();

    /**
     * By the pattern shown in BorderComponentImpl, the collection setter clears old values before
     * adding each new one.
     */
    void setBottomCollapseMargin(Collection<Integer> pBottomCollapseMargin);

    void setBottomCollapseMargin(Integer pBottomCollapseMargin);

    Integer getOneBottomCollapseMargin();

    boolean hasBottomCollapseMargin();

    boolean isBottomCollapseMarginValid();

    Collection<InvalidityReason> getBottomCollapseMarginInvalidityReasons();

    Collection<Integer> getRightCollapseMargin();

    void addRightCollapseMargin(Integer pRightCollapseMargin);

    void removeRightCollapseMargin(Integer pRightCollapseMargin);

    void removeRightCollapseMargin();

    void setRightCollapseMargin(Collection<Integer> pRightCollapseMargin);

    void setRightCollapseMargin(Integer pRightCollapseMargin);

    Integer getOneRightCollapseMargin();

    boolean hasRightCollapseMargin();

    boolean isRightCollapseMarginValid();

    Collection<InvalidityReason> getRightCollapseMarginInvalidityReasons();

    Collection<Integer> getLeftCollapseMargin();

    void addLeftCollapseMargin(Integer pLeftCollapseMargin);

    void removeLeftCollapseMargin(Integer pLeftCollapseMargin);

    void removeLeftCollapseMargin();

    void setLeftCollapseMargin(Collection<Integer> pLeftCollapseMargin);

    void setLeftCollapseMargin(Integer pLeftCollapseMargin);

    Integer getOneLeftCollapseMargin();

    boolean hasLeftCollapseMargin();

    boolean isLeftCollapseMarginValid();

    Collection<InvalidityReason> getLeftCollapseMarginInvalidityReasons();

    /**
     * Maximum size as an Integer group; nothing declared here ties it to minsize, so any ordering
     * between the two is left to the implementation.
     */
    Collection<Integer> getMaxsize();

    void addMaxsize(Integer pMaxsize);

    void removeMaxsize(Integer pMaxsize);

    void removeMaxsize();

    void setMaxsize(Collection<Integer> pMaxsize);

    void setMaxsize(Integer pMaxsize);

    Integer getOneMaxsize();

    boolean hasMaxsize();

    boolean isMaxsizeValid();

    Collection<InvalidityReason> getMaxsizeInvalidityReasons();

    /**
     * Minimum size, same shape as maxsize.
     */
    Collection<Integer> getMinsize();

    void addMinsize(Integer pMinsize);

    void removeMinsize(Integer pMinsize);

    void removeMinsize();

    void setMinsize(Collection<Integer> pMinsize);

    void setMinsize(Integer pMinsize);

    Integer getOneMinsize();

    boolean hasMinsize();

    boolean isMinsizeValid();

    Collection<InvalidityReason> getMinsizeInvalidityReasons();

    /**
     * Splittable has a single Boolean getter and setter with no add or collection forms, like
     * autoscroll.
     */
    Boolean getSplittable();

    void setSplittable(Boolean pSplittable);

    void removeSplittable();

    boolean hasSplittable();

    boolean isSplittableValid();

    Collection<InvalidityReason> getSplittableInvalidityReasons();

    /**
     * Top collapse margin, completing the four collapse margins.
     */
    Collection<Integer> getTopCollapseMargin();

    void addTopCollapseMargin(Integer pTopCollapseMargin);

    void removeTopCollapseMargin(Integer pTopCollapseMargin);

    void removeTopCollapseMargin();

    void setTopCollapseMargin(Collection<Integer> pTopCollapseMargin);

    void setTopCollapseMargin(Integer pTopCollapseMargin);

    Integer getOneTopCollapseMargin();

    boolean hasTopCollapseMargin();

    boolean isTopCollapseMarginValid();

    Collection<InvalidityReason> getTopCollapseMarginInvalidityReasons();
}
