/*
 * Maps one RDF resource of the tooltip-text command type onto typed Java accessors, reading and
 * writing triples in the bean's model rather than keeping any per-instance fields. Every property
 * follows one pattern: set clears the predicate and then adds, add appends, remove deletes one
 * value or all of them, and has asks the model for any subject-predicate match. Get resolves beans
 * through the space for object properties and converts literals through the datatype mappings for
 * string and boolean ones. Validation runs per property in two forms: a boolean check that stops
 * at the first bad value, and a reason collector that scans every value. isValid chains the
 * boolean checks and getValidity merges the reasons, and on-component alone carries an extra rule
 * that each value must resolve as a tooltip-text component.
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
 * RDF bean implementation of {@link SetTooltipText}.
 */
public class SetTooltipTextImpl extends AbstractRdfBean implements SetTooltipText
{
   /**
    * Fixed set of six type URIs returned by getAssociatedTypes. Arrays.asList feeds a HashSet, so
    * order is lost and duplicate entries would collapse, and the unmodifiable wrapper keeps
    * callers from altering this shared static set.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
      R2bHelper.C_AZC_SET_TOOLTIP_TEXT,
      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
      R2bHelper.C_COMMONS_HAS_DESCRIPTION,
      R2bHelper.C_UI_COMPONENT_COMMAND,
      R2bHelper.C_VAR_HAS_USING,
      R2bHelper.C_VAR_COMMAND
   )));
   /**
    * The single type reported by getOneAssociatedType; it is also an entry of ASSOCIATED_TYPES,
    * the tooltip-text command type.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_TOOLTIP_TEXT;
      
   /**
    * Binds the bean to the resource given by pIdentity inside pBeanSpace; the base class holds
    * both, and every accessor below reads and writes through them.
    */
   public  SetTooltipTextImpl (final RdfBeanSpace pBeanSpace, final Element pIdentity) 
   {
      super(pBeanSpace, pIdentity);
   }
   
   /**
    * Takes no identity argument, so the choice of resource is left to the base constructor.
    */
   public  SetTooltipTextImpl (final RdfBeanSpace pBeanSpace) 
   {
      super(pBeanSpace);
   }
   
   public Set<URIRef> getAssociatedTypes() 
   {
     // Hands out the shared static set itself rather than a copy; it is unmodifiable, so callers
     // cannot change it.
     return ASSOCIATED_TYPES;
   }
   
