/*
 * Fixed set of alignment individuals, each bound to an identity URI from R2bHelper and exposed as
 * a read-only RdfBean. The constructor builds each constant's triple set once from parallel
 * property and value arrays. Reads and copyInto work from that set. Every add and remove overload,
 * as well as moveInto, delete and getSpace, throws UnsupportedOperationException. Each constant
 * reports the single align type and is always valid.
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

public enum AlignTypeEnum implements AlignType
{
   /**
    * Every constant passes zero-length arrays, so its triple set is empty; to add a property, put
    * the predicate and its value at the same index of the two arrays.
    */
   ABSBOTTOM(R2bHelper.I_AZC_ABSBOTTOM, new URIRef[0], new Element[0]),
   BOTTOM(R2bHelper.I_AZC_BOTTOM, new URIRef[0], new Element[0]),
   END(R2bHelper.I_AZC_END, new URIRef[0], new Element[0]),
   CENTER(R2bHelper.I_AZC_CENTER, new URIRef[0], new Element[0]),
   RIGHT(R2bHelper.I_AZC_RIGHT, new URIRef[0], new Element[0]),
   LEFT(R2bHelper.I_AZC_LEFT, new URIRef[0], new Element[0]),
   MIDDLE(R2bHelper.I_AZC_MIDDLE, new URIRef[0], new Element[0]),
   JUSTIFY(R2bHelper.I_AZC_JUSTIFY, new URIRef[0], new Element[0]),
   TEXTTOP(R2bHelper.I_AZC_TEXTTOP, new URIRef[0], new Element[0]),
   STRETCH(R2bHelper.I_AZC_STRETCH, new URIRef[0], new Element[0]),
   TOP(R2bHelper.I_AZC_TOP, new URIRef[0], new Element[0]),
   ABSMIDDLE(R2bHelper.I_AZC_ABSMIDDLE, new URIRef[0], new Element[0]),
   BASELINE(R2bHelper.I_AZC_BASELINE, new URIRef[0], new Element[0]),
   START(R2bHelper.I_AZC_START, new URIRef[0], new Element[0]);

   private AlignTypeEnum(URIRef pIdentity, URIRef[] pProperties, Element[] pValues)
   {
      _identity = pIdentity;
      // Properties and values are paired by index, so unequal lengths are rejected up front; for
      // example, 2 properties against 1 value throws before any triple is built.
      if (pProperties.length != pValues.length)
         throw new IllegalArgumentException("Property/value length mismatch: " + pProperties.length + " vs. " + pValues.length);
      _triples = new HashSet<Triple>(pProperties.length);
      // This must run after _identity is assigned, because each triple takes getIdentity() as its
      // subject.
      for (int i = pProperties.length-1; i >= 0; i--)
         _triples.add(new BasicTriple(getIdentity(), pProperties[i], pValues[i]));
      // Wrapped as unmodifiable so that getTriples can hand out the set without callers changing
      // the constant's state.
      _triples = Collections.unmodifiableSet(_triples);
   }

   public Element getIdentity()
   {
      return _identity;
   }

   public Set< URIRef > getAssociatedTypes()
   {
      return ASSOCIATED_TYPES;
   }

   public URIRef getOneAssociatedType()
   {
      return ONE_ASSOCIATED_TYPE;
   }

   public boolean hasJustOneType()
   {
      // Always true here, since ASSOCIATED_TYPES is built from a single element.
      return getAssociatedTypes().size() == 1;
   }

   public Set<Triple> getTriples()
   {
      return _triples;
   }

   public void add(Element pProperty, Element pValue)
   {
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
      // Passes this constant's own triples, its identity and the property to EnumUtils, which
      // performs the lookup.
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

   public boolean copyInto(RdfBeanSpace pSpace)
   {
      // Adds this constant's triples, which are empty for every constant declared here, to the
      // target space's model and returns the result of that add.
      return pSpace.getModel().add(getTriples());
   }
   
   public boolean moveInto(RdfBeanSpace pSpace)
   {
      throw new UnsupportedOperationException("Property values of individuals cannot be modified");
   }

   public boolean delete()
   {
      throw new UnsupportedOperationException("Property values of individuals cannot be modified");
   }
   
   public boolean isValid()
   {
      return true;
   }

   public RdfBeanSpace getSpace()
   {
      throw new UnsupportedOperationException();
   }
   
   public Validity getValidity()
   {
      return new Validity();
   }

   private Triple findTriple(Element pPredicate)
   {
      // Linear scan that returns the first triple whose predicate equals the argument, or null
      // when none does; with an empty triple set it always returns null.
      for( Triple t : getTriples() )
         if (pPredicate.equals(t.getPredicate()))
            return t;
      return null;
   }

   private void illegalModificationAttempt()
   {
      throw new UnsupportedOperationException("Property values of individuals cannot be modified");
   }

   private static <T> T checkNonNull(T pObject)
   {
      if (pObject == null)
         throw new IllegalArgumentException("Null not allowed");
      return pObject;
   }
   
   private Element _identity;
   private Set<Triple> _triples;
   /**
    * Wrapped as unmodifiable because getAssociatedTypes hands this one shared set to every caller,
    * across all constants.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_ALIGN_TYPE)));
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ALIGN_TYPE;
   private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();
} // enum AlignTypeEnum
