/*
 * Maps one RDF resource, identified by this bean's identity, onto typed Java accessors for a
 * set-columns command with eight properties: on-component, icon, using, ignore-in-execution,
 * label, description, on-content-holder and apply-to-all-renderers. Every accessor reads or writes
 * triples whose subject is that identity in the model returned by getModel(). Object-valued
 * properties are read back through getSpace(), which turns resources into beans. Each property has
 * a boolean check and a matching reason collector. isValid combines the checks, and getValidity
 * gathers the reasons. Setters always remove the old triples before adding new ones, so a set call
 * replaces rather than appends.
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
 * Holds no fields of its own besides static constants, so all state lives in the shared model; two
 * beans over the same identity and space see each other's writes.
 */
public class SetColumnsImpl extends AbstractRdfBean implements SetColumns {

  /**
   * Binds the bean to an existing resource given as pIdentity; the superclass keeps the space and
   * identity.
   */
  public SetColumnsImpl( RdfBeanSpace pBeanSpace , Element pIdentity ) {
    super( pBeanSpace , pIdentity );
  }

  /**
   * Leaves choosing the identity to the superclass constructor.
   */
  public SetColumnsImpl( RdfBeanSpace pBeanSpace ) {
    super( pBeanSpace );
  }


  /**
   * Lists the six class URIs this bean answers to, with the set-columns class among them. The set
   * is wrapped unmodifiable and shared through getAssociatedTypes, so a caller that tries to
   * change it gets an exception instead of altering every instance.
   */
  private static final Set<URIRef>
  ASSOCIATED_TYPES =
      Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( new URIRef[] { R2bHelper.C_AZC_SET_COLUMNS , R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER , R2bHelper.C_COMMONS_HAS_DESCRIPTION , R2bHelper.C_UI_COMPONENT_COMMAND , R2bHelper.C_VAR_HAS_USING , R2bHelper.C_VAR_COMMAND } ) ) );


  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }


  /**
   * Names the single most specific type, the set-columns class, which is also a member of
   * ASSOCIATED_TYPES.
   */
  private static final URIRef
  ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_COLUMNS;


  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }


  /**
   * Replaces every existing on-component value with exactly one, so after the call getOnComponent
   * returns a single element even if several were stored before.
   */
  public void setOnComponent( Component pOnComponent ) {
    removeTriples( R2bHelper.P_UI_ON_COMPONENT );
    getModel().add( new Triple[] { newTriple( R2bHelper.P_UI_ON_COMPONENT , pOnComponent ) } );
  }


  /**
   * Clears the property before looping, so an empty collection leaves no values. A null collection
   * throws NullPointerException from the loop only after the old values are gone.
   */
  public void setOnComponent( Collection<Component> pOnComponent ) {
    removeOnComponent();
    for ( Component aux : pOnComponent ) {
      addOnComponent( aux );
    }
  }


  /**
   * Adds without removing, so it grows a multi-valued property; setOnComponent(Collection) relies
   * on it after clearing.
   */
  public void addOnComponent( Component pOnComponent ) {
    getModel().add( new Triple[] { newTriple( R2bHelper.P_UI_ON_COMPONENT , pOnComponent ) } );
  }


  /**
   * Removes only the triple pointing at this component; other on-component values stay.
   */
  public void removeOnComponent( Component pOnComponent ) {
    removeTriple( R2bHelper.P_UI_ON_COMPONENT , pOnComponent );
  }


  public void removeOnComponent() {
    removeTriples( R2bHelper.P_UI_ON_COMPONENT );
  }


  /**
   * Returns the values the space can supply as Component beans; isOnComponentValid shows how raw
   * values may fail that resolution.
   */
  @Override
  public Collection<Component> getOnComponent() {
    return getValues( Component.class , R2bHelper.P_UI_ON_COMPONENT );
  }


  /**
   * Picks whichever element the collection's iterator yields first. With several values the choice
   * follows the collection's order, not insertion; it returns null when none exist.
   */
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if ( all.isEmpty() ) {
      return null;
    } else {
      return all.iterator().next();
    }
  }


  /**
   * Matches any triple with this subject and predicate, whatever the object. It can return true
   * even when isOnComponentValid is false, for example when the object is not a component.
   */
  public boolean hasOnComponent() {
    return ( getModel().contains( MutablePattern.newSP( this.getIdentity() , R2bHelper.P_UI_ON_COMPONENT ) ) );
  }


  /**
   * Checks each raw value in two passes and stops at the first failure. The first pass asks the
   * space for the bean: a null bean, a bean that is not a Component, or any exception all count as
   * invalid. No values at all gives true. Example: values A and B, A resolves to a Component but B
   * resolves to null, so the loop stops at B and returns false without the second pass.
   */
  public boolean isOnComponentValid() {
    Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
    boolean result = true;
    for ( Element value : values ) {
      try {
        RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          result = Component.class.isAssignableFrom( aux.getClass() );
        } else {

          result = false;
        }
      } catch ( Exception ex ) {

        result = false;
      }

      // Breaking here keeps result false, so the later pass is skipped and false is returned.
      if ( result == false ) {
        break;
      }
    } // end of for ( Element value : values )

    // Reaches the columns-component pass only when the first loop left result true.
    if ( result == true ) {

      for ( Element value : values ) {
        // Second pass for the on-component values: it runs only when every value already resolved
        // to a Component, and each value fails if it cannot also be read as a ColumnsComponent, so
        // this command may only target a columns component.
        result = ( getSpace().get( value , R2bHelper.C_AZC_COLUMNS_COMPONENT ) instanceof ColumnsComponent );
        if ( result == false ) {
          break;
        }
      }

    }

    return result;
  }


  /**
   * Collects every failing value instead of stopping, so the result describes all problems at
   * once. The first loop adds one ObjectPropertyRangeViolation per value that does not resolve to
   * a Component. The second loop may add one AllValuesFromViolation. No values gives an empty set.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
    boolean result = true;
    for ( Element value : values ) {
      // Reads the value's declared types before the lookup, so every branch, including the catch,
      // can put them in the violation.
      Collection<Element> types = getModel().getTypes( value );
      try {
        RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          if ( ! Component.class.isAssignableFrom( aux.getClass() ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT , value , Component.class , types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT , value , Component.class , types ) );
        }
      } catch ( Exception ex ) {

        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT , value , Component.class , types ) );
      }
    }

    // Unlike the validity check, this pass runs even when range violations were already recorded,
    // so one call can report both kinds. It adds at most one AllValuesFromViolation, however many
    // values are not columns components.
    for ( Element value : values ) {
      // Runs this lookup outside any try block, so an exception thrown by the space here reaches
      // the caller rather than being recorded as a reason.
      if ( ! ( getSpace().get( value , R2bHelper.C_AZC_COLUMNS_COMPONENT ) instanceof ColumnsComponent ) ) {
        result = false;
        break;
      }
    }
    if ( result == false ) {
      reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT , ColumnsComponent.class ) );
    }

    return reasons;

  } // end of public Collection<InvalidityReason> getOnComponentInvalidityReasons()


  /**
   * Stores the icon as a literal typed XSD.STRING, the same datatype that isIconValid and getIcon
   * later require.
   */
  public void setIcon( String pIcon ) {
    removeTriples( R2bHelper.P_VAR_ICON );
    getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ICON , pIcon , XSD.STRING ) } );
  }


  /**
   * Same clear-then-add order as setOnComponent(Collection): old icons are removed even if
   * iterating pIcon fails.
   */
  public void setIcon( Collection<String> pIcon ) {
    removeIcon();
    for ( String aux : pIcon ) {
      addIcon( aux );
    }
  }


  public void addIcon( String pIcon ) {
    getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ICON , pIcon , XSD.STRING ) } );
  }


  /**
   * Removes only the literal whose text and datatype both match, so an icon stored under another
   * datatype is not removed by this call.
   */
  public void removeIcon( String pIcon ) {
    removeTriple( R2bHelper.P_VAR_ICON , pIcon , XSD.STRING );
  }


  public void removeIcon() {
    removeTriples( R2bHelper.P_VAR_ICON );
  }


  /**
   * Skips non-literal values silently and converts the rest through the datatype mappings. Results
   * go into a HashSet, so equal strings collapse and order is lost; getOneIcon therefore returns
   * an arbitrary icon when several exist.
   */
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
    Collection<String>  values   = new HashSet<String>( literals.size() );
    for ( Element literal : literals ) {
      if ( literal.isLiteral() ) {
        values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue() , XSD.STRING ) );
      }
    }
    return values;
  }


  public String getOneIcon() {
    Collection<String> all = getIcon();
    if ( all.isEmpty() ) {
      return null;
    } else {
      return all.iterator().next();
    }
  }


  /**
   * True for any icon triple, including ones getIcon drops because they are not literals.
   */
  public boolean hasIcon() {
    return ( getModel().contains( MutablePattern.newSP( this.getIdentity() , R2bHelper.P_VAR_ICON ) ) );
  }


  /**
   * Applies four checks to each value in fixed order: is a literal, has a datatype, the datatype
   * is XSD.STRING, and the lexical form passes the datatype mappings. It stops at the first
   * failing value. Example: a literal with no datatype fails the second check, and the result is
   * false.
   */
  public boolean isIconValid() {
    Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
    boolean result = true;
    for ( Element value : values ) {
      if ( ! value.isLiteral() ) {

        result = false;
      } else {

        if ( ! value.asLiteral().hasDatatype() ) {

          result = false;
        } else {

          if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {

            result = false;
          } else {

            result = getDtMappings().isValid( value.asLiteral() );
          }

        }

      }

      if ( result == false ) {
        break;
      }
    } // end of for ( Element value : values )

    return result;
  }


  /**
   * Reports at most one reason per value, naming the first check it fails. Example: a literal
   * typed XSD.BOOLEAN gets WRONG_TYPE and is never tested for its lexical form. A non-literal gets
   * NOT_A_LITERAL.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
    for ( Element value : values ) {

      if ( ! value.isLiteral() ) {

        reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON , value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
      } else {

        // Stays null when the value passes every check, so valid literals add nothing.
        LiteralRangeViolationType type = null;

        if ( ! value.asLiteral().hasDatatype() ) {

          type = LiteralRangeViolationType.NO_TYPE;
        } else {

          if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {

            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {

            if ( ! getDtMappings().isValid( value.asLiteral() ) ) {

              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

          } // end of .. else Wrong Type

        } // end of .. else hasDatatype()

        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON , value , XSD.STRING , type ) );
        }

      } // end of .. else isLiteral()

    }

    return reasons;

  } // end of public Collection<InvalidityReason> getIconInvalidityReasons()


  /**
   * Replaces all using values with one content holder, as setOnComponent does for components.
   */
  public void setUsing( ContentHolder pUsing ) {
    removeTriples( R2bHelper.P_VAR_USING );
    getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_USING , pUsing ) } );
  }


  public void setUsing( Collection<ContentHolder> pUsing ) {
    removeUsing();
    for ( ContentHolder aux : pUsing ) {
      addUsing( aux );
    }
  }


  public void addUsing( ContentHolder pUsing ) {
    getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_USING , pUsing ) } );
  }


  public void removeUsing( ContentHolder pUsing ) {
    removeTriple( R2bHelper.P_VAR_USING , pUsing );
  }


  public void removeUsing() {
    removeTriples( R2bHelper.P_VAR_USING );
  }


  /**
   * Returns using values that the space supplies as ContentHolder beans.
   */
  public Collection<ContentHolder> getUsing() {
    return getValues( ContentHolder.class , R2bHelper.P_VAR_USING );
  }


  public ContentHolder getOneUsing() {
    Collection<ContentHolder> all = getUsing();
    if ( all.isEmpty() ) {
      return null;
    } else {
      return all.iterator().next();
    }
  }


  public boolean hasUsing() {
    return ( getModel().contains( MutablePattern.newSP( this.getIdentity() , R2bHelper.P_VAR_USING ) ) );
  }


  /**
   * Uses only one pass: a value is valid when its bean is non-null and a ContentHolder. Unlike
   * on-component, no extra class restriction follows. Exceptions from the space count as invalid.
   */
  public boolean isUsingValid() {
    Collection<Element> values = getValues( R2bHelper.P_VAR_USING );
    boolean result = true;
    for ( Element value : values ) {
      try {
        RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          result = ContentHolder.class.isAssignableFrom( aux.getClass() );
        } else {

          result = false;
        }
      } catch ( Exception ex ) {

        result = false;
      }

      if ( result == false ) {
        break;
      }
    } // end of for ( Element value : values )

    return result;
  }


  /**
   * Adds one ObjectPropertyRangeViolation per value that is null, not a ContentHolder, or throws
   * during lookup; the types are read before the lookup so the catch branch can report them.
   */
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    Collection<Element> values = getValues( R2bHelper.P_VAR_USING );
    for ( Element value : values ) {
      Collection<Element> types = getModel().getTypes( value );
      try {
        RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          if ( ! ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING , value , ContentHolder.class , types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING , value , ContentHolder.class , types ) );
        }
      } catch ( Exception ex ) {

        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING , value , ContentHolder.class , types ) );
      }
    }

    return reasons;

  } // end of public Collection<InvalidityReason> getUsingInvalidityReasons()


  /**
   * Single-valued: no add or collection setter exists, and removing first keeps at most one value
   * written through this bean. The literal is typed XSD.BOOLEAN.
   */
  public void setIgnoreInExecution( Boolean pIgnoreInExecution ) {
    removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
    getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_IGNORE_IN_EXECUTION , pIgnoreInExecution , XSD.BOOLEAN ) } );
  }


  /**
   * Returns null when no value is stored; otherwise converts the one value from getValue through
   * the boolean datatype mapping.
   */
  public Boolean getIgnoreInExecution() {
    Element aux = getValue( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
    return ( aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue() , XSD.BOOLEAN ) );
  }


  public void removeIgnoreInExecution() {
    removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
  }


  /**
   * True as soon as any value exists for the predicate, even one that fails
   * isIgnoreInExecutionValid.
   */
  public boolean hasIgnoreInExecution() {
    return ( getModel().contains( MutablePattern.newSP( this.getIdentity() , R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) ) );
  }


  /**
   * Same four ordered literal checks as isIconValid, but requires XSD.BOOLEAN. Example: a literal
   * typed XSD.STRING fails the datatype check.
   */
  public boolean isIgnoreInExecutionValid() {
    Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
    boolean result = true;
    for ( Element value : values ) {
      if ( ! value.isLiteral() ) {

        result = false;
      } else {

        if ( ! value.asLiteral().hasDatatype() ) {

          result = false;
        } else {

          if ( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {

            result = false;
          } else {

            result = getDtMappings().isValid( value.asLiteral() );
          }

        }

      }

      if ( result == false ) {
        break;
      }
    } // end of for ( Element value : values )

    return result;
  }


  /**
   * Mirrors getIconInvalidityReasons with XSD.BOOLEAN as the expected range; each value
   * contributes at most one violation.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
    for ( Element value : values ) {

      if ( ! value.isLiteral() ) {

        reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION , value , XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
      } else {

        LiteralRangeViolationType type = null;

        if ( ! value.asLiteral().hasDatatype() ) {

          type = LiteralRangeViolationType.NO_TYPE;
        } else {

          if ( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {

            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {

            if ( ! getDtMappings().isValid( value.asLiteral() ) ) {

              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

          } // end of .. else Wrong Type

        } // end of .. else hasDatatype()

        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION , value , XSD.BOOLEAN , type ) );
        }

      } // end of .. else isLiteral()

    }

    return reasons;

  } // end of public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()


  /**
   * Single-valued string: existing labels are removed before the new literal typed XSD.STRING is
   * added.
   */
  public void setLabel( String pLabel ) {
    removeTriples( R2bHelper.P_VAR_LABEL );
    getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_LABEL , pLabel , XSD.STRING ) } );
  }


  /**
   * Returns null when absent; otherwise converts the stored literal to a Java String through the
   * datatype mappings.
   */
  public String getLabel() {
    Element aux = getValue( R2bHelper.P_VAR_LABEL );
    return ( aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue() , XSD.STRING ) );
  }


  public void removeLabel() {
    removeTriples( R2bHelper.P_VAR_LABEL );
  }


  public boolean hasLabel() {
    return ( getModel().contains( MutablePattern.newSP( this.getIdentity() , R2bHelper.P_VAR_LABEL ) ) );
  }


  /**
   * Applies the literal, datatype, XSD.STRING and lexical checks in order and stops at the first
   * invalid value; no label gives true.
   */
  public boolean isLabelValid() {
    Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
    boolean result = true;
    for ( Element value : values ) {
      if ( ! value.isLiteral() ) {

        result = false;
      } else {

        if ( ! value.asLiteral().hasDatatype() ) {

          result = false;
        } else {

          if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {

            result = false;
          } else {

            result = getDtMappings().isValid( value.asLiteral() );
          }

        }

      }

      if ( result == false ) {
        break;
      }
    } // end of for ( Element value : values )

    return result;
  }


  /**
   * Reports one LiteralRangeViolation per bad label value, typed by the first failed check.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
    for ( Element value : values ) {

      if ( ! value.isLiteral() ) {

        reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL , value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
      } else {

        LiteralRangeViolationType type = null;

        if ( ! value.asLiteral().hasDatatype() ) {

          type = LiteralRangeViolationType.NO_TYPE;
        } else {

          if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {

            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {

            if ( ! getDtMappings().isValid( value.asLiteral() ) ) {

              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

          } // end of .. else Wrong Type

        } // end of .. else hasDatatype()

        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL , value , XSD.STRING , type ) );
        }

      } // end of .. else isLiteral()

    }

    return reasons;

  } // end of public Collection<InvalidityReason> getLabelInvalidityReasons()


  /**
   * Multi-valued string property: this overload leaves exactly one description after the call.
   */
  public void setDescription( String pDescription ) {
    removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
    getModel().add( new Triple[] { newTriple( R2bHelper.P_COMMONS_DESCRIPTION , pDescription , XSD.STRING ) } );
  }


  /**
   * Clears before iterating, so an empty collection removes all descriptions.
   */
  public void setDescription( Collection<String> pDescription ) {
    removeDescription();
    for ( String aux : pDescription ) {
      addDescription( aux );
    }
  }


  public void addDescription( String pDescription ) {
    getModel().add( new Triple[] { newTriple( R2bHelper.P_COMMONS_DESCRIPTION , pDescription , XSD.STRING ) } );
  }


  public void removeDescription( String pDescription ) {
    removeTriple( R2bHelper.P_COMMONS_DESCRIPTION , pDescription , XSD.STRING );
  }


  public void removeDescription() {
    removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
  }


  /**
   * Like getIcon: non-literals are dropped and duplicates collapse in the returned HashSet.
   */
  public Collection<String> getDescription() {
    Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
    Collection<String>  values   = new HashSet<String>( literals.size() );
    for ( Element literal : literals ) {
      if ( literal.isLiteral() ) {
        values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue() , XSD.STRING ) );
      }
    }
    return values;
  }


  /**
   * With several descriptions the returned one follows HashSet order and can differ from the last
   * one added.
   */
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if ( all.isEmpty() ) {
      return null;
    } else {
      return all.iterator().next();
    }
  }


  public boolean hasDescription() {
    return ( getModel().contains( MutablePattern.newSP( this.getIdentity() , R2bHelper.P_COMMONS_DESCRIPTION ) ) );
  }


  /**
   * Uses the same ordered checks as the other string properties; an empty set of descriptions
   * counts as valid.
   */
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
    boolean result = true;
    for ( Element value : values ) {
      if ( ! value.isLiteral() ) {

        result = false;
      } else {

        if ( ! value.asLiteral().hasDatatype() ) {

          result = false;
        } else {

          if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {

            result = false;
          } else {

            result = getDtMappings().isValid( value.asLiteral() );
          }

        }

      }

      if ( result == false ) {
        break;
      }
    } // end of for ( Element value : values )

    return result;
  }


  /**
   * Collects one violation per failing description without stopping, so getValidity sees all of
   * them.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
    for ( Element value : values ) {

      if ( ! value.isLiteral() ) {

        reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION , value , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
      } else {

        LiteralRangeViolationType type = null;

        if ( ! value.asLiteral().hasDatatype() ) {

          type = LiteralRangeViolationType.NO_TYPE;
        } else {

          if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {

            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {

            if ( ! getDtMappings().isValid( value.asLiteral() ) ) {

              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

          } // end of .. else Wrong Type

        } // end of .. else hasDatatype()

        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION , value , XSD.STRING , type ) );
        }

      } // end of .. else isLiteral()

    }

    return reasons;

  } // end of public Collection<InvalidityReason> getDescriptionInvalidityReasons()


  /**
   * Replaces all on-content-holder values with the given one.
   */
  public void setOnContentHolder( ContentHolder pOnContentHolder ) {
    removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder ) } );
  }


  public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder ) {
    removeOnContentHolder();
    for ( ContentHolder aux : pOnContentHolder ) {
      addOnContentHolder( aux );
    }
  }


  public void addOnContentHolder( ContentHolder pOnContentHolder ) {
    getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder ) } );
  }


  public void removeOnContentHolder( ContentHolder pOnContentHolder ) {
    removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder );
  }


  public void removeOnContentHolder() {
    removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
  }


  /**
   * Resolves values to ContentHolder beans through the space, as getUsing does for its predicate.
   */
  public Collection<ContentHolder> getOnContentHolder() {
    return getValues( ContentHolder.class , R2bHelper.P_VAR_ON_CONTENT_HOLDER );
  }


  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if ( all.isEmpty() ) {
      return null;
    } else {
      return all.iterator().next();
    }
  }


  public boolean hasOnContentHolder() {
    return ( getModel().contains( MutablePattern.newSP( this.getIdentity() , R2bHelper.P_VAR_ON_CONTENT_HOLDER ) ) );
  }


  /**
   * Uses the same single-pass rule as isUsingValid: each value must resolve to a non-null
   * ContentHolder bean, and a failed lookup makes it invalid.
   */
  public boolean isOnContentHolderValid() {
    Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    boolean result = true;
    for ( Element value : values ) {
      try {
        RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          result = ContentHolder.class.isAssignableFrom( aux.getClass() );
        } else {

          result = false;
        }
      } catch ( Exception ex ) {

        result = false;
      }

      if ( result == false ) {
        break;
      }
    } // end of for ( Element value : values )

    return result;
  }


  /**
   * One ObjectPropertyRangeViolation per unresolvable or wrongly typed value; no values gives an
   * empty set.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    for ( Element value : values ) {
      Collection<Element> types = getModel().getTypes( value );
      try {
        RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          if ( ! ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER , value , ContentHolder.class , types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER , value , ContentHolder.class , types ) );
        }
      } catch ( Exception ex ) {

        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER , value , ContentHolder.class , types ) );
      }
    }

    return reasons;

  } // end of public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()


  /**
   * Single-valued boolean: old values are removed first, then one XSD.BOOLEAN literal is added.
   */
  public void setApplyToAllRenderers( Boolean pApplyToAllRenderers ) {
    removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
    getModel().add( new Triple[] { newTriple( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS , pApplyToAllRenderers , XSD.BOOLEAN ) } );
  }


  /**
   * Returns null when unset, so callers must tell absent apart from false.
   */
  public Boolean getApplyToAllRenderers() {
    Element aux = getValue( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
    return ( aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue() , XSD.BOOLEAN ) );
  }


  public void removeApplyToAllRenderers() {
    removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
  }


  public boolean hasApplyToAllRenderers() {
    return ( getModel().contains( MutablePattern.newSP( this.getIdentity() , R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) ) );
  }


  /**
   * Same ordered boolean checks as isIgnoreInExecutionValid, applied to this predicate.
   */
  public boolean isApplyToAllRenderersValid() {
    Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
    boolean result = true;
    for ( Element value : values ) {
      if ( ! value.isLiteral() ) {

        result = false;
      } else {

        if ( ! value.asLiteral().hasDatatype() ) {

          result = false;
        } else {

          if ( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {

            result = false;
          } else {

            result = getDtMappings().isValid( value.asLiteral() );
          }

        }

      }

      if ( result == false ) {
        break;
      }
    } // end of for ( Element value : values )

    return result;
  }


  /**
   * Reports one violation per bad value, with the first failing check as its type.
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
    for ( Element value : values ) {

      if ( ! value.isLiteral() ) {

        reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS , value , XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
      } else {

        LiteralRangeViolationType type = null;

        if ( ! value.asLiteral().hasDatatype() ) {

          type = LiteralRangeViolationType.NO_TYPE;
        } else {

          if ( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {

            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {

            if ( ! getDtMappings().isValid( value.asLiteral() ) ) {

              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

          } // end of .. else Wrong Type

        } // end of .. else hasDatatype()

        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS , value , XSD.BOOLEAN , type ) );
        }

      } // end of .. else isLiteral()

    }

    return reasons;

  } // end of public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()


  /**
   * Names exactly the three object-valued predicates, on-component, using and on-content-holder,
   * whose values are resolved as beans; the five literal properties are not listed.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[] { R2bHelper.P_UI_ON_COMPONENT , R2bHelper.P_VAR_USING , R2bHelper.P_VAR_ON_CONTENT_HOLDER } );

  /**
   * Hands the three object-valued predicates to the superclass.
   */
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }


  /**
   * Short-circuits: the first invalid property ends the evaluation, so later checks are not run. A
   * bean with no property values at all is valid, because every check returns true on empty input.
   */
  public boolean isValid() {

    return ( isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid() );
  }


  /**
   * Unlike isValid, calls every reason collector in turn and never stops early, so the returned
   * Validity lists problems from all eight properties. It is in the same order as isValid.
   */
  public Validity getValidity() {
    Validity validity = new Validity();
    for ( InvalidityReason reason : getOnComponentInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( InvalidityReason reason : getIconInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( InvalidityReason reason : getUsingInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( InvalidityReason reason : getLabelInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    return validity;
  }


}
