package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Implementation of {@link AbstractListBox}.
 */
@SuppressWarnings("unused")
public class AbstractListBoxImpl
   extends AbstractRdfBean
   implements AbstractListBox {

   /**
    * Checks if the property {@code P_AZC_MULTIPLE} is a valid one.
    * 
    * @return {@code true} if {@code P_AZC_MULTIPLE} is valid
    */
   @Override
   public boolean isMultipleValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_MULTIPLE);
      boolean result = true;
      for (Element value : values) {
         // A value fails as soon as it is not a literal, has no datatype, has a datatype other
         // than xsd:boolean, or has a lexical form the datatype mappings reject. The first failure
         // ends the loop, and no values at all counts as valid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!(value.asLiteral().hasDatatype()
               && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
               && getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Collects the reasons why values of {@code P_AZC_MULTIPLE} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getMultipleInvalidityReasons() {
      // The reasons go into a hash set, so equal violations are merged and their order is not
      // kept. The initial capacity is only a sizing hint.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_MULTIPLE);
      // This flag is not read; every value is examined and all of its reasons are collected.
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // Only the first failing check is recorded for each value, in the order no datatype,
            // then wrong datatype, then bad lexical form. For example, an untyped literal yields
            // only NO_TYPE, never WRONG_TYPE as well.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_AZC_SELECTION_CAPTURER} property value. Previous values of this property will be removed.
    * 
    * @param pSelectionCapturer {@code P_AZC_SELECTION_CAPTURER} property value to be set
    */
   @Override
   public void setSelectionCapturer(ContentHolder pSelectionCapturer) {
      // All existing values are removed before the new triple is added, so the property ends up
      // with exactly this one value.
      removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
   }

   /**
    * Sets {@code P_AZC_SELECTION_CAPTURER} property values. Previous values of this property will be removed.
    * 
    * @param pSelectionCapturer {@code P_AZC_SELECTION_CAPTURER} property values to be set
    */
   @Override
   public void setSelectionCapturer(Collection<ContentHolder> pSelectionCapturer) {
      // After the old values are cleared, each element is added in turn. An empty collection
      // therefore leaves the property with no value, and iterating a null collection throws after
      // the old values are already gone.
      removeSelectionCapturer();
      for (ContentHolder aux : pSelectionCapturer) {
         addSelectionCapturer(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_AZC_SELECTION_CAPTURER}. 
    * 
    * @param pSelectionCapturer value of {@code P_AZC_SELECTION_CAPTURER} property
    */
   @Override
   public void addSelectionCapturer(ContentHolder pSelectionCapturer) {
      // Existing values are kept; this only adds another triple for the property.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
   }
   
   /**
    * Removes a specific value of {@code P_AZC_SELECTION_CAPTURER} property.
    * 
    * @param pSelectionCapturer {@code P_AZC_SELECTION_CAPTURER} property value to be removed
    */
   @Override
   public void removeSelectionCapturer(ContentHolder pSelectionCapturer) {
      removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer);
   }
   
   /**
    * Removes all the values of {@code P_AZC_SELECTION_CAPTURER} property.
    */
   @Override
   public void removeSelectionCapturer() {
      removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
   }

   /**
    * Returns the values of {@code P_AZC_SELECTION_CAPTURER} property.
    * 
    * @return values of {@code P_AZC_SELECTION_CAPTURER}
    */
   @Override
   public Collection<ContentHolder> getSelectionCapturer() {
      return getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER);
   }
   
   /**
    * Returns one of the values of {@code P_AZC_SELECTION_CAPTURER} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_AZC_SELECTION_CAPTURER}
    */
   @Override
   public ContentHolder getOneSelectionCapturer() {
      Collection<ContentHolder> all = getSelectionCapturer();
      if (all.isEmpty()) {
         return null;
      }
      // The returned value depends on the iteration order of the collection from getValues, so
      // callers must not rely on which value they get when there are several.
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_AZC_SELECTION_CAPTURER}.
    * 
    * @return {@code true} if there is a value for {@code P_AZC_SELECTION_CAPTURER}
    */
   @Override
   public boolean hasSelectionCapturer() {
      // This checks the model for any triple with this subject and property, whatever its object,
      // so an invalid value still counts as present.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER));
   }
   
   /**
    * Checks if the property {@code P_AZC_SELECTION_CAPTURER} is a valid one.
    * @return {@code true} if the property {@code P_AZC_SELECTION_CAPTURER} is a valid one
    */
   @Override
   public boolean isSelectionCapturerValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
      boolean result = true;
      for (Element value : values) {
         // Resolving a value can throw; any exception counts as invalid rather than escaping the
         // check, so one unresolvable value makes the whole property invalid.
         try {
            // Validity depends on the runtime class of the bean the space returns, not on the
            // types stored in the model, so a value typed correctly in the model still fails if it
            // resolves to another class.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Collects the reasons why values of {@code P_AZC_SELECTION_CAPTURER} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
      boolean result = true;
      for (Element value : values) {
         // Types are read from the model before the resolution attempt so that each violation can
         // report them, including when resolution throws.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_CZE_ON_CTRL_KEY} property value. Previous values of this property will be removed.
    * 
    * @param pOnCtrlKey {@code P_CZE_ON_CTRL_KEY} property value to be set
    */
   @Override
   public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
      // This replaces every earlier value with the single given event.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
   }

   /**
    * Sets {@code P_CZE_ON_CTRL_KEY} property values. Previous values of this property will be removed.
    * 
    * @param pOnCtrlKey {@code P_CZE_ON_CTRL_KEY} property values to be set
    */
   @Override
   public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
      removeOnCtrlKey();
      for (CtrlKeyEvent aux : pOnCtrlKey) {
         addOnCtrlKey(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_CZE_ON_CTRL_KEY}. 
    * 
    * @param pOnCtrlKey value of {@code P_CZE_ON_CTRL_KEY} property
    */
   @Override
   public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
   }
   
   /**
    * Removes a specific value of {@code P_CZE_ON_CTRL_KEY} property.
    * 
    * @param pOnCtrlKey {@code P_CZE_ON_CTRL_KEY} property value to be removed
    */
   @Override
   public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
   }
   
   /**
    * Removes all the values of {@code P_CZE_ON_CTRL_KEY} property.
    */
   @Override
   public void removeOnCtrlKey() {
      removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
   }

   /**
    * Returns the values of {@code P_CZE_ON_CTRL_KEY} property.
    * 
    * @return values of {@code P_CZE_ON_CTRL_KEY}
    */
   @Override
   public Collection<CtrlKeyEvent> getOnCtrlKey() {
      return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
   }
   
   /**
    * Returns one of the values of {@code P_CZE_ON_CTRL_KEY} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_CZE_ON_CTRL_KEY}
    */
   @Override
   public CtrlKeyEvent getOneOnCtrlKey() {
      Collection<CtrlKeyEvent> all = getOnCtrlKey();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_CZE_ON_CTRL_KEY}.
    * 
    * @return {@code true} if there is a value for {@code P_CZE_ON_CTRL_KEY}
    */
   @Override
   public boolean hasOnCtrlKey() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
   }
   
   /**
    * Checks if the property {@code P_CZE_ON_CTRL_KEY} is a valid one.
    * @return {@code true} if the property {@code P_CZE_ON_CTRL_KEY} is a valid one
    */
   @Override
   public boolean isOnCtrlKeyValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A value is valid only when the space resolves it to a bean assignable to
               // CtrlKeyEvent.
               result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Collects the reasons why values of {@code P_CZE_ON_CTRL_KEY} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
      boolean result = true;
      for (Element value : values) {
         // Each failing value adds a violation that carries its model types; a hash set merges
         // equal violations.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_AZC_PAGE_SIZE} property value. Previous values of this property will be removed.
    * 
    * @param pPageSize {@code P_AZC_PAGE_SIZE} property value to be set
    */
   @Override
   public void setPageSize(Integer pPageSize) {
      removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
      // The value is stored as an xsd:int typed literal, matching the datatype that the validity
      // checks require.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
   }

   /**
    * Sets {@code P_AZC_PAGE_SIZE} property values. Previous values of this property will be removed.
    * 
    * @param pPageSize {@code P_AZC_PAGE_SIZE} property values to be set
    */
   @Override
   public void setPageSize(Collection<Integer> pPageSize) {
      removePageSize();
      for (Integer aux : pPageSize) {
         addPageSize(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_AZC_PAGE_SIZE}. 
    * 
    * @param pPageSize value of {@code P_AZC_PAGE_SIZE} property
    */
   @Override
   public void addPageSize(Integer pPageSize) {
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
   }
   
   /**
    * Removes a specific value of {@code P_AZC_PAGE_SIZE} property.
    * 
    * @param pPageSize {@code P_AZC_PAGE_SIZE} property value to be removed
    */
   @Override
   public void removePageSize(Integer pPageSize) {
      // Removal matches the value together with the xsd:int datatype, so a literal with the same
      // number but another datatype stays in place.
      removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
   }
   
   /**
    * Removes all the values of {@code P_AZC_PAGE_SIZE} property.
    */
   @Override
   public void removePageSize() {
      removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
   }

   /**
    * Returns the values of {@code P_AZC_PAGE_SIZE} property.
    * 
    * @return values of {@code P_AZC_PAGE_SIZE}
    */
   @Override
   public Collection<Integer> getPageSize() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
      // The result is a set, so duplicate numbers collapse into one. Values that are not literals
      // are skipped silently rather than reported; the validity methods report them instead.
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal: literals) {
         if (literal.isLiteral()) {
            // Every literal is converted as xsd:int whatever its declared datatype, so the
            // conversion of a mistyped literal depends on the datatype mappings.
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      return  values;
   }
   
   /**
    * Returns one of the values of {@code P_AZC_PAGE_SIZE} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_AZC_PAGE_SIZE}
    */
   @Override
   public Integer getOnePageSize() {
      Collection<Integer> all = getPageSize();
      if (all.isEmpty()) {
         return null;
      }
      // Sets have no defined order, so with several values any one of them may be returned.
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_AZC_PAGE_SIZE}.
    * 
    * @return {@code true} if there is a value for {@code P_AZC_PAGE_SIZE}
    */
   @Override
   public boolean hasPageSize() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
   }
   
   /**
    * Checks if the property {@code P_AZC_PAGE_SIZE} is a valid one.
    * @return {@code true} if the property {@code P_AZC_PAGE_SIZE} is a valid one
    */
   @Override
   public boolean isPageSizeValid() {
      // The same rules apply as for the boolean property, but with xsd:int as the required
      // datatype. The first bad value stops the loop.
      Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!(value.asLiteral().hasDatatype()
               && XSD.INT.equals(value.asLiteral().getDatatype())
               && getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Collects the reasons why values of {@code P_AZC_PAGE_SIZE} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getPageSizeInvalidityReasons() {
      // One reason at most is collected per value. The checks run from least to most specific: not
      // a literal, then no datatype, then a datatype other than xsd:int, then a lexical form the
      // mappings reject.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_AZC_TOOLTIP_TEXT} property value. Previous values of this property will be removed.
    * 
    * @param pTooltipText {@code P_AZC_TOOLTIP_TEXT} property value to be set
    */
   @Override
   public void setTooltipText(ContentHolder pTooltipText) {
      removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
   }

   /**
    * Sets {@code P_AZC_TOOLTIP_TEXT} property values. Previous values of this property will be removed.
    * 
    * @param pTooltipText {@code P_AZC_TOOLTIP_TEXT} property values to be set
    */
   @Override
   public void setTooltipText(Collection<ContentHolder> pTooltipText) {
      removeTooltipText();
      for (ContentHolder aux : pTooltipText) {
         addTooltipText(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_AZC_TOOLTIP_TEXT}. 
    * 
    * @param pTooltipText value of {@code P_AZC_TOOLTIP_TEXT} property
    */
   @Override
   public void addTooltipText(ContentHolder pTooltipText) {
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
   }
   
   /**
    * Removes a specific value of {@code P_AZC_TOOLTIP_TEXT} property.
    * 
    * @param pTooltipText {@code P_AZC_TOOLTIP_TEXT} property value to be removed
    */
   @Override
   public void removeTooltipText(ContentHolder pTooltipText) {
      removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
   }
   
   /**
    * Removes all the values of {@code P_AZC_TOOLTIP_TEXT} property.
    */
   @Override
   public void removeTooltipText() {
      removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
   }

   /**
    * Returns the values of {@code P_AZC_TOOLTIP_TEXT} property.
    * 
    * @return values of {@code P_AZC_TOOLTIP_TEXT}
    */
   @Override
   public Collection<ContentHolder> getTooltipText() {
      return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
   }
   
   /**
    * Returns one of the values of {@code P_AZC_TOOLTIP_TEXT} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_AZC_TOOLTIP_TEXT}
    */
   @Override
   public ContentHolder getOneTooltipText() {
      Collection<ContentHolder> all = getTooltipText();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_AZC_TOOLTIP_TEXT}.
    * 
    * @return {@code true} if there is a value for {@code P_AZC_TOOLTIP_TEXT}
    */
   @Override
   public boolean hasTooltipText() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
   }
   
   /**
    * Checks if the property {@code P_AZC_TOOLTIP_TEXT} is a valid one.
    * @return {@code true} if the property {@code P_AZC_TOOLTIP_TEXT} is a valid one
    */
   @Override
   public boolean isTooltipTextValid() {
      // A value is valid only if the space resolves it to a bean whose class is ContentHolder or a
      // subtype. A null result or any exception makes the value invalid.
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Collects the reasons why values of {@code P_AZC_TOOLTIP_TEXT} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
      boolean result = true;
      for (Element value : values) {
         // The model types are captured for reporting only; they do not decide whether the value
         // is valid.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_AZC_ROWS} property value. Previous values of this property will be removed.
    * 
    * @param pRows {@code P_AZC_ROWS} property value to be set
    */
   @Override
   public void setRows(Integer pRows) {
      removeTriples(R2bHelper.P_AZC_ROWS);
      // Replacing the value is a removal followed by an add, so between the two calls the property
      // has no value.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
   }

   /**
    * Sets {@code P_AZC_ROWS} property values. Previous values of this property will be removed.
    * 
    * @param pRows {@code P_AZC_ROWS} property values to be set
    */
   @Override
   public void setRows(Collection<Integer> pRows) {
      removeRows();
      for (Integer aux : pRows) {
         addRows(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_AZC_ROWS}. 
    * 
    * @param pRows value of {@code P_AZC_ROWS} property
    */
   @Override
   public void addRows(Integer pRows) {
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
   }
   
   /**
    * Removes a specific value of {@code P_AZC_ROWS} property.
    * 
    * @param pRows {@code P_AZC_ROWS} property value to be removed
    */
   @Override
   public void removeRows(Integer pRows) {
      removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
   }
   
   /**
    * Removes all the values of {@code P_AZC_ROWS} property.
    */
   @Override
   public void removeRows() {
      removeTriples(R2bHelper.P_AZC_ROWS);
   }

   /**
    * Returns the values of {@code P_AZC_ROWS} property.
    * 
    * @return values of {@code P_AZC_ROWS}
    */
   @Override
   public Collection<Integer> getRows() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal: literals) {
         if (literal.isLiteral()) {
            // Non-literal values are dropped here without any error, so this can return fewer
            // values than the triples stored for the property.
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      return  values;
   }
   
   /**
    * Returns one of the values of {@code P_AZC_ROWS} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_AZC_ROWS}
    */
   @Override
   public Integer getOneRows() {
      Collection<Integer> all = getRows();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_AZC_ROWS}.
    * 
    * @return {@code true} if there is a value for {@code P_AZC_ROWS}
    */
   @Override
   public boolean hasRows() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWS));
   }
   
   /**
    * Checks if the property {@code P_AZC_ROWS} is a valid one.
    * @return {@code true} if the property {@code P_AZC_ROWS} is a valid one
    */
   @Override
   public boolean isRowsValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!(value.asLiteral().hasDatatype()
               && XSD.INT.equals(value.asLiteral().getDatatype())
               && getDtMappings().isValid(value.asLiteral()))) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Collects the reasons why values of {@code P_AZC_ROWS} are invalid.
    * 
    * @return reasons of invalidity, empty if all values are valid
    */
   @Override
   public Collection<InvalidityReason> getRowsInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Sets {@code P_AZC_MOLD} property value. Previous values of this property will be removed.
    * 
    * @param pMold {@code P_AZC_MOLD} property value to be set
    */
   @Override
   public void setMold(String pMold) {
      removeTriples(R2bHelper.P_AZC_MOLD);
      // The string is stored as an xsd:string typed literal, and removal matches on that same
      // datatype.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
   }

   /**
    * Sets {@code P_AZC_MOLD} property values. Previous values of this property will be removed.
    * 
    * @param pMold {@code P_AZC_MOLD} property values to be set
    */
   @Override
   public void setMold(Collection<String> pMold) {
      removeMold();
      for (String aux : pMold) {
         addMold(aux);
      }
   }
   
   /**
    * Adds a value to the property {@code P_AZC_MOLD}. 
    * 
    * @param pMold value of {@code P_AZC_MOLD} property
    */
   @Override
   public void addMold(String pMold) {
      getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
   }
   
   /**
    * Removes a specific value of {@code P_AZC_MOLD} property.
    * 
    * @param pMold {@code P_AZC_MOLD} property value to be removed
    */
   @Override
   public void removeMold(String pMold) {
      // Only a literal that matches this string and the xsd:string datatype is removed; the same
      // text with another datatype remains.
      removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
   }
   
   /**
    * Removes all the values of {@code P_AZC_MOLD} property.
    */
   @Override
   public void removeMold() {
      removeTriples(R2bHelper.P_AZC_MOLD);
   }

   /**
    * Returns the values of {@code P_AZC_MOLD} property.
    * 
    * @return values of {@code P_AZC_MOLD}
    */
   @Override
   public Collection<String> getMold() {
      Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
      // Because the result is a hash set, equal strings stored as separate literals come back only
      // once.
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal: literals) {
         if (literal.isLiteral()) {
            // Every literal is converted as xsd:string whatever its datatype; values that are not
            // literals are skipped.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return  values;
   }
   
   /**
    * Returns one of the values of {@code P_AZC_MOLD} property. The value
    * returned will be an arbitrary one of all the values of this property. Can be {@code null}.
    * 
    * @return one of the values of {@code P_AZC_MOLD}
    */
   @Override
   public String getOneMold() {
      Collection<String> all = getMold();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }
   
   /**
    * Indicates if there is a value to the property {@code P_AZC_MOLD}.
    * 
    * @return {@code true} if there is a value for {@code P_AZC_MOLD}
    */
   @Override
   public boolean hasMold() {
      // This returns true when any triple for the property exists, even if getMold would return an
      // empty set because no value is a literal.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
   }
   
}
