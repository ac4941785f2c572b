/*
 * Declares the RDF bean contract for a border layout region, joining container, open/close
 * listener, titled and border behaviour, and adding flex, autoscroll and four margin properties.
 * Each multi-valued property has the same ten methods: get all, add, remove one, remove all, set
 * from a collection, set one value, get one, has, a validity flag and its invalidity reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.OpenCloseListener;

import java.util.Collection;

public interface BorderLayoutComponent
    extends Container, OpenCloseListener, ZulComponent, TitledComponent, BorderComponent, RdfBean
{

    /**
     * Flex is declared multi-valued like the margins, with both add and set forms.
     */
    Collection<Boolean> getFlex();

    void addFlex(Boolean pFlex);

    void removeFlex(Boolean pFlex);

    void removeFlex();

    void setFlex(Collection<Boolean> pFlex);

    /**
     * By the pattern in BorderComponentImpl, the single-value setter replaces all values and the
     * add method keeps them.
     */
    void setFlex(Boolean pFlex);

    Boolean getOneFlex();

    boolean hasFlex();

    boolean isFlexValid();

    Collection<InvalidityReason> getFlexInvalidityReasons();

    /**
     * Top, left, bottom and right margins each follow the same group of Integer methods.
     */
    Collection<Integer> getTopMargin();

    void addTopMargin(Integer pTopMargin);

    void removeTopMargin(Integer pTopMargin);

    void removeTopMargin();

    void setTopMargin(Collection<Integer> pTopMargin);

    void setTopMargin(Integer pTopMargin);

    Integer getOneTopMargin();

    boolean hasTopMargin();

    boolean isTopMarginValid();

    Collection<InvalidityReason> getTopMarginInvalidityReasons();

    /**
     * Autoscroll has only six methods: one value get, set, remove, has and two validity methods,
     * with no add or collection forms.
     */
    Boolean getAutoscroll();

    void setAutoscroll(Boolean pAutoscroll);

    void removeAutoscroll();

    boolean hasAutoscroll();

    boolean isAutoscrollValid();

    Collection<InvalidityReason> getAutoscrollInvalidityReasons();

    /**
     * Left margin group, shaped like the top margin group.
     */
    Collection<Integer> getLeftMargin();

    void addLeftMargin(Integer pLeftMargin);

    void removeLeftMargin(Integer pLeftMargin);

    void removeLeftMargin();

    void setLeftMargin(Collection<Integer> pLeftMargin);

    void setLeftMargin(Integer pLeftMargin);

    Integer getOneLeftMargin();

    boolean hasLeftMargin();

    boolean isLeftMarginValid();

    Collection<InvalidityReason> getLeftMarginInvalidityReasons();

    Collection<Integer> getBottomMargin();

    void addBottomMargin(Integer pBottomMargin);

    void removeBottomMargin(Integer pBottomMargin);

    void removeBottomMargin();

    void setBottomMargin(Collection<Integer> pBottomMargin);

    void setBottomMargin(Integer pBottomMargin);

    Integer getOneBottomMargin();

    boolean hasBottomMargin();

    boolean isBottomMarginValid();

    Collection<InvalidityReason> getBottomMarginInvalidityReasons();

    Collection<Integer> getRightMargin();

    void addRightMargin(Integer pRightMargin);

    void removeRightMargin(Integer pRightMargin);

    void removeRightMargin();

    void setRightMargin(Collection<Integer> pRightMargin);

    void setRightMargin(Integer pRightMargin);

    Integer getOneRightMargin();

    boolean hasRightMargin();

    boolean isRightMarginValid();

    Collection<InvalidityReason> getRightMarginInvalidityReasons();
}
