/*
 * Maps a header UI component onto RDF statements. Each property is kept as triples whose subject
 * is this bean's identity, and it is read and written through the model, bean space and datatype
 * mappings inherited from AbstractRdfBean. Each property block offers the same operations:
 * replace, bulk replace, add, remove one, remove all, list, first value, presence test, validity
 * test and invalidity reasons. Literal properties convert values through the datatype mappings
 * against an XSD datatype. Object properties resolve each stored element to a bean through the
 * space and check that bean's Java class. isValid and getValidity at the end combine the
 * per-property checks, so any new property block has to be wired into both of them.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AVFDataRangeViolation;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>Implementation for {@link HeaderComponent} based on {@link AbstractRdfBean}.</p>
 */
public class HeaderComponentImpl extends AbstractRdfBean implements HeaderComponent
{

  /**
   * The set of class types associated with the instance
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
        new HashSet<URIRef>( Arrays.asList( R2bHelper.C_AZC_HEADER_COMPONENT , R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT , R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT , R2bHelper.C_CZE_OK_CANCEL_LISTENER , R2bHelper.C_UI_COMPONENT , R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT , R2bHelper.C_CZE_MOUSE_FULL_LISTENER , R2bHelper.C_AZC_LABEL_COMPONENT , R2bHelper.C_CZE_MOUSE_LISTENER , R2bHelper.C_AZC_HOVER_COMPONENT , R2bHelper.C_AZC_ALIGNABLE_COMPONENT , R2bHelper.C_CZE_SIZE_DETECTOR , R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT , R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT , R2bHelper.C_AZC_ABSTRACT_COMPONENT , R2bHelper.C_CZE_MOVE_LISTENER , R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER , R2bHelper.C_CZE_CLICK_LISTENER , R2bHelper.C_COMMONS_HAS_NAME , R2bHelper.C_AZC_ZUL_COMPONENT , R2bHelper.C_CZE_DROP_LISTENER , R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER , R2bHelper.C_AZC_HTML_BASED_COMPONENT , R2bHelper.C_COMMONS_HAS_DESCRIPTION ) )
  );

  /**
   * The most specific associated type (associated type which is not superclass of another one)
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_HEADER_COMPONENT;

  
  
  /*-- constructors <editor-fold> --*/
  /**
   * Create a new instance
   *
   * @param pBeanSpace the holding space
   * @param pIdentity the identifier for the bean
   */
  public HeaderComponentImpl( RdfBeanSpace pBeanSpace , Element pIdentity )
  {
    // Hands both the space and the given identity to AbstractRdfBean. Every accessor below uses
    // getIdentity() as the subject of the triples it reads or writes, so the property values this
    // bean sees are those stored under pIdentity in the space's model.
    super( pBeanSpace , pIdentity );
  }

  /**
   * Create a new instance
   *
   * @param pBeanSpace the holding space
   */
  public HeaderComponentImpl( RdfBeanSpace pBeanSpace )
  {
    // No identity is passed here, so the subject used by every accessor below is whatever identity
    // the AbstractRdfBean constructor assigns for pBeanSpace.
    super( pBeanSpace );
  }
  /*-- </editor-fold> --*/


  /**
   * Get the class types
   *
   * @return the class types
   */
  public Set<URIRef> getAssociatedTypes()
  {
    // Returns the one unmodifiable set of 24 class URIs that is built once when the class loads,
    // so every instance returns the same set object. A caller that tries to add or remove entries
    // gets UnsupportedOperationException from the wrapper made by Collections.unmodifiableSet.
    return ASSOCIATED_TYPES;
  }

  /**
   * Get the most specific associated type
   *
   * @return the most specific type
   */
  public URIRef getOneAssociatedType()
  {
    // Always R2bHelper.C_AZC_HEADER_COMPONENT, which is also one of the entries in
    // ASSOCIATED_TYPES, so the single most specific type is always a member of the full type set.
    return ONE_ASSOCIATED_TYPE;
  }

