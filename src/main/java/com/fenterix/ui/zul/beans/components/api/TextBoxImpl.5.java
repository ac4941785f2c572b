package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed text box bean: every property is stored as triples on this bean's identity in the
 * shared model, so a property may hold any number of values and a single-valued setter is just
 * "remove all, then add one".
 */
public class TextBoxImpl extends AbstractRdfBean implements TextBox {

  /** {@inheritDoc} */
  @Override
  public void removeMold( final String pMold ) {
    removeTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeMold( ) {
    removeTriples( R2bHelper.P_AZC_MOLD );
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< String > getMold( ) {
    final Collection< Element > literals = getValues( R2bHelper.P_AZC_MOLD );
    // Set semantics fold duplicate strings into one, so the result may be smaller than the number
    // of stored triples.
    final Collection< String > values = new HashSet< String > ( literals.size( ) );
 
    for( Element literal : literals ) {
      // Non-literal values are skipped silently here; they only surface through isMoldValid() and
      // getMoldInvalidityReasons().
      if ( literal.isLiteral( ) ) {
        values.add( ( String ) getDtMappings( ).toJava( literal.asLiteral( ).getValue( ), XSD.STRING ) );
      }
    }
 
    return values;
  }
 
  /** {@inheritDoc} */
  @Override
  public String getOneMold( ) {
    final Collection< String > all = getMold( );
    if( all.isEmpty( ) ) {
      return null;
    }
    // The collection is a HashSet, so which value comes first is unspecified when several are
    // stored; callers needing a particular one must use getMold().
    return ( String ) all.iterator( ).next( );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasMold( ) {
    // True as soon as any triple with this predicate exists, even one that getMold() would skip as
    // a non-literal, so hasMold() can be true while getOneMold() returns null.
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_MOLD ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isMoldValid( ) {
    final Collection< Element > values = getValues( R2bHelper.P_AZC_MOLD );
 
    boolean result = true;
    // Stops at the first offending value; an empty property counts as valid.
    for ( Element value : values ) {
      if ( ! value.isLiteral( ) ) {
        result = false;
      } else if ( !value.asLiteral( ).hasDatatype( ) || !XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) || !getDtMappings().isValid( value.asLiteral( ) ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getMoldInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_AZC_MOLD );
 
    // Unlike the isValid check, this loop never stops early and collects one reason per bad value.
    boolean result = true;
    for ( Element value : values ) {
      if(!value.isLiteral( )) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
        continue;
      }
      LiteralRangeViolationType type = null;
      // Checks run from the coarsest fault down, so each value gets at most one reason: missing
      // type, then wrong type, then unparsable text.
      if ( ! value.asLiteral( ).hasDatatype( ) ) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if ( ! XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) ) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if ( ! getDtMappings( ).isValid( value.asLiteral( ) ) ) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if( type != null ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, type ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setValue( final ContentHolder pValue ) {
    // Clearing first makes this setter replace every existing value rather than add to them.
    removeTriples( R2bHelper.P_AZC_VALUE );
    getModel( ).add( newTriple( R2bHelper.P_AZC_VALUE, pValue ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void setValue( final Collection< ContentHolder > pValue ) {
    // Clearing first means an empty collection leaves the property with no values at all.
    removeValue();
    for ( ContentHolder aux : pValue ) {
      addValue( aux );
    }
  }
 
  /** {@inheritDoc} */
  @Override
  public void addValue( final ContentHolder pValue ) {
    getModel( ).add( newTriple( R2bHelper.P_AZC_VALUE, pValue ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeValue( final ContentHolder pValue ) {
    removeTriple( R2bHelper.P_AZC_VALUE, pValue );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeValue( ) {
    removeTriples( R2bHelper.P_AZC_VALUE );
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< ContentHolder > getValue( ) {
    return getValues( ContentHolder.class, R2bHelper.P_AZC_VALUE );
  }
 
  /** {@inheritDoc} */
  @Override
  public ContentHolder getOneValue( ) {
    final Collection< ContentHolder > all = getValue( );
    if( all.isEmpty( ) ) {
      return null;
    }
    return ( ContentHolder ) all.iterator( ).next( );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasValue( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_VALUE ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isValueValid( ) {
    final Collection< Element > values = getValues( R2bHelper.P_AZC_VALUE );
 
    boolean result = true;
    for ( Element value : values ) {
      try {
        // A value is valid only if the bean space can resolve it to a bean; a null result or any
        // exception from the lookup counts as invalid instead of propagating.
        final RdfBean aux = getSpace( ).get( value );
 
        if ( aux != null ) {
          // The check uses the runtime class of the resolved bean, so any subclass or
          // implementation of ContentHolder is accepted.
          result = ContentHolder.class.isAssignableFrom( aux.getClass( ) );
        } else {
          result = false;
        }
      }catch ( Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getValueInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_AZC_VALUE );
 
    boolean result = true;
    for ( Element value : values ) {
      // Types are read before the lookup so the reason can report them even when the lookup fails.
      final Collection< Element > types = getModel( ).getTypes( value );
      try {
        // Null lookup, wrong bean class and a thrown exception all yield the same kind of reason,
        // so callers cannot tell them apart from the reason type alone.
        final RdfBean aux = getSpace( ).get( value );
        if ( aux != null ) {
          if ( ! ContentHolder.class.isAssignableFrom( aux.getClass( ) ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
        }
      } catch ( Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setSclass( final String pSclass ) {
    removeTriples( R2bHelper.P_AZC_SCLASS );
    // Stored as an xsd:string literal so it passes isSclassValid().
    getModel( ).add( newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void setSclass( final Collection< String > pSclass ) {
    // Each element goes through addSclass(), so duplicate strings in the input end up as the same
    // literal triple.
    removeSclass();
    for ( String aux : pSclass ) {
      addSclass( aux );
    }
  }
 
  /** {@inheritDoc} */
  @Override
  public void addSclass( final String pSclass ) {
    getModel( ).add( newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeSclass( final String pSclass ) {
    removeTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeSclass( ) {
    removeTriples( R2bHelper.P_AZC_SCLASS );
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< String > getSclass( ) {
    final Collection< Element > literals = getValues( R2bHelper.P_AZC_SCLASS );
    final Collection< String > values = new HashSet< String > ( literals.size( ) );
 
    for( Element literal : literals ) {
      if ( literal.isLiteral( ) ) {
        values.add( ( String ) getDtMappings( ).toJava( literal.asLiteral( ).getValue( ), XSD.STRING ) );
      }
    }
 
    return values;
  }
 
  /** {@inheritDoc} */
  @Override
  public String getOneSclass( ) {
    final Collection< String > all = getSclass( );
    if( all.isEmpty( ) ) {
      return null;
    }
    return ( String ) all.iterator( ).next( );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasSclass( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_SCLASS ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isSclassValid( ) {
    final Collection< Element > values = getValues( R2bHelper.P_AZC_SCLASS );
 
    boolean result = true;
    for ( Element value : values ) {
      if ( ! value.isLiteral( ) ) {
        result = false;
      } else if ( !value.asLiteral( ).hasDatatype( ) || !XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) || !getDtMappings().isValid( value.asLiteral( ) ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getSclassInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_AZC_SCLASS );
 
    boolean result = true;
    for ( Element value : values ) {
      if(!value.isLiteral( )) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
        continue;
      }
      LiteralRangeViolationType type = null;
      if ( ! value.asLiteral( ).hasDatatype( ) ) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if ( ! XSD.STRING.equals( value.asLiteral( ).getDatatype( ) ) ) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if ( ! getDtMappings( ).isValid( value.asLiteral( ) ) ) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if( type != null ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setReadonly( final Boolean pReadonly ) {
    removeTriples( R2bHelper.P_AZC_READONLY );
    // Stored as an xsd:boolean literal; removing first keeps the property single-valued as far as
    // this setter is concerned.
    getModel( ).add( newTriple( R2bHelper.P_AZC_READONLY, pReadonly, XSD.BOOLEAN ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public Boolean getReadonly( ) {
    // Reads one value only; if other code added several readonly triples, which one is returned
    // depends on getValue().
    final Element aux = getValue( R2bHelper.P_AZC_READONLY );
    // Assumes the stored value is a literal; a non-literal object would make asLiteral() the point
    // of failure here, so check isReadonlyValid() first when the model may hold foreign data.
    return aux == null ? null : ( Boolean ) getDtMappings( ).toJava( aux.asLiteral( ).getValue( ), XSD.BOOLEAN );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeReadonly( ) {
    removeTriples( R2bHelper.P_AZC_READONLY );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasReadonly( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_READONLY ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isReadonlyValid( ) {
    final Collection< Element > values = getValues( R2bHelper.P_AZC_READONLY );
 
    boolean result = true;
    for ( Element value : values ) {
      if ( ! value.isLiteral( ) ) {
        result = false;
      } else if ( !value.asLiteral( ).hasDatatype( ) || !XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) || !getDtMappings().isValid( value.asLiteral( ) ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getReadonlyInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_AZC_READONLY );
 
    boolean result = true;
    for ( Element value : values ) {
      if(!value.isLiteral( )) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
        continue;
      }
      LiteralRangeViolationType type = null;
      if ( ! value.asLiteral( ).hasDatatype( ) ) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if ( ! XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) ) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if ( ! getDtMappings( ).isValid( value.asLiteral( ) ) ) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if( type != null ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, type ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setOnDoubleClick( final MouseEvent pOnDoubleClick ) {
    removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
    // The event is stored as an object reference to the bean, not copied as a literal.
    getModel( ).add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void setOnDoubleClick( final Collection< MouseEvent > pOnDoubleClick ) {
    removeOnDoubleClick();
    for ( MouseEvent aux : pOnDoubleClick ) {
      addOnDoubleClick( aux );
    }
  }
 
  /** {@inheritDoc} */
  @Override
  public void addOnDoubleClick( final MouseEvent pOnDoubleClick ) {
    getModel( ).add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeOnDoubleClick( final MouseEvent pOnDoubleClick ) {
    removeTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeOnDoubleClick( ) {
    removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< MouseEvent > getOnDoubleClick( ) {
    return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK );
  }
 
  /** {@inheritDoc} */
  @Override
  public MouseEvent getOneOnDoubleClick( ) {
    final Collection< MouseEvent > all = getOnDoubleClick( );
    if( all.isEmpty( ) ) {
      return null;
    }
    return ( MouseEvent ) all.iterator( ).next( );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasOnDoubleClick( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_CZE_ON_DOUBLE_CLICK ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isOnDoubleClickValid( ) {
    final Collection< Element > values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
 
    boolean result = true;
    for ( Element value : values ) {
      try {
        // Same resolution rule as for value: the referenced bean must exist in the space and be a
        // MouseEvent or subtype.
        final RdfBean aux = getSpace( ).get( value );
 
        if ( aux != null ) {
          result = MouseEvent.class.isAssignableFrom( aux.getClass( ) );
        } else {
          result = false;
        }
      }catch ( Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getOnDoubleClickInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
 
    boolean result = true;
    for ( Element value : values ) {
      final Collection< Element > types = getModel( ).getTypes( value );
      try {
        final RdfBean aux = getSpace( ).get( value );
        if ( aux != null ) {
          if ( ! MouseEvent.class.isAssignableFrom( aux.getClass( ) ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
        }
      } catch ( Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
      }
    }
 
    return reasons;
  }
 
  public void setUserDefinedProperty( final UserDefinedProperty pUserDefinedProperty ) {
    removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    getModel( ).add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
  }
 
  public void setUserDefinedProperty( final Collection< UserDefinedProperty > pUserDefinedProperty ) {
    removeUserDefinedProperty();
    for ( UserDefinedProperty aux : pUserDefinedProperty ) {
      addUserDefinedProperty( aux );
    }
  }
 
  public void addUserDefinedProperty( final UserDefinedProperty pUserDefinedProperty ) {
    getModel( ).add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
  }
 
  public void removeUserDefinedProperty( final UserDefinedProperty pUserDefinedProperty ) {
    removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
  }
 
  public void removeUserDefinedProperty( ) {
    removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
  }
 
  public Collection< UserDefinedProperty > getUserDefinedProperty( ) {
    return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
  }
 
  public UserDefinedProperty getOneUserDefinedProperty( ) {
    final Collection< UserDefinedProperty > all = getUserDefinedProperty( );
    if( all.isEmpty( ) ) {
      return null;
    }
    return ( UserDefinedProperty ) all.iterator( ).next( );
  }
 
  public boolean hasUserDefinedProperty( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
  }
 
  public boolean isUserDefinedPropertyValid( ) {
    final Collection< Element > values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
 
    boolean result = true;
    for ( Element value : values ) {
      try {
        // Unresolvable references and lookup exceptions both make the property invalid.
        final RdfBean aux = getSpace( ).get( value );
 
        if ( aux != null ) {
          result = UserDefinedProperty.class.isAssignableFrom( aux.getClass( ) );
        } else {
          result = false;
        }
      }catch ( Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  public Collection< InvalidityReason > getUserDefinedPropertyInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
 
    boolean result = true;
    for ( Element value : values ) {
      final Collection< Element > types = getModel( ).getTypes( value );
      try {
        final RdfBean aux = getSpace( ).get( value );
        if ( aux != null ) {
          if ( ! UserDefinedProperty.class.isAssignableFrom( aux.getClass( ) ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
        }
      } catch ( Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setTop( final Measure pTop ) {
    removeTriples( R2bHelper.P_AZC_TOP );
    // The measure is linked as an object reference; a setter with a collection allows several tops
    // even though one would be expected for a position.
    getModel( ).add( newTriple( R2bHelper.P_AZC_TOP, pTop ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void setTop( final Collection< Measure > pTop ) {
    removeTop();
    for ( Measure aux : pTop ) {
      addTop( aux );
    }
  }
 
  /** {@inheritDoc} */
  @Override
  public void addTop( final Measure pTop ) {
    getModel( ).add( newTriple( R2bHelper.P_AZC_TOP, pTop ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeTop( final Measure pTop ) {
    removeTriple( R2bHelper.P_AZC_TOP, pTop );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeTop( ) {
    removeTriples( R2bHelper.P_AZC_TOP );
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< Measure > getTop( ) {
    return getValues( Measure.class, R2bHelper.P_AZC_TOP );
  }
 
  /** {@inheritDoc} */
  @Override
  public Measure getOneTop( ) {
    final Collection< Measure > all = getTop( );
    if( all.isEmpty( ) ) {
      return null;
    }
    return ( Measure ) all.iterator( ).next( );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean hasTop( ) {
    return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_TOP ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public boolean isTopValid( ) {
    final Collection< Element > values = getValues( R2bHelper.P_AZC_TOP );
 
    boolean result = true;
    for ( Element value : values ) {
      try {
        // Valid only when every referenced bean resolves and is a Measure or subtype.
        final RdfBean aux = getSpace( ).get( value );
 
        if ( aux != null ) {
          result = Measure.class.isAssignableFrom( aux.getClass( ) );
        } else {
          result = false;
        }
      }catch ( Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
 
    return result;
  }
 
  /** {@inheritDoc} */
  @Override
  public Collection< InvalidityReason > getTopInvalidityReasons( ) {
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason > ( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_AZC_TOP );
 
    boolean result = true;
    for ( Element value : values ) {
      final Collection< Element > types = getModel( ).getTypes( value );
      try {
        final RdfBean aux = getSpace( ).get( value );
        if ( aux != null ) {
          if ( ! Measure.class.isAssignableFrom( aux.getClass( ) ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
        }
      } catch ( Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
      }
    }
 
    return reasons;
  }
 
  /** {@inheritDoc} */
  @Override
  public void setZIndex( final Integer pZIndex ) {
    removeTriples( R2bHelper.P_AZC_Z_INDEX );
    // Stored as an xsd:int literal; removing first leaves exactly this one value.
    getModel( ).add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void setZIndex( final Collection< Integer > pZIndex ) {
    // Clearing first means an empty collection removes every z-index.
    removeZIndex();
    for ( Integer aux : pZIndex ) {
      addZIndex( aux );
    }
  }
 
  /** {@inheritDoc} */
  @Override
  public void addZIndex( final Integer pZIndex ) {
    getModel( ).add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeZIndex( final Integer pZIndex ) {
    // Removal matches both the value and the xsd:int datatype, so a literal stored under another
    // datatype is not removed by this call.
    removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
  }
 
  /** {@inheritDoc} */
  @Override
  public void removeZIndex( ) {
    removeTriples( R2bHelper.P_AZC_Z_INDEX );
  }
 
}
