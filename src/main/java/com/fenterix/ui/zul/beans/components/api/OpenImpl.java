/*
 * Maps an Open command onto RDF triples: each property is stored as statements whose subject is
 * this bean's identity and whose predicate is an R2bHelper constant, all held in the model and
 * bean space that AbstractRdfBean supplies. Setters for a single value remove every triple for the
 * predicate and then write one new triple. The add and remove methods touch one triple at a time,
 * and the getters read the values back, turning literals into Java objects through the datatype
 * mappings. Each property has a boolean check that stops at the first bad value and a reasons
 * method that collects every problem. isValid and getValidity combine these checks across all
 * seven properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class OpenImpl extends AbstractRdfBean implements Open {

   /**
    * Type URIs returned by getAssociatedTypes. Because the set is wrapped as unmodifiable, any
    * attempt to add to or remove from the returned set throws UnsupportedOperationException, so
    * this shared static set cannot be changed through a caller.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
         new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_OPEN,
               R2bHelper.C_COMMONS_HAS_DESCRIPTION,
               R2bHelper.C_UI_COMPONENT_COMMAND,
               R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
               R2bHelper.C_VAR_COMMAND)));
   /**
    * A single member of ASSOCIATED_TYPES, returned where only one type URI is wanted.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_OPEN;

   /**
    * Both constructors only delegate, so the identity, space and model that every accessor below
    * relies on come entirely from the superclass.
    */
   public OpenImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }

   public OpenImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }

   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }

   public URIRef getOneAssociatedType() {
      return ONE_ASSOCIATED_TYPE;
   }



   /**
    * Replaces the property rather than adding to it: with components A and B stored,
    * setOnComponent(C) leaves only C.
    */
   public void setOnComponent(Component pOnComponent) {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)); 
   }

   /**
    * Clears first, then adds one triple per element. An empty collection therefore leaves no
    * component values at all, whereas the single-value overload always leaves exactly one.
    */
   public void setOnComponent(Collection<Component> pOnComponent) {
      removeOnComponent();
      for (Component aux : pOnComponent) {
         addOnComponent(aux);
      }
   }

   /**
    * Adds a triple next to the existing values without removing any of them.
    */
   public void addOnComponent(Component pOnComponent) {
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
   }

   /**
    * Removes only the triple whose object is this component; other component values stay.
    */
   public void removeOnComponent(Component pOnComponent) {
      removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
   }

   public void removeOnComponent() {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
   }

   /**
    * Reads the values for the predicate through getValues, asking for them as Component beans.
    */
   public Collection<Component> getOnComponent() {
      return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
   }

   /**
    * Returns null when there are no values. With several values it returns whichever one the
    * collection's iterator yields first, and this code does not fix that order.
    */
   public Component getOneOnComponent() {
      Collection<Component> all = getOnComponent();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }

   /**
    * Checks only that some triple with this subject and predicate exists. The object is neither
    * loaded nor checked, so this can return true while isOnComponentValid returns false.
    */
   public boolean hasOnComponent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
   }

   /**
    * First pass over the values: each must resolve in the bean space to a bean whose class is
    * assignable to Component. A null result or any exception counts as a failure, and the loop
    * stops at the first one. With no values, both passes are skipped and the method returns true.
    */
   public boolean isOnComponentValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for (Element value : values) {
         try {
            // The lookup sits inside try so that a value the space cannot build is reported as
            // invalid instead of throwing out of the check.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = Component.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      if (result) {
         for (Element value : values) {
            // Second pass over the component values: any value that the bean space does not
            // resolve as an OpenComponent makes the property invalid, even when it passed the
            // Component check above. It runs only if every value passed, so a range failure
            // already returns false without this lookup.
            if (!(getSpace().get(value, R2bHelper.C_AZC_OPEN_COMPONENT) instanceof OpenComponent)) {
               result = false;
               break;
            }
         }
      }
      return result;
   }

   /**
    * Builds one ObjectPropertyRangeViolation for each value that fails the Component check, in the
    * same three failure cases as isOnComponentValid: the bean is not a Component, the lookup
    * returns null, or the lookup throws.
    */
   public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for (Element value : values) {
         // The types are read before the lookup, so they are available for the violation even when
         // the lookup itself throws. This getTypes call is outside the try, though, so only
         // exceptions from the bean lookup are turned into violations.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!Component.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
               }
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
         }
      }
      // Unlike isOnComponentValid, this scan runs even when range violations were found, so both
      // kinds of reason can be reported together. At most one AllValuesFromViolation is added,
      // however many values do not resolve as OpenComponent.
      for (Element value : values) {
         if (!(getSpace().get(value, R2bHelper.C_AZC_OPEN_COMPONENT) instanceof OpenComponent)) {
            result = false;
            break;
         }
      }
      if (!result) {
         reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, OpenComponent.class));
      }
      return reasons;
   }

   /**
    * Writes a single xsd:string literal after dropping every existing icon value.
    */
   public void setIcon(String pIcon) {
      removeTriples(R2bHelper.P_VAR_ICON);
      getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)); 
   }

   /**
    * Follows the same clear-then-add pattern as the component setter. An empty collection removes
    * every icon.
    */
   public void setIcon(Collection<String> pIcon) {
      removeIcon();
      for (String aux : pIcon) {
         addIcon(aux);
      }
   }

   /**
    * Appends another xsd:string icon literal and keeps the existing ones.
    */
   public void addIcon(String pIcon) {
      getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
   }

   /**
    * Matches on both the text and the XSD.STRING datatype, so a literal with the same text but
    * another datatype, or no datatype, is not removed.
    */
   public void removeIcon(String pIcon) {
      removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
   }

   public void removeIcon() {
      removeTriples(R2bHelper.P_VAR_ICON);
   }

   /**
    * Values that are not literals are skipped without any report. Because the result is a HashSet,
    * two stored literals that convert to the same string come back as one entry, and the order is
    * not defined.
    */
   public Collection<String> getIcon() {
      Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
   }

   /**
    * Returns null when there is no icon. Otherwise it returns an arbitrary entry of the HashSet
    * from getIcon, so with several icons the result is not predictable.
    */
   public String getOneIcon() {
      Collection<String> all = getIcon();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }

   /**
    * Checks only that a triple exists. A non-literal value still counts, even though getIcon would
    * skip it.
    */
   public boolean hasIcon() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
   }

   /**
    * A value passes only if it is a literal, carries a datatype equal to XSD.STRING, and is
    * accepted by the datatype mappings. A literal with correct text but no datatype fails. No
    * values means the property is valid.
    */
   public boolean isIconValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         }
         else if (!value.asLiteral().hasDatatype()
               || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * The checks are tried in order, so each value gets at most one reason: no datatype, then wrong
    * datatype, then a bad lexical form.
    */
   public Collection<InvalidityReason> getIconInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      for (Element value : values) {
         // A value that is not a literal gets NOT_A_LITERAL and none of the datatype checks; the
         // else branch runs only on literals.
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Single-valued boolean property: there is no add method and no collection setter, and each
    * call leaves exactly one xsd:boolean triple.
    */
   public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
      removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      getModel().add(
            newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution,
                  XSD.BOOLEAN)); 
   }

   /**
    * getValue returns one element or null, and null is passed back unchanged. Otherwise the
    * literal's value is converted through the boolean mapping and cast to Boolean.
    */
   public Boolean getIgnoreInExecution() {
      Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      return aux == null ? null : (Boolean) getDtMappings().toJava(
            aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   public void removeIgnoreInExecution() {
      removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
   }

   /**
    * Tests only that some triple exists for the predicate, whatever its value.
    */
   public boolean hasIgnoreInExecution() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
   }

   /**
    * Applies the same three literal checks as isIconValid, but expects XSD.BOOLEAN as the
    * datatype.
    */
   public boolean isIgnoreInExecutionValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         }
         else if (!value.asLiteral().hasDatatype()
               || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Gives the same at-most-one-reason-per-value ordering as getIconInvalidityReasons, with
    * XSD.BOOLEAN as the expected datatype.
    */
   public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Single-valued string property: the setter replaces any labels, and there is no add or
    * collection form.
    */
   public void setLabel(String pLabel) {
      removeTriples(R2bHelper.P_VAR_LABEL);
      getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)); 
   }

   /**
    * Returns null when no label triple exists. Otherwise the literal's value is converted with the
    * XSD.STRING mapping.
    */
   public String getLabel() {
      Element aux = getValue(R2bHelper.P_VAR_LABEL);
      return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
   }

   public void removeLabel() {
      removeTriples(R2bHelper.P_VAR_LABEL);
   }

   public boolean hasLabel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
   }

   /**
    * Even though label is set as one value, every stored value is checked, so a second label
    * written by other means is also tested.
    */
   public boolean isLabelValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         }
         else if (!value.asLiteral().hasDatatype()
               || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Reasons for label values, built with the same decision order as the other literal properties.
    */
   public Collection<InvalidityReason> getLabelInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Replaces every content-holder value with this single one.
    */
   public void setOnContentHolder(ContentHolder pOnContentHolder) {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)); 
   }

   /**
    * Clears first, then adds each element. An empty collection leaves no content holders.
    */
   public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
      removeOnContentHolder();
      for (ContentHolder aux : pOnContentHolder) {
         addOnContentHolder(aux);
      }
   }

   /**
    * Adds one more content-holder triple and keeps the existing ones.
    */
   public void addOnContentHolder(ContentHolder pOnContentHolder) {
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
   }

   /**
    * Removes only the triple pointing at this content holder.
    */
   public void removeOnContentHolder(ContentHolder pOnContentHolder) {
      removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
   }

   public void removeOnContentHolder() {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }

   /**
    * Reads the values for the predicate through getValues, asking for them as ContentHolder beans.
    */
   public Collection<ContentHolder> getOnContentHolder() {
      return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }

   /**
    * Returns null when there are none. Otherwise it returns the first element of
    * getOnContentHolder's iteration.
    */
   public ContentHolder getOneOnContentHolder() {
      Collection<ContentHolder> all = getOnContentHolder();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }

   /**
    * Checks existence only; whether the referenced bean is really a ContentHolder is left to
    * isOnContentHolderValid.
    */
   public boolean hasOnContentHolder() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
   }

   /**
    * Each value must resolve in the bean space to a bean assignable to ContentHolder; an
    * unresolvable value or a lookup exception makes the property invalid. No OpenComponent check
    * applies here, unlike the component property.
    */
   public boolean isOnContentHolderValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      boolean result = true;
      for (Element value : values) {
         try {
            // A null from the space, like an exception, marks the value as invalid.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         }
         catch (Exception ex) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Reports one ObjectPropertyRangeViolation per failing value.
    */
   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      for (Element value : values) {
         // These types are used only when a violation is built, but they are fetched for every
         // value, including values that pass.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
               }
            }
            else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
         }
         catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Single-valued boolean property: the setter replaces any existing value with one xsd:boolean
    * triple.
    */
   public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
      removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      getModel().add(
            newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers,
                  XSD.BOOLEAN)); 
   }

   /**
    * Returns null when the triple is absent, so callers must tell null apart from false.
    */
   public Boolean getApplyToAllRenderers() {
      Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      return aux == null ? null : (Boolean) getDtMappings().toJava(
            aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   public void removeApplyToAllRenderers() {
      removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
   }

   /**
    * Tests only that some triple exists for the predicate, whatever its value.
    */
   public boolean hasApplyToAllRenderers() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
   }

   /**
    * Applies the same three literal checks as the other boolean property, against XSD.BOOLEAN.
    */
   public boolean isApplyToAllRenderersValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         }
         else if (!value.asLiteral().hasDatatype()
               || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Reasons for this property, built in the same order: not a literal, then no datatype, then
    * wrong datatype, then a bad lexical form.
    */
   public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Leaves exactly one description by removing every existing one first.
    */
   public void setDescription(String pDescription) {
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)); 
   }

   /**
    * Follows the clear-then-add pattern. An empty collection removes every description.
    */
   public void setDescription(Collection<String> pDescription) {
      removeDescription();
      for (String aux : pDescription) {
         addDescription(aux);
      }
   }

   /**
    * Appends a description literal and keeps the existing ones.
    */
   public void addDescription(String pDescription) {
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
   }

   /**
    * Removes only a literal that matches both the text and the XSD.STRING datatype.
    */
   public void removeDescription(String pDescription) {
      removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
   }

   public void removeDescription() {
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
   }

   /**
    * As with getIcon, values that are not literals are skipped and equal strings merge in the
    * HashSet.
    */
   public Collection<String> getDescription() {
      Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
   }

   /**
    * Returns null when there is no description. Otherwise it returns an arbitrary entry of the
    * HashSet from getDescription.
    */
   public String getOneDescription() {
      Collection<String> all = getDescription();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }

   /**
    * Tests only that some description triple exists, whatever its value.
    */
   public boolean hasDescription() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
   }

   /**
    * Applies the same literal, datatype and mapping checks as the other string properties.
    */
   public boolean isDescriptionValid() {
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         }
         else if (!value.asLiteral().hasDatatype()
               || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * At most one reason per value, in the same order as getIconInvalidityReasons.
    */
   public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
   }

   /**
    * The two properties whose values are references to other beans rather than literals. The list
    * comes from Arrays.asList, so it has a fixed size and cannot be added to.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

   /**
    * Hands the shared static list to whoever calls this method, with no copy made.
    */
   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }

   /**
    * Short-circuits from left to right: once the component check fails, none of the later checks
    * run. Every check returns true when its property has no values, so a bean with no properties
    * is valid.
    */
   public boolean isValid() {
      return isOnComponentValid() && isIconValid() && isIgnoreInExecutionValid() && isLabelValid() && isOnContentHolderValid() && isApplyToAllRenderersValid() && isDescriptionValid();
   }

   /**
    * Unlike isValid, this always runs all seven reasons methods. A single Validity can therefore
    * carry problems from several properties, added in the same property order that isValid uses.
    */
   public Validity getValidity() {
      Validity validity = new Validity();
      for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getIconInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getLabelInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      return validity;
   }
}
