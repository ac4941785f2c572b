/*
 * Declares a print command as an RDF bean with three properties. Print configurations and titles
 * both follow one multi-valued pattern: get, add, remove one, remove all, set from a collection or
 * a single value, get one, has, and a validity check with its reasons. The print format is a
 * single enum value with get, set, remove, has and a validity check.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.system.beans.conf.DeclaredPrintConfiguration;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.PrintFormatEnum;

import java.util.Collection;

public interface PrintComponent extends ComponentCommand, RdfBean {

  /**
   * Each group of accessors works on the same property, so setting a single value and reading a
   * collection are two views of that one property.
   */
  Collection<DeclaredPrintConfiguration> getUsePrintConfiguration();
  void addUsePrintConfiguration(DeclaredPrintConfiguration declaredPc);
  void removeUsePrintConfiguration(DeclaredPrintConfiguration declaredPc);
  void removeUsePrintConfiguration();
  void setUsePrintConfiguration(Collection<DeclaredPrintConfiguration> pDeclaredPcs);
  void setUsePrintConfiguration(DeclaredPrintConfiguration pDeclaredPc);
  DeclaredPrintConfiguration getOneUsePrintConfiguration();
  boolean hasUsePrintConfiguration();
  boolean isUsePrintConfigurationValid();
  Collection<InvalidityReason> getUsePrintConfigurationInvalidityReasons();

  Collection<ContentHolder> getTitle();
  void addTitle(ContentHolder title);
  void removeTitle(ContentHolder title);
  void removeTitle();
  void setTitle(Collection<ContentHolder> titles);
  void setTitle(ContentHolder title);
  ContentHolder getOneTitle();
  boolean hasTitle();
  boolean isTitleValid();
  Collection<InvalidityReason> getTitleInvalidityReasons();

  /**
   * This property holds a single value, so there are no add or get-one forms.
   */
  PrintFormatEnum getPrintFormat();
  void setPrintFormat(PrintFormatEnum format);
  void removePrintFormat();
  boolean hasPrintFormat();
  boolean isPrintFormatValid();
  Collection<InvalidityReason> getPrintFormatInvalidityReasons();

}
