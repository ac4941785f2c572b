/*
 * Declares a component bean with two scroll-event properties, OnScrolling and OnScroll. Each
 * property offers the same operations: read all or one, add, remove one or all, replace with one
 * or many, test presence, and check validity along with the reasons for any failure.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface ScrollListener extends Component, RdfBean {

  public Collection<ScrollEvent> getOnScrolling();

  public void addOnScrolling(ScrollEvent pOnScrolling);
  public void removeOnScrolling(ScrollEvent pOnScrolling);

  /**
   * Removes all occurences.
   */
  public void removeOnScrolling();
  public void setOnScrolling(Collection<ScrollEvent> pOnScrolling);
  public void setOnScrolling(ScrollEvent pOnScrolling);
  /**
   * When several events are held, which single one is returned is left to the implementation.
   */
  public ScrollEvent getOneOnScrolling();
  public boolean hasOnScrolling();
  public boolean isOnScrollingValid();
  public Collection<InvalidityReason> getOnScrollingInvalidityReasons();

  public Collection<ScrollEvent> getOnScroll();

  public void addOnScroll(ScrollEvent pOnScroll);
  public void removeOnScroll(ScrollEvent pOnScroll);

  /**
   * Removes all occurences.
   */
  public void removeOnScroll();
  public void setOnScroll(Collection<ScrollEvent> pOnScroll);
  public void setOnScroll(ScrollEvent pOnScroll);
  public ScrollEvent getOneOnScroll();
  public boolean hasOnScroll();
  public boolean isOnScrollValid();
  public Collection<InvalidityReason> getOnScrollInvalidityReasons();
}
