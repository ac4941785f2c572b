package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 *  The implementation of RDF bean OpenEvent
 */
public class OpenEventImpl extends AbstractRdfBean implements OpenEvent {

    /**
     * Every RDF type this bean answers to: the event-specific class plus the generic UI event
     * class. The set is unmodifiable, so callers of getAssociatedTypes() cannot alter the shared
     * static instance.
     */
    private final static Set<URIRef>
    ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( new URIRef [] { R2bHelper.C_CZE_OPEN_EVENT, R2bHelper.C_UI_EVENT } ) ) );
    /**
     * The single most specific type, used where one type is needed; it must stay a member of
     * ASSOCIATED_TYPES.
     */
    private final static URIRef
    ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_OPEN_EVENT;

    /**
     * Wraps an existing identity in the given bean space; no triples are added here.
     */
    public OpenEventImpl( RdfBeanSpace theBeanSpace, Element theIdentity ) {
        super( theBeanSpace, theIdentity );
    }

    /**
     * The superclass decides the identity of the new bean.
     */
    public OpenEventImpl( RdfBeanSpace theBeanSpace ) {
        super( theBeanSpace );
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }


   /**
    * Set the property <i>captureReferenceInto</i>.
    *
    * Removes any existing value of that property and sets it to this new value.
    *
    * @param theCaptureReferenceInto the new value of the object property
    */
   @Override
    public void setCaptureReferenceInto(ContentHolder theCaptureReferenceInto ) {
       // Old values go first so that, after the add below, exactly one triple remains for this
       // property.
       this.removeTriples( R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO );
       this.getModel().add(
           this.newTriple( R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO, theCaptureReferenceInto ) ) ;
    }

   /**
    * Set the property <i>captureReferenceInto</i>.
    *
    * Removes any existing value of that property and sets its values with the ones in the collection.
    *
    * @param theCaptureReferenceInto the new collection of the object property
    */
   @Override
    public void setCaptureReferenceInto(Collection<ContentHolder> theCaptureReferenceInto ) {
       // Clears first, so an empty collection leaves the property with no value at all, and
       // duplicates in the collection go through addCaptureReferenceInto once each.
       this.removeCaptureReferenceInto();
       for( ContentHolder aux : theCaptureReferenceInto ) {
           this.addCaptureReferenceInto(aux);
       }
   }


   /**
    * Adds a value for the (object or datatype) property <i>captureReferenceInto</i>.
    *
    * @param theCaptureReferenceInto the new value for the object property
    */
   @Override
    public void addCaptureReferenceInto(ContentHolder theCaptureReferenceInto ) {
       // Appends without removing, so repeated calls can push the property past the one-value
       // limit that isCaptureReferenceIntoValid() checks.
       this.getModel().add(
           this.newTriple( R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO, theCaptureReferenceInto ) ) ;
    }


   /**
    * Remove from the property <i>captureReferenceInto</i> the values listed in the parameter.
    *
    * @param theCaptureReferenceInto the value to be removed from the collection of values representing the object property
    */
   @Override
    public void removeCaptureReferenceInto(ContentHolder theCaptureReferenceInto ) {
       this.removeTriple( R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO, theCaptureReferenceInto  );
    }


   /**
    * Remove all values of the property <i>captureReferenceInto</i>.
    */
   @Override
    public void removeCaptureReferenceInto() {
       this.removeTriples( R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO );
    }


   /**
    * Get all values of the (object or datatype) property <i>captureReferenceInto</i>.
    *
    * Returns an empty collection if there is no such value
    *
    * @return a non-null collection
    */
   @Override
    public Collection<ContentHolder> getCaptureReferenceInto() {
       // Returns the values typed as ContentHolder.
       return this.getValues( ContentHolder.class, R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO );
    }


   /**
    * Gets a single element from the property <i>captureReferenceInto</i>.
    *
    * If there are multiple values, this method returns an unspecified one of them.
    * If there is no value for this property, returns null.
    *
    * @return a value from the set of values associated to that parameter
    */
   @Override
    public ContentHolder getOneCaptureReferenceInto() {
       // With several values the one returned depends on the iteration order of the collection, so
       // callers should not rely on which one they get.
       Collection<ContentHolder> all = this.getCaptureReferenceInto();
       if( all.isEmpty() ) { return null; }
       // Returns on the first iteration; the final return null is reached only if the collection
       // was non-empty yet yielded nothing.
       for( ContentHolder aux : all ) { return aux; }
       return null;
   }


  /**
   * Check whether there is any value for the property <i>captureReferenceInto</i>.
   *
   * @return true iff this bean has one or more values for that property
   */
  @Override
    public boolean hasCaptureReferenceInto() {
      // Matches any object on subject and predicate, so it reports presence even for values that
      // fail validation.
      return this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO ) );
  }


  /**
   * Check whether the property <i>captureReferenceInto</i> has valid values.
   *
   * The property is considered valid when all values set in the RDF model are
   * beans of type ContentHolder and there is at most one value.
   *
   * For a more verbose information, see {@link #getCaptureReferenceIntoInvalidityReasons()}.
   *
   * @return true iff those values are valid
   */
  @Override
    public boolean isCaptureReferenceIntoValid() {
      // Raw elements are read here, not typed beans, so values that do not map to a ContentHolder
      // are still seen and checked.
      Collection<Element> values = this.getValues( R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO );
      boolean result = true;

      // The loop stops at the first bad value; a missing bean and an exception while resolving it
      // both count as invalid.
      for( Element value : values ) {
          try{
              RdfBean aux = getSpace().get( value );
              if( aux != null ) {
                  result = ContentHolder.class.isAssignableFrom( aux.getClass() );
              } else {
                  result = false;
              }
          } catch( Exception ex ) {
              result = false;
          }
          if( !result ) { break; }
      }
      if( result ) {
          // check the cardinality
          int aux = values.size();
          // Cardinality is checked only after every value passes the type check; zero or one value
          // is valid. Example: two well-typed values give size 2, so the result is false.
          result = aux <= 1;

      }
      return result;
  }


  /**
   * Diagnose the invalidity issues for this bean and this property.
   *
   * Returns a non-null collection. If that collection is empty, the
   * property is not in invalidity state, that is , {@link #isCaptureReferenceIntoValid()}
   * will return true. However, if the property is invalid, some information
   * is provided about each of the invalidity reasons. The classes of invalidity
   * tests are enumerated in the "see" clause of this javadoc.
   *
   * @return a non-null collection of objects detailing the detected invalidity reasons, if any
   * @see InvalidCardinality
   * @see ObjectPropertyRangeViolation
   */
  @Override
    public Collection<InvalidityReason> getCaptureReferenceIntoInvalidityReasons() {
      // A set, so identical reasons collapse into one entry.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
      Collection<Element> values = this.getValues( R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO );
      for( Element value : values ) {
          // Types are read before the lookup so the violation can report what the value actually
          // is, even when resolving it fails.
          Collection<Element> types = this.getModel().getTypes( value );
          try{
              RdfBean aux = getSpace().get( value );
              if( aux != null ) {
                      if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
                      reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO, value, ContentHolder.class, types ) );
                  }
              } else {
                  // An element with no bean in the space is treated as a range violation, matching
                  // isCaptureReferenceIntoValid().
                  reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO, value, ContentHolder.class, types ) );
              }
          } catch( Exception ex ) {
              reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO, value, ContentHolder.class, types ) );
          }
      }

          // Unlike the valid check, cardinality is tested even when some values failed the type
          // test, so both kinds of reason can appear together. Example: three values give
          // InvalidCardinality with expected 1 and actual 3.
          int aux = values.size();
          if( aux > 1 ) {
              reasons.add( new InvalidCardinality( R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO, Cardinality.EXACT, 1, aux ) );
          }

      return reasons;
  }


   /**
    * Set the property <i>commandsToExecute</i>.
    *
    * Removes any existing value of that property and sets it to this new value.
    *
    * @param theCommandsToExecute the new value of the object property
    */
    public void setCommandsToExecute(CommandList theCommandsToExecute ) {
       // Replaces every existing value with this single one.
       this.removeTriples( R2bHelper.P_UI_COMMANDS_TO_EXECUTE );
       this.getModel().add(
           this.newTriple( R2bHelper.P_UI_COMMANDS_TO_EXECUTE, theCommandsToExecute ) ) ;
    }

   /**
    * Get a value of the property <i>commandsToExecute</i>.
    *
    * Returns null if there is no such value
    *
    * @return a value of the property, or null
    */
    public CommandList getCommandsToExecute() {
       Collection<CommandList> all = this.getValues( CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE );
       // Returns null when empty, otherwise the first value found; with several values which one
       // comes back is unspecified.
       return( all.isEmpty() ? null : all.iterator().next() );
   }


   /**
    * Remove all values of the property <i>commandsToExecute</i>.
    */
    public void removeCommandsToExecute() {
       this.removeTriples( R2bHelper.P_UI_COMMANDS_TO_EXECUTE );
    }


   /**
    * Check whether there is any value for the property <i>commandsToExecute</i>.
    *
    * @return true iff this bean has one or more values for that property
    */
    public boolean hasCommandsToExecute() {
      return this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE ) );
  }


   /**
    * Check whether the property <i>commandsToExecute</i> has valid values.
    *
    * The property is considered valid when all values set in the RDF model are
    * beans of type CommandList.
    *
    * For a more verbose information, see {@link #getCommandsToExecuteInvalidityReasons()}.
    *
    * @return true iff those values are valid
    */
    public boolean isCommandsToExecuteValid() {
      // No cardinality limit applies to this property, only the range check.
      Collection<Element> values = this.getValues( R2bHelper.P_UI_COMMANDS_TO_EXECUTE );
      boolean result = true;

      for( Element value : values ) {
          try{
              RdfBean aux = getSpace().get( value );
              if( aux != null ) {
                  result = CommandList.class.isAssignableFrom( aux.getClass() );
              } else {
                  result = false;
              }
          } catch( Exception ex ) {
              result = false;
          }
          // Stops at the first value that is not a CommandList bean, or that could not be
          // resolved.
          if( !result ) { break; }
      }


      return result;
  }


   /**
    * Diagnose the invalidity issues for this bean and this property.
    *
    * Returns a non-null collection. If that collection is empty, the
    * property is not in invalidity state, that is , {@link #isCommandsToExecuteValid()}
    * will return true. However, if the property is invalid, some information
    * is provided about each of the invalidity reasons. The classes of invalidity
    * tests are enumerated in the "see" clause of this javadoc.
    *
    * @return a non-null collection of objects detailing the detected invalidity reasons, if any
    * @see ObjectPropertyRangeViolation
    */
    public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
      // Every value is examined, so each offending element gets its own reason.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
      Collection<Element> values = this.getValues( R2bHelper.P_UI_COMMANDS_TO_EXECUTE );
      for( Element value : values ) {
          Collection<Element> types = this.getModel().getTypes( value );
          try{
              RdfBean aux = getSpace().get( value );
              if( aux != null ) {
                      if( !CommandList.class.isAssignableFrom( aux.getClass() ) ) {
                      reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types ) );
                  }
              } else {
                  reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types ) );
              }
          } catch( Exception ex ) {
              reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types ) );
          }
      }

      return reasons;
  }


   /**
    * Set the property <i>captureTargetComponentInto</i>.
    *
    * Removes any existing value of that property and sets it to this new value.
    *
    * @param theCaptureTargetComponentInto the new value of the object property
    */
   @Override
    public void setCaptureTargetComponentInto(ContentHolder theCaptureTargetComponentInto ) {
       // Old values are removed before the new one is added, leaving exactly one value.
       this.removeTriples( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO );
       this.getModel().add(
           this.newTriple( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, theCaptureTargetComponentInto ) ) ;
    }

   /**
    * Set the property <i>captureTargetComponentInto</i>.
    *
    * Removes any existing value of that property and sets its values with the ones in the collection.
    *
    * @param theCaptureTargetComponentInto the new collection of the object property
    */
   @Override
    public void setCaptureTargetComponentInto(Collection<ContentHolder> theCaptureTargetComponentInto ) {
       // A collection of any size may be stored; this property has no cardinality check in its
       // validation.
       this.removeCaptureTargetComponentInto();
       for( ContentHolder aux : theCaptureTargetComponentInto ) {
           this.addCaptureTargetComponentInto(aux);
       }
   }


   /**
    * Adds a value for the (object or datatype) property <i>captureTargetComponentInto</i>.
    *
    * @param theCaptureTargetComponentInto the new value for the object property
    */
   @Override
    public void addCaptureTargetComponentInto(ContentHolder theCaptureTargetComponentInto ) {
       // Appends a further value without touching existing ones.
       this.getModel().add(
           this.newTriple( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, theCaptureTargetComponentInto ) ) ;
    }


   /**
    * Remove from the property <i>captureTargetComponentInto</i> the values listed in the parameter.
    *
    * @param theCaptureTargetComponentInto the value to be removed from the collection of values representing the object property
    */
   @Override
    public void removeCaptureTargetComponentInto(ContentHolder theCaptureTargetComponentInto ) {
       this.removeTriple( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, theCaptureTargetComponentInto  );
    }


   /**
    * Remove all values of the property <i>captureTargetComponentInto</i>.
    */
   @Override
    public void removeCaptureTargetComponentInto() {
       this.removeTriples( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO );
    }


   /**
    * Get all values of the (object or datatype) property <i>captureTargetComponentInto</i>.
    *
    * Returns an empty collection if there is no such value
    *
    * @return a non-null collection
    */
   @Override
    public Collection<ContentHolder> getCaptureTargetComponentInto() {
       // Returns an empty collection, not null, when the property has no value.
       return this.getValues( ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO );
    }


   /**
    * Gets a single element from the property <i>captureTargetComponentInto</i>.
    *
    * If there are multiple values, this method returns an unspecified one of them.
    * If there is no value for this property, returns null.
    *
    * @return a value from the set of values associated to that parameter
    */
   @Override
    public ContentHolder getOneCaptureTargetComponentInto() {
       // Returns null if there is no value; otherwise any one of the values.
       Collection<ContentHolder> all = this.getCaptureTargetComponentInto();
       if( all.isEmpty() ) { return null; }
       for( ContentHolder aux : all ) { return aux; }
       return null;
   }


  /**
   * Check whether there is any value for the property <i>captureTargetComponentInto</i>.
   *
   * @return true iff this bean has one or more values for that property
   */
  @Override
    public boolean hasCaptureTargetComponentInto() {
      return this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO ) );
  }


  /**
   * Check whether the property <i>captureTargetComponentInto</i> has valid values.
   *
   * The property is considered valid when all values set in the RDF model are
   * beans of type ContentHolder.
   *
   * For a more verbose information, see {@link #getCaptureTargetComponentIntoInvalidityReasons()}.
   *
   * @return true iff those values are valid
   */
  @Override
    public boolean isCaptureTargetComponentIntoValid() {
      // Only the range is checked here; several values still count as valid.
      Collection<Element> values = this.getValues( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO );
      boolean result = true;

      for( Element value : values ) {
          try{
              RdfBean aux = getSpace().get( value );
              if( aux != null ) {
                  result = ContentHolder.class.isAssignableFrom( aux.getClass() );
              } else {
                  result = false;
              }
          } catch( Exception ex ) {
              result = false;
          }
          // Stops at the first value that is not a ContentHolder.
          if( !result ) { break; }
      }


      return result;
  }


  /**
   * Diagnose the invalidity issues for this bean and this property.
   *
   * Returns a non-null collection. If that collection is empty, the
   * property is not in invalidity state, that is , {@link #isCaptureTargetComponentIntoValid()}
   * will return true. However, if the property is invalid, some information
   * is provided about each of the invalidity reasons. The classes of invalidity
   * tests are enumerated in the "see" clause of this javadoc.
   *
   * @return a non-null collection of objects detailing the detected invalidity reasons, if any
   * @see ObjectPropertyRangeViolation
   */
  @Override
    public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
      Collection<Element> values = this.getValues( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO );
      for( Element value : values ) {
          // Types are recorded for the range violation report.
          Collection<Element> types = this.getModel().getTypes( value );
          try{
              RdfBean aux = getSpace().get( value );
              if( aux != null ) {
                      if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
                      reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types ) );
                  }
              } else {
                  // An unresolved element is reported the same way as a wrong-typed one.
                  reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types ) );
              }
          } catch( Exception ex ) {
              reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types ) );
          }
      }

      return reasons;
  }

    /**
     * Only the properties listed here are restricted.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Lists just captureReferenceInto, the one property with a cardinality limit in this class.
     */
    static private Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            new URIRef[] { R2bHelper.P_CZE_CAPTURE_REFERENCE_INTO }
);

    public boolean isValid() {
        // Short-circuits: later properties are not checked once one is invalid.
        return (isCaptureReferenceIntoValid() && isCommandsToExecuteValid() && isCaptureTargetComponentIntoValid());
    }

    public Validity getValidity() {
        // Collects every reason from all three properties, so an empty Validity matches isValid()
        // returning true.
        Validity validity = new Validity();
        for(InvalidityReason reason : getCaptureReferenceIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
