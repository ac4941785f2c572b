/*
 * Implements ConditionalEntry by storing the condition as a triple from this bean's identity to
 * the condition bean, held in the bean space's model. setCondition removes old links before
 * adding, while getCondition returns the first value the base class yields or null. Validation
 * resolves each linked value through the bean space and accepts it only when the result is a
 * Condition bean. isValid and getValidity cover this one property only.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.Condition;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ConditionalEntryImpl
  extends AbstractRdfBean
  implements ConditionalEntry
{
  /**
   * Unmodifiable one-element set holding the conditional entry class, the same class
   * getOneAssociatedType returns.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_CONDITIONAL_ENTRY })));
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CONDITIONAL_ENTRY;
  
  public ConditionalEntryImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  
  public ConditionalEntryImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }
  
  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }
  
  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }
  
  /**
   * Removes any existing condition links first, so repeated calls leave exactly one.
   */
  public void setCondition(Condition pCondition)
  {
    removeTriples(R2bHelper.P_AZC_CONDITION);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_CONDITION, pCondition) });
  }
  
  /**
   * Returns null when the base class finds no Condition value, otherwise the first one its
   * collection iterates.
   */
  public Condition getCondition()
  {
    Collection values = getValues(Condition.class, R2bHelper.P_AZC_CONDITION);
    return values.isEmpty() ? null : (Condition)values.iterator().next();
  }
  
  public void removeCondition()
  {
    removeTriples(R2bHelper.P_AZC_CONDITION);
  }
  
  /**
   * True for any triple with this subject and property, even one whose object does not resolve to
   * a Condition.
   */
  public boolean hasCondition()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONDITION));
  }
  
  /**
   * A value passes only if the bean space resolves it to a bean whose class implements Condition;
   * null lookups and exceptions fail it, and an absent condition counts as valid.
   */
  public boolean isConditionValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONDITION);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Condition.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getConditionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONDITION);
    for (Element value : values)
    {
      // Read before the lookup so the violation can record the value's RDF types even when the
      // lookup throws.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Condition.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITION, value, Condition.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITION, value, Condition.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITION, value, Condition.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * No property here has a value-count check, so the restricted list is empty.
   */
  protected Collection<URIRef> getRestrictedProperties()
  {
    return Collections.emptySet();
  }
  
  public boolean isValid()
  {
    return isConditionValid();
  }
  
  public Validity getValidity()
  {
    Validity validity = new Validity();
    for (InvalidityReason reason : getConditionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
