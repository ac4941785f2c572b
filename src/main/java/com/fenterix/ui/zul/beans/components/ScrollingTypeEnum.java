/*
 * Provides three fixed scrolling values as read-only RDF individuals. Each constant binds an
 * identity from R2bHelper to a set of triples built once in the constructor. All constants share
 * the single associated type C_CZC_SCROLLING_TYPE. Reads go through getTriples, and copyInto
 * writes those triples into a space's model. Every method that would change, move or delete an
 * individual throws UnsupportedOperationException.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.dt.DatatypeMappings;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.EnumUtils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public enum ScrollingTypeEnum implements ScrollingType
{
  /**
   * Every constant passes empty property and value arrays, so its triple set is empty: both
   * lengths are 0, the check passes, and the loop starts at index -1 and never runs.
   */
  FALSE(R2bHelper.I_CZC_FALSE, new URIRef[0], new Element[0]),
  TRUE(R2bHelper.I_CZC_TRUE, new URIRef[0], new Element[0]),
  AUTO(R2bHelper.I_CZC_AUTO, new URIRef[0], new Element[0]);

  /**
   * Built from a one-element list, so the set has size 1 and hasJustOneType always returns true.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES =
    Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_SCROLLING_TYPE)));
  private static final URIRef ONE_ASSOCIATED_TYPE =
    R2bHelper.C_CZC_SCROLLING_TYPE;
  private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();

  private Element _identity;
  private Set<Triple> _triples;

  /**
   * Property and value arrays are paired by index, and each pair becomes one triple.
   */
  ScrollingTypeEnum(URIRef pIdentity, URIRef[] pProperties, Element[] pValues)
  {
    // _identity must be assigned before the loop, because getIdentity() supplies each triple's
    // subject.
    _identity = pIdentity;
    if (pProperties.length != pValues.length)
      throw new IllegalArgumentException("Property/value length mismatch: "
                                         + pProperties.length + " vs. "
                                         + pValues.length);
    _triples = new HashSet<Triple>(pProperties.length);
    for (int index = pProperties.length - 1; index >= 0; --index)
      _triples.add(new BasicTriple(getIdentity(),
                                   pProperties[index],
                                   pValues[index]));
    // Wrapping the set makes getTriples return a read-only view, so callers cannot alter a
    // constant's triples.
    _triples = Collections.unmodifiableSet(_triples);
  }

  public Element getIdentity() {
    return _identity;
  }

  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  public boolean hasJustOneType() {
    return getAssociatedTypes().size() == 1;
  }

  public Set<Triple> getTriples() {
    return _triples;
  }

  /**
   * This method and the other add and remove methods reject changes by throwing
   * UnsupportedOperationException.
   */
  public void add(Element pProperty, Element pObject) {
    illegalModificationAttempt();
  }

  public void add(Element pProperty, RdfBean pObject) {
    illegalModificationAttempt();
  }

  public void remove(Element pProperty, Element pObject) {
    illegalModificationAttempt();
  }

  public void remove(Element pProperty, RdfBean pObject) {
    illegalModificationAttempt();
  }

  /**
   * Looks up the values of pProperty among this constant's triples, using its identity as the
   * subject.
   */
  public Collection<Element> get(Element pProperty) {
    return EnumUtils.get(getTriples(), _identity, pProperty);
  }

  public void add(URIRef pProperty, RdfBean pValue) {
    illegalModificationAttempt();
  }

  public void add(URIRef pProperty, Literal pValue) {
    illegalModificationAttempt();
  }

  /**
   * Returns the model's add result. Nothing is taken from the constant.
   */
  public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
    return pRdfBeanSpace.getModel().add(getTriples());
  }

  public boolean moveInto(RdfBeanSpace pRdfBeanSpace) {
    throw new UnsupportedOperationException("Property values of individuals cannot be modified");
  }

  public boolean delete() {
    throw new UnsupportedOperationException("Property values of individuals cannot be modified");
  }

  /**
   * Fixed values are always reported as valid, and getValidity builds a new Validity on each call.
   */
  public boolean isValid() {
    return true;
  }

  /**
   * A constant holds no space, so this always throws UnsupportedOperationException.
   */
  public RdfBeanSpace getSpace() {
    throw new UnsupportedOperationException();
  }

  public Validity getValidity() {
    return new Validity();
  }

  private Triple findTriple(Element pProperty) {
    for (Triple t : getTriples())
      if (pProperty.equals(t.getPredicate())) return t;
    return null;
  }

  private void illegalModificationAttempt() {
    throw new UnsupportedOperationException("Property values of individuals cannot be modified");
  }

  private static <T> T checkNonNull(T pValue) {
    if (pValue == null) throw new IllegalArgumentException("Null not allowed");
    return pValue;
  }
}