   public URIRef getOneAssociatedType() 
   {
     return ONE_ASSOCIATED_TYPE;
   }
   

/**
 * Replaces rather than appends: removeTriples drops every on-component value first, so after the
 * call the property holds only pOnComponent. Swapping the two lines would delete the value just
 * added.
 */
public void setOnComponent(final Component pOnComponent) 
{
   removeTriples (R2bHelper.P_UI_ON_COMPONENT);
   getModel().add(newTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
}

/**
 * Clears first, then adds each element through addOnComponent. An empty collection leaves the
 * property with no value, and a null collection throws NullPointerException at the loop after the
 * old values are already gone.
 */
public void setOnComponent(final Collection<Component> pOnComponent) 
{
   removeOnComponent();
   for (Component aux : pOnComponent)
   {
      addOnComponent(aux);
   }
}

/**
 * Appends without clearing, so repeated calls build up a multi-valued property.
 */
public void addOnComponent(final Component pOnComponent) 
{
   getModel().add(newTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
}

/**
 * Deletes only the triple linking this resource to pOnComponent; other on-component values stay.
 */
public void removeOnComponent(final Component pOnComponent) 
{
   removeTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
}

public void removeOnComponent() 
{
   removeTriples (R2bHelper.P_UI_ON_COMPONENT);
}

/**
 * Reads through getValues with Component.class, so callers get beans rather than raw elements; the
 * validity checks read the same predicate as raw elements instead.
 */
public Collection<Component> getOnComponent() 
{
   return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
}

/**
 * Takes whatever the collection's iterator yields first, so with several values the pick follows
 * iteration order; returns null when getOnComponent is empty.
 */
public Component getOneOnComponent() 
{
   final Collection<Component> all = getOnComponent();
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
 * Matches on subject and predicate only, so it is true for any stored value, including one that
 * fails isOnComponentValid.
 */
public boolean hasOnComponent() 
{
   return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
}

/**
 * Range check first: each raw value must resolve in the space to a bean whose class is a
 * Component. A null bean or any exception from the lookup counts as a failure, the loop stops at
 * the first one, and with no values the method returns true.
 */
public boolean isOnComponentValid() 
{
   final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
   boolean result = true;
   for (Element value : values)
   {
      try 
      {
         // The lookup may throw; the catch below turns that into false, so validation reports a
         // failure rather than propagating the exception.
         final RdfBean aux = getSpace().get (value);
         
         if (aux != null)
         {
            // Assigned rather than and-ed, so result reflects only the current value; the break
            // below is what keeps an earlier false from being overwritten by a later true.
            result = Component.class.isAssignableFrom (aux.getClass());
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
      if (! result)
      {
         break;
      }
   }
   
   // The second rule runs only if every value passed the range check. Any value that the space
   // cannot resolve as a TooltipTextComponent makes the property invalid, even when it is a
   // Component.
   if (result)
   {
      for (Element value : values)
      {
         // The lookup names the tooltip-text component type, so a value is rejected when the space
         // does not resolve it as that type. This keeps a tooltip command from targeting anything
         // but a tooltip-text component.
         final Object aux = getSpace().get (value, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT);
         if (! (aux instanceof TooltipTextComponent))
         {
            result = false;
            break;
         }
      }
   }
   
   return result;
}

/**
 * Unlike the boolean check, the range loop records a reason for every bad value instead of
 * stopping at the first. Example: two values that are both Components but that the typed lookup
 * does not return as TooltipTextComponent produce no range violation and a single
 * AllValuesFromViolation, not two.
 */
public Collection<InvalidityReason> getOnComponentInvalidityReasons() 
{
   // Capacity 3 is only the initial size; the set grows as needed, and being a HashSet it keeps
   // one copy of reasons that compare equal.
   final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
   final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
   // Only the second scan below changes result; the first loop records reasons without touching
   // it.
   boolean result = true;
   for (Element value : values)
   {
      // Fetched outside the try, so the same types are attached to whichever violation this value
      // gets; an exception from getTypes itself is not caught here.
      final Collection<Element> types = getModel().getTypes(value);
      
      try
      {
         // A bean of the wrong class, no bean, and an exception all record the same
         // ObjectPropertyRangeViolation, so the report does not say which of the three occurred.
         final RdfBean aux = getSpace().get (value);
         if (aux != null)
         {
            if (! (Component.class.isAssignableFrom (aux.getClass())))
            {
               reasons.add(new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
         }
         else
         {
            reasons.add(new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
         }
      }
      catch (Exception ex)
      {
         reasons.add(new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
   }
   
   // Unlike isOnComponentValid, this scan runs even when range violations were found. The report
   // therefore lists both kinds of reason together. The loop stops at the first miss, so one
   // AllValuesFromViolation is added at most.
   for (Element value : values)
   {
      final Object aux = getSpace().get (value, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT);
      if (! (aux instanceof TooltipTextComponent))
      {
         result = false;
         break;
      }
   }
   // result starts true, so an empty property or one whose values all pass the typed lookup adds
   // no all-values reason.
   if (! result)
   {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TooltipTextComponent.class));
   }
   return reasons;
}

/**
 * Single-value form: clears every icon value and stores pIcon as an xsd:string literal; the
 * collection overload and addIcon keep several icons.
 */
public void setIcon(final String pIcon) 
{
   removeTriples (R2bHelper.P_VAR_ICON);
   getModel().add(newTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
}

/**
 * Clears, then adds each string via addIcon; an empty collection leaves no icon, and a null one
 * throws after the old icons are removed.
 */
public void setIcon(final Collection<String> pIcon) 
{
   removeIcon();
   for (String aux : pIcon)
   {
      addIcon(aux);
   }
}

public void addIcon(final String pIcon) 
{
   getModel().add(newTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
}

/**
 * Passes XSD.STRING along with the text, matching how addIcon and setIcon store the literal.
 */
public void removeIcon(final String pIcon) 
{
   removeTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
}

public void removeIcon() 
{
   removeTriples (R2bHelper.P_VAR_ICON);
}

/**
 * Converts each literal through the datatype mappings. Non-literal values are skipped rather than
 * reported, and since the result is a HashSet, two literals converting to the same string appear
 * once; getIconInvalidityReasons is where skipped values show up as NOT_A_LITERAL.
 */
public Collection<String> getIcon() 
{
   final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
   final Collection<String> values = new HashSet<String>(literals.size());
   for (Element literal : literals)
   {
      if (literal.isLiteral())
      {
         // The cast relies on toJava returning a String for XSD.STRING; any other return type
         // would throw ClassCastException here.
         final Object value = getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
         values.add((String) value);
      }
   }
   return values;
}

/**
 * Same first-from-iterator rule as getOneOnComponent; with a HashSet the pick among several icons
 * follows hash order, so it is not necessarily the one added first.
 */
public String getOneIcon() 
{
   final Collection<String> all = getIcon();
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
   return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
}

/**
 * Each value must be a literal whose datatype exists, equals xsd:string and passes the mappings'
 * validity test. The first value failing any of these stops the loop with false, and an empty
 * property is valid.
 */
public boolean isIconValid() 
{
   final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
   boolean result = true;
   for (Element value : values)
   {
      if (! value.isLiteral())
      {
         result = false;
      }
      else
      {
         // The || chain short-circuits in the same order as the reason codes in
         // getIconInvalidityReasons: missing datatype, then wrong datatype, then bad lexical form,
         // so the mappings' isValid is only reached for xsd:string literals.
         if ((! value.asLiteral().hasDatatype()) || (! XSD.STRING.equals (value.asLiteral().getDatatype())) || (! (getDtMappings().isValid (value.asLiteral()))))
         {
            result = false;
         }
      }
      if (! result)
      {
         break;
      }
   }
   return result;
}

/**
 * Records at most one reason per value, taken from the first failing check in the else-if chain.
 * Example: a literal typed xsd:boolean gets WRONG_TYPE and its lexical form is never tested; an
 * untyped literal gets NO_TYPE.
 */
public Collection<InvalidityReason> getIconInvalidityReasons() 
{
   final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
   final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
   for (Element value : values)
   {
      if (! value.isLiteral())
      {
         reasons.add(new LiteralRangeViolation (R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
         // Stays null when all three checks pass, which is how a valid literal adds no reason.
         LiteralRangeViolationType type = null;
         if (! value.asLiteral().hasDatatype())
         {
            type = LiteralRangeViolationType.NO_TYPE;
         }
         else 
         if (! XSD.STRING.equals (value.asLiteral().getDatatype()))
         {
            type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else
         if (! getDtMappings().isValid (value.asLiteral()))
         {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }
         
         if (type != null)
         {
            reasons.add(new LiteralRangeViolation (R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
         }
      }
   }
   return reasons;
}

/**
 * Replaces every using value with pUsing; the link is written directly, and whether it resolves to
 * a ContentHolder bean is judged only later by isUsingValid.
 */
public void setUsing(final ContentHolder pUsing) 
{
   removeTriples (R2bHelper.P_VAR_USING);
   getModel().add(newTriple (R2bHelper.P_VAR_USING, pUsing));
}

/**
 * Clears, then adds each holder through addUsing; empty input leaves the property empty, and null
 * input throws at the loop after the old values are removed.
 */
public void setUsing(final Collection<ContentHolder> pUsing) 
{
   removeUsing();
   for (ContentHolder aux : pUsing)
   {
      addUsing(aux);
   }
}

public void addUsing(final ContentHolder pUsing) 
{
   getModel().add(newTriple (R2bHelper.P_VAR_USING, pUsing));
}

public void removeUsing(final ContentHolder pUsing) 
{
   removeTriple (R2bHelper.P_VAR_USING, pUsing);
}

public void removeUsing() 
{
   removeTriples (R2bHelper.P_VAR_USING);
}

public Collection<ContentHolder> getUsing() 
{
   // Typed read through getValues with ContentHolder.class; the same predicate read as raw
   // elements drives isUsingValid and getUsingInvalidityReasons.
   return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
}

/**
 * Returns the iterator's first holder, or null when getUsing is empty.
 */
public ContentHolder getOneUsing() 
{
   final Collection<ContentHolder> all = getUsing();
   if (all.isEmpty())
   {
      return null;
   }
   else
   {
      return all.iterator().next();
   }
}

public boolean hasUsing() 
{
   return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
}

/**
 * Checks only the range, unlike on-component. There is no additional restriction rule for using
 * values.
 */
public boolean isUsingValid() 
{
   final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
   boolean result = true;
   for (Element value : values)
   {
      try 
      {
         final RdfBean aux = getSpace().get (value);
         
         if (aux != null)
         {
            // As in isOnComponentValid, result is overwritten for each value, so the break below
            // is what keeps a failure from being hidden by a later valid value.
            result = ContentHolder.class.isAssignableFrom (aux.getClass());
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
      if (! result)
      {
         break;
      }
   }
   return result;
}

/**
 * One ObjectPropertyRangeViolation per bad value, with the value's model types attached; with no
 * second scan here, no AllValuesFromViolation can appear.
 */
public Collection<InvalidityReason> getUsingInvalidityReasons() 
{
   final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
   final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
   for (Element value : values)
   {
      final Collection<Element> types = getModel().getTypes(value);
      
      try
      {
         final RdfBean aux = getSpace().get (value);
         if (aux != null)
         {
            if (! (ContentHolder.class.isAssignableFrom (aux.getClass())))
            {
               reasons.add(new ObjectPropertyRangeViolation (R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
         }
         else
         {
            reasons.add(new ObjectPropertyRangeViolation (R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
         }
      }
      catch (Exception ex)
      {
         reasons.add(new ObjectPropertyRangeViolation (R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
      }
   }
   return reasons;
}

/**
 * Boolean property with single-value accessors only; the setter clears first, then stores the
 * value typed xsd:boolean.
 */
public void setIgnoreInExecution(final Boolean pIgnoreInExecution) 
{
   removeTriples (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
   getModel().add(newTriple (R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
}

/**
 * A null element from getValue maps to a null Boolean, so an unset property reads as null,
 * distinct from false.
 */
public Boolean getIgnoreInExecution() 
{
   final Element aux = getValue (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
   return aux == null ? null: (Boolean) getDtMappings().toJava (aux.asLiteral().getValue(), XSD.BOOLEAN);
}

public void removeIgnoreInExecution() 
{
   removeTriples (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
}

public boolean hasIgnoreInExecution() 
{
   return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
}

/**
 * Same literal rule as isIconValid but against xsd:boolean. Cardinality is not checked here, so
 * two well-formed boolean triples both pass.
 */
public boolean isIgnoreInExecutionValid() 
{
   final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
   boolean result = true;
   for (Element value : values)
   {
      if (! value.isLiteral())
      {
         result = false;
      }
      else
      {
         if ((! value.asLiteral().hasDatatype()) || (! XSD.BOOLEAN.equals (value.asLiteral().getDatatype())) || (! (getDtMappings().isValid (value.asLiteral()))))
         {
            result = false;
         }
      }
      if (! result)
      {
         break;
      }
   }
   return result;
}

/**
 * The first failing check per value sets the reason type. Example: a literal typed xsd:string
 * yields WRONG_TYPE; an xsd:boolean literal whose lexical form the mappings reject yields
 * WRONG_LEXICAL_REPRESENTATION.
 */
public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() 
{
   final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
   final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
   for (Element value : values)
   {
      if (! value.isLiteral())
      {
         reasons.add(new LiteralRangeViolation (R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
         LiteralRangeViolationType type = null;
         if (! value.asLiteral().hasDatatype())
         {
            type = LiteralRangeViolationType.NO_TYPE;
         }
         else 
         if (! XSD.BOOLEAN.equals (value.asLiteral().getDatatype()))
         {
            type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else
         if (! getDtMappings().isValid (value.asLiteral()))
         {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }
         
         if (type != null)
         {
            reasons.add(new LiteralRangeViolation (R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
         }
      }
   }
   return reasons;
}

/**
 * Single-valued: clears every label and then stores pLabel as xsd:string.
 */
public void setLabel(final String pLabel) 
{
   removeTriples (R2bHelper.P_VAR_LABEL);
   getModel().add(newTriple (R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
}

/**
 * Returns null when no label is stored; otherwise converts the literal from getValue through the
 * mappings and casts it to String.
 */
public String getLabel() 
{
   final Element aux = getValue (R2bHelper.P_VAR_LABEL);
   return aux == null ? null: (String) getDtMappings().toJava (aux.asLiteral().getValue(), XSD.STRING);
}

public void removeLabel() 
{
   removeTriples (R2bHelper.P_VAR_LABEL);
}

public boolean hasLabel() 
{
   return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
}

/**
 * Accepts only typed xsd:string literals that the mappings deem valid; stops at the first failure
 * and returns true when no label exists.
 */
public boolean isLabelValid() 
{
   final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
   boolean result = true;
   for (Element value : values)
   {
      if (! value.isLiteral())
      {
         result = false;
      }
      else
      {
         if ((! value.asLiteral().hasDatatype()) || (! XSD.STRING.equals (value.asLiteral().getDatatype())) || (! (getDtMappings().isValid (value.asLiteral()))))
         {
            result = false;
         }
      }
      if (! result)
      {
         break;
      }
   }
   return result;
}

/**
 * Classifies each bad label value by its first failing check, so each value contributes at most
 * one LiteralRangeViolation.
 */
public Collection<InvalidityReason> getLabelInvalidityReasons() 
{
   final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
   final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
   for (Element value : values)
   {
      if (! value.isLiteral())
      {
         reasons.add(new LiteralRangeViolation (R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
         LiteralRangeViolationType type = null;
         if (! value.asLiteral().hasDatatype())
         {
            type = LiteralRangeViolationType.NO_TYPE;
         }
         else 
         if (! XSD.STRING.equals (value.asLiteral().getDatatype()))
         {
            type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else
         if (! getDtMappings().isValid (value.asLiteral()))
         {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }
         
         if (type != null)
         {
            reasons.add(new LiteralRangeViolation (R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
         }
      }
   }
   return reasons;
}

/**
 * Replaces all description values with one xsd:string literal; addDescription and the collection
 * overload keep several.
 */
public void setDescription(final String pDescription) 
{
   removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);
   getModel().add(newTriple (R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
}

/**
 * Clear-then-add like setIcon; the removal runs before iteration, so a null collection still
 * leaves the property empty when the exception is thrown.
 */
public void setDescription(final Collection<String> pDescription) 
{
   removeDescription();
   for (String aux : pDescription)
   {
      addDescription(aux);
   }
}

public void addDescription(final String pDescription) 
{
   getModel().add(newTriple (R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
}

public void removeDescription(final String pDescription) 
{
   removeTriple (R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
}

public void removeDescription() 
{
   removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);
}

/**
 * Non-literal values are skipped and equal strings collapse in the HashSet, so the count can be
 * lower than the number of stored triples.
 */
public Collection<String> getDescription() 
{
   final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
   final Collection<String> values = new HashSet<String>(literals.size());
   for (Element literal : literals)
   {
      if (literal.isLiteral())
      {
         final Object value = getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
         values.add((String) value);
      }
   }
   return values;
}

/**
 * First element in HashSet iteration order, or null when there is no description.
 */
public String getOneDescription() 
{
   final Collection<String> all = getDescription();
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
   return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
}

/**
 * Same three-step literal test as isIconValid, applied to the description predicate.
 */
public boolean isDescriptionValid() 
{
   final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
   boolean result = true;
   for (Element value : values)
   {
      if (! value.isLiteral())
      {
         result = false;
      }
      else
      {
         if ((! value.asLiteral().hasDatatype()) || (! XSD.STRING.equals (value.asLiteral().getDatatype())) || (! (getDtMappings().isValid (value.asLiteral()))))
         {
            result = false;
         }
      }
      if (! result)
      {
         break;
      }
   }
   return result;
}

/**
 * At most one reason per bad description value, chosen by the first failing check, with xsd:string
 * as the expected type.
 */
public Collection<InvalidityReason> getDescriptionInvalidityReasons() 
{
   final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
   final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
   for (Element value : values)
   {
      if (! value.isLiteral())
      {
         reasons.add(new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
         LiteralRangeViolationType type = null;
         if (! value.asLiteral().hasDatatype())
         {
            type = LiteralRangeViolationType.NO_TYPE;
         }
         else 
         if (! XSD.STRING.equals (value.asLiteral().getDatatype()))
         {
            type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else
         if (! getDtMappings().isValid (value.asLiteral()))
         {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }
         
         if (type != null)
         {
            reasons.add(new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
         }
      }
   }
   return reasons;
}

/**
 * Replaces every on-content-holder value with pOnContentHolder; validity is judged only by
 * isOnContentHolderValid.
 */
public void setOnContentHolder(final ContentHolder pOnContentHolder) 
{
   removeTriples (R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   getModel().add(newTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
}

/**
 * Clears first, then adds each holder; empty input empties the property, and null input throws
 * after the clear.
 */
public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) 
{
   removeOnContentHolder();
   for (ContentHolder aux : pOnContentHolder)
   {
      addOnContentHolder(aux);
   }
}

public void addOnContentHolder(final ContentHolder pOnContentHolder) 
{
   getModel().add(newTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
}

public void removeOnContentHolder(final ContentHolder pOnContentHolder) 
{
   removeTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
}

public void removeOnContentHolder() 
{
   removeTriples (R2bHelper.P_VAR_ON_CONTENT_HOLDER);
}

public Collection<ContentHolder> getOnContentHolder() 
{
   // Typed read of the stored values as ContentHolder beans.
   return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
}

public ContentHolder getOneOnContentHolder() 
{
   final Collection<ContentHolder> all = getOnContentHolder();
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
   return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
}

/**
 * Range check only: each value must resolve to a bean whose class is a ContentHolder. A null bean
 * or an exception fails, and the first failure ends the loop.
 */
public boolean isOnContentHolderValid() 
{
   final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   boolean result = true;
   for (Element value : values)
   {
      try 
      {
         final RdfBean aux = getSpace().get (value);
         
         if (aux != null)
         {
            result = ContentHolder.class.isAssignableFrom (aux.getClass());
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
      if (! result)
      {
         break;
      }
   }
   return result;
}

/**
 * One range violation per value that has no bean, has one of the wrong class, or whose lookup
 * throws; like using, this property gets no AllValuesFromViolation.
 */
public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() 
{
   final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
   final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   for (Element value : values)
   {
      final Collection<Element> types = getModel().getTypes(value);
      
      try
      {
         final RdfBean aux = getSpace().get (value);
         if (aux != null)
         {
            if (! (ContentHolder.class.isAssignableFrom (aux.getClass())))
            {
               reasons.add(new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
         }
         else
         {
            reasons.add(new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
         }
      }
      catch (Exception ex)
      {
         reasons.add(new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
   }
   return reasons;
}

/**
 * Single boolean value, replaced on each call and typed xsd:boolean.
 */
public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) 
{
   removeTriples (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
   getModel().add(newTriple (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
}

/**
 * null when unset, otherwise the Boolean the mappings convert the literal to.
 */
public Boolean getApplyToAllRenderers() 
{
   final Element aux = getValue (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
   return aux == null ? null: (Boolean) getDtMappings().toJava (aux.asLiteral().getValue(), XSD.BOOLEAN);
}

public void removeApplyToAllRenderers() 
{
   removeTriples (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
}

public boolean hasApplyToAllRenderers() 
{
   return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
}

/**
 * Every value must be a valid, typed xsd:boolean literal; an empty property is valid.
 */
public boolean isApplyToAllRenderersValid() 
{
   final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
   boolean result = true;
   for (Element value : values)
   {
      if (! value.isLiteral())
      {
         result = false;
      }
      else
      {
         if ((! value.asLiteral().hasDatatype()) || (! XSD.BOOLEAN.equals (value.asLiteral().getDatatype())) || (! (getDtMappings().isValid (value.asLiteral()))))
         {
            result = false;
         }
      }
      if (! result)
      {
         break;
      }
   }
   return result;
}

/**
 * The first failing check per value picks NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
 * WRONG_LEXICAL_REPRESENTATION, in that order of precedence.
 */
public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() 
{
   final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
   final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
   for (Element value : values)
   {
      if (! value.isLiteral())
      {
         reasons.add(new LiteralRangeViolation (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
         LiteralRangeViolationType type = null;
         if (! value.asLiteral().hasDatatype())
         {
            type = LiteralRangeViolationType.NO_TYPE;
         }
         else 
         if (! XSD.BOOLEAN.equals (value.asLiteral().getDatatype()))
         {
            type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else
         if (! getDtMappings().isValid (value.asLiteral()))
         {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }
         
         if (type != null)
         {
            reasons.add(new LiteralRangeViolation (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
         }
      }
   }
   return reasons;
}

   
   /**
    * The three object-valued predicates, exposed to the base class through
    * getRestrictedProperties; none of the five literal predicates is listed. Arrays.asList gives a
    * fixed-size list, so add or remove on it throws.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList (
      R2bHelper.P_UI_ON_COMPONENT,
      R2bHelper.P_VAR_USING,
      R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   
   /**
    * Overrides the base hook and returns the shared list directly, not a copy.
    */
   protected Collection<URIRef> getRestrictedProperties() 
   {
      return RESTRICTED_PROPERTIES;
   }
   
   
   /**
    * The && chain stops at the first failing property, so later checks, including their space
    * lookups, do not run; the order here decides which checks are reached.
    */
   public boolean isValid()
   {
      return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
      
      
   }
   
   /**
    * Unlike isValid, calls every reason collector, so the result gathers problems from all eight
    * properties in this fixed order; when no property has a bad value, no reason is added to the
    * new Validity.
    */
   public Validity getValidity()
   {
      final Validity validity = new Validity();
      
      for (InvalidityReason reason : getOnComponentInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for (InvalidityReason reason : getIconInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for (InvalidityReason reason : getUsingInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for (InvalidityReason reason : getLabelInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for (InvalidityReason reason : getDescriptionInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      return validity;
   }
   
   
   
         
          

}
