/*
 * Exposes an IsUncheckedImpl bean as a read-only view. Every icon, label and content mutator
 * throws UnsupportedOperationException. The readers build their answers from two single-value
 * lookups: the inherited getOneIcon and the helper-backed getOneContent. getIcon and hasIcon agree
 * with getOneIcon, and getContent and hasContent agree with getOneContent.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.IsUncheckedImpl;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;

public class IsUncheckedWrapper extends IsUncheckedImpl {

  /**
   * Wraps an existing element of the bean space; the one-argument constructor leaves identity to
   * the superclass.
   */
  public IsUncheckedWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public IsUncheckedWrapper(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  @Override
  public void addIcon(String pIcon) {
        // Icon changes are refused here and in every other setter or remover below, so callers
        // must never write through this bean.
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
  }

  @Override
  public Collection<String> getIcon() {
    // Returns an immutable one-element set, or the immutable empty set when getOneIcon yields
    // null; getOneIcon is evaluated twice per call.
    return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
  }

  @Override
  public boolean hasIcon() {
    return getOneIcon() != null;
  }

  @Override
  public boolean hasLabel() {
    // Fixed to true without consulting getLabel, so it cannot reveal a missing label.
    return true;
  }

  @Override
  public void removeIcon() {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
  }

  @Override
  public void removeIcon(String pIcon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
  }

  @Override
  public void removeLabel() {
        throw new UnsupportedOperationException("Not Allowed to Modify label");
  }
  
  @Override
  public void setIcon(Collection<String> pIcon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
  }
  
  @Override
  public void setIcon(String pIcon) {
        throw new UnsupportedOperationException("Not Allowed to Modify icon");
  }
  
  @Override
  public void setLabel(String pLabel) {
        throw new UnsupportedOperationException("Not Allowed to Modify label");
  }
  
  //contents

  @Override
  public void addContent(ContentDescription pContent) {
    throw new UnsupportedOperationException("Not Allowed to modify content");
  }
  
  @Override
  public Collection<ContentDescription> getContent() {
    return hasContent() ? Collections.singleton(getOneContent()) : Collections.EMPTY_SET;
  }

  @Override
  public boolean hasContent() {
    return getOneContent() != null;
  }
  
  @Override
  public void removeContent() {
    throw new UnsupportedOperationException("Not Allowed to modify content");
  }
  
  @Override
  public void removeContent(ContentDescription pContent) {
    throw new UnsupportedOperationException("Not Allowed to modify content");
  }
  
  @Override
  public void setContent(Collection<ContentDescription> pContent) {
    throw new UnsupportedOperationException("Not Allowed to modify content");
  }
  
  @Override
  public void setContent(ContentDescription pContent) {
    throw new UnsupportedOperationException("Not Allowed to modify content");
  }
  
  @Override
  public ContentDescription getOneContent() {
    // Content is whatever the helper matches for R2bHelper.I_VAR_BOOLEAN, never a stored value; a
    // null match makes hasContent false, and a match of another type fails the cast with
    // ClassCastException.
    return (ContentDescription) getHelper().matchIndividual(
            R2bHelper.I_VAR_BOOLEAN);
  }
}
