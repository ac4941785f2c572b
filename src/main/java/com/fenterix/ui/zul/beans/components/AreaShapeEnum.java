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

/** 
 * Enumeration of the individuals of class {@code AreaShape}.
 */
public enum AreaShapeEnum implements AreaShape {
  
  /**
   * Each individual carries no extra property values, so both arrays are empty and every triple
   * set stays empty.
   */
  RECTANGLE(R2bHelper.I_CZC_RECTANGLE, new URIRef[0], new Element[0]),
  CIRCLE(R2bHelper.I_CZC_CIRCLE, new URIRef[0], new Element[0]),
  POLYGON(R2bHelper.I_CZC_POLYGON, new URIRef[0], new Element[0]);
  /**
   * Every individual has exactly one type, so hasJustOneType always returns true.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
      new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_AREA_SHAPE)));
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_AREA_SHAPE;

  /**
   * URI of the individual.
   */
  private Element _identity;

  /**
   * Set containing the triples representing the individual.
   */
  private Set<Triple> _triples;
  
  /**
   * Provides access to datatype mappings (RDF/Java).
   */
  private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();

  /**
   * Constructor of the enum instances. Checks unmodifiable constraints and prepares
   * an internal set of value triples for easy digestion by the
   * {@code getTriples()} method.
   */
  private AreaShapeEnum(final URIRef pIdentity, final URIRef[] pProperties, final Element[] pValues) {
    // Identity is assigned before the triples are built because getIdentity supplies the subject
    // of each triple.
    _identity = pIdentity;
    // Properties and values are paired by index, so arrays of unequal length are rejected and the
    // constant fails to initialise.
    if (pProperties.length != pValues.length) {
      throw new IllegalArgumentException("Property/value length mismatch: " + pProperties.length + " vs. " + pValues.length);
    } else {
      _triples = new HashSet<Triple>(pProperties.length);
      // The loop order does not matter because the result is a set.
      for (int i = pProperties.length - 1; i >= 0; --i) {
        _triples.add(new BasicTriple(getIdentity(), pProperties[i], pValues[i]));
      }
      // make set content unmodifiable
      _triples = Collections.unmodifiableSet(_triples);
    }
  }

  /**
   * Returns the individual's URI given at construction.
   */
  @Override
  public Element getIdentity() {
    return _identity;
  }

  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  @Override
  public boolean hasJustOneType() {
    return getAssociatedTypes().size() == 1;
  }

  /**
   * The returned set is unmodifiable, so callers cannot alter the individual through it.
   */
  @Override
  public Set<Triple> getTriples() {
    return _triples;
  }

  /**
   * Individuals are fixed; every mutator below throws UnsupportedOperationException.
   */
  @Override
  public void add(final Element pProperty, final Element pValue) {
    illegalModificationAttempt();
  }

  @Override
  public void add(final Element pProperty, final RdfBean pRdfBean) {
    illegalModificationAttempt();
  }

  @Override
  public void remove(final Element pElement, final Element pElement1) {
    illegalModificationAttempt();
  }

  @Override
  public void remove(final Element pElement, final RdfBean pRdfBean) {
    illegalModificationAttempt();
  }

  /**
   * Looks up values in the fixed triple set of this individual; with the current empty sets the
   * result holds no values.
   */
  @Override
  public Collection<Element> get(final Element pElement) {
    return EnumUtils.get(getTriples(), _identity, pElement);
  }

  @Override
  public void add(final URIRef pProperty, final RdfBean pValue) {
    illegalModificationAttempt();
  }

  @Override
  public void add(final URIRef pProperty, final Literal pValue) {
    illegalModificationAttempt();
  }

  /**
   * Copies only the triples into the target model; the return value is whatever the model's add
   * reports.
   */
  @Override
  public boolean copyInto(final RdfBeanSpace pRdfBeanSpace) {
    return pRdfBeanSpace.getModel().add(getTriples());
  }

  /**
   * Moving or deleting would modify the individual, so both throw.
   */
  @Override
  public boolean moveInto(final RdfBeanSpace pRdfBeanSpace) {
    throw new UnsupportedOperationException("Property values of individuals cannot be modified");
  }

  @Override
  public boolean delete() {
    throw new UnsupportedOperationException("Property values of individuals cannot be modified");
  }

  @Override
  public boolean isValid() {
    // enums must always be valid
    return true;
  }

  /**
   * Enum individuals belong to no bean space, so this always throws.
   */
  @Override
  public RdfBeanSpace getSpace() {
    throw new UnsupportedOperationException();
  }

  /**
   * A fresh Validity is returned on each call, matching isValid always being true.
   */
  @Override
  public Validity getValidity() {
    return new Validity();
  }

  /**
   * Finds the first {@code Triple} in {@code getTriples()} with the specified predicate. The semantics mirrors some of this of the
   * {@code Collection.contains(Object)}: If an object returns {@code true} for {@code o1.equals(o2)} then the first occurrence of
   * {@code o1} is returned.
   * 
   * @param pPredicate
   *          predicate to search
   * @return triple which has the given predicate or {@code null} if none has it
   */
  private Triple findTriple(final Element pPredicate) {
    // Returns the first match in set iteration order, which is unspecified if several triples
    // share the predicate.
    for (Triple t : getTriples()) {
      if (pPredicate.equals(t.getPredicate())) {
        return t;
      }
    }
    return null;
  }

  /**
   * Prevents any kind of property value modification on enumeration bean instances.
   * @throws UnsupportedOperationException according to interface specification for @rdfBean objects.
   */
  private void illegalModificationAttempt() {
    throw new UnsupportedOperationException("Property values of individuals cannot be modified");
  }

  /**
   * Checks for {@code null}.
   * @param <T> Type of the object to be checked.
   * @param pObject object to check.
   * @return reference to {@code pObject}.
   * @throws IllegalArgumentException if {@code pObject} is {@code null}.
   */
  private static <T> T checkNonNull(final T pObject) {
    if (pObject == null) {
      throw new IllegalArgumentException("Null not allowed");
    }
    return pObject;
  }

}
