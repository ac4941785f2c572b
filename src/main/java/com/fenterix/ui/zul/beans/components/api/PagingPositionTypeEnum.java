/*
 * Provides three fixed paging-position individuals as read-only RDF beans. Each holds an identity
 * URI and an unmodifiable triple set built once in the constructor from parallel property and
 * value arrays. All three constants pass empty arrays, so their triple sets are empty. Reads are
 * answered from that set, while every mutator and moveInto and delete throw
 * UnsupportedOperationException. copyInto writes the triples into another space's model.
 */
package com.fenterix.ui.zul.beans.components.api;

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

public enum PagingPositionTypeEnum
    implements PagingPositionType
{
  //---------------------------
  // enum instances

  BOTTOM_PAGING
    ( R2bHelper.I_AZC_BOTTOM_PAGING
      ,
        new URIRef[] {
      }
      ,
      new Element[]{
      }
    )
  ,
  /**
   * Like the other constants, this passes empty property and value arrays, so it carries no
   * triples.
   */
  BOTH_PAGING
    ( R2bHelper.I_AZC_BOTH_PAGING
      ,
        new URIRef[] {
      }
      ,
      new Element[]{
      }
    )
  ,
  TOP_PAGING
    ( R2bHelper.I_AZC_TOP_PAGING
      ,
        new URIRef[] {
      }
      ,
      new Element[]{
      }
    )
  ;

  private PagingPositionTypeEnum(URIRef pIdentity, URIRef[] pProperties, Element[] pValues)
  {
    // _identity must be set before the loop, because each triple takes its subject from
    // getIdentity().
    _identity = pIdentity;
    // The arrays are paired by index, so a length mismatch fails constant initialisation.
    if (pProperties.length != pValues.length)
      throw new IllegalArgumentException("Property/value length mismatch: " + pProperties.length + " vs. " + pValues.length);
    _triples = new HashSet<Triple>(pProperties.length);
    // The loop runs backwards, but results go into a set, so the order has no effect.
    for (int i = pProperties.length - 1; i >= 0; i--)
      _triples.add(new BasicTriple(getIdentity(), pProperties[i], pValues[i]));
    // Wrapping the set keeps callers of getTriples from changing the constant's data.
    _triples = Collections.unmodifiableSet(_triples);
  }

  /**
   * Returns the identity of this instance.
   */
  public Element getIdentity()
  {
    return _identity;
  }

  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
         /* base-1 */  R2bHelper.C_AZC_PAGING_POSITION_TYPE
         )));

  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }

  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_PAGING_POSITION_TYPE;

  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }

  public boolean hasJustOneType()
  {
    // Always true here, since ASSOCIATED_TYPES holds one class.
    return getAssociatedTypes().size()==1;
  }

  public Set<Triple> getTriples()
  {
    return _triples;
  }

  public void add(Element pProperty, Element pValue)
  {
    // Each add and remove overload goes to this method and throws.
    illegalModificationAttempt();
  }

  public void add(Element pProperty, RdfBean pRdfBean)
  {
    illegalModificationAttempt();
  }

  public void remove(Element pProperty, Element pValue)
  {
    illegalModificationAttempt();
  }

  public void remove(Element pProperty, RdfBean pRdfBean)
  {
    illegalModificationAttempt();
  }

  public Collection<Element> get(Element pProperty)
  {
    // Answers from the fixed triples, filtered by this identity and the given property.
    return EnumUtils.get(getTriples(), _identity, pProperty);
  }

  public void add(URIRef pProperty, RdfBean pValue)
  {
    illegalModificationAttempt();
  }

  public void add(URIRef pProperty, Literal pValue)
  {
    illegalModificationAttempt();
  }

  /**
   * Copies this bean to the given space.
   * @param pRdfBeanSpace A space to copy the bean into.
   */
  public boolean copyInto(RdfBeanSpace pRdfBeanSpace)
  {
    // Adds the fixed triples to the target model and returns that model's result. The source is
    // left unchanged.
    return pRdfBeanSpace.getModel().add(getTriples());
  }

  /**
   * Not supported!
   */
  public boolean moveInto(RdfBeanSpace pRdfBeanSpace)
  {
    throw new UnsupportedOperationException("Property values of individuals cannot be modified");
  }

  /**
   * Not supported!
   */
  public boolean delete()
  {
    throw new UnsupportedOperationException("Property values of individuals cannot be modified");
  }

  public boolean isValid()
  {
    // Always valid with no reasons, since the values never change.
    return true;
  }

  public com.fenterix.sw.tools.r2b.RdfBeanSpace getSpace()
  {
    // The constants belong to no bean space, so this always throws.
    throw new UnsupportedOperationException();
  }

  public Validity getValidity()
  {
    return new Validity();
  }

  //---------------------------
  // PRIVATE METHODS

  private Triple findTriple(Element pPredicate)
  {
    // Returns the first triple with a matching predicate in set iteration order, or null if none
    // matches.
    for (Triple t : getTriples())
      if (pPredicate.equals(t.getPredicate()))
        return t;
    return null;
  }

  private void illegalModificationAttempt()
  {
    throw new UnsupportedOperationException("Property values of individuals cannot be modified");
  }

  @SuppressWarnings("unused")
  private static <T> T checkNonNull(T t)
  {
    // Turns a null into IllegalArgumentException and returns any other value unchanged.
    if (t == null)
      throw new IllegalArgumentException("Null not allowed");
    return t;
  }

  private Element _identity;

  private Set<Triple> _triples;
  
  /**
   * Shared datatype mappings instance, fetched once when the enum class loads.
   */
  private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();
}
