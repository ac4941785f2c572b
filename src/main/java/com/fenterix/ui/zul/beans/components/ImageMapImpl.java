/*
 * Exposes one RDF resource, given by an Element in an RdfBeanSpace, as a typed bean whose
 * properties are all read and written as triples in the model returned by getModel(); the class
 * declares no instance fields of its own. Each property has a group of methods: setters that call
 * a removal step before adding, add and remove for single values, getters that read values back
 * through getValues and the datatype mappings, and has, isValid and InvalidityReasons checks.
 * Literal properties are checked against an XSD datatype. Object properties are checked by looking
 * each value up as a bean in the space and testing its Java class. isValid joins every
 * per-property check with a short-circuiting and, while getValidity runs every reason collector
 * and merges all their results into one Validity.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Every property is kept only as triples with this bean's identity as subject. Most properties are
 * multi-valued, with set, add, remove, get, getOne, has and two validation methods. Visible and
 * Focus have a single-value set, get, remove and has plus validation, and Children and Parent have
 * a single setter and a getter that returns just the first value.
 */
public class ImageMapImpl extends AbstractRdfBean implements ImageMap
{
   /**
    * The 26 type URIs returned by getAssociatedTypes, built once for the class and wrapped
    * unmodifiable, so every instance shares this one set and any attempt to add or remove through
    * it throws UnsupportedOperationException. Because it is backed by a HashSet, iteration order
    * is unspecified and a repeated constant would collapse into one entry.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES 
      = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(C_CZC_IMAGE_MAP,C_AZC_TOOLTIP_TEXT_COMPONENT,C_CZE_OK_CANCEL_LISTENER,C_UI_COMPONENT,C_CZE_MOUSE_FULL_LISTENER,C_CZE_MOUSE_LISTENER,C_AZC_BORDER_COMPONENT,C_AZC_HOVER_COMPONENT,C_AZC_ANY_GROUP_CHILD,C_AZC_ALIGNABLE_COMPONENT,C_AZC_IMAGE_CONTENT_COMPONENT,C_CZE_SIZE_DETECTOR,C_AZC_IMAGE_PROPERTY_COMPONENT,C_AZC_ABSTRACT_COMPONENT,C_CZE_MOVE_LISTENER,C_CZE_DOUBLE_CLICK_LISTENER,C_CZE_CLICK_LISTENER,C_COMMONS_HAS_NAME,C_UI_CHILD,C_AZC_ZUL_COMPONENT,C_UI_CONTAINER,C_CZE_DROP_LISTENER,C_AZC_IMAGE_COMPONENT,C_CZE_RIGHT_CLICK_L_ISTENER,C_AZC_HTML_BASED_COMPONENT,C_COMMONS_HAS_DESCRIPTION)));   
   /**
    * The single type returned by getOneAssociatedType; it is also the first constant listed in
    * ASSOCIATED_TYPES, so the two methods agree on the image-map type.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_IMAGE_MAP;

   /**
    * Binds the bean to the resource pIdentity in the given space; this constructor writes no
    * triples itself, so every property starts as whatever the model already holds for that
    * identity.
    */
   public ImageMapImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity)
   {
      super(pBeanSpace, pIdentity);
   }

   /**
    * Passes only the space to the superclass constructor and leaves the identity to it; like the
    * other constructor it adds nothing to the model here.
    */
   public ImageMapImpl(final RdfBeanSpace pBeanSpace)
   {
      super(pBeanSpace);
   }

   /**
    * Returns the shared static set itself rather than a copy; callers cannot change it because it
    * was wrapped unmodifiable when the class was loaded.
    */
   @Override
   public Set<URIRef> getAssociatedTypes()
   {
      return ASSOCIATED_TYPES;
   }

   /**
    * Returns the image-map type constant, independent of anything stored in the model.
    */
   @Override
   public URIRef getOneAssociatedType()
   {
      return ONE_ASSOCIATED_TYPE;
   }

   /**
    * Replaces the style with one string typed as XSD.STRING. The removeTriples call runs before
    * the add, so earlier style triples are cleared before the new one goes in; swapping the two
    * lines would run the removal after the new triple was already in the model.
    */
   public void setStyle(final String pStyle)
   {
      removeTriples(P_AZC_STYLE);
      getModel().add(newTriple(P_AZC_STYLE,pStyle,XSD.STRING));
   }

   /**
    * Replaces all styles with the given strings: removeStyle runs first and each element then goes
    * through addStyle. An empty collection just clears the property, and a null collection throws
    * NullPointerException at the loop after the old values are already gone.
    */
   public void setStyle(final Collection<String> pStyle)
   {
      removeStyle();
      
      for(final String aux : pStyle)
      {
         addStyle(aux);
      }
   }

   /**
    * Appends one more value without touching existing ones, so calling it with "a" and then "b"
    * leaves two style triples, where setStyle(String) would leave one.
    */
   public void addStyle(final String pStyle)
   {
      getModel().add(newTriple(P_AZC_STYLE,pStyle,XSD.STRING));
   }

   /**
    * Removes only the triple whose value and XSD.STRING datatype both match; the datatype is
    * passed so the match lines up with how addStyle and setStyle created the triple.
    */
   public void removeStyle(final String pStyle)
   {
      removeTriple(P_AZC_STYLE,pStyle,XSD.STRING);
   }

   /**
    * Clears every style value at once; setStyle(Collection) depends on this to start from an empty
    * property before adding.
    */
   public void removeStyle()
   {
      removeTriples(P_AZC_STYLE);
   }

   /**
    * Builds a fresh HashSet from the raw values, so changing the returned collection does not
    * touch the model, equal strings collapse into one entry, and iteration order is unspecified.
    */
   public Collection<String> getStyle()
   {
      Collection<Element> literals = getValues(P_AZC_STYLE);
      Collection<String> values = new HashSet<String>(literals.size());
      
      // Values that are not literals are skipped here without any report; they surface only
      // through isStyleValid and getStyleInvalidityReasons.
      for(Element literal : literals)
      {
         if(literal.isLiteral())
         {
            // The conversion always asks the mappings for XSD.STRING, whatever datatype the stored
            // literal actually carries, and casts the result to String.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
         }
      }
      
      return values;
   }

   /**
    * Returns null when there is no style. With several values it returns whichever one the HashSet
    * iterator yields first, so for "a" and "b" no particular one is guaranteed.
    */
   public String getOneStyle()
   {
      Collection<String> all = getStyle();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   /**
    * Tests for any triple with this subject and the style predicate, regardless of its object, so
    * it returns true even when every value is a non-literal that getStyle would skip and return as
    * an empty set.
    */
   public boolean hasStyle()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_STYLE));
   }

   /**
    * An empty property counts as valid because result starts true and the loop never runs. Each
    * value must be a literal, carry a datatype, have exactly XSD.STRING as that datatype and pass
    * the mappings' lexical check.
    */
   public boolean isStyleValid()
   {
      Collection<Element> values = getValues(P_AZC_STYLE);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            // The or-chain is ordered so getDatatype is compared only after hasDatatype confirmed
            // a datatype, and the lexical check runs only on literals already typed XSD.STRING.
            if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         // One bad value already makes the whole property invalid, so the loop stops at the first
         // failure; getStyleInvalidityReasons instead visits every value.
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * Reports one LiteralRangeViolation per bad value instead of a single yes or no; for example,
    * one untyped value and one typed XSD.INT yield two reasons, NO_TYPE and WRONG_TYPE, and an
    * empty property yields an empty collection.
    */
   public Collection<InvalidityReason> getStyleInvalidityReasons()
   {
      // The 3 is only the initial HashSet capacity; it does not limit how many reasons are
      // collected.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_STYLE);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_AZC_STYLE,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            // Only the first failing test decides the kind: a literal with no datatype becomes
            // NO_TYPE and never reaches the later checks, one typed as something other than
            // XSD.STRING becomes WRONG_TYPE, and only a correctly typed literal can be
            // WRONG_LEXICAL_REPRESENTATION.
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            // type stays null when all three checks pass, meaning the value is valid and no reason
            // is added for it.
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_AZC_STYLE,value,XSD.STRING,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the right-click handlers with one MouseEvent bean. Unlike literal properties no
    * datatype argument is passed, because the triple's object is the bean itself; the removal step
    * again runs before the add.
    */
   public void setOnRightClick(final MouseEvent pOnRightClick)
   {
      removeTriples(P_CZE_ON_RIGHT_CLICK);
      getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK,pOnRightClick));
   }

   /**
    * Same replace-all order as the other collection setters: removeOnRightClick first, then
    * addOnRightClick for each handler; an empty collection leaves no right-click handlers.
    */
   public void setOnRightClick(final Collection<MouseEvent> pOnRightClick)
   {
      removeOnRightClick();
      
      for(final MouseEvent aux : pOnRightClick)
      {
         addOnRightClick(aux);
      }
   }

   /**
    * Adds a further handler next to existing ones, so several MouseEvent beans can hang off the
    * same right-click predicate.
    */
   public void addOnRightClick(final MouseEvent pOnRightClick)
   {
      getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK,pOnRightClick));
   }

   /**
    * Removes only the triple pointing at the given bean, leaving other right-click handlers in
    * place.
    */
   public void removeOnRightClick(final MouseEvent pOnRightClick)
   {
      removeTriple(P_CZE_ON_RIGHT_CLICK,pOnRightClick);
   }

   public void removeOnRightClick()
   {
      removeTriples(P_CZE_ON_RIGHT_CLICK);
   }

   /**
    * Passes MouseEvent.class to the typed getValues overload, so turning stored values into beans
    * happens there rather than in a per-value loop like the literal getters use.
    */
   public Collection<MouseEvent> getOnRightClick()
   {
      return getValues(MouseEvent.class,P_CZE_ON_RIGHT_CLICK);
   }

   /**
    * Returns null when no handler is stored; otherwise the first element from the collection's
    * iterator, so which handler comes back with several depends on the ordering of the collection
    * getValues returns.
    */
   public MouseEvent getOneOnRightClick()
   {
      Collection<MouseEvent> all = getOnRightClick();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   /**
    * True as soon as any right-click triple exists, even if its object does not resolve to a
    * MouseEvent bean.
    */
   public boolean hasOnRightClick()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_RIGHT_CLICK));
   }

   /**
    * Looks each stored value up as a bean in the space; a value passes only when a bean exists and
    * its class implements MouseEvent. An empty property is valid, and the first failing value ends
    * the loop.
    */
   public boolean isOnRightClickValid()
   {
      Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            // A value with no bean in the space, where get returns null, counts as invalid just
            // like a bean of the wrong class.
            if(aux!=null)
            {
                  // isAssignableFrom tests the bean's runtime class, so a bean whose class
                  // implements a subinterface of MouseEvent is accepted too.
                  result = MouseEvent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            // Any exception from the lookup is turned into false instead of propagating, so a
            // failed lookup is reported as invalid rather than thrown to the caller.
            result = false;
         }
         
         // result is overwritten for each value, so without this break a later valid value would
         // turn an earlier false back into true.
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Classifies the same three failures as isOnRightClickValid, wrong class, no bean and lookup
    * exception, but records each as an ObjectPropertyRangeViolation carrying the expected class
    * and the value's RDF types, and keeps going through all values.
    */
   public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
         
      for(Element value : values)
      {
         // The types are read before the try block so all three failure branches can attach them;
         // an exception thrown by getTypes itself is not caught here and leaves the method.
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                  {
                     // A bean that exists but whose class does not implement MouseEvent, such as a
                     // KeyEvent bean stored under this predicate, produces a reason here.
                     reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
            }
         }
         catch(Exception ex)
         {
            // Failed lookups are reported with the same violation type as a wrong class, so a
            // reader of the reason cannot tell from its kind whether the bean was missing or
            // mistyped.
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Single-value form: after this only pContext remains under the context predicate, even if
    * several popups had been attached through addContext.
    */
   public void setContext(final PopupComponent pContext)
   {
      removeTriples(P_AZC_CONTEXT);
      getModel().add(newTriple(P_AZC_CONTEXT,pContext));
   }

   /**
    * Clears all context popups with removeContext, then adds each given PopupComponent; passing an
    * empty collection is the way to clear the property through this setter.
    */
   public void setContext(final Collection<PopupComponent> pContext)
   {
      removeContext();
      
      for(final PopupComponent aux : pContext)
      {
         addContext(aux);
      }
   }

   public void addContext(final PopupComponent pContext)
   {
      getModel().add(newTriple(P_AZC_CONTEXT,pContext));
   }

   public void removeContext(final PopupComponent pContext)
   {
      // Detaches one popup from the context predicate; other popups, and the same bean used under
      // the popup or tooltip predicates, are left in place.
      removeTriple(P_AZC_CONTEXT,pContext);
   }

   public void removeContext()
   {
      removeTriples(P_AZC_CONTEXT);
   }

   public Collection<PopupComponent> getContext()
   {
      // Context values are read as PopupComponent beans, the same range as the popup and tooltip
      // properties, so one popup bean can be referenced from all three.
      return getValues(PopupComponent.class,P_AZC_CONTEXT);
   }

   public PopupComponent getOneContext()
   {
      Collection<PopupComponent> all = getContext();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasContext()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_CONTEXT));
   }

   /**
    * A value fails when it has no bean or its bean's class is not a PopupComponent; for example a
    * Measure bean stored under the context predicate makes this false and stops the loop.
    */
   public boolean isContextValid()
   {
      Collection<Element> values = getValues(P_AZC_CONTEXT);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = PopupComponent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Collects an ObjectPropertyRangeViolation naming PopupComponent for every context value that
    * fails the lookup or class test, so two bad values give two reasons.
    */
   public Collection<InvalidityReason> getContextInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_CONTEXT);
         
      for(Element value : values)
      {
         // Reading the types for each value before the lookup lets the reason show what RDF types
         // the offending resource had, even when no bean could be built from it.
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT,value,PopupComponent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT,value,PopupComponent.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT,value,PopupComponent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * This property and onCancel both take KeyEvent beans and differ only in the predicate,
    * P_CZE_ON_OK here; the removal step runs before the add.
    */
   public void setOnOK(final KeyEvent pOnOK)
   {
      removeTriples(P_CZE_ON_OK);
      getModel().add(newTriple(P_CZE_ON_OK,pOnOK));
   }

   public void setOnOK(final Collection<KeyEvent> pOnOK)
   {
      removeOnOK();
      
      for(final KeyEvent aux : pOnOK)
      {
         addOnOK(aux);
      }
   }

   /**
    * Appends one more KeyEvent handler; repeated calls with different beans accumulate under the
    * OK predicate.
    */
   public void addOnOK(final KeyEvent pOnOK)
   {
      getModel().add(newTriple(P_CZE_ON_OK,pOnOK));
   }

   public void removeOnOK(final KeyEvent pOnOK)
   {
      removeTriple(P_CZE_ON_OK,pOnOK);
   }

   public void removeOnOK()
   {
      removeTriples(P_CZE_ON_OK);
   }

   public Collection<KeyEvent> getOnOK()
   {
      return getValues(KeyEvent.class,P_CZE_ON_OK);
   }

   public KeyEvent getOneOnOK()
   {
      Collection<KeyEvent> all = getOnOK();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasOnOK()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_OK));
   }

   /**
    * A bean with no OK triples is valid: the loop body never runs and result keeps its initial
    * true.
    */
   public boolean isOnOKValid()
   {
      Collection<Element> values = getValues(P_CZE_ON_OK);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = KeyEvent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Walks every OK value and adds a violation naming KeyEvent for each one that is missing from
    * the space, throws on lookup, or resolves to another class.
    */
   public Collection<InvalidityReason> getOnOKInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_CZE_ON_OK);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK,value,KeyEvent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK,value,KeyEvent.class,types));
            }
         }
         catch(Exception ex)
         {
            // The catch adds the reason and moves on to the next value, so one lookup failure does
            // not hide problems with later values.
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK,value,KeyEvent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the popup with one PopupComponent; earlier popup values are cleared first by the
    * removal step.
    */
   public void setPopup(final PopupComponent pPopup)
   {
      removeTriples(P_AZC_POPUP);
      getModel().add(newTriple(P_AZC_POPUP,pPopup));
   }

   public void setPopup(final Collection<PopupComponent> pPopup)
   {
      removePopup();
      
      for(final PopupComponent aux : pPopup)
      {
         addPopup(aux);
      }
   }

   /**
    * Adds a popup without clearing existing ones, so getOnePopup may then return any of them.
    */
   public void addPopup(final PopupComponent pPopup)
   {
      getModel().add(newTriple(P_AZC_POPUP,pPopup));
   }

   public void removePopup(final PopupComponent pPopup)
   {
      removeTriple(P_AZC_POPUP,pPopup);
   }

   public void removePopup()
   {
      removeTriples(P_AZC_POPUP);
   }

   public Collection<PopupComponent> getPopup()
   {
      return getValues(PopupComponent.class,P_AZC_POPUP);
   }

   /**
    * Returns null when no popup is set; with several, the first element of the collection from
    * getPopup, with no particular one guaranteed.
    */
   public PopupComponent getOnePopup()
   {
      Collection<PopupComponent> all = getPopup();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   /**
    * Checks only that some popup triple exists for this subject; use isPopupValid to know whether
    * it resolves to a PopupComponent.
    */
   public boolean hasPopup()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_POPUP));
   }

   /**
    * Empty is valid; otherwise each popup value must resolve to a bean whose class implements
    * PopupComponent, and the loop ends at the first that does not.
    */
   public boolean isPopupValid()
   {
      Collection<Element> values = getValues(P_AZC_POPUP);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = PopupComponent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Gathers reasons for all bad popup values rather than stopping at the first, which is what
    * getValidity needs to report every problem at once.
    */
   public Collection<InvalidityReason> getPopupInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_POPUP);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP,value,PopupComponent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP,value,PopupComponent.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP,value,PopupComponent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Position and size values are Measure beans stored as object references, not literals, so they
    * are validated by bean lookup rather than by XSD checks.
    */
   public void setLeft(final Measure pLeft)
   {
      removeTriples(P_AZC_LEFT);
      getModel().add(newTriple(P_AZC_LEFT,pLeft));
   }

   /**
    * removeLeft runs before the loop, so setLeft on a collection of two Measure beans leaves
    * exactly those two under the left predicate.
    */
   public void setLeft(final Collection<Measure> pLeft)
   {
      removeLeft();
      
      for(final Measure aux : pLeft)
      {
         addLeft(aux);
      }
   }

   public void addLeft(final Measure pLeft)
   {
      getModel().add(newTriple(P_AZC_LEFT,pLeft));
   }

   public void removeLeft(final Measure pLeft)
   {
      removeTriple(P_AZC_LEFT,pLeft);
   }

   public void removeLeft()
   {
      removeTriples(P_AZC_LEFT);
   }

   public Collection<Measure> getLeft()
   {
      return getValues(Measure.class,P_AZC_LEFT);
   }

   /**
    * Returns null when left is unset; with several values, whichever comes first from getLeft's
    * collection.
    */
   public Measure getOneLeft()
   {
      Collection<Measure> all = getLeft();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasLeft()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_LEFT));
   }

   /**
    * Each left value must resolve to a bean whose class implements Measure; an unresolvable value
    * or a lookup exception makes the property invalid.
    */
   public boolean isLeftValid()
   {
      Collection<Element> values = getValues(P_AZC_LEFT);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = Measure.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * One ObjectPropertyRangeViolation naming Measure is added per failing left value, each
    * carrying the RDF types read for that value.
    */
   public Collection<InvalidityReason> getLeftInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_LEFT);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!Measure.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT,value,Measure.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT,value,Measure.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT,value,Measure.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the move handlers with one MoveEvent bean, removal first, then the add.
    */
   public void setOnMove(final MoveEvent pOnMove)
   {
      removeTriples(P_CZE_ON_MOVE);
      getModel().add(newTriple(P_CZE_ON_MOVE,pOnMove));
   }

   public void setOnMove(final Collection<MoveEvent> pOnMove)
   {
      removeOnMove();
      
      for(final MoveEvent aux : pOnMove)
      {
         addOnMove(aux);
      }
   }

   public void addOnMove(final MoveEvent pOnMove)
   {
      getModel().add(newTriple(P_CZE_ON_MOVE,pOnMove));
   }

   public void removeOnMove(final MoveEvent pOnMove)
   {
      removeTriple(P_CZE_ON_MOVE,pOnMove);
   }

   public void removeOnMove()
   {
      removeTriples(P_CZE_ON_MOVE);
   }

   public Collection<MoveEvent> getOnMove()
   {
      return getValues(MoveEvent.class,P_CZE_ON_MOVE);
   }

   /**
    * Null means no move handler; otherwise the first element from the collection getOnMove
    * returns.
    */
   public MoveEvent getOneOnMove()
   {
      Collection<MoveEvent> all = getOnMove();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasOnMove()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_MOVE));
   }

   /**
    * True for an empty property; each value must resolve to a MoveEvent bean, and the first
    * failure ends the loop.
    */
   public boolean isOnMoveValid()
   {
      Collection<Element> values = getValues(P_CZE_ON_MOVE);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = MoveEvent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Lists every move value that fails the lookup or the MoveEvent class test, each as its own
    * ObjectPropertyRangeViolation.
    */
   public Collection<InvalidityReason> getOnMoveInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_CZE_ON_MOVE);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!MoveEvent.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE,value,MoveEvent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE,value,MoveEvent.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE,value,MoveEvent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Align values are stored as object references to AlignTypeEnum beans, not as string literals,
    * even though the type is named as an enumeration.
    */
   public void setAlign(final AlignTypeEnum pAlign)
   {
      removeTriples(P_AZC_ALIGN);
      getModel().add(newTriple(P_AZC_ALIGN,pAlign));
   }

   public void setAlign(final Collection<AlignTypeEnum> pAlign)
   {
      removeAlign();
      
      for(final AlignTypeEnum aux : pAlign)
      {
         addAlign(aux);
      }
   }

   public void addAlign(final AlignTypeEnum pAlign)
   {
      getModel().add(newTriple(P_AZC_ALIGN,pAlign));
   }

   /**
    * Removes the triple pointing at that one AlignTypeEnum bean and leaves any other align values.
    */
   public void removeAlign(final AlignTypeEnum pAlign)
   {
      removeTriple(P_AZC_ALIGN,pAlign);
   }

   public void removeAlign()
   {
      removeTriples(P_AZC_ALIGN);
   }

   public Collection<AlignTypeEnum> getAlign()
   {
      return getValues(AlignTypeEnum.class,P_AZC_ALIGN);
   }

   /**
    * Returns null when align is unset; with several values, the first element of the collection
    * from getAlign.
    */
   public AlignTypeEnum getOneAlign()
   {
      Collection<AlignTypeEnum> all = getAlign();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasAlign()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_ALIGN));
   }

   /**
    * Align values are checked like any other object property: each must resolve in the space to a
    * bean whose class is assignable to AlignTypeEnum.
    */
   public boolean isAlignValid()
   {
      Collection<Element> values = getValues(P_AZC_ALIGN);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Reports every align value that has no bean, fails lookup, or resolves to a class outside
    * AlignTypeEnum, with the value's RDF types attached.
    */
   public Collection<InvalidityReason> getAlignInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_ALIGN);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!AlignTypeEnum.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_ALIGN,value,AlignTypeEnum.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_ALIGN,value,AlignTypeEnum.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_ALIGN,value,AlignTypeEnum.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Draggable is stored as a string literal typed XSD.STRING, not as a boolean, so its validation
    * is the same string check used for style and name.
    */
   public void setDraggable(final String pDraggable)
   {
      removeTriples(P_AZC_DRAGGABLE);
      getModel().add(newTriple(P_AZC_DRAGGABLE,pDraggable,XSD.STRING));
   }

   public void setDraggable(final Collection<String> pDraggable)
   {
      removeDraggable();
      
      for(final String aux : pDraggable)
      {
         addDraggable(aux);
      }
   }

   public void addDraggable(final String pDraggable)
   {
      getModel().add(newTriple(P_AZC_DRAGGABLE,pDraggable,XSD.STRING));
   }

   /**
    * Matches on both value and XSD.STRING datatype, so only a triple written by setDraggable or
    * addDraggable with the same string is removed.
    */
   public void removeDraggable(final String pDraggable)
   {
      removeTriple(P_AZC_DRAGGABLE,pDraggable,XSD.STRING);
   }

   public void removeDraggable()
   {
      removeTriples(P_AZC_DRAGGABLE);
   }

   /**
    * Returns a new HashSet of converted strings; non-literal draggable values are skipped, so the
    * set can be smaller than the number of triples.
    */
   public Collection<String> getDraggable()
   {
      Collection<Element> literals = getValues(P_AZC_DRAGGABLE);
      Collection<String> values = new HashSet<String>(literals.size());
      
      for(Element literal : literals)
      {
         if(literal.isLiteral())
         {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
         }
      }
      
      return values;
   }

   /**
    * Null when there is no literal draggable value; with several, any one the HashSet iterator
    * yields first.
    */
   public String getOneDraggable()
   {
      Collection<String> all = getDraggable();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasDraggable()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_DRAGGABLE));
   }

   /**
    * Every draggable value must be a literal typed exactly XSD.STRING with a lexical form the
    * mappings accept; empty passes.
    */
   public boolean isDraggableValid()
   {
      Collection<Element> values = getValues(P_AZC_DRAGGABLE);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * Each draggable value gets at most one reason, chosen by the first failing check in the order
    * literal, has datatype, datatype is XSD.STRING, lexical form.
    */
   public Collection<InvalidityReason> getDraggableInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_DRAGGABLE);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
               // A literal whose datatype is present but not XSD.STRING lands here, so a draggable
               // value typed XSD.BOOLEAN is reported as WRONG_TYPE.
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE,value,XSD.STRING,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * Writes the number as a literal typed XSD.INT after clearing earlier values; for example
    * setVflex(2) leaves one literal 2 typed XSD.INT.
    */
   public void setVflex(final Integer pVflex)
   {
      removeTriples(P_AZC_VFLEX);
      getModel().add(newTriple(P_AZC_VFLEX,pVflex,XSD.INT));
   }

   /**
    * Clears with removeVflex and adds each Integer in turn; duplicates in the input produce
    * separate add calls.
    */
   public void setVflex(final Collection<Integer> pVflex)
   {
      removeVflex();
      
      for(final Integer aux : pVflex)
      {
         addVflex(aux);
      }
   }

   public void addVflex(final Integer pVflex)
   {
      getModel().add(newTriple(P_AZC_VFLEX,pVflex,XSD.INT));
   }

   public void removeVflex(final Integer pVflex)
   {
      removeTriple(P_AZC_VFLEX,pVflex,XSD.INT);
   }

   public void removeVflex()
   {
      removeTriples(P_AZC_VFLEX);
   }

   /**
    * Converts each literal with XSD.INT as target and casts it to Integer, collecting into a
    * HashSet, so two stored literals with value 2 come back as one entry.
    */
   public Collection<Integer> getVflex()
   {
      Collection<Element> literals = getValues(P_AZC_VFLEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      
      for(Element literal : literals)
      {
         if(literal.isLiteral())
         {
            // Non-literal values never reach this conversion because of the isLiteral test above.
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
         }
      }
      
      return values;
   }

   public Integer getOneVflex()
   {
      Collection<Integer> all = getVflex();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasVflex()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_VFLEX));
   }

   /**
    * A value passes only as a literal typed exactly XSD.INT with a valid lexical form; the number
    * 2 stored typed XSD.STRING fails here.
    */
   public boolean isVflexValid()
   {
      Collection<Element> values = getValues(P_AZC_VFLEX);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            // The datatype comparison uses equals on XSD.INT only, so a literal typed as another
            // numeric datatype is not accepted.
            if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * Same classification as the string properties but against XSD.INT: for example "abc" typed
    * XSD.INT becomes WRONG_LEXICAL_REPRESENTATION, while "2" typed XSD.STRING becomes WRONG_TYPE.
    */
   public Collection<InvalidityReason> getVflexInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_VFLEX);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_AZC_VFLEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_AZC_VFLEX,value,XSD.INT,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the cancel handlers with one KeyEvent bean under P_CZE_ON_CANCEL; the OK handlers
    * are untouched.
    */
   public void setOnCancel(final KeyEvent pOnCancel)
   {
      removeTriples(P_CZE_ON_CANCEL);
      getModel().add(newTriple(P_CZE_ON_CANCEL,pOnCancel));
   }

   public void setOnCancel(final Collection<KeyEvent> pOnCancel)
   {
      removeOnCancel();
      
      for(final KeyEvent aux : pOnCancel)
      {
         addOnCancel(aux);
      }
   }

   public void addOnCancel(final KeyEvent pOnCancel)
   {
      getModel().add(newTriple(P_CZE_ON_CANCEL,pOnCancel));
   }

   public void removeOnCancel(final KeyEvent pOnCancel)
   {
      removeTriple(P_CZE_ON_CANCEL,pOnCancel);
   }

   public void removeOnCancel()
   {
      removeTriples(P_CZE_ON_CANCEL);
   }

   public Collection<KeyEvent> getOnCancel()
   {
      return getValues(KeyEvent.class,P_CZE_ON_CANCEL);
   }

   /**
    * Null when no cancel handler is stored; otherwise the first element from getOnCancel's
    * collection.
    */
   public KeyEvent getOneOnCancel()
   {
      Collection<KeyEvent> all = getOnCancel();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasOnCancel()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_CANCEL));
   }

   /**
    * Each cancel value must resolve to a bean whose class implements KeyEvent; an empty property
    * is valid and the loop stops at the first failure.
    */
   public boolean isOnCancelValid()
   {
      Collection<Element> values = getValues(P_CZE_ON_CANCEL);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = KeyEvent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Reports every cancel value that fails, with KeyEvent as the expected class and the value's
    * RDF types.
    */
   public Collection<InvalidityReason> getOnCancelInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_CZE_ON_CANCEL);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL,value,KeyEvent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL,value,KeyEvent.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL,value,KeyEvent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the name with one XSD.STRING literal; removal runs first so only pName remains.
    */
   public void setName(final String pName)
   {
      removeTriples(P_COMMONS_NAME);
      getModel().add(newTriple(P_COMMONS_NAME,pName,XSD.STRING));
   }

   public void setName(final Collection<String> pName)
   {
      removeName();
      
      for(final String aux : pName)
      {
         addName(aux);
      }
   }

   /**
    * Appends a further name literal, so the property can hold several names at once.
    */
   public void addName(final String pName)
   {
      getModel().add(newTriple(P_COMMONS_NAME,pName,XSD.STRING));
   }

   public void removeName(final String pName)
   {
      removeTriple(P_COMMONS_NAME,pName,XSD.STRING);
   }

   public void removeName()
   {
      removeTriples(P_COMMONS_NAME);
   }

   /**
    * Returns a new HashSet of names; non-literal values are left out, and equal strings collapse
    * into one entry.
    */
   public Collection<String> getName()
   {
      Collection<Element> literals = getValues(P_COMMONS_NAME);
      Collection<String> values = new HashSet<String>(literals.size());
      
      for(Element literal : literals)
      {
         if(literal.isLiteral())
         {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
         }
      }
      
      return values;
   }

   /**
    * Returns null when no literal name exists; with several names no particular one is guaranteed.
    */
   public String getOneName()
   {
      Collection<String> all = getName();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasName()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_COMMONS_NAME));
   }

   /**
    * Empty passes; each name value must be a literal typed XSD.STRING that the mappings report as
    * lexically valid.
    */
   public boolean isNameValid()
   {
      Collection<Element> values = getValues(P_COMMONS_NAME);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * Collects one LiteralRangeViolation per bad name value, each naming XSD.STRING as the expected
    * datatype and the first failing check as its kind.
    */
   public Collection<InvalidityReason> getNameInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_COMMONS_NAME);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_COMMONS_NAME,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_COMMONS_NAME,value,XSD.STRING,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * StyleClass is an object property pointing at a StyleClass bean, separate from both the
    * string-valued style and sclass properties.
    */
   public void setStyleClass(final StyleClass pStyleClass)
   {
      removeTriples(P_AZC_STYLE_CLASS);
      getModel().add(newTriple(P_AZC_STYLE_CLASS,pStyleClass));
   }

   public void setStyleClass(final Collection<StyleClass> pStyleClass)
   {
      removeStyleClass();
      
      for(final StyleClass aux : pStyleClass)
      {
         addStyleClass(aux);
      }
   }

   public void addStyleClass(final StyleClass pStyleClass)
   {
      getModel().add(newTriple(P_AZC_STYLE_CLASS,pStyleClass));
   }

   public void removeStyleClass(final StyleClass pStyleClass)
   {
      removeTriple(P_AZC_STYLE_CLASS,pStyleClass);
   }

   public void removeStyleClass()
   {
      removeTriples(P_AZC_STYLE_CLASS);
   }

   /**
    * Reads style-class values as StyleClass beans through the typed getValues overload, with no
    * literal conversion involved.
    */
   public Collection<StyleClass> getStyleClass()
   {
      return getValues(StyleClass.class,P_AZC_STYLE_CLASS);
   }

   public StyleClass getOneStyleClass()
   {
      Collection<StyleClass> all = getStyleClass();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasStyleClass()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_STYLE_CLASS));
   }

   /**
    * Each style-class value must resolve to a bean whose class implements StyleClass; a missing
    * bean or lookup exception counts as invalid.
    */
   public boolean isStyleClassValid()
   {
      Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = StyleClass.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Every failing style-class value yields an ObjectPropertyRangeViolation naming StyleClass, so
    * getValidity can list them all.
    */
   public Collection<InvalidityReason> getStyleClassInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!StyleClass.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS,value,StyleClass.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS,value,StyleClass.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS,value,StyleClass.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the tooltip with one PopupComponent bean; this property is separate from
    * tooltipText, which holds ContentHolder beans.
    */
   public void setTooltip(final PopupComponent pTooltip)
   {
      removeTriples(P_AZC_TOOLTIP);
      getModel().add(newTriple(P_AZC_TOOLTIP,pTooltip));
   }

   public void setTooltip(final Collection<PopupComponent> pTooltip)
   {
      removeTooltip();
      
      for(final PopupComponent aux : pTooltip)
      {
         addTooltip(aux);
      }
   }

   /**
    * Adds one more tooltip popup without removing the existing ones.
    */
   public void addTooltip(final PopupComponent pTooltip)
   {
      getModel().add(newTriple(P_AZC_TOOLTIP,pTooltip));
   }

   public void removeTooltip(final PopupComponent pTooltip)
   {
      removeTriple(P_AZC_TOOLTIP,pTooltip);
   }

   public void removeTooltip()
   {
      removeTriples(P_AZC_TOOLTIP);
   }

   public Collection<PopupComponent> getTooltip()
   {
      return getValues(PopupComponent.class,P_AZC_TOOLTIP);
   }

   public PopupComponent getOneTooltip()
   {
      Collection<PopupComponent> all = getTooltip();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasTooltip()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_TOOLTIP));
   }

   /**
    * Empty is valid; otherwise each tooltip value must resolve to a PopupComponent bean, checked
    * by class assignability.
    */
   public boolean isTooltipValid()
   {
      Collection<Element> values = getValues(P_AZC_TOOLTIP);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = PopupComponent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Records a violation naming PopupComponent for each tooltip value whose lookup fails, returns
    * null, or yields another class.
    */
   public Collection<InvalidityReason> getTooltipInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_TOOLTIP);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP,value,PopupComponent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP,value,PopupComponent.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP,value,PopupComponent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the width with one Measure bean; prior width values are cleared first.
    */
   public void setWidth(final Measure pWidth)
   {
      removeTriples(P_AZC_WIDTH);
      getModel().add(newTriple(P_AZC_WIDTH,pWidth));
   }

   public void setWidth(final Collection<Measure> pWidth)
   {
      removeWidth();
      
      for(final Measure aux : pWidth)
      {
         addWidth(aux);
      }
   }

   public void addWidth(final Measure pWidth)
   {
      getModel().add(newTriple(P_AZC_WIDTH,pWidth));
   }

   public void removeWidth(final Measure pWidth)
   {
      removeTriple(P_AZC_WIDTH,pWidth);
   }

   public void removeWidth()
   {
      removeTriples(P_AZC_WIDTH);
   }

   public Collection<Measure> getWidth()
   {
      return getValues(Measure.class,P_AZC_WIDTH);
   }

   /**
    * Null when width is unset; with several values, the first element of the collection from
    * getWidth.
    */
   public Measure getOneWidth()
   {
      Collection<Measure> all = getWidth();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasWidth()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_WIDTH));
   }

   /**
    * Each width value must resolve to a Measure bean; the first one that does not ends the loop
    * with false.
    */
   public boolean isWidthValid()
   {
      Collection<Element> values = getValues(P_AZC_WIDTH);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = Measure.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Lists every width value that is not a resolvable Measure bean, each with the RDF types read
    * from the model.
    */
   public Collection<InvalidityReason> getWidthInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_WIDTH);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!Measure.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH,value,Measure.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH,value,Measure.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH,value,Measure.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Visible has only a single-value setter: removal runs, then one XSD.BOOLEAN literal is added,
    * and there is no add method to attach a second value.
    */
   public void setVisible(final Boolean pVisible)
   {
      removeTriples(P_AZC_VISIBLE);
      getModel().add(newTriple(P_AZC_VISIBLE,pVisible,XSD.BOOLEAN));
   }

   /**
    * Reads one value through getValue and converts it with XSD.BOOLEAN as target; null means the
    * property is unset, which callers must keep apart from false.
    */
   public Boolean getVisible()
   {
      Element aux = getValue(P_AZC_VISIBLE);
      // The ternary returns null before any conversion when getValue finds nothing, so an absent
      // property never reaches the mappings.
      return aux==null?null:(Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
   }

   /**
    * Clears the visible property entirely, after which getVisible returns null.
    */
   public void removeVisible()
   {
      removeTriples(P_AZC_VISIBLE);
   }

   /**
    * True whenever any visible triple exists for this subject, whatever its object.
    */
   public boolean hasVisible()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_VISIBLE));
   }

   /**
    * Still loops over all values, since the model can hold more than one visible triple even
    * though this class only ever writes one; each must be a literal typed XSD.BOOLEAN with a valid
    * lexical form.
    */
   public boolean isVisibleValid()
   {
      Collection<Element> values = getValues(P_AZC_VISIBLE);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * Classifies each visible value against XSD.BOOLEAN; for example a literal "yes" typed
    * XSD.STRING is WRONG_TYPE, while the same text typed XSD.BOOLEAN would be judged by the
    * mappings' lexical check.
    */
   public Collection<InvalidityReason> getVisibleInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_VISIBLE);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE,value,XSD.BOOLEAN,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the border with one BorderTypeEnum bean; like align, this enumeration-named type is
    * stored as an object reference.
    */
   public void setBorder(final BorderTypeEnum pBorder)
   {
      removeTriples(P_AZC_BORDER);
      getModel().add(newTriple(P_AZC_BORDER,pBorder));
   }

   public void setBorder(final Collection<BorderTypeEnum> pBorder)
   {
      removeBorder();
      
      for(final BorderTypeEnum aux : pBorder)
      {
         addBorder(aux);
      }
   }

   public void addBorder(final BorderTypeEnum pBorder)
   {
      getModel().add(newTriple(P_AZC_BORDER,pBorder));
   }

   /**
    * Removes only the triple for that BorderTypeEnum bean; other border values stay.
    */
   public void removeBorder(final BorderTypeEnum pBorder)
   {
      removeTriple(P_AZC_BORDER,pBorder);
   }

   public void removeBorder()
   {
      removeTriples(P_AZC_BORDER);
   }

   public Collection<BorderTypeEnum> getBorder()
   {
      return getValues(BorderTypeEnum.class,P_AZC_BORDER);
   }

   public BorderTypeEnum getOneBorder()
   {
      Collection<BorderTypeEnum> all = getBorder();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasBorder()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_BORDER));
   }

   /**
    * Each border value must resolve in the space to a bean whose class is assignable to
    * BorderTypeEnum; empty passes.
    */
   public boolean isBorderValid()
   {
      Collection<Element> values = getValues(P_AZC_BORDER);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Reports each border value that cannot be looked up or is of another class, naming
    * BorderTypeEnum as the expected class.
    */
   public Collection<InvalidityReason> getBorderInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_BORDER);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!BorderTypeEnum.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_BORDER,value,BorderTypeEnum.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_BORDER,value,BorderTypeEnum.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_BORDER,value,BorderTypeEnum.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Children has only this single-value setter: existing children triples are cleared and one
    * Children bean is linked.
    */
   public void setChildren(final Children pChildren)
   {
      removeTriples(P_UI_CHILDREN);
      getModel().add(newTriple(P_UI_CHILDREN,pChildren));
   }

   /**
    * Returns the first Children bean from getValues, or null when none exists; any further
    * children values in the model are ignored.
    */
   @Override
   public Children getChildren()
   {
      // The raw Collection type requires the explicit cast on the next line; the cast holds
      // because the typed getValues overload was asked for Children.class.
      Collection values = getValues(Children.class,P_UI_CHILDREN);
      return values.isEmpty()?null:(Children) values.iterator().next();
   }

   /**
    * Clears the children link; getChildren then returns null.
    */
   public void removeChildren()
   {
      removeTriples(P_UI_CHILDREN);
   }

   public boolean hasChildren()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_UI_CHILDREN));
   }

   /**
    * Each children value must resolve to a bean whose class implements Children; with more than
    * one value all are checked, not just the one getChildren returns.
    */
   public boolean isChildrenValid()
   {
      Collection<Element> values = getValues(P_UI_CHILDREN);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = Children.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Produces a violation naming Children for every children value that fails lookup or the class
    * test.
    */
   public Collection<InvalidityReason> getChildrenInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_UI_CHILDREN);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!Children.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN,value,Children.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN,value,Children.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN,value,Children.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the image provider with one ContentHolder bean; the same range is used for
    * hoverProvider and tooltipText.
    */
   public void setImageProvider(final ContentHolder pImageProvider)
   {
      removeTriples(P_AZC_IMAGE_PROVIDER);
      getModel().add(newTriple(P_AZC_IMAGE_PROVIDER,pImageProvider));
   }

   public void setImageProvider(final Collection<ContentHolder> pImageProvider)
   {
      removeImageProvider();
      
      for(final ContentHolder aux : pImageProvider)
      {
         addImageProvider(aux);
      }
   }

   public void addImageProvider(final ContentHolder pImageProvider)
   {
      getModel().add(newTriple(P_AZC_IMAGE_PROVIDER,pImageProvider));
   }

   public void removeImageProvider(final ContentHolder pImageProvider)
   {
      removeTriple(P_AZC_IMAGE_PROVIDER,pImageProvider);
   }

   public void removeImageProvider()
   {
      removeTriples(P_AZC_IMAGE_PROVIDER);
   }

   /**
    * Returns image providers as ContentHolder beans through the typed getValues overload.
    */
   public Collection<ContentHolder> getImageProvider()
   {
      return getValues(ContentHolder.class,P_AZC_IMAGE_PROVIDER);
   }

   public ContentHolder getOneImageProvider()
   {
      Collection<ContentHolder> all = getImageProvider();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasImageProvider()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_IMAGE_PROVIDER));
   }

   /**
    * Each image-provider value must resolve to a bean whose class implements ContentHolder; a
    * lookup exception is caught and counted as invalid.
    */
   public boolean isImageProviderValid()
   {
      Collection<Element> values = getValues(P_AZC_IMAGE_PROVIDER);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = ContentHolder.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Lists all failing image-provider values with ContentHolder as the expected class and each
    * value's RDF types.
    */
   public Collection<InvalidityReason> getImageProviderInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_IMAGE_PROVIDER);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_IMAGE_PROVIDER,value,ContentHolder.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_IMAGE_PROVIDER,value,ContentHolder.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_IMAGE_PROVIDER,value,ContentHolder.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the ctrl-key handlers with one CtrlKeyEvent bean, removal before the add.
    */
   public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
   {
      removeTriples(P_CZE_ON_CTRL_KEY);
      getModel().add(newTriple(P_CZE_ON_CTRL_KEY,pOnCtrlKey));
   }

   public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey)
   {
      removeOnCtrlKey();
      
      for(final CtrlKeyEvent aux : pOnCtrlKey)
      {
         addOnCtrlKey(aux);
      }
   }

   public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
   {
      getModel().add(newTriple(P_CZE_ON_CTRL_KEY,pOnCtrlKey));
   }

   public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
   {
      removeTriple(P_CZE_ON_CTRL_KEY,pOnCtrlKey);
   }

   public void removeOnCtrlKey()
   {
      removeTriples(P_CZE_ON_CTRL_KEY);
   }

   public Collection<CtrlKeyEvent> getOnCtrlKey()
   {
      return getValues(CtrlKeyEvent.class,P_CZE_ON_CTRL_KEY);
   }

   /**
    * Null when no ctrl-key handler exists; otherwise the first element from getOnCtrlKey's
    * collection.
    */
   public CtrlKeyEvent getOneOnCtrlKey()
   {
      Collection<CtrlKeyEvent> all = getOnCtrlKey();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasOnCtrlKey()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_CTRL_KEY));
   }

   /**
    * Each ctrl-key value must resolve to a CtrlKeyEvent bean; the first that does not makes the
    * result false and ends the loop.
    */
   public boolean isOnCtrlKeyValid()
   {
      Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Records a violation naming CtrlKeyEvent for every failing ctrl-key value rather than stopping
    * at the first.
    */
   public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Stores vspace as an XSD.INT literal after clearing earlier values, the same pattern as vflex
    * and hspace.
    */
   public void setVspace(final Integer pVspace)
   {
      removeTriples(P_AZC_VSPACE);
      getModel().add(newTriple(P_AZC_VSPACE,pVspace,XSD.INT));
   }

   public void setVspace(final Collection<Integer> pVspace)
   {
      removeVspace();
      
      for(final Integer aux : pVspace)
      {
         addVspace(aux);
      }
   }

   public void addVspace(final Integer pVspace)
   {
      getModel().add(newTriple(P_AZC_VSPACE,pVspace,XSD.INT));
   }

   public void removeVspace(final Integer pVspace)
   {
      removeTriple(P_AZC_VSPACE,pVspace,XSD.INT);
   }

   public void removeVspace()
   {
      removeTriples(P_AZC_VSPACE);
   }

   /**
    * Converts literal vspace values to Integer via the mappings with XSD.INT as target and skips
    * non-literals; duplicates collapse in the HashSet.
    */
   public Collection<Integer> getVspace()
   {
      Collection<Element> literals = getValues(P_AZC_VSPACE);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      
      for(Element literal : literals)
      {
         if(literal.isLiteral())
         {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
         }
      }
      
      return values;
   }

   public Integer getOneVspace()
   {
      Collection<Integer> all = getVspace();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasVspace()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_VSPACE));
   }

   /**
    * Empty passes; each vspace value must be a literal typed exactly XSD.INT with a valid lexical
    * form.
    */
   public boolean isVspaceValid()
   {
      Collection<Element> values = getValues(P_AZC_VSPACE);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * Yields one LiteralRangeViolation per bad vspace value, kind chosen by the first failing
    * check, expected datatype XSD.INT.
    */
   public Collection<InvalidityReason> getVspaceInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_VSPACE);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_AZC_VSPACE,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_AZC_VSPACE,value,XSD.INT,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the tooltip text with one ContentHolder bean; it is an object reference, not a
    * string literal, unlike name or description.
    */
   public void setTooltipText(final ContentHolder pTooltipText)
   {
      removeTriples(P_AZC_TOOLTIP_TEXT);
      getModel().add(newTriple(P_AZC_TOOLTIP_TEXT,pTooltipText));
   }

   public void setTooltipText(final Collection<ContentHolder> pTooltipText)
   {
      removeTooltipText();
      
      for(final ContentHolder aux : pTooltipText)
      {
         addTooltipText(aux);
      }
   }

   public void addTooltipText(final ContentHolder pTooltipText)
   {
      getModel().add(newTriple(P_AZC_TOOLTIP_TEXT,pTooltipText));
   }

   public void removeTooltipText(final ContentHolder pTooltipText)
   {
      removeTriple(P_AZC_TOOLTIP_TEXT,pTooltipText);
   }

   public void removeTooltipText()
   {
      removeTriples(P_AZC_TOOLTIP_TEXT);
   }

   /**
    * Returns tooltip texts as ContentHolder beans through the typed getValues overload.
    */
   public Collection<ContentHolder> getTooltipText()
   {
      return getValues(ContentHolder.class,P_AZC_TOOLTIP_TEXT);
   }

   public ContentHolder getOneTooltipText()
   {
      Collection<ContentHolder> all = getTooltipText();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasTooltipText()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_TOOLTIP_TEXT));
   }

   /**
    * Each tooltip-text value must resolve to a bean whose class implements ContentHolder; missing
    * beans and lookup exceptions both count as invalid.
    */
   public boolean isTooltipTextValid()
   {
      Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = ContentHolder.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Lists every failing tooltip-text value with ContentHolder as the expected class.
    */
   public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Stores mold as an XSD.STRING literal, replacing earlier values through the removal step.
    */
   public void setMold(final String pMold)
   {
      removeTriples(P_AZC_MOLD);
      getModel().add(newTriple(P_AZC_MOLD,pMold,XSD.STRING));
   }

   public void setMold(final Collection<String> pMold)
   {
      removeMold();
      
      for(final String aux : pMold)
      {
         addMold(aux);
      }
   }

   public void addMold(final String pMold)
   {
      getModel().add(newTriple(P_AZC_MOLD,pMold,XSD.STRING));
   }

   public void removeMold(final String pMold)
   {
      removeTriple(P_AZC_MOLD,pMold,XSD.STRING);
   }

   public void removeMold()
   {
      removeTriples(P_AZC_MOLD);
   }

   /**
    * Builds a HashSet of mold strings from literal values only; non-literals are dropped here and
    * reported by the validation methods.
    */
   public Collection<String> getMold()
   {
      Collection<Element> literals = getValues(P_AZC_MOLD);
      Collection<String> values = new HashSet<String>(literals.size());
      
      for(Element literal : literals)
      {
         if(literal.isLiteral())
         {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
         }
      }
      
      return values;
   }

   public String getOneMold()
   {
      Collection<String> all = getMold();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasMold()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_MOLD));
   }

   /**
    * Each mold value must be a literal typed XSD.STRING with a lexical form the mappings accept;
    * the loop stops at the first that is not.
    */
   public boolean isMoldValid()
   {
      Collection<Element> values = getValues(P_AZC_MOLD);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * Classifies every bad mold value with the same ordered checks as the other string properties
    * and adds one reason for each.
    */
   public Collection<InvalidityReason> getMoldInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_MOLD);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_AZC_MOLD,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_AZC_MOLD,value,XSD.STRING,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * Parent has only this single-value setter: earlier parent triples are cleared and one
    * Container bean is linked.
    */
   public void setParent(final Container pParent)
   {
      removeTriples(P_UI_PARENT);
      getModel().add(newTriple(P_UI_PARENT,pParent));
   }

   /**
    * Returns the first Container from getValues, or null when no parent is set; extra parent
    * values are ignored here but still checked by isParentValid.
    */
   @Override
   public Container getParent()
   {
      // The raw Collection type is why the next line casts to Container; the typed getValues call
      // requested Container.class.
      Collection values = getValues(Container.class,P_UI_PARENT);
      return values.isEmpty()?null:(Container) values.iterator().next();
   }

   public void removeParent()
   {
      removeTriples(P_UI_PARENT);
   }

   public boolean hasParent()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_UI_PARENT));
   }

   /**
    * Each parent value must resolve to a bean whose class implements Container; empty passes.
    */
   public boolean isParentValid()
   {
      Collection<Element> values = getValues(P_UI_PARENT);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = Container.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Reports every parent value that fails lookup or the Container class test, with its RDF types.
    */
   public Collection<InvalidityReason> getParentInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_UI_PARENT);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!Container.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT,value,Container.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT,value,Container.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT,value,Container.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Sclass is a plain XSD.STRING literal, separate from the StyleClass-bean property; removal
    * runs before the add.
    */
   public void setSclass(final String pSclass)
   {
      removeTriples(P_AZC_SCLASS);
      getModel().add(newTriple(P_AZC_SCLASS,pSclass,XSD.STRING));
   }

   public void setSclass(final Collection<String> pSclass)
   {
      removeSclass();
      
      for(final String aux : pSclass)
      {
         addSclass(aux);
      }
   }

   public void addSclass(final String pSclass)
   {
      getModel().add(newTriple(P_AZC_SCLASS,pSclass,XSD.STRING));
   }

   public void removeSclass(final String pSclass)
   {
      removeTriple(P_AZC_SCLASS,pSclass,XSD.STRING);
   }

   public void removeSclass()
   {
      removeTriples(P_AZC_SCLASS);
   }

   /**
    * Returns sclass strings from literal values only, in a new HashSet with duplicates collapsed.
    */
   public Collection<String> getSclass()
   {
      Collection<Element> literals = getValues(P_AZC_SCLASS);
      Collection<String> values = new HashSet<String>(literals.size());
      
      for(Element literal : literals)
      {
         if(literal.isLiteral())
         {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
         }
      }
      
      return values;
   }

   public String getOneSclass()
   {
      Collection<String> all = getSclass();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasSclass()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_SCLASS));
   }

   /**
    * Each sclass value must be a literal typed exactly XSD.STRING with a valid lexical form; empty
    * passes.
    */
   public boolean isSclassValid()
   {
      Collection<Element> values = getValues(P_AZC_SCLASS);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * One LiteralRangeViolation per bad sclass value, kind decided by the first failing check.
    */
   public Collection<InvalidityReason> getSclassInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_SCLASS);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_AZC_SCLASS,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_AZC_SCLASS,value,XSD.STRING,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the double-click handlers with one MouseEvent bean; the click and right-click
    * properties use the same type under their own predicates.
    */
   public void setOnDoubleClick(final MouseEvent pOnDoubleClick)
   {
      removeTriples(P_CZE_ON_DOUBLE_CLICK);
      getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick));
   }

   public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick)
   {
      removeOnDoubleClick();
      
      for(final MouseEvent aux : pOnDoubleClick)
      {
         addOnDoubleClick(aux);
      }
   }

   public void addOnDoubleClick(final MouseEvent pOnDoubleClick)
   {
      getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick));
   }

   public void removeOnDoubleClick(final MouseEvent pOnDoubleClick)
   {
      removeTriple(P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick);
   }

   public void removeOnDoubleClick()
   {
      removeTriples(P_CZE_ON_DOUBLE_CLICK);
   }

   public Collection<MouseEvent> getOnDoubleClick()
   {
      return getValues(MouseEvent.class,P_CZE_ON_DOUBLE_CLICK);
   }

   /**
    * Null when no double-click handler is set; otherwise the first element from getOnDoubleClick's
    * collection.
    */
   public MouseEvent getOneOnDoubleClick()
   {
      Collection<MouseEvent> all = getOnDoubleClick();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasOnDoubleClick()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_DOUBLE_CLICK));
   }

   /**
    * Each double-click value must resolve to a MouseEvent bean; the first failure ends the loop
    * with false.
    */
   public boolean isOnDoubleClickValid()
   {
      Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = MouseEvent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Lists every double-click value that is missing, throws on lookup, or is not a MouseEvent.
    */
   public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the hover provider with one ContentHolder bean, clearing earlier values first.
    */
   public void setHoverProvider(final ContentHolder pHoverProvider)
   {
      removeTriples(P_AZC_HOVER_PROVIDER);
      getModel().add(newTriple(P_AZC_HOVER_PROVIDER,pHoverProvider));
   }

   public void setHoverProvider(final Collection<ContentHolder> pHoverProvider)
   {
      removeHoverProvider();
      
      for(final ContentHolder aux : pHoverProvider)
      {
         addHoverProvider(aux);
      }
   }

   public void addHoverProvider(final ContentHolder pHoverProvider)
   {
      getModel().add(newTriple(P_AZC_HOVER_PROVIDER,pHoverProvider));
   }

   public void removeHoverProvider(final ContentHolder pHoverProvider)
   {
      removeTriple(P_AZC_HOVER_PROVIDER,pHoverProvider);
   }

   public void removeHoverProvider()
   {
      removeTriples(P_AZC_HOVER_PROVIDER);
   }

   /**
    * Returns hover providers as ContentHolder beans through the typed getValues overload.
    */
   public Collection<ContentHolder> getHoverProvider()
   {
      return getValues(ContentHolder.class,P_AZC_HOVER_PROVIDER);
   }

   public ContentHolder getOneHoverProvider()
   {
      Collection<ContentHolder> all = getHoverProvider();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasHoverProvider()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_HOVER_PROVIDER));
   }

   /**
    * Each hover-provider value must resolve to a ContentHolder bean; empty passes.
    */
   public boolean isHoverProviderValid()
   {
      Collection<Element> values = getValues(P_AZC_HOVER_PROVIDER);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = ContentHolder.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Records a violation naming ContentHolder for every failing hover-provider value.
    */
   public Collection<InvalidityReason> getHoverProviderInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_HOVER_PROVIDER);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_HOVER_PROVIDER,value,ContentHolder.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_HOVER_PROVIDER,value,ContentHolder.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_HOVER_PROVIDER,value,ContentHolder.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces all user-defined properties with one UserDefinedProperty bean; use
    * addUserDefinedProperty to keep existing ones.
    */
   public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
   {
      removeTriples(P_UI_USER_DEFINED_PROPERTY);
      getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
   }

   /**
    * Clears with removeUserDefinedProperty and adds each element; an empty collection leaves none.
    */
   public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty)
   {
      removeUserDefinedProperty();
      
      for(final UserDefinedProperty aux : pUserDefinedProperty)
      {
         addUserDefinedProperty(aux);
      }
   }

   public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
   {
      getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
   }

   public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
   {
      removeTriple(P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
   }

   public void removeUserDefinedProperty()
   {
      removeTriples(P_UI_USER_DEFINED_PROPERTY);
   }

   public Collection<UserDefinedProperty> getUserDefinedProperty()
   {
      return getValues(UserDefinedProperty.class,P_UI_USER_DEFINED_PROPERTY);
   }

   public UserDefinedProperty getOneUserDefinedProperty()
   {
      Collection<UserDefinedProperty> all = getUserDefinedProperty();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasUserDefinedProperty()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_UI_USER_DEFINED_PROPERTY));
   }

   /**
    * Each value must resolve to a bean whose class implements UserDefinedProperty; a lookup
    * exception counts as invalid.
    */
   public boolean isUserDefinedPropertyValid()
   {
      Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Reports each failing user-defined-property value with UserDefinedProperty as the expected
    * class and its RDF types.
    */
   public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces top with one Measure bean; like left, width and height it is an object reference,
    * not a number literal.
    */
   public void setTop(final Measure pTop)
   {
      removeTriples(P_AZC_TOP);
      getModel().add(newTriple(P_AZC_TOP,pTop));
   }

   public void setTop(final Collection<Measure> pTop)
   {
      removeTop();
      
      for(final Measure aux : pTop)
      {
         addTop(aux);
      }
   }

   public void addTop(final Measure pTop)
   {
      getModel().add(newTriple(P_AZC_TOP,pTop));
   }

   public void removeTop(final Measure pTop)
   {
      removeTriple(P_AZC_TOP,pTop);
   }

   public void removeTop()
   {
      removeTriples(P_AZC_TOP);
   }

   public Collection<Measure> getTop()
   {
      return getValues(Measure.class,P_AZC_TOP);
   }

   /**
    * Null when top is unset; otherwise the first element from getTop's collection.
    */
   public Measure getOneTop()
   {
      Collection<Measure> all = getTop();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasTop()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_TOP));
   }

   /**
    * Each top value must resolve to a Measure bean; the loop ends at the first that does not.
    */
   public boolean isTopValid()
   {
      Collection<Element> values = getValues(P_AZC_TOP);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = Measure.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Lists every top value that fails lookup or the Measure class test.
    */
   public Collection<InvalidityReason> getTopInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_TOP);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!Measure.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP,value,Measure.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP,value,Measure.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP,value,Measure.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Stores the z-index as an XSD.INT literal after clearing earlier values; for example
    * setZIndex(5) leaves one literal 5 typed XSD.INT.
    */
   public void setZIndex(final Integer pZIndex)
   {
      removeTriples(P_AZC_Z_INDEX);
      getModel().add(newTriple(P_AZC_Z_INDEX,pZIndex,XSD.INT));
   }

   public void setZIndex(final Collection<Integer> pZIndex)
   {
      removeZIndex();
      
      for(final Integer aux : pZIndex)
      {
         addZIndex(aux);
      }
   }

   public void addZIndex(final Integer pZIndex)
   {
      getModel().add(newTriple(P_AZC_Z_INDEX,pZIndex,XSD.INT));
   }

   public void removeZIndex(final Integer pZIndex)
   {
      removeTriple(P_AZC_Z_INDEX,pZIndex,XSD.INT);
   }

   public void removeZIndex()
   {
      removeTriples(P_AZC_Z_INDEX);
   }

   /**
    * Converts each literal z-index with XSD.INT as target and casts it to Integer; non-literals
    * are skipped and equal numbers collapse.
    */
   public Collection<Integer> getZIndex()
   {
      Collection<Element> literals = getValues(P_AZC_Z_INDEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      
      for(Element literal : literals)
      {
         if(literal.isLiteral())
         {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
         }
      }
      
      return values;
   }

   public Integer getOneZIndex()
   {
      Collection<Integer> all = getZIndex();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasZIndex()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_Z_INDEX));
   }

   /**
    * Each z-index value must be a literal typed exactly XSD.INT with a valid lexical form; empty
    * passes.
    */
   public boolean isZIndexValid()
   {
      Collection<Element> values = getValues(P_AZC_Z_INDEX);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * One LiteralRangeViolation per bad z-index value, the kind chosen by the first failing check
    * against XSD.INT.
    */
   public Collection<InvalidityReason> getZIndexInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_Z_INDEX);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX,value,XSD.INT,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * Replaces height with one Measure bean, removal before the add.
    */
   public void setHeight(final Measure pHeight)
   {
      removeTriples(P_AZC_HEIGHT);
      getModel().add(newTriple(P_AZC_HEIGHT,pHeight));
   }

   public void setHeight(final Collection<Measure> pHeight)
   {
      removeHeight();
      
      for(final Measure aux : pHeight)
      {
         addHeight(aux);
      }
   }

   public void addHeight(final Measure pHeight)
   {
      getModel().add(newTriple(P_AZC_HEIGHT,pHeight));
   }

   public void removeHeight(final Measure pHeight)
   {
      removeTriple(P_AZC_HEIGHT,pHeight);
   }

   public void removeHeight()
   {
      removeTriples(P_AZC_HEIGHT);
   }

   public Collection<Measure> getHeight()
   {
      return getValues(Measure.class,P_AZC_HEIGHT);
   }

   /**
    * Null when height is unset; with several values, the first element of the collection from
    * getHeight.
    */
   public Measure getOneHeight()
   {
      Collection<Measure> all = getHeight();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasHeight()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_HEIGHT));
   }

   /**
    * Each height value must resolve to a bean whose class implements Measure; empty passes.
    */
   public boolean isHeightValid()
   {
      Collection<Element> values = getValues(P_AZC_HEIGHT);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = Measure.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Reports every height value that is not a resolvable Measure bean.
    */
   public Collection<InvalidityReason> getHeightInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_HEIGHT);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!Measure.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT,value,Measure.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT,value,Measure.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT,value,Measure.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the size handlers with one SizeEvent bean, removal first.
    */
   public void setOnSize(final SizeEvent pOnSize)
   {
      removeTriples(P_CZE_ON_SIZE);
      getModel().add(newTriple(P_CZE_ON_SIZE,pOnSize));
   }

   public void setOnSize(final Collection<SizeEvent> pOnSize)
   {
      removeOnSize();
      
      for(final SizeEvent aux : pOnSize)
      {
         addOnSize(aux);
      }
   }

   public void addOnSize(final SizeEvent pOnSize)
   {
      getModel().add(newTriple(P_CZE_ON_SIZE,pOnSize));
   }

   public void removeOnSize(final SizeEvent pOnSize)
   {
      removeTriple(P_CZE_ON_SIZE,pOnSize);
   }

   public void removeOnSize()
   {
      removeTriples(P_CZE_ON_SIZE);
   }

   public Collection<SizeEvent> getOnSize()
   {
      return getValues(SizeEvent.class,P_CZE_ON_SIZE);
   }

   /**
    * Null when no size handler exists; otherwise the first element from getOnSize's collection.
    */
   public SizeEvent getOneOnSize()
   {
      Collection<SizeEvent> all = getOnSize();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasOnSize()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_SIZE));
   }

   /**
    * Each size value must resolve to a SizeEvent bean; a missing bean or lookup exception makes
    * the result false.
    */
   public boolean isOnSizeValid()
   {
      Collection<Element> values = getValues(P_CZE_ON_SIZE);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = SizeEvent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Lists every size value that fails, with SizeEvent as the expected class.
    */
   public Collection<InvalidityReason> getOnSizeInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_CZE_ON_SIZE);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!SizeEvent.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE,value,SizeEvent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE,value,SizeEvent.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE,value,SizeEvent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Focus, like visible, has only a single-value setter writing one XSD.BOOLEAN literal after the
    * removal step.
    */
   public void setFocus(final Boolean pFocus)
   {
      removeTriples(P_AZC_FOCUS);
      getModel().add(newTriple(P_AZC_FOCUS,pFocus,XSD.BOOLEAN));
   }

   /**
    * Reads one focus value through getValue and converts it to Boolean; returns null when unset,
    * which is distinct from false.
    */
   public Boolean getFocus()
   {
      Element aux = getValue(P_AZC_FOCUS);
      return aux==null?null:(Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
   }

   public void removeFocus()
   {
      removeTriples(P_AZC_FOCUS);
   }

   /**
    * True whenever any focus triple exists, regardless of whether its value is a valid boolean.
    */
   public boolean hasFocus()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_FOCUS));
   }

   /**
    * Checks every focus value the model holds, not just the one getFocus reads; each must be a
    * literal typed XSD.BOOLEAN with a valid lexical form.
    */
   public boolean isFocusValid()
   {
      Collection<Element> values = getValues(P_AZC_FOCUS);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * Classifies each bad focus value against XSD.BOOLEAN, adding at most one reason per value.
    */
   public Collection<InvalidityReason> getFocusInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_FOCUS);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_AZC_FOCUS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_AZC_FOCUS,value,XSD.BOOLEAN,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the click handlers with one MouseEvent bean, clearing earlier ones first.
    */
   public void setOnClick(final MouseEvent pOnClick)
   {
      removeTriples(P_CZE_ON_CLICK);
      getModel().add(newTriple(P_CZE_ON_CLICK,pOnClick));
   }

   public void setOnClick(final Collection<MouseEvent> pOnClick)
   {
      removeOnClick();
      
      for(final MouseEvent aux : pOnClick)
      {
         addOnClick(aux);
      }
   }

   public void addOnClick(final MouseEvent pOnClick)
   {
      getModel().add(newTriple(P_CZE_ON_CLICK,pOnClick));
   }

   public void removeOnClick(final MouseEvent pOnClick)
   {
      removeTriple(P_CZE_ON_CLICK,pOnClick);
   }

   public void removeOnClick()
   {
      removeTriples(P_CZE_ON_CLICK);
   }

   public Collection<MouseEvent> getOnClick()
   {
      return getValues(MouseEvent.class,P_CZE_ON_CLICK);
   }

   /**
    * Null when no click handler is set; otherwise the first element from getOnClick's collection.
    */
   public MouseEvent getOneOnClick()
   {
      Collection<MouseEvent> all = getOnClick();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasOnClick()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_CLICK));
   }

   /**
    * Each click value must resolve to a MouseEvent bean; the loop stops at the first failure.
    */
   public boolean isOnClickValid()
   {
      Collection<Element> values = getValues(P_CZE_ON_CLICK);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = MouseEvent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Reports every click value that is missing, throws on lookup, or is not a MouseEvent.
    */
   public Collection<InvalidityReason> getOnClickInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_CZE_ON_CLICK);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK,value,MouseEvent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK,value,MouseEvent.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK,value,MouseEvent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the drop handlers with one DropEvent bean, removal before the add.
    */
   public void setOnDrop(final DropEvent pOnDrop)
   {
      removeTriples(P_CZE_ON_DROP);
      getModel().add(newTriple(P_CZE_ON_DROP,pOnDrop));
   }

   public void setOnDrop(final Collection<DropEvent> pOnDrop)
   {
      removeOnDrop();
      
      for(final DropEvent aux : pOnDrop)
      {
         addOnDrop(aux);
      }
   }

   public void addOnDrop(final DropEvent pOnDrop)
   {
      getModel().add(newTriple(P_CZE_ON_DROP,pOnDrop));
   }

   public void removeOnDrop(final DropEvent pOnDrop)
   {
      removeTriple(P_CZE_ON_DROP,pOnDrop);
   }

   public void removeOnDrop()
   {
      removeTriples(P_CZE_ON_DROP);
   }

   public Collection<DropEvent> getOnDrop()
   {
      return getValues(DropEvent.class,P_CZE_ON_DROP);
   }

   /**
    * Null when no drop handler exists; otherwise the first element from getOnDrop's collection.
    */
   public DropEvent getOneOnDrop()
   {
      Collection<DropEvent> all = getOnDrop();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasOnDrop()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_DROP));
   }

   /**
    * Each drop value must resolve to a DropEvent bean; empty passes.
    */
   public boolean isOnDropValid()
   {
      Collection<Element> values = getValues(P_CZE_ON_DROP);
      boolean result = true;
         
      for(Element value : values)
      {
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  result = DropEvent.class.isAssignableFrom(aux.getClass());
            }
            else
            {
               result = false;
            }
         }
         catch(Exception ex)
         {
            result = false;
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }

   /**
    * Lists every drop value that fails lookup or the DropEvent class test.
    */
   public Collection<InvalidityReason> getOnDropInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_CZE_ON_DROP);
         
      for(Element value : values)
      {
         Collection<Element> types = getModel().getTypes(value);
         
         try
         {
            RdfBean aux = getSpace().get(value);
            
            if(aux!=null)
            {
                  if(!DropEvent.class.isAssignableFrom(aux.getClass()))
                  {
                     reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));
                  }
            }
            else
            {
               reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));
            }
         }
         catch(Exception ex)
         {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));
         }
      }
        
      return reasons;
   }

   /**
    * Stores hspace as an XSD.INT literal after clearing earlier values.
    */
   public void setHspace(final Integer pHspace)
   {
      removeTriples(P_AZC_HSPACE);
      getModel().add(newTriple(P_AZC_HSPACE,pHspace,XSD.INT));
   }

   public void setHspace(final Collection<Integer> pHspace)
   {
      removeHspace();
      
      for(final Integer aux : pHspace)
      {
         addHspace(aux);
      }
   }

   public void addHspace(final Integer pHspace)
   {
      getModel().add(newTriple(P_AZC_HSPACE,pHspace,XSD.INT));
   }

   public void removeHspace(final Integer pHspace)
   {
      removeTriple(P_AZC_HSPACE,pHspace,XSD.INT);
   }

   public void removeHspace()
   {
      removeTriples(P_AZC_HSPACE);
   }

   /**
    * Converts literal hspace values to Integer with XSD.INT as target, skipping non-literals; the
    * result is a new HashSet.
    */
   public Collection<Integer> getHspace()
   {
      Collection<Element> literals = getValues(P_AZC_HSPACE);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      
      for(Element literal : literals)
      {
         if(literal.isLiteral())
         {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
         }
      }
      
      return values;
   }

   public Integer getOneHspace()
   {
      Collection<Integer> all = getHspace();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasHspace()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_HSPACE));
   }

   /**
    * Each hspace value must be a literal typed exactly XSD.INT with a valid lexical form.
    */
   public boolean isHspaceValid()
   {
      Collection<Element> values = getValues(P_AZC_HSPACE);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * One reason per bad hspace value, kind decided by the first failing check against XSD.INT.
    */
   public Collection<InvalidityReason> getHspaceInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_HSPACE);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_AZC_HSPACE,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_AZC_HSPACE,value,XSD.INT,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * Stores hflex as an XSD.INT literal, the horizontal counterpart of vflex, replacing earlier
    * values.
    */
   public void setHflex(final Integer pHflex)
   {
      removeTriples(P_AZC_HFLEX);
      getModel().add(newTriple(P_AZC_HFLEX,pHflex,XSD.INT));
   }

   public void setHflex(final Collection<Integer> pHflex)
   {
      removeHflex();
      
      for(final Integer aux : pHflex)
      {
         addHflex(aux);
      }
   }

   public void addHflex(final Integer pHflex)
   {
      getModel().add(newTriple(P_AZC_HFLEX,pHflex,XSD.INT));
   }

   public void removeHflex(final Integer pHflex)
   {
      removeTriple(P_AZC_HFLEX,pHflex,XSD.INT);
   }

   public void removeHflex()
   {
      removeTriples(P_AZC_HFLEX);
   }

   /**
    * Converts each literal hflex value to Integer via the mappings; equal numbers collapse in the
    * HashSet.
    */
   public Collection<Integer> getHflex()
   {
      Collection<Element> literals = getValues(P_AZC_HFLEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      
      for(Element literal : literals)
      {
         if(literal.isLiteral())
         {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
         }
      }
      
      return values;
   }

   public Integer getOneHflex()
   {
      Collection<Integer> all = getHflex();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasHflex()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_HFLEX));
   }

   /**
    * Each hflex value must be a literal typed exactly XSD.INT with a valid lexical form; empty
    * passes.
    */
   public boolean isHflexValid()
   {
      Collection<Element> values = getValues(P_AZC_HFLEX);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * Collects one LiteralRangeViolation per bad hflex value against XSD.INT.
    */
   public Collection<InvalidityReason> getHflexInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_AZC_HFLEX);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_AZC_HFLEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_AZC_HFLEX,value,XSD.INT,type));
            }
         }
      }
        
      return reasons;
   }

   /**
    * Replaces the description with one XSD.STRING literal after clearing earlier values.
    */
   public void setDescription(final String pDescription)
   {
      removeTriples(P_COMMONS_DESCRIPTION);
      getModel().add(newTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
   }

   public void setDescription(final Collection<String> pDescription)
   {
      removeDescription();
      
      for(final String aux : pDescription)
      {
         addDescription(aux);
      }
   }

   public void addDescription(final String pDescription)
   {
      getModel().add(newTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
   }

   public void removeDescription(final String pDescription)
   {
      removeTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
   }

   public void removeDescription()
   {
      removeTriples(P_COMMONS_DESCRIPTION);
   }

   /**
    * Returns description strings from literal values only, in a new HashSet.
    */
   public Collection<String> getDescription()
   {
      Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
      Collection<String> values = new HashSet<String>(literals.size());
      
      for(Element literal : literals)
      {
         if(literal.isLiteral())
         {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
         }
      }
      
      return values;
   }

   /**
    * Null when no literal description exists; with several, no particular one is guaranteed.
    */
   public String getOneDescription()
   {
      Collection<String> all = getDescription();
      
      if(all.isEmpty())
      {
         return null;
      }
      
      return all.iterator().next();
   }

   public boolean hasDescription()
   {
      return getModel().contains(MutablePattern.newSP(getIdentity(),P_COMMONS_DESCRIPTION));
   }

   /**
    * Each description value must be a literal typed XSD.STRING with a valid lexical form; the loop
    * ends at the first that is not.
    */
   public boolean isDescriptionValid()
   {
      Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
      boolean result = true;
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            result = false;
         }
         else 
         {
            
            if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
               result = false;
            }
         }
         
         if(!result)
         {
            break;
         }
      }
        
      return result;
   }
   
   /**
    * One LiteralRangeViolation per bad description value, the last of the reason collectors that
    * getValidity calls.
    */
   public Collection<InvalidityReason> getDescriptionInvalidityReasons()
   {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
         
      for(Element value : values)
      {
         if(!value.isLiteral())
         {
            reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
         }
         else
         {
            LiteralRangeViolationType type = null;
            
            if(!value.asLiteral().hasDatatype())
            {
               type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if(type!=null)
            {
               reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
            }
         }
      }
        
      return reasons;
   }

   
   /**
    * Returns an empty set, so this bean declares no restricted properties of its own.
    */
   @Override
   protected Collection<URIRef> getRestrictedProperties()
   {
      return Collections.emptySet();
   }
   
   /**
    * Joins all 38 per-property checks with &&, so evaluation stops at the first invalid property;
    * for example an invalid style means none of the object-property lookups run. The result is
    * false exactly when getValidity would report at least one reason, as both cover the same
    * properties.
    */
   public boolean isValid()
   {
      return 
      isStyleValid()
&& isOnRightClickValid()
&& isContextValid()
&& isOnOKValid()
&& isPopupValid()
&& isLeftValid()
&& isOnMoveValid()
&& isAlignValid()
&& isDraggableValid()
&& isVflexValid()
&& isOnCancelValid()
&& isNameValid()
&& isStyleClassValid()
&& isTooltipValid()
&& isWidthValid()
&& isVisibleValid()
&& isBorderValid()
&& isChildrenValid()
&& isImageProviderValid()
&& isOnCtrlKeyValid()
&& isVspaceValid()
&& isTooltipTextValid()
&& isMoldValid()
&& isParentValid()
&& isSclassValid()
&& isOnDoubleClickValid()
&& isHoverProviderValid()
&& isUserDefinedPropertyValid()
&& isTopValid()
&& isZIndexValid()
&& isHeightValid()
&& isOnSizeValid()
&& isFocusValid()
&& isOnClickValid()
&& isOnDropValid()
&& isHspaceValid()
&& isHflexValid()
&& isDescriptionValid();
   }
   
   
   /**
    * Unlike isValid, calls every reason collector in the same property order and adds each reason
    * to one new Validity, so a bean with a bad style and a bad width reports both.
    */
   public Validity getValidity()
   {
      Validity validity = new Validity();
      
      // Each block adds reasons one at a time through addInvalidityReason; a property whose
      // collector returns an empty set adds nothing.
      for(InvalidityReason reason : getStyleInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getOnRightClickInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getContextInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getOnOKInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getPopupInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getLeftInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getOnMoveInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getAlignInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getDraggableInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getVflexInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getOnCancelInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getNameInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getStyleClassInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getTooltipInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getWidthInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getVisibleInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getBorderInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getChildrenInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getImageProviderInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getVspaceInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getTooltipTextInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getMoldInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getParentInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getSclassInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getOnDoubleClickInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getHoverProviderInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getTopInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getZIndexInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getHeightInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getOnSizeInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getFocusInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getOnClickInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getOnDropInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getHspaceInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getHflexInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      for(InvalidityReason reason : getDescriptionInvalidityReasons())
      {
         validity.addInvalidityReason(reason);
      }
      
      // Returns a Validity holding every reason gathered above; it holds none when all properties
      // passed.
      return validity;
   }
}
