/*
 * Maps a menu item component onto RDF statements: each property is stored as triples whose subject
 * is this bean's identity, read back through getValues or getValue, and checked against a required
 * bean class or XSD datatype. Nearly every property has the same accessor set: set replaces, add
 * appends, remove drops one value or all, get collects, getOne picks one element and has tests
 * presence. Each property also has an isXValid check that stops at its first bad value and a
 * getXInvalidityReasons method that reports every bad value. isValid joins all per-property checks
 * with a short-circuit AND, while getValidity gathers every reason from every property into one
 * Validity.
 */
package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CheckEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.UncheckEvent;
import com.fenterix.ui.zul.beans.events.UploadEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Extends AbstractRdfBean, which supplies the triple helpers used throughout (getModel, newTriple,
 * removeTriple, removeTriples, getValues, getValue, getSpace, getDtMappings). MenuItem is the
 * interface whose accessors this class fulfils.
 */
public class MenuItemImpl extends AbstractRdfBean implements MenuItem 
{
    /**
     * Class URIs that this bean answers to, shared by every instance. The unmodifiable wrapper
     * makes callers of getAssociatedTypes get UnsupportedOperationException if they try to change
     * it. The HashSet underneath drops any repeated entry and keeps no order.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES =
      	Collections.unmodifiableSet(
          new HashSet<URIRef>(
            Arrays.asList(
              new URIRef[]
                {
                  R2bHelper.C_CZC_MENU_ITEM,
  R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
  R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
  R2bHelper.C_CZE_OK_CANCEL_LISTENER,
  R2bHelper.C_UI_COMPONENT,
  R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
  R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
  R2bHelper.C_AZC_LABEL_COMPONENT,
  R2bHelper.C_CZE_MOUSE_LISTENER,
  R2bHelper.C_AZC_HOVER_COMPONENT,
  R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,
  R2bHelper.C_CZE_SIZE_DETECTOR,
  R2bHelper.C_CZE_CHECK_LISTENER,
  R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT,
  R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,
  R2bHelper.C_AZC_ABSTRACT_COMPONENT,
  R2bHelper.C_AZC_CHECKMARK_COMPONENT,
  R2bHelper.C_CZE_MOVE_LISTENER,
  R2bHelper.C_CZE_UPLOAD_LISTENER,
  R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
  R2bHelper.C_CZE_CLICK_LISTENER,
  R2bHelper.C_COMMONS_HAS_NAME,
  R2bHelper.C_UI_CHILD,
  R2bHelper.C_AZC_ZUL_COMPONENT,
  R2bHelper.C_AZC_CHECKED_STATE_COMPONENT,
  R2bHelper.C_CZE_DROP_LISTENER,
  R2bHelper.C_AZC_HYPER_LINK_COMPONENT,
  R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
  R2bHelper.C_COMMONS_HAS_DESCRIPTION,
  R2bHelper.C_AZC_HTML_BASED_COMPONENT
                }
            )
          )
        );
    
    /**
     * The single representative type; it is also the first entry of ASSOCIATED_TYPES, so it always
     * belongs to that set.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = 
        R2bHelper.C_CZC_MENU_ITEM;

    /**
     * Binds the bean to an existing identity element inside the given bean space; both arguments
     * go straight to the superclass.
     */
    public MenuItemImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
    {
      super( pBeanSpace, pIdentity );
    }

    /**
     * Passes only the bean space to the superclass constructor; no identity element is supplied
     * from here.
     */
    public MenuItemImpl( RdfBeanSpace pBeanSpace )
    {
      super( pBeanSpace );
    }

    /**
     * Returns the shared static set itself, not a copy; it is unmodifiable, so every caller sees
     * the same contents.
     */
    public Set<URIRef> getAssociatedTypes()
    {
    	return ASSOCIATED_TYPES;
    }

