/*
 * Maps one RDF resource, identified by the bean's identity element, onto five bean properties kept
 * as triples in the shared model from getModel(). name and description hold xsd:string literals,
 * onCancel and onOK point to KeyEvent beans, and userDefinedProperty points to UserDefinedProperty
 * beans. Every property uses the same cycle: set clears the predicate and then adds, add appends,
 * get reads the values back, and has tests whether any triple exists. Validation runs per
 * property, and isValid and getValidity combine the five checks. This class declares no instance
 * fields, so all property state lives in the model.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class OkCancelListenerImpl extends AbstractRdfBean
    implements OkCancelListener {

  /**
   * Holds the three type URIs reported by getAssociatedTypes; it is wrapped unmodifiable because
   * the same static set is handed to every caller.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
      R2bHelper.C_CZE_OK_CANCEL_LISTENER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_COMMONS_HAS_NAME
    })));

  /**
   * Is the single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_OK_CANCEL_LISTENER;


  /**
   * Binds the bean to an identity element supplied by the caller within the given bean space.
   */
  public OkCancelListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace,pIdentity);
  }

  /**
   * Passes only the space, leaving the identity to the superclass constructor.
   */
  public OkCancelListenerImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  @Override
  public Set<URIRef> getAssociatedTypes() {
    // Returns the shared immutable set, not a copy, so callers cannot change it.
    return ASSOCIATED_TYPES;
  }

  @Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}


  @Override
  public void setName(String pName){
    // Clearing before adding is what makes this a replace; reversing the two steps would delete
    // the value just written.
    removeTriples(R2bHelper.P_COMMONS_NAME);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING)});
  }

  @Override
  public void setName(Collection<String> pName){
    // Clears first and then adds each element, so an empty collection leaves the property with no
    // values, and a null collection throws NullPointerException in the loop.
    removeName();
    for(String aux: pName)
      addName(aux);
  }

  @Override
  public void addName(String pName){
    // Keeps any existing values, so after add the property can hold several names.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING)});
  }

  @Override
  public void removeName(String pName){
    // Deletes only the triple whose literal equals this string typed xsd:string; other names stay.
    removeTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING);
  }

  @Override
  public void removeName(){
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }

  @Override
  public Collection<String> getName(){
    // Reads every object of the name predicate, which can include non-literal nodes.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    // A HashSet collapses equal strings and keeps no order; it is sized to the raw value count.
    Collection<String> values = new HashSet<String>(literals.size());

    for(Element literal: literals){
      // Non-literal values are skipped without notice, e.g. a literal "OK" plus a resource node
      // yields just {"OK"}; isNameValid still reports that node as invalid.
      if(literal.isLiteral())
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
    }

    return values;
  }


/** Picks up one item of type String as the value of the property  'name'.*/
public String getOneName(){
  // Because getName returns a HashSet, the chosen item is arbitrary when several names exist.
  Collection<String> all = getName();
  // An absent name is reported as null rather than as an exception.
  if(all.isEmpty()) return null;
  return all.iterator().next();
}

/** Checks if the property 'name' holds a value or not.
  * @return True, if the property holds at least one value.*/
public boolean hasName(){return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_NAME));}

/** Checks if the property 'name' has valid values or not.
  * @return False, if only one value is not valid.*/