  /*-- CLUSTER: AZC Style communication bindings --*/
  @Override
  public void setStyle( String pStyle)
  {
    // Single-value setter that removes before it adds. Every existing style triple of this subject
    // is dropped, then one new triple is written, so calling setStyle("a") on a bean holding "x"
    // and "y" leaves only "a". Doing the two steps the other way round would delete the value that
    // was just added.
    this.removeTriples(R2bHelper.P_AZC_STYLE);
    // The value is stored as a literal typed XSD.STRING, which is the same datatype that
    // isStyleValid and getStyleInvalidityReasons compare against, so a style written here passes
    // their datatype comparison.
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_STYLE, pStyle,XSD.STRING) );
  }

  @Override
  public void setStyle( Collection<String> pStyle)
  {
    // Clearing first makes this a replacement rather than a merge, so an empty collection leaves
    // the bean with no style at all. If pStyle is null, the enhanced for loop throws
    // NullPointerException, but only after the old values have already been removed.
    this.removeStyle();
    for ( String aux : pStyle)
    {
      // Each entry goes through addStyle, so the bulk setter and single additions write identical
      // triples, each typed XSD.STRING.
      this.addStyle(aux);
    }
  }

  @Override
  public void addStyle( String pStyle)
  {
    // Unlike setStyle(String), nothing is removed first, so repeated calls accumulate values under
    // the same predicate; the collection setter builds its result this way.
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING) );
  }

  @Override
  public void removeStyle(String pStyle)
  {
    // Passes the same property and XSD.STRING datatype that addStyle writes with, so a value added
    // through addStyle is addressed the same way here. Other style values stay in place.
    this.removeTriple(R2bHelper.P_AZC_STYLE , pStyle , XSD.STRING);
  }

  @Override
  public void removeStyle()
  {
    // Given only the property, so it removes every style triple of this subject whatever its
    // object is. The setters rely on it to clear the old values before writing.
    this.removeTriples(R2bHelper.P_AZC_STYLE);
  }

  @Override
  public Collection<String> getStyle()
  {
    // Reads the raw stored elements first. The result set below is pre-sized from their count,
    // because at most one string is produced per element.
    Collection<Element> literals = this.getValues(R2bHelper.P_AZC_STYLE);
    Collection<String> values = new HashSet<String>( literals.size() );
    for( Element literal : literals ) {
      // Non-literal values are skipped, so a style stored as a resource does not appear in the
      // result even though isStyleValid reports it. For example, the elements {"a"^^xsd:string,
      // <someResource>} yield just {"a"}.
      if( literal.isLiteral() ) {
          // The literal's value is converted to a Java object through the datatype mappings with
          // XSD.STRING as the target, then cast to String. The result is a HashSet, so two
          // literals that convert to equal strings collapse into one entry.
          values.add( (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
      }
    }
    return values;
  }

  @Override
  public String getOneStyle()
  {
    // Builds the whole converted set and returns whatever its iterator yields first. Because
    // getStyle returns a HashSet, the choice among several styles follows hash order, not the
    // order in which they were added.
    Collection<String> all = this.getStyle();
    if (all.isEmpty())
    {
      // A null return means no literal style was found. This can happen even when hasStyle is
      // true, if every stored style value is a non-literal that getStyle skips.
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasStyle()
  {
    // Matches any triple with this subject and predicate, whatever its object, with no conversion
    // or validation, so a malformed value still counts as present.
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_STYLE));
  }

  @Override
  public boolean isStyleValid()
  {    boolean result = true;
      
    // An empty property is valid: with no values the loop never runs and result stays true.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
    for( Element value : values ) {
 
      // Any non-literal object, such as a resource or a bean reference, makes the property invalid
      // straight away.
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // The three checks run left to right and short-circuit. A missing datatype fails before
        // the datatype comparison, and the lexical check through the datatype mappings runs only
        // for literals already typed XSD.STRING. For example, an untyped literal "red" fails at
        // the first test, and "red" typed xsd:int fails at the second.
        if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      // Stops at the first failing value. The boolean outcome is the same as checking every value;
      // getStyleInvalidityReasons, by contrast, visits all of them.
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getStyleInvalidityReasons()
  {
    // The argument 3 is only the initial capacity of the set. It grows as needed and receives at
    // most one reason per offending value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);

    for( Element value : values ) {
      if(!value.isLiteral()){
        // A non-literal gets the NOT_A_LITERAL kind and skips the datatype tests in the else
        // branch, since a resource has no datatype or lexical form to check.
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_STYLE, value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        // The else-if chain records only the first problem found for a literal, in the same order
        // as isStyleValid: NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. A literal
        // with the wrong datatype is therefore never checked lexically.
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // type stays null for a well-formed string literal, so valid values add nothing, and a
        // fully valid or empty property returns an empty collection.
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,value,XSD.STRING,type));
        }
        
      }
    }
    return reasons;
  }
  /*-- END CLUSTER: AZC Style --*/
  
  
  
  /*-- CLUSTER: CZE On Right click communication bindings --*/
  @Override
  public void setOnRightClick( MouseEvent pOnRightClick)
  {
    // Same remove-then-add order as the literal setters, but the two-argument newTriple is used.
    // No datatype is supplied because the object of the triple is the MouseEvent bean rather than
    // a lexical value.
    this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    this.getModel()	.add( this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK ,pOnRightClick) );
  }

  @Override
  public void setOnRightClick( Collection<MouseEvent> pOnRightClick)
  {
    // Clears all right-click handlers first, so the collection fully replaces them and an empty
    // collection leaves none attached.
    this.removeOnRightClick();
    for ( MouseEvent aux : pOnRightClick)
    {
      this.addOnRightClick(aux);
    }
  }

  @Override
  public void addOnRightClick( MouseEvent pOnRightClick)
  {
    // Appends without clearing, so several MouseEvent handlers can hang off the same predicate;
    // setOnRightClick(Collection) depends on this to attach each element.
    this.getModel().add( this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick) );
  }

  @Override
  public void removeOnRightClick(MouseEvent pOnRightClick)
  {
    // Removes only the triple that points at this particular MouseEvent; any other right-click
    // handlers stay attached.
    this.removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK , pOnRightClick);
  }

  @Override
  public void removeOnRightClick()
  {
    this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }

  @Override
  public Collection<MouseEvent> getOnRightClick()
  {
    // Delegates to the inherited typed getValues and gives it MouseEvent.class as the expected
    // Java type. Unlike the literal getters, no datatype mapping is involved.
    return this.getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }

  @Override
  public MouseEvent getOneOnRightClick()
  {
    // Returns whichever handler the collection from getOnRightClick yields first, or null when it
    // is empty. With several handlers, the one chosen depends on that collection's iteration
    // order.
    Collection<MouseEvent> all = this.getOnRightClick();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnRightClick()
  {
    // Raw presence check on the triples. It can be true while isOnRightClickValid is false, for
    // example when the stored object cannot be resolved to a bean.
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_CZE_ON_RIGHT_CLICK));
  }

  @Override
  public boolean isOnRightClickValid()
  {
    // Reads the raw elements rather than the typed getter, so each stored object can be resolved
    // and checked on its own.
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        // Each element is resolved to a bean through the space, and the runtime class of the
        // returned bean decides validity.
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // isAssignableFrom accepts a bean whose class implements or extends MouseEvent, so
          // subtypes count as valid. A bean that is, say, a KeyEvent makes the property invalid.
          result = MouseEvent.class.isAssignableFrom( aux.getClass() );
        }
        else
        {
          // An element that the space resolves to null counts as invalid, just like a bean of the
          // wrong class.
          result = false;
        }
      }
      catch (Exception ex)
      {
        // Any exception raised while resolving or checking a value is turned into invalidity
        // instead of reaching the caller.
        result = false;
      }
      // Stops at the first invalid handler; an empty property never enters the loop and is valid.
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
  {
    // Collects one ObjectPropertyRangeViolation per offending element. Each carries the property,
    // the element, the expected class MouseEvent and the element's RDF types.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

    for( Element value : values ) {
      // The element's RDF types are looked up before the try block so that all three reporting
      // branches can pass them on. An exception thrown by this lookup is outside the try and is
      // not caught here.
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
          {
            // The wrong-class, unresolved and exception cases all build the reason with identical
            // arguments, so the reason alone does not show which of the three cases happened.
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
        }
      }
      catch( Exception ex )
      {
        // An exception during resolution is reported as a range violation, which matches
        // isOnRightClickValid treating the same case as invalid.
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: CZE On Right click --*/
  
  
  
  /*-- CLUSTER: AZC Context communication bindings --*/
  @Override
  public void setContext( PopupComponent pContext)
  {
    // Replaces the context popup: earlier context triples are removed, then a single triple
    // pointing at pContext is written.
    this.removeTriples(R2bHelper.P_AZC_CONTEXT);
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_CONTEXT ,pContext) );
  }

  @Override
  public void setContext( Collection<PopupComponent> pContext)
  {
    // Replacement through removeContext and then addContext for each entry; an empty collection
    // leaves the bean with no context popup.
    this.removeContext();
    for ( PopupComponent aux : pContext)
    {
      this.addContext(aux);
    }
  }

  @Override
  public void addContext( PopupComponent pContext)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_CONTEXT,pContext) );
  }

  @Override
  public void removeContext(PopupComponent pContext)
  {
    // Removes only the triple to this PopupComponent; other context entries remain.
    this.removeTriple(R2bHelper.P_AZC_CONTEXT , pContext);
  }

  @Override
  public void removeContext()
  {
    this.removeTriples(R2bHelper.P_AZC_CONTEXT);
  }

  @Override
  public Collection<PopupComponent> getContext()
  {
    // Context values are read as PopupComponent beans. Popup and tooltip use the same Java type,
    // but each of the three reads its own predicate, so they never see each other's values.
    return this.getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
  }

  @Override
  public PopupComponent getOneContext()
  {
    Collection<PopupComponent> all = this.getContext();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasContext()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_CONTEXT));
  }

  @Override
  public boolean isContextValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // The resolved bean must be a PopupComponent or a subtype of it; for example, an element
          // that resolves to a ContentHolder bean fails here.
          result = PopupComponent.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getContextInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);

    for( Element value : values ) {
      // As in the other object properties, the RDF types are fetched once per element and reused
      // by whichever branch reports a problem.
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
        }
      }
      catch( Exception ex )
      {
        // A failure to resolve the element is reported with the same PopupComponent range
        // violation as a wrong-class bean.
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Context --*/
  
  
  
  /*-- CLUSTER: CZE On OK communication bindings --*/
  @Override
  public void setOnOK( KeyEvent pOnOK)
  {
    // Single-value setter for the OK key handler: clears the OK predicate, then stores a reference
    // to pOnOK. The cancel handler uses its own predicate and is not touched.
    this.removeTriples(R2bHelper.P_CZE_ON_OK);
    this.getModel()	.add( this.newTriple(R2bHelper.P_CZE_ON_OK ,pOnOK) );
  }

  @Override
  public void setOnOK( Collection<KeyEvent> pOnOK)
  {
    this.removeOnOK();
    // Each KeyEvent goes through addOnOK after the property is cleared, so the collection becomes
    // the complete set of OK handlers.
    for ( KeyEvent aux : pOnOK)
    {
      this.addOnOK(aux);
    }
  }

  @Override
  public void addOnOK( KeyEvent pOnOK)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_CZE_ON_OK,pOnOK) );
  }

  @Override
  public void removeOnOK(KeyEvent pOnOK)
  {
    this.removeTriple(R2bHelper.P_CZE_ON_OK , pOnOK);
  }

  @Override
  public void removeOnOK()
  {
    this.removeTriples(R2bHelper.P_CZE_ON_OK);
  }

  @Override
  public Collection<KeyEvent> getOnOK()
  {
    // Typed read with KeyEvent.class as the expected type. OnCancel reads the same type, but from
    // P_CZE_ON_CANCEL, so the two sets stay separate.
    return this.getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
  }

  @Override
  public KeyEvent getOneOnOK()
  {
    Collection<KeyEvent> all = this.getOnOK();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnOK()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_CZE_ON_OK));
  }

  @Override
  public boolean isOnOKValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // Validity requires a KeyEvent bean. A CtrlKeyEvent counts only if its class implements
          // KeyEvent, which the check decides at run time.
          result = KeyEvent.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnOKInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);

    for( Element value : values ) {
      // Types are fetched before resolution so they can be reported even when resolution throws.
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: CZE On OK --*/
  
  
  
  /*-- CLUSTER: AZC Popup communication bindings --*/
  @Override
  public void setPopup( PopupComponent pPopup)
  {
    // Replaces the popup reference; the previous popup triples for this subject are removed before
    // the new one is written.
    this.removeTriples(R2bHelper.P_AZC_POPUP);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_POPUP ,pPopup) );
  }

  @Override
  public void setPopup( Collection<PopupComponent> pPopup)
  {
    // An empty collection clears all popups, because removePopup runs before the loop.
    this.removePopup();
    for ( PopupComponent aux : pPopup)
    {
      this.addPopup(aux);
    }
  }

  @Override
  public void addPopup( PopupComponent pPopup)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_POPUP,pPopup) );
  }

  @Override
  public void removePopup(PopupComponent pPopup)
  {
    // Removes just the triple pointing at pPopup and leaves other popup references alone.
    this.removeTriple(R2bHelper.P_AZC_POPUP , pPopup);
  }

  @Override
  public void removePopup()
  {
    this.removeTriples(R2bHelper.P_AZC_POPUP);
  }

  @Override
  public Collection<PopupComponent> getPopup()
  {
    // Reads PopupComponent beans from P_AZC_POPUP; context and tooltip values are on other
    // predicates and are not included.
    return this.getValues(PopupComponent.class,R2bHelper.P_AZC_POPUP);
  }

  @Override
  public PopupComponent getOnePopup()
  {
    Collection<PopupComponent> all = this.getPopup();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasPopup()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_POPUP));
  }

  @Override
  public boolean isPopupValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // A resolved bean of any class that is not a PopupComponent makes the popup property
          // invalid and ends the loop.
          result = PopupComponent.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getPopupInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
          {
            // Wrong-class popups are reported with PopupComponent as the expected range, together
            // with the element's RDF types.
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Popup --*/
  
  
  
  /*-- CLUSTER: AZC Null value representation communication bindings --*/
  @Override
  public void setNullValueRepresentation( String pNullValueRepresentation)
  {
    // String literal setter: removes every null-value representation, then stores
    // pNullValueRepresentation typed XSD.STRING.
    this.removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation,XSD.STRING) );
  }

  @Override
  public void setNullValueRepresentation( Collection<String> pNullValueRepresentation)
  {
    // Replacement semantics: after the call the property holds exactly the strings added in the
    // loop, or nothing for an empty collection.
    this.removeNullValueRepresentation();
    for ( String aux : pNullValueRepresentation)
    {
      this.addNullValueRepresentation(aux);
    }
  }

  @Override
  public void addNullValueRepresentation( String pNullValueRepresentation)
  {
    // Adds a further XSD.STRING literal without removing any, so the property can hold several
    // representations at once.
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,pNullValueRepresentation,XSD.STRING) );
  }

  @Override
  public void removeNullValueRepresentation(String pNullValueRepresentation)
  {
    this.removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION , pNullValueRepresentation , XSD.STRING);
  }

  @Override
  public void removeNullValueRepresentation()
  {
    this.removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
  }

  @Override
  public Collection<String> getNullValueRepresentation()
  {
    // Raw elements are read and converted one by one; elements that are not literals are left out
    // of the result.
    Collection<Element> literals = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    Collection<String> values = new HashSet<String>( literals.size() );
    for( Element literal : literals ) {
      if( literal.isLiteral() ) {
          // Conversion goes through the datatype mappings with XSD.STRING as the target; equal
          // converted strings merge in the HashSet.
          values.add( (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
      }
    }
    return values;
  }

  @Override
  public String getOneNullValueRepresentation()
  {
    // Picks an arbitrary element of the HashSet returned by getNullValueRepresentation, or null
    // when no literal value is stored.
    Collection<String> all = this.getNullValueRepresentation();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasNullValueRepresentation()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
  }

  @Override
  public boolean isNullValueRepresentationValid()
  {    boolean result = true;
      
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    for( Element value : values ) {
 
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // Same three-step order as the other string properties: a datatype must be present, it
        // must equal XSD.STRING, and the datatype mappings must accept the literal.
        if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);

    for( Element value : values ) {
      if(!value.isLiteral()){
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        // Only the first failing check is recorded per literal, so an untyped value yields NO_TYPE
        // and is never compared against XSD.STRING.
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,value,XSD.STRING,type));
        }
        
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Null value representation --*/
  
  
  
  /*-- CLUSTER: AZC Left communication bindings --*/
  @Override
  public void setLeft( Measure pLeft)
  {
    // Replaces the left offset with a reference to the Measure bean pLeft. Left, width, top and
    // height all store Measure beans, each under its own predicate.
    this.removeTriples(R2bHelper.P_AZC_LEFT);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_LEFT ,pLeft) );
  }

  @Override
  public void setLeft( Collection<Measure> pLeft)
  {
    // Clears all left values before adding each Measure, so the collection fully defines the
    // property afterwards.
    this.removeLeft();
    for ( Measure aux : pLeft)
    {
      this.addLeft(aux);
    }
  }

  @Override
  public void addLeft( Measure pLeft)
  {
    // Adds a Measure without clearing, so more than one left value can be stored.
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_LEFT,pLeft) );
  }

  @Override
  public void removeLeft(Measure pLeft)
  {
    // Removes only the triple to this Measure bean.
    this.removeTriple(R2bHelper.P_AZC_LEFT , pLeft);
  }

  @Override
  public void removeLeft()
  {
    this.removeTriples(R2bHelper.P_AZC_LEFT);
  }

  @Override
  public Collection<Measure> getLeft()
  {
    // Reads Measure beans through the inherited typed getValues from P_AZC_LEFT alone.
    return this.getValues(Measure.class,R2bHelper.P_AZC_LEFT);
  }

  @Override
  public Measure getOneLeft()
  {
    Collection<Measure> all = this.getLeft();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasLeft()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_LEFT));
  }

  @Override
  public boolean isLeftValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // The resolved bean's class must be Measure or a subtype; a null bean or an exception
          // also makes the property invalid.
          result = Measure.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getLeftInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);

    for( Element value : values ) {
      // Looks up the element's RDF types so that each Measure range violation can report what the
      // element actually is.
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!Measure.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Left --*/
  
  
  
  /*-- CLUSTER: CZE On Move communication bindings --*/
  @Override
  public void setOnMove( MoveEvent pOnMove)
  {
    // Single-value setter for the move handler: clears P_CZE_ON_MOVE, then stores a reference to
    // pOnMove.
    this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
    this.getModel()	.add( this.newTriple(R2bHelper.P_CZE_ON_MOVE ,pOnMove) );
  }

  @Override
  public void setOnMove( Collection<MoveEvent> pOnMove)
  {
    // Bulk replacement; every MoveEvent in the collection is added after the old handlers have
    // been removed.
    this.removeOnMove();
    for ( MoveEvent aux : pOnMove)
    {
      this.addOnMove(aux);
    }
  }

  @Override
  public void addOnMove( MoveEvent pOnMove)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove) );
  }

  @Override
  public void removeOnMove(MoveEvent pOnMove)
  {
    this.removeTriple(R2bHelper.P_CZE_ON_MOVE , pOnMove);
  }

  @Override
  public void removeOnMove()
  {
    this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
  }

  @Override
  public Collection<MoveEvent> getOnMove()
  {
    // Reads MoveEvent beans through the typed getValues.
    return this.getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
  }

  @Override
  public MoveEvent getOneOnMove()
  {
    Collection<MoveEvent> all = this.getOnMove();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnMove()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_CZE_ON_MOVE));
  }

  @Override
  public boolean isOnMoveValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // Only beans whose class implements or extends MoveEvent keep result true; the first
          // failure ends the loop.
          result = MoveEvent.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnMoveInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!MoveEvent.class.isAssignableFrom(aux.getClass()))
          {
            // A resolved bean of another class is reported against MoveEvent with its RDF types.
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: CZE On Move --*/
  
  
  
  /*-- CLUSTER: AZC Align communication bindings --*/
  @Override
  public void setAlign( AlignTypeEnum pAlign)
  {
    // Replaces the horizontal alignment with a reference to the AlignTypeEnum bean. Validity below
    // also requires the stored element to be one of three fixed individuals.
    this.removeTriples(R2bHelper.P_AZC_ALIGN);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_ALIGN ,pAlign) );
  }

  @Override
  public void setAlign( Collection<AlignTypeEnum> pAlign)
  {
    // Clears, then adds each value. Nothing here limits the number of alignments, although the
    // validity checks do look at every stored value.
    this.removeAlign();
    for ( AlignTypeEnum aux : pAlign)
    {
      this.addAlign(aux);
    }
  }

  @Override
  public void addAlign( AlignTypeEnum pAlign)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_ALIGN,pAlign) );
  }

  @Override
  public void removeAlign(AlignTypeEnum pAlign)
  {
    this.removeTriple(R2bHelper.P_AZC_ALIGN , pAlign);
  }

  @Override
  public void removeAlign()
  {
    this.removeTriples(R2bHelper.P_AZC_ALIGN);
  }

  @Override
  public Collection<AlignTypeEnum> getAlign()
  {
    // Reads AlignTypeEnum beans from P_AZC_ALIGN. Vertical alignment uses the same Java type under
    // P_AZC_VALIGN.
    return this.getValues(AlignTypeEnum.class,R2bHelper.P_AZC_ALIGN);
  }

  @Override
  public AlignTypeEnum getOneAlign()
  {
    Collection<AlignTypeEnum> all = this.getAlign();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasAlign()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_ALIGN));
  }

  @Override
  public boolean isAlignValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_ALIGN);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // First stage: each value must resolve to a bean assignable to AlignTypeEnum.
          result = AlignTypeEnum.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    // The membership check runs only after every value has passed the class check. The early
    // return also lets an empty property be valid without building the allowed list.
    if( !result || values.isEmpty() ) {
      return result;
    }
    // Horizontal alignment accepts exactly three individuals. The list is rebuilt on each call,
    // and contains compares with equals against the raw stored elements, so the stored identity is
    // what is tested, not the bean.
    Collection<Element> validDataRange = Arrays.asList( R2bHelper.I_AZC_CENTER , R2bHelper.I_AZC_RIGHT , R2bHelper.I_AZC_LEFT );
    for( Element value : values ) {
      // Any value outside the three fails. For example, if the stored element is
      // R2bHelper.I_AZC_TOP, it returns false here even when it resolved to an AlignTypeEnum bean,
      // while isValignValid would accept it.
      if (!validDataRange.contains(value)) {
        return false;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getAlignInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_ALIGN);
    // result here tracks only the data-range check further down; the class check in the first loop
    // adds its reasons directly.
    boolean result = true;

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!AlignTypeEnum.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types ));
      }
    }
    // Unlike isAlignValid, the data-range check runs whether or not class checks failed, so one
    // element can produce both an ObjectPropertyRangeViolation and the data-range reason.
    Collection<Element> validDataRange = Arrays.asList( R2bHelper.I_AZC_CENTER , R2bHelper.I_AZC_RIGHT , R2bHelper.I_AZC_LEFT );
    for( Element value : values ) {
      // Breaks at the first value outside the range, because one AVFDataRangeViolation covers the
      // whole property; values {I_AZC_TOP, I_AZC_BOTTOM} still give a single data-range reason.
      if (!validDataRange.contains(value)) {
        result = false;
        break;
      }
    }
    if(!result) {
      // The data-range reason names the property and the allowed individuals, not the offending
      // element.
      reasons.add( new AVFDataRangeViolation(R2bHelper.P_AZC_ALIGN,validDataRange));
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Align --*/
  
  
  
  /*-- CLUSTER: AZC Draggable communication bindings --*/
  @Override
  public void setDraggable( String pDraggable)
  {
    // Stores the draggable setting as one XSD.STRING literal after removing all earlier ones.
    this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,XSD.STRING) );
  }

  @Override
  public void setDraggable( Collection<String> pDraggable)
  {
    // Replacement: removeDraggable runs first, so the collection's strings become the full set of
    // values.
    this.removeDraggable();
    for ( String aux : pDraggable)
    {
      this.addDraggable(aux);
    }
  }

  @Override
  public void addDraggable( String pDraggable)
  {
    // Adds another XSD.STRING literal without touching the existing ones.
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING) );
  }

  @Override
  public void removeDraggable(String pDraggable)
  {
    this.removeTriple(R2bHelper.P_AZC_DRAGGABLE , pDraggable , XSD.STRING);
  }

  @Override
  public void removeDraggable()
  {
    this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
  }

  @Override
  public Collection<String> getDraggable()
  {
    // Only literal elements are converted; a resource stored under this predicate is skipped.
    Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
    Collection<String> values = new HashSet<String>( literals.size() );
    for( Element literal : literals ) {
      if( literal.isLiteral() ) {
          values.add( (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
      }
    }
    return values;
  }

  @Override
  public String getOneDraggable()
  {
    Collection<String> all = this.getDraggable();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasDraggable()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_DRAGGABLE));
  }

  @Override
  public boolean isDraggableValid()
  {    boolean result = true;
      
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
    for( Element value : values ) {
 
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // An untyped literal, a literal with another datatype, or one that the datatype mappings
        // reject makes the property invalid.
        if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getDraggableInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);

    for( Element value : values ) {
      if(!value.isLiteral()){
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DRAGGABLE, value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        // Per literal, only the first problem found is reported, in the order NO_TYPE, WRONG_TYPE,
        // WRONG_LEXICAL_REPRESENTATION.
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,value,XSD.STRING,type));
        }
        
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Draggable --*/
  
  
  
  /*-- CLUSTER: AZC Vflex communication bindings --*/
  @Override
  public void setVflex( Integer pVflex)
  {
    // Single-value setter for an integer: clears P_AZC_VFLEX before writing, so setVflex(2) on a
    // bean holding 1 and 3 leaves only 2.
    this.removeTriples(R2bHelper.P_AZC_VFLEX);
    // pVflex is written as a literal typed XSD.INT, which is the datatype that isVflexValid
    // demands.
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex,XSD.INT) );
  }

  @Override
  public void setVflex( Collection<Integer> pVflex)
  {
    this.removeVflex();
    for ( Integer aux : pVflex)
    {
      this.addVflex(aux);
    }
  }

  @Override
  public void addVflex( Integer pVflex)
  {
    // Adds another XSD.INT literal without clearing; the removal by value below uses the same
    // datatype.
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT) );
  }

  @Override
  public void removeVflex(Integer pVflex)
  {
    // Uses XSD.INT as addVflex does, so a value added as an int is addressed the same way for
    // removal.
    this.removeTriple(R2bHelper.P_AZC_VFLEX , pVflex , XSD.INT);
  }

  @Override
  public void removeVflex()
  {
    this.removeTriples(R2bHelper.P_AZC_VFLEX);
  }

  @Override
  public Collection<Integer> getVflex()
  {
    Collection<Element> literals = this.getValues(R2bHelper.P_AZC_VFLEX);
    Collection<Integer> values = new HashSet<Integer>( literals.size() );
    for( Element literal : literals ) {
      if( literal.isLiteral() ) {
          // Converted through the datatype mappings with XSD.INT as the target and cast to
          // Integer; non-literals are skipped, and equal integers merge in the HashSet.
          values.add( (Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
      }
    }
    return values;
  }

  @Override
  public Integer getOneVflex()
  {
    // With several vflex values, the Integer returned follows HashSet iteration order; null means
    // no literal value exists.
    Collection<Integer> all = this.getVflex();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasVflex()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_VFLEX));
  }

  @Override
  public boolean isVflexValid()
  {    boolean result = true;
      
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
    for( Element value : values ) {
 
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // The datatype must be exactly XSD.INT, so a literal "2" typed xsd:string fails the second
        // test even though its text is numeric. A literal typed xsd:int goes on to the datatype
        // mappings' isValid check.
        if(!value.asLiteral().hasDatatype()||!XSD.INT.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getVflexInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);

    for( Element value : values ) {
      if(!value.isLiteral()){
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value , XSD.INT , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
          // WRONG_TYPE covers any datatype other than XSD.INT, including other numeric XSD types.
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          // Reached only for literals already typed XSD.INT; it records when the datatype mappings
          // do not accept the literal.
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,XSD.INT,type));
        }
        
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Vflex --*/
  
  
  
  /*-- CLUSTER: CZE On Cancel communication bindings --*/
  @Override
  public void setOnCancel( KeyEvent pOnCancel)
  {
    // Replaces the cancel handler. It stores a KeyEvent like OnOK does, but under P_CZE_ON_CANCEL,
    // so the OK handlers are unaffected.
    this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    this.getModel()	.add( this.newTriple(R2bHelper.P_CZE_ON_CANCEL ,pOnCancel) );
  }

  @Override
  public void setOnCancel( Collection<KeyEvent> pOnCancel)
  {
    // Clears all cancel handlers, then adds each KeyEvent from the collection.
    this.removeOnCancel();
    for ( KeyEvent aux : pOnCancel)
    {
      this.addOnCancel(aux);
    }
  }

  @Override
  public void addOnCancel( KeyEvent pOnCancel)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel) );
  }

  @Override
  public void removeOnCancel(KeyEvent pOnCancel)
  {
    this.removeTriple(R2bHelper.P_CZE_ON_CANCEL , pOnCancel);
  }

  @Override
  public void removeOnCancel()
  {
    this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
  }

  @Override
  public Collection<KeyEvent> getOnCancel()
  {
    // Reads KeyEvent beans from the cancel predicate only.
    return this.getValues(KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL);
  }

  @Override
  public KeyEvent getOneOnCancel()
  {
    Collection<KeyEvent> all = this.getOnCancel();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnCancel()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_CZE_ON_CANCEL));
  }

  @Override
  public boolean isOnCancelValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // The bean must be a KeyEvent or a subtype; otherwise the loop stops with result false.
          result = KeyEvent.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnCancelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: CZE On Cancel --*/
  
  
  
  /*-- CLUSTER: COMMONS Name communication bindings --*/
  public void setName( String pName)
  {
    // Replaces the name with a single XSD.STRING literal; earlier names are removed first.
    this.removeTriples(R2bHelper.P_COMMONS_NAME);
    this.getModel()	.add( this.newTriple(R2bHelper.P_COMMONS_NAME, pName,XSD.STRING) );
  }

  public void setName( Collection<String> pName)
  {
    // Bulk replacement of the name values through addName, after clearing.
    this.removeName();
    for ( String aux : pName)
    {
      this.addName(aux);
    }
  }

  public void addName( String pName)
  {
    // Adds a further name literal without clearing, so a bean can carry several names.
    this.getModel().add( this.newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING) );
  }

  public void removeName(String pName)
  {
    // Removes the name literal matching pName with datatype XSD.STRING, as written by addName.
    this.removeTriple(R2bHelper.P_COMMONS_NAME , pName , XSD.STRING);
  }

  public void removeName()
  {
    this.removeTriples(R2bHelper.P_COMMONS_NAME);
  }

  public Collection<String> getName()
  {
    Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
    Collection<String> values = new HashSet<String>( literals.size() );
    for( Element literal : literals ) {
      if( literal.isLiteral() ) {
          // Each literal name is converted with XSD.STRING as the target; non-literal elements are
          // ignored.
          values.add( (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
      }
    }
    return values;
  }

  @Override
  public String getOneName()
  {
    // Returns an arbitrary name from the HashSet when there are several, or null when no literal
    // name is stored.
    Collection<String> all = this.getName();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasName()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_COMMONS_NAME));
  }

  public boolean isNameValid()
  {    boolean result = true;
      
    Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
    for( Element value : values ) {
 
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // Same left-to-right short-circuit as the other string properties; an empty name property
        // is valid.
        if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  public Collection<InvalidityReason> getNameInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);

    for( Element value : values ) {
      if(!value.isLiteral()){
        reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,type));
        }
        
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: COMMONS Name --*/
  
  
  
  /*-- CLUSTER: AZC Style class communication bindings --*/
  @Override
  public void setStyleClass( StyleClass pStyleClass)
  {
    // Replaces the style class reference with the StyleClass bean pStyleClass; this is separate
    // from the string-valued style and sclass properties.
    this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_STYLE_CLASS ,pStyleClass) );
  }

  @Override
  public void setStyleClass( Collection<StyleClass> pStyleClass)
  {
    // An empty collection leaves no style class, because removeStyleClass runs first.
    this.removeStyleClass();
    for ( StyleClass aux : pStyleClass)
    {
      this.addStyleClass(aux);
    }
  }

  @Override
  public void addStyleClass( StyleClass pStyleClass)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass) );
  }

  @Override
  public void removeStyleClass(StyleClass pStyleClass)
  {
    this.removeTriple(R2bHelper.P_AZC_STYLE_CLASS , pStyleClass);
  }

  @Override
  public void removeStyleClass()
  {
    this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
  }

  @Override
  public Collection<StyleClass> getStyleClass()
  {
    // Reads StyleClass beans from P_AZC_STYLE_CLASS via the typed getValues.
    return this.getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
  }

  @Override
  public StyleClass getOneStyleClass()
  {
    Collection<StyleClass> all = this.getStyleClass();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasStyleClass()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_STYLE_CLASS));
  }

  @Override
  public boolean isStyleClassValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // A resolved bean must be a StyleClass; an unresolved element or an exception also makes
          // the property invalid.
          result = StyleClass.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getStyleClassInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!StyleClass.class.isAssignableFrom(aux.getClass()))
          {
            // Reports against StyleClass, together with the RDF types found for the element.
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Style class --*/
  
  
  
  /*-- CLUSTER: AZC Tooltip communication bindings --*/
  @Override
  public void setTooltip( PopupComponent pTooltip)
  {
    // Replaces the tooltip popup with a reference to pTooltip; context and popup references use
    // other predicates.
    this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_TOOLTIP ,pTooltip) );
  }

  @Override
  public void setTooltip( Collection<PopupComponent> pTooltip)
  {
    // Replacement: clears all tooltip references, then adds each PopupComponent.
    this.removeTooltip();
    for ( PopupComponent aux : pTooltip)
    {
      this.addTooltip(aux);
    }
  }

  @Override
  public void addTooltip( PopupComponent pTooltip)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip) );
  }

  @Override
  public void removeTooltip(PopupComponent pTooltip)
  {
    this.removeTriple(R2bHelper.P_AZC_TOOLTIP , pTooltip);
  }

  @Override
  public void removeTooltip()
  {
    this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
  }

  @Override
  public Collection<PopupComponent> getTooltip()
  {
    // Reads PopupComponent beans from P_AZC_TOOLTIP only.
    return this.getValues(PopupComponent.class,R2bHelper.P_AZC_TOOLTIP);
  }

  @Override
  public PopupComponent getOneTooltip()
  {
    Collection<PopupComponent> all = this.getTooltip();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasTooltip()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_TOOLTIP));
  }

  @Override
  public boolean isTooltipValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // Validity requires each resolved bean to be a PopupComponent.
          result = PopupComponent.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getTooltipInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Tooltip --*/
  
  
  
  /*-- CLUSTER: AZC Width communication bindings --*/
  @Override
  public void setWidth( Measure pWidth)
  {
    // Replaces the width with a reference to the Measure bean pWidth.
    this.removeTriples(R2bHelper.P_AZC_WIDTH);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_WIDTH ,pWidth) );
  }

  @Override
  public void setWidth( Collection<Measure> pWidth)
  {
    // Clears width values first, so the collection fully defines the widths.
    this.removeWidth();
    for ( Measure aux : pWidth)
    {
      this.addWidth(aux);
    }
  }

  @Override
  public void addWidth( Measure pWidth)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_WIDTH,pWidth) );
  }

  @Override
  public void removeWidth(Measure pWidth)
  {
    this.removeTriple(R2bHelper.P_AZC_WIDTH , pWidth);
  }

  @Override
  public void removeWidth()
  {
    this.removeTriples(R2bHelper.P_AZC_WIDTH);
  }

  @Override
  public Collection<Measure> getWidth()
  {
    // Reads Measure beans from P_AZC_WIDTH only.
    return this.getValues(Measure.class,R2bHelper.P_AZC_WIDTH);
  }

  @Override
  public Measure getOneWidth()
  {
    Collection<Measure> all = this.getWidth();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasWidth()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_WIDTH));
  }

  @Override
  public boolean isWidthValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // Same class check as left, top and height, applied to the width values.
          result = Measure.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getWidthInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!Measure.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, Measure.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, Measure.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Width --*/
  
  
  
  /*-- CLUSTER: AZC Visible communication bindings --*/
  @Override
  public void setVisible( Boolean pVisible)
  {
    // The only writer for visible in this class: no add or collection setter exists, so through
    // this API the property holds at most one value after each call.
    this.removeTriples(R2bHelper.P_AZC_VISIBLE);
    // Stores pVisible as a literal typed XSD.BOOLEAN, which is the datatype isVisibleValid
    // demands.
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_VISIBLE, pVisible,XSD.BOOLEAN) );
  }

  @Override
  public Boolean getVisible()
  {
    // getValue yields a single element, or null when the property is unset.
    Element aux = this.getValue(R2bHelper.P_AZC_VISIBLE);
    // A missing value gives a null Boolean, so callers must tell null (unset) apart from false. A
    // present value is converted through the datatype mappings with XSD.BOOLEAN as the target.
    return aux==null?null:(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
  }

  @Override
  public void removeVisible()
  {
    // Removes every visible triple, after which getVisible returns null and hasVisible returns
    // false.
    this.removeTriples(R2bHelper.P_AZC_VISIBLE);
  }

  @Override
  public boolean hasVisible()
  {
    // True as soon as any visible triple exists, whether or not it holds a valid boolean literal.
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_VISIBLE));
  }

  @Override
  public boolean isVisibleValid()
  {    boolean result = true;
      
    // Checks every stored value, even though the setter keeps the property to one value.
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
    for( Element value : values ) {
 
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // A literal typed xsd:string whose text is "true" fails the datatype comparison; only
        // XSD.BOOLEAN literals reach the datatype mappings' isValid check.
        if(!value.asLiteral().hasDatatype()||!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getVisibleInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);

    for( Element value : values ) {
      if(!value.isLiteral()){
        // A non-literal visible value is reported as NOT_A_LITERAL against XSD.BOOLEAN.
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value , XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,XSD.BOOLEAN,type));
        }
        
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Visible --*/
  
  
  
  /*-- CLUSTER: AZC Image provider communication bindings --*/
  @Override
  public void setImageProvider( ContentHolder pImageProvider)
  {
    // Replaces the image provider with a reference to the ContentHolder bean. Tooltip text, hover
    // provider and label also hold ContentHolder beans, each under its own predicate.
    this.removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER ,pImageProvider) );
  }

  @Override
  public void setImageProvider( Collection<ContentHolder> pImageProvider)
  {
    // Bulk replacement; removeImageProvider clears all earlier providers before the loop.
    this.removeImageProvider();
    for ( ContentHolder aux : pImageProvider)
    {
      this.addImageProvider(aux);
    }
  }

  @Override
  public void addImageProvider( ContentHolder pImageProvider)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER,pImageProvider) );
  }

  @Override
  public void removeImageProvider(ContentHolder pImageProvider)
  {
    this.removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER , pImageProvider);
  }

  @Override
  public void removeImageProvider()
  {
    this.removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
  }

  @Override
  public Collection<ContentHolder> getImageProvider()
  {
    // Reads ContentHolder beans from P_AZC_IMAGE_PROVIDER only.
    return this.getValues(ContentHolder.class,R2bHelper.P_AZC_IMAGE_PROVIDER);
  }

  @Override
  public ContentHolder getOneImageProvider()
  {
    Collection<ContentHolder> all = this.getImageProvider();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasImageProvider()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_IMAGE_PROVIDER));
  }

  @Override
  public boolean isImageProviderValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // The resolved bean must be a ContentHolder; otherwise the property is invalid.
          result = ContentHolder.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getImageProviderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Image provider --*/
  
  
  
  /*-- CLUSTER: CZE On Ctrl key communication bindings --*/
  @Override
  public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey)
  {
    // Replaces the ctrl-key handler with a reference to the CtrlKeyEvent bean.
    this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    this.getModel()	.add( this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY ,pOnCtrlKey) );
  }

  @Override
  public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey)
  {
    // Clears all ctrl-key handlers, then adds each CtrlKeyEvent from the collection.
    this.removeOnCtrlKey();
    for ( CtrlKeyEvent aux : pOnCtrlKey)
    {
      this.addOnCtrlKey(aux);
    }
  }

  @Override
  public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey) );
  }

  @Override
  public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
  {
    this.removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY , pOnCtrlKey);
  }

  @Override
  public void removeOnCtrlKey()
  {
    this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
  }

  @Override
  public Collection<CtrlKeyEvent> getOnCtrlKey()
  {
    // Reads CtrlKeyEvent beans from P_CZE_ON_CTRL_KEY.
    return this.getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
  }

  @Override
  public CtrlKeyEvent getOneOnCtrlKey()
  {
    Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnCtrlKey()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_CZE_ON_CTRL_KEY));
  }

  @Override
  public boolean isOnCtrlKeyValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // A bean of another event class, such as a plain KeyEvent, fails here unless its class
          // implements CtrlKeyEvent.
          result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: CZE On Ctrl Key --*/
  
  
  
  /*-- CLUSTER: AZC Tooltip text communication bindings --*/
  @Override
  public void setTooltipText( ContentHolder pTooltipText)
  {
    // Replaces the tooltip text with a reference to a ContentHolder bean rather than a string
    // literal.
    this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT ,pTooltipText) );
  }

  @Override
  public void setTooltipText( Collection<ContentHolder> pTooltipText)
  {
    // An empty collection removes all tooltip text, because removeTooltipText runs first.
    this.removeTooltipText();
    for ( ContentHolder aux : pTooltipText)
    {
      this.addTooltipText(aux);
    }
  }

  @Override
  public void addTooltipText( ContentHolder pTooltipText)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText) );
  }

  @Override
  public void removeTooltipText(ContentHolder pTooltipText)
  {
    this.removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT , pTooltipText);
  }

  @Override
  public void removeTooltipText()
  {
    this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
  }

  @Override
  public Collection<ContentHolder> getTooltipText()
  {
    // Reads ContentHolder beans from P_AZC_TOOLTIP_TEXT.
    return this.getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
  }

  @Override
  public ContentHolder getOneTooltipText()
  {
    Collection<ContentHolder> all = this.getTooltipText();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasTooltipText()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_TOOLTIP_TEXT));
  }

  @Override
  public boolean isTooltipTextValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // Validity requires a ContentHolder bean; a string literal stored here fails, since the
          // space is not expected to resolve it to such a bean.
          result = ContentHolder.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Tooltip text --*/
  
  
  
  /*-- CLUSTER: AZC Mold communication bindings --*/
  @Override
  public void setMold( String pMold)
  {
    // Replaces the mold with one XSD.STRING literal after removing any earlier molds.
    this.removeTriples(R2bHelper.P_AZC_MOLD);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_MOLD, pMold,XSD.STRING) );
  }

  @Override
  public void setMold( Collection<String> pMold)
  {
    // Bulk replacement of the mold strings through addMold.
    this.removeMold();
    for ( String aux : pMold)
    {
      this.addMold(aux);
    }
  }

  @Override
  public void addMold( String pMold)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING) );
  }

  @Override
  public void removeMold(String pMold)
  {
    this.removeTriple(R2bHelper.P_AZC_MOLD , pMold , XSD.STRING);
  }

  @Override
  public void removeMold()
  {
    this.removeTriples(R2bHelper.P_AZC_MOLD);
  }

  @Override
  public Collection<String> getMold()
  {
    Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MOLD);
    Collection<String> values = new HashSet<String>( literals.size() );
    for( Element literal : literals ) {
      if( literal.isLiteral() ) {
          // Each literal mold is converted with XSD.STRING as the target; non-literal values are
          // ignored.
          values.add( (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
      }
    }
    return values;
  }

  @Override
  public String getOneMold()
  {
    Collection<String> all = this.getMold();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasMold()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_MOLD));
  }

  @Override
  public boolean isMoldValid()
  {    boolean result = true;
      
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
    for( Element value : values ) {
 
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // Rejects untyped literals, literals not typed XSD.STRING, and literals the datatype
        // mappings reject, stopping at the first failure.
        if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getMoldInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);

    for( Element value : values ) {
      if(!value.isLiteral()){
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,type));
        }
        
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Mold --*/
  
  
  
  /*-- CLUSTER: AZC Sclass communication bindings --*/
  @Override
  public void setSclass( String pSclass)
  {
    // Replaces the sclass with one XSD.STRING literal; this string property is separate from the
    // StyleClass bean reference.
    this.removeTriples(R2bHelper.P_AZC_SCLASS);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass,XSD.STRING) );
  }

  @Override
  public void setSclass( Collection<String> pSclass)
  {
    // Clears sclass values, then adds each string from the collection.
    this.removeSclass();
    for ( String aux : pSclass)
    {
      this.addSclass(aux);
    }
  }

  @Override
  public void addSclass( String pSclass)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING) );
  }

  @Override
  public void removeSclass(String pSclass)
  {
    this.removeTriple(R2bHelper.P_AZC_SCLASS , pSclass , XSD.STRING);
  }

  @Override
  public void removeSclass()
  {
    this.removeTriples(R2bHelper.P_AZC_SCLASS);
  }

  @Override
  public Collection<String> getSclass()
  {
    Collection<Element> literals = this.getValues(R2bHelper.P_AZC_SCLASS);
    Collection<String> values = new HashSet<String>( literals.size() );
    for( Element literal : literals ) {
      if( literal.isLiteral() ) {
          // Converts each literal sclass to a String; equal strings merge in the HashSet.
          values.add( (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
      }
    }
    return values;
  }

  @Override
  public String getOneSclass()
  {
    Collection<String> all = this.getSclass();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasSclass()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_SCLASS));
  }

  @Override
  public boolean isSclassValid()
  {    boolean result = true;
      
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
    for( Element value : values ) {
 
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // Same datatype rules as the other string properties, with an empty property counting as
        // valid.
        if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getSclassInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);

    for( Element value : values ) {
      if(!value.isLiteral()){
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,type));
        }
        
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Sclass --*/
  
  
  
  /*-- CLUSTER: CZE On Double click communication bindings --*/
  @Override
  public void setOnDoubleClick( MouseEvent pOnDoubleClick)
  {
    // Replaces the double-click handler; it stores a MouseEvent like click and right-click do,
    // under P_CZE_ON_DOUBLE_CLICK.
    this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    this.getModel()	.add( this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK ,pOnDoubleClick) );
  }

  @Override
  public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick)
  {
    // Clears all double-click handlers before adding the collection's MouseEvents.
    this.removeOnDoubleClick();
    for ( MouseEvent aux : pOnDoubleClick)
    {
      this.addOnDoubleClick(aux);
    }
  }

  @Override
  public void addOnDoubleClick( MouseEvent pOnDoubleClick)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick) );
  }

  @Override
  public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    this.removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK , pOnDoubleClick);
  }

  @Override
  public void removeOnDoubleClick()
  {
    this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  }

  @Override
  public Collection<MouseEvent> getOnDoubleClick()
  {
    // Reads MouseEvent beans from the double-click predicate only.
    return this.getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  }

  @Override
  public MouseEvent getOneOnDoubleClick()
  {
    Collection<MouseEvent> all = this.getOnDoubleClick();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnDoubleClick()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_CZE_ON_DOUBLE_CLICK));
  }

  @Override
  public boolean isOnDoubleClickValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // The resolved bean must be a MouseEvent or a subtype; the first failure ends the loop.
          result = MouseEvent.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: CZE On Double Click --*/
  
  
  
  /*-- CLUSTER: AZC Hover provider communication bindings --*/
  @Override
  public void setHoverProvider( ContentHolder pHoverProvider)
  {
    // Replaces the hover provider with a reference to a ContentHolder bean.
    this.removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_HOVER_PROVIDER ,pHoverProvider) );
  }

  @Override
  public void setHoverProvider( Collection<ContentHolder> pHoverProvider)
  {
    // Bulk replacement: removeHoverProvider runs first, then addHoverProvider for each element.
    this.removeHoverProvider();
    for ( ContentHolder aux : pHoverProvider)
    {
      this.addHoverProvider(aux);
    }
  }

  @Override
  public void addHoverProvider( ContentHolder pHoverProvider)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_HOVER_PROVIDER,pHoverProvider) );
  }

  @Override
  public void removeHoverProvider(ContentHolder pHoverProvider)
  {
    this.removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER , pHoverProvider);
  }

  @Override
  public void removeHoverProvider()
  {
    this.removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
  }

  @Override
  public Collection<ContentHolder> getHoverProvider()
  {
    // Reads ContentHolder beans from P_AZC_HOVER_PROVIDER.
    return this.getValues(ContentHolder.class,R2bHelper.P_AZC_HOVER_PROVIDER);
  }

  @Override
  public ContentHolder getOneHoverProvider()
  {
    Collection<ContentHolder> all = this.getHoverProvider();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasHoverProvider()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_HOVER_PROVIDER));
  }

  @Override
  public boolean isHoverProviderValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // A bean that is not a ContentHolder, a null resolution or an exception makes the
          // property invalid.
          result = ContentHolder.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getHoverProviderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_HOVER_PROVIDER);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Hover provider --*/
  
  
  
  /*-- CLUSTER: UI User defined property communication bindings --*/
  public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty)
  {
    // Replaces the user defined property reference with the UserDefinedProperty bean.
    this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    this.getModel()	.add( this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY ,pUserDefinedProperty) );
  }

  public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty)
  {
    // Clears all user defined properties, then adds each entry, so the collection becomes the
    // complete set.
    this.removeUserDefinedProperty();
    for ( UserDefinedProperty aux : pUserDefinedProperty)
    {
      this.addUserDefinedProperty(aux);
    }
  }

  public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty)
  {
    // Adds another UserDefinedProperty reference, so several can be attached to one component.
    this.getModel().add( this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty) );
  }

  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY , pUserDefinedProperty);
  }

  public void removeUserDefinedProperty()
  {
    this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
    // Reads UserDefinedProperty beans from P_UI_USER_DEFINED_PROPERTY.
    return this.getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public UserDefinedProperty getOneUserDefinedProperty()
  {
    Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasUserDefinedProperty()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  public boolean isUserDefinedPropertyValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // Only beans assignable to UserDefinedProperty keep the property valid.
          result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

    for( Element value : values ) {
      // Each element's types are collected for the report before its resolution is attempted.
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: UI User defined property --*/
  
  
  
  /*-- CLUSTER: AZC Top communication bindings --*/
  @Override
  public void setTop( Measure pTop)
  {
    // Replaces the top offset with a reference to the Measure bean pTop.
    this.removeTriples(R2bHelper.P_AZC_TOP);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_TOP ,pTop) );
  }

  @Override
  public void setTop( Collection<Measure> pTop)
  {
    // Clears the top values, then adds each Measure from the collection.
    this.removeTop();
    for ( Measure aux : pTop)
    {
      this.addTop(aux);
    }
  }

  @Override
  public void addTop( Measure pTop)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_TOP,pTop) );
  }

  @Override
  public void removeTop(Measure pTop)
  {
    this.removeTriple(R2bHelper.P_AZC_TOP , pTop);
  }

  @Override
  public void removeTop()
  {
    this.removeTriples(R2bHelper.P_AZC_TOP);
  }

  @Override
  public Collection<Measure> getTop()
  {
    // Reads Measure beans from P_AZC_TOP only.
    return this.getValues(Measure.class,R2bHelper.P_AZC_TOP);
  }

  @Override
  public Measure getOneTop()
  {
    Collection<Measure> all = this.getTop();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasTop()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_TOP));
  }

  @Override
  public boolean isTopValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // Same Measure class check as left, width and height.
          result = Measure.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getTopInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!Measure.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Top --*/
  
  
  
  /*-- CLUSTER: AZC ZIndex communication bindings --*/
  @Override
  public void setZIndex( Integer pZIndex)
  {
    // Single-value integer setter: removes every z-index before writing the new one.
    this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
    // Writes pZIndex as a literal typed XSD.INT, which is the datatype isZIndexValid requires.
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,XSD.INT) );
  }

  @Override
  public void setZIndex( Collection<Integer> pZIndex)
  {
    // Bulk replacement through addZIndex after clearing.
    this.removeZIndex();
    for ( Integer aux : pZIndex)
    {
      this.addZIndex(aux);
    }
  }

  @Override
  public void addZIndex( Integer pZIndex)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT) );
  }

  @Override
  public void removeZIndex(Integer pZIndex)
  {
    // Removes the z-index literal matching pZIndex with datatype XSD.INT, as written by addZIndex.
    this.removeTriple(R2bHelper.P_AZC_Z_INDEX , pZIndex , XSD.INT);
  }

  @Override
  public void removeZIndex()
  {
    this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
  }

  @Override
  public Collection<Integer> getZIndex()
  {
    Collection<Element> literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);
    Collection<Integer> values = new HashSet<Integer>( literals.size() );
    for( Element literal : literals ) {
      if( literal.isLiteral() ) {
          // Converts each literal with XSD.INT as the target and casts it to Integer; non-literals
          // are skipped.
          values.add( (Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
      }
    }
    return values;
  }

  @Override
  public Integer getOneZIndex()
  {
    // With several z-index values, the one returned follows HashSet order; null means none is
    // stored as a literal.
    Collection<Integer> all = this.getZIndex();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasZIndex()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_Z_INDEX));
  }

  @Override
  public boolean isZIndexValid()
  {    boolean result = true;
      
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
    for( Element value : values ) {
 
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // A numeric literal with a datatype other than XSD.INT fails the second test; only xsd:int
        // literals reach the lexical check.
        if(!value.asLiteral().hasDatatype()||!XSD.INT.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getZIndexInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);

    for( Element value : values ) {
      if(!value.isLiteral()){
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value , XSD.INT , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,type));
        }
        
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC ZIndex --*/
  
  
  
  /*-- CLUSTER: AZC Height communication bindings --*/
  @Override
  public void setHeight( Measure pHeight)
  {
    // Replaces the height with a reference to the Measure bean pHeight.
    this.removeTriples(R2bHelper.P_AZC_HEIGHT);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_HEIGHT ,pHeight) );
  }

  @Override
  public void setHeight( Collection<Measure> pHeight)
  {
    // Clears all height values before adding each Measure.
    this.removeHeight();
    for ( Measure aux : pHeight)
    {
      this.addHeight(aux);
    }
  }

  @Override
  public void addHeight( Measure pHeight)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_HEIGHT,pHeight) );
  }

  @Override
  public void removeHeight(Measure pHeight)
  {
    this.removeTriple(R2bHelper.P_AZC_HEIGHT , pHeight);
  }

  @Override
  public void removeHeight()
  {
    this.removeTriples(R2bHelper.P_AZC_HEIGHT);
  }

  @Override
  public Collection<Measure> getHeight()
  {
    // Reads Measure beans from P_AZC_HEIGHT only.
    return this.getValues(Measure.class,R2bHelper.P_AZC_HEIGHT);
  }

  @Override
  public Measure getOneHeight()
  {
    Collection<Measure> all = this.getHeight();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasHeight()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_HEIGHT));
  }

  @Override
  public boolean isHeightValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // The resolved bean must be a Measure; the first failure ends the loop.
          result = Measure.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getHeightInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!Measure.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Height --*/
  
  
  
  /*-- CLUSTER: CZE On Size communication bindings --*/
  @Override
  public void setOnSize( SizeEvent pOnSize)
  {
    // Replaces the size handler with a reference to the SizeEvent bean.
    this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
    this.getModel()	.add( this.newTriple(R2bHelper.P_CZE_ON_SIZE ,pOnSize) );
  }

  @Override
  public void setOnSize( Collection<SizeEvent> pOnSize)
  {
    // Clears all size handlers, then adds each SizeEvent.
    this.removeOnSize();
    for ( SizeEvent aux : pOnSize)
    {
      this.addOnSize(aux);
    }
  }

  @Override
  public void addOnSize( SizeEvent pOnSize)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize) );
  }

  @Override
  public void removeOnSize(SizeEvent pOnSize)
  {
    this.removeTriple(R2bHelper.P_CZE_ON_SIZE , pOnSize);
  }

  @Override
  public void removeOnSize()
  {
    this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
  }

  @Override
  public Collection<SizeEvent> getOnSize()
  {
    // Reads SizeEvent beans from P_CZE_ON_SIZE.
    return this.getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
  }

  @Override
  public SizeEvent getOneOnSize()
  {
    Collection<SizeEvent> all = this.getOnSize();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnSize()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_CZE_ON_SIZE));
  }

  @Override
  public boolean isOnSizeValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // Only beans whose class is assignable to SizeEvent keep result true.
          result = SizeEvent.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnSizeInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!SizeEvent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: CZE On Size --*/
  
  
  
  /*-- CLUSTER: AZC Label communication bindings --*/
  @Override
  public void setLabel( ContentHolder pLabel)
  {
    // Replaces the label with a reference to a ContentHolder bean, not a plain string.
    this.removeTriples(R2bHelper.P_AZC_LABEL);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_LABEL ,pLabel) );
  }

  @Override
  public void setLabel( Collection<ContentHolder> pLabel)
  {
    // Replacement: removeLabel runs first, so an empty collection leaves no label.
    this.removeLabel();
    for ( ContentHolder aux : pLabel)
    {
      this.addLabel(aux);
    }
  }

  @Override
  public void addLabel( ContentHolder pLabel)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_LABEL,pLabel) );
  }

  @Override
  public void removeLabel(ContentHolder pLabel)
  {
    this.removeTriple(R2bHelper.P_AZC_LABEL , pLabel);
  }

  @Override
  public void removeLabel()
  {
    this.removeTriples(R2bHelper.P_AZC_LABEL);
  }

  @Override
  public Collection<ContentHolder> getLabel()
  {
    // Reads ContentHolder beans from P_AZC_LABEL only.
    return this.getValues(ContentHolder.class,R2bHelper.P_AZC_LABEL);
  }

  @Override
  public ContentHolder getOneLabel()
  {
    Collection<ContentHolder> all = this.getLabel();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasLabel()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_LABEL));
  }

  @Override
  public boolean isLabelValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_LABEL);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // Validity requires each label element to resolve to a ContentHolder bean.
          result = ContentHolder.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_LABEL);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Label --*/
  
  
  
  /*-- CLUSTER: AZC Focus communication bindings --*/
  @Override
  public void setFocus( Boolean pFocus)
  {
    // Single-valued like visible: only set, get, remove and has exist, and setFocus clears before
    // writing one XSD.BOOLEAN literal.
    this.removeTriples(R2bHelper.P_AZC_FOCUS);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_FOCUS, pFocus,XSD.BOOLEAN) );
  }

  @Override
  public Boolean getFocus()
  {
    // getValue yields a single element, or null when focus is unset.
    Element aux = this.getValue(R2bHelper.P_AZC_FOCUS);
    // null stays null rather than becoming false, so an unset focus and a false focus can be told
    // apart; otherwise the literal is converted to a Boolean through the datatype mappings.
    return aux==null?null:(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
  }

  @Override
  public void removeFocus()
  {
    // Removes every focus triple, after which getFocus returns null.
    this.removeTriples(R2bHelper.P_AZC_FOCUS);
  }

  @Override
  public boolean hasFocus()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_FOCUS));
  }

  @Override
  public boolean isFocusValid()
  {    boolean result = true;
      
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
    for( Element value : values ) {
 
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // Requires a literal typed XSD.BOOLEAN that the datatype mappings accept; any other value
        // makes focus invalid.
        if(!value.asLiteral().hasDatatype()||!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getFocusInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);

    for( Element value : values ) {
      if(!value.isLiteral()){
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value , XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,XSD.BOOLEAN,type));
        }
        
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Focus --*/
  
  
  
  /*-- CLUSTER: CZE On Click communication bindings --*/
  @Override
  public void setOnClick( MouseEvent pOnClick)
  {
    // Replaces the click handler with a reference to the MouseEvent bean under P_CZE_ON_CLICK.
    this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
    this.getModel()	.add( this.newTriple(R2bHelper.P_CZE_ON_CLICK ,pOnClick) );
  }

  @Override
  public void setOnClick( Collection<MouseEvent> pOnClick)
  {
    // Clears all click handlers, then adds each MouseEvent from the collection.
    this.removeOnClick();
    for ( MouseEvent aux : pOnClick)
    {
      this.addOnClick(aux);
    }
  }

  @Override
  public void addOnClick( MouseEvent pOnClick)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick) );
  }

  @Override
  public void removeOnClick(MouseEvent pOnClick)
  {
    this.removeTriple(R2bHelper.P_CZE_ON_CLICK , pOnClick);
  }

  @Override
  public void removeOnClick()
  {
    this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
  }

  @Override
  public Collection<MouseEvent> getOnClick()
  {
    // Reads MouseEvent beans from the click predicate only.
    return this.getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
  }

  @Override
  public MouseEvent getOneOnClick()
  {
    Collection<MouseEvent> all = this.getOnClick();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnClick()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_CZE_ON_CLICK));
  }

  @Override
  public boolean isOnClickValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // A bean that is not a MouseEvent makes the click property invalid and ends the loop.
          result = MouseEvent.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: CZE On Click --*/
  
  
  
  /*-- CLUSTER: CZE On Drop communication bindings --*/
  @Override
  public void setOnDrop( DropEvent pOnDrop)
  {
    // Replaces the drop handler with a reference to the DropEvent bean.
    this.removeTriples(R2bHelper.P_CZE_ON_DROP);
    this.getModel()	.add( this.newTriple(R2bHelper.P_CZE_ON_DROP ,pOnDrop) );
  }

  @Override
  public void setOnDrop( Collection<DropEvent> pOnDrop)
  {
    // Bulk replacement of the drop handlers after removeOnDrop clears them.
    this.removeOnDrop();
    for ( DropEvent aux : pOnDrop)
    {
      this.addOnDrop(aux);
    }
  }

  @Override
  public void addOnDrop( DropEvent pOnDrop)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop) );
  }

  @Override
  public void removeOnDrop(DropEvent pOnDrop)
  {
    this.removeTriple(R2bHelper.P_CZE_ON_DROP , pOnDrop);
  }

  @Override
  public void removeOnDrop()
  {
    this.removeTriples(R2bHelper.P_CZE_ON_DROP);
  }

  @Override
  public Collection<DropEvent> getOnDrop()
  {
    // Reads DropEvent beans from P_CZE_ON_DROP.
    return this.getValues(DropEvent.class,R2bHelper.P_CZE_ON_DROP);
  }

  @Override
  public DropEvent getOneOnDrop()
  {
    Collection<DropEvent> all = this.getOnDrop();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnDrop()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_CZE_ON_DROP));
  }

  @Override
  public boolean isOnDropValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // The resolved bean must be a DropEvent or a subtype; otherwise the property is invalid.
          result = DropEvent.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnDropInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!DropEvent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types ));
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: CZE On Drop --*/
  
  
  
  /*-- CLUSTER: AZC vAlign communication bindings --*/
  @Override
  public void setValign( AlignTypeEnum pValign)
  {
    // Replaces the vertical alignment. It uses the same AlignTypeEnum type as horizontal alignment
    // but is restricted to a different set of individuals below.
    this.removeTriples(R2bHelper.P_AZC_VALIGN);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_VALIGN ,pValign) );
  }

  @Override
  public void setValign( Collection<AlignTypeEnum> pValign)
  {
    // Clears vertical alignment values, then adds each AlignTypeEnum.
    this.removeValign();
    for ( AlignTypeEnum aux : pValign)
    {
      this.addValign(aux);
    }
  }

  @Override
  public void addValign( AlignTypeEnum pValign)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_VALIGN,pValign) );
  }

  @Override
  public void removeValign(AlignTypeEnum pValign)
  {
    this.removeTriple(R2bHelper.P_AZC_VALIGN , pValign);
  }

  @Override
  public void removeValign()
  {
    this.removeTriples(R2bHelper.P_AZC_VALIGN);
  }

  @Override
  public Collection<AlignTypeEnum> getValign()
  {
    // Reads AlignTypeEnum beans from P_AZC_VALIGN only.
    return this.getValues(AlignTypeEnum.class,R2bHelper.P_AZC_VALIGN);
  }

  @Override
  public AlignTypeEnum getOneValign()
  {
    Collection<AlignTypeEnum> all = this.getValign();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasValign()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_VALIGN));
  }

  @Override
  public boolean isValignValid()
  {
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_VALIGN);
    boolean result = true;
    for( Element value : values ) {
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null )
        {
          // First stage: every value must resolve to an AlignTypeEnum bean before any range check
          // happens.
          result = AlignTypeEnum.class.isAssignableFrom( aux.getClass() );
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
      if( !result ) {
        break;
      }

    }
    // Returns early if a class check failed or there are no values, so an empty vertical alignment
    // is valid.
    if( !result || values.isEmpty() ) {
      return result;
    }
    // Vertical alignment accepts exactly these four individuals. None of them is in the horizontal
    // list, so an element equal to R2bHelper.I_AZC_CENTER fails here even though isAlignValid
    // accepts it.
    Collection<Element> validDataRange = Arrays.asList( R2bHelper.I_AZC_TOP , R2bHelper.I_AZC_MIDDLE , R2bHelper.I_AZC_BASELINE , R2bHelper.I_AZC_BOTTOM );
    for( Element value : values ) {
      // The first stored element outside the four makes the whole property invalid.
      if (!validDataRange.contains(value)) {
        return false;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getValignInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_VALIGN);
    // Tracks only the data-range outcome; class problems are added as reasons in the first loop.
    boolean result = true;

    for( Element value : values ) {
      Collection<Element> types = this.getModel().getTypes(value);
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if ( aux  != null ) 
        {
          if(!AlignTypeEnum.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types ));
          }
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
        }
      }
      catch( Exception ex )
      {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types ));
      }
    }
    // The data-range check runs even after class failures, so one element can lead to both kinds
    // of reason.
    Collection<Element> validDataRange = Arrays.asList( R2bHelper.I_AZC_TOP , R2bHelper.I_AZC_MIDDLE , R2bHelper.I_AZC_BASELINE , R2bHelper.I_AZC_BOTTOM );
    for( Element value : values ) {
      if (!validDataRange.contains(value)) {
        result = false;
        break;
      }
    }
    // At most one AVFDataRangeViolation is added for the property, however many values fall
    // outside the four individuals.
    if(!result) {
      reasons.add( new AVFDataRangeViolation(R2bHelper.P_AZC_VALIGN,validDataRange));
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC vAlign --*/
  
  
  
  /*-- CLUSTER: AZC Hflex communication bindings --*/
  @Override
  public void setHflex( Integer pHflex)
  {
    // Single-value integer setter for hflex: removes all existing values, then writes one literal
    // typed XSD.INT.
    this.removeTriples(R2bHelper.P_AZC_HFLEX);
    this.getModel()	.add( this.newTriple(R2bHelper.P_AZC_HFLEX, pHflex,XSD.INT) );
  }

  @Override
  public void setHflex( Collection<Integer> pHflex)
  {
    // Bulk replacement of hflex values through addHflex.
    this.removeHflex();
    for ( Integer aux : pHflex)
    {
      this.addHflex(aux);
    }
  }

  @Override
  public void addHflex( Integer pHflex)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT) );
  }

  @Override
  public void removeHflex(Integer pHflex)
  {
    this.removeTriple(R2bHelper.P_AZC_HFLEX , pHflex , XSD.INT);
  }

  @Override
  public void removeHflex()
  {
    this.removeTriples(R2bHelper.P_AZC_HFLEX);
  }

  @Override
  public Collection<Integer> getHflex()
  {
    Collection<Element> literals = this.getValues(R2bHelper.P_AZC_HFLEX);
    Collection<Integer> values = new HashSet<Integer>( literals.size() );
    for( Element literal : literals ) {
      if( literal.isLiteral() ) {
          // Each literal is converted with XSD.INT as the target and cast to Integer; non-literal
          // elements are skipped.
          values.add( (Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
      }
    }
    return values;
  }

  @Override
  public Integer getOneHflex()
  {
    Collection<Integer> all = this.getHflex();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasHflex()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_AZC_HFLEX));
  }

  @Override
  public boolean isHflexValid()
  {    boolean result = true;
      
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
    for( Element value : values ) {
 
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // Only literals typed exactly XSD.INT that the datatype mappings accept pass; an empty
        // hflex property is valid.
        if(!value.asLiteral().hasDatatype()||!XSD.INT.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getHflexInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);

    for( Element value : values ) {
      if(!value.isLiteral()){
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX, value , XSD.INT , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,value,XSD.INT,type));
        }
        
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: AZC Hflex --*/
  
  
  
  /*-- CLUSTER: COMMONS Description communication bindings --*/
  @Override
  public void setDescription( String pDescription)
  {
    // Replaces the description with one XSD.STRING literal after removing all earlier
    // descriptions.
    this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    this.getModel()	.add( this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING) );
  }

  @Override
  public void setDescription( Collection<String> pDescription)
  {
    // Clears descriptions, then adds each string from the collection.
    this.removeDescription();
    for ( String aux : pDescription)
    {
      this.addDescription(aux);
    }
  }

  @Override
  public void addDescription( String pDescription)
  {
    this.getModel().add( this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING) );
  }

  @Override
  public void removeDescription(String pDescription)
  {
    this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION , pDescription , XSD.STRING);
  }

  @Override
  public void removeDescription()
  {
    this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  @Override
  public Collection<String> getDescription()
  {
    Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>( literals.size() );
    for( Element literal : literals ) {
      if( literal.isLiteral() ) {
          // Converts each literal description to a String; non-literals are ignored and equal
          // strings merge.
          values.add( (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
      }
    }
    return values;
  }

  @Override
  public String getOneDescription()
  {
    Collection<String> all = this.getDescription();
    if (all.isEmpty())
    {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasDescription()
  {
    return this.getModel().contains(MutablePattern.newSP( this.getIdentity() , R2bHelper.P_COMMONS_DESCRIPTION));
  }

  @Override
  public boolean isDescriptionValid()
  {    boolean result = true;
      
    Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for( Element value : values ) {
 
      if(!value.isLiteral()){
        result = false;
      }
      else {
        // Same three ordered checks as the other string properties, stopping at the first failing
        // value.
        if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!this.getDtMappings().isValid(value.asLiteral())) {
          result = false; 
        }
              
      }
      if( !result ) {
        break; 
      }  
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);

    for( Element value : values ) {
      if(!value.isLiteral()){
        reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        // Per literal, the first failing check determines the reported kind, so at most one reason
        // is added per value.
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if(!this.getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
        }
        
      }
    }
    return reasons;
  }

  /*-- END CLUSTER: COMMONS Description --*/
  
  
  

  
  /*-- CLUSTER: CONSTRAINTS --*/
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( R2bHelper.P_AZC_VALIGN , R2bHelper.P_AZC_ALIGN );

  /**
   * Overrides the superclass hook. The two properties returned are exactly those whose validity
   * methods in this class add an enumerated data-range check on top of the class check.
   */
  protected Collection<URIRef> getRestrictedProperties()
  {
    // Returns the shared static list built by Arrays.asList. That list is fixed-size, so add and
    // remove calls on it throw UnsupportedOperationException.
    return RESTRICTED_PROPERTIES;
  }
  /*-- END CLUSTER: CONSTRAINTS --*/

  
  
  
  /*-- CLUSTER: INVALIDITY REASONS --*/
  public boolean isValid()
  {
    // The && chain short-circuits, so once one property is invalid the later checks do not run. A
    // bean with no property values is valid, because every check returns true for an empty
    // property.
    return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isNullValueRepresentationValid() && isLeftValid() && isOnMoveValid() && isAlignValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isImageProviderValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isSclassValid() && isOnDoubleClickValid() && isHoverProviderValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isLabelValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isValignValid() && isHflexValid() && isDescriptionValid() ;
  }

  public Validity getValidity()
  {
    // Unlike isValid, every reason collector runs, so the Validity gathers reasons from all 36
    // properties at once. It covers the same properties in the same order as isValid.
    Validity validity = new Validity();
    
    // Each loop copies one property's reasons, so the order of the loops sets the order in which
    // reasons are added to the Validity.
    for( InvalidityReason reason : getStyleInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getOnRightClickInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getContextInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getOnOKInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getPopupInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getNullValueRepresentationInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getLeftInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getOnMoveInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    // Alignment can add per-element class reasons plus at most one data-range reason for values
    // outside its three allowed individuals.
    for( InvalidityReason reason : getAlignInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getDraggableInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getVflexInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getOnCancelInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getNameInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getStyleClassInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getTooltipInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getWidthInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getVisibleInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getImageProviderInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getOnCtrlKeyInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getTooltipTextInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getMoldInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getSclassInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getOnDoubleClickInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getHoverProviderInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getTopInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getZIndexInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getHeightInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getOnSizeInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getLabelInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getFocusInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getOnClickInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getOnDropInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    // Vertical alignment contributes like alignment, but its data-range reason is based on the
    // four vertical individuals.
    for( InvalidityReason reason : getValignInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getHflexInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getDescriptionInvalidityReasons() )
    {
      validity.addInvalidityReason(reason);
    }
    // If every collector returned an empty collection, no reason has been added to the returned
    // Validity.
    return validity;
  }
  /*-- END CLUSTER: INVALIDITY REASONS --*/

}
