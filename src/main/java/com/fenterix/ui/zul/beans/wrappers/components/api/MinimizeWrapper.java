/*
 * Wraps a MinimizeImpl bean so that its icon and label cannot be changed, since each setter and
 * remover throws UnsupportedOperationException. The label comes from Utils.getSimpleLabel. The
 * single icon is a path derived from the associated type's local name.
 */
package com.fenterix.ui.zul.beans.wrappers.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.MinimizeImpl;
import com.fenterix.ui.zul.beans.facade.Utils;

import java.util.Collection;
import java.util.Collections;

public class MinimizeWrapper extends MinimizeImpl {

  public MinimizeWrapper(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public MinimizeWrapper(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  @Override
  public void addIcon(String pIcon) {
    throw new UnsupportedOperationException("Not Allowed to Modify icon");
  }

  @Override
  public Collection<String> getIcon() {
    // getOneIcon concatenates strings and so never returns null; this result is therefore always a
    // one-element immutable set when no exception occurs.
    return hasIcon() ? Collections.singleton(getOneIcon()) : Collections.EMPTY_SET;
  }

  @Override
  public boolean hasIcon() {
    return getOneIcon() != null;
  }

  @Override
  public boolean hasLabel() {
    // Always true, independent of what Utils.getSimpleLabel returns.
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

  @Override
  public String getLabel() {
    return Utils.getSimpleLabel(this);
  }

  @Override
  public String getOneIcon() {
    // An associated type with local name "Minimize" gives "images/ui/icons/commands/Minimize.png";
    // if getOneAssociatedType returns null, the call throws NullPointerException.
    return "images/ui/icons/commands/" + getOneAssociatedType().getLocalName() + ".png";
  }
}