public boolean isNameValid(){
    // A value passes only if it is a literal, carries a datatype, that datatype equals XSD.STRING,
    // and the datatype mappings accept its lexical form.
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    // Starts true, so a property with no values counts as valid.
    boolean result = true;

    for(Element value: values){
        if(!value.isLiteral())result = false;
        else if(
        (!value.asLiteral().hasDatatype())
        ||
        (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        ||
        !getDtMappings().isValid(value.asLiteral()))result = false;

        // Stops at the first failing value, since one bad value makes the whole property invalid.
        if(!result)break;
    }

    return result;
  }

/** Provides an invalidity reason in the case the datatype-based approach provides one.*/
public Collection<InvalidityReason> getNameInvalidityReasons(){
  // Gives at most one reason per value; a name with no values returns an empty set.
  Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

  Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

  for(Element value: values){
    // A non-literal node gets NOT_A_LITERAL, and continue skips the datatype checks, which only
    // apply to literals.
    if(!value.isLiteral()){
      reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
      continue;
    }

    LiteralRangeViolationType type = null;

    // The checks run in order and the first failure sets the type, e.g. a literal typed xsd:int
    // gets WRONG_TYPE and its lexical form is never checked.
    if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
    else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
    else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

    // A value that passes all three checks leaves type null and adds no reason, matching the
    // conditions of isNameValid.
    if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,type));
  }

  return reasons;
  }


        @Override
  public void setOnCancel(KeyEvent pOnCancel){
    // Replaces every onCancel reference with the single given event, in the same clear-then-add
    // order as setName.
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel)});
  }

  @Override
  public void setOnCancel(Collection<KeyEvent> pOnCancel){
    // Removes all current references and then adds each event, so passing an empty collection
    // clears the property.
    removeOnCancel();
    for(KeyEvent aux: pOnCancel)
      addOnCancel(aux);
  }

  @Override
  public void addOnCancel(KeyEvent pOnCancel){
    // Appends one reference without touching existing ones.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel)});
  }

  @Override
  public void removeOnCancel(KeyEvent pOnCancel){
    // Removes only the triple that links to this event.
    removeTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel);
  }

  @Override
  public void removeOnCancel(){
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
  }

  @Override
  public Collection<KeyEvent> getOnCancel(){
    // Lets the superclass resolve each object of the predicate as a KeyEvent bean.
    return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL);
  }

  @Override
  public KeyEvent getOneOnCancel(){
    Collection<KeyEvent> all = getOnCancel();
    // The order comes from getOnCancel's collection, so with several events the pick is not
    // defined here.
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasOnCancel(){return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CANCEL));}

  /** Checks if the property 'onCancel' has valid values or not.
    * @return False, if only one value is not valid.*/
  @Override
  public boolean isOnCancelValid(){
    // Checks the raw objects of the predicate, not the typed view from getOnCancel.
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    boolean result = true;
    RdfBean aux;

    for(Element value: values){
      try{
        // Resolves the node to a bean through the bean space; the result decides validity.
        aux = getSpace().get(value);
        // A value is valid only if it resolves to a bean whose class is KeyEvent or a subtype; an
        // unresolved node (null) fails.
        if(aux != null) result = KeyEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }catch(Exception ex){
        // Any exception during lookup counts as invalid instead of propagating.
        result = false;
      }
      // Stops at the first invalid reference; no values at all gives true.
      if(!result)break;
    }

    return result;
  }

  /** Provides the invalidity reasons of the values of the property 'onCancel'.*/
  public Collection<InvalidityReason> getOnCancelInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    Collection<Element> types;

    for(Element value: values){
      // Types are read outside the try, so each reason records the node's types even when the bean
      // lookup throws.
      types = getModel().getTypes(value);
    try{
          RdfBean aux = getSpace().get(value);
          // Three cases yield the same violation: a bean of the wrong class, no bean at all
          // (null), or an exception; a KeyEvent bean adds nothing.
          if(aux != null){
            if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_CZE_ON_CANCEL,
                  value,
                  KeyEvent.class,
                  types
              ));
          }
          else reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_CZE_ON_CANCEL,
              value,
              KeyEvent.class,
              types
          ));
        }catch(Exception ex){
          reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_CZE_ON_CANCEL,
              value,
              KeyEvent.class,
              types
          ));
        }
    }

    return reasons;
  }


        @Override
  public void setOnOK(KeyEvent pOnOK){
    // Same replace order as setOnCancel, applied to the onOK predicate.
    removeTriples(R2bHelper.P_CZE_ON_OK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK,pOnOK)});
  }

  @Override
  public void setOnOK(Collection<KeyEvent> pOnOK){
    // An empty collection leaves onOK with no references.
    removeOnOK();
    for(KeyEvent aux: pOnOK)
      addOnOK(aux);
  }

  @Override
  public void addOnOK(KeyEvent pOnOK){
    // Appends without clearing, so several onOK events can coexist.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK,pOnOK)});
  }

  @Override
  public void removeOnOK(KeyEvent pOnOK){
    // Removes only the link to this event.
    removeTriple(R2bHelper.P_CZE_ON_OK,pOnOK);
  }

  @Override
  public void removeOnOK(){
    removeTriples(R2bHelper.P_CZE_ON_OK);
  }

  @Override
  public Collection<KeyEvent> getOnOK(){
    // Each onOK node is resolved as a KeyEvent bean by the superclass.
    return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
  }

  @Override
  public KeyEvent getOneOnOK(){
    Collection<KeyEvent> all = getOnOK();
    // Returns null when no onOK event is stored.
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasOnOK(){return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_OK));}

  /** Checks if the property 'onOK' has valid values or not.
    * @return False, if only one value is not valid.*/
  @Override
  public boolean isOnOKValid(){
    // Uses the same lookup-and-class test as isOnCancelValid, on the onOK predicate.
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    boolean result = true;
    RdfBean aux;

    for(Element value: values){
      try{
        // A null bean or a non-KeyEvent bean makes the property invalid.
        aux = getSpace().get(value);
        if(aux != null) result = KeyEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }catch(Exception ex){
        // A failing lookup is treated as an invalid value.
        result = false;
      }
      if(!result)break;
    }

    return result;
  }

  /** Provides the invalidity reasons of the values of the property 'onOK'.*/
  public Collection<InvalidityReason> getOnOKInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    Collection<Element> types;

    for(Element value: values){
      // Types are captured before the lookup so the violation can carry them even if the lookup
      // fails.
      types = getModel().getTypes(value);
    try{
          RdfBean aux = getSpace().get(value);
          // Produces one violation per bad node under the same three conditions that isOnOKValid
          // rejects.
          if(aux != null){
            if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_CZE_ON_OK,
                  value,
                  KeyEvent.class,
                  types
              ));
          }
          else reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_CZE_ON_OK,
              value,
              KeyEvent.class,
              types
          ));
        }catch(Exception ex){
          reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_CZE_ON_OK,
              value,
              KeyEvent.class,
              types
          ));
        }
    }

    return reasons;
  }


        public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
    // Clears all user-defined properties before adding the one given.
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
  }

  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty){
    // Replaces the whole set; an empty collection clears it.
    removeUserDefinedProperty();
    for(UserDefinedProperty aux: pUserDefinedProperty)
      addUserDefinedProperty(aux);
  }

  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
    // Adds one more reference and keeps the rest.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
  }

  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
    // Unlinks only the given property bean.
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
  }

  public void removeUserDefinedProperty(){
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public Collection<UserDefinedProperty> getUserDefinedProperty(){
    // Objects of the predicate are resolved as UserDefinedProperty beans.
    return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  public UserDefinedProperty getOneUserDefinedProperty(){
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    // Returns null when no property is stored.
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasUserDefinedProperty(){return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_USER_DEFINED_PROPERTY));}

  /** Checks if the property 'userDefinedProperty' has valid values or not.
    * @return False, if only one value is not valid.*/
  public boolean isUserDefinedPropertyValid(){
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    RdfBean aux;

    for(Element value: values){
      try{
        // Each reference must resolve to a UserDefinedProperty bean; a null result or an exception
        // fails it.
        aux = getSpace().get(value);
        if(aux != null) result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        else result = false;
      }catch(Exception ex){
        result = false;
      }
      // Ends at the first failure; an empty property is valid.
      if(!result)break;
    }

    return result;
  }

  /** Provides the invalidity reasons of the values of the property 'userDefinedProperty'.*/
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    Collection<Element> types;

    for(Element value: values){
      // As in the onCancel and onOK checks, types are fetched before the try so every violation
      // can include them.
      types = getModel().getTypes(value);
    try{
          RdfBean aux = getSpace().get(value);
          // Adds a violation for a bean of the wrong class, a missing bean, or a lookup exception.
          if(aux != null){
            if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                  value,
                  UserDefinedProperty.class,
                  types
              ));
          }
          else reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_UI_USER_DEFINED_PROPERTY,
              value,
              UserDefinedProperty.class,
              types
          ));
        }catch(Exception ex){
          reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_UI_USER_DEFINED_PROPERTY,
              value,
              UserDefinedProperty.class,
              types
          ));
        }
    }

    return reasons;
  }


        public void setDescription(String pDescription){
    // Same clear-then-add replace as setName, storing an xsd:string literal.
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
  }

  public void setDescription(Collection<String> pDescription){
    // An empty collection leaves no description.
    removeDescription();
    for(String aux: pDescription)
      addDescription(aux);
  }

  public void addDescription(String pDescription){
    // Keeps existing descriptions, so the property can be multi-valued.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
  }

  public void removeDescription(String pDescription){
    // Only the literal equal to this string typed xsd:string is removed.
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
  }

  public void removeDescription(){
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  public Collection<String> getDescription(){
    // May include non-literal nodes, which the loop below drops.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());

    for(Element literal: literals){
      if(literal.isLiteral())
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
    }

    return values;
  }


/** Picks up one item of type String as the value of the property  'Description'.*/
public String getOneDescription(){
  Collection<String> all = getDescription();
  // With several descriptions the returned one is arbitrary, because the source is a HashSet.
  if(all.isEmpty()) return null;
  return all.iterator().next();
}

/** Checks if the property 'Description' holds a value or not.
  * @return True, if the property holds at least one value.*/
public boolean hasDescription(){return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));}

