/*
 * Maps one RDF resource in the bean space's model onto a typed bean with seven properties: an
 * on-component link, icons, an ignore-in-execution flag, a label, an on-content-holder link, an
 * apply-to-all-renderers flag and descriptions. The class keeps no instance fields of its own.
 * Every accessor reads or writes triples under the bean's identity through the model the base
 * class provides. Single-value setters clear a predicate before writing, add methods append, and
 * the get-one methods take the first element of the stored values. Each property has a yes-or-no
 * validity check and a method listing every problem it finds. isValid and getValidity combine all
 * seven in the same order.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
 * Setters and add methods perform no range checks of their own. A value the model accepts, such as
 * a component that is not orientable, is stored as given and only reported later by the matching
 * validity methods.
 */
public class SetVerticalOrientationImpl extends AbstractRdfBean
                  implements SetVerticalOrientation
{
   
      /**
       * The five class URIs reported by getAssociatedTypes. The HashSet keeps no order, and the
       * unmodifiable wrapper stops callers of the getter from changing this shared static set.
       */
      private static final Set<URIRef> ASSOCIATED_TYPES =
         Collections.unmodifiableSet(
            new HashSet<URIRef>(
               Arrays.asList(
                  R2bHelper.C_AZC_SET_VERTICAL_ORIENTATION,
                  R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                  R2bHelper.C_UI_COMPONENT_COMMAND,
                  R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                  R2bHelper.C_VAR_COMMAND
               )
            )
         );

      /**
       * The single type returned by getOneAssociatedType; it is also one of the members of
       * ASSOCIATED_TYPES.
       */
      private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_VERTICAL_ORIENTATION;

      
      /**
       * Constructor that initialize the RdfBean with the specified identity.
       * 
       * @param pBeanSpace  the space this RdfBean belongs to.
       * @param pIdentity   the identity of the RdfBean to which This knowledge
       *                    belong to.
       */
      public  SetVerticalOrientationImpl(
                 RdfBeanSpace pBeanSpace,
                 Element pIdentity
              )
      {
         // All setup is delegated to AbstractRdfBean; this constructor writes no property triples
         // of its own.
         super(pBeanSpace, pIdentity);
      }

      
      /**
       * Constructor that initialize the RdfBean that will generate a blank node as
       * the resource identifier.
       * 
       * @param pBeanSpace  the space this RdfBean belongs to.
       */
      public  SetVerticalOrientationImpl(
                 RdfBeanSpace pBeanSpace
              )
      {
         // Identity creation is left to AbstractRdfBean; like the other constructor, it adds no
         // property triples here.
         super(pBeanSpace);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public Set<URIRef> getAssociatedTypes()
      {
         // Returns the shared set itself rather than a copy, which is sound only because the set
         // cannot be modified.
         return ASSOCIATED_TYPES;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public URIRef getOneAssociatedType()
      {
         // The same constant is returned on every call, whatever types the model currently records
         // for this identity.
         return ONE_ASSOCIATED_TYPE;
      }
      
      
      /**
       * {@inheritDoc}
       */
      @Override
      public void setOnComponent(
                     Component pOnComponent
                  )
      {
         // Every existing on-component value is removed first, so this setter replaces the
         // property with exactly one value instead of appending to it.
         removeTriples(R2bHelper.P_UI_ON_COMPONENT);
         // The triple goes straight into the model; whether the component is also orientable is
         // only checked by the validity methods.
         getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void setOnComponent(
                     Collection< Component > pOnComponent
                  )
      {
         // Old values are removed before each element is appended. An empty collection leaves the
         // property with no value. A null collection throws NullPointerException in the loop,
         // after the removal has already taken effect.
         removeOnComponent();
         for (Component aux : pOnComponent)
         {
            addOnComponent(aux);
         }
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void addOnComponent(
                     Component pOnComponent
                  )
      {
         // Appends without clearing, so repeated calls build up a multi-valued property.
         getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void removeOnComponent(
                     Component pOnComponent
                  )
      {
         // Removes only the triple that points at this component; other on-component values stay.
         removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void removeOnComponent()
      {
         // Clears every on-component triple; the collection setter relies on this before
         // re-adding.
         removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public Collection< Component > getOnComponent()
      {
         // Turning the stored elements into Component beans is left entirely to getValues in the
         // base class.
         return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public Component getOneOnComponent()
      {
         Collection<Component >all = getOnComponent();
         if (all.isEmpty())
         {
            // No stored value is signalled by null rather than by an exception.
            return null;
         }
         // The whole collection is built just to take its first element. With several values,
         // which one comes back depends on the iteration order of the collection getValues
         // returns.
         return all.iterator().next();
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean hasOnComponent()
      {
         // True as soon as any triple with this subject and predicate exists, whatever its object.
         // A present but invalid value still counts.
         return 
            getModel().contains(
               MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)
            )
         ;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean isOnComponentValid()
      {
         // First pass: every value must resolve through the bean space to a bean whose class is a
         // Component. A missing bean, or any exception during the lookup, counts as a failure.
         Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
         boolean result = true;
         for (Element value : values)
         {
            try
            {
               // The lookup runs inside try so that a failing lookup makes the property invalid
               // instead of aborting the check.
               RdfBean aux = getSpace().get(value);
               if (aux != null)
               {
                  result = 
                  Component.class.isAssignableFrom(aux.getClass());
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
               // One failure already decides the result, so the loop stops at the first bad value.
               break;
            }
         }
         
         // The second pass runs only when the first succeeded. It requires each value, looked up
         // as the orientable-component class, to be an OrientableComponent. With no values both
         // loops are skipped and the result stays true.
         if (result)
         {
            // same check as in getOnComponentInvalidityReasons()
            for (Element value : values)
            {
               // This lookup is outside any try, so an exception thrown here reaches the caller
               // instead of turning into false.
               if (
                  !(getSpace().get(value, R2bHelper.C_AZC_ORIENTABLE_COMPONENT) instanceof OrientableComponent)
               )
               {
                  result = false;
                  break;
               }
            }
         }
         return result;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      @SuppressWarnings("unchecked")
      public Collection<InvalidityReason> getOnComponentInvalidityReasons()
      {
         // The capacity of 3 is only an initial sizing hint and the set grows as needed. Being a
         // HashSet, reasons that are equal under their equals method are kept once.
         Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
         Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
         boolean result = true;
         for (Element value : values)
         {
            // The value's types are read before the lookup, so each violation can report what the
            // value actually is even when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
               // Unlike isOnComponentValid, this loop does not stop early; it records one range
               // violation for each failing value.
               RdfBean aux = getSpace().get(value);
               if (aux != null)
               {
                  if (!Component.class.isAssignableFrom(aux.getClass()))
                  {
                     ObjectPropertyRangeViolation r = 
                        new ObjectPropertyRangeViolation(
                           R2bHelper.P_UI_ON_COMPONENT, 
                           value, 
                           Component.class,
                           types
                        )
                     ;
                     reasons.add(r);
                  }
               }
               else
               {
                  // A value with no bean in the space is reported exactly like a bean of the wrong
                  // class.
                  ObjectPropertyRangeViolation r = 
                     new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT, 
                        value, 
                        Component.class,
                        types
                     )
                  ;
                  reasons.add(r);
               }
            }
            catch (Exception ex)
            {
               // A lookup that throws is likewise recorded as a range violation rather than
               // propagated.
               ObjectPropertyRangeViolation r = 
                  new ObjectPropertyRangeViolation(
                     R2bHelper.P_UI_ON_COMPONENT, 
                     value, 
                     Component.class,
                     types
                  )
               ;
               reasons.add(r);
            }
         }
         
         for (Element value : values)
         {
            // This orientable check runs even when the first loop already found problems, unlike
            // in isOnComponentValid. It is outside any try, so an exception from the lookup
            // reaches the caller.
            if (!(getSpace().get(value, R2bHelper.C_AZC_ORIENTABLE_COMPONENT) instanceof OrientableComponent))
            {
               result = false;
               break;
            }
         }
         
         // At most one AllValuesFromViolation is added for the whole property, however many values
         // fail, because the loop breaks at the first. Example: value A is a Component bean, B has
         // no bean at all, and the orientable lookup fails for A. The result is one range
         // violation for B plus a single all-values violation.
         if (!result)
         {
            AllValuesFromViolation r =
               new AllValuesFromViolation(
                  R2bHelper.P_UI_ON_COMPONENT,
                  OrientableComponent.class
               )
            ;
            reasons.add(r);
         }
         return reasons;
      }
      
      
      /**
       * {@inheritDoc}
       */
      @Override
      public void setIcon(
                     String pIcon
                  )
      {
         // Replaces every icon with one string literal carrying the XSD.STRING datatype.
         removeTriples(R2bHelper.P_VAR_ICON);
         getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void setIcon(
                     Collection< String > pIcon
                  )
      {
         // Clear-then-add, as in the collection form of setOnComponent; an empty collection leaves
         // no icons.
         removeIcon();
         for (String aux : pIcon)
         {
            addIcon(aux);
         }
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void addIcon(
                     String pIcon
                  )
      {
         // Appends another typed string literal without touching the existing ones.
         getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void removeIcon(
                     String pIcon
                  )
      {
         // The datatype is passed along, so the removal targets the literal with this lexical
         // value and the XSD.STRING type.
         removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void removeIcon()
      {
         removeTriples(R2bHelper.P_VAR_ICON);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public Collection< String > getIcon()
      {
         Collection<Element>literals = getValues(R2bHelper.P_VAR_ICON);
         // Sized from the literal count, but the HashSet may end up smaller: two stored literals
         // that convert to the same string give one entry.
         Collection<String> values = new HashSet<String>(literals.size());
         for (Element literal : literals)
         {
            // Values that are not literals are skipped without any error; only the validity
            // methods report them.
            if (literal.isLiteral())
            {
               // Each literal is converted as XSD.STRING whatever datatype it actually carries; a
               // wrong datatype only shows up in isIconValid.
               values.add(
                  (String)getDtMappings().toJava(
                     literal.asLiteral().getValue(),
                     XSD.STRING
                  )
               );
            }
         }
         return values;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public String getOneIcon()
      {
         Collection<String >all = getIcon();
         if (all.isEmpty())
         {
            return null;
         }
         // With several icons, the pick follows the HashSet's iteration order, so it is not tied
         // to the order in which icons were added.
         return all.iterator().next();
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean hasIcon()
      {
         // Counts any icon triple, including one that getIcon would skip because it is not a
         // literal.
         return 
            getModel().contains(
               MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)
            )
         ;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean isIconValid()
      {
         Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
         boolean result = true;
         for (Element value : values)
         {
            // A value passes only if it is a literal that carries a datatype, the datatype is
            // XSD.STRING, and the datatype mappings accept its lexical form. The || chain stops at
            // the first failing test.
            if (!value.isLiteral())
            {
               result = false;
            }
            else if (
               !value.asLiteral().hasDatatype() ||
               !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
               !getDtMappings().isValid(value.asLiteral())
            )
            {
               result = false;
            }
            // Once result is false it cannot become true again, so further values need no
            // checking.
            if (!result)
            {
               break;
            }
         }
         // An icon property with no values at all counts as valid.
         return result;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public Collection<InvalidityReason> getIconInvalidityReasons()
      {
         Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
         Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
         for (Element value : values)
         {
            // Each bad value yields exactly one reason. Non-literals get NOT_A_LITERAL, and
            // literals are tested in the order NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION,
            // keeping only the first that applies. Example: an untyped literal gives NO_TYPE, and
            // a literal typed XSD.BOOLEAN gives WRONG_TYPE without its lexical form ever being
            // checked.
            if (!value.isLiteral())
            {
               LiteralRangeViolation r = 
                  new LiteralRangeViolation(
                     R2bHelper.P_VAR_ICON, 
                     value, 
                     XSD.STRING,
                     LiteralRangeViolationType.NOT_A_LITERAL
                  )
               ;
               reasons.add(r);
            }
            else {
               LiteralRangeViolationType type = null;
               if (!value.asLiteral().hasDatatype())
               {
                  type = LiteralRangeViolationType.NO_TYPE;
               }
               else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
               {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               }
               else if (!getDtMappings().isValid(value.asLiteral()))
               {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
               }
               // A null type means the literal passed all three tests, so nothing is recorded for
               // it.
               if (type != null)
               {
                  LiteralRangeViolation r = 
                     new LiteralRangeViolation(
                        R2bHelper.P_VAR_ICON, 
                        value, 
                        XSD.STRING,
                        type
                     )
                  ;
                  reasons.add(r);
               }
            }
         }
         return reasons;
      }
      
      
      /**
       * {@inheritDoc}
       */
      @Override
      public void setIgnoreInExecution(
                     Boolean pIgnoreInExecution
                  )
      {
         // Single-valued: there is no add method, and clearing first leaves at most one flag
         // written through this class.
         removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
         // The Boolean is written with XSD.BOOLEAN, which is the datatype isIgnoreInExecutionValid
         // requires.
         getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public Boolean getIgnoreInExecution()
      {
         Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
         // Returns null, not false, when no flag is stored. asLiteral is called without an
         // isLiteral check, which exists only in the validity methods.
         return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void removeIgnoreInExecution()
      {
         removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean hasIgnoreInExecution()
      {
         // True when any ignore-in-execution triple exists, regardless of whether its value is a
         // valid boolean.
         return 
            getModel().contains(
               MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION)
            )
         ;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean isIgnoreInExecutionValid()
      {
         // Same literal checks as isIconValid, but with XSD.BOOLEAN as the required datatype.
         Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
         boolean result = true;
         for (Element value : values)
         {
            if (!value.isLiteral())
            {
               result = false;
            }
            else if (
               !value.asLiteral().hasDatatype() ||
               !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
               !getDtMappings().isValid(value.asLiteral())
            )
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
       * {@inheritDoc}
       */
      @Override
      public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
      {
         // Same classification as getIconInvalidityReasons against XSD.BOOLEAN. Example: a literal
         // typed XSD.STRING gives WRONG_TYPE.
         Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
         Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
         for (Element value : values)
         {
            if (!value.isLiteral())
            {
               LiteralRangeViolation r = 
                  new LiteralRangeViolation(
                     R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
                     value, 
                     XSD.BOOLEAN,
                     LiteralRangeViolationType.NOT_A_LITERAL
                  )
               ;
               reasons.add(r);
            }
            else {
               LiteralRangeViolationType type = null;
               if (!value.asLiteral().hasDatatype())
               {
                  type = LiteralRangeViolationType.NO_TYPE;
               }
               else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
               {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               }
               else if (!getDtMappings().isValid(value.asLiteral()))
               {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
               }
               if (type != null)
               {
                  LiteralRangeViolation r = 
                     new LiteralRangeViolation(
                        R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
                        value, 
                        XSD.BOOLEAN,
                        type
                     )
                  ;
                  reasons.add(r);
               }
            }
         }
         return reasons;
      }
      
      
      /**
       * {@inheritDoc}
       */
      @Override
      public void setLabel(
                     String pLabel
                  )
      {
         // Single-valued like the ignore flag: a second setLabel overwrites rather than appends.
         removeTriples(R2bHelper.P_VAR_LABEL);
         getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public String getLabel()
      {
         Element aux = getValue(R2bHelper.P_VAR_LABEL);
         // Returns null when no label is stored; otherwise the stored literal is converted as
         // XSD.STRING.
         return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void removeLabel()
      {
         removeTriples(R2bHelper.P_VAR_LABEL);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean hasLabel()
      {
         return 
            getModel().contains(
               MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)
            )
         ;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean isLabelValid()
      {
         // Checked against XSD.STRING with the same rules as isIconValid.
         Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
         boolean result = true;
         for (Element value : values)
         {
            if (!value.isLiteral())
            {
               result = false;
            }
            else if (
               !value.asLiteral().hasDatatype() ||
               !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
               !getDtMappings().isValid(value.asLiteral())
            )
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
       * {@inheritDoc}
       */
      @Override
      public Collection<InvalidityReason> getLabelInvalidityReasons()
      {
         // One reason per bad label value, classified as in getIconInvalidityReasons.
         Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
         Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
         for (Element value : values)
         {
            if (!value.isLiteral())
            {
               LiteralRangeViolation r = 
                  new LiteralRangeViolation(
                     R2bHelper.P_VAR_LABEL, 
                     value, 
                     XSD.STRING,
                     LiteralRangeViolationType.NOT_A_LITERAL
                  )
               ;
               reasons.add(r);
            }
            else {
               LiteralRangeViolationType type = null;
               if (!value.asLiteral().hasDatatype())
               {
                  type = LiteralRangeViolationType.NO_TYPE;
               }
               else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
               {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               }
               else if (!getDtMappings().isValid(value.asLiteral()))
               {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
               }
               if (type != null)
               {
                  LiteralRangeViolation r = 
                     new LiteralRangeViolation(
                        R2bHelper.P_VAR_LABEL, 
                        value, 
                        XSD.STRING,
                        type
                     )
                  ;
                  reasons.add(r);
               }
            }
         }
         return reasons;
      }
      
      
      /**
       * {@inheritDoc}
       */
      @Override
      public void setOnContentHolder(
                     ContentHolder pOnContentHolder
                  )
      {
         // Replace semantics, as in the single-argument setOnComponent.
         removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
         getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void setOnContentHolder(
                     Collection< ContentHolder > pOnContentHolder
                  )
      {
         // Clear-then-add; an empty collection leaves no content holders.
         removeOnContentHolder();
         for (ContentHolder aux : pOnContentHolder)
         {
            addOnContentHolder(aux);
         }
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void addOnContentHolder(
                     ContentHolder pOnContentHolder
                  )
      {
         // Appends another content-holder reference without clearing.
         getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void removeOnContentHolder(
                     ContentHolder pOnContentHolder
                  )
      {
         // Removes only the triple pointing at this holder.
         removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void removeOnContentHolder()
      {
         removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public Collection< ContentHolder > getOnContentHolder()
      {
         // Turning stored elements into ContentHolder beans is left to getValues in the base
         // class.
         return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public ContentHolder getOneOnContentHolder()
      {
         Collection<ContentHolder >all = getOnContentHolder();
         if (all.isEmpty())
         {
            return null;
         }
         // The first element in whatever order getValues returns, or null when none is stored.
         return all.iterator().next();
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean hasOnContentHolder()
      {
         return 
            getModel().contains(
               MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)
            )
         ;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean isOnContentHolderValid()
      {
         // Only the class check applies here. There is no second restriction pass like the
         // orientable check on the on-component property, so any bean whose class is a
         // ContentHolder passes.
         Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
         boolean result = true;
         for (Element value : values)
         {
            try
            {
               // A missing bean or an exception during lookup makes the property invalid, as in
               // isOnComponentValid.
               RdfBean aux = getSpace().get(value);
               if (aux != null)
               {
                  result = 
                  ContentHolder.class.isAssignableFrom(aux.getClass());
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
       * {@inheritDoc}
       */
      @Override
      @SuppressWarnings("unchecked")
      public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
      {
         // One ObjectPropertyRangeViolation per failing value, whether the bean is missing, of
         // another class, or its lookup throws. No AllValuesFromViolation is ever added, matching
         // isOnContentHolderValid.
         Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
         Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
         for (Element value : values)
         {
            // Types are read before the try so the violation can carry them even if the bean
            // lookup fails.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
               RdfBean aux = getSpace().get(value);
               if (aux != null)
               {
                  if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  {
                     ObjectPropertyRangeViolation r = 
                        new ObjectPropertyRangeViolation(
                           R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
                           value, 
                           ContentHolder.class,
                           types
                        )
                     ;
                     reasons.add(r);
                  }
               }
               else
               {
                  ObjectPropertyRangeViolation r = 
                     new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
                        value, 
                        ContentHolder.class,
                        types
                     )
                  ;
                  reasons.add(r);
               }
            }
            catch (Exception ex)
            {
               ObjectPropertyRangeViolation r = 
                  new ObjectPropertyRangeViolation(
                     R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
                     value, 
                     ContentHolder.class,
                     types
                  )
               ;
               reasons.add(r);
            }
         }
         
         return reasons;
      }
      
      
      /**
       * {@inheritDoc}
       */
      @Override
      public void setApplyToAllRenderers(
                     Boolean pApplyToAllRenderers
                  )
      {
         // Single-valued boolean, following the same clear-then-write pattern as
         // setIgnoreInExecution.
         removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
         getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public Boolean getApplyToAllRenderers()
      {
         Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
         // Returns null when absent; otherwise the stored literal converted as XSD.BOOLEAN.
         return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void removeApplyToAllRenderers()
      {
         removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean hasApplyToAllRenderers()
      {
         // True whenever a triple with this predicate exists, valid or not.
         return 
            getModel().contains(
               MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS)
            )
         ;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean isApplyToAllRenderersValid()
      {
         // Requires literals typed XSD.BOOLEAN that the datatype mappings accept, stopping at the
         // first failure.
         Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
         boolean result = true;
         for (Element value : values)
         {
            if (!value.isLiteral())
            {
               result = false;
            }
            else if (
               !value.asLiteral().hasDatatype() ||
               !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
               !getDtMappings().isValid(value.asLiteral())
            )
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
       * {@inheritDoc}
       */
      @Override
      public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
      {
         // One reason per bad value, classified as in getIgnoreInExecutionInvalidityReasons.
         Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
         Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
         for (Element value : values)
         {
            if (!value.isLiteral())
            {
               LiteralRangeViolation r = 
                  new LiteralRangeViolation(
                     R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
                     value, 
                     XSD.BOOLEAN,
                     LiteralRangeViolationType.NOT_A_LITERAL
                  )
               ;
               reasons.add(r);
            }
            else {
               LiteralRangeViolationType type = null;
               if (!value.asLiteral().hasDatatype())
               {
                  type = LiteralRangeViolationType.NO_TYPE;
               }
               else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
               {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               }
               else if (!getDtMappings().isValid(value.asLiteral()))
               {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
               }
               if (type != null)
               {
                  LiteralRangeViolation r = 
                     new LiteralRangeViolation(
                        R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
                        value, 
                        XSD.BOOLEAN,
                        type
                     )
                  ;
                  reasons.add(r);
               }
            }
         }
         return reasons;
      }
      
      
      /**
       * {@inheritDoc}
       */
      @Override
      public void setDescription(
                     String pDescription
                  )
      {
         // Replaces every description with a single one; addDescription is the appending form.
         removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
         getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void setDescription(
                     Collection< String > pDescription
                  )
      {
         // Clear-then-add; an empty collection leaves no descriptions.
         removeDescription();
         for (String aux : pDescription)
         {
            addDescription(aux);
         }
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void addDescription(
                     String pDescription
                  )
      {
         getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void removeDescription(
                     String pDescription
                  )
      {
         // The datatype is passed so the removal targets the XSD.STRING literal with this exact
         // text.
         removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public void removeDescription()
      {
         removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public Collection< String > getDescription()
      {
         // Works like getIcon: non-literals are skipped, and literals converting to the same
         // string collapse into one HashSet entry.
         Collection<Element>literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
         Collection<String> values = new HashSet<String>(literals.size());
         for (Element literal : literals)
         {
            if (literal.isLiteral())
            {
               values.add(
                  (String)getDtMappings().toJava(
                     literal.asLiteral().getValue(),
                     XSD.STRING
                  )
               );
            }
         }
         return values;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public String getOneDescription()
      {
         Collection<String >all = getDescription();
         if (all.isEmpty())
         {
            return null;
         }
         // With several descriptions, the pick follows HashSet order, not insertion order.
         return all.iterator().next();
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean hasDescription()
      {
         return 
            getModel().contains(
               MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)
            )
         ;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean isDescriptionValid()
      {
         // Checked against XSD.STRING with the same rules as isIconValid; an empty property is
         // valid.
         Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
         boolean result = true;
         for (Element value : values)
         {
            if (!value.isLiteral())
            {
               result = false;
            }
            else if (
               !value.asLiteral().hasDatatype() ||
               !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
               !getDtMappings().isValid(value.asLiteral())
            )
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
       * {@inheritDoc}
       */
      @Override
      public Collection<InvalidityReason> getDescriptionInvalidityReasons()
      {
         // One reason per bad description value, classified in the order NOT_A_LITERAL, NO_TYPE,
         // WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
         Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
         Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
         for (Element value : values)
         {
            if (!value.isLiteral())
            {
               LiteralRangeViolation r = 
                  new LiteralRangeViolation(
                     R2bHelper.P_COMMONS_DESCRIPTION, 
                     value, 
                     XSD.STRING,
                     LiteralRangeViolationType.NOT_A_LITERAL
                  )
               ;
               reasons.add(r);
            }
            else {
               LiteralRangeViolationType type = null;
               if (!value.asLiteral().hasDatatype())
               {
                  type = LiteralRangeViolationType.NO_TYPE;
               }
               else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
               {
                  type = LiteralRangeViolationType.WRONG_TYPE;
               }
               else if (!getDtMappings().isValid(value.asLiteral()))
               {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
               }
               if (type != null)
               {
                  LiteralRangeViolation r = 
                     new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION, 
                        value, 
                        XSD.STRING,
                        type
                     )
                  ;
                  reasons.add(r);
               }
            }
         }
         return reasons;
      }
      
      /**
       * The two object-valued properties, whose values are references to other beans rather than
       * literals. Arrays.asList gives a fixed-size list, so adding to or removing from it throws
       * UnsupportedOperationException.
       */
      private static Collection<URIRef> RESTRICTED_PROPERTIES =
         Arrays.asList(
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER
         )
      ;

      
      /**
       * {@inheritDoc}
       */
      @Override
      protected Collection<URIRef> getRestrictedProperties()
      {
         // Hands the base class the shared static list itself, not a copy.
         return RESTRICTED_PROPERTIES;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean isValid()
      {
         // && stops at the first invalid property, so later checks and their bean lookups are
         // skipped once one fails. A bean with none of these properties set is valid.
         return 
            isOnComponentValid() &&
            isIconValid() &&
            isIgnoreInExecutionValid() &&
            isLabelValid() &&
            isOnContentHolderValid() &&
            isApplyToAllRenderersValid() &&
            isDescriptionValid()
         ;
      }

      
      /**
       * {@inheritDoc}
       */
      @Override
      public Validity getValidity()
      {
         // Unlike isValid, every property is checked and all reasons are gathered, visiting the
         // properties in the same order as isValid.
         Validity validity = new Validity();
         for (InvalidityReason reason : getOnComponentInvalidityReasons())
         {
            validity.addInvalidityReason(reason);
         }
         for (InvalidityReason reason : getIconInvalidityReasons())
         {
            validity.addInvalidityReason(reason);
         }
         for (InvalidityReason reason :
                  getIgnoreInExecutionInvalidityReasons())
         {
            validity.addInvalidityReason(reason);
         }
         for (InvalidityReason reason : getLabelInvalidityReasons())
         {
            validity.addInvalidityReason(reason);
         }
         for (InvalidityReason reason :
                  getOnContentHolderInvalidityReasons())
         {
            validity.addInvalidityReason(reason);
         }
         for (InvalidityReason reason :
                  getApplyToAllRenderersInvalidityReasons())
         {
            validity.addInvalidityReason(reason);
         }
         for (InvalidityReason reason :
                  getDescriptionInvalidityReasons())
         {
            validity.addInvalidityReason(reason);
         }
         // A new Validity is built on each call, so it reflects the model only as it stood when
         // the call was made.
         return validity;
      }
}
