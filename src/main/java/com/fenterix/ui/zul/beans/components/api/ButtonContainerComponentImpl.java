/*
 * Maps a button-container UI component onto RDF: each property value is stored as a triple whose
 * subject is this bean's identity, read back through getValues and converted to Java with the
 * datatype mappings. Four property groups share one pattern: name and description hold XSD string
 * literals, button visibility holds XSD boolean literals, and user-defined properties refer to
 * other beans. Each group has a setter that removes existing triples before adding, an adder,
 * removers, a reader, a presence check, a boolean validity check and a reason-collecting check.
 * isValid and getValidity combine the four groups' checks.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of interface {@link ButtonContainerComponent} 
 * that extends the {@link AbstractRdfBean} class.
 * 
 * It restricts the available properties of that component. It permits or not 
 * the manipulation of its buttons visibility.
 */
public class ButtonContainerComponentImpl extends AbstractRdfBean implements
    ButtonContainerComponent
{

  /**
   * The associated RDF type
   */
  private static final Set<URIRef> ASSOCIATED_TYPES =
    Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
      R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
      R2bHelper.C_COMMONS_HAS_NAME })));

  /**
   * The first created type.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE =
    R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT;

  /**
   * Main constructor.
   * @param pBeanSpace The fabric that manages the implementations.
   * @param pIdentity BlankNode (anonymous Resources) or URIRef (Web-Resource identified by an IRI)
   */
  public ButtonContainerComponentImpl( RdfBeanSpace pBeanSpace,
                                      Element pIdentity)
  {
    // Uses the identity the caller passes in, so the bean reads and writes triples already stored
    // under that node in the space's model.
    super(pBeanSpace, pIdentity);
  }

  /**
   * Constructor that creates a new identity (BlankNode) for the implementation.
   * @param pBeanSpace The fabric that manages the implementations.
   */
  public ButtonContainerComponentImpl( RdfBeanSpace pBeanSpace)
  {
    // The superclass is left to supply the identity; the Javadoc above says it is a new blank
    // node.
    super(pBeanSpace);
  }

  /* (non-Javadoc)
   * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes()
   */
  public Set<URIRef> getAssociatedTypes()
  {
    // Returns the shared unmodifiable set of three types; the button-container class among them is
    // also what getOneAssociatedType returns.
    return ASSOCIATED_TYPES;
  }

  /* (non-Javadoc)
   * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
   */
  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }

  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.helper.properties.HasName#setName(java.lang.String)
   */
  public void setName( String pName)
  {
    // removeTriples runs before the add, which is what separates this setter from addName, a call
    // that only appends another value.
    removeTriples(R2bHelper.P_COMMONS_NAME);
    // The literal is typed XSD.STRING, the datatype that isNameValid and getNameInvalidityReasons
    // require; a value written without a datatype would be reported as NO_TYPE.
    getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));

  }

  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.helper.properties.HasName#setName(Collection)
   */
  public void setName( Collection<String> pName)
  {
    // Clearing happens once, before the loop, so each element becomes its own triple; an empty
    // collection leaves the property with no value.
    removeName();
    for (String aux : pName)
    {
      addName(aux);
    }
  }

  public void addName( String pName)
  {
    // Appends without touching existing names, so a bean can carry several names; the name checks
    // put no limit on their count.
    getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
  }

  public void removeName( String pName)
  {
    // Passes the same XSD.STRING datatype that addName uses, so the value looked up matches the
    // literal that addName wrote.
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }

  public void removeName()
  {
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }

  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.helper.properties.HasName#getName()
   */
  public Collection<String> getName()
  {
    // getValues gives the raw objects of this bean's name triples, which may include non-literals
    // written by other code.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    // A HashSet collapses duplicates, so two literals that convert to the same string give one
    // entry, and the result has no defined order.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      // Non-literal values are skipped without error here; they surface only through isNameValid
      // and getNameInvalidityReasons.
      if (literal.isLiteral())
      {
        // Converts the lexical value as XSD.STRING whatever datatype the literal actually carries.
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),
                                                  XSD.STRING));
      }
    }
    return values;
  }
  
  /**
   * Get one of the values of the name. If there is not any value, returns <code>null</code>.
   * @return Value of one of the names triples.
   */
  public String getOneName()
  {
    Collection<String> all = getName();
    if (all.isEmpty())
    {
      return null;
    }
    // With several names this is whichever element the HashSet iterator yields first, so no
    // particular name is guaranteed.
    return all.iterator().next();
  }

  /**
   * Check if the property has some value.
   * @return true if has, else false.
   */
  public boolean hasName()
  {
    // Asks the model for any triple with this subject and predicate, so it is true even when the
    // only value is a non-literal that getName would drop.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
  }

  /**
   * Checks whether the property value is valid
   * @return true if valid, else false.
   */
  public boolean isNameValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    // Each value must be a literal typed XSD.STRING whose lexical form the datatype mappings
    // accept; a name property with no values counts as valid.
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
          result = false;
      }
      else if ((!value.asLiteral().hasDatatype()
          || !(XSD.STRING.equals(value.asLiteral().getDatatype()))
              || !getDtMappings().isValid(value.asLiteral())))
      {
        result = false;
      }
      // Stops at the first failing value, since one failure already decides the result.
      if( !result ) break;
    }
    return result;
  }

  /**
   * Give all invalidity reasons of the property
   */
  public Collection<InvalidityReason> getNameInvalidityReasons()
  {
    // Unlike isNameValid, this scans every value and records one reason per failing value, so a
    // caller sees all problems at once.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                              value,
                                              XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        // The checks run in a fixed order and the first one that fails decides the reason: a
        // literal with no datatype reports NO_TYPE and its lexical form is never checked.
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
          type =
            LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // type stays null when all three checks pass, and then no reason is added for this value.
        if (type != null)
      {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                                value,
                                                XSD.STRING,
                                                type));
        }
    }
    }
    return reasons;
  }


  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent#setButtonVisible(java.lang.Boolean)
   */
  public void setButtonVisible( Boolean pButtonVisible )
  {
    removeTriples( R2bHelper.P_AZC_BUTTON_VISIBLE);
    // Same remove-then-add pattern as setName, but typed XSD.BOOLEAN; a single value meets the
    // at-most-one rule in isButtonVisibleValid.
    getModel().add(newTriple( R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN));
    
  }

  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent#setButtonVisible(Collection)
   */
  public void setButtonVisible( Collection<Boolean> pButtonVisible )
  {
    // Every element becomes its own triple, so passing both true and false leaves the bean with
    // two values, which isButtonVisibleValid then rejects.
    removeButtonVisible();
    for( Boolean aux: pButtonVisible )
    {
      addButtonVisible(aux);
    }
  }

  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent#addButtonVisible(java.lang.Boolean)
   */
  public void addButtonVisible( Boolean pButtonVisible )
  {
    // Appends without clearing; calling it when a value already exists yields two values and a
    // cardinality failure.
    getModel().add(newTriple( R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN));
  }
  
  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent#removeButtonVisible(java.lang.Boolean)
   */
  public void removeButtonVisible( Boolean pButtonVisible )
  {
    removeTriple( R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN);
  }
  
  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent#removeButtonVisible()
   */
  public void removeButtonVisible()
  {
    removeTriples( R2bHelper.P_AZC_BUTTON_VISIBLE);
  }
  
  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent#getButtonVisible()
   */
  public Collection<Boolean> getButtonVisible()
  {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
    // Because values are Booleans in a HashSet, the result holds at most two entries however many
    // triples exist.
    Collection<Boolean> values = new HashSet<Boolean>( literals.size() );

      for( Element literal : literals )
      {
        if( literal.isLiteral() )
        {
          // The cast relies on the datatype mappings returning a Boolean for XSD.BOOLEAN.
          values.add( (Boolean) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.BOOLEAN) );
        }
      }
      return values;
  }
  
  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent#getOneButtonVisible()
   */
  public Boolean getOneButtonVisible()
  {
    Collection<Boolean> all = getButtonVisible();
    if( all.isEmpty() )
    {
      return null;
    }
    // When both true and false are stored, which one comes back depends on HashSet iteration
    // order.
    return all.iterator().next();
  }

  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent#hasButtonVisible()
   */
  public boolean hasButtonVisible()
  {
    return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BUTTON_VISIBLE) );
  }

  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent#isButtonVisibleValid()
   */
  public boolean isButtonVisibleValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
    // Each value must be a literal typed XSD.BOOLEAN with a lexical form the mappings accept; the
    // count is checked only after all values pass.
    boolean result = true;
    for( Element value : values )
    {
      if( !value.isLiteral() )
      {
        result = false;
      }
      else if( ( !value.asLiteral().hasDatatype() ||
                !( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) ||
                !getDtMappings().isValid( value.asLiteral() )) )
      {
        result = false;
      }
      if( !result ) break;
    }
    if( result )
    {
      int aux = values.size();
      // The count is taken from the stored values, not the converted Booleans: true and false
      // stored together give size 2 and fail, while zero values pass.
      result = ( aux <= 1 );
    }
    return result;
  }

  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent#getButtonVisibleInvalidityReasons()
   */
  public Collection<InvalidityReason> getButtonVisibleInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
    for( Element value : values )
    {
      if( !value.isLiteral() )
      {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else
      {
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() )
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if( !( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) )
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if( !getDtMappings().isValid( value.asLiteral() ) )
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
          if( type != null )
        {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, type ) );
        }
      }
    }
    // The cardinality reason comes after the per-value reasons and only for more than one value;
    // three values record EXACT cardinality 1 against an actual count of 3, and an empty property
    // adds nothing, matching isButtonVisibleValid.
    int aux = values.size();
    if( aux > 1 )
    {
      reasons.add( new InvalidCardinality( R2bHelper.P_AZC_BUTTON_VISIBLE, Cardinality.EXACT, 1, aux ) );
    }
    return reasons;
  }


  /* (non-Javadoc)
   * @see com.fenterix.pfui.beans.ui.Component#setUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
   */
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    // Uses the newTriple overload that takes a bean, so the stored object is a bean reference
    // rather than a typed literal.
    getModel().add(newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    
  }

  /* (non-Javadoc)
   * @see com.fenterix.pfui.beans.ui.Component#setUserDefinedProperty(Collection)
   */
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
  {
    // Clearing once and then adding each element makes the collection the complete new set of
    // user-defined properties.
    removeUserDefinedProperty();
    for( UserDefinedProperty aux: pUserDefinedProperty )
    {
      addUserDefinedProperty(aux);
    }
  }

  /* (non-Javadoc)
   * @see com.fenterix.pfui.beans.ui.Component#addUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
   */
  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    getModel().add(newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }
  
  /* (non-Javadoc)
   * @see com.fenterix.pfui.beans.ui.Component#removeUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
   */
  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }
  
  /* (non-Javadoc)
   * @see com.fenterix.pfui.beans.ui.Component#removeUserDefinedProperty()
   */
  public void removeUserDefinedProperty()
  {
    removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  
  /* (non-Javadoc)
   * @see com.fenterix.pfui.beans.ui.Component#getUserDefinedProperty()
   */
  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
    // Uses the typed getValues overload, which returns the values as UserDefinedProperty beans
    // rather than raw elements.
    return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  
  /**
   * Get one of the values of the UserDefined Property. If there is not any value, returns <code>null</code>.
   * @return Value of one of the UserDefined Property triples.
   */
  public UserDefinedProperty getOneUserDefinedProperty()
  {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if( all.isEmpty() )
    {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Check if the property has some value.
   * @return true if has, else false.
   */
  public boolean hasUserDefinedProperty()
  {
    return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY) );
  }

  /**
   * Checks whether the property value is valid
   * @return true if valid, else false.
   */
  public boolean isUserDefinedPropertyValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for( Element value : values )
    {
      try
      {
        // Each value is resolved through the bean space; a value that resolves to null or throws
        // counts as invalid, and the exception is not passed on.
        RdfBean aux = getSpace().get( value );
        if( aux != null )
        {
          // The resolved bean's runtime class must implement UserDefinedProperty; a bean of any
          // other class fails.
          result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
        }
        else
        {
          result = false;
        }
      }
      catch( Exception ex )
      {
        result = false;
      }
      if( !result ) break;
    }
    return result;
  }

  /**
   * Give all invalidity reasons of the property
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for( Element value : values )
    {
      // The value's RDF types are read before the lookup so each violation can report what the
      // value is, even when resolving it fails.
      Collection<Element> types = getModel().getTypes( value );
      try
      {
        RdfBean aux = getSpace().get( value );
        if( aux != null )
        {
          if( !UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) )
          {
            reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ));
          }
        }
        else
        {
          // Unresolved values are reported with the same ObjectPropertyRangeViolation as values of
          // the wrong class.
          reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ));
        }
      }
      catch( Exception ex )
      {
        reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ));
      }
    }
    return reasons;
  }


  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.helper.properties.HasDescription#setDescription(java.lang.String)
   */
  public void setDescription( String pDescription )
  {
    removeTriples( R2bHelper.P_COMMONS_DESCRIPTION);
    // Description follows the name pattern: string-typed literals, any number of values, existing
    // triples removed on set.
    getModel().add(newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    
  }

  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.helper.properties.HasDescription#setDescription(Collection)
   */
  public void setDescription( Collection<String> pDescription )
  {
    removeDescription();
    for( String aux: pDescription )
    {
      addDescription(aux);
    }
  }

  public void addDescription( String pDescription )
  {
    getModel().add(newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }
  
  public void removeDescription( String pDescription )
  {
    removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }
  
  public void removeDescription()
  {
    removeTriples( R2bHelper.P_COMMONS_DESCRIPTION);
  }
  
  /* (non-Javadoc)
   * @see com.fenterix.ui.zul.beans.helper.properties.HasDescription#getDescription()
   */
  public Collection<String> getDescription()
  {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    // As with names, duplicates collapse in the HashSet and non-literal values are left out.
    Collection<String> values = new HashSet<String>( literals.size() );

      for( Element literal : literals )
      {
        if( literal.isLiteral() )
        {
          values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
        }
      }
      return values;
  }
  
  /**
   * Get one of the values of the description. If there is not any value, returns <code>null</code>.
   * @return Value of one of the descriptions triples.
   */
  public String getOneDescription()
  {
    Collection<String> all = getDescription();
    if( all.isEmpty() )
    {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * Check if the property has some value.
   * @return true if has, else false.
   */
  public boolean hasDescription()
  {
    return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION) );
  }

  /**
   * Checks whether the property value is valid
   * @return true if valid, else false.
   */
  public boolean isDescriptionValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for( Element value : values )
    {
      if( !value.isLiteral() )
      {
        result = false;
      }
      else if( ( !value.asLiteral().hasDatatype() ||
                !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) ||
                !getDtMappings().isValid( value.asLiteral() )) )
      {
        result = false;
      }
      if( !result ) break;
    }
    return result;
  }

  /**
   * Give all invalidity reasons of the property
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for( Element value : values )
    {
      if( !value.isLiteral() )
      {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else
      {
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() )
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if( !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) )
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if( !getDtMappings().isValid( value.asLiteral() ) )
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
          if( type != null )
        {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
        }
      }
    }
    return reasons;
  }


  /**
   * The restricted properties.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_AZC_BUTTON_VISIBLE});

  /* (non-Javadoc)
  * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getRestrictedProperties()
  */
  protected Collection<URIRef> getRestrictedProperties() {
    // Returns a fixed-size list holding only the button-visibility property; name, description and
    // user-defined properties are not in it.
    return RESTRICTED_PROPERTIES;
  }


  /* (non-Javadoc)
   * @see com.fenterix.sw.tools.r2b.RdfBean#isValid()
   */
  public boolean isValid()
  {
    // && short-circuits, so later groups are not checked once an earlier one fails; the bean-space
    // lookups of isUserDefinedPropertyValid are skipped when name or button visibility is already
    // invalid.
    return ( isNameValid() &&
             isButtonVisibleValid() &&
             isUserDefinedPropertyValid() &&
             isDescriptionValid() );
  }

  /* (non-Javadoc)
   * @see com.fenterix.sw.tools.r2b.RdfBean#getValidity()
   */
  public Validity getValidity()
  {
    // Unlike isValid, every group is checked and all reasons go into a fresh Validity, in the
    // order name, button visibility, user-defined property, description.
    Validity validity = new Validity();
    for( InvalidityReason reason : getNameInvalidityReasons() )
    {
      validity.addInvalidityReason( reason );
    }
    for( InvalidityReason reason : getButtonVisibleInvalidityReasons() )
    {
      validity.addInvalidityReason( reason );
    }
    for( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() )
    {
      validity.addInvalidityReason( reason );
    }
    for( InvalidityReason reason : getDescriptionInvalidityReasons() )
    {
      validity.addInvalidityReason( reason );
    }
    return validity;
  
  }

}
