/*
 * Maps one RDF resource of the SetMinWidth class onto Java getters and setters, where each
 * property lives as triples whose subject is this bean's identity and whose predicate is a fixed
 * R2bHelper URI. Multi-valued properties (on-component, icon, using, description,
 * on-content-holder) get set/add/remove/get/getOne/has methods, while ignore-in-execution, label
 * and apply-to-all-renderers read a single value through getValue. Each property has a boolean
 * check and a method that lists the reasons it fails. isValid chains the boolean checks and
 * getValidity gathers every reason. Nothing is cached, so each read and check queries the shared
 * model and bean space afresh.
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
 * Java bean for resource SetMinWidth
**/
public class SetMinWidthImpl extends AbstractRdfBean implements SetMinWidth
{
   /**
    * Six class URIs this bean is linked with: its own SetMinWidth class plus the
    * apply-on-content-holder, has-description, component-command, has-using and command classes.
    * The set is unmodifiable, so callers of getAssociatedTypes cannot change it.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef> (Arrays.asList(new URIRef[] {R2bHelper.C_AZC_SET_MIN_WIDTH, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND})));

   /**
    * The single class picked out of ASSOCIATED_TYPES when one type is needed; it is the bean's own
    * SetMinWidth class.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_MIN_WIDTH;

   /**
    * Binds the bean to an existing resource identity inside the given bean space, and every triple
    * read or written later uses that identity as subject.
    */
   public SetMinWidthImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
   {
      super(pBeanSpace, pIdentity);
   }
   /**
    * Builds the bean with only a bean space and hands the choice of identity to the base class
    * constructor.
    */
   public SetMinWidthImpl(RdfBeanSpace pBeanSpace)
   {
      super(pBeanSpace);
   }
   /**
    * Returns the shared constant set, so every instance reports the same six types.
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
    * Replace semantics: all existing on-component triples are deleted first, so afterwards exactly
    * the one given component is linked.
    */
   public void setOnComponent(Component pOnComponent){removeTriples(R2bHelper.P_UI_ON_COMPONENT);getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));}
   /**
    * Clears the property and then adds each element, so an empty collection leaves no on-component
    * value at all.
    */
   public void setOnComponent(Collection<Component> pOnComponent){removeOnComponent();for(Component e : pOnComponent){addOnComponent(e);}}
   /**
    * Appends one more triple without touching earlier ones, which is how the property holds
    * several components.
    */
   public void addOnComponent(Component pOnComponent){getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));}
   /**
    * Deletes only the triple that links this bean to the given component and keeps the others.
    */
   public void removeOnComponent(Component pOnComponent){removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);}
   /**
    * Removes every on-component triple at once; the collection setter relies on this to start from
    * an empty property.
    */
   public void removeOnComponent(){removeTriples(R2bHelper.P_UI_ON_COMPONENT);}
   @Override
   public Collection<Component> getOnComponent(){return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);}
   /**
    * Returns whatever element the iterator yields first, or null when there is none; with several
    * values the caller must not assume which one comes back.
    */
   public Component getOneOnComponent(){ Collection<Component> lAll = getOnComponent(); return lAll.isEmpty() ? null : lAll.iterator().next();}
   /**
    * Tests only that some triple with this subject and predicate exists, not that its object is a
    * valid component.
    */
   public boolean hasOnComponent(){return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));}
   /**
    * Two passes over the same values: the first checks that each object resolves to a Component
    * bean, and the second, run only if the first passes, checks the extra MinSizeComponent
    * restriction.
    */
   public boolean isOnComponentValid()
   {
      boolean lValid = true;
      // An empty property passes both loops untouched, so a bean with no on-component value counts
      // as valid.
      Collection<Element> lValues = getValues(R2bHelper.P_UI_ON_COMPONENT);
      for(Element lIdentity : lValues)
      {
         // A value fails when the bean space returns null for it, returns a bean that is not a
         // Component, or throws; any exception is read as a failed value, not passed on.
         try{ RdfBean lValue = getSpace().get(lIdentity); lValid = lValue == null ? false : Component.class.isAssignableFrom(lValue.getClass());}catch(Exception e){lValid = false;}
         if(!lValid) break;
      }
      if(lValid)
      {
         // Each value is looked up again, this time under the min-size-component class, and must
         // come back as a MinSizeComponent. Example: two values where both resolve to Component
         // but the second fails this lookup give false.
         for(Element lIdentity : lValues)
         {
            if(!(getSpace().get(lIdentity, R2bHelper.C_AZC_MIN_SIZE_COMPONENT) instanceof MinSizeComponent))
            {
               lValid = false;
               break;
            }
         }
      }
      return lValid;
   }
   /**
    * Collects a reason for every failing value, not only the first, so the caller sees all the
    * problems at once.
    */
   public Collection<InvalidityReason> getOnComponentInvalidityReasons()
   {
      Collection<InvalidityReason> lReturn = new HashSet<InvalidityReason> (3);
      Collection<Element> lValues = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean lRestrictionDone = true;
      for(Element lIdentity : lValues)
      {
         // The types are read before the try block so that each of the three range-violation paths
         // below can report what the bad value is typed as.
         Collection<Element> lTypes = getModel().getTypes(lIdentity);
         try
         {
            RdfBean lValue = getSpace().get(lIdentity);
            if(lValue != null)
            {
               if(!Component.class.isAssignableFrom(lValue.getClass()))
               {
                  lReturn.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, lIdentity, Component.class, lTypes));
               }
            }
            else
            {
               lReturn.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, lIdentity, Component.class, lTypes));
            }
         }
         catch(Exception e)
         {
            lReturn.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, lIdentity, Component.class, lTypes));
         }
      }
      // The restriction pass runs over all values even when range violations were already found,
      // unlike isOnComponentValid, which skips it then.
      for(Element lIdentity : lValues)
      {
         if(!(getSpace().get(lIdentity, R2bHelper.C_AZC_MIN_SIZE_COMPONENT) instanceof MinSizeComponent))
         {
            lRestrictionDone = false;
            break;
         }
      }
      // At most one AllValuesFromViolation is added however many values break the restriction,
      // because the loop stops at the first one.
      if(!lRestrictionDone)
      {
         lReturn.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MinSizeComponent.class));
      }
      return lReturn;
   }

   /**
    * Stores the icon as an xsd:string typed literal after removing any earlier icon triples.
    */
   public void setIcon(String pIcon){removeTriples(R2bHelper.P_VAR_ICON);getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));}
   public void setIcon(Collection<String> pIcon){removeIcon();for(String e : pIcon){addIcon(e);}}
   public void addIcon(String pIcon){getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));}
   public void removeIcon(String pIcon){removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);}
   public void removeIcon(){removeTriples(R2bHelper.P_VAR_ICON);}
   /**
    * Values that are not literals are skipped without notice, and equal strings merge in the
    * HashSet, so the result can be smaller than the number of triples.
    */
   public Collection<String> getIcon()
   {
      Collection<Element> lElements = getValues(R2bHelper.P_VAR_ICON);
      Collection<String> lReturn = new HashSet<String> (lElements.size());
      for(Element e : lElements)
      {
         if(e.isLiteral())
         {
            // Converts the literal's lexical value through the datatype mappings as xsd:string,
            // whatever datatype the stored literal actually has.
            lReturn.add((java.lang.String)getDtMappings().toJava(e.asLiteral().getValue(), XSD.STRING));
         }
      }
      return lReturn;
   }
   /**
    * Takes one element from a HashSet, so with several icons the string returned is arbitrary.
    */
   public java.lang.String getOneIcon(){ Collection<String> lAll = getIcon(); return lAll.isEmpty() ? null : lAll.iterator().next();}
   public boolean hasIcon(){return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));}
   /**
    * A value passes only if it is a literal, carries a datatype, that datatype is xsd:string, and
    * the mappings accept its lexical form; the loop stops at the first failure.
    */
   public boolean isIconValid()
   {
      boolean lValid = true;
      Collection<Element> lLiterals = getValues(R2bHelper.P_VAR_ICON);
      for(Element e : lLiterals)
      {
         if(!e.isLiteral())
         {
            lValid = false;
         }
         else if(! e.asLiteral().hasDatatype() || ! XSD.STRING.equals(e.asLiteral().getDatatype()) || ! getDtMappings().isValid(e.asLiteral()))
         {
            lValid = false;
         }
         if(!lValid) break;
      }
      return lValid;
   }
   /**
    * Each value yields at most one reason, and the first test that fails decides which kind it is.
    */
   public Collection<InvalidityReason> getIconInvalidityReasons()
   {
      Collection<InvalidityReason> lReturn = new HashSet<InvalidityReason> (3);
      Collection<Element> lLiterals = getValues(R2bHelper.P_VAR_ICON);
      for(Element lValue : lLiterals)
      {
         if(!lValue.isLiteral())
         {
            // A non-literal gets NOT_A_LITERAL and skips the datatype tests, which need a literal.
            lReturn.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, lValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); continue;
         }
         // Priority runs NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. Example: a
         // literal typed xsd:boolean is reported only as WRONG_TYPE, and its lexical form is never
         // checked.
         LiteralRangeViolationType lType = null;
         if(!lValue.asLiteral().hasDatatype())
         {
            lType = LiteralRangeViolationType.NO_TYPE;
         }
         else if(!XSD.STRING.equals(lValue.asLiteral().getDatatype()))
         {
            lType = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if(!getDtMappings().isValid(lValue.asLiteral()))
         {
            lType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }
         if(lType != null)
         {
            lReturn.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, lValue, XSD.STRING, lType));
         }
      }
      return lReturn;
   }

   /**
    * Same replace semantics as setOnComponent, here for the using link to a ContentHolder.
    */
   public void setUsing(ContentHolder pUsing){removeTriples(R2bHelper.P_VAR_USING);getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));}
   /**
    * Clears first and adds each element, so an empty collection removes every using value.
    */
   public void setUsing(Collection<ContentHolder> pUsing){removeUsing();for(ContentHolder e : pUsing){addUsing(e);}}
   public void addUsing(ContentHolder pUsing){getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));}
   public void removeUsing(ContentHolder pUsing){removeTriple(R2bHelper.P_VAR_USING, pUsing);}
   public void removeUsing(){removeTriples(R2bHelper.P_VAR_USING);}
   public Collection<ContentHolder> getUsing(){return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);}
   public ContentHolder getOneUsing(){ Collection<ContentHolder> lAll = getUsing(); return lAll.isEmpty() ? null : lAll.iterator().next();}
   public boolean hasUsing(){return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));}
   /**
    * Unlike on-component, using has only the range check: each object must resolve in the bean
    * space to a ContentHolder bean.
    */
   public boolean isUsingValid()
   {
      boolean lValid = true;
      Collection<Element> lValues = getValues(R2bHelper.P_VAR_USING);
      for(Element lIdentity : lValues)
      {
         // A null lookup, a bean of another class, or any thrown exception all mark the value
         // invalid and end the loop.
         try{ RdfBean lValue = getSpace().get(lIdentity); lValid = lValue == null ? false : ContentHolder.class.isAssignableFrom(lValue.getClass());}catch(Exception e){lValid = false;}
         if(!lValid) break;
      }
      return lValid;
   }
   /**
    * Gives one ObjectPropertyRangeViolation for each failing using value, with the value's model
    * types attached; there is no restriction pass here.
    */
   public Collection<InvalidityReason> getUsingInvalidityReasons()
   {
      Collection<InvalidityReason> lReturn = new HashSet<InvalidityReason> (3);
      Collection<Element> lValues = getValues(R2bHelper.P_VAR_USING);
      for(Element lIdentity : lValues)
      {
         Collection<Element> lTypes = getModel().getTypes(lIdentity);
         try
         {
            RdfBean lValue = getSpace().get(lIdentity);
            if(lValue != null)
            {
               if(!ContentHolder.class.isAssignableFrom(lValue.getClass()))
               {
                  lReturn.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, lIdentity, ContentHolder.class, lTypes));
               }
            }
            else
            {
               lReturn.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, lIdentity, ContentHolder.class, lTypes));
            }
         }
         catch(Exception e)
         {
            lReturn.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, lIdentity, ContentHolder.class, lTypes));
         }
      }
      return lReturn;
   }

   /**
    * Single-valued boolean setter: old values are removed and one xsd:boolean literal is written.
    */
   public void setIgnoreInExecution(Boolean pIgnoreInExecution){removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));}
   /**
    * Returns null when no triple exists. If several exist, which one getValue picks is up to the
    * base class. The element is treated as a literal without an isLiteral check.
    */
   public Boolean getIgnoreInExecution(){Element lLiteral = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION); return lLiteral == null ? null : (java.lang.Boolean) getDtMappings().toJava(lLiteral.asLiteral().getValue(), XSD.BOOLEAN);}
   public void removeIgnoreInExecution(){removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);}
   public boolean hasIgnoreInExecution(){return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));}
   /**
    * Even though the getter reads one value, this check walks every stored value, so one bad extra
    * triple makes the property invalid.
    */
   public boolean isIgnoreInExecutionValid()
   {
      boolean lValid = true;
      Collection<Element> lLiterals = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      for(Element e : lLiterals)
      {
         if(!e.isLiteral())
         {
            lValid = false;
         }
         else if(! e.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(e.asLiteral().getDatatype()) || ! getDtMappings().isValid(e.asLiteral()))
         {
            lValid = false;
         }
         if(!lValid) break;
      }
      return lValid;
   }
   /**
    * Same reason order as for icon, with xsd:boolean as the expected datatype.
    */
   public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
   {
      Collection<InvalidityReason> lReturn = new HashSet<InvalidityReason> (3);
      Collection<Element> lLiterals = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      for(Element lValue : lLiterals)
      {
         if(!lValue.isLiteral())
         {
            lReturn.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, lValue, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); continue;
         }
         LiteralRangeViolationType lType = null;
         if(!lValue.asLiteral().hasDatatype())
         {
            lType = LiteralRangeViolationType.NO_TYPE;
         }
         else if(!XSD.BOOLEAN.equals(lValue.asLiteral().getDatatype()))
         {
            lType = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if(!getDtMappings().isValid(lValue.asLiteral()))
         {
            lType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }
         if(lType != null)
         {
            lReturn.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, lValue, XSD.BOOLEAN, lType));
         }
      }
      return lReturn;
   }

   /**
    * Single-valued label: one xsd:string literal replaces any earlier labels.
    */
   public void setLabel(String pLabel){removeTriples(R2bHelper.P_VAR_LABEL);getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));}
   /**
    * Like the boolean getter, this returns null when unset and converts the value as xsd:string.
    */
   public java.lang.String getLabel(){Element lLiteral = getValue(R2bHelper.P_VAR_LABEL); return lLiteral == null ? null : (java.lang.String) getDtMappings().toJava(lLiteral.asLiteral().getValue(), XSD.STRING);}
   public void removeLabel(){removeTriples(R2bHelper.P_VAR_LABEL);}
   public boolean hasLabel(){return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));}
   /**
    * Every stored label is checked, though the getter exposes only one.
    */
   public boolean isLabelValid()
   {
      boolean lValid = true;
      Collection<Element> lLiterals = getValues(R2bHelper.P_VAR_LABEL);
      for(Element e : lLiterals)
      {
         if(!e.isLiteral())
         {
            lValid = false;
         }
         else if(! e.asLiteral().hasDatatype() || ! XSD.STRING.equals(e.asLiteral().getDatatype()) || ! getDtMappings().isValid(e.asLiteral()))
         {
            lValid = false;
         }
         if(!lValid) break;
      }
      return lValid;
   }
   /**
    * Example: an untyped literal "abc" gives NO_TYPE, and a non-literal object gives
    * NOT_A_LITERAL.
    */
   public Collection<InvalidityReason> getLabelInvalidityReasons()
   {
      Collection<InvalidityReason> lReturn = new HashSet<InvalidityReason> (3);
      Collection<Element> lLiterals = getValues(R2bHelper.P_VAR_LABEL);
      for(Element lValue : lLiterals)
      {
         if(!lValue.isLiteral())
         {
            lReturn.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, lValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); continue;
         }
         LiteralRangeViolationType lType = null;
         if(!lValue.asLiteral().hasDatatype())
         {
            lType = LiteralRangeViolationType.NO_TYPE;
         }
         else if(!XSD.STRING.equals(lValue.asLiteral().getDatatype()))
         {
            lType = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if(!getDtMappings().isValid(lValue.asLiteral()))
         {
            lType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }
         if(lType != null)
         {
            lReturn.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, lValue, XSD.STRING, lType));
         }
      }
      return lReturn;
   }

   /**
    * Description is multi-valued: this single-value setter clears all descriptions before writing
    * the new one.
    */
   public void setDescription(String pDescription){removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));}
   public void setDescription(Collection<String> pDescription){removeDescription();for(String e : pDescription){addDescription(e);}}
   /**
    * Appends one more xsd:string description next to the existing ones.
    */
   public void addDescription(String pDescription){getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));}
   public void removeDescription(String pDescription){removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);}
   public void removeDescription(){removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);}
   /**
    * Skips non-literal values, and equal strings collapse into one HashSet entry.
    */
   public Collection<String> getDescription()
   {
      Collection<Element> lElements = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      Collection<String> lReturn = new HashSet<String> (lElements.size());
      for(Element e : lElements)
      {
         if(e.isLiteral())
         {
            lReturn.add((java.lang.String)getDtMappings().toJava(e.asLiteral().getValue(), XSD.STRING));
         }
      }
      return lReturn;
   }
   public java.lang.String getOneDescription(){ Collection<String> lAll = getDescription(); return lAll.isEmpty() ? null : lAll.iterator().next();}
   public boolean hasDescription(){return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));}
   /**
    * Same four-step literal check as for icon, applied to each description.
    */
   public boolean isDescriptionValid()
   {
      boolean lValid = true;
      Collection<Element> lLiterals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      for(Element e : lLiterals)
      {
         if(!e.isLiteral())
         {
            lValid = false;
         }
         else if(! e.asLiteral().hasDatatype() || ! XSD.STRING.equals(e.asLiteral().getDatatype()) || ! getDtMappings().isValid(e.asLiteral()))
         {
            lValid = false;
         }
         if(!lValid) break;
      }
      return lValid;
   }
   /**
    * One LiteralRangeViolation at most for each description value, chosen by the same priority as
    * for icon.
    */
   public Collection<InvalidityReason> getDescriptionInvalidityReasons()
   {
      Collection<InvalidityReason> lReturn = new HashSet<InvalidityReason> (3);
      Collection<Element> lLiterals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      for(Element lValue : lLiterals)
      {
         if(!lValue.isLiteral())
         {
            lReturn.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, lValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); continue;
         }
         LiteralRangeViolationType lType = null;
         if(!lValue.asLiteral().hasDatatype())
         {
            lType = LiteralRangeViolationType.NO_TYPE;
         }
         else if(!XSD.STRING.equals(lValue.asLiteral().getDatatype()))
         {
            lType = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if(!getDtMappings().isValid(lValue.asLiteral()))
         {
            lType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }
         if(lType != null)
         {
            lReturn.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, lValue, XSD.STRING, lType));
         }
      }
      return lReturn;
   }

   /**
    * Replace semantics for the link to the ContentHolder the command acts on.
    */
   public void setOnContentHolder(ContentHolder pOnContentHolder){removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));}
   public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder){removeOnContentHolder();for(ContentHolder e : pOnContentHolder){addOnContentHolder(e);}}
   public void addOnContentHolder(ContentHolder pOnContentHolder){getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));}
   public void removeOnContentHolder(ContentHolder pOnContentHolder){removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);}
   public void removeOnContentHolder(){removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);}
   public Collection<ContentHolder> getOnContentHolder(){return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);}
   public ContentHolder getOneOnContentHolder(){ Collection<ContentHolder> lAll = getOnContentHolder(); return lAll.isEmpty() ? null : lAll.iterator().next();}
   public boolean hasOnContentHolder(){return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));}
   /**
    * A value passes only if the bean space resolves it to a ContentHolder; a null lookup or an
    * exception counts as invalid.
    */
   public boolean isOnContentHolderValid()
   {
      boolean lValid = true;
      Collection<Element> lValues = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      for(Element lIdentity : lValues)
      {
         try{ RdfBean lValue = getSpace().get(lIdentity); lValid = lValue == null ? false : ContentHolder.class.isAssignableFrom(lValue.getClass());}catch(Exception e){lValid = false;}
         if(!lValid) break;
      }
      return lValid;
   }
   /**
    * Reports a range violation for each failing value, with the value's current model types
    * attached.
    */
   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
   {
      Collection<InvalidityReason> lReturn = new HashSet<InvalidityReason> (3);
      Collection<Element> lValues = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      for(Element lIdentity : lValues)
      {
         Collection<Element> lTypes = getModel().getTypes(lIdentity);
         try
         {
            RdfBean lValue = getSpace().get(lIdentity);
            if(lValue != null)
            {
               if(!ContentHolder.class.isAssignableFrom(lValue.getClass()))
               {
                  lReturn.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, lIdentity, ContentHolder.class, lTypes));
               }
            }
            else
            {
               lReturn.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, lIdentity, ContentHolder.class, lTypes));
            }
         }
         catch(Exception e)
         {
            lReturn.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, lIdentity, ContentHolder.class, lTypes));
         }
      }
      return lReturn;
   }

   /**
    * Single-valued boolean flag stored as one xsd:boolean literal; any earlier values are removed
    * first.
    */
   public void setApplyToAllRenderers(Boolean pApplyToAllRenderers){removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));}
   /**
    * Returns null when the flag was never set, so callers must tell unset apart from false.
    */
   public Boolean getApplyToAllRenderers(){Element lLiteral = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS); return lLiteral == null ? null : (java.lang.Boolean) getDtMappings().toJava(lLiteral.asLiteral().getValue(), XSD.BOOLEAN);}
   public void removeApplyToAllRenderers(){removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);}
   public boolean hasApplyToAllRenderers(){return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));}
   /**
    * Walks all stored values, so a duplicate triple that is wrongly typed still makes the flag
    * invalid.
    */
   public boolean isApplyToAllRenderersValid()
   {
      boolean lValid = true;
      Collection<Element> lLiterals = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      for(Element e : lLiterals)
      {
         if(!e.isLiteral())
         {
            lValid = false;
         }
         else if(! e.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(e.asLiteral().getDatatype()) || ! getDtMappings().isValid(e.asLiteral()))
         {
            lValid = false;
         }
         if(!lValid) break;
      }
      return lValid;
   }
   /**
    * Same reason order as the other literal properties, expecting xsd:boolean.
    */
   public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
   {
      Collection<InvalidityReason> lReturn = new HashSet<InvalidityReason> (3);
      Collection<Element> lLiterals = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      for(Element lValue : lLiterals)
      {
         if(!lValue.isLiteral())
         {
            lReturn.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, lValue, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); continue;
         }
         LiteralRangeViolationType lType = null;
         if(!lValue.asLiteral().hasDatatype())
         {
            lType = LiteralRangeViolationType.NO_TYPE;
         }
         else if(!XSD.BOOLEAN.equals(lValue.asLiteral().getDatatype()))
         {
            lType = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if(!getDtMappings().isValid(lValue.asLiteral()))
         {
            lType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }
         if(lType != null)
         {
            lReturn.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, lValue, XSD.BOOLEAN, lType));
         }
      }
      return lReturn;
   }

   /**
    * The three object-valued properties that carry range checks (on-component, using,
    * on-content-holder), handed to the base class through getRestrictedProperties.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER});
   protected Collection<URIRef> getRestrictedProperties()
   {
      return RESTRICTED_PROPERTIES;
   }
   /**
    * The && chain stops at the first property that fails, in the order written, so later checks
    * may never run; use getValidity to see every problem.
    */
   public boolean isValid()
   {
       return isOnComponentValid() && 
               isIconValid() && 
               isUsingValid() && 
               isIgnoreInExecutionValid() && 
               isLabelValid() && 
               isDescriptionValid() && 
               isOnContentHolderValid() && 
               isApplyToAllRenderersValid();
   }

   /**
    * Runs every reason method in the same property order as isValid and adds each reason to one
    * Validity, so all properties are checked even after an earlier one fails.
    */
   public Validity getValidity()
   {
      Validity lReturn = new Validity();
      for(InvalidityReason lReason : getOnComponentInvalidityReasons())
      {
         lReturn.addInvalidityReason(lReason);
      }
      for(InvalidityReason lReason : getIconInvalidityReasons())
      {
         lReturn.addInvalidityReason(lReason);
      }
      for(InvalidityReason lReason : getUsingInvalidityReasons())
      {
         lReturn.addInvalidityReason(lReason);
      }
      for(InvalidityReason lReason : getIgnoreInExecutionInvalidityReasons())
      {
         lReturn.addInvalidityReason(lReason);
      }
      for(InvalidityReason lReason : getLabelInvalidityReasons())
      {
         lReturn.addInvalidityReason(lReason);
      }
      for(InvalidityReason lReason : getDescriptionInvalidityReasons())
      {
         lReturn.addInvalidityReason(lReason);
      }
      for(InvalidityReason lReason : getOnContentHolderInvalidityReasons())
      {
         lReturn.addInvalidityReason(lReason);
      }
      for(InvalidityReason lReason : getApplyToAllRenderersInvalidityReasons())
      {
         lReturn.addInvalidityReason(lReason);
      }
      return lReturn;
   }
}