    /**
     * Always the menu item class URI, whatever triples the model holds for this identity.
     */
    public URIRef getOneAssociatedType()
    {
    	return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Leaves the uncheck-event property holding just this one reference, as far as these two calls
     * go. First every earlier P_CZE_ON_UNCKECK value is removed, then one triple pointing at
     * pOnUnckeck is added.
     */
    public void setOnUnckeck( UncheckEvent pOnUnckeck )
    {
      // Removal has to run before the add. If the two were swapped, the value just written would
      // be deleted and the property left empty.
      removeTriples( R2bHelper.P_CZE_ON_UNCKECK );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_UNCKECK,
          pOnUnckeck
        )
      );
    }

    /**
     * Replaces the whole value set with the collection's contents. An empty collection leaves no
     * values at all. A null collection makes the for-each throw NullPointerException after the old
     * values have already been cleared.
     */
    public void setOnUnckeck( Collection<UncheckEvent> pOnUnckeck )
    {
        // Clearing first lets the loop only append, so afterwards the property reflects just the
        // elements of pOnUnckeck.
        removeOnUnckeck();
        for( UncheckEvent aux : pOnUnckeck )
        {
        	addOnUnckeck( aux );
        }
    }

    /**
     * Appends without clearing, so repeated calls build up several uncheck events under the same
     * predicate.
     */
    public void addOnUnckeck( UncheckEvent pOnUnckeck )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_UNCKECK,
          pOnUnckeck
        )
      );
    }

    /**
     * Drops only the triple that links this item to the given event; other uncheck events stay in
     * place.
     */
    public void removeOnUnckeck( UncheckEvent pOnUnckeck )
    {
      removeTriple( R2bHelper.P_CZE_ON_UNCKECK, pOnUnckeck );
    }

    /**
     * Clears every value of the predicate, whichever event each one points to.
     */
    public void removeOnUnckeck(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_UNCKECK );
    }

    /**
     * The class token lets the superclass turn each stored value into an UncheckEvent bean, so
     * callers receive beans rather than raw elements.
     */
    public Collection<UncheckEvent> getOnUnckeck(  )
    {
      return getValues( UncheckEvent.class, R2bHelper.P_CZE_ON_UNCKECK );
    }

    /**
     * Returns whatever the collection's iterator yields first. With several events stored, which
     * one that is depends on the collection's order. null signals that there is no value.
     */
    public UncheckEvent getOneOnUnckeck(  )
    {
  			Collection<UncheckEvent> all =
  			getOnUnckeck();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * True as soon as any triple with this identity as subject and P_CZE_ON_UNCKECK as predicate
     * exists, whatever its object. The object is not resolved, so a value that fails validation
     * still counts.
     */
    public boolean hasOnUnckeck(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_UNCKECK
          )
        );
    }

   /**
    * Starts at true, so an item with no uncheck events is valid. Each value is checked in turn and
    * the loop stops at the first failure. Example: values e1 (good), e2 (unresolvable), e3 give
    * false once e2 is reached, and e3 is never examined.
    */
   public boolean isOnUnckeckValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UNCKECK);
     for( Element value : values )
     {
       try
       {
         // Each raw element is resolved through the bean space. A null result means no bean could
         // be produced for it, which counts as invalid.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // isAssignableFrom accepts any runtime class that implements or extends UncheckEvent,
           // so subclasses pass as well.
           result = UncheckEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Any exception from resolving the value or testing its class is absorbed and counted as
         // invalidity; isOnUnckeckValid itself never throws from here.
         result = false;
       }
       // result is reassigned for every value. Without this break a later valid value would set it
       // back to true and hide the earlier failure.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Unlike the boolean check, this visits every value and records one
    * ObjectPropertyRangeViolation per failing value. An empty result means every value passed,
    * which includes the case of no values at all.
    */
   public Collection<InvalidityReason> getOnUnckeckInvalidityReasons()
   {
     // The capacity of 3 is only a starting size; the set grows as reasons are added.
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_UNCKECK );
     for( Element value : values )
     {
       // The value's types are read before the try block so the violation can list them. An
       // exception thrown by getTypes itself is therefore not absorbed here.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // A bean that resolves but has the wrong class gets a violation naming UncheckEvent as
           // the expected range, together with the types found in the model.
           if( !UncheckEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_UNCKECK,
                 value,
                 com.fenterix.ui.zul.beans.events.UncheckEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // A value that resolves to null is reported with the same violation fields as a
           // wrong-class bean, so the reason type alone does not tell the two cases apart.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_UNCKECK,
               value,
               com.fenterix.ui.zul.beans.events.UncheckEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // A failure during resolution is also turned into a violation, so one bad value does not
         // stop the report for the rest.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_UNCKECK,
             value,
             com.fenterix.ui.zul.beans.events.UncheckEvent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Writes the style as one string literal typed XSD.STRING, after all previous style values
     * have been removed.
     */
    public void setStyle( String pStyle )
    {
      removeTriples( R2bHelper.P_AZC_STYLE );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_STYLE,
          pStyle, XSD.STRING
        )
      );
    }

    /**
     * Collection form: after clearing, each string becomes its own typed literal through addStyle,
     * so three strings give three style values.
     */
    public void setStyle( Collection<String> pStyle )
    {
        removeStyle();
        for( String aux : pStyle )
        {
        	addStyle( aux );
        }
    }

    /**
     * Appends one more XSD.STRING literal without touching the existing ones.
     */
    public void addStyle( String pStyle )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_STYLE,
          pStyle, XSD.STRING
        )
      );
    }

    /**
     * The datatype is passed along with the text so the triple to remove is described the same way
     * addStyle wrote it.
     */
    public void removeStyle( String pStyle )
    {
      removeTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING );
    }

    /**
     * Removes every style value, including any non-literal or wrongly typed one that other code
     * may have stored.
     */
    public void removeStyle(  )
    {
      removeTriples(  R2bHelper.P_AZC_STYLE );
    }

    /**
     * Builds Java strings from the stored literals. Non-literal values are skipped without notice,
     * and each literal's lexical value goes through the XSD.STRING mapping.
     */
    public Collection<String> getStyle(  )
    {
      Collection<Element> literals = getValues( R2bHelper.P_AZC_STYLE );
      // Sized to the number of raw values, an upper bound on the result, since non-literals are
      // dropped and equal strings merge. Example: two literals that both map to "x" yield a set of
      // size 1.
      Collection<String> values = new HashSet<String>( literals.size() );
      for( Element literal : literals )
      {
        if( literal.isLiteral() )
        {
        values.add(
          (String)getDtMappings()
            .toJava(
              literal.asLiteral().getValue(),
              XSD.STRING
            )
        );
        }
      }
      return values;
    }

    /**
     * The values come from a HashSet, whose iteration order is unspecified. With several styles
     * stored, the returned one need not be the first one added.
     */
    public String getOneStyle(  )
    {
  			Collection<String> all =
  			getStyle();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Counts non-literal values too, so hasStyle can be true while getStyle returns an empty set.
     */
    public boolean hasStyle(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_STYLE
          )
        );
    }

   /**
    * A value passes only if four tests hold in order: it is a literal, it has a datatype, that
    * datatype equals XSD.STRING, and the datatype mappings accept its lexical form. No values
    * means valid.
    */
   public boolean isStyleValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
     for( Element value : values )
     {
       // Non-literals are rejected here, before asLiteral could be called on them.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.STRING.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // Stops at the first bad style; without the break a later good value would not reset
       // result, but the remaining tests would still run for nothing.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Classifies each bad value by the first test it fails: not a literal, no datatype, wrong
    * datatype, then bad lexical form. Example: a literal typed XSD.INT gets WRONG_TYPE, and its
    * lexical form is never checked.
    */
   public Collection<InvalidityReason> getStyleInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_STYLE );
     for( Element value : values )
     {
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_STYLE,
             value,
             XSD.STRING,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // Stays null when the literal passes all three checks, in which case nothing is reported
         // for this value.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.STRING.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Only a literal that failed one of the checks adds a reason; LiteralRangeViolation
         // carries the predicate, the value, the expected XSD.STRING type and the failure kind.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_STYLE,
               value,
               XSD.STRING,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Same remove-then-add sequence for the right-click handler. MouseEvent is also the range of
     * onClick and onDoubleClick, so the same event bean may be linked under several predicates.
     */
    public void setOnRightClick( MouseEvent pOnRightClick )
    {
      removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_RIGHT_CLICK,
          pOnRightClick
        )
      );
    }

    /**
     * Clears the right-click values and then adds each MouseEvent from the collection; the
     * previous handlers are gone before the first add.
     */
    public void setOnRightClick( Collection<MouseEvent> pOnRightClick )
    {
        removeOnRightClick();
        for( MouseEvent aux : pOnRightClick )
        {
        	addOnRightClick( aux );
        }
    }

    /**
     * Adds another right-click handler next to any existing ones.
     */
    public void addOnRightClick( MouseEvent pOnRightClick )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_RIGHT_CLICK,
          pOnRightClick
        )
      );
    }

    /**
     * Unlinks one MouseEvent from the right-click predicate only; the same bean linked under
     * P_CZE_ON_CLICK is not affected.
     */
    public void removeOnRightClick( MouseEvent pOnRightClick )
    {
      removeTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick );
    }

    public void removeOnRightClick(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_RIGHT_CLICK );
    }

    /**
     * Resolves the stored values into MouseEvent beans through the class-typed getValues.
     */
    public Collection<MouseEvent> getOnRightClick(  )
    {
      return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK );
    }

    /**
     * Returns null for no handler, otherwise the element the collection's iterator yields first.
     */
    public MouseEvent getOneOnRightClick(  )
    {
  			Collection<MouseEvent> all =
  			getOnRightClick();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Checks only that a triple with this predicate exists; it does not resolve the object or
     * confirm it is a MouseEvent.
     */
    public boolean hasOnRightClick(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_RIGHT_CLICK
          )
        );
    }

   /**
    * True for an empty property. Otherwise each value must resolve to a bean whose class is
    * MouseEvent or a subtype, and the loop ends at the first one that does not.
    */
   public boolean isOnRightClickValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
     for( Element value : values )
     {
       try
       {
         // Resolution goes through the shared bean space, so the answer depends on what that space
         // can build for the element.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           result = MouseEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // An exception from the bean space is read as "not a MouseEvent" rather than passed to
         // the caller.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Reports one range violation per right-click value that is unresolvable, of the wrong class,
    * or throws while being resolved; valid values add nothing.
    */
   public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_RIGHT_CLICK );
     for( Element value : values )
     {
       // Types are looked up per value, even for values that later turn out valid, because the
       // lookup happens before the checks.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Negated test: only beans that are not MouseEvent instances reach the add below.
           if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_RIGHT_CLICK,
                 value,
                 com.fenterix.ui.zul.beans.events.MouseEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // A null resolution is recorded as a range violation with MouseEvent as the expected
           // class.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_RIGHT_CLICK,
               value,
               com.fenterix.ui.zul.beans.events.MouseEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions from resolution become a violation for this value, and the loop continues
         // with the next one.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_RIGHT_CLICK,
             value,
             com.fenterix.ui.zul.beans.events.MouseEvent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Replaces every upload handler with this single UploadEvent reference.
     */
    public void setOnUpload( UploadEvent pOnUpload )
    {
      removeTriples( R2bHelper.P_CZE_ON_UPLOAD );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_UPLOAD,
          pOnUpload
        )
      );
    }

    /**
     * Bulk replacement of upload handlers: existing links are removed first, then each element is
     * added in iteration order.
     */
    public void setOnUpload( Collection<UploadEvent> pOnUpload )
    {
        removeOnUpload();
        for( UploadEvent aux : pOnUpload )
        {
        	addOnUpload( aux );
        }
    }

    /**
     * Adds one upload handler while keeping the ones already linked.
     */
    public void addOnUpload( UploadEvent pOnUpload )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_UPLOAD,
          pOnUpload
        )
      );
    }

    /**
     * Unlinks a single UploadEvent; any other upload handlers remain.
     */
    public void removeOnUpload( UploadEvent pOnUpload )
    {
      removeTriple( R2bHelper.P_CZE_ON_UPLOAD, pOnUpload );
    }

    /**
     * Removes all upload-handler triples for this item.
     */
    public void removeOnUpload(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_UPLOAD );
    }

    /**
     * Returns the upload handlers as UploadEvent beans built from the stored values.
     */
    public Collection<UploadEvent> getOnUpload(  )
    {
      return getValues( UploadEvent.class, R2bHelper.P_CZE_ON_UPLOAD );
    }

    /**
     * null when no upload handler exists; otherwise the collection's first element by iteration
     * order.
     */
    public UploadEvent getOneOnUpload(  )
    {
  			Collection<UploadEvent> all =
  			getOnUpload();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test on the upload predicate alone, independent of whether the linked value can be
     * resolved.
     */
    public boolean hasOnUpload(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_UPLOAD
          )
        );
    }

   /**
    * Valid when every upload value resolves to an UploadEvent. An item with no upload values
    * counts as valid, because result starts at true.
    */
   public boolean isOnUploadValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UPLOAD);
     for( Element value : values )
     {
       try
       {
         // A value that the bean space cannot turn into a bean yields null here and fails the
         // check in the else branch.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // A runtime class that implements UploadEvent, directly or through a subtype, satisfies
           // the range.
           result = UploadEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions are swallowed and counted as a failed value, so the method always returns a
         // boolean.
         result = false;
       }
       // After the first failure there is no point in checking further values, since one bad value
       // already makes the property invalid.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Full report for the upload property: every failing value contributes one violation, so two
    * bad values give two reasons unless the set treats them as equal.
    */
   public Collection<InvalidityReason> getOnUploadInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_UPLOAD );
     for( Element value : values )
     {
       // The model's types for this value are captured up front and embedded in any violation,
       // which helps show what the value actually is.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // A bean of the wrong class is reported with UploadEvent as the expected range.
           if( !UploadEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_UPLOAD,
                 value,
                 com.fenterix.ui.zul.beans.events.UploadEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable values are reported the same way as wrong-class beans.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_UPLOAD,
               value,
               com.fenterix.ui.zul.beans.events.UploadEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Resolution errors produce a violation too, so the report covers every value even when
         // some of them throw.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_UPLOAD,
             value,
             com.fenterix.ui.zul.beans.events.UploadEvent.class,
             types
           )
         );
       }
     }
     // An empty set means the upload property has no range problems.
     return reasons;
   }

    /**
     * The context property points at a PopupComponent. The setter keeps only this one link after
     * removing the old ones.
     */
    public void setContext( PopupComponent pContext )
    {
      removeTriples( R2bHelper.P_AZC_CONTEXT );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_CONTEXT,
          pContext
        )
      );
    }

    /**
     * Replaces all context popups with the given collection; an empty collection just clears them.
     */
    public void setContext( Collection<PopupComponent> pContext )
    {
        removeContext();
        for( PopupComponent aux : pContext )
        {
        	addContext( aux );
        }
    }

    /**
     * Adds one more context popup link.
     */
    public void addContext( PopupComponent pContext )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_CONTEXT,
          pContext
        )
      );
    }

    /**
     * Removes the link to one particular popup; the popup bean itself stays in the bean space as
     * far as this call shows.
     */
    public void removeContext( PopupComponent pContext )
    {
      removeTriple( R2bHelper.P_AZC_CONTEXT, pContext );
    }

    public void removeContext(  )
    {
      removeTriples(  R2bHelper.P_AZC_CONTEXT );
    }

    /**
     * Class-typed read: values are returned as PopupComponent beans.
     */
    public Collection<PopupComponent> getContext(  )
    {
      return getValues( PopupComponent.class, R2bHelper.P_AZC_CONTEXT );
    }

    /**
     * First context popup by iteration order, or null when none is linked.
     */
    public PopupComponent getOneContext(  )
    {
  			Collection<PopupComponent> all =
  			getContext();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * True once any context triple exists, even if it points at something that is not a
     * PopupComponent.
     */
    public boolean hasContext(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_CONTEXT
          )
        );
    }

   /**
    * Each context value must resolve to a PopupComponent. The loop stops early on the first
    * mismatch and returns true when nothing is stored.
    */
   public boolean isContextValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
     for( Element value : values )
     {
       try
       {
         // PopupComponent is an interface type, so resolution yields some concrete bean class and
         // the test below checks that it implements it.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // isAssignableFrom returns true for any class implementing PopupComponent, whatever
           // else it implements.
           result = PopupComponent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Resolution failures make the property invalid instead of raising an exception.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Collects a violation for every context value that is not a usable PopupComponent; the same
    * range is also checked for popup and tooltip.
    */
   public Collection<InvalidityReason> getContextInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_CONTEXT );
     for( Element value : values )
     {
       // Types are fetched outside the try, so any exception from getTypes propagates to the
       // caller of this method.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Only a resolved bean lacking the PopupComponent type reaches this violation.
           if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_CONTEXT,
                 value,
                 com.fenterix.ui.zul.beans.components.api.PopupComponent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // A value with no bean behind it is still reported, with PopupComponent as the expected
           // class.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_CONTEXT,
               value,
               com.fenterix.ui.zul.beans.components.api.PopupComponent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions while resolving become violations, which keeps the loop running over the
         // remaining context values.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_CONTEXT,
             value,
             com.fenterix.ui.zul.beans.components.api.PopupComponent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Replaces the OK-key handler with a single KeyEvent; OK and cancel share KeyEvent as their
     * range but use separate predicates.
     */
    public void setOnOK( KeyEvent pOnOK )
    {
      removeTriples( R2bHelper.P_CZE_ON_OK );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_OK,
          pOnOK
        )
      );
    }

    /**
     * Sets the OK handlers from a collection after removing all existing ones.
     */
    public void setOnOK( Collection<KeyEvent> pOnOK )
    {
        removeOnOK();
        for( KeyEvent aux : pOnOK )
        {
        	addOnOK( aux );
        }
    }

    /**
     * Adds one more KeyEvent under P_CZE_ON_OK.
     */
    public void addOnOK( KeyEvent pOnOK )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_OK,
          pOnOK
        )
      );
    }

    /**
     * Unlinks one OK handler; a KeyEvent that is also linked as a cancel handler keeps that link.
     */
    public void removeOnOK( KeyEvent pOnOK )
    {
      removeTriple( R2bHelper.P_CZE_ON_OK, pOnOK );
    }

    public void removeOnOK(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_OK );
    }

    /**
     * Returns OK handlers as KeyEvent beans.
     */
    public Collection<KeyEvent> getOnOK(  )
    {
      return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK );
    }

    /**
     * Returns null when no OK handler is linked; otherwise the first element the iterator yields.
     */
    public KeyEvent getOneOnOK(  )
    {
  			Collection<KeyEvent> all =
  			getOnOK();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Checks only for a triple on P_CZE_ON_OK.
     */
    public boolean hasOnOK(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_OK
          )
        );
    }

   /**
    * Every OK value must resolve to a KeyEvent bean. No values means valid, and the first failure
    * ends the loop.
    */
   public boolean isOnOKValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
     for( Element value : values )
     {
       try
       {
         // Resolution goes through the same bean space as the other object properties.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subclasses of KeyEvent pass this test as well.
           result = KeyEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Any exception counts as a failure for this value.
         result = false;
       }
       // The break stops later values from overwriting the false result.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Lists a violation for each OK value that does not resolve to a KeyEvent.
    */
   public Collection<InvalidityReason> getOnOKInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_OK );
     for( Element value : values )
     {
       // Types for the report are read before the try, so they are available to every violation
       // branch below.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // A wrong-class bean is reported with KeyEvent as the expected range.
           if( !KeyEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_OK,
                 value,
                 com.fenterix.ui.zul.beans.events.KeyEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Null resolution is reported like a wrong-class value.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_OK,
               value,
               com.fenterix.ui.zul.beans.events.KeyEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions during resolution become a violation for this value.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_OK,
             value,
             com.fenterix.ui.zul.beans.events.KeyEvent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Single-valued boolean: there is no collection setter or adder, so through this class the
     * disabled flag is written only by replacing it with one XSD.BOOLEAN literal.
     */
    public void setDisabled( Boolean pDisabled )
    {
      // Clearing first means a second call switches the flag instead of leaving both true and
      // false stored.
      removeTriples( R2bHelper.P_AZC_DISABLED );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_DISABLED,
          pDisabled,
          XSD.BOOLEAN
        )
      );
    }

  /**
   * Reads a single value rather than a collection and converts its lexical form with the
   * XSD.BOOLEAN mapping. Returns null, not false, when nothing is stored, so callers must tell
   * "unset" apart from false.
   */
  public Boolean getDisabled(  )
  {
  	// getValue yields at most one element; if several triples exist, which one is returned is
  	// decided by the superclass.
  	Element aux = getValue( R2bHelper.P_AZC_DISABLED );
  	// The result of toJava is cast to Boolean, so a mapping that returned another type would throw
  	// ClassCastException here.
  	return aux == null ? null :
  		(Boolean)getDtMappings()
            .toJava(
              aux.asLiteral().getValue(),
              XSD.BOOLEAN
            );
  }

  /**
   * Removes the disabled flag so that hasDisabled becomes false and getDisabled returns null.
   */
  public void removeDisabled(  )
  {
    removeTriples(  R2bHelper.P_AZC_DISABLED );
  }

  /**
   * Presence test that says whether the flag has been set at all; getDisabled alone cannot tell
   * unset from an unreadable value.
   */
  public boolean hasDisabled(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_DISABLED
          )
       );
  }

   /**
    * The flag is valid when every stored value is a literal typed XSD.BOOLEAN that the datatype
    * mappings accept. An unset flag is valid.
    */
   public boolean isDisabledValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
     for( Element value : values )
     {
       // A non-literal value fails at once, before its datatype could be inspected.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.BOOLEAN.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // Stops at the first bad value.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Classifies each bad disabled value by its first failing test: NOT_A_LITERAL, NO_TYPE,
    * WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION.
    */
   public Collection<InvalidityReason> getDisabledInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_DISABLED );
     for( Element value : values )
     {
       // Non-literals get NOT_A_LITERAL, and the datatype checks are skipped for them.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_DISABLED,
             value,
             XSD.BOOLEAN,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // null here means no failure has been found yet for this literal.
         LiteralRangeViolationType type = null;
         // An untyped literal is NO_TYPE even if its text would read as a boolean.
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.BOOLEAN.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // Example: a literal typed XSD.STRING whose text reads as a boolean still gets
           // WRONG_TYPE, because the datatype is compared before the lexical form.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Reached only when the datatype is XSD.BOOLEAN but the mappings reject the text.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Only a failed check produces a reason; a well-formed boolean adds nothing.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_DISABLED,
               value,
               XSD.BOOLEAN,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * The popup property, like context and tooltip, links to a PopupComponent; this setter leaves
     * exactly one popup link, as far as these calls go.
     */
    public void setPopup( PopupComponent pPopup )
    {
      removeTriples( R2bHelper.P_AZC_POPUP );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_POPUP,
          pPopup
        )
      );
    }

    /**
     * Clears all popups and then adds each element of the collection.
     */
    public void setPopup( Collection<PopupComponent> pPopup )
    {
        removePopup();
        for( PopupComponent aux : pPopup )
        {
        	addPopup( aux );
        }
    }

    /**
     * Adds a popup link alongside existing ones.
     */
    public void addPopup( PopupComponent pPopup )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_POPUP,
          pPopup
        )
      );
    }

    /**
     * Removes only the link to the given popup.
     */
    public void removePopup( PopupComponent pPopup )
    {
      removeTriple( R2bHelper.P_AZC_POPUP, pPopup );
    }

    /**
     * Removes every popup link.
     */
    public void removePopup(  )
    {
      removeTriples(  R2bHelper.P_AZC_POPUP );
    }

    /**
     * Returns linked popups as PopupComponent beans.
     */
    public Collection<PopupComponent> getPopup(  )
    {
      return getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP );
    }

    /**
     * With several popups linked, which one is returned follows the collection's iteration order;
     * null means none.
     */
    public PopupComponent getOnePopup(  )
    {
  			Collection<PopupComponent> all =
  			getPopup();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test on the popup predicate.
     */
    public boolean hasPopup(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_POPUP
          )
       );
  }

   /**
    * Popup values must each resolve to a PopupComponent. The first failure ends the check, and an
    * empty property passes.
    */
   public boolean isPopupValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
     for( Element value : values )
     {
       try
       {
         // A null bean means the element could not be resolved and is treated as invalid below.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           result = PopupComponent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions from the bean space count as an invalid popup.
         result = false;
       }
       // Keeps the first failure as the final answer.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Builds one violation per popup value that fails resolution or the PopupComponent class test.
    */
   public Collection<InvalidityReason> getPopupInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_POPUP );
     for( Element value : values )
     {
       // Types are collected before resolution so each violation can show them.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Only beans that do not implement PopupComponent are reported here.
           if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_POPUP,
                 value,
                 com.fenterix.ui.zul.beans.components.api.PopupComponent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable popup values are reported with the same expected class.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_POPUP,
               value,
               com.fenterix.ui.zul.beans.components.api.PopupComponent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions are turned into violations instead of ending the report.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_POPUP,
             value,
             com.fenterix.ui.zul.beans.components.api.PopupComponent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Stores the text used to represent a null value, as one XSD.STRING literal replacing any
     * earlier ones.
     */
    public void setNullValueRepresentation( String pNullValueRepresentation )
    {
      removeTriples( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
          pNullValueRepresentation, XSD.STRING
        )
      );
    }

    /**
     * Replaces all null-value texts with the collection's strings.
     */
    public void setNullValueRepresentation( Collection<String> pNullValueRepresentation )
    {
        removeNullValueRepresentation();
        for( String aux : pNullValueRepresentation )
        {
        	addNullValueRepresentation( aux );
        }
    }

    /**
     * Adds another null-value text; this property may hold several strings.
     */
    public void addNullValueRepresentation( String pNullValueRepresentation )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
          pNullValueRepresentation, XSD.STRING
        )
      );
    }

    /**
     * Removes one text, passing XSD.STRING so it is described the same way it was added.
     */
    public void removeNullValueRepresentation( String pNullValueRepresentation )
    {
      removeTriple( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING );
    }

    /**
     * Removes all null-value texts.
     */
    public void removeNullValueRepresentation(  )
    {
      removeTriples(  R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
    }

    /**
     * Non-literals are skipped and literals converted through the XSD.STRING mapping into a
     * HashSet, so repeated texts appear once.
     */
    public Collection<String> getNullValueRepresentation(  )
    {
      Collection<Element> literals = getValues( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
      // The size hint is the raw value count; the result may be smaller after skipping
      // non-literals and merging duplicates.
      Collection<String> values = new HashSet<String>( literals.size() );
      for( Element literal : literals )
      {
        if( literal.isLiteral() )
        {
        values.add(
          (String)getDtMappings()
            .toJava(
              literal.asLiteral().getValue(),
              XSD.STRING
            )
        );
        }
      }
      return values;
    }

    /**
     * Picks an arbitrary text when several are stored, since HashSet order is unspecified; null
     * when none.
     */
    public String getOneNullValueRepresentation(  )
    {
  			Collection<String> all =
  			getNullValueRepresentation();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * True if any triple exists for the predicate, including non-literal values that
     * getNullValueRepresentation would skip.
     */
    public boolean hasNullValueRepresentation(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION
          )
        );
    }

   /**
    * Each null-value text must be a literal typed XSD.STRING with a lexical form the mappings
    * accept.
    */
   public boolean isNullValueRepresentationValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
     for( Element value : values )
     {
       // Non-literals fail immediately.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.STRING.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // The first failing value decides the result.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Records every invalid null-value text with the specific way it failed.
    */
   public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
     for( Element value : values )
     {
       // A non-literal gets NOT_A_LITERAL and no further checks.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
             value,
             XSD.STRING,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // Holds the failure kind for a literal; it remains null when the literal is fine.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.STRING.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // Set when the literal has a datatype other than XSD.STRING.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Reached only with the right datatype and text the mappings reject.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // No reason is added for a literal that passed all checks.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
               value,
               XSD.STRING,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Left position as a Measure bean; the setter replaces any earlier left values with this one
     * link.
     */
    public void setLeft( Measure pLeft )
    {
      removeTriples( R2bHelper.P_AZC_LEFT );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_LEFT,
          pLeft
        )
      );
    }

    /**
     * Clears the left values, then adds each Measure from the collection.
     */
    public void setLeft( Collection<Measure> pLeft )
    {
        removeLeft();
        for( Measure aux : pLeft )
        {
        	addLeft( aux );
        }
    }

    /**
     * Appends one more left Measure.
     */
    public void addLeft( Measure pLeft )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_LEFT,
          pLeft
        )
      );
    }

    /**
     * Unlinks a single Measure from the left predicate; the same Measure linked as top, width or
     * height is not affected.
     */
    public void removeLeft( Measure pLeft )
    {
      removeTriple( R2bHelper.P_AZC_LEFT, pLeft );
    }

    /**
     * Removes every left value.
     */
    public void removeLeft(  )
    {
      removeTriples(  R2bHelper.P_AZC_LEFT );
    }

    /**
     * Returns left values as Measure beans.
     */
    public Collection<Measure> getLeft(  )
    {
      return getValues( Measure.class, R2bHelper.P_AZC_LEFT );
    }

    /**
     * First left Measure by iteration order, or null when none is linked.
     */
    public Measure getOneLeft(  )
    {
  			Collection<Measure> all =
  			getLeft();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test on the left predicate, without resolving the value.
     */
    public boolean hasLeft(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_LEFT
          )
       );
  }

   /**
    * Each left value must resolve to a Measure. No values passes, and the loop ends at the first
    * failure.
    */
   public boolean isLeftValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
     for( Element value : values )
     {
       try
       {
         // A null resolution marks this value as invalid.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Accepts Measure or any subtype.
           result = Measure.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as an invalid left value.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * One violation per left value that is unresolvable, of the wrong class, or throws during
    * resolution.
    */
   public Collection<InvalidityReason> getLeftInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_LEFT );
     for( Element value : values )
     {
       // Types are gathered before the try, so a failure in getTypes is not absorbed.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // A bean that is not a Measure is reported against the Measure range.
           if( !Measure.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_LEFT,
                 value,
                 com.fenterix.pfui.beans.ui.Measure.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable left values are reported too.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_LEFT,
               value,
               com.fenterix.pfui.beans.ui.Measure.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Resolution errors produce a violation for this value.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_LEFT,
             value,
             com.fenterix.pfui.beans.ui.Measure.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Replaces all move handlers with one MoveEvent link.
     */
    public void setOnMove( MoveEvent pOnMove )
    {
      removeTriples( R2bHelper.P_CZE_ON_MOVE );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_MOVE,
          pOnMove
        )
      );
    }

    /**
     * Bulk replacement of move handlers from a collection.
     */
    public void setOnMove( Collection<MoveEvent> pOnMove )
    {
        removeOnMove();
        for( MoveEvent aux : pOnMove )
        {
        	addOnMove( aux );
        }
    }

    /**
     * Adds one more move handler.
     */
    public void addOnMove( MoveEvent pOnMove )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_MOVE,
          pOnMove
        )
      );
    }

    /**
     * Unlinks a single move handler.
     */
    public void removeOnMove( MoveEvent pOnMove )
    {
      removeTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove );
    }

    public void removeOnMove(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_MOVE );
    }

    /**
     * Returns move handlers as MoveEvent beans.
     */
    public Collection<MoveEvent> getOnMove(  )
    {
      return getValues( MoveEvent.class, R2bHelper.P_CZE_ON_MOVE );
    }

    /**
     * Returns null if no move handler exists; otherwise the first one the iterator yields.
     */
    public MoveEvent getOneOnMove(  )
    {
  			Collection<MoveEvent> all =
  			getOnMove();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test on P_CZE_ON_MOVE.
     */
    public boolean hasOnMove(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_MOVE
          )
       );
  }

   /**
    * Every move value must resolve to a MoveEvent bean; the first failure ends the loop, and no
    * values means valid.
    */
   public boolean isOnMoveValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
     for( Element value : values )
     {
       try
       {
         // The bean space turns the element into a bean or yields null.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes of MoveEvent pass as well.
           result = MoveEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions are treated as invalid.
         result = false;
       }
       // Ends the loop once a failure has been found.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Reports each failing move value as a range violation against MoveEvent.
    */
   public Collection<InvalidityReason> getOnMoveInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_MOVE );
     for( Element value : values )
     {
       // Types are read before resolution so the report can show them.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Only non-MoveEvent beans reach this branch.
           if( !MoveEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_MOVE,
                 value,
                 com.fenterix.ui.zul.beans.events.MoveEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // A null bean is reported like a wrong-class one.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_MOVE,
               value,
               com.fenterix.ui.zul.beans.events.MoveEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations, and the loop goes on.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_MOVE,
             value,
             com.fenterix.ui.zul.beans.events.MoveEvent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Vertical flex stored as an XSD.INT literal; the setter keeps one value by removing the old
     * ones first.
     */
    public void setVflex( Integer pVflex )
    {
      removeTriples( R2bHelper.P_AZC_VFLEX );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_VFLEX,
          pVflex,
          XSD.INT
        )
      );
    }

    /**
     * Replaces all vflex values with the collection's integers.
     */
    public void setVflex( Collection<Integer> pVflex )
    {
        removeVflex();
        for( Integer aux : pVflex )
        {
        	addVflex( aux );
        }
    }

    /**
     * Appends another XSD.INT literal.
     */
    public void addVflex( Integer pVflex )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_VFLEX,
          pVflex,
          XSD.INT
        )
      );
    }

    /**
     * Removes one integer value, giving XSD.INT so it matches how addVflex wrote it.
     */
    public void removeVflex( Integer pVflex )
    {
      removeTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT );
    }

    /**
     * Removes every vflex value.
     */
    public void removeVflex(  )
    {
      removeTriples(  R2bHelper.P_AZC_VFLEX );
    }

    /**
     * Converts each literal through the XSD.INT mapping and casts it to Integer; non-literals are
     * skipped. Equal integers merge in the HashSet, so two stored literals with the same value
     * give one entry.
     */
    public Collection<Integer> getVflex(  )
    {
      Collection<Element> literals = getValues( R2bHelper.P_AZC_VFLEX );
      // The capacity equals the raw count, which is an upper bound on the result size.
      Collection<Integer> values = new HashSet<Integer>( literals.size() );
      for( Element literal : literals )
      {
        if( literal.isLiteral() )
        {
        values.add(
          (Integer)getDtMappings()
            .toJava(
              literal.asLiteral().getValue(),
              XSD.INT
            )
        );
        }
      }
      return values;
    }

    /**
     * With several stored integers the chosen one follows HashSet iteration order, not insertion
     * order; null when none.
     */
    public Integer getOneVflex(  )
    {
  			Collection<Integer> all =
  			getVflex();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * True if any vflex triple exists, including ones that getVflex would skip.
     */
    public boolean hasVflex(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_VFLEX
          )
       );
  }

   /**
    * Valid only if every value is a literal typed XSD.INT with a lexical form the mappings accept;
    * an unset property passes.
    */
   public boolean isVflexValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
     for( Element value : values )
     {
       // Non-literals fail before their datatype is examined.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.INT.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // The first invalid vflex value ends the check.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Collects the failure kind for every bad vflex value. Example: an untyped literal gets
    * NO_TYPE, and a literal typed XSD.STRING gets WRONG_TYPE.
    */
   public Collection<InvalidityReason> getVflexInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_VFLEX );
     for( Element value : values )
     {
       // Non-literals are classified as NOT_A_LITERAL.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_VFLEX,
             value,
             XSD.INT,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // null until a check fails.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.INT.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // Any datatype other than XSD.INT is WRONG_TYPE, even if the text looks numeric.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // The datatype is correct but the mappings reject the text.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Literals that passed every check add nothing.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_VFLEX,
               value,
               XSD.INT,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Draggable is kept as a free string literal typed XSD.STRING; the setter keeps only this
     * value.
     */
    public void setDraggable( String pDraggable )
    {
      removeTriples( R2bHelper.P_AZC_DRAGGABLE );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_DRAGGABLE,
          pDraggable, XSD.STRING
        )
      );
    }

    /**
     * Clears draggable values and then adds each string.
     */
    public void setDraggable( Collection<String> pDraggable )
    {
        removeDraggable();
        for( String aux : pDraggable )
        {
        	addDraggable( aux );
        }
    }

    /**
     * Adds one more draggable string.
     */
    public void addDraggable( String pDraggable )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_DRAGGABLE,
          pDraggable, XSD.STRING
        )
      );
    }

    /**
     * Removes one string, passing XSD.STRING to describe the triple as it was written.
     */
    public void removeDraggable( String pDraggable )
    {
      removeTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING );
    }

    /**
     * Removes every draggable value.
     */
    public void removeDraggable(  )
    {
      removeTriples(  R2bHelper.P_AZC_DRAGGABLE );
    }

    /**
     * Skips non-literals and converts literals through the XSD.STRING mapping; duplicates merge in
     * the HashSet.
     */
    public Collection<String> getDraggable(  )
    {
      Collection<Element> literals = getValues( R2bHelper.P_AZC_DRAGGABLE );
      // The size hint is the number of raw values, an upper bound on the result.
      Collection<String> values = new HashSet<String>( literals.size() );
      for( Element literal : literals )
      {
        if( literal.isLiteral() )
        {
        values.add(
          (String)getDtMappings()
            .toJava(
              literal.asLiteral().getValue(),
              XSD.STRING
            )
        );
        }
      }
      return values;
    }

    /**
     * An arbitrary element when several draggable strings exist; null when none.
     */
    public String getOneDraggable(  )
    {
  			Collection<String> all =
  			getDraggable();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence on the predicate, regardless of literal form or datatype.
     */
    public boolean hasDraggable(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_DRAGGABLE
          )
       );
  }

   /**
    * Draggable values must all be XSD.STRING literals with an accepted lexical form.
    */
   public boolean isDraggableValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
     for( Element value : values )
     {
       // Non-literal values fail straight away.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.STRING.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // The first failure decides the result.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Reports each bad draggable value with the kind of its first failure.
    */
   public Collection<InvalidityReason> getDraggableInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_DRAGGABLE );
     for( Element value : values )
     {
       // NOT_A_LITERAL for resource values.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_DRAGGABLE,
             value,
             XSD.STRING,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // Failure kind for this literal; null means it passed.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.STRING.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // A datatype other than XSD.STRING is reported as WRONG_TYPE.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Reached only when the datatype matches but the mappings reject the text.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Only failing literals add a reason.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_DRAGGABLE,
               value,
               XSD.STRING,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * The name is stored as an XSD.STRING literal; the setter drops any previous names first.
     */
    public void setName( String pName )
    {
      removeTriples( R2bHelper.P_COMMONS_NAME );
      getModel().add(
        newTriple(
          R2bHelper.P_COMMONS_NAME,
          pName, XSD.STRING
        )
      );
    }

    /**
     * Replaces every name with the collection's strings; several names may coexist afterwards.
     */
    public void setName( Collection<String> pName )
    {
        removeName();
        for( String aux : pName )
        {
        	addName( aux );
        }
    }

    /**
     * Adds a name without removing the others.
     */
    public void addName( String pName )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_COMMONS_NAME,
          pName, XSD.STRING
        )
      );
    }

    /**
     * Removes one name, described by its text and XSD.STRING.
     */
    public void removeName( String pName )
    {
      removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
    }

    /**
     * Removes all names.
     */
    public void removeName(  )
    {
      removeTriples(  R2bHelper.P_COMMONS_NAME );
    }

    /**
     * Collects names as Java strings, skipping non-literals; equal names collapse in the HashSet.
     */
    public Collection<String> getName(  )
    {
      Collection<Element> literals = getValues( R2bHelper.P_COMMONS_NAME );
      // The capacity matches the number of raw values.
      Collection<String> values = new HashSet<String>( literals.size() );
      for( Element literal : literals )
      {
        if( literal.isLiteral() )
        {
        values.add(
          (String)getDtMappings()
            .toJava(
              literal.asLiteral().getValue(),
              XSD.STRING
            )
        );
        }
      }
      return values;
    }

    /**
     * Returns one name from the HashSet, in unspecified order; null when none is set.
     */
    public String getOneName(  )
    {
  			Collection<String> all =
  			getName();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * True if any name triple exists, even a non-literal one.
     */
    public boolean hasName(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_COMMONS_NAME
          )
       );
  }

   /**
    * Every name must be a literal typed XSD.STRING that the mappings accept; no names passes.
    */
   public boolean isNameValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
     for( Element value : values )
     {
       // Resource values fail the name check immediately.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.STRING.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // Stops at the first bad name.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Lists each invalid name with its failure kind.
    */
   public Collection<InvalidityReason> getNameInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_COMMONS_NAME );
     for( Element value : values )
     {
       // Resource values are reported as NOT_A_LITERAL.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_COMMONS_NAME,
             value,
             XSD.STRING,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // Set only when one of the literal checks fails.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           // A name literal without a datatype gets NO_TYPE.
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.STRING.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // A wrongly typed name literal gets WRONG_TYPE.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Correct type but text the mappings reject.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Names that passed every check are not reported.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_COMMONS_NAME,
               value,
               XSD.STRING,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Replaces every cancel-key handler with one KeyEvent link.
     */
    public void setOnCancel( KeyEvent pOnCancel )
    {
      removeTriples( R2bHelper.P_CZE_ON_CANCEL );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_CANCEL,
          pOnCancel
        )
      );
    }

    /**
     * Clears cancel handlers, then adds each KeyEvent from the collection.
     */
    public void setOnCancel( Collection<KeyEvent> pOnCancel )
    {
        removeOnCancel();
        for( KeyEvent aux : pOnCancel )
        {
        	addOnCancel( aux );
        }
    }

    /**
     * Adds a cancel handler next to the existing ones.
     */
    public void addOnCancel( KeyEvent pOnCancel )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_CANCEL,
          pOnCancel
        )
      );
    }

    /**
     * Removes one cancel handler without affecting OK handlers that use the same KeyEvent.
     */
    public void removeOnCancel( KeyEvent pOnCancel )
    {
      removeTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel );
    }

    /**
     * Removes every cancel handler.
     */
    public void removeOnCancel(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_CANCEL );
    }

    /**
     * Returns cancel handlers as KeyEvent beans.
     */
    public Collection<KeyEvent> getOnCancel(  )
    {
      return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL );
    }

    /**
     * First cancel handler by iteration order, or null when none.
     */
    public KeyEvent getOneOnCancel(  )
    {
  			Collection<KeyEvent> all =
  			getOnCancel();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test on P_CZE_ON_CANCEL only.
     */
    public boolean hasOnCancel(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_CANCEL
          )
       );
  }

   /**
    * Every cancel value must resolve to a KeyEvent; an unset property is valid, and the first
    * failure ends the loop.
    */
   public boolean isOnCancelValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
     for( Element value : values )
     {
       try
       {
         // Looked up through the shared bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes of KeyEvent are accepted.
           result = KeyEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions mean an invalid value.
         result = false;
       }
       // Early exit once a failure has been found.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * One range violation per failing cancel value.
    */
   public Collection<InvalidityReason> getOnCancelInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_CANCEL );
     for( Element value : values )
     {
       // Types are captured before resolution for use in the report.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Only non-KeyEvent beans are reported in this branch.
           if( !KeyEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_CANCEL,
                 value,
                 com.fenterix.ui.zul.beans.events.KeyEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable values are reported with KeyEvent as the expected class.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_CANCEL,
               value,
               com.fenterix.ui.zul.beans.events.KeyEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Resolution exceptions are recorded, not propagated.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_CANCEL,
             value,
             com.fenterix.ui.zul.beans.events.KeyEvent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Links one StyleClass bean, replacing any earlier ones. Unlike the plain style and sclass
     * strings, this property holds a bean reference.
     */
    public void setStyleClass( StyleClass pStyleClass )
    {
      removeTriples( R2bHelper.P_AZC_STYLE_CLASS );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_STYLE_CLASS,
          pStyleClass
        )
      );
    }

    /**
     * Replaces all style classes with the collection's beans.
     */
    public void setStyleClass( Collection<StyleClass> pStyleClass )
    {
        removeStyleClass();
        for( StyleClass aux : pStyleClass )
        {
        	addStyleClass( aux );
        }
    }

    /**
     * Adds another StyleClass link; several may coexist.
     */
    public void addStyleClass( StyleClass pStyleClass )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_STYLE_CLASS,
          pStyleClass
        )
      );
    }

    /**
     * Unlinks a single StyleClass.
     */
    public void removeStyleClass( StyleClass pStyleClass )
    {
      removeTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass );
    }

    /**
     * Removes all StyleClass links.
     */
    public void removeStyleClass(  )
    {
      removeTriples(  R2bHelper.P_AZC_STYLE_CLASS );
    }

    /**
     * Returns values as StyleClass beans.
     */
    public Collection<StyleClass> getStyleClass(  )
    {
      return getValues( StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS );
    }

    /**
     * First StyleClass by iteration order, or null when none.
     */
    public StyleClass getOneStyleClass(  )
    {
  			Collection<StyleClass> all =
  			getStyleClass();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test without resolving the link.
     */
    public boolean hasStyleClass(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_STYLE_CLASS
          )
       );
  }

   /**
    * Each styleClass value must resolve to a StyleClass bean; the first failure ends the loop, and
    * no values means valid.
    */
   public boolean isStyleClassValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
     for( Element value : values )
     {
       try
       {
         // A null result means the element did not resolve to any bean.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Accepts StyleClass and its subtypes.
           result = StyleClass.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Reports every styleClass value that fails resolution or the class test.
    */
   public Collection<InvalidityReason> getStyleClassInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_STYLE_CLASS );
     for( Element value : values )
     {
       // Types are read before the try block.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // A resolved bean that is not a StyleClass is reported against that range.
           if( !StyleClass.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_STYLE_CLASS,
                 value,
                 com.fenterix.style.beans.StyleClass.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable values are reported too.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_STYLE_CLASS,
               value,
               com.fenterix.style.beans.StyleClass.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions are recorded as violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_STYLE_CLASS,
             value,
             com.fenterix.style.beans.StyleClass.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Tooltip popup link; the setter keeps only this PopupComponent. The plain tooltip text is
     * stored separately through setTooltipText.
     */
    public void setTooltip( PopupComponent pTooltip )
    {
      removeTriples( R2bHelper.P_AZC_TOOLTIP );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_TOOLTIP,
          pTooltip
        )
      );
    }

    /**
     * Replaces all tooltip popups with the collection's beans.
     */
    public void setTooltip( Collection<PopupComponent> pTooltip )
    {
        removeTooltip();
        for( PopupComponent aux : pTooltip )
        {
        	addTooltip( aux );
        }
    }

    /**
     * Adds another tooltip popup.
     */
    public void addTooltip( PopupComponent pTooltip )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_TOOLTIP,
          pTooltip
        )
      );
    }

    /**
     * Unlinks one tooltip popup; the same bean used as popup or context stays linked there.
     */
    public void removeTooltip( PopupComponent pTooltip )
    {
      removeTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip );
    }

    /**
     * Removes all tooltip popups.
     */
    public void removeTooltip(  )
    {
      removeTriples(  R2bHelper.P_AZC_TOOLTIP );
    }

    /**
     * Returns tooltip values as PopupComponent beans.
     */
    public Collection<PopupComponent> getTooltip(  )
    {
      return getValues( PopupComponent.class, R2bHelper.P_AZC_TOOLTIP );
    }

    /**
     * First tooltip popup by iteration order, or null when none.
     */
    public PopupComponent getOneTooltip(  )
    {
  			Collection<PopupComponent> all =
  			getTooltip();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test on the tooltip predicate.
     */
    public boolean hasTooltip(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_TOOLTIP
          )
       );
  }

   /**
    * Each tooltip value must resolve to a PopupComponent; the check stops at the first failure and
    * passes when empty.
    */
   public boolean isTooltipValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
     for( Element value : values )
     {
       try
       {
         // Beans are looked up in the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Any class implementing PopupComponent satisfies the range.
           result = PopupComponent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // An exception makes the tooltip invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Collects range violations for every bad tooltip value.
    */
   public Collection<InvalidityReason> getTooltipInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_TOOLTIP );
     for( Element value : values )
     {
       // Types are collected before the checks.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-PopupComponent beans are reported here.
           if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_TOOLTIP,
                 value,
                 com.fenterix.ui.zul.beans.components.api.PopupComponent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Null resolution is reported with the same expected class.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_TOOLTIP,
               value,
               com.fenterix.ui.zul.beans.components.api.PopupComponent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_TOOLTIP,
             value,
             com.fenterix.ui.zul.beans.components.api.PopupComponent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Width as a Measure bean; the setter replaces every earlier width link.
     */
    public void setWidth( Measure pWidth )
    {
      removeTriples( R2bHelper.P_AZC_WIDTH );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_WIDTH,
          pWidth
        )
      );
    }

    /**
     * Clears all widths, then adds each Measure.
     */
    public void setWidth( Collection<Measure> pWidth )
    {
        removeWidth();
        for( Measure aux : pWidth )
        {
        	addWidth( aux );
        }
    }

    /**
     * Adds one more width link.
     */
    public void addWidth( Measure pWidth )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_WIDTH,
          pWidth
        )
      );
    }

    /**
     * Removes a single width Measure link.
     */
    public void removeWidth( Measure pWidth )
    {
      removeTriple( R2bHelper.P_AZC_WIDTH, pWidth );
    }

    /**
     * Removes every width link.
     */
    public void removeWidth(  )
    {
      removeTriples(  R2bHelper.P_AZC_WIDTH );
    }

    /**
     * Returns widths as Measure beans.
     */
    public Collection<Measure> getWidth(  )
    {
      return getValues( Measure.class, R2bHelper.P_AZC_WIDTH );
    }

    /**
     * First width by iteration order, or null when none.
     */
    public Measure getOneWidth(  )
    {
  			Collection<Measure> all =
  			getWidth();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test on the width predicate.
     */
    public boolean hasWidth(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_WIDTH
          )
       );
  }

   /**
    * Every width value must resolve to a Measure; no values passes, and the loop stops at the
    * first failure.
    */
   public boolean isWidthValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
     for( Element value : values )
     {
       try
       {
         // The width element is resolved through the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Measure subtypes are accepted.
           result = Measure.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * One violation per failing width value.
    */
   public Collection<InvalidityReason> getWidthInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_WIDTH );
     for( Element value : values )
     {
       // Types are captured up front for the report.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-Measure beans are reported against the Measure range.
           if( !Measure.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_WIDTH,
                 value,
                 com.fenterix.pfui.beans.ui.Measure.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable width values are reported too.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_WIDTH,
               value,
               com.fenterix.pfui.beans.ui.Measure.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions during resolution become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_WIDTH,
             value,
             com.fenterix.pfui.beans.ui.Measure.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Single-valued boolean with no add or collection forms; the visible flag is replaced by one
     * XSD.BOOLEAN literal.
     */
    public void setVisible( Boolean pVisible )
    {
      removeTriples( R2bHelper.P_AZC_VISIBLE );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_VISIBLE,
          pVisible,
          XSD.BOOLEAN
        )
      );
    }

  /**
   * Returns null when the flag has never been set, so an unset item is not reported as hidden;
   * otherwise the single stored value converted through the XSD.BOOLEAN mapping.
   */
  public Boolean getVisible(  )
  {
  	Element aux = getValue( R2bHelper.P_AZC_VISIBLE );
  	// The mapping's result is cast to Boolean.
  	return aux == null ? null :
  		(Boolean)getDtMappings()
            .toJava(
              aux.asLiteral().getValue(),
              XSD.BOOLEAN
            );
  }

  /**
   * Clears the visible flag so that getVisible returns null.
   */
  public void removeVisible(  )
  {
    removeTriples(  R2bHelper.P_AZC_VISIBLE );
  }

  /**
   * Tells whether the visible flag exists at all.
   */
  public boolean hasVisible(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_VISIBLE
          )
       );
  }

   /**
    * Visible is valid when every stored value is a well-formed XSD.BOOLEAN literal; an unset flag
    * passes.
    */
   public boolean isVisibleValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
     for( Element value : values )
     {
       // Non-literal visible values fail.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.BOOLEAN.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // The first failure ends the loop.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Names the failure kind for each invalid visible value.
    */
   public Collection<InvalidityReason> getVisibleInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_VISIBLE );
     for( Element value : values )
     {
       // Resource values get NOT_A_LITERAL.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_VISIBLE,
             value,
             XSD.BOOLEAN,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // Failure kind, or null for a valid literal.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.BOOLEAN.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // Any datatype other than XSD.BOOLEAN is WRONG_TYPE.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Correct datatype but text the mappings reject.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Only failures are reported.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_VISIBLE,
               value,
               XSD.BOOLEAN,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Single boolean for the checkmark, written as one XSD.BOOLEAN literal after the old one is
     * removed.
     */
    public void setCheckmark( Boolean pCheckmark )
    {
      removeTriples( R2bHelper.P_AZC_CHECKMARK );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_CHECKMARK,
          pCheckmark,
          XSD.BOOLEAN
        )
      );
    }

  /**
   * Returns the stored checkmark flag converted to Boolean, or null when none is stored.
   */
  public Boolean getCheckmark(  )
  {
  	Element aux = getValue( R2bHelper.P_AZC_CHECKMARK );
  	return aux == null ? null :
  		(Boolean)getDtMappings()
            .toJava(
              aux.asLiteral().getValue(),
              XSD.BOOLEAN
            );
  }

  /**
   * Removes the checkmark flag.
   */
  public void removeCheckmark(  )
  {
    removeTriples(  R2bHelper.P_AZC_CHECKMARK );
  }

  /**
   * True when a checkmark triple exists.
   */
  public boolean hasCheckmark(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_CHECKMARK
          )
       );
  }

   /**
    * Every checkmark value must be a literal typed XSD.BOOLEAN that the mappings accept.
    */
   public boolean isCheckmarkValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
     for( Element value : values )
     {
       // Non-literal values fail.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.BOOLEAN.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // Stops at the first bad value.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Reports each bad checkmark value with the first test it failed.
    */
   public Collection<InvalidityReason> getCheckmarkInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_CHECKMARK );
     for( Element value : values )
     {
       // Resource values get NOT_A_LITERAL.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_CHECKMARK,
             value,
             XSD.BOOLEAN,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // null while no check has failed.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.BOOLEAN.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // A wrongly typed literal is WRONG_TYPE.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Right datatype but text the mappings reject.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Valid literals add no reason.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_CHECKMARK,
               value,
               XSD.BOOLEAN,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Single boolean flag written as XSD.BOOLEAN; previous values are removed first so only one is
     * stored through this setter.
     */
    public void setAutocheck( Boolean pAutocheck )
    {
      removeTriples( R2bHelper.P_CZC_AUTOCHECK );
      getModel().add(
        newTriple(
          R2bHelper.P_CZC_AUTOCHECK,
          pAutocheck,
          XSD.BOOLEAN
        )
      );
    }

  /**
   * Reads the autocheck flag through getValue; null means it was never set.
   */
  public Boolean getAutocheck(  )
  {
  	Element aux = getValue( R2bHelper.P_CZC_AUTOCHECK );
  	return aux == null ? null :
  		(Boolean)getDtMappings()
            .toJava(
              aux.asLiteral().getValue(),
              XSD.BOOLEAN
            );
  }

  /**
   * Removes the autocheck flag.
   */
  public void removeAutocheck(  )
  {
    removeTriples(  R2bHelper.P_CZC_AUTOCHECK );
  }

  /**
   * Presence test for the autocheck flag.
   */
  public boolean hasAutocheck(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZC_AUTOCHECK
          )
       );
  }

   /**
    * Valid when every autocheck value is a well-formed XSD.BOOLEAN literal.
    */
   public boolean isAutocheckValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZC_AUTOCHECK);
     for( Element value : values )
     {
       // Non-literal autocheck values fail.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.BOOLEAN.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // The first failure decides the result.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Lists each invalid autocheck value and why it failed.
    */
   public Collection<InvalidityReason> getAutocheckInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZC_AUTOCHECK );
     for( Element value : values )
     {
       // Resource values are NOT_A_LITERAL.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_CZC_AUTOCHECK,
             value,
             XSD.BOOLEAN,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // Failure kind for this literal.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.BOOLEAN.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // The datatype is not XSD.BOOLEAN.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // The datatype matches but the mappings reject the text.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Passing literals are not reported.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_CZC_AUTOCHECK,
               value,
               XSD.BOOLEAN,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Links a ContentHolder that supplies the image, replacing earlier image providers.
     */
    public void setImageProvider( ContentHolder pImageProvider )
    {
      removeTriples( R2bHelper.P_AZC_IMAGE_PROVIDER );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_IMAGE_PROVIDER,
          pImageProvider
        )
      );
    }

    /**
     * Replaces all image providers with the collection's holders.
     */
    public void setImageProvider( Collection<ContentHolder> pImageProvider )
    {
        removeImageProvider();
        for( ContentHolder aux : pImageProvider )
        {
        	addImageProvider( aux );
        }
    }

    /**
     * Adds another image provider.
     */
    public void addImageProvider( ContentHolder pImageProvider )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_IMAGE_PROVIDER,
          pImageProvider
        )
      );
    }

    /**
     * Unlinks one ContentHolder from the image predicate; the same holder used as label, href or
     * target is not affected.
     */
    public void removeImageProvider( ContentHolder pImageProvider )
    {
      removeTriple( R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider );
    }

    /**
     * Removes all image providers.
     */
    public void removeImageProvider(  )
    {
      removeTriples(  R2bHelper.P_AZC_IMAGE_PROVIDER );
    }

    /**
     * Returns image providers as ContentHolder beans.
     */
    public Collection<ContentHolder> getImageProvider(  )
    {
      return getValues( ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER );
    }

    /**
     * First image provider by iteration order, or null when none.
     */
    public ContentHolder getOneImageProvider(  )
    {
  			Collection<ContentHolder> all =
  			getImageProvider();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test on the image-provider predicate.
     */
    public boolean hasImageProvider(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_IMAGE_PROVIDER
          )
       );
  }

   /**
    * Each image provider must resolve to a ContentHolder; an unset property passes, and the first
    * failure ends the loop.
    */
   public boolean isImageProviderValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
     for( Element value : values )
     {
       try
       {
         // The bean space resolves the element, or yields null.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // ContentHolder subtypes are accepted.
           result = ContentHolder.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions make the value invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * One violation per image provider that fails resolution or the class test.
    */
   public Collection<InvalidityReason> getImageProviderInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_IMAGE_PROVIDER );
     for( Element value : values )
     {
       // Types are read before the try.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-ContentHolder beans are reported against that range.
           if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_IMAGE_PROVIDER,
                 value,
                 com.fenterix.var.beans.ContentHolder.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable providers are reported too.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_IMAGE_PROVIDER,
               value,
               com.fenterix.var.beans.ContentHolder.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_IMAGE_PROVIDER,
             value,
             com.fenterix.var.beans.ContentHolder.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Replaces all control-key handlers with one CtrlKeyEvent.
     */
    public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
    {
      removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_CTRL_KEY,
          pOnCtrlKey
        )
      );
    }

    /**
     * Clears control-key handlers and adds each one from the collection.
     */
    public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey )
    {
        removeOnCtrlKey();
        for( CtrlKeyEvent aux : pOnCtrlKey )
        {
        	addOnCtrlKey( aux );
        }
    }

    /**
     * Adds another control-key handler.
     */
    public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_CTRL_KEY,
          pOnCtrlKey
        )
      );
    }

    /**
     * Unlinks a single CtrlKeyEvent.
     */
    public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
    {
      removeTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey );
    }

    /**
     * Removes every control-key handler.
     */
    public void removeOnCtrlKey(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_CTRL_KEY );
    }

    /**
     * Returns control-key handlers as CtrlKeyEvent beans.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey(  )
    {
      return getValues( CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY );
    }

    /**
     * First control-key handler by iteration order, or null when none.
     */
    public CtrlKeyEvent getOneOnCtrlKey(  )
    {
  			Collection<CtrlKeyEvent> all =
  			getOnCtrlKey();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test on P_CZE_ON_CTRL_KEY.
     */
    public boolean hasOnCtrlKey(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_CTRL_KEY
          )
       );
  }

   /**
    * Every control-key value must resolve to a CtrlKeyEvent; stops at the first failure and passes
    * when empty.
    */
   public boolean isOnCtrlKeyValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
     for( Element value : values )
     {
       try
       {
         // Resolution happens through the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes of CtrlKeyEvent pass.
           result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions are invalid.
         result = false;
       }
       // Ends the loop after a failure.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Collects a violation for each failing control-key value.
    */
   public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
     for( Element value : values )
     {
       // Types are gathered before resolution.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-CtrlKeyEvent beans are reported.
           if( !CtrlKeyEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_CTRL_KEY,
                 value,
                 com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // A null bean is reported with CtrlKeyEvent as the expected class.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_CTRL_KEY,
               value,
               com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Resolution exceptions are recorded.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_CTRL_KEY,
             value,
             com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Tooltip text as a ContentHolder link; separate from the tooltip popup, with its own
     * predicate.
     */
    public void setTooltipText( ContentHolder pTooltipText )
    {
      removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_TOOLTIP_TEXT,
          pTooltipText
        )
      );
    }

    /**
     * Replaces all tooltip-text holders.
     */
    public void setTooltipText( Collection<ContentHolder> pTooltipText )
    {
        removeTooltipText();
        for( ContentHolder aux : pTooltipText )
        {
        	addTooltipText( aux );
        }
    }

    /**
     * Adds another tooltip-text holder.
     */
    public void addTooltipText( ContentHolder pTooltipText )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_TOOLTIP_TEXT,
          pTooltipText
        )
      );
    }

    /**
     * Removes one tooltip-text holder.
     */
    public void removeTooltipText( ContentHolder pTooltipText )
    {
      removeTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText );
    }

    /**
     * Removes every tooltip-text link.
     */
    public void removeTooltipText(  )
    {
      removeTriples(  R2bHelper.P_AZC_TOOLTIP_TEXT );
    }

    /**
     * Returns tooltip texts as ContentHolder beans.
     */
    public Collection<ContentHolder> getTooltipText(  )
    {
      return getValues( ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT );
    }

    /**
     * First tooltip text by iteration order, or null when none.
     */
    public ContentHolder getOneTooltipText(  )
    {
  			Collection<ContentHolder> all =
  			getTooltipText();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test on the tooltip-text predicate.
     */
    public boolean hasTooltipText(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_TOOLTIP_TEXT
          )
       );
  }

   /**
    * Each tooltip-text value must resolve to a ContentHolder; the first failure ends the loop, and
    * empty passes.
    */
   public boolean isTooltipTextValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
     for( Element value : values )
     {
       try
       {
         // Beans come from the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // ContentHolder and its subtypes are accepted.
           result = ContentHolder.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * One violation per failing tooltip-text value.
    */
   public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
     for( Element value : values )
     {
       // Types are captured before the checks.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // A bean of the wrong class is reported.
           if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_TOOLTIP_TEXT,
                 value,
                 com.fenterix.var.beans.ContentHolder.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable values are reported too.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_TOOLTIP_TEXT,
               value,
               com.fenterix.var.beans.ContentHolder.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_TOOLTIP_TEXT,
             value,
             com.fenterix.var.beans.ContentHolder.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * The link target is held as a ContentHolder rather than a plain string; the setter keeps this
     * one link.
     */
    public void setHref( ContentHolder pHref )
    {
      removeTriples( R2bHelper.P_AZC_HREF );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_HREF,
          pHref
        )
      );
    }

    /**
     * Replaces all href holders with the collection's.
     */
    public void setHref( Collection<ContentHolder> pHref )
    {
        removeHref();
        for( ContentHolder aux : pHref )
        {
        	addHref( aux );
        }
    }

    /**
     * Adds another href holder.
     */
    public void addHref( ContentHolder pHref )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_HREF,
          pHref
        )
      );
    }

    /**
     * Unlinks one href holder.
     */
    public void removeHref( ContentHolder pHref )
    {
      removeTriple( R2bHelper.P_AZC_HREF, pHref );
    }

    /**
     * Removes every href link.
     */
    public void removeHref(  )
    {
      removeTriples(  R2bHelper.P_AZC_HREF );
    }

    /**
     * Returns hrefs as ContentHolder beans.
     */
    public Collection<ContentHolder> getHref(  )
    {
      return getValues( ContentHolder.class, R2bHelper.P_AZC_HREF );
    }

    /**
     * First href by iteration order, or null when none.
     */
    public ContentHolder getOneHref(  )
    {
  			Collection<ContentHolder> all =
  			getHref();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * Presence test on the href predicate.
     */
    public boolean hasHref(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_HREF
          )
       );
  }

   /**
    * Each href value must resolve to a ContentHolder; the check stops at the first failure and
    * passes when empty.
    */
   public boolean isHrefValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
     for( Element value : values )
     {
       try
       {
         // The href element is resolved in the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes pass.
           result = ContentHolder.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions make the value invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Reports each failing href value.
    */
   public Collection<InvalidityReason> getHrefInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_HREF );
     for( Element value : values )
     {
       // Types are read before resolution.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-ContentHolder beans are reported.
           if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_HREF,
                 value,
                 com.fenterix.var.beans.ContentHolder.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // A null resolution is reported.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_HREF,
               value,
               com.fenterix.var.beans.ContentHolder.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_HREF,
             value,
             com.fenterix.var.beans.ContentHolder.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Mold stored as an XSD.STRING literal; the setter replaces any earlier molds.
     */
    public void setMold( String pMold )
    {
      removeTriples( R2bHelper.P_AZC_MOLD );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_MOLD,
          pMold, XSD.STRING
        )
      );
    }

    /**
     * Replaces all molds with the collection's strings.
     */
    public void setMold( Collection<String> pMold )
    {
        removeMold();
        for( String aux : pMold )
        {
        	addMold( aux );
        }
    }

    /**
     * Adds another mold string.
     */
    public void addMold( String pMold )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_MOLD,
          pMold, XSD.STRING
        )
      );
    }

    /**
     * Removes one mold, described by its text and XSD.STRING.
     */
    public void removeMold( String pMold )
    {
      removeTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING );
    }

    /**
     * Removes every mold value.
     */
    public void removeMold(  )
    {
      removeTriples(  R2bHelper.P_AZC_MOLD );
    }

    /**
     * Converts mold literals to strings, skipping non-literals; duplicates merge in the HashSet.
     */
    public Collection<String> getMold(  )
    {
      Collection<Element> literals = getValues( R2bHelper.P_AZC_MOLD );
      // The size hint equals the raw value count.
      Collection<String> values = new HashSet<String>( literals.size() );
      for( Element literal : literals )
      {
        if( literal.isLiteral() )
        {
        values.add(
          (String)getDtMappings()
            .toJava(
              literal.asLiteral().getValue(),
              XSD.STRING
            )
        );
        }
      }
      return values;
    }

    /**
     * With several molds the returned one follows HashSet order, not insertion order; null when
     * none.
     */
    public String getOneMold(  )
    {
  			Collection<String> all =
  			getMold();
  			if( all.isEmpty() )
  			{
  				return null;
  			}
  			else
  			{
  				return all.iterator().next();
  			}
    }

    /**
     * True for any mold triple, literal or not.
     */
    public boolean hasMold(	 )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_MOLD
          )
       );
  }

   /**
    * Every mold must be an XSD.STRING literal with an accepted lexical form; no molds passes.
    */
   public boolean isMoldValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
     for( Element value : values )
     {
       // Non-literal molds fail at once.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.STRING.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // The first failure ends the check.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Reports each bad mold with the first test it failed.
    */
   public Collection<InvalidityReason> getMoldInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_MOLD );
     for( Element value : values )
     {
       // Resource values get NOT_A_LITERAL.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_MOLD,
             value,
             XSD.STRING,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // Stays null when the literal is valid.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.STRING.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // A wrong datatype gives WRONG_TYPE.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Right datatype but rejected text.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Valid molds are not reported.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_MOLD,
               value,
               XSD.STRING,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Parent has no collection setter or adder, so through this class it holds one Container link:
     * old parents are removed before the new one is added.
     */
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(
            newTriple(
                R2bHelper.P_UI_PARENT,
                pParent
            )
        );
    }

    /**
     * Reads parents as Container beans and returns the first, or null when none; unlike the other
     * getters it offers no collection view.
     */
    public Container getParent()
    {
        Collection<Container> values = getValues(Container.class,  R2bHelper.P_UI_PARENT);
        return values.isEmpty()? null : values.iterator().next();
    }

    /**
     * Removes the parent link(s), leaving the item without a parent.
     */
    public void removeParent( ) {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * True when any parent triple exists.
     */
    public boolean hasParent() {
        return getModel()
                .contains(
                MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_UI_PARENT
                )
                );
    }

    /**
     * The parent must resolve to a Container; a missing parent is valid, and the first failure
     * ends the loop.
     */
    public boolean isParentValid( )
      {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for( Element value : values )
        {
          try
          {
            // The parent element is resolved through the bean space.
            RdfBean aux = getSpace().get( value );
            if( aux != null )
            {
              // Container subtypes are accepted.
              result = Container.class.isAssignableFrom( aux.getClass() );
            }
            else
            {
              result = false;	
            }
          }
          catch( Exception ex )
          {
            // Exceptions make the parent invalid.
            result = false;
          }
          // Stops at the first invalid parent.
          if( !result )
          {
            break;
          }
        }
        
        return result;
      }

    /**
     * Reports each parent value that does not resolve to a Container.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons()
      {
        Collection<InvalidityReason> reasons =
        new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
        getValues( R2bHelper.P_UI_PARENT );
        for( Element value : values )
        {
          // Types are captured before resolution.
          Collection<Element> types = getModel().getTypes( value );
          try
          {
            RdfBean aux = getSpace().get( value );
            if( aux != null )
            {
              
              // A resolved bean that is not a Container is reported.
              if( !Container.class.isAssignableFrom( aux.getClass() ) )
              {
                
                reasons.add( 
                  new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_PARENT,
                    value,
                    com.fenterix.pfui.beans.ui.Container.class,
                    types
                  )
                );
               
              }
            }
            else
            {
              // An unresolvable parent is reported with Container as the expected class.
              reasons.add( 
                new ObjectPropertyRangeViolation(
                  R2bHelper.P_UI_PARENT,
                  value,
                  com.fenterix.pfui.beans.ui.Container.class,
                  types
                )
              );
            }
          }
          catch( Exception ex )
          {
            // Exceptions become violations.
            reasons.add( 
              new ObjectPropertyRangeViolation(
                R2bHelper.P_UI_PARENT,
                value,
                com.fenterix.pfui.beans.ui.Container.class,
                types
              )
            );
          }
        }
        return reasons;
      }


    /**
     * Sclass is a plain string kept as an XSD.STRING literal, distinct from the StyleClass bean
     * link; the setter keeps only this value.
     */
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(
            newTriple(
                R2bHelper.P_AZC_SCLASS,
                pSclass, XSD.STRING
            )
        );
    }

    /**
     * Replaces all sclass strings with the collection's.
     */
    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for( String aux : pSclass )
        {
            addSclass( aux );
        }
    }

    /**
     * Adds another sclass string.
     */
    public void addSclass(String pSclass) {
        getModel().add(
            newTriple(
                R2bHelper.P_AZC_SCLASS,
                pSclass, XSD.STRING
            )
        );
    }

    /**
     * Removes one sclass string, described by its text and XSD.STRING.
     */
    public void removeSclass(String pSclass) {
        removeTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING );
    }

    /**
     * Removes every sclass value.
     */
    public void removeSclass() {
        removeTriples( R2bHelper.P_AZC_SCLASS );
    }

    /**
     * Converts sclass literals to strings, skipping non-literals; equal strings collapse in the
     * HashSet.
     */
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues( R2bHelper.P_AZC_SCLASS );
        // The capacity is the raw value count.
        Collection<String> values = new HashSet<String>( literals.size() );
        for( Element literal : literals )
        {
            if( literal.isLiteral() ) {
                values.add(
                  (String)getDtMappings()
                    .toJava(
                      literal.asLiteral().getValue(),
                      XSD.STRING
                    )
                );
            }
        }
        return values;
    }

    /**
     * Picks an arbitrary sclass when several exist, or null when none.
     */
    public String getOneSclass() {
                        Collection<String> all =
                        getSclass();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test covering any sclass triple.
     */
    public boolean hasSclass() {
        return getModel()
                .contains(
                MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_AZC_SCLASS
                )
                );
    }

    /**
     * Each sclass must be a literal typed XSD.STRING with a lexical form the mappings accept.
     */
    public boolean isSclassValid( )
      {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for( Element value : values )
        {
          // Non-literal values fail.
          if( !value.isLiteral() )
          {
            result = false;
          }
          else if(
            !value.asLiteral().hasDatatype() ||
            !XSD.STRING.equals(
              value.asLiteral().getDatatype()
            ) ||
            ! getDtMappings().isValid(
              value.asLiteral()
            )
          )
          {
            result = false;
          }
          // The first failure ends the loop.
          if( !result )
          {
            break;
          }
        }
        return result;
      }

    /**
     * Lists each invalid sclass and its failure kind.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons()
      {
        Collection<InvalidityReason> reasons =
        new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
        getValues( R2bHelper.P_AZC_SCLASS );
        for( Element value : values )
        {
          // Resource values get NOT_A_LITERAL.
          if( !value.isLiteral() )
          {
            reasons.add( 
              new LiteralRangeViolation(
                R2bHelper.P_AZC_SCLASS,
                value,
                XSD.STRING,
                LiteralRangeViolationType.NOT_A_LITERAL
              )
            );
          }
          else
          {
            // Failure kind, null while the literal passes.
            LiteralRangeViolationType type = null;
            if( !value.asLiteral().hasDatatype() )
            {
              type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(
              !XSD.STRING.equals(
                value.asLiteral().getDatatype()
              )
            )
            {
              // A datatype other than XSD.STRING is WRONG_TYPE.
              type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if( !getDtMappings().isValid( value.asLiteral() ) )
            {
              // Right datatype but rejected lexical form.
              type = LiteralRangeViolationType
                .WRONG_LEXICAL_REPRESENTATION;
            }
            // Only failures are added.
            if( type != null )
            {
              reasons.add(
                new LiteralRangeViolation(
                  R2bHelper.P_AZC_SCLASS,
                  value,
                  XSD.STRING,
                  type
                )
              );
            }
          }
        }
        return reasons;
      }

    /**
     * Replaces all double-click handlers with one MouseEvent; the click and right-click predicates
     * are left alone.
     */
    public void setOnDoubleClick( MouseEvent pOnDoubleClick )
    {
      removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_DOUBLE_CLICK,
          pOnDoubleClick
        )
      );
    }

    /**
     * Clears double-click handlers, then adds each MouseEvent.
     */
    public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick )
    {
        removeOnDoubleClick();
        for( MouseEvent aux : pOnDoubleClick )
        {
            addOnDoubleClick( aux );
        }
    }

    /**
     * Adds another double-click handler.
     */
    public void addOnDoubleClick( MouseEvent pOnDoubleClick )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_DOUBLE_CLICK,
          pOnDoubleClick
        )
      );
    }

    /**
     * Unlinks one double-click handler.
     */
    public void removeOnDoubleClick( MouseEvent pOnDoubleClick )
    {
      removeTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
    }

    /**
     * Removes every double-click handler.
     */
    public void removeOnDoubleClick(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_DOUBLE_CLICK );
    }

    /**
     * Returns double-click handlers as MouseEvent beans.
     */
    public Collection<MouseEvent> getOnDoubleClick(  )
    {
      return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK );
    }

    /**
     * First double-click handler by iteration order, or null when none.
     */
    public MouseEvent getOneOnDoubleClick(  )
    {
                        Collection<MouseEvent> all =
                        getOnDoubleClick();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test on P_CZE_ON_DOUBLE_CLICK.
     */
    public boolean hasOnDoubleClick(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_DOUBLE_CLICK
          )
        );
    }

   /**
    * Each double-click value must resolve to a MouseEvent; an empty property passes and the first
    * failure ends the loop.
    */
   public boolean isOnDoubleClickValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
     for( Element value : values )
     {
       try
       {
         // Beans are looked up in the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes of MouseEvent pass.
           result = MouseEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       // Stops once a failure has been found.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Collects a violation for each failing double-click value.
    */
   public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
     for( Element value : values )
     {
       // Types are read before the try.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-MouseEvent beans are reported.
           if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                 value,
                 com.fenterix.ui.zul.beans.events.MouseEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // A null bean is reported.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_DOUBLE_CLICK,
               value,
               com.fenterix.ui.zul.beans.events.MouseEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_DOUBLE_CLICK,
             value,
             com.fenterix.ui.zul.beans.events.MouseEvent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Hover content comes from a ContentHolder; the setter keeps one link.
     */
    public void setHoverProvider( ContentHolder pHoverProvider )
    {
      removeTriples( R2bHelper.P_AZC_HOVER_PROVIDER );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_HOVER_PROVIDER,
          pHoverProvider
        )
      );
    }

    /**
     * Replaces all hover providers.
     */
    public void setHoverProvider( Collection<ContentHolder> pHoverProvider )
    {
        removeHoverProvider();
        for( ContentHolder aux : pHoverProvider )
        {
        	addHoverProvider( aux );
        }
    }

    /**
     * Adds another hover provider.
     */
    public void addHoverProvider( ContentHolder pHoverProvider )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_HOVER_PROVIDER,
          pHoverProvider
        )
      );
    }

    /**
     * Unlinks one hover provider.
     */
    public void removeHoverProvider( ContentHolder pHoverProvider )
    {
      removeTriple( R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider );
    }

    /**
     * Removes every hover provider.
     */
    public void removeHoverProvider(  )
    {
      removeTriples(  R2bHelper.P_AZC_HOVER_PROVIDER );
    }

    /**
     * Returns hover providers as ContentHolder beans.
     */
    public Collection<ContentHolder> getHoverProvider(  )
    {
      return getValues( ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER );
    }

    /**
     * First hover provider by iteration order, or null when none.
     */
    public ContentHolder getOneHoverProvider(  )
    {
                        Collection<ContentHolder> all =
                        getHoverProvider();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test on the hover-provider predicate.
     */
    public boolean hasHoverProvider(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_HOVER_PROVIDER
          )
        );
    }

   /**
    * Each hover provider must resolve to a ContentHolder; the loop stops at the first failure and
    * passes when empty.
    */
   public boolean isHoverProviderValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
     for( Element value : values )
     {
       try
       {
         // The element is resolved through the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes pass.
           result = ContentHolder.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions make the value invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Reports each failing hover provider.
    */
   public Collection<InvalidityReason> getHoverProviderInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_HOVER_PROVIDER );
     for( Element value : values )
     {
       // Types are gathered before resolution.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-ContentHolder beans are reported.
           if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_HOVER_PROVIDER,
                 value,
                 com.fenterix.var.beans.ContentHolder.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable values are reported too.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_HOVER_PROVIDER,
               value,
               com.fenterix.var.beans.ContentHolder.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_HOVER_PROVIDER,
             value,
             com.fenterix.var.beans.ContentHolder.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Replaces every user-defined property link with one UserDefinedProperty bean.
     */
    public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
    {
      removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
      getModel().add(
        newTriple(
          R2bHelper.P_UI_USER_DEFINED_PROPERTY,
          pUserDefinedProperty
        )
      );
    }

    /**
     * Replaces all user-defined properties with the collection's beans; an empty collection
     * removes them all.
     */
    public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
    {
        removeUserDefinedProperty();
        for( UserDefinedProperty aux : pUserDefinedProperty )
        {
        	addUserDefinedProperty( aux );
        }
    }

    /**
     * Adds another user-defined property; this property is meant to hold many.
     */
    public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_UI_USER_DEFINED_PROPERTY,
          pUserDefinedProperty
        )
      );
    }

    /**
     * Unlinks a single UserDefinedProperty.
     */
    public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
    {
      removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
    }

    /**
     * Removes all user-defined properties.
     */
    public void removeUserDefinedProperty(  )
    {
      removeTriples(  R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    }

    /**
     * Returns them as UserDefinedProperty beans.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty(  )
    {
      return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    }

    /**
     * First one by iteration order, or null when none.
     */
    public UserDefinedProperty getOneUserDefinedProperty(  )
    {
                        Collection<UserDefinedProperty> all =
                        getUserDefinedProperty();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test on P_UI_USER_DEFINED_PROPERTY.
     */
    public boolean hasUserDefinedProperty(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_UI_USER_DEFINED_PROPERTY
          )
        );
    }

   /**
    * Each value must resolve to a UserDefinedProperty; the first failure ends the loop, and none
    * passes.
    */
   public boolean isUserDefinedPropertyValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
     for( Element value : values )
     {
       try
       {
         // Resolution goes through the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes are accepted.
           result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Collects a violation for each failing user-defined property.
    */
   public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
     for( Element value : values )
     {
       // Types are captured before resolution.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Beans of the wrong class are reported.
           if( !UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                 value,
                 com.fenterix.pfui.beans.ui.UserDefinedProperty.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable values are reported.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_UI_USER_DEFINED_PROPERTY,
               value,
               com.fenterix.pfui.beans.ui.UserDefinedProperty.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_UI_USER_DEFINED_PROPERTY,
             value,
             com.fenterix.pfui.beans.ui.UserDefinedProperty.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Top position as a Measure bean; the setter keeps one link.
     */
    public void setTop( Measure pTop )
    {
      removeTriples( R2bHelper.P_AZC_TOP );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_TOP,
          pTop
        )
      );
    }

    /**
     * Replaces all top values.
     */
    public void setTop( Collection<Measure> pTop )
    {
        removeTop();
        for( Measure aux : pTop )
        {
        	addTop( aux );
        }
    }

    /**
     * Adds another top Measure.
     */
    public void addTop( Measure pTop )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_TOP,
          pTop
        )
      );
    }

    /**
     * Unlinks one top Measure.
     */
    public void removeTop( Measure pTop )
    {
      removeTriple( R2bHelper.P_AZC_TOP, pTop );
    }

    /**
     * Removes every top link.
     */
    public void removeTop(  )
    {
      removeTriples(  R2bHelper.P_AZC_TOP );
    }

    /**
     * Returns top values as Measure beans.
     */
    public Collection<Measure> getTop(  )
    {
      return getValues( Measure.class, R2bHelper.P_AZC_TOP );
    }

    /**
     * First top Measure by iteration order, or null when none.
     */
    public Measure getOneTop(  )
    {
                        Collection<Measure> all =
                        getTop();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test on the top predicate.
     */
    public boolean hasTop(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_TOP
          )
        );
    }

   /**
    * Every top value must resolve to a Measure; the check stops at the first failure and passes
    * when empty.
    */
   public boolean isTopValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
     for( Element value : values )
     {
       try
       {
         // The element is resolved in the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Measure subtypes pass.
           result = Measure.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * One violation per failing top value.
    */
   public Collection<InvalidityReason> getTopInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_TOP );
     for( Element value : values )
     {
       // Types are read before the try.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // A non-Measure bean is reported.
           if( !Measure.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_TOP,
                 value,
                 com.fenterix.pfui.beans.ui.Measure.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable values are reported.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_TOP,
               value,
               com.fenterix.pfui.beans.ui.Measure.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_TOP,
             value,
             com.fenterix.pfui.beans.ui.Measure.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Stacking order as an XSD.INT literal; the setter replaces earlier values.
     */
    public void setZIndex( Integer pZIndex )
    {
      removeTriples( R2bHelper.P_AZC_Z_INDEX );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_Z_INDEX,
          pZIndex,
          XSD.INT
        )
      );
    }

    /**
     * Replaces all z-index values with the collection's integers.
     */
    public void setZIndex( Collection<Integer> pZIndex )
    {
        removeZIndex();
        for( Integer aux : pZIndex )
        {
        	addZIndex( aux );
        }
    }

    /**
     * Adds another XSD.INT literal.
     */
    public void addZIndex( Integer pZIndex )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_Z_INDEX,
          pZIndex,
          XSD.INT
        )
      );
    }

    /**
     * Removes one integer, passing XSD.INT to describe the triple.
     */
    public void removeZIndex( Integer pZIndex )
    {
      removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
    }

    /**
     * Removes every z-index value.
     */
    public void removeZIndex(  )
    {
      removeTriples(  R2bHelper.P_AZC_Z_INDEX );
    }

    /**
     * Converts each literal through the XSD.INT mapping and casts it to Integer, skipping
     * non-literals; equal numbers merge in the HashSet.
     */
    public Collection<Integer> getZIndex(  )
    {
      Collection<Element> literals = getValues( R2bHelper.P_AZC_Z_INDEX );
      // The capacity equals the raw value count.
      Collection<Integer> values = new HashSet<Integer>( literals.size() );
      for( Element literal : literals )
      {
        if( literal.isLiteral() )
        {
        values.add(
          (Integer)getDtMappings()
            .toJava(
              literal.asLiteral().getValue(),
              XSD.INT
            )
        );
        }
      }
      return values;
    }

    /**
     * With several values the result follows HashSet order, not insertion order; null when unset.
     */
    public Integer getOneZIndex(  )
    {
                        Collection<Integer> all =
                        getZIndex();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * True for any z-index triple, literal or not.
     */
    public boolean hasZIndex(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_Z_INDEX
          )
        );
    }

   /**
    * Each z-index value must be a literal typed XSD.INT that the mappings accept; an unset
    * property passes.
    */
   public boolean isZIndexValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
     for( Element value : values )
     {
       // Non-literals fail.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.INT.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // The first failure ends the check.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Reports each bad z-index value with its failure kind; for example an untyped "5" gets
    * NO_TYPE.
    */
   public Collection<InvalidityReason> getZIndexInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_Z_INDEX );
     for( Element value : values )
     {
       // Resource values get NOT_A_LITERAL.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_Z_INDEX,
             value,
             XSD.INT,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // Failure kind, null for a valid literal.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.INT.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // A datatype other than XSD.INT is WRONG_TYPE.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Right datatype but rejected text.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Only failing literals add a reason.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_Z_INDEX,
               value,
               XSD.INT,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Single checked flag, written as one XSD.BOOLEAN literal after old values are removed; there
     * is no adder.
     */
    public void setChecked( Boolean pChecked )
    {
      removeTriples( R2bHelper.P_AZC_CHECKED );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_CHECKED,
          pChecked,
          XSD.BOOLEAN
        )
      );
    }

  /**
   * Returns the checked flag as a Boolean, or null when it has never been set.
   */
  public Boolean getChecked(  )
  {
  	Element aux = getValue( R2bHelper.P_AZC_CHECKED );
  	return aux == null ? null :
  		(Boolean)getDtMappings()
            .toJava(
              aux.asLiteral().getValue(),
              XSD.BOOLEAN
            );
  }

  /**
   * Removes the checked flag.
   */
  public void removeChecked(  )
  {
    removeTriples(  R2bHelper.P_AZC_CHECKED );
  }

  /**
   * Presence test for the checked flag.
   */
  public boolean hasChecked(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_CHECKED
          )
       );
  }

   /**
    * Valid when every checked value is a well-formed XSD.BOOLEAN literal.
    */
   public boolean isCheckedValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKED);
     for( Element value : values )
     {
       // Non-literal values fail.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.BOOLEAN.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // The first failure decides the result.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Reports each bad checked value with the first test it failed.
    */
   public Collection<InvalidityReason> getCheckedInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_CHECKED );
     for( Element value : values )
     {
       // Resource values are NOT_A_LITERAL.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_CHECKED,
             value,
             XSD.BOOLEAN,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // null while the literal passes.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.BOOLEAN.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // Wrong datatype.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Right datatype but rejected text.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Passing literals are not reported.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_CHECKED,
               value,
               XSD.BOOLEAN,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Height as a Measure bean; the setter replaces earlier height links.
     */
    public void setHeight( Measure pHeight )
    {
      removeTriples( R2bHelper.P_AZC_HEIGHT );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_HEIGHT,
          pHeight
        )
      );
    }

    /**
     * Replaces all heights with the collection's Measures.
     */
    public void setHeight( Collection<Measure> pHeight )
    {
        removeHeight();
        for( Measure aux : pHeight )
        {
        	addHeight( aux );
        }
    }

    /**
     * Adds another height link.
     */
    public void addHeight( Measure pHeight )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_HEIGHT,
          pHeight
        )
      );
    }

    /**
     * Unlinks one height Measure.
     */
    public void removeHeight( Measure pHeight )
    {
      removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
    }

    /**
     * Removes every height link.
     */
    public void removeHeight(  )
    {
      removeTriples(  R2bHelper.P_AZC_HEIGHT );
    }

    /**
     * Returns heights as Measure beans.
     */
    public Collection<Measure> getHeight(  )
    {
      return getValues( Measure.class, R2bHelper.P_AZC_HEIGHT );
    }

    /**
     * First height by iteration order, or null when none.
     */
    public Measure getOneHeight(  )
    {
                        Collection<Measure> all =
                        getHeight();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test on the height predicate.
     */
    public boolean hasHeight(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_HEIGHT
          )
        );
    }

   /**
    * Each height must resolve to a Measure; the loop ends at the first failure and passes when
    * empty.
    */
   public boolean isHeightValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
     for( Element value : values )
     {
       try
       {
         // The element is resolved in the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes pass.
           result = Measure.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * One violation per failing height value.
    */
   public Collection<InvalidityReason> getHeightInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_HEIGHT );
     for( Element value : values )
     {
       // Types are read before the try.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-Measure beans are reported.
           if( !Measure.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_HEIGHT,
                 value,
                 com.fenterix.pfui.beans.ui.Measure.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable heights are reported.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_HEIGHT,
               value,
               com.fenterix.pfui.beans.ui.Measure.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_HEIGHT,
             value,
             com.fenterix.pfui.beans.ui.Measure.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Replaces all check handlers with one CheckEvent; uncheck handlers use their own predicate
     * and are unaffected.
     */
    public void setOnCheck( CheckEvent pOnCheck )
    {
      removeTriples( R2bHelper.P_CZE_ON_CHECK );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_CHECK,
          pOnCheck
        )
      );
    }

    /**
     * Clears check handlers, then adds each CheckEvent.
     */
    public void setOnCheck( Collection<CheckEvent> pOnCheck )
    {
        removeOnCheck();
        for( CheckEvent aux : pOnCheck )
        {
        	addOnCheck( aux );
        }
    }

    /**
     * Adds another check handler.
     */
    public void addOnCheck( CheckEvent pOnCheck )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_CHECK,
          pOnCheck
        )
      );
    }

    /**
     * Unlinks one check handler.
     */
    public void removeOnCheck( CheckEvent pOnCheck )
    {
      removeTriple( R2bHelper.P_CZE_ON_CHECK, pOnCheck );
    }

    /**
     * Removes every check handler.
     */
    public void removeOnCheck(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_CHECK );
    }

    /**
     * Returns check handlers as CheckEvent beans.
     */
    public Collection<CheckEvent> getOnCheck(  )
    {
      return getValues( CheckEvent.class, R2bHelper.P_CZE_ON_CHECK );
    }

    /**
     * First check handler by iteration order, or null when none.
     */
    public CheckEvent getOneOnCheck(  )
    {
                        Collection<CheckEvent> all =
                        getOnCheck();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test on P_CZE_ON_CHECK.
     */
    public boolean hasOnCheck(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_CHECK
          )
        );
    }

   /**
    * Each check value must resolve to a CheckEvent; an empty property passes and the first failure
    * ends the loop.
    */
   public boolean isOnCheckValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHECK);
     for( Element value : values )
     {
       try
       {
         // Resolution goes through the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes of CheckEvent pass.
           result = CheckEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       // Stops after the first failure.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Collects a violation for every failing check value.
    */
   public Collection<InvalidityReason> getOnCheckInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_CHECK );
     for( Element value : values )
     {
       // Types are captured before resolution.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-CheckEvent beans are reported.
           if( !CheckEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_CHECK,
                 value,
                 com.fenterix.ui.zul.beans.events.CheckEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // A null bean is reported.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_CHECK,
               value,
               com.fenterix.ui.zul.beans.events.CheckEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_CHECK,
             value,
             com.fenterix.ui.zul.beans.events.CheckEvent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * The label is a ContentHolder link rather than a string; the setter keeps one.
     */
    public void setLabel( ContentHolder pLabel )
    {
      removeTriples( R2bHelper.P_AZC_LABEL );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_LABEL,
          pLabel
        )
      );
    }

    /**
     * Replaces all labels with the collection's holders.
     */
    public void setLabel( Collection<ContentHolder> pLabel )
    {
        removeLabel();
        for( ContentHolder aux : pLabel )
        {
        	addLabel( aux );
        }
    }

    /**
     * Adds another label holder.
     */
    public void addLabel( ContentHolder pLabel )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_LABEL,
          pLabel
        )
      );
    }

    /**
     * Unlinks one label holder.
     */
    public void removeLabel( ContentHolder pLabel )
    {
      removeTriple( R2bHelper.P_AZC_LABEL, pLabel );
    }

    /**
     * Removes every label.
     */
    public void removeLabel(  )
    {
      removeTriples(  R2bHelper.P_AZC_LABEL );
    }

    /**
     * Returns labels as ContentHolder beans.
     */
    public Collection<ContentHolder> getLabel(  )
    {
      return getValues( ContentHolder.class, R2bHelper.P_AZC_LABEL );
    }

    /**
     * First label by iteration order, or null when none.
     */
    public ContentHolder getOneLabel(  )
    {
                        Collection<ContentHolder> all =
                        getLabel();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test on the label predicate.
     */
    public boolean hasLabel(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_LABEL
          )
        );
    }

   /**
    * Each label must resolve to a ContentHolder; the check stops at the first failure and passes
    * when empty.
    */
   public boolean isLabelValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
     for( Element value : values )
     {
       try
       {
         // Looked up in the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // ContentHolder subtypes pass.
           result = ContentHolder.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * One violation per failing label.
    */
   public Collection<InvalidityReason> getLabelInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_LABEL );
     for( Element value : values )
     {
       // Types are read before resolution.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-ContentHolder beans are reported.
           if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_LABEL,
                 value,
                 com.fenterix.var.beans.ContentHolder.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable labels are reported.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_LABEL,
               value,
               com.fenterix.var.beans.ContentHolder.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_LABEL,
             value,
             com.fenterix.var.beans.ContentHolder.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Replaces all size handlers with one SizeEvent.
     */
    public void setOnSize( SizeEvent pOnSize )
    {
      removeTriples( R2bHelper.P_CZE_ON_SIZE );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_SIZE,
          pOnSize
        )
      );
    }

    /**
     * Clears size handlers, then adds each SizeEvent.
     */
    public void setOnSize( Collection<SizeEvent> pOnSize )
    {
        removeOnSize();
        for( SizeEvent aux : pOnSize )
        {
        	addOnSize( aux );
        }
    }

    /**
     * Adds another size handler.
     */
    public void addOnSize( SizeEvent pOnSize )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_SIZE,
          pOnSize
        )
      );
    }

    /**
     * Unlinks one size handler.
     */
    public void removeOnSize( SizeEvent pOnSize )
    {
      removeTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize );
    }

    /**
     * Removes every size handler.
     */
    public void removeOnSize(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_SIZE );
    }

    /**
     * Returns size handlers as SizeEvent beans.
     */
    public Collection<SizeEvent> getOnSize(  )
    {
      return getValues( SizeEvent.class, R2bHelper.P_CZE_ON_SIZE );
    }

    /**
     * First size handler by iteration order, or null when none.
     */
    public SizeEvent getOneOnSize(  )
    {
                        Collection<SizeEvent> all =
                        getOnSize();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test on P_CZE_ON_SIZE.
     */
    public boolean hasOnSize(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_SIZE
          )
        );
    }

   /**
    * Each size value must resolve to a SizeEvent; an empty property passes and the first failure
    * ends the loop.
    */
   public boolean isOnSizeValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
     for( Element value : values )
     {
       try
       {
         // The element is resolved in the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes pass.
           result = SizeEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       // Stops once a failure is found.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Collects a violation for each failing size value.
    */
   public Collection<InvalidityReason> getOnSizeInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_SIZE );
     for( Element value : values )
     {
       // Types are gathered before the try.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-SizeEvent beans are reported.
           if( !SizeEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_SIZE,
                 value,
                 com.fenterix.ui.zul.beans.events.SizeEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // A null bean is reported.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_SIZE,
               value,
               com.fenterix.ui.zul.beans.events.SizeEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_SIZE,
             value,
             com.fenterix.ui.zul.beans.events.SizeEvent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Single focus flag as an XSD.BOOLEAN literal, replacing any earlier value; there is no add
     * form.
     */
    public void setFocus( Boolean pFocus )
    {
      removeTriples( R2bHelper.P_AZC_FOCUS );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_FOCUS,
          pFocus,
          XSD.BOOLEAN
        )
      );
    }

  /**
   * Returns the focus flag converted to Boolean, or null when unset.
   */
  public Boolean getFocus(  )
  {
  	Element aux = getValue( R2bHelper.P_AZC_FOCUS );
  	return aux == null ? null :
  		(Boolean)getDtMappings()
            .toJava(
              aux.asLiteral().getValue(),
              XSD.BOOLEAN
            );
  }

  /**
   * Removes the focus flag.
   */
  public void removeFocus(  )
  {
    removeTriples(  R2bHelper.P_AZC_FOCUS );
  }

  /**
   * Presence test for the focus flag.
   */
  public boolean hasFocus(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_FOCUS
          )
       );
  }

   /**
    * Valid when every focus value is a well-formed XSD.BOOLEAN literal; an unset flag passes.
    */
   public boolean isFocusValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
     for( Element value : values )
     {
       // Non-literal values fail.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.BOOLEAN.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // The first failure ends the loop.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Reports each bad focus value and its failure kind.
    */
   public Collection<InvalidityReason> getFocusInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_FOCUS );
     for( Element value : values )
     {
       // Resource values get NOT_A_LITERAL.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_FOCUS,
             value,
             XSD.BOOLEAN,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // null while the literal is fine.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.BOOLEAN.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // Wrong datatype.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Right datatype but rejected text.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Only failures add a reason.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_FOCUS,
               value,
               XSD.BOOLEAN,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Replaces all click handlers with one MouseEvent link; double-click and right-click keep
     * their own predicates.
     */
    public void setOnClick( MouseEvent pOnClick )
    {
      removeTriples( R2bHelper.P_CZE_ON_CLICK );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_CLICK,
          pOnClick
        )
      );
    }

    /**
     * Clears click handlers, then adds each MouseEvent.
     */
    public void setOnClick( Collection<MouseEvent> pOnClick )
    {
        removeOnClick();
        for( MouseEvent aux : pOnClick )
        {
        	addOnClick( aux );
        }
    }

    /**
     * Adds another click handler.
     */
    public void addOnClick( MouseEvent pOnClick )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_CLICK,
          pOnClick
        )
      );
    }

    /**
     * Unlinks one click handler.
     */
    public void removeOnClick( MouseEvent pOnClick )
    {
      removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
    }

    /**
     * Removes every click handler.
     */
    public void removeOnClick(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_CLICK );
    }

    /**
     * Returns click handlers as MouseEvent beans.
     */
    public Collection<MouseEvent> getOnClick(  )
    {
      return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_CLICK );
    }

    /**
     * First click handler by iteration order, or null when none.
     */
    public MouseEvent getOneOnClick(  )
    {
                        Collection<MouseEvent> all =
                        getOnClick();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test on P_CZE_ON_CLICK.
     */
    public boolean hasOnClick(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_CLICK
          )
        );
    }

   /**
    * Each click value must resolve to a MouseEvent; an empty property passes and the first failure
    * ends the loop.
    */
   public boolean isOnClickValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
     for( Element value : values )
     {
       try
       {
         // The element is resolved in the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes pass.
           result = MouseEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       // Stops after a failure.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * One violation per failing click value.
    */
   public Collection<InvalidityReason> getOnClickInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_CLICK );
     for( Element value : values )
     {
       // Types are read before resolution.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-MouseEvent beans are reported.
           if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_CLICK,
                 value,
                 com.fenterix.ui.zul.beans.events.MouseEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable values are reported.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_CLICK,
               value,
               com.fenterix.ui.zul.beans.events.MouseEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_CLICK,
             value,
             com.fenterix.ui.zul.beans.events.MouseEvent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Replaces all drop handlers with one DropEvent.
     */
    public void setOnDrop( DropEvent pOnDrop )
    {
      removeTriples( R2bHelper.P_CZE_ON_DROP );
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_DROP,
          pOnDrop
        )
      );
    }

    /**
     * Clears drop handlers, then adds each DropEvent.
     */
    public void setOnDrop( Collection<DropEvent> pOnDrop )
    {
        removeOnDrop();
        for( DropEvent aux : pOnDrop )
        {
        	addOnDrop( aux );
        }
    }

    /**
     * Adds another drop handler.
     */
    public void addOnDrop( DropEvent pOnDrop )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_CZE_ON_DROP,
          pOnDrop
        )
      );
    }

    /**
     * Unlinks one drop handler.
     */
    public void removeOnDrop( DropEvent pOnDrop )
    {
      removeTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop );
    }

    /**
     * Removes every drop handler.
     */
    public void removeOnDrop(  )
    {
      removeTriples(  R2bHelper.P_CZE_ON_DROP );
    }

    /**
     * Returns drop handlers as DropEvent beans.
     */
    public Collection<DropEvent> getOnDrop(  )
    {
      return getValues( DropEvent.class, R2bHelper.P_CZE_ON_DROP );
    }

    /**
     * First drop handler by iteration order, or null when none.
     */
    public DropEvent getOneOnDrop(  )
    {
                        Collection<DropEvent> all =
                        getOnDrop();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test on P_CZE_ON_DROP.
     */
    public boolean hasOnDrop(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_CZE_ON_DROP
          )
        );
    }

   /**
    * Each drop value must resolve to a DropEvent; an empty property passes and the first failure
    * ends the loop.
    */
   public boolean isOnDropValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
     for( Element value : values )
     {
       try
       {
         // Looked up in the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes of DropEvent pass.
           result = DropEvent.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       // Stops at the first failure.
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * Collects a violation for every failing drop value.
    */
   public Collection<InvalidityReason> getOnDropInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_CZE_ON_DROP );
     for( Element value : values )
     {
       // Types are captured before resolution.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-DropEvent beans are reported.
           if( !DropEvent.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_CZE_ON_DROP,
                 value,
                 com.fenterix.ui.zul.beans.events.DropEvent.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // A null bean is reported.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_CZE_ON_DROP,
               value,
               com.fenterix.ui.zul.beans.events.DropEvent.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_CZE_ON_DROP,
             value,
             com.fenterix.ui.zul.beans.events.DropEvent.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * The target is a ContentHolder link; the setter keeps one.
     */
    public void setTarget( ContentHolder pTarget )
    {
      removeTriples( R2bHelper.P_AZC_TARGET );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_TARGET,
          pTarget
        )
      );
    }

    /**
     * Replaces all targets with the collection's holders.
     */
    public void setTarget( Collection<ContentHolder> pTarget )
    {
        removeTarget();
        for( ContentHolder aux : pTarget )
        {
        	addTarget( aux );
        }
    }

    /**
     * Adds another target.
     */
    public void addTarget( ContentHolder pTarget )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_TARGET,
          pTarget
        )
      );
    }

    /**
     * Unlinks one target holder.
     */
    public void removeTarget( ContentHolder pTarget )
    {
      removeTriple( R2bHelper.P_AZC_TARGET, pTarget );
    }

    /**
     * Removes every target.
     */
    public void removeTarget(  )
    {
      removeTriples(  R2bHelper.P_AZC_TARGET );
    }

    /**
     * Returns targets as ContentHolder beans.
     */
    public Collection<ContentHolder> getTarget(  )
    {
      return getValues( ContentHolder.class, R2bHelper.P_AZC_TARGET );
    }

    /**
     * First target by iteration order, or null when none.
     */
    public ContentHolder getOneTarget(  )
    {
                        Collection<ContentHolder> all =
                        getTarget();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * Presence test on the target predicate.
     */
    public boolean hasTarget(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_TARGET
          )
        );
    }

   /**
    * Each target must resolve to a ContentHolder; the check stops at the first failure and passes
    * when empty.
    */
   public boolean isTargetValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
     for( Element value : values )
     {
       try
       {
         // The element is resolved in the bean space.
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           // Subtypes pass.
           result = ContentHolder.class.isAssignableFrom( aux.getClass() );
         }
         else
         {
           result = false;	
         }
       }
       catch( Exception ex )
       {
         // Exceptions count as invalid.
         result = false;
       }
       if( !result )
       {
         break;
       }
     }
     
     return result;
   }

   /**
    * One violation per failing target.
    */
   public Collection<InvalidityReason> getTargetInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_TARGET );
     for( Element value : values )
     {
       // Types are read before the try.
       Collection<Element> types = getModel().getTypes( value );
       try
       {
         RdfBean aux = getSpace().get( value );
         if( aux != null )
         {
           
           // Non-ContentHolder beans are reported.
           if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
           {
             
             reasons.add( 
               new ObjectPropertyRangeViolation(
                 R2bHelper.P_AZC_TARGET,
                 value,
                 com.fenterix.var.beans.ContentHolder.class,
                 types
               )
             );
            
           }
         }
         else
         {
           // Unresolvable targets are reported.
           reasons.add( 
             new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_TARGET,
               value,
               com.fenterix.var.beans.ContentHolder.class,
               types
             )
           );
         }
       }
       catch( Exception ex )
       {
         // Exceptions become violations.
         reasons.add( 
           new ObjectPropertyRangeViolation(
             R2bHelper.P_AZC_TARGET,
             value,
             com.fenterix.var.beans.ContentHolder.class,
             types
           )
         );
       }
     }
     return reasons;
   }

    /**
     * Horizontal flex as an XSD.INT literal; the setter replaces earlier values, the same way
     * setVflex does for the vertical one.
     */
    public void setHflex( Integer pHflex )
    {
      removeTriples( R2bHelper.P_AZC_HFLEX );
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_HFLEX,
          pHflex,
          XSD.INT
        )
      );
    }

    /**
     * Replaces all hflex values with the collection's integers.
     */
    public void setHflex( Collection<Integer> pHflex )
    {
        removeHflex();
        for( Integer aux : pHflex )
        {
        	addHflex( aux );
        }
    }

    /**
     * Adds another XSD.INT literal.
     */
    public void addHflex( Integer pHflex )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_AZC_HFLEX,
          pHflex,
          XSD.INT
        )
      );
    }

    /**
     * Removes one integer, described with XSD.INT.
     */
    public void removeHflex( Integer pHflex )
    {
      removeTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT );
    }

    /**
     * Removes every hflex value.
     */
    public void removeHflex(  )
    {
      removeTriples(  R2bHelper.P_AZC_HFLEX );
    }

    /**
     * Converts literals through the XSD.INT mapping and casts them to Integer, skipping
     * non-literals; equal numbers merge in the HashSet.
     */
    public Collection<Integer> getHflex(  )
    {
      Collection<Element> literals = getValues( R2bHelper.P_AZC_HFLEX );
      // The capacity is the raw value count.
      Collection<Integer> values = new HashSet<Integer>( literals.size() );
      for( Element literal : literals )
      {
        if( literal.isLiteral() )
        {
        values.add(
          (Integer)getDtMappings()
            .toJava(
              literal.asLiteral().getValue(),
              XSD.INT
            )
        );
        }
      }
      return values;
    }

    /**
     * With several values the result follows HashSet order; null when unset.
     */
    public Integer getOneHflex(  )
    {
                        Collection<Integer> all =
                        getHflex();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * True for any hflex triple, literal or not.
     */
    public boolean hasHflex(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_AZC_HFLEX
          )
        );
    }

   /**
    * Each hflex value must be a literal typed XSD.INT that the mappings accept; an unset property
    * passes.
    */
   public boolean isHflexValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
     for( Element value : values )
     {
       // Non-literals fail.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.INT.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // The first failure ends the loop.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Reports each bad hflex value with the first test it failed.
    */
   public Collection<InvalidityReason> getHflexInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_AZC_HFLEX );
     for( Element value : values )
     {
       // Resource values get NOT_A_LITERAL.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_AZC_HFLEX,
             value,
             XSD.INT,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // null for a valid literal.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.INT.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // Wrong datatype.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Right datatype but rejected text.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Only failures add a reason.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_AZC_HFLEX,
               value,
               XSD.INT,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Description stored as an XSD.STRING literal; the setter replaces any earlier descriptions.
     */
    public void setDescription( String pDescription )
    {
      removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
      getModel().add(
        newTriple(
          R2bHelper.P_COMMONS_DESCRIPTION,
          pDescription, XSD.STRING
        )
      );
    }

    /**
     * Replaces all descriptions with the collection's strings.
     */
    public void setDescription( Collection<String> pDescription )
    {
        removeDescription();
        for( String aux : pDescription )
        {
        	addDescription( aux );
        }
    }

    /**
     * Adds another description.
     */
    public void addDescription( String pDescription )
    {
      getModel().add(
        newTriple(
          R2bHelper.P_COMMONS_DESCRIPTION,
          pDescription, XSD.STRING
        )
      );
    }

    /**
     * Removes one description, described by its text and XSD.STRING.
     */
    public void removeDescription( String pDescription )
    {
      removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
    }

    /**
     * Removes every description.
     */
    public void removeDescription(  )
    {
      removeTriples(  R2bHelper.P_COMMONS_DESCRIPTION );
    }

    /**
     * Converts description literals to strings, skipping non-literals; duplicate texts collapse in
     * the HashSet.
     */
    public Collection<String> getDescription(  )
    {
      Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
      // The capacity equals the raw value count.
      Collection<String> values = new HashSet<String>( literals.size() );
      for( Element literal : literals )
      {
        if( literal.isLiteral() )
        {
        values.add(
          (String)getDtMappings()
            .toJava(
              literal.asLiteral().getValue(),
              XSD.STRING
            )
        );
        }
      }
      return values;
    }

    /**
     * An arbitrary description when several exist, or null when none.
     */
    public String getOneDescription(  )
    {
                        Collection<String> all =
                        getDescription();
                        if( all.isEmpty() )
                        {
                                return null;
                        }
                        else
                        {
                                return all.iterator().next();
                        }
    }

    /**
     * True for any description triple.
     */
    public boolean hasDescription(  )
    {
      return getModel()
        .contains(
          MutablePattern.newSP(
            getIdentity(),
            R2bHelper.P_COMMONS_DESCRIPTION
          )
        );
    }

   /**
    * Each description must be a literal typed XSD.STRING with an accepted lexical form; no
    * descriptions passes.
    */
   public boolean isDescriptionValid( )
   {
     boolean result = true;
     Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
     for( Element value : values )
     {
       // Non-literals fail.
       if( !value.isLiteral() )
       {
         result = false;
       }
       else if(
         !value.asLiteral().hasDatatype() ||
         !XSD.STRING.equals(
           value.asLiteral().getDatatype()
         ) ||
         ! getDtMappings().isValid(
           value.asLiteral()
         )
       )
       {
         result = false;
       }
       // The first failure ends the loop.
       if( !result )
       {
         break;
       }
     }
     return result;
   }

   /**
    * Reports each invalid description and its failure kind.
    */
   public Collection<InvalidityReason> getDescriptionInvalidityReasons()
   {
     Collection<InvalidityReason> reasons =
     new HashSet<InvalidityReason>( 3 );
     Collection<Element> values = 
     getValues( R2bHelper.P_COMMONS_DESCRIPTION );
     for( Element value : values )
     {
       // Resource values get NOT_A_LITERAL.
       if( !value.isLiteral() )
       {
         reasons.add( 
           new LiteralRangeViolation(
             R2bHelper.P_COMMONS_DESCRIPTION,
             value,
             XSD.STRING,
             LiteralRangeViolationType.NOT_A_LITERAL
           )
         );
       }
       else
       {
         // null while the literal passes.
         LiteralRangeViolationType type = null;
         if( !value.asLiteral().hasDatatype() )
         {
           type = LiteralRangeViolationType.NO_TYPE;
         }
         else if(
           !XSD.STRING.equals(
             value.asLiteral().getDatatype()
           )
         )
         {
           // Wrong datatype.
           type = LiteralRangeViolationType.WRONG_TYPE;
         }
         else if( !getDtMappings().isValid( value.asLiteral() ) )
         {
           // Right datatype but rejected text.
           type = LiteralRangeViolationType
             .WRONG_LEXICAL_REPRESENTATION;
         }
         // Only failures add a reason.
         if( type != null )
         {
           reasons.add(
             new LiteralRangeViolation(
               R2bHelper.P_COMMONS_DESCRIPTION,
               value,
               XSD.STRING,
               type
             )
           );
         }
       }
     }
     return reasons;
   }

    /**
     * Declares that no properties are restricted for this bean; the immutable shared empty set is
     * returned on every call.
     */
    protected Collection<URIRef> getRestrictedProperties() 
    {
        return Collections.emptySet();
    }

    /**
     * True only if every per-property check passes. The && chain short-circuits, so after the
     * first false property the remaining checks never run and any cost they carry is skipped.
     */
    public boolean isValid()
    {
      // The order here only affects how much work is done before a failure; the result is the same
      // in any order because every check must pass.
      return 
        isOnUnckeckValid() &&
isStyleValid() &&
isOnRightClickValid() &&
isOnUploadValid() &&
isContextValid() &&
isOnOKValid() &&
isDisabledValid() &&
isPopupValid() &&
isNullValueRepresentationValid() &&
isLeftValid() &&
isOnMoveValid() &&
isVflexValid() &&
isDraggableValid() &&
isNameValid() &&
isOnCancelValid() &&
isStyleClassValid() &&
isTooltipValid() &&
isWidthValid() &&
isVisibleValid() &&
isCheckmarkValid() &&
isAutocheckValid() &&
isImageProviderValid() &&
isOnCtrlKeyValid() &&
isTooltipTextValid() &&
isHrefValid() &&
isMoldValid() &&
isParentValid() &&
isSclassValid() &&
isOnDoubleClickValid() &&
isHoverProviderValid() &&
isUserDefinedPropertyValid() &&
isTopValid() &&
isZIndexValid() &&
isCheckedValid() &&
isHeightValid() &&
isOnCheckValid() &&
isLabelValid() &&
isOnSizeValid() &&
isFocusValid() &&
isOnClickValid() &&
isOnDropValid() &&
isTargetValid() &&
isHflexValid() &&
isDescriptionValid();
    }
    
    /**
     * Unlike isValid, this runs every getXInvalidityReasons method in full, so the returned
     * Validity lists problems from all properties at once. A bean with no problems yields a
     * Validity with no reasons added.
     */
    public Validity getValidity()
    {
      // A fresh Validity per call, so results from earlier calls are not carried over.
      Validity validity = new Validity();
      // Each loop copies one property's reasons into the shared Validity; the properties are
      // visited in the same order as in isValid.
      for ( InvalidityReason reason : getOnUnckeckInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getStyleInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getOnRightClickInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getOnUploadInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getContextInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getOnOKInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getDisabledInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getPopupInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getNullValueRepresentationInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getLeftInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getOnMoveInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getVflexInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getDraggableInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getNameInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getOnCancelInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getStyleClassInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getTooltipInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getWidthInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getVisibleInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getCheckmarkInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getAutocheckInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getImageProviderInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getOnCtrlKeyInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getTooltipTextInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getHrefInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getMoldInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getParentInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getSclassInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getOnDoubleClickInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getHoverProviderInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getTopInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getZIndexInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getCheckedInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getHeightInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getOnCheckInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getLabelInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getOnSizeInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getFocusInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getOnClickInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getOnDropInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getTargetInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getHflexInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      for ( InvalidityReason reason : getDescriptionInvalidityReasons() )
      {
        validity.addInvalidityReason( reason ); 
      }
      // Returned even when no reason was added.
      return validity;
    }
}
