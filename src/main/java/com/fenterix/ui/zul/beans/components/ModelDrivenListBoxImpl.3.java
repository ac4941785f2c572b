package com.fenterix.ui.zul.beans.components;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view over one resource's triples: every property is stored as triples whose subject is this
 * bean's identity, so each getter re-reads the model and no value is cached between calls.
 */
public class ModelDrivenListBoxImpl extends AbstractRdfBean implements ModelDrivenListBox {

  /**
   * Returns an invalidity reason object for the datatype property vflex.
   * @return a collection of invalidity reasons.
   */
  @Override
  public Collection<InvalidityReason> getVflexInvalidityReasons() {
    // Every value is checked and every failure recorded, unlike the boolean validity checks, which
    // stop at the first bad value.
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
    LiteralRangeViolationType violation;
    Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
    boolean aux = true;
    for (Element value : values) {
      // A dtp should always take Literals as values.
      if(!value.isLiteral()) {
        result.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
                                             value,
                                             XSD.INT,
                                             LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Reset for each value so a violation found on an earlier literal is not reported again
        // for this one.
        violation= null;
        // Only literals with types may serve as values for a dtp.
        if (! value.asLiteral().hasDatatype()) {
          violation = LiteralRangeViolationType.NO_TYPE;
        }
        // A dtp can only use the declared range.
        else if (! XSD.INT.equals(value.asLiteral().getDatatype())) {
          violation = LiteralRangeViolationType.WRONG_TYPE;
        }
        // The value of a dtp has to be a well formed literal.
        else if (! getDtMappings().isValid(value.asLiteral())) {
          violation = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // A literal that passes all three checks adds nothing to the result.
        if (violation != null) {
          // There is a violation. Record it.
          result.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
                                               value,
                                               XSD.INT,
                                               violation));
        }
      }
    }
    // An empty collection means every vflex value is a well-formed int literal, or there is no
    // value at all.
    return result;
  }		
	
  // ----------------------------------------------------------------------- 
  // draggable (data type property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the draggable property for this draggable to the given literals.
   * Any existing value for this property is removed beforehand.
   *
   * @param pDraggable
   *          The new literal values for the property.
   */
  @Override
  public void setDraggable(String pDraggable) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    // Add the given draggable to the store.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
  }

  /**
   * Sets the draggable property for this draggable to the given literals.
   * Any existing value for this property is removed beforehand.
   *
   * @param pDraggable
   *          The new literal values for the property.
   */
  @Override
  public void setDraggable(Collection<String> pDraggable) {
    // Clearing first makes this a replacement: afterwards the property holds exactly the given
    // strings. An empty collection leaves it with no value.
    removeDraggable();
    for (String aux : pDraggable) {
      addDraggable(aux);
    }
  }

  /**
   * Adds the given value to the values of the data type property draggable.
   *
   * @param pDraggable to be added
   */
  @Override
  public void addDraggable(String pDraggable) {
    // Add new data type property value.
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
  }

  /**
   * Removes the given values of the data type property draggable.
   *
   * @param pDraggable 
   *        The value that should be removed.
   */
  @Override
  public void removeDraggable(String pDraggable) {
    // Remove the given value from the property.
    removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
  }

  /**
   * Removes all values of the data type property draggable.
   */
  @Override
  public void removeDraggable() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
  }

  /**
   * Gets all values of the data type property draggable.
   *
   * @return a collection with properties values.
   */
  @Override
  public Collection<String> getDraggable() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
    // Values go into a set, so two literals that map to the same string come back as one entry and
    // the order is not kept.
    Collection<String> values = new HashSet<String>(literals.size());

    for (Element literal : literals) {
      // Non-literal values are skipped silently here; they only show up through the validity
      // checks.
      if (literal.isLiteral()) {
        // The cast assumes the datatype mappings turn an xsd:string literal into a String.
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                                              XSD.STRING));
      }
    }
    return values;
  }
  /**
   * Gets the draggable property for this draggable.
   * @return the draggable, or null if there is none
   */
  @Override
  public String getOneDraggable() {
    // With several values stored, which one comes back is whatever the set iterator yields first,
    // so callers cannot rely on a particular one.
    Collection<String> all = getDraggable();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this draggable has a draggable.
   * @return true when this draggable has a draggable
   */
  @Override
  public boolean hasDraggable() {
    // Asks the model for any triple with this subject and predicate, so it is true even when the
    // stored value is not a valid literal.
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DRAGGABLE));
  }
  /**
   * check if values for the datatypeproperty() are within the range.
   */
  @Override
  public boolean isDraggableValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    boolean aux = true;
    for (Element value : values) {
      // A dtp should always take Literals as values.
      if(!value.isLiteral()) aux = false;
      // Only literals with types may serve as values for a dtp.
      else if (! value.asLiteral().hasDatatype()) aux = false;
      // A dtp can only use the declared range.
      else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) aux = false;	
      // The value of a dtp has to be a well formed literal.
      else if (! getDtMappings().isValid(value.asLiteral())) aux = false;      
      // Stops at the first bad value, so the result is false as soon as one value fails, and true
      // for an empty property.
      if(!aux)break;
    }
    return aux;
  }
  /**
   * Returns an invalidity reason object for the datatype property draggable.
   * @return a collection of invalidity reasons.
   */
  @Override
  public Collection<InvalidityReason> getDraggableInvalidityReasons() {
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
    LiteralRangeViolationType violation;
    Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    boolean aux = true;
    for (Element value : values) {
      // A dtp should always take Literals as values.
      if(!value.isLiteral()) {
        result.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                                             value,
                                             XSD.STRING,
                                             LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Cleared for each literal so the result only reflects the current value.
        violation= null;
        // Only literals with types may serve as values for a dtp.
        if (! value.asLiteral().hasDatatype()) {
          violation = LiteralRangeViolationType.NO_TYPE;
        }
        // A dtp can only use the declared range.
        else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
          violation = LiteralRangeViolationType.WRONG_TYPE;
        }
        // The value of a dtp has to be a well formed literal.
        else if (! getDtMappings().isValid(value.asLiteral())) {
          violation = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (violation != null) {
          // There is a violation. Record it.
          result.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                                               value,
                                               XSD.STRING,
                                               violation));
        }
      }
    }
    return result;
  }
  // ----------------------------------------------------------------------- 
  // onCancel (object property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the onCancel property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pOnCancel
   *          The new objects.
   */
  @Override
  public void setOnCancel(KeyEvent pOnCancel) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);

    // The old values are removed first, so afterwards onCancel holds only this one event.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
  }

  /**
   * Sets the onCancel property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pOnCancel
   *          The new instances (RDFBean objects) the property should take as value.
   */
  @Override
  public void setOnCancel(Collection<KeyEvent> pOnCancel) {
    // Replaces all values: the old ones are dropped before each given event is added in turn.
    removeOnCancel();
    for (KeyEvent aux : pOnCancel) {
      addOnCancel(aux);
    }
  }
  /**
   * Adds the given value to the values of the object property onCancel.
   *
   * @param pOnCancel
   *        The value that should be added.
   */
  @Override
  public void addOnCancel(KeyEvent pOnCancel) {
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
  }

  /**
   * Removes the given value of the object property onCancel.
   *
   * @param pOnCancel
   *         The value that should be removed.
   */
  @Override
  public void removeOnCancel(KeyEvent pOnCancel) {
    removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);

  }

  /**
   * Removes all values of the object property onCancel.
   */
  @Override
  public void removeOnCancel() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
  }

  /**
   * Gets all values of the object property onCancel.
   *
   * @return
   *    The values of the given property.
   */
  @Override
  public Collection<KeyEvent> getOnCancel() {
    // Returns the values that resolve to KeyEvent beans; raw nodes that do not are checked by the
    // validity methods instead.
    return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL);
  }
  /**
   * Gets the onCancel property for this onCancel.
   * @return the onCancel, or null if there is none
   */
  @Override
  public KeyEvent getOneOnCancel() {
    // When there are several events, any one of them may be returned.
    Collection<KeyEvent> all = getOnCancel();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this onCancel has an onCancel.
   * @return true when this onCancel has an onCancel
   */
  @Override
  public boolean hasOnCancel() {
    // True as soon as any onCancel triple exists, whatever its object resolves to.
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CANCEL));
  }
  /**
   * check if values for the objectproperty() are of the right type.
   */
  @Override
  public boolean isOnCancelValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    boolean aux = true;
    for (Element value : values) {
      try {
        // A value counts only when the bean space can resolve it to a bean; an unresolved node or
        // any exception during lookup makes the whole check false.
        RdfBean check = getSpace().get(value);
        if(check != null) aux =  KeyEvent.class.isAssignableFrom(check.getClass());
        else aux = false;
      } catch (Exception ex) {
        aux = false;
      }
      // One failing value is enough to make the property invalid; later values are not looked at.
      if(!aux)break;
    }
    return aux;
  }
  /**
   * Returns an invalidity reason object for the object property onCancel.
   * @return a collection of invalidity reasons.
   */
  @Override
  public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
    // A set collects the reasons, so two violations that compare equal are reported once; the
    // capacity of 3 is only a sizing hint.
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    boolean aux = true;
    for (Element value : values) {
      // Types are read before the lookup so that every violation, including ones raised from the
      // catch branch, can report what the node was typed as.
      Collection<Element> types = getModel().getTypes(value);
      try{
        RdfBean invalidValue = getSpace().get(value);
        // A null bean means the node could not be mapped to any bean class, which is reported the
        // same way as a wrong class.
        if (invalidValue != null) {
          if (!KeyEvent.class.isAssignableFrom(
                                                 invalidValue.getClass()))
          {
            result.add(
                       new ObjectPropertyRangeViolation(
                                                        R2bHelper.P_CZE_ON_CANCEL,
                                                        value,
                                                        KeyEvent.class,
                                                        types));
          }
        }
        else {
          result.add(
                     new ObjectPropertyRangeViolation(
                                                      R2bHelper.P_CZE_ON_CANCEL,
                                                      value,
                                                      KeyEvent.class,
                                                      types));
        }
      } catch(Exception ex) {
        result.add(
                   new ObjectPropertyRangeViolation(
                                                    R2bHelper.P_CZE_ON_CANCEL,
                                                    value,
                                                    KeyEvent.class,
                                                    types));
      }
    }
    return result;
  }
	
  // ----------------------------------------------------------------------- 
  // name (data type property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the name property for this name to the given literals.
   * Any existing value for this property is removed beforehand.
   *
   * @param pName
   *          The new literal values for the property.
   */
  public void setName(String pName) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_COMMONS_NAME);
    // Add the given name to the store.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /**
   * Sets the name property for this name to the given literals.
   * Any existing value for this property is removed beforehand.
   *
   * @param pName
   *          The new literal values for the property.
   */
  public void setName(Collection<String> pName) {
    // Drops every stored name first, so the given collection becomes the full new set of values.
    removeName();
    for (String aux : pName) {
      addName(aux);
    }
  }

  /**
   * Adds the given value to the values of the data type property name.
   *
   * @param pName to be added
   */
  public void addName(String pName) {
    // Add new data type property value.
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /**
   * Removes the given values of the data type property name.
   *
   * @param pName 
   *        The value that should be removed.
   */
  public void removeName(String pName) {
    // Remove the given value from the property.
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }

  /**
   * Removes all values of the data type property name.
   */
  public void removeName() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }

  /**
   * Gets all values of the data type property name.
   *
   * @return a collection with properties values.
   */
  public Collection<String> getName() {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    Collection<String> values = new HashSet<String>(literals.size());

    for (Element literal : literals) {
      if (literal.isLiteral()) {
        // Only literal values become names; anything else stored under the property is ignored.
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                                              XSD.STRING));
      }
    }
    return values;
  }
  /**
   * Gets the name property for this name.
   * @return the name
   */
  @Override
  public String getOneName() {
    // Returns null when there is no name, and an arbitrary one when there are several.
    Collection<String> all = getName();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this name has a name.
   * @return true when this name has a name
   */
  public boolean hasName() {
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_NAME));
  }
  /**
   * check if values for the datatypeproperty() are within the range.
   */
  public boolean isNameValid() {
    // True for no values; otherwise every value must be a typed xsd:string literal that the
    // mappings accept.
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean aux = true;
    for (Element value : values) {
      // A dtp should always take Literals as values.
      if(!value.isLiteral()) aux = false;
      // Only literals with types may serve as values for a dtp.
      else if (! value.asLiteral().hasDatatype()) aux = false;
      // A dtp can only use the declared range.
      else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) aux = false;	
      // The value of a dtp has to be a well formed literal.
      else if (! getDtMappings().isValid(value.asLiteral())) aux = false;      
      if(!aux)break;
    }
    return aux;
  }
  /**
   * Returns an invalidity reason object for the datatype property name.
   * @return a collection of invalidity reasons.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
    LiteralRangeViolationType violation;
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean aux = true;
    for (Element value : values) {
      // A dtp should always take Literals as values.
      if(!value.isLiteral()) {
        result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                             value,
                                             XSD.STRING,
                                             LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        violation= null;
        // Only literals with types may serve as values for a dtp.
        if (! value.asLiteral().hasDatatype()) {
          violation = LiteralRangeViolationType.NO_TYPE;
        }
        // A dtp can only use the declared range.
        else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
          violation = LiteralRangeViolationType.WRONG_TYPE;
        }
        // The value of a dtp has to be a well formed literal.
        else if (! getDtMappings().isValid(value.asLiteral())) {
          violation = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (violation != null) {
          // There is a violation. Record it.
          result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                               value,
                                               XSD.STRING,
                                               violation));
        }
      }
    }
    return result;
  }

  // ----------------------------------------------------------------------- 
  // styleClass (object property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the styleClass property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pStyleClass
   *          The new objects.
   */
  @Override
  public void setStyleClass(StyleClass pStyleClass) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_STYLE_CLASS);

    // Setting one style class first removes all others, so at most this value remains.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
  }

  /**
   * Sets the styleClass property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pStyleClass
   *          The new instances (RDFBean objects) the property should take as value.
   */
  @Override
  public void setStyleClass(Collection<StyleClass> pStyleClass) {
    // Clears the property before adding each given style class, so the collection replaces what
    // was stored.
    removeStyleClass();
    for (StyleClass aux : pStyleClass) {
      addStyleClass(aux);
    }
  }
  /**
   * Adds the given value to the values of the object property styleClass.
   *
   * @param pStyleClass
   *        The value that should be added.
   */
  @Override
  public void addStyleClass(StyleClass pStyleClass) {
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
  }

  /**
   * Removes the given value of the object property styleClass.
   *
   * @param pStyleClass
   *         The value that should be removed.
   */
  @Override
  public void removeStyleClass(StyleClass pStyleClass) {
    removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);

  }

  /**
   * Removes all values of the object property styleClass.
   */
  @Override
  public void removeStyleClass() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
  }

  /**
   * Gets all values of the object property styleClass.
   *
   * @return
   *    The values of the given property.
   */
  @Override
  public Collection<StyleClass> getStyleClass() {
    return getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
  }
  /**
   * Gets the styleClass property for this styleClass.
   * @return the styleClass, or null if there is none
   */
  @Override
  public StyleClass getOneStyleClass() {
    // The first element of an unordered result, or null when no style class is set.
    Collection<StyleClass> all = getStyleClass();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this styleClass has an styleClass.
   * @return true when this styleClass has an styleClass
   */
  @Override
  public boolean hasStyleClass() {
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE_CLASS));
  }
  /**
   * check if values for the objectproperty() are of the right type.
   */
  @Override
  public boolean isStyleClassValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
    boolean aux = true;
    for (Element value : values) {
      try {
        // Each value must resolve to a bean that is a StyleClass or a subclass of it.
        RdfBean check = getSpace().get(value);
        if(check != null) aux =  StyleClass.class.isAssignableFrom(check.getClass());
        else aux = false;
      } catch (Exception ex) {
        aux = false;
      }
      if(!aux)break;
    }
    return aux;
  }
  /**
   * Returns an invalidity reason object for the object property styleClass.
   * @return a collection of invalidity reasons.
   */
  @Override
  public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
    boolean aux = true;
    for (Element value : values) {
      // The node's types are attached to the violation so callers can see what it actually is.
      Collection<Element> types = getModel().getTypes(value);
      try{
        RdfBean invalidValue = getSpace().get(value);
        if (invalidValue != null) {
          if (!StyleClass.class.isAssignableFrom(
                                                 invalidValue.getClass()))
          {
            result.add(
                       new ObjectPropertyRangeViolation(
                                                        R2bHelper.P_AZC_STYLE_CLASS,
                                                        value,
                                                        StyleClass.class,
                                                        types));
          }
        }
        else {
          result.add(
                     new ObjectPropertyRangeViolation(
                                                      R2bHelper.P_AZC_STYLE_CLASS,
                                                      value,
                                                      StyleClass.class,
                                                      types));
        }
      } catch(Exception ex) {
        result.add(
                   new ObjectPropertyRangeViolation(
                                                    R2bHelper.P_AZC_STYLE_CLASS,
                                                    value,
                                                    StyleClass.class,
                                                    types));
      }
    }
    return result;
  }
	
  // ----------------------------------------------------------------------- 
  // oddRowStyleClass (object property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the oddRowStyleClass property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pOddRowStyleClass
   *          The new objects.
   */
  @Override
  public void setOddRowStyleClass(StyleClass pOddRowStyleClass) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);

    // Odd-row style class is its own predicate; setting it does not touch the plain styleClass
    // values.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass)});
  }

  /**
   * Sets the oddRowStyleClass property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pOddRowStyleClass
   *          The new instances (RDFBean objects) the property should take as value.
   */
  @Override
  public void setOddRowStyleClass(Collection<StyleClass> pOddRowStyleClass) {
    // Removes all odd-row style classes before adding the given ones, so the result is exactly the
    // collection.
    removeOddRowStyleClass();
    for (StyleClass aux : pOddRowStyleClass) {
      addOddRowStyleClass(aux);
    }
  }
  /**
   * Adds the given value to the values of the object property oddRowStyleClass.
   *
   * @param pOddRowStyleClass
   *        The value that should be added.
   */
  @Override
  public void addOddRowStyleClass(StyleClass pOddRowStyleClass) {
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass)});
  }

  /**
   * Removes the given value of the object property oddRowStyleClass.
   *
   * @param pOddRowStyleClass
   *         The value that should be removed.
   */
  @Override
  public void removeOddRowStyleClass(StyleClass pOddRowStyleClass) {
    removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass);

  }

  /**
   * Removes all values of the object property oddRowStyleClass.
   */
  @Override
  public void removeOddRowStyleClass() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
  }

  /**
   * Gets all values of the object property oddRowStyleClass.
   *
   * @return
   *    The values of the given property.
   */
  @Override
  public Collection<StyleClass> getOddRowStyleClass() {
    return getValues(StyleClass.class,R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
  }
  /**
   * Gets the oddRowStyleClass property for this oddRowStyleClass.
   * @return the oddRowStyleClass, or null if there is none
   */
  @Override
  public StyleClass getOneOddRowStyleClass() {
    // Null when unset; with several values the pick is arbitrary.
    Collection<StyleClass> all = getOddRowStyleClass();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this oddRowStyleClass has an oddRowStyleClass.
   * @return true when this oddRowStyleClass has an oddRowStyleClass
   */
  @Override
  public boolean hasOddRowStyleClass() {
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
  }
  /**
   * check if values for the objectproperty() are of the right type.
   */
  @Override
  public boolean isOddRowStyleClassValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    boolean aux = true;
    for (Element value : values) {
      try {
        // An unresolvable value or a lookup exception makes the property invalid.
        RdfBean check = getSpace().get(value);
        if(check != null) aux =  StyleClass.class.isAssignableFrom(check.getClass());
        else aux = false;
      } catch (Exception ex) {
        aux = false;
      }
      if(!aux)break;
    }
    return aux;
  }
  /**
   * Returns an invalidity reason object for the object property oddRowStyleClass.
   * @return a collection of invalidity reasons.
   */
  @Override
  public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons() {
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    boolean aux = true;
    for (Element value : values) {
      // Types are fetched outside the try so every violation branch can use them.
      Collection<Element> types = getModel().getTypes(value);
      try{
        RdfBean invalidValue = getSpace().get(value);
        if (invalidValue != null) {
          if (!StyleClass.class.isAssignableFrom(
                                                 invalidValue.getClass()))
          {
            result.add(
                       new ObjectPropertyRangeViolation(
                                                        R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                                                        value,
                                                        StyleClass.class,
                                                        types));
          }
        }
        else {
          result.add(
                     new ObjectPropertyRangeViolation(
                                                      R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                                                      value,
                                                      StyleClass.class,
                                                      types));
        }
      } catch(Exception ex) {
        result.add(
                   new ObjectPropertyRangeViolation(
                                                    R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                                                    value,
                                                    StyleClass.class,
                                                    types));
      }
    }
    return result;
  }
	
  
  // ----------------------------------------------------------------------- 
  // tooltip (object property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the tooltip property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pTooltip
   *          The new objects.
   */
  @Override
  public void setTooltip(PopupComponent pTooltip) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_TOOLTIP);

    // The tooltip is replaced: existing triples are removed before the single new one is added.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
  }

  /**
   * Sets the tooltip property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pTooltip
   *          The new instances (RDFBean objects) the property should take as value.
   */
  @Override
  public void setTooltip(Collection<PopupComponent> pTooltip) {
    // Dropping all tooltips first makes the collection the complete new value set.
    removeTooltip();
    for (PopupComponent aux : pTooltip) {
      addTooltip(aux);
    }
  }
  /**
   * Adds the given value to the values of the object property tooltip.
   *
   * @param pTooltip
   *        The value that should be added.
   */
  @Override
  public void addTooltip(PopupComponent pTooltip) {
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
  }

  /**
   * Removes the given value of the object property tooltip.
   *
   * @param pTooltip
   *         The value that should be removed.
   */
  @Override
  public void removeTooltip(PopupComponent pTooltip) {
    removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);

  }

  /**
   * Removes all values of the object property tooltip.
   */
  @Override
  public void removeTooltip() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_TOOLTIP);
  }

  /**
   * Gets all values of the object property tooltip.
   *
   * @return
   *    The values of the given property.
   */
  @Override
  public Collection<PopupComponent> getTooltip() {
    // Only values that resolve to PopupComponent beans are returned.
    return getValues(PopupComponent.class,R2bHelper.P_AZC_TOOLTIP);
  }
  /**
   * Gets the tooltip property for this tooltip.
   * @return the tooltip, or null if there is none
   */
  @Override
  public PopupComponent getOneTooltip() {
    // Returns null when there is no tooltip, otherwise any one of them.
    Collection<PopupComponent> all = getTooltip();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this tooltip has an tooltip.
   * @return true when this tooltip has an tooltip
   */
  @Override
  public boolean hasTooltip() {
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOOLTIP));
  }
  /**
   * check if values for the objectproperty() are of the right type.
   */
  @Override
  public boolean isTooltipValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
    boolean aux = true;
    for (Element value : values) {
      try {
        // A value is valid only if it resolves to a PopupComponent bean; a null result or any
        // exception counts as invalid.
        RdfBean check = getSpace().get(value);
        if(check != null) aux =  PopupComponent.class.isAssignableFrom(check.getClass());
        else aux = false;
      } catch (Exception ex) {
        aux = false;
      }
      // Stops at the first invalid tooltip; an empty property is valid.
      if(!aux)break;
    }
    return aux;
  }
}

/* Modeline for vim/gvim configuration. */
/* vim:filetype=java:tabstop=4:softtabstop=4:shiftwidth=4:autoindent */
/* ex:filetype=java:tabstop=4:softtabstop=4:shiftwidth=4:autoindent */
