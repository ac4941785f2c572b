/*
 * Maps one RDF resource, the one named by getIdentity() within an RdfBeanSpace, onto a typed Java
 * bean. Each property lives as triples in getModel() under a fixed predicate from R2bHelper; the
 * class declares no instance fields of its own. Every property gets the same family of operations:
 * setters that remove the predicate's triples before adding, adders, removers, getters that read
 * and convert stored values, has-checks, and a validity check paired with a method listing
 * InvalidityReasons. Object properties are checked by resolving values through getSpace(); literal
 * properties are checked by kind, XSD datatype and getDtMappings(). isValid and getValidity
 * combine the eight per-property checks.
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

/**
 * Reads and writes go straight to the shared model on every call, so two bean instances over the
 * same identity see each other's changes at once.
 */
public class SelectEntityImpl extends AbstractRdfBean implements SelectEntity
{

   /**
    * Wrapped with Collections.unmodifiableSet, so any add or remove through getAssociatedTypes
    * throws UnsupportedOperationException instead of changing the set shared by every instance.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
      R2bHelper.C_AZC_SELECT_ENTITY,
      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
      R2bHelper.C_COMMONS_HAS_DESCRIPTION,
      R2bHelper.C_UI_COMPONENT_COMMAND,
      R2bHelper.C_VAR_HAS_USING,
      R2bHelper.C_VAR_COMMAND)));
   /**
    * Also a member of ASSOCIATED_TYPES, so the single type reported by getOneAssociatedType is
    * always one of the full set.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SELECT_ENTITY;



   /**
    * Binds the bean to an existing resource given by pIdentity; the superclass holds both
    * arguments.
    */
   public SelectEntityImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
   {
      super(pBeanSpace, pIdentity);
   }


   /**
    * No identity is passed here, so the superclass decides which resource this bean stands for.
    */
   public SelectEntityImpl(RdfBeanSpace pBeanSpace)
   {
      super(pBeanSpace);
   }



   /**
    * Returns the shared static set itself rather than a copy; this is safe to hand out only
    * because the set is unmodifiable.
    */
   public Set<URIRef> getAssociatedTypes()
   {
      return ASSOCIATED_TYPES;
   }


   @Override
   public URIRef getOneAssociatedType()
   {
      return ONE_ASSOCIATED_TYPE;
   }


