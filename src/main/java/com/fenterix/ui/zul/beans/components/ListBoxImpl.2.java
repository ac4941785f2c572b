package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Implementation of ListBox.
 */
public class ListBoxImpl extends AbstractRdfBean implements ListBox
{
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getDisabledInvalidityReasons()
  {
    // Each value is checked in order: literal, then datatype present, then datatype equal to
    // xsd:boolean, then lexical form. Only the first failing check is reported for that value, so
    // a value with no datatype is never also reported for a bad lexical form.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    
    Collection<Element> values = getValues( R2bHelper.P_AZC_DISABLED );
    boolean result = true;
    for( Element value : values )
    {
      if( !value.isLiteral() )
      {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else
      {
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() )
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if( !getDtMappings().isValid( value.asLiteral() ) )
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        
        if( type != null )
        {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type ) );
        }
      }
    }
    
    // Returns an empty set when the property has no values or when every value passes. It is never
    // null.
    return reasons;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setTabindex( final java.lang.Integer p_tabindex )
  {
    // Clears every existing tabindex before adding one, so after this call the property has
    // exactly this single value.
    removeTriples( R2bHelper.P_AZC_TABINDEX );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_TABINDEX, p_tabindex, XSD.INT ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTabindex( final Collection<java.lang.Integer> p_tabindex )
  {
    // An empty collection leaves the property with no values at all. Any old values are removed
    // before the loop runs, so if iterating a null collection throws, the removal has already
    // happened.
    removeTabindex();
    for( final Integer aux : p_tabindex )
      addTabindex( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addTabindex( final java.lang.Integer p_tabindex )
  {
    // Adds to any values already present, so repeated calls make the property multi-valued.
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_TABINDEX, p_tabindex, XSD.INT ) } );
  }

  @Override
  public void removeTabindex( final Integer pTabindex )
  {
    // Passes XSD.INT so that the literal matched has the same typing as the one written by
    // addTabindex and setTabindex. Only that exact typed value is removed.
    removeTriple( R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeTabindex()
  {
    removeTriples( R2bHelper.P_AZC_TABINDEX );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<java.lang.Integer> getTabindex()
  {
    final Collection<Element> literals = getValues( R2bHelper.P_AZC_TABINDEX );
    // The size is only a capacity hint. The result can be smaller once non-literals are skipped
    // and duplicates are merged.
    final Collection<Integer> values = new HashSet<Integer>( literals.size() );
    for( final Element literal : literals )
    {
      if( literal.isLiteral() )
        values.add( (java.lang.Integer)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
    }
    return values;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public java.lang.Integer getOneTabindex()
  {
    final Collection<Integer> all = getTabindex();

    // Returns null, not an exception, when no literal value is stored.
    if( all.isEmpty() )
      return null;

    // With several stored values this returns whichever one the HashSet iterates first. That order
    // is not specified, so callers must not rely on which value they get.
    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasTabindex()
  {
    // This matches any triple with this subject and predicate, whatever its object. It can return
    // true while getTabindex is empty, because getTabindex drops non-literal objects.
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TABINDEX ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isTabindexValid()
  {
    Collection<Element> values = getValues( R2bHelper.P_AZC_TABINDEX );

    boolean result = true;
    // Stops at the first bad value, so this only answers yes or no. getTabindexInvalidityReasons
    // goes through every value and lists them all.
    for( Element value : values )
    {
      // check if any field is not a literal
      if( !value.isLiteral() )
        result = false;
      // check if any literal has wrong datatype
      else if( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) )
        result = false;
      // check lexical representation
      else if( !this.getDtMappings().isValid( value.asLiteral() ) )
        result = false;

      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getTabindexInvalidityReasons()
  {
    // Mirrors isTabindexValid but collects one reason for each failing value instead of stopping.
    // The result is empty exactly when isTabindexValid returns true.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_AZC_TABINDEX );
    boolean result = true;
    for( Element value : values )
    {
      if( !value.isLiteral() )
      {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else
      {
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() )
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if( !getDtMappings().isValid( value.asLiteral() ) )
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if( type != null )
        {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type ) );
        }
      }
    }

    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPopup( final com.fenterix.ui.zul.beans.components.api.PopupComponent pPopup )
  {
    // Single-value setter: every existing popup link is removed first, so exactly one remains.
    removeTriples( R2bHelper.P_AZC_POPUP );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPopup( final Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> pPopup )
  {
    // Replaces all popup links with the given ones. An empty collection clears them.
    removePopup();
    for( final PopupComponent aux : pPopup )
      addPopup( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addPopup( final com.fenterix.ui.zul.beans.components.api.PopupComponent pPopup )
  {
    // Adds one more link and keeps the existing ones.
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } );
  }

  @Override
  public void removePopup( final PopupComponent pPopup )
  {
    removeTriple( R2bHelper.P_AZC_POPUP, pPopup );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removePopup()
  {
    removeTriples( R2bHelper.P_AZC_POPUP );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getPopup()
  {
    // Values are converted to PopupComponent beans by the base class. Use isPopupValid to check
    // values that may not convert.
    return getValues( com.fenterix.ui.zul.beans.components.api.PopupComponent.class, R2bHelper.P_AZC_POPUP );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public com.fenterix.ui.zul.beans.components.api.PopupComponent getOnePopup()
  {
    final Collection<PopupComponent> all = getPopup();

    if( all.isEmpty() )
      return null;

    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasPopup()
  {
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_POPUP ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isPopupValid()
  {
    // A value passes only if it resolves to a PopupComponent bean. The loop stops at the first
    // value that fails.
    Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );

    boolean result = true;
    for( Element value : values )
    {
      // check if any field is not an RdfBean of the expected type
      try
      {
        // A value counts as valid only if the space resolves it to a bean whose class implements
        // PopupComponent. A null result or any exception from the lookup marks it invalid.
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
          result = com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom( aux.getClass() );
        else
          result = false;
      }
      catch( Exception ex )
      {
        result = false;
      }

      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getPopupInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );
    boolean result = true;
    for( Element value : values )
    {
      // The types are read before the lookup so that every violation, including one caused by an
      // exception, can report what the value is declared as.
      Collection<Element> types = getModel().getTypes( value );

      try
      {
        // Each value adds at most one reason, whether it fails because it has the wrong class, has
        // no bean or throws. Values that pass add nothing.
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
        {
          if( !( com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom( aux.getClass() ) ) )
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
        }
      }
      catch( Exception ex )
      {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
      }
    }

    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLeft( final Measure pLeft )
  {
    // Replaces all existing left values with exactly one.
    removeTriples( R2bHelper.P_AZC_LEFT );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_LEFT, pLeft ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLeft( final Collection<Measure> pLeft )
  {
    // An empty collection removes every left value.
    removeLeft();
    for( final Measure aux : pLeft )
      addLeft( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addLeft( final Measure pLeft )
  {
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_LEFT, pLeft ) } );
  }

  @Override
  public void removeLeft( final Measure pLeft )
  {
    removeTriple( R2bHelper.P_AZC_LEFT, pLeft );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeLeft()
  {
    removeTriples( R2bHelper.P_AZC_LEFT );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<Measure> getLeft()
  {
    return getValues( Measure.class, R2bHelper.P_AZC_LEFT );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Measure getOneLeft()
  {
    final Collection<Measure> all = getLeft();

    if( all.isEmpty() )
      return null;

    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasLeft()
  {
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_LEFT ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isLeftValid()
  {
    // Same rule as for popups, but the resolved bean must be a Measure.
    Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );

    boolean result = true;
    for( Element value : values )
    {
      // check if any field is not an RdfBean of the expected type
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
          result = Measure.class.isAssignableFrom( aux.getClass() );
        else
          result = false;
      }
      catch( Exception ex )
      {
        result = false;
      }

      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getLeftInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );
    boolean result = true;
    for( Element value : values )
    {
      // The types are collected before the lookup so the reason still carries them when the lookup
      // throws.
      Collection<Element> types = getModel().getTypes( value );

      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
        {
          if( !( Measure.class.isAssignableFrom( aux.getClass() ) ) )
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) );
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) );
        }
      }
      catch( Exception ex )
      {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) );
      }
    }

    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPagingPosition( final com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum pPagingPosition )
  {
    // Removes all paging position values before adding this one.
    removeTriples( R2bHelper.P_AZC_PAGING_POSITION );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPagingPosition( final Collection<com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum> pPagingPosition )
  {
    removePagingPosition();
    for( final PagingPositionTypeEnum aux : pPagingPosition )
      addPagingPosition( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addPagingPosition( final com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum pPagingPosition )
  {
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition ) } );
  }

  @Override
  public void removePagingPosition( final PagingPositionTypeEnum pPagingPosition )
  {
    removeTriple( R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removePagingPosition()
  {
    removeTriples( R2bHelper.P_AZC_PAGING_POSITION );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum> getPagingPosition()
  {
    return getValues( com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum getOnePagingPosition()
  {
    final Collection<PagingPositionTypeEnum> all = getPagingPosition();

    if( all.isEmpty() )
      return null;

    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasPagingPosition()
  {
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_PAGING_POSITION ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isPagingPositionValid()
  {
    // The value must resolve through the space to a bean assignable to PagingPositionTypeEnum. A
    // null result or an exception counts as a failure.
    Collection<Element> values = getValues( R2bHelper.P_AZC_PAGING_POSITION );

    boolean result = true;
    for( Element value : values )
    {
      // check if any field is not an RdfBean of the expected type
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
          result = com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class.isAssignableFrom( aux.getClass() );
        else
          result = false;
      }
      catch( Exception ex )
      {
        result = false;
      }

      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getPagingPositionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_AZC_PAGING_POSITION );
    boolean result = true;
    for( Element value : values )
    {
      // Each failing value gives one ObjectPropertyRangeViolation carrying its declared types.
      Collection<Element> types = getModel().getTypes( value );

      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
        {
          if( !( com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class.isAssignableFrom( aux.getClass() ) ) )
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_PAGING_POSITION, value, com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class, types ) );
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_PAGING_POSITION, value, com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class, types ) );
        }
      }
      catch( Exception ex )
      {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_PAGING_POSITION, value, com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class, types ) );
      }
    }

    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOnMove( final com.fenterix.ui.zul.beans.events.MoveEvent pOnMove )
  {
    // Removes every onMove link first, so exactly one event remains afterwards.
    removeTriples( R2bHelper.P_CZE_ON_MOVE );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOnMove( final Collection<com.fenterix.ui.zul.beans.events.MoveEvent> pOnMove )
  {
    removeOnMove();
    for( final MoveEvent aux : pOnMove )
      addOnMove( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addOnMove( final com.fenterix.ui.zul.beans.events.MoveEvent pOnMove )
  {
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) } );
  }

  @Override
  public void removeOnMove( final MoveEvent pOnMove )
  {
    removeTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeOnMove()
  {
    removeTriples( R2bHelper.P_CZE_ON_MOVE );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<com.fenterix.ui.zul.beans.events.MoveEvent> getOnMove()
  {
    return getValues( com.fenterix.ui.zul.beans.events.MoveEvent.class, R2bHelper.P_CZE_ON_MOVE );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public com.fenterix.ui.zul.beans.events.MoveEvent getOneOnMove()
  {
    final Collection<MoveEvent> all = getOnMove();

    if( all.isEmpty() )
      return null;

    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasOnMove()
  {
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_MOVE ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isOnMoveValid()
  {
    // A value passes only if it resolves to a MoveEvent bean. Lookup failures and null results
    // both mark it invalid.
    Collection<Element> values = getValues( R2bHelper.P_CZE_ON_MOVE );

    boolean result = true;
    for( Element value : values )
    {
      // check if any field is not an RdfBean of the expected type
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
          result = com.fenterix.ui.zul.beans.events.MoveEvent.class.isAssignableFrom( aux.getClass() );
        else
          result = false;
      }
      catch( Exception ex )
      {
        result = false;
      }

      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getOnMoveInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_CZE_ON_MOVE );
    boolean result = true;
    for( Element value : values )
    {
      // The types are read before the lookup so a violation can always report them.
      Collection<Element> types = getModel().getTypes( value );

      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
        {
          if( !( com.fenterix.ui.zul.beans.events.MoveEvent.class.isAssignableFrom( aux.getClass() ) ) )
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types ) );
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types ) );
        }
      }
      catch( Exception ex )
      {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types ) );
      }
    }

    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setVflex( final java.lang.Integer p_vflex )
  {
    // Clears the old vflex values and then stores one literal typed as xsd:int.
    removeTriples( R2bHelper.P_AZC_VFLEX );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_VFLEX, p_vflex, XSD.INT ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setVflex( final Collection<java.lang.Integer> p_vflex )
  {
    removeVflex();
    for( final Integer aux : p_vflex )
      addVflex( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addVflex( final java.lang.Integer p_vflex )
  {
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_VFLEX, p_vflex, XSD.INT ) } );
  }

  @Override
  public void removeVflex( final Integer pVflex )
  {
    // Matches only a literal typed as xsd:int, the same typing that the vflex setters write.
    removeTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeVflex()
  {
    removeTriples( R2bHelper.P_AZC_VFLEX );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<java.lang.Integer> getVflex()
  {
    final Collection<Element> literals = getValues( R2bHelper.P_AZC_VFLEX );
    final Collection<Integer> values = new HashSet<Integer>( literals.size() );
    for( final Element literal : literals )
    {
      // Non-literal values are skipped and equal numbers are merged by the set.
      if( literal.isLiteral() )
        values.add( (java.lang.Integer)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
    }
    return values;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public java.lang.Integer getOneVflex()
  {
    final Collection<Integer> all = getVflex();

    if( all.isEmpty() )
      return null;

    // The value returned is arbitrary when more than one is stored.
    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasVflex()
  {
    // True for any object under this predicate, including ones that getVflex skips.
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_VFLEX ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isVflexValid()
  {
    Collection<Element> values = getValues( R2bHelper.P_AZC_VFLEX );

    boolean result = true;
    // Stops at the first value that fails any of the three checks.
    for( Element value : values )
    {
      // check if any field is not a literal
      if( !value.isLiteral() )
        result = false;
      // check if any literal has wrong datatype
      else if( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) )
        result = false;
      // check lexical representation
      else if( !this.getDtMappings().isValid( value.asLiteral() ) )
        result = false;

      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getVflexInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_AZC_VFLEX );
    boolean result = true;
    for( Element value : values )
    {
      // Reports each failing value once, by its first failing check: not a literal, no datatype,
      // wrong datatype, or bad lexical form.
      if( !value.isLiteral() )
      {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else
      {
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() )
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if( !getDtMappings().isValid( value.asLiteral() ) )
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if( type != null )
        {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT, type ) );
        }
      }
    }

    return reasons;
  }

}
