/*
 * Exposes a resource in an RDF model as a Java bean, holding eight properties as triples whose
 * subject is the bean's identity in the model reached through the bean space. Each property has a
 * setter that clears its triples before writing and a has-check. Most also have adders and
 * removers, and getters that turn stored values back into Java objects or beans. The object-valued
 * properties are checked by resolving each value through the bean space. The literal properties
 * are checked by datatype and lexical form. isValid combines the per-property boolean checks, and
 * getValidity gathers the detailed reasons from the eight reason collectors.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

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
 * Implementation of {@link SetColumnsGroup}.
 *
 */
public class SetColumnsGroupImpl
       extends AbstractRdfBean
       implements SetColumnsGroup
{
   
   /**
    * The six class URIs reported by getAssociatedTypes. Wrapping the set as unmodifiable makes any
    * attempt to mutate this shared static set throw instead of changing the answer for every
    * instance.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = 
         Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
               R2bHelper.C_CZC_SET_COLUMNS_GROUP
             , R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER
             , R2bHelper.C_COMMONS_HAS_DESCRIPTION
             , R2bHelper.C_UI_COMPONENT_COMMAND
             , R2bHelper.C_VAR_HAS_USING
             , R2bHelper.C_VAR_COMMAND
             )));

   /**
    * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_COLUMNS_GROUP;
   

   /**
    * Binds the bean to an existing identity element; the superclass keeps both the space and the
    * identity.
    */
   public SetColumnsGroupImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
   {
      super(pBeanSpace,pIdentity);
   }

   /**
    * Creates the bean with only its space; choosing the identity is left to the superclass
    * constructor.
    */
   public SetColumnsGroupImpl(RdfBeanSpace pBeanSpace)
   {
      super(pBeanSpace);
   }

   @Override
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
    * Replaces rather than appends: clearing first means a bean that linked two components ends up
    * linked only to the one given.
    */
   @Override
   public void setOnComponent(Component pOnComponent)
   {
      removeTriples(P_UI_ON_COMPONENT);
      getModel().add(newTriple(P_UI_ON_COMPONENT,pOnComponent));
   }

   /**
    * Clears first and then adds each element, so an empty collection leaves the property with no
    * values at all.
    */
   @Override
   public void setOnComponent(Collection<Component> pOnComponent)
   {
      removeOnComponent();
      for(Component aux: pOnComponent)
      { addOnComponent(aux); }
   }

   /**
    * Appends a triple and keeps the existing values; setOnComponent is the call that replaces
    * them.
    */
   @Override
   public void addOnComponent(Component pOnComponent)
   {
      getModel().add(newTriple(P_UI_ON_COMPONENT,pOnComponent));
   }

   /**
    * Removes only the triple that links to this component; any other components stay.
    */
   @Override
   public void removeOnComponent(Component pOnComponent)
   {
      removeTriple(P_UI_ON_COMPONENT,pOnComponent);
   }

   @Override
   public void removeOnComponent()
   {
      removeTriples(P_UI_ON_COMPONENT);
   }

   /**
    * Values come back typed as Component through the inherited getValues, which takes the target
    * class.
    */
   @Override
   public Collection<Component> getOnComponent()
   {
      return getValues(Component.class,P_UI_ON_COMPONENT);
   }


   /**
    * Returns null when there are no values. Otherwise it returns the first element the
    * collection's iterator yields, so with several values this code does not fix which one comes
    * back.
    */
   @Override
   public Component getOneOnComponent()
   {
      Collection<Component> all = getOnComponent(); 
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   /**
    * Matches any triple with this subject and predicate, whatever its object. It is true even when
    * the stored value would fail isOnComponentValid.
    */
   @Override
   public boolean hasOnComponent()
   { return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT)); }

   /**
    * A two-stage check. First every value must resolve to a bean assignable to Component; then
    * every value must resolve to a Columns bean. With no values both loops are skipped and the
    * result is true.
    */
   @Override
   public boolean isOnComponentValid()
   {
      
      Collection<Element> values = getValues(P_UI_ON_COMPONENT);
      boolean result = true;

      for(Element value: values)
      {
         try
         {
            // A value that resolves to no bean, or whose lookup throws, counts as out of range the
            // same as one of the wrong class. The check uses the bean's runtime class, so
            // subclasses of Component pass.
            RdfBean aux = getSpace().get(value);
            if(aux != null) result = Component.class.isAssignableFrom(aux.getClass());
            else            result = false;  
         } catch(Exception ex) { result = false; }
         // Stops at the first failing value, because one failure already makes the whole property
         // invalid.
         if(!result) break;
      }
   
      // The Columns restriction only runs when every value already passed the Component check. A
      // single range failure short-circuits the method to false.
      if(result)
      {
         for(Element value: values)
         {
            // Besides the range check, every value must resolve to a Columns bean when looked up
            // under the columns class. A value that is a Component but not a Columns fails the
            // property here.
            Object aux = getSpace().get(value, R2bHelper.C_CZC_COLUMNS);
            if(!(aux instanceof Columns))
            { result = false; break; }
         }
      }
      return result;
   }

   /**
    * Unlike isOnComponentValid, this keeps going after a failure and collects a reason for each
    * offending value. No value found, wrong class and a thrown lookup all produce the same
    * ObjectPropertyRangeViolation.
    */
   @Override
   public Collection<InvalidityReason> getOnComponentInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_UI_ON_COMPONENT);
      boolean result = true;
   
      for(Element value: values)
      {
            // The value's RDF types are read before the try so that every violation branch can
            // record them. A failure in getTypes itself is not caught here.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
               RdfBean aux = getSpace().get(value);
               if(aux != null)
               {
                  if(!Component.class.isAssignableFrom(aux.getClass()))
                  { reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types)); }
               }
               else
               { reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types)); }
            } catch(Exception ex) { reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));}
      }
   
      // Unlike the range loop above, this restriction check runs for every value, so one value can
      // yield both a range violation and the Columns violation. The first non-Columns value stops
      // the scan, so only one AllValuesFromViolation is ever added, however many values are not
      // Columns.
      for(Element value: values)
      {
            Object aux = getSpace().get(value, R2bHelper.C_CZC_COLUMNS);
            if(!(aux instanceof Columns))
            { result = false; break; }
      }
      // With no values the loop never runs and result stays true, so an empty property adds no
      // restriction violation.
      if(!result)
      { reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT,Columns.class)); }
   
      return reasons;
   }
   /**
    * Stores the icon as a literal typed xsd:string after removing every earlier icon value.
    */
   @Override
   public void setIcon(String pIcon)
   {
      removeTriples(P_VAR_ICON);
      getModel().add(newTriple(P_VAR_ICON,pIcon,XSD.STRING));
   }

   @Override
   public void setIcon(Collection<String> pIcon)
   {
      // Clear-then-add, as with the other collection setters; an empty collection removes all
      // icons.
      removeIcon();
      for(String aux: pIcon)
      { addIcon(aux); }
   }

   @Override
   public void addIcon(String pIcon)
   {
      getModel().add(newTriple(P_VAR_ICON,pIcon,XSD.STRING));
   }

   @Override
   public void removeIcon(String pIcon)
   {
      // Matches the value together with the xsd:string datatype, so the same text stored under
      // another datatype is not removed by this call.
      removeTriple(P_VAR_ICON, pIcon,XSD.STRING);
   }

   @Override
   public void removeIcon()
   {
      removeTriples(P_VAR_ICON);
   }

   /**
    * Values that are not literals are skipped without notice. Each literal is converted as
    * xsd:string whatever datatype it carries, and the HashSet merges equal strings, so the result
    * can hold fewer entries than there are triples.
    */
   @Override
   public Collection<String> getIcon()
   {
      Collection<Element> literals = getValues(P_VAR_ICON);
      Collection<String> values = new HashSet<String>(literals.size());
      for(Element literal: literals)
      { 
         if(literal.isLiteral()) 
         { values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING)); }
      }
         
      return values;
   }

   @Override
   public String getOneIcon()
   {
      // Returns null when no icon converts to a string; with several, which one comes back follows
      // HashSet iteration order.
      Collection<String> all = getIcon(); 
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasIcon()
   { return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON)); }

   /**
    * Checks each value in order: it must be a literal, carry exactly the xsd:string datatype, and
    * pass the datatype mappings' lexical check. The first failure ends the loop; no values means
    * valid.
    */
   @Override
   public boolean isIconValid()
   {
      
      Collection<Element> values = getValues(P_VAR_ICON);
      boolean result = true;

      for(Element value: values)
      {
         if(!value.isLiteral()) result = false;
         else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
         { result = false; }
         else if(!getDtMappings().isValid(value.asLiteral())) result = false;         
         if(!result) break;
      }
   
      return result;
   }

   /**
    * Records at most one reason per bad value, naming the first rule it breaks. For example, an
    * untyped literal yields NO_TYPE, a literal typed xsd:boolean yields WRONG_TYPE, and a resource
    * that is not a literal yields NOT_A_LITERAL.
    */
   @Override
   public Collection<InvalidityReason> getIconInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_VAR_ICON);
   
      LiteralRangeViolationType type;
      for(Element value: values)
      {
         if(!value.isLiteral())
         { reasons.add(new LiteralRangeViolation(P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL)); }
         else
         {
            // Reset for each value so that a violation type found for the previous value does not
            // carry over to this one.
            type = null;
            if(!value.asLiteral().hasDatatype())
            { type = LiteralRangeViolationType.NO_TYPE; }
            else
            {
               if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
               { type = LiteralRangeViolationType.WRONG_TYPE; }
               else if(!getDtMappings().isValid(value.asLiteral()))
               { type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; }
            }
            if(type != null)
            { reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type)); }
         }
      }
   
      return reasons;
   }
   @Override
   public void setUsing(ContentHolder pUsing)
   {
      // Clears every existing value before adding the one given, so the property holds only the
      // new link afterwards.
      removeTriples(P_VAR_USING);
      getModel().add(newTriple(P_VAR_USING,pUsing));
   }

   @Override
   public void setUsing(Collection<ContentHolder> pUsing)
   {
      removeUsing();
      for(ContentHolder aux: pUsing)
      { addUsing(aux); }
   }

   @Override
   public void addUsing(ContentHolder pUsing)
   {
      getModel().add(newTriple(P_VAR_USING,pUsing));
   }

   @Override
   public void removeUsing(ContentHolder pUsing)
   {
      removeTriple(P_VAR_USING,pUsing);
   }

   @Override
   public void removeUsing()
   {
      removeTriples(P_VAR_USING);
   }

   @Override
   public Collection<ContentHolder> getUsing()
   {
      // Values come back typed as ContentHolder beans through the typed getValues.
      return getValues(ContentHolder.class,P_VAR_USING);
   }


   @Override
   public ContentHolder getOneUsing()
   {
      Collection<ContentHolder> all = getUsing(); 
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasUsing()
   { return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_USING)); }

   /**
    * Checks each value the same way as the first stage of isOnComponentValid: a null bean or a
    * failed lookup makes the property invalid, and the first failure stops the loop.
    */
   @Override
   public boolean isUsingValid()
   {
      
      Collection<Element> values = getValues(P_VAR_USING);
      boolean result = true;

      for(Element value: values)
      {
         // This is the same range rule as onComponent, without the Columns restriction.
         try
         {
            RdfBean aux = getSpace().get(value);
            if(aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
            else            result = false;  
         } catch(Exception ex) { result = false; }
         if(!result) break;
      }
   
      return result;
   }

   /**
    * Collects one range violation per value that does not resolve to a ContentHolder bean. This
    * property has no extra restriction, so it adds no AllValuesFromViolation.
    */
   @Override
   public Collection<InvalidityReason> getUsingInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_VAR_USING);
   
      for(Element value: values)
      {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
               RdfBean aux = getSpace().get(value);
               if(aux != null)
               {
                  if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  { reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types)); }
               }
               else
               { reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types)); }
            } catch(Exception ex) { reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));}
      }
   
      return reasons;
   }
   /**
    * Single-valued: there is no adder, and setting clears old values before storing one literal
    * typed xsd:boolean.
    */
   @Override
   public void setIgnoreInExecution(Boolean pIgnoreInExecution)
   {
      removeTriples(P_VAR_IGNORE_IN_EXECUTION);
      getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION,pIgnoreInExecution,XSD.BOOLEAN));
   }

   /**
    * Returns null when no value is stored. Otherwise the value is treated as a literal and its
    * lexical form is converted through the xsd:boolean mapping.
    */
   @Override
   public Boolean getIgnoreInExecution()
   {
      Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
      return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN));
   }
   
   /**
    * Removing the triples makes getIgnoreInExecution return null again rather than false.
    */
   @Override
   public void removeIgnoreInExecution()
   {
      removeTriples(P_VAR_IGNORE_IN_EXECUTION);
   }

   @Override
   public boolean hasIgnoreInExecution()
   { return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION)); }

   /**
    * The same three-step literal check as for the icon, but the required datatype is xsd:boolean.
    * Whether a given lexical form is acceptable is left to the datatype mappings.
    */
   @Override
   public boolean isIgnoreInExecutionValid()
   {
      
      Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
      boolean result = true;

      for(Element value: values)
      {
         if(!value.isLiteral()) result = false;
         else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
         { result = false; }
         else if(!getDtMappings().isValid(value.asLiteral())) result = false;         
         if(!result) break;
      }
   
      return result;
   }

   /**
    * Mirrors the icon reason collector with xsd:boolean as the expected datatype; each bad value
    * contributes one violation naming the first rule it breaks.
    */
   @Override
   public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
   
      LiteralRangeViolationType type;
      for(Element value: values)
      {
         if(!value.isLiteral())
         { reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL)); }
         else
         {
            type = null;
            if(!value.asLiteral().hasDatatype())
            { type = LiteralRangeViolationType.NO_TYPE; }
            else
            {
               if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
               { type = LiteralRangeViolationType.WRONG_TYPE; }
               else if(!getDtMappings().isValid(value.asLiteral()))
               { type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; }
            }
            if(type != null)
            { reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type)); }
         }
      }
   
      return reasons;
   }
   /**
    * Single-valued string: any existing labels are removed first, so afterwards only this one
    * stays.
    */
   @Override
   public void setLabel(String pLabel)
   {
      removeTriples(P_VAR_LABEL);
      getModel().add(newTriple(P_VAR_LABEL,pLabel,XSD.STRING));
   }

   /**
    * Returns null when no label exists; otherwise the stored literal is converted as xsd:string.
    */
   @Override
   public String getLabel()
   {
      Element aux = getValue(P_VAR_LABEL);
      return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING));
   }
   
   @Override
   public void removeLabel()
   {
      removeTriples(P_VAR_LABEL);
   }

   @Override
   public boolean hasLabel()
   { return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL)); }

   /**
    * Valid only if every label is a literal typed exactly xsd:string whose lexical form the
    * mappings accept; having no label counts as valid.
    */
   @Override
   public boolean isLabelValid()
   {
      
      Collection<Element> values = getValues(P_VAR_LABEL);
      boolean result = true;

      for(Element value: values)
      {
         if(!value.isLiteral()) result = false;
         else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
         { result = false; }
         else if(!getDtMappings().isValid(value.asLiteral())) result = false;         
         if(!result) break;
      }
   
      return result;
   }

   /**
    * One violation per bad label value, typed by the first rule the value breaks.
    */
   @Override
   public Collection<InvalidityReason> getLabelInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_VAR_LABEL);
   
      LiteralRangeViolationType type;
      for(Element value: values)
      {
         if(!value.isLiteral())
         { reasons.add(new LiteralRangeViolation(P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL)); }
         else
         {
            type = null;
            if(!value.asLiteral().hasDatatype())
            { type = LiteralRangeViolationType.NO_TYPE; }
            else
            {
               if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
               { type = LiteralRangeViolationType.WRONG_TYPE; }
               else if(!getDtMappings().isValid(value.asLiteral()))
               { type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; }
            }
            if(type != null)
            { reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type)); }
         }
      }
   
      return reasons;
   }
   /**
    * Multi-valued string like the icon; this overload replaces every existing description with the
    * single value given.
    */
   @Override
   public void setDescription(String pDescription)
   {
      removeTriples(P_COMMONS_DESCRIPTION);
      getModel().add(newTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
   }

   @Override
   public void setDescription(Collection<String> pDescription)
   {
      // An empty collection clears all descriptions, since each element is added only after
      // everything has been removed.
      removeDescription();
      for(String aux: pDescription)
      { addDescription(aux); }
   }

   @Override
   public void addDescription(String pDescription)
   {
      getModel().add(newTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
   }

   @Override
   public void removeDescription(String pDescription)
   {
      // Removes only the description triple whose literal matches this text with the xsd:string
      // datatype.
      removeTriple(P_COMMONS_DESCRIPTION, pDescription,XSD.STRING);
   }

   @Override
   public void removeDescription()
   {
      removeTriples(P_COMMONS_DESCRIPTION);
   }

   /**
    * Non-literal values are dropped, and duplicates merge in the HashSet, just as in getIcon.
    */
   @Override
   public Collection<String> getDescription()
   {
      Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
      Collection<String> values = new HashSet<String>(literals.size());
      for(Element literal: literals)
      { 
         if(literal.isLiteral()) 
         { values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING)); }
      }
         
      return values;
   }

   @Override
   public String getOneDescription()
   {
      // Returns null when no description converts; otherwise an arbitrary element of the set.
      Collection<String> all = getDescription(); 
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasDescription()
   { return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION)); }

   /**
    * The same xsd:string literal check as isIconValid; it stops at the first failing description.
    */
   @Override
   public boolean isDescriptionValid()
   {
      
      Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
      boolean result = true;

      for(Element value: values)
      {
         if(!value.isLiteral()) result = false;
         else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
         { result = false; }
         else if(!getDtMappings().isValid(value.asLiteral())) result = false;         
         if(!result) break;
      }
   
      return result;
   }

   /**
    * Builds one violation per bad description value, using the same rule order as the icon
    * collector.
    */
   @Override
   public Collection<InvalidityReason> getDescriptionInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
   
      LiteralRangeViolationType type;
      for(Element value: values)
      {
         if(!value.isLiteral())
         { reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL)); }
         else
         {
            type = null;
            if(!value.asLiteral().hasDatatype())
            { type = LiteralRangeViolationType.NO_TYPE; }
            else
            {
               if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
               { type = LiteralRangeViolationType.WRONG_TYPE; }
               else if(!getDtMappings().isValid(value.asLiteral()))
               { type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; }
            }
            if(type != null)
            { reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type)); }
         }
      }
   
      return reasons;
   }
   /**
    * Replaces every existing content-holder link with the single one given.
    */
   @Override
   public void setOnContentHolder(ContentHolder pOnContentHolder)
   {
      removeTriples(P_VAR_ON_CONTENT_HOLDER);
      getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
   }

   @Override
   public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
   {
      // Clear-then-add; an empty collection leaves no content holder linked.
      removeOnContentHolder();
      for(ContentHolder aux: pOnContentHolder)
      { addOnContentHolder(aux); }
   }

   @Override
   public void addOnContentHolder(ContentHolder pOnContentHolder)
   {
      getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
   }

   @Override
   public void removeOnContentHolder(ContentHolder pOnContentHolder)
   {
      removeTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
   }

   @Override
   public void removeOnContentHolder()
   {
      removeTriples(P_VAR_ON_CONTENT_HOLDER);
   }

   @Override
   public Collection<ContentHolder> getOnContentHolder()
   {
      // Values come back typed as ContentHolder beans through the typed getValues.
      return getValues(ContentHolder.class,P_VAR_ON_CONTENT_HOLDER);
   }


   @Override
   public ContentHolder getOneOnContentHolder()
   {
      // Returns null on empty; otherwise the first element the iterator yields.
      Collection<ContentHolder> all = getOnContentHolder(); 
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnContentHolder()
   { return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER)); }

   /**
    * Range-only check: each value must resolve through the space to a bean assignable to
    * ContentHolder. A null result or an exception fails the property.
    */
   @Override
   public boolean isOnContentHolderValid()
   {
      
      Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
      boolean result = true;

      for(Element value: values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            if(aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
            else            result = false;  
         } catch(Exception ex) { result = false; }
         if(!result) break;
      }
   
      return result;
   }

   /**
    * Adds a range violation for each value that cannot be resolved to a ContentHolder, recording
    * the value's RDF types.
    */
   @Override
   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
   
      for(Element value: values)
      {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
               RdfBean aux = getSpace().get(value);
               if(aux != null)
               {
                  if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  { reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)); }
               }
               else
               { reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)); }
            } catch(Exception ex) { reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));}
      }
   
      return reasons;
   }
   /**
    * Single-valued boolean: any stored values are cleared before one xsd:boolean literal is
    * written.
    */
   @Override
   public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
   {
      removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
      getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS,pApplyToAllRenderers,XSD.BOOLEAN));
   }

   @Override
   public Boolean getApplyToAllRenderers()
   {
      // Returns null when absent, so callers must tell "not set" apart from false.
      Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
      return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN));
   }
   
   @Override
   public void removeApplyToAllRenderers()
   {
      removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
   }

   @Override
   public boolean hasApplyToAllRenderers()
   { return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS)); }

   /**
    * Requires every stored value to be a literal typed exactly xsd:boolean with a lexical form the
    * mappings accept.
    */
   @Override
   public boolean isApplyToAllRenderersValid()
   {
      
      Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
      boolean result = true;

      for(Element value: values)
      {
         if(!value.isLiteral()) result = false;
         else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
         { result = false; }
         else if(!getDtMappings().isValid(value.asLiteral())) result = false;         
         if(!result) break;
      }
   
      return result;
   }

   /**
    * One violation per bad value, classified as not a literal, untyped, wrongly typed or lexically
    * invalid, in that order of precedence.
    */
   @Override
   public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
   
      LiteralRangeViolationType type;
      for(Element value: values)
      {
         if(!value.isLiteral())
         { reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL)); }
         else
         {
            type = null;
            if(!value.asLiteral().hasDatatype())
            { type = LiteralRangeViolationType.NO_TYPE; }
            else
            {
               if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
               { type = LiteralRangeViolationType.WRONG_TYPE; }
               else if(!getDtMappings().isValid(value.asLiteral()))
               { type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; }
            }
            if(type != null)
            { reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type)); }
         }
      }
   
      return reasons;
   }
   
   /**
    * Lists exactly the three object-valued properties; none of the five literal properties are
    * included. The cast through Collection<?> lets the list be assigned to Collection<URIRef>, and
    * the unchecked warning it raises is suppressed.
    */
   @SuppressWarnings("unchecked")
   private static Collection<URIRef> RESTRICTED_PROPERTIES = 
         (Collection<URIRef>) (Collection<?>) Arrays.asList
         ( 
             P_UI_ON_COMPONENT
           , P_VAR_USING
           , P_VAR_ON_CONTENT_HOLDER
         );
   /**
    * Exposes the three properties whose validity depends on resolving beans through the space
    * rather than on literal datatypes.
    */
   protected Collection<URIRef> getRestrictedProperties()
   { return RESTRICTED_PROPERTIES; }
   
   /**
    * The && chain stops at the first invalid property, so later checks are not run. It tests the
    * same conditions as the reason collectors but gives only a yes or no.
    */
   @Override
   public boolean isValid()
   {
      return 
           isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
   }
      
   /**
    * Runs all eight reason collectors without stopping, so the result lists every violation found.
    * Reasons are added in the same property order that isValid uses.
    */
   @Override
   public Validity getValidity()
   {
      Validity validity = new Validity();

      for(InvalidityReason reason: getOnComponentInvalidityReasons())
      { validity.addInvalidityReason(reason); }

      for(InvalidityReason reason: getIconInvalidityReasons())
      { validity.addInvalidityReason(reason); }

      for(InvalidityReason reason: getUsingInvalidityReasons())
      { validity.addInvalidityReason(reason); }

      for(InvalidityReason reason: getIgnoreInExecutionInvalidityReasons())
      { validity.addInvalidityReason(reason); }

      for(InvalidityReason reason: getLabelInvalidityReasons())
      { validity.addInvalidityReason(reason); }

      for(InvalidityReason reason: getDescriptionInvalidityReasons())
      { validity.addInvalidityReason(reason); }

      for(InvalidityReason reason: getOnContentHolderInvalidityReasons())
      { validity.addInvalidityReason(reason); }

      for(InvalidityReason reason: getApplyToAllRenderersInvalidityReasons())
      { validity.addInvalidityReason(reason); }

      return validity;
   }
   
   
}