   /**
    * Replaces rather than appends: removeTriples runs first, so after the call the property holds
    * just pOnComponent.
    */
   public void setOnComponent(Component pOnComponent)
   {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,
         pOnComponent));
   }


   /**
    * removeOnComponent runs before the loop, so an empty collection leaves the property with no
    * values. A null collection throws NullPointerException in the for-each, but only after the old
    * values are already gone.
    */
   public void setOnComponent(Collection<Component> pOnComponent)
   {
      removeOnComponent();
      for (Component aux: pOnComponent)
      {
         addOnComponent(aux);
      }
   }


   /**
    * Unlike setOnComponent, nothing is removed first, so repeated calls build up several values
    * under the same predicate.
    */
   public void addOnComponent(Component pOnComponent)
   {
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,
         pOnComponent));
   }


   /**
    * Removes only the triple pointing at pOnComponent; other values of the property stay.
    */
   public void removeOnComponent(Component pOnComponent)
   {
      removeTriple(R2bHelper.P_UI_ON_COMPONENT,
         pOnComponent);
   }


   public void removeOnComponent()
   {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
   }


   /**
    * Typed view over the stored values; the Component.class argument tells getValues which Java
    * type the values should come back as.
    */
   @Override
   public Collection<Component> getOnComponent()
   {
      return getValues(Component.class,
         R2bHelper.P_UI_ON_COMPONENT);
   }


   /**
    * Returns null for an empty property, otherwise whichever value the collection's iterator
    * yields first, so with several values the choice follows that collection's iteration order.
    */
   public Component getOneOnComponent()
   {
      Collection<Component> all = getOnComponent();
      if (all.isEmpty())
      {
         return null;
      }
      else
      {
         return all.iterator().next();
      }
   }


   /**
    * Pattern match on subject and predicate only, so this is true as soon as any value is stored,
    * even one that isOnComponentValid would reject.
    */
   public boolean hasOnComponent()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),
         R2bHelper.P_UI_ON_COMPONENT));
   }



   /**
    * Two passes over the same values, with an empty property counting as valid. The first requires
    * each value to resolve to a Component; the second, run only if the first succeeds, requires
    * each to resolve as an EntitySelector under the entity-selector type.
    */
   public boolean isOnComponentValid()
   {
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for (Element value: values)
      {
         try
         {
            // An untyped lookup; a value with no bean in the space gives null, which the else
            // branch treats as invalid.
            RdfBean aux = getSpace().get(value);
            if (aux != null)
            {
               // Checks the runtime class of the resolved bean, so any class implementing or
               // extending Component passes.
               result = Component.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch (Exception ex)
         {
            // Any exception during resolution counts as an invalid value rather than propagating
            // out of the check.
            result = false;
         }
         if (!result)
         {
            // Stops at the first bad value, since one failure already decides the result; later
            // values are never resolved.
            break;
         }
      }

      // a value that does not resolve to an entity selector makes the property invalid
      if (result)
      {
         // This loop has no try/catch, so an exception from the typed lookup leaves the method
         // instead of becoming false.
         for (Element value: values)
         {
            RdfBean aux1 = getSpace().get(value,
               R2bHelper.C_AZC_ENTITY_SELECTOR);
            // instanceof is false for null, so a typed lookup that finds nothing also marks the
            // property invalid.
            if(!(aux1 instanceof EntitySelector))
            {
               result = false;
            }
            if (!result)
            {
               break;
            }
         }
      }

      return result;
   }


   public Collection<InvalidityReason> getOnComponentInvalidityReasons()
   {
      // Reasons go into a set, so identical reasons for the same value collapse to one; the
      // returned set is empty when every value resolves to a Component and each is an
      // EntitySelector.
      Collection<InvalidityReason> reasons = new HashSet<>(3);
      // Unlike isOnComponentValid, this method does not stop early: every value is examined, so
      // one call reports every offending value.
      Collection<Element> values = getValues(
         R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for (Element value: values)
      {
         // Read before the try, so an exception from getTypes is not caught here; the types are
         // attached to each violation to show what the value actually is.
         Collection<Element> types = getModel().getTypes(value);
         try
         {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
            {
               if (!Component.class.isAssignableFrom(aux.getClass()))
               {
                  // The resolved bean exists but is not a Component; the reason carries the value,
                  // the expected class and its model types.
                  reasons.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_UI_ON_COMPONENT,
                     value,
                     Component.class,
                     types));
               }
            }
            else
            {
               // Nothing resolved for the value; reported with the same reason class as a wrong
               // type, so callers cannot tell the two cases apart.
               reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_UI_ON_COMPONENT,
                  value,
                  Component.class,
                  types));
            }
         }
         catch (Exception ex)
         {
            // A failing lookup is reported like the other two cases, carrying the types read
            // before the try.
            reasons.add(new ObjectPropertyRangeViolation(
               R2bHelper.P_UI_ON_COMPONENT,
               value,
               Component.class,
               types));
         }
      }


      // This second pass mirrors the one in isOnComponentValid: the first value that is not an
      // EntitySelector ends the loop, and a single AllValuesFromViolation is added for the property
      // as a whole rather than one reason per value.
      for (Element value: values)
      {
         // Runs whether or not the first loop found problems, unlike isOnComponentValid. Example:
         // with values A, a valid selector, and B, which resolves to nothing, B yields an
         // ObjectPropertyRangeViolation; if the typed lookup also fails for B, an
         // AllValuesFromViolation follows, two reasons in all.
         RdfBean aux1 = getSpace().get(value,
            R2bHelper.C_AZC_ENTITY_SELECTOR);
         if(!(aux1 instanceof EntitySelector))
         {
            result = false;
            break;
         }
      }
      if(!result)
      {
         reasons.add(new AllValuesFromViolation(
            R2bHelper.P_UI_ON_COMPONENT,
            EntitySelector.class));
      }

      return reasons;
   }


   /**
    * Replaces any existing icons with this one string, stored as a literal of datatype XSD.STRING.
    */
   public void setIcon(String pIcon)
   {
      removeTriples(R2bHelper.P_VAR_ICON);
      getModel().add(newTriple(R2bHelper.P_VAR_ICON,
         pIcon, XSD.STRING));
   }


   /**
    * Clears all icons first and then adds each string in turn; an empty collection leaves the
    * property with no icons.
    */
   public void setIcon(Collection<String> pIcon)
   {
      removeIcon();
      for (String aux: pIcon)
      {
         addIcon(aux);
      }
   }


   /**
    * Appends another icon literal without touching those already stored.
    */
   public void addIcon(String pIcon)
   {
      getModel().add(newTriple(R2bHelper.P_VAR_ICON,
         pIcon, XSD.STRING));
   }


   /**
    * The datatype is passed along with the string, so the removal targets the XSD.STRING literal
    * made by setIcon or addIcon.
    */
   public void removeIcon(String pIcon)
   {
      removeTriple(R2bHelper.P_VAR_ICON,
         pIcon, XSD.STRING);
   }


   public void removeIcon()
   {
      removeTriples(R2bHelper.P_VAR_ICON);
   }


   /**
    * Builds a HashSet sized to the stored values, so equal converted strings collapse and the
    * returned order is unspecified.
    */
   public Collection<String> getIcon()
   {
      Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
      Collection<String> values = new HashSet<>(literals.size());
      for (Element literal : literals)
      {
         // Non-literal values are skipped silently here; isIconValid and getIconInvalidityReasons
         // are where they surface.
         if (literal.isLiteral())
         {
            // The datatype is not checked before conversion; every literal is converted as
            // XSD.STRING whatever its stored type.
            values.add((String)getDtMappings().toJava(
               literal.asLiteral().getValue(),
               XSD.STRING));
         }
      }
      return values;
   }


   /**
    * Because getIcon returns a HashSet, which icon comes back when several exist is not defined by
    * insertion order.
    */
   public String getOneIcon()
   {
      Collection<String> all = getIcon();
      if (all.isEmpty())
      {
         return null;
      }
      else
      {
         return all.iterator().next();
      }
   }


   public boolean hasIcon()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),
         R2bHelper.P_VAR_ICON));
   }



   /**
    * Each value must pass four checks in order: be a literal, carry a datatype, have XSD.STRING as
    * that datatype, and be accepted by getDtMappings(). An empty property is valid, and the loop
    * stops at the first value that fails.
    */
   public boolean isIconValid()
   {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      boolean result = true;
      for (Element value: values)
      {
         if (!value.isLiteral())
         {
            result = false;
         }
         else
         {
            if (!value.asLiteral().hasDatatype())
            {
               result = false;
            }
            else
            {
               if (!XSD.STRING.equals(
                  value.asLiteral().getDatatype()))
               {
                  result = false;
               }
               else
               {
                  // Last check: the literal's lexical form must be acceptable to the datatype
                  // mappings for its type.
                  if (!getDtMappings().isValid(value.asLiteral()))
                  {
                     result = false;
                  }
               }
            }
         }
         if (!result)
         {
            break;
         }
      }
      return result;
   }


   /**
    * Reports at most one reason per bad value, named after the first check that value fails, and
    * keeps going through all values.
    */
   public Collection<InvalidityReason> getIconInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<>(3);
      Collection<Element> values = getValues(
         R2bHelper.P_VAR_ICON);
      for (Element value: values)
      {
         if (!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_VAR_ICON,
               value,
               XSD.STRING,
               LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            // Stays null when the literal passes every check, so only failing values add a reason
            // below.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
            {
               // Example: a literal stored with no datatype stops here as NO_TYPE; the datatype
               // and lexical checks are never reached.
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else
            {
               if (!XSD.STRING.equals(
                  value.asLiteral().getDatatype()))
               {
                  // Example: a literal typed XSD.BOOLEAN on this string property gets WRONG_TYPE,
                  // and its lexical form is not checked.
                  type = LiteralRangeViolationType.WRONG_TYPE;
               }
               else
               {
                  if (!getDtMappings().isValid(
                     value.asLiteral()))
                  {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                  }
               }
            }
            if (type != null)
            {
               reasons.add(new LiteralRangeViolation(
                  R2bHelper.P_VAR_ICON,
                  value,
                  XSD.STRING,
                  type));
            }
         }
      }

      return reasons;
   }


   /**
    * Replaces every existing using value with this single ContentHolder.
    */
   public void setUsing(ContentHolder pUsing)
   {
      removeTriples(R2bHelper.P_VAR_USING);
      getModel().add(newTriple(R2bHelper.P_VAR_USING,
         pUsing));
   }


   /**
    * removeUsing runs first, so the collection becomes the full new set of values; an empty one
    * clears the property.
    */
   public void setUsing(Collection<ContentHolder> pUsing)
   {
      removeUsing();
      for (ContentHolder aux: pUsing)
      {
         addUsing(aux);
      }
   }


   /**
    * Appends a value; the existing using values are kept.
    */
   public void addUsing(ContentHolder pUsing)
   {
      getModel().add(newTriple(R2bHelper.P_VAR_USING,
         pUsing));
   }


   public void removeUsing(ContentHolder pUsing)
   {
      removeTriple(R2bHelper.P_VAR_USING,
         pUsing);
   }


   public void removeUsing()
   {
      removeTriples(R2bHelper.P_VAR_USING);
   }


   /**
    * Typed view of the stored values, with ContentHolder.class as the Java type requested from
    * getValues.
    */
   public Collection<ContentHolder> getUsing()
   {
      return getValues(ContentHolder.class,
         R2bHelper.P_VAR_USING);
   }


   /**
    * Null when nothing is stored; otherwise the first value the returned collection iterates.
    */
   public ContentHolder getOneUsing()
   {
      Collection<ContentHolder> all = getUsing();
      if (all.isEmpty())
      {
         return null;
      }
      else
      {
         return all.iterator().next();
      }
   }


   /**
    * True when any triple with this subject and predicate exists, whether or not its value
    * resolves.
    */
   public boolean hasUsing()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),
         R2bHelper.P_VAR_USING));
   }



   /**
    * Only the type pass is applied: each value must resolve through getSpace() to a ContentHolder.
    * There is no second, EntitySelector-style pass as for the on-component property; empty means
    * valid.
    */
   public boolean isUsingValid()
   {
      Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
      boolean result = true;
      for (Element value: values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
            {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch (Exception ex)
         {
            // Resolution errors turn into false, as in isOnComponentValid.
            result = false;
         }
         if (!result)
         {
            break;
         }
      }
      return result;
   }


   /**
    * Lists one ObjectPropertyRangeViolation per value that resolves to nothing, to a
    * non-ContentHolder, or throws; an empty set means the property is valid.
    */
   public Collection<InvalidityReason> getUsingInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<>(3);
      Collection<Element> values = getValues(
         R2bHelper.P_VAR_USING);
      for (Element value: values)
      {
         // Read before the try block, so exceptions here propagate to the caller.
         Collection<Element> types = getModel().getTypes(value);
         try
         {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
            {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
               {
                  reasons.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_VAR_USING,
                     value,
                     ContentHolder.class,
                     types));
               }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_VAR_USING,
                  value,
                  ContentHolder.class,
                  types));
            }
         }
         catch (Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(
               R2bHelper.P_VAR_USING,
               value,
               ContentHolder.class,
               types));
         }
      }

      return reasons;
   }


   /**
    * Single-valued setter: existing values are removed, then one literal typed XSD.BOOLEAN is
    * added. There is no add or collection form.
    */
   public void setIgnoreInExecution(Boolean pIgnoreInExecution)
   {
      removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
         pIgnoreInExecution, XSD.BOOLEAN));
   }


   /**
    * Returns null when getValue finds nothing; otherwise the stored literal value converted by the
    * datatype mappings and cast to Boolean.
    */
   public Boolean getIgnoreInExecution()
   {
      Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      return aux == null ? null :
         (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }


   public void removeIgnoreInExecution()
   {
      removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
   }


   /**
    * Distinguishes "not set" from "set to false", which getIgnoreInExecution alone reports as null
    * versus FALSE.
    */
   public boolean hasIgnoreInExecution()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),
         R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
   }



   /**
    * Same four-step chain as isIconValid, against XSD.BOOLEAN. It checks every stored value even
    * though the setter writes only one, since the model can hold more. Example: a literal typed
    * XSD.STRING fails at the datatype check.
    */
   public boolean isIgnoreInExecutionValid()
   {
      Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      boolean result = true;
      for (Element value: values)
      {
         if (!value.isLiteral())
         {
            result = false;
         }
         else
         {
            if (!value.asLiteral().hasDatatype())
            {
               result = false;
            }
            else
            {
               if (!XSD.BOOLEAN.equals(
                  value.asLiteral().getDatatype()))
               {
                  result = false;
               }
               else
               {
                  if (!getDtMappings().isValid(value.asLiteral()))
                  {
                     result = false;
                  }
               }
            }
         }
         if (!result)
         {
            break;
         }
      }
      return result;
   }


   /**
    * One LiteralRangeViolation per failing value, against XSD.BOOLEAN, with the kind taken from
    * the first check that fails.
    */
   public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<>(3);
      Collection<Element> values = getValues(
         R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      for (Element value: values)
      {
         if (!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
               value,
               XSD.BOOLEAN,
               LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else
            {
               if (!XSD.BOOLEAN.equals(
                  value.asLiteral().getDatatype()))
               {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               }
               else
               {
                  if (!getDtMappings().isValid(
                     value.asLiteral()))
                  {
                     // Reached only for literals already typed XSD.BOOLEAN whose lexical form the
                     // mappings reject.
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                  }
               }
            }
            if (type != null)
            {
               reasons.add(new LiteralRangeViolation(
                  R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                  value,
                  XSD.BOOLEAN,
                  type));
            }
         }
      }

      return reasons;
   }


   /**
    * Single-valued like the ignore-in-execution property: the old label triples are removed before
    * the new string literal is added.
    */
   public void setLabel(String pLabel)
   {
      removeTriples(R2bHelper.P_VAR_LABEL);
      getModel().add(newTriple(R2bHelper.P_VAR_LABEL,
         pLabel, XSD.STRING));
   }


   /**
    * Null when no label is stored; a stored value is read as a literal and converted as
    * XSD.STRING.
    */
   public String getLabel()
   {
      Element aux = getValue(R2bHelper.P_VAR_LABEL);
      return aux == null ? null :
         (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
   }


   public void removeLabel()
   {
      removeTriples(R2bHelper.P_VAR_LABEL);
   }


   /**
    * True as soon as any label triple exists, even one the validity check would reject.
    */
   public boolean hasLabel()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),
         R2bHelper.P_VAR_LABEL));
   }



   /**
    * Checks every stored label with the string chain used for icons; the first failing value ends
    * the loop with false.
    */
   public boolean isLabelValid()
   {
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
      for (Element value: values)
      {
         if (!value.isLiteral())
         {
            result = false;
         }
         else
         {
            if (!value.asLiteral().hasDatatype())
            {
               result = false;
            }
            else
            {
               if (!XSD.STRING.equals(
                  value.asLiteral().getDatatype()))
               {
                  result = false;
               }
               else
               {
                  if (!getDtMappings().isValid(value.asLiteral()))
                  {
                     result = false;
                  }
               }
            }
         }
         if (!result)
         {
            break;
         }
      }
      return result;
   }


   /**
    * Collects a reason for each failing label value, with the kind from the first check it fails.
    */
   public Collection<InvalidityReason> getLabelInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<>(3);
      Collection<Element> values = getValues(
         R2bHelper.P_VAR_LABEL);
      for (Element value: values)
      {
         if (!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_VAR_LABEL,
               value,
               XSD.STRING,
               LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else
            {
               if (!XSD.STRING.equals(
                  value.asLiteral().getDatatype()))
               {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               }
               else
               {
                  if (!getDtMappings().isValid(
                     value.asLiteral()))
                  {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                  }
               }
            }
            if (type != null)
            {
               reasons.add(new LiteralRangeViolation(
                  R2bHelper.P_VAR_LABEL,
                  value,
                  XSD.STRING,
                  type));
            }
         }
      }

      return reasons;
   }


   /**
    * Replaces all descriptions with one XSD.STRING literal.
    */
   public void setDescription(String pDescription)
   {
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
         pDescription, XSD.STRING));
   }


   /**
    * Clears first, then adds each string; an empty collection leaves no description.
    */
   public void setDescription(Collection<String> pDescription)
   {
      removeDescription();
      for (String aux: pDescription)
      {
         addDescription(aux);
      }
   }


   /**
    * Adds one more description literal; existing ones remain.
    */
   public void addDescription(String pDescription)
   {
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
         pDescription, XSD.STRING));
   }


   /**
    * Removes only the description literal with this exact string and the XSD.STRING datatype.
    */
   public void removeDescription(String pDescription)
   {
      removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
         pDescription, XSD.STRING);
   }


   public void removeDescription()
   {
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
   }


   /**
    * Same conversion as getIcon: non-literals are skipped, and results go into a HashSet, so
    * duplicates merge and order is unspecified.
    */
   public Collection<String> getDescription()
   {
      Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      Collection<String> values = new HashSet<>(literals.size());
      for (Element literal : literals)
      {
         if (literal.isLiteral())
         {
            values.add((String)getDtMappings().toJava(
               literal.asLiteral().getValue(),
               XSD.STRING));
         }
      }
      return values;
   }


   /**
    * Returns an arbitrary element when several descriptions exist, because the source is a
    * HashSet.
    */
   public String getOneDescription()
   {
      Collection<String> all = getDescription();
      if (all.isEmpty())
      {
         return null;
      }
      else
      {
         return all.iterator().next();
      }
   }


   public boolean hasDescription()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),
         R2bHelper.P_COMMONS_DESCRIPTION));
   }



   /**
    * String-literal validity for every description value; empty is valid, and the loop stops at
    * the first failure.
    */
   public boolean isDescriptionValid()
   {
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      boolean result = true;
      for (Element value: values)
      {
         if (!value.isLiteral())
         {
            result = false;
         }
         else
         {
            if (!value.asLiteral().hasDatatype())
            {
               result = false;
            }
            else
            {
               if (!XSD.STRING.equals(
                  value.asLiteral().getDatatype()))
               {
                  result = false;
               }
               else
               {
                  if (!getDtMappings().isValid(value.asLiteral()))
                  {
                     result = false;
                  }
               }
            }
         }
         if (!result)
         {
            break;
         }
      }
      return result;
   }


   /**
    * One reason per invalid description value, not one per failed check, since only the first
    * failing check is recorded.
    */
   public Collection<InvalidityReason> getDescriptionInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<>(3);
      Collection<Element> values = getValues(
         R2bHelper.P_COMMONS_DESCRIPTION);
      for (Element value: values)
      {
         if (!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_COMMONS_DESCRIPTION,
               value,
               XSD.STRING,
               LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else
            {
               if (!XSD.STRING.equals(
                  value.asLiteral().getDatatype()))
               {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               }
               else
               {
                  if (!getDtMappings().isValid(
                     value.asLiteral()))
                  {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                  }
               }
            }
            if (type != null)
            {
               reasons.add(new LiteralRangeViolation(
                  R2bHelper.P_COMMONS_DESCRIPTION,
                  value,
                  XSD.STRING,
                  type));
            }
         }
      }

      return reasons;
   }


   /**
    * Replacing setter: the property ends up with pOnContentHolder as its only value.
    */
   public void setOnContentHolder(ContentHolder pOnContentHolder)
   {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
         pOnContentHolder));
   }


   /**
    * removeOnContentHolder clears the old values before the loop adds the new ones.
    */
   public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
   {
      removeOnContentHolder();
      for (ContentHolder aux: pOnContentHolder)
      {
         addOnContentHolder(aux);
      }
   }


   /**
    * Appends without removing, so this property can hold several content holders.
    */
   public void addOnContentHolder(ContentHolder pOnContentHolder)
   {
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
         pOnContentHolder));
   }


   public void removeOnContentHolder(ContentHolder pOnContentHolder)
   {
      removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
         pOnContentHolder);
   }


   public void removeOnContentHolder()
   {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }


   /**
    * ContentHolder-typed view of the stored values, via getValues.
    */
   public Collection<ContentHolder> getOnContentHolder()
   {
      return getValues(ContentHolder.class,
         R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }


   /**
    * Null on empty; otherwise the first value from the collection's iterator.
    */
   public ContentHolder getOneOnContentHolder()
   {
      Collection<ContentHolder> all = getOnContentHolder();
      if (all.isEmpty())
      {
         return null;
      }
      else
      {
         return all.iterator().next();
      }
   }


   public boolean hasOnContentHolder()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),
         R2bHelper.P_VAR_ON_CONTENT_HOLDER));
   }



   /**
    * Resolution-only check, as for the using property: each value must resolve through getSpace()
    * to a ContentHolder, and nulls or exceptions count as invalid.
    */
   public boolean isOnContentHolderValid()
   {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      boolean result = true;
      for (Element value: values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
            {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch (Exception ex)
         {
            result = false;
         }
         if (!result)
         {
            break;
         }
      }
      return result;
   }


   /**
    * Reports every offending value rather than stopping at the first, with its model types
    * attached.
    */
   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<>(3);
      Collection<Element> values = getValues(
         R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      for (Element value: values)
      {
         Collection<Element> types = getModel().getTypes(value);
         try
         {
            RdfBean aux = getSpace().get(value);
            if (aux != null)
            {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
               {
                  reasons.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                     value,
                     ContentHolder.class,
                     types));
               }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                  value,
                  ContentHolder.class,
                  types));
            }
         }
         catch (Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(
               R2bHelper.P_VAR_ON_CONTENT_HOLDER,
               value,
               ContentHolder.class,
               types));
         }
      }

      return reasons;
   }


   /**
    * Single-valued boolean setter: the old triples are removed, then one XSD.BOOLEAN literal is
    * added.
    */
   public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
   {
      removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
         pApplyToAllRenderers, XSD.BOOLEAN));
   }


   /**
    * Null when unset; otherwise the stored literal converted as XSD.BOOLEAN and cast to Boolean.
    */
   public Boolean getApplyToAllRenderers()
   {
      Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      return aux == null ? null :
         (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }


   public void removeApplyToAllRenderers()
   {
      removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
   }


   public boolean hasApplyToAllRenderers()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),
         R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
   }



   /**
    * Boolean literal chain: literal, has a datatype, the datatype is XSD.BOOLEAN, and the lexical
    * form is valid; no stored values means valid.
    */
   public boolean isApplyToAllRenderersValid()
   {
      Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      boolean result = true;
      for (Element value: values)
      {
         if (!value.isLiteral())
         {
            result = false;
         }
         else
         {
            if (!value.asLiteral().hasDatatype())
            {
               result = false;
            }
            else
            {
               if (!XSD.BOOLEAN.equals(
                  value.asLiteral().getDatatype()))
               {
                  result = false;
               }
               else
               {
                  if (!getDtMappings().isValid(value.asLiteral()))
                  {
                     result = false;
                  }
               }
            }
         }
         if (!result)
         {
            break;
         }
      }
      return result;
   }


   /**
    * One LiteralRangeViolation per failing value, with NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
    * WRONG_LEXICAL_REPRESENTATION chosen by the first check that fails.
    */
   public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<>(3);
      Collection<Element> values = getValues(
         R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      for (Element value: values)
      {
         if (!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
               value,
               XSD.BOOLEAN,
               LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else
            {
               if (!XSD.BOOLEAN.equals(
                  value.asLiteral().getDatatype()))
               {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               }
               else
               {
                  if (!getDtMappings().isValid(
                     value.asLiteral()))
                  {
                     type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                  }
               }
            }
            if (type != null)
            {
               reasons.add(new LiteralRangeViolation(
                  R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                  value,
                  XSD.BOOLEAN,
                  type));
            }
         }
      }

      return reasons;
   }


   /**
    * Lists only the three object-valued properties; the five literal properties are not included.
    * Arrays.asList gives a fixed-size list, so add and remove on it throw.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
      new URIRef[]
      {
         R2bHelper.P_UI_ON_COMPONENT,
         R2bHelper.P_VAR_USING,
         R2bHelper.P_VAR_ON_CONTENT_HOLDER
      });


   /**
    * Hands the superclass the shared static list itself, not a copy.
    */
   protected Collection<URIRef> getRestrictedProperties()
   {
      return RESTRICTED_PROPERTIES;
   }


   /**
    * Stops at the first false because && short-circuits, so later property checks, and the space
    * lookups in them, are skipped once one property fails.
    */
   public boolean isValid()
   {
      return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
   }


   /**
    * Unlike isValid, this runs all eight reason collectors in a fixed order and never stops early,
    * so the Validity lists every problem across all properties. An empty Validity corresponds to
    * no reasons from any property.
    */
   public Validity getValidity()
   {
      Validity validity = new Validity();
      for (InvalidityReason reason: getOnComponentInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason: getIconInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason: getUsingInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason: getIgnoreInExecutionInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason: getLabelInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason: getDescriptionInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason: getOnContentHolderInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason: getApplyToAllRenderersInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      return validity;
   }

}