/** Checks if the property 'Description' has valid values or not.
  * @return False, if only one value is not valid.*/
public boolean isDescriptionValid(){
    // Applies the same four literal tests as isNameValid to the description predicate.
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;

    for(Element value: values){
        if(!value.isLiteral())result = false;
        else if(
        (!value.asLiteral().hasDatatype())
        ||
        (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        ||
        !getDtMappings().isValid(value.asLiteral()))result = false;

        // Stops at the first bad value; no values means valid.
        if(!result)break;
    }

    return result;
  }

/** Provides an invalidity reason in the case the datatype-based approach provides one.*/
public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
  Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

  Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

  for(Element value: values){
    // Non-literals get NOT_A_LITERAL and skip the literal-only checks.
    if(!value.isLiteral()){
      reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
      continue;
    }

    LiteralRangeViolationType type = null;

    // The first failing check picks the type, in the order NO_TYPE, WRONG_TYPE,
    // WRONG_LEXICAL_REPRESENTATION.
    if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
    else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
    else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

    // Values that pass every check add no reason.
    if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
  }

  return reasons;
  }

        @Override
  protected Collection<URIRef> getRestrictedProperties(){
    // Returns an immutable empty set, so this bean reports no restricted properties.
    return Collections.emptySet();
  }


        /** Tells if this RdfBean is valid or not. */
  public boolean isValid(){
    // && short-circuits, so the checks stop at the first invalid property; a bean with no values
    // at all is valid.
    return isNameValid() && isOnCancelValid() && isOnOKValid() && isUserDefinedPropertyValid() && isDescriptionValid();
  }

  /** Provides a collection of invalidity reasons.*/
  public Validity getValidity(){
    // Unlike isValid, this runs every property's reason collection, so one Validity gathers all
    // problems.
    Validity validity = new Validity();

    // Reasons are added property by property in a fixed order: name, onCancel, onOK,
    // userDefinedProperty, description.
    for(InvalidityReason reason: getNameInvalidityReasons()) validity.addInvalidityReason(reason);
    for(InvalidityReason reason: getOnCancelInvalidityReasons()) validity.addInvalidityReason(reason);
    for(InvalidityReason reason: getOnOKInvalidityReasons()) validity.addInvalidityReason(reason);
    for(InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
    for(InvalidityReason reason: getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);

    return validity;
  }

}
