/*
 * Defines a fixed set of interval units as read-only RDF beans. Each constant pairs an identity
 * URI from R2bHelper with property/value arrays, which the constructor turns into a frozen set of
 * triples whose subject is that identity. Every constant shares the same single associated type.
 * Reads go through the triple set, and copyInto writes those triples into a bean space's model.
 * Every add, remove, moveInto and delete throws UnsupportedOperationException.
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

public enum IntervalUnitEnum implements IntervalUnit {
   /**
    * Every constant passes empty property and value arrays, so each constant's triple set is
    * empty.
    */
   MINUTE
      (R2bHelper.I_CZC_MINUTE
       , new URIRef[] {    }
       , new Element[] {    }
      ),
   MONTH
      (R2bHelper.I_CZC_MONTH
       , new URIRef[] {    }
       , new Element[] {    }
      ),
   DAY
      (R2bHelper.I_CZC_DAY
       , new URIRef[] {    }
       , new Element[] {    }
      ),
   SECOND
      (R2bHelper.I_CZC_SECOND
       , new URIRef[] {    }
       , new Element[] {    }
      ),
   YEAR
      (R2bHelper.I_CZC_YEAR
       , new URIRef[] {    }
       , new Element[] {    }
      ),
   WEEK
      (R2bHelper.I_CZC_WEEK
       , new URIRef[] {    }
       , new Element[] {    }
      ),
   CENTURY
      (R2bHelper.I_CZC_CENTURY
       , new URIRef[] {    }
       , new Element[] {    }
      ),
   MILLISECOND
      (R2bHelper.I_CZC_MILLISECOND
       , new URIRef[] {    }
       , new Element[] {    }
      ),
   DECADE
      (R2bHelper.I_CZC_DECADE
       , new URIRef[] {    }
       , new Element[] {    }
      ),
   HOUR
      (R2bHelper.I_CZC_HOUR
       , new URIRef[] {    }
       , new Element[] {    }
      ),
   MILLENIUM
      (R2bHelper.I_CZC_MILLENIUM
       , new URIRef[] {    }
       , new Element[] {    }
      );

   /**
    * This set is shared by all constants and holds exactly one type, so hasJustOneType returns
    * true.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES
       = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            new URIRef[] {
                          R2bHelper.C_CZC_INTERVAL_UNIT
            }
          )));

   /**
    * This is the same URI as the set's only member, returned directly.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE
       = R2bHelper.C_CZC_INTERVAL_UNIT;

   private Element _identity;
   private Set<Triple> _triples;

   private IntervalUnitEnum(URIRef pIdentity, URIRef[] pProperties, Element[] pValues){
      this._identity = pIdentity;
      // Properties and values are paired by index. If the counts differ, for example 2 properties
      // and 1 value, the constructor throws with "2 vs. 1", and the enum class fails to
      // initialise.
      if(pProperties.length != pValues.length){
         throw new IllegalArgumentException(
                      "Property/value length mismatch: " + pProperties.length
                      + " vs. " + pValues.length);
      }
      // _identity is assigned first because each triple's subject comes from getIdentity().
      this._triples = new HashSet<Triple>(pProperties.length);
      for(int i=pProperties.length-1; i>=0; i--){
         this._triples.add(
            new BasicTriple(this.getIdentity(), pProperties[i], pValues[i]));
      }
      // The set is wrapped so callers of getTriples cannot change a constant's state.
      this._triples = Collections.unmodifiableSet(this._triples);
   }

   public Element getIdentity(){
      return this._identity;
   }

   public Set<URIRef> getAssociatedTypes(){
      return ASSOCIATED_TYPES;
   }

   public URIRef getOneAssociatedType(){
      return ONE_ASSOCIATED_TYPE;
   }

   public boolean hasJustOneType(){
      return this.getAssociatedTypes().size() == 1;
   }

   @Override
   public Set<Triple> getTriples(){
      return this._triples;
   }

   @Override
   public void add(Element pProperty, Element pValue){
      // Like every other mutator here, this always throws.
      this.illegalModificationAttempt();
   }

   @Override
   public void add(Element pProperty, RdfBean pRdfBean){
      this.illegalModificationAttempt();
   }

   @Override
   public void remove(final Element pElement1, final Element pElement2){
      this.illegalModificationAttempt();
   }

   @Override
   public void remove(final Element pElement, final RdfBean pRdfBean){
      this.illegalModificationAttempt();
   }

   @Override
   public Collection<Element> get(Element pElement){
      // EnumUtils looks up values over this constant's triples, using its identity as the subject.
      return EnumUtils.get(this.getTriples(), this._identity, pElement);
   }

   private Triple findTriple(Element pPredicate){
      for(Triple t : this.getTriples()){
         if(pPredicate.equals(t.getPredicate())){
            return t;
         }
      }
      return null;
   }

   public void add(URIRef property, RdfBean value){
      this.illegalModificationAttempt();
   }

   @Override
   public void add(URIRef property, Literal literalValue){
      this.illegalModificationAttempt();
   }

   public boolean copyInto(RdfBeanSpace pRdfBeanSpace){
      // The result is whatever the target model's add reports for this constant's triples.
      return pRdfBeanSpace.getModel().add(this.getTriples());
   }

   public boolean moveInto(RdfBeanSpace pRdfBeanSpace){
      // A constant cannot be moved or deleted, so this and delete always throw.
      throw new UnsupportedOperationException(
         "Property values of individuals cannot be modified");
   }

   public boolean delete(){
      throw new UnsupportedOperationException(
         "Property values of individuals cannot be modified");
   }

   public boolean isValid(){
      // Constants are always reported valid, with a fresh, empty Validity.
      return true;
   }

   public RdfBeanSpace getSpace(){
      // Constants belong to no bean space.
      throw new UnsupportedOperationException();
   }

   public Validity getValidity(){
      return new Validity();
   }

   private void illegalModificationAttempt(){
      throw new UnsupportedOperationException(
         "Property values of individuals cannot be modified");
   }

   private static DatatypeMappings DT_HELPER
                                    = DatatypeMappings.getInstance();

   private static <T> T checkNonNull(T pArg){
      if(pArg == null){
         throw new IllegalArgumentException("Null not allowed");
      }
      return pArg;
   }
}
