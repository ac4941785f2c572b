/*
 * Maps one RDF resource to a Java bean. Its eight properties are stored as triples in the model
 * that the bean space supplies, with the bean's identity element as the subject. Each property has
 * the same set of accessors: setters that remove and then add triples, readers that go through
 * getValues or getValue, a has-check that matches a subject-predicate pattern, and two validation
 * methods. One validation method returns a boolean and stops at the first bad value. The other
 * returns every InvalidityReason it finds. isValid combines the boolean checks, and getValidity
 * gathers the reasons from all eight properties. Only usingAsMeasure also limits how many values
 * it may have.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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

/**
 * Implements HasMeasureUse. It keeps no instance fields of its own; every read and write goes to
 * the model from AbstractRdfBean, so two beans with the same identity in the same model see the
 * same values.
 */
public class HasMeasureUseImpl extends AbstractRdfBean implements HasMeasureUse {

   /**
    * Five type URIs this bean answers for. The set is built once and shared by every instance.
    * Wrapping it with Collections.unmodifiableSet means a caller that gets it from
    * getAssociatedTypes cannot add or remove entries; trying throws UnsupportedOperationException.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
            R2bHelper.C_AZC_HAS_MEASURE_USE, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
            R2bHelper.C_VAR_COMMAND })));

   /**
    * The single type reported by getOneAssociatedType. It is also a member of ASSOCIATED_TYPES.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_HAS_MEASURE_USE;

   /**
    * Binds the bean to an existing identity element in the given space.
    */
   public HasMeasureUseImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }

   /**
    * Leaves the choice of identity to the AbstractRdfBean constructor.
    */
   public HasMeasureUseImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }

   /**
    * Returns the same shared, unmodifiable instance every time, with no copy.
    */
   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }

   @Override
   public URIRef getOneAssociatedType() {
      return ONE_ASSOCIATED_TYPE;
   }

   /**
    * The remove comes before the add so that the new component replaces any earlier on-component
    * values instead of joining them.
    */
   public void setOnComponent(Component pOnComponent) {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
   }

   /**
    * Clears first, then adds each element. An empty collection leaves the property with no values.
    * A null collection throws NullPointerException in the loop, but only after the old values have
    * already been removed.
    */
   public void setOnComponent(Collection<Component> pOnComponent) {
      removeOnComponent();
      for (Component aux : pOnComponent) {
         addOnComponent(aux);
      }
   }

   /**
    * Appends without clearing, so existing on-component values stay in place.
    */
   public void addOnComponent(Component pOnComponent) {
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
   }

   /**
    * Removes only the triple that points at this component; other on-component values stay.
    */
   public void removeOnComponent(Component pOnComponent) {
      removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
   }

   public void removeOnComponent() {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
   }

   @Override
   public Collection<Component> getOnComponent() {
      // Returns the values as beans of type Component. Range checking is done separately by
      // isOnComponentValid.
      return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
   }

   /**
    * Returns null when there is no value. Otherwise it returns the first element from the
    * iterator; which element that is depends on the collection that getValues returns.
    */
   public Component getOneOnComponent() {
      Collection<Component> all = getOnComponent();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }

   /**
    * Tests whether any triple with this subject and predicate exists. It ignores the value's type,
    * so it can return true even when isOnComponentValid returns false.
    */
   public boolean hasOnComponent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
   }

   /**
    * Each value must resolve through the bean space to a bean whose class implements Component. A
    * null lookup or any exception during the lookup counts as invalid. With no values the loop
    * never runs and the result is true.
    */
   public boolean isOnComponentValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = (Component.class.isAssignableFrom(aux.getClass()));
            } else {
               result = false;
            }
         } catch (Exception ex) {
            result = false;
         }
         // The break is required: result is reassigned on every pass, so without it a later valid
         // value would overwrite an earlier false.
         if (!result) {
            break;
         }
      }
      return result;
   }

   public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
      // A HashSet, so reasons that are equal are stored only once. The 3 is only the starting
      // capacity and does not limit how many reasons are kept.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      for (Element value : values) {
         // Types are read before the lookup, so the violation can report what the model says the
         // value is even when resolving it fails.
         Collection<Element> types = getModel().getTypes(value);
         try {
            // All three failure paths (wrong bean class, null lookup, exception) add the same kind
            // of violation, and they are the same cases in which isOnComponentValid returns false.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!(Component.class.isAssignableFrom(aux.getClass()))) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
         }
      }
      return reasons;
   }

   /**
    * Stores the string as a literal typed XSD.STRING, after removing every earlier icon value.
    */
   public void setIcon(String pIcon) {
      removeTriples(R2bHelper.P_VAR_ICON);
      getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
   }

   /**
    * Same clear-then-add order as the other collection setters; a null collection fails after the
    * old icons are already gone.
    */
   public void setIcon(Collection<String> pIcon) {
      removeIcon();
      for (String aux : pIcon) {
         addIcon(aux);
      }
   }

   public void addIcon(String pIcon) {
      getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
   }

   public void removeIcon(String pIcon) {
      removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
   }

   public void removeIcon() {
      removeTriples(R2bHelper.P_VAR_ICON);
   }

   /**
    * Values that are not literals are skipped without any error, so the result can hold fewer
    * entries than there are triples. Every literal is converted as XSD.STRING whatever its own
    * datatype, and the HashSet drops Java strings that are equal.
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
    * Returns null for no icon; otherwise returns the iterator's first string from the unordered
    * HashSet built by getIcon.
    */
   public String getOneIcon() {
      Collection<String> all = getIcon();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }

   public boolean hasIcon() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
   }

   /**
    * A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING, and
    * the datatype mappings accept its lexical form. The number of values is not checked, and an
    * empty property counts as valid.
    */
   public boolean isIconValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else {
            if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
               if (!getDtMappings().isValid(value.asLiteral())) {
                  result = false;
               }
            } else {
               result = false;
            }
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Gives each bad value at most one reason, checked in this order: NOT_A_LITERAL, then NO_TYPE,
    * then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. For example, an untyped literal is
    * reported as NO_TYPE and is never checked for its lexical form.
    */
   public Collection<InvalidityReason> getIconInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // Stays null for a literal that is correct, so such a value adds no reason.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else {
               if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               } else if (!getDtMappings().isValid(value.asLiteral())) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
               }
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
   }

   @Override
   public void setUsingAsMeasure(ContentHolder pUsingAsMeasure) {
      removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
      getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure));
   }

   @Override
   public void setUsingAsMeasure(Collection<ContentHolder> pUsingAsMeasure) {
      removeUsingAsMeasure();
      for (ContentHolder aux : pUsingAsMeasure) {
         addUsingAsMeasure(aux);
      }
   }

   @Override
   public void addUsingAsMeasure(ContentHolder pUsingAsMeasure) {
      getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure));
   }

   @Override
   public void removeUsingAsMeasure(ContentHolder pUsingAsMeasure) {
      removeTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure);
   }

   @Override
   public void removeUsingAsMeasure() {
      removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
   }

   @Override
   public Collection<ContentHolder> getUsingAsMeasure() {
      return getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_MEASURE);
   }

   @Override
   public ContentHolder getOneUsingAsMeasure() {
      Collection<ContentHolder> all = getUsingAsMeasure();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }

   @Override
   public boolean hasUsingAsMeasure() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_MEASURE));
   }

   @Override
   public boolean isUsingAsMeasureValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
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
      // at most one value is allowed
      if (result) {
         // This is reached only when every value resolved to a ContentHolder. For example, two
         // valid holders give aux = 2, so the result is false.
         int aux = values.size();
         result = aux <= 1;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getUsingAsMeasureInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
         }
      }
      // For example, three values with one non-ContentHolder produce one range violation plus one
      // InvalidCardinality carrying 1 and 3. A single value or no value adds no cardinality
      // reason.
      int aux = values.size();
      if (aux > 1) {
         reasons.add(new InvalidCardinality(R2bHelper.P_AZC_USING_AS_MEASURE, Cardinality.EXACT, 1, aux));
      }
      return reasons;
   }

   /**
    * A single-valued Boolean property: there are no add or collection variants, and each call
    * replaces earlier values with one literal typed XSD.BOOLEAN.
    */
   public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
      removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
   }

   /**
    * getValue yields one element or null. null means the property is unset, and that is passed
    * back as a null Boolean rather than false.
    */
   public Boolean getIgnoreInExecution() {
      Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   public void removeIgnoreInExecution() {
      removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
   }

   public boolean hasIgnoreInExecution() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
   }

   /**
    * Checks the datatype and lexical form of each value only. It does not count values, so an
    * extra value added some other way is not reported here.
    */
   public boolean isIgnoreInExecutionValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else {
            if (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               if (!getDtMappings().isValid(value.asLiteral())) {
                  result = false;
               }
            } else {
               result = false;
            }
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Uses the same reason order as the icon check but expects XSD.BOOLEAN. A literal typed as a
    * string is therefore reported as WRONG_TYPE.
    */
   public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else {
               if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               } else if (!getDtMappings().isValid(value.asLiteral())) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
               }
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Replaces every label value with one literal typed XSD.STRING; there is no add or collection
    * variant for label.
    */
   public void setLabel(String pLabel) {
      removeTriples(R2bHelper.P_VAR_LABEL);
      getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
   }

   /**
    * Returns null when no label is stored; otherwise converts the literal's value as XSD.STRING.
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
    * Follows the same literal rules as isIconValid. An empty label property is valid.
    */
   public boolean isLabelValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else {
            if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
               if (!getDtMappings().isValid(value.asLiteral())) {
                  result = false;
               }
            } else {
               result = false;
            }
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Gives each bad label at most one reason, using the same order of checks as the other literal
    * properties.
    */
   public Collection<InvalidityReason> getLabelInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else {
               if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               } else if (!getDtMappings().isValid(value.asLiteral())) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
               }
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Description can hold many values; this overload still removes them all before adding one.
    */
   public void setDescription(String pDescription) {
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
   }

   /**
    * Clears first, then adds each element. An empty collection leaves no description.
    */
   public void setDescription(Collection<String> pDescription) {
      removeDescription();
      for (String aux : pDescription) {
         addDescription(aux);
      }
   }

   public void addDescription(String pDescription) {
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
   }

   public void removeDescription(String pDescription) {
      removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
   }

   public void removeDescription() {
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
   }

   /**
    * Non-literal values are skipped. Equal strings collapse into one entry of the HashSet, so the
    * size can be less than the number of triples.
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
    * Returns null for no description; otherwise returns the first element from the HashSet's
    * iterator.
    */
   public String getOneDescription() {
      Collection<String> all = getDescription();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }

   public boolean hasDescription() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
   }

   /**
    * Follows the literal rules for XSD.STRING. It accepts any number of values, including none.
    */
   public boolean isDescriptionValid() {
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else {
            if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
               if (!getDtMappings().isValid(value.asLiteral())) {
                  result = false;
               }
            } else {
               result = false;
            }
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Collects a reason for every bad description value instead of stopping at the first.
    */
   public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else {
               if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               } else if (!getDtMappings().isValid(value.asLiteral())) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
               }
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
   }

   /**
    * The remove comes before the add, so exactly this holder replaces any earlier
    * on-content-holder values.
    */
   public void setOnContentHolder(ContentHolder pOnContentHolder) {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
   }

   /**
    * Clears first, then adds each element; a null collection throws after the old values are gone.
    */
   public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
      removeOnContentHolder();
      for (ContentHolder aux : pOnContentHolder) {
         addOnContentHolder(aux);
      }
   }

   /**
    * Appends; unlike usingAsMeasure, having more than one value here does not cause a validation
    * failure.
    */
   public void addOnContentHolder(ContentHolder pOnContentHolder) {
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
   }

   public void removeOnContentHolder(ContentHolder pOnContentHolder) {
      removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
   }

   public void removeOnContentHolder() {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }

   /**
    * Returns the values as ContentHolder beans; range checking is done by isOnContentHolderValid.
    */
   public Collection<ContentHolder> getOnContentHolder() {
      return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }

   /**
    * Returns null when empty; otherwise returns the first element from the iterator.
    */
   public ContentHolder getOneOnContentHolder() {
      Collection<ContentHolder> all = getOnContentHolder();
      if (all.isEmpty()) {
         return null;
      }
      return all.iterator().next();
   }

   /**
    * Tests only that a triple with this predicate exists, not that its value is a ContentHolder.
    */
   public boolean hasOnContentHolder() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
   }

   /**
    * Uses the same rules as isUsingAsMeasureValid but has no count limit. The break again keeps an
    * earlier false from being overwritten.
    */
   public boolean isOnContentHolderValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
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
    * Reports one violation for each value that does not resolve to a ContentHolder; there is no
    * cardinality reason for this property.
    */
   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Single-valued Boolean, like ignoreInExecution; each call replaces earlier values.
    */
   public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
      removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
   }

   /**
    * Returns null, not false, when the property is unset.
    */
   public Boolean getApplyToAllRenderers() {
      Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   public void removeApplyToAllRenderers() {
      removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
   }

   public boolean hasApplyToAllRenderers() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
   }

   /**
    * Checks each value for the XSD.BOOLEAN type and a valid lexical form; it does not count
    * values.
    */
   public boolean isApplyToAllRenderersValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else {
            if (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               if (!getDtMappings().isValid(value.asLiteral())) {
                  result = false;
               }
            } else {
               result = false;
            }
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Reason order per value: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
    */
   public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else {
               if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               } else if (!getDtMappings().isValid(value.asLiteral())) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
               }
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Lists only usingAsMeasure, which is also the only property here with a cardinality check. The
    * trailing comma inside the array initializer is allowed in Java. Arrays.asList gives a
    * fixed-size list.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_AZC_USING_AS_MEASURE, });

   /**
    * Hands the restricted-property list to the superclass machinery, which calls this method.
    */
   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }

   /**
    * Short-circuits, so once one check fails the later ones do not run. Each check returns false
    * exactly when its matching reasons method adds a reason, so this agrees with getValidity
    * having no reasons.
    */
   public boolean isValid() {
      return isOnComponentValid() && isIconValid() && isUsingAsMeasureValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid()
            && isOnContentHolderValid() && isApplyToAllRenderersValid();
   }

   /**
    * Calls all eight reasons methods in the same order as isValid, without stopping early. A bean
    * that is fully valid gets a Validity to which no reason was added.
    */
   public Validity getValidity() {
      Validity validity = new Validity();
      for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getIconInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getUsingAsMeasureInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getLabelInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      return validity;
   }
}
