/*
 * Exposes a command resource held in an RDF model as a typed Java bean, using the model, identity,
 * bean space and datatype mappings that AbstractRdfBean supplies. Each property maps to one
 * R2bHelper predicate, and every accessor reads or writes triples whose subject is this bean's
 * identity. Plain-text and flag properties are stored as literals typed XSD.STRING or XSD.BOOLEAN.
 * Object properties store references to other beans, and their checks resolve each value back to a
 * bean through the bean space. Each property has a short-circuiting validity test and a method
 * that lists every reason it is invalid; isValid and getValidity combine these across all eight
 * properties.
 */
package com.fenterix.ui.zul.beans.components;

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
 * Implementation of a bean for interface {@link SetInvalidEntryColor}.
 */
@SuppressWarnings("unchecked")
public class SetInvalidEntryColorImpl extends AbstractRdfBean implements SetInvalidEntryColor {
  /**
   * The six class URIs this bean answers to: its own command class plus the broader classes it
   * also belongs to. The set is built once from a raw HashSet, which is why the class-level
   * unchecked suppression is needed. Wrapping it as unmodifiable lets getAssociatedTypes return
   * the shared instance without callers being able to change it.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES =
    Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[]{
      R2bHelper.C_CZC_SET_INVALID_ENTRY_COLOR,
      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
      R2bHelper.C_COMMONS_HAS_DESCRIPTION,
      R2bHelper.C_UI_COMPONENT_COMMAND,
      R2bHelper.C_VAR_HAS_USING,
      R2bHelper.C_VAR_COMMAND
    })));
  /**
   * The single most specific type, returned where one class URI is needed instead of the whole
   * associated set.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_INVALID_ENTRY_COLOR;
  
  /**
   * Binds the bean to an existing identity element in the given space; the second constructor
   * leaves choosing the identity to the superclass.
   */
  public SetInvalidEntryColorImpl(RdfBeanSpace pBeanSpace, Element pIdentity){ super(pBeanSpace, pIdentity); }
  public SetInvalidEntryColorImpl(RdfBeanSpace pBeanSpace){ super(pBeanSpace); }
  
  /**
   * Returns the shared unmodifiable set, so every instance reports the same six types.
   */
  public Set<URIRef> getAssociatedTypes(){ return ASSOCIATED_TYPES; }
  @Override
  public URIRef getOneAssociatedType(){ return ONE_ASSOCIATED_TYPE; }
  
  /**
   * Replace semantics: every existing on-component triple is removed before the one new triple is
   * added, so afterwards the property holds exactly this value. The removal must come first, or
   * the old values would survive alongside the new one.
   */
  public void setOnComponent(Component pOnComponent){
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }
  
  /**
   * Clears the property once and then appends each element. An empty collection therefore leaves
   * the property with no values, and a duplicate element just re-adds the same triple.
   */
  public void setOnComponent(Collection<Component> pOnComponent){
    removeOnComponent();
    for(Component aux : pOnComponent)addOnComponent(aux);
  }
  
  /**
   * Append semantics: unlike setOnComponent, existing values are kept, so repeated calls build up
   * a multi-valued property.
   */
  public void addOnComponent(Component pOnComponent){ 
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }
  
  /**
   * Removes only the triple linking this bean to the given component; other on-component values
   * stay.
   */
  public void removeOnComponent(Component pOnComponent){ 
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent); 
  }
  
  public void removeOnComponent(){ removeTriples(R2bHelper.P_UI_ON_COMPONENT); }
  
  @Override  
  public Collection<Component> getOnComponent(){ 
    return( getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT) );
  }
  
  /**
   * Returns null when no value resolves to a Component. Otherwise it returns whichever value the
   * collection's iterator yields first, so with several values the caller should not rely on which
   * one comes back.
   */
  public Component getOneOnComponent(){
    Collection<Component> all = getOnComponent();
    if(all.isEmpty())return(null);
    return(all.iterator().next());
  }
  
  /**
   * Tests only whether any triple with this subject and predicate exists, whatever its object is.
   * A value that fails isOnComponentValid still makes this return true.
   */
  public boolean hasOnComponent(){ 
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)) );
  }
  
  /**
   * With no values the loops never run, so an absent property counts as valid. The first loop
   * stops at the first value that does not resolve to a Component bean. For example, two values
   * that both resolve to Components, where only the first is also a DropDownList, pass the first
   * loop but fail the second.
   */
  public boolean isOnComponentValid(){
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for(com.fenterix.sw.elements.Element value : values){
      try{
        // A value that resolves to no bean, or whose lookup throws, is treated the same as one of
        // the wrong class: result becomes false.
        RdfBean aux = getSpace().get(value);
        if(aux != null) result = Component.class.isAssignableFrom(aux.getClass());
        else result = false;
      }catch(Exception ex){ result = false; }
      // Stopping at the first failure is what makes this cheaper than the matching reasons method,
      // which visits every value.
      if(!result) break;
    }
    // A value that does not resolve to a DropDownList bean makes the property invalid even though
    // it passed the Component check. This second pass runs only when every value already resolved
    // to a Component, so it never overrides an earlier false.
    if(result){
      for(com.fenterix.sw.elements.Element value : values){
        if(!((getSpace().get(value, R2bHelper.C_CZC_DROP_DOWN_LIST)) instanceof DropDownList)){
          result = false;
          break;
        }
      }
    }
    
    return(result);
  }
  
  public Collection<InvalidityReason> getOnComponentInvalidityReasons(){
    // The capacity of 3 is only a starting size; the set grows if more reasons are added.
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for(com.fenterix.sw.elements.Element value : values){
      // The value's RDF types are read before the lookup so each violation can report what the
      // value actually is, even when resolving it to a bean fails.
      Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try{
        RdfBean aux = getSpace().get(value);
        if(aux != null){
          // A value that resolved to a bean of a class outside Component produces the same
          // violation as an unresolved or failing value, so a caller cannot tell these three cases
          // apart from the reason alone.
          if(!Component.class.isAssignableFrom(aux.getClass()))reasons.add(
            new ObjectPropertyRangeViolation(
              R2bHelper.P_UI_ON_COMPONENT, 
              value, 
              Component.class, 
              types
            )
          );
        }else{
          // The space found no bean for this value, so it is reported as out of range.
          reasons.add(
            new ObjectPropertyRangeViolation(
              R2bHelper.P_UI_ON_COMPONENT, 
              value, 
              Component.class, 
              types
            )
          );
        }
      }catch(Exception ex){ 
        // Any exception from the lookup is turned into a range violation instead of being passed
        // on to the caller, so listing reasons never fails because of one bad value.
        reasons.add(
          new ObjectPropertyRangeViolation(
            R2bHelper.P_UI_ON_COMPONENT, 
            value, 
            Component.class, 
            types
          )
        );
      }
    }
    // Unlike isOnComponentValid, this drop-down pass runs even when the first loop already found
    // range violations, so both kinds of reason can be reported together.
    for(com.fenterix.sw.elements.Element value : values){
      // The lookup asks the space for the value under the drop-down list type. A result that is
      // not a DropDownList, including null, makes the value unacceptable here.
      if(!((getSpace().get(value, R2bHelper.C_CZC_DROP_DOWN_LIST)) instanceof DropDownList)){
        result = false;
        break;
      }
    }
    // At most one AllValuesFromViolation is added, however many values are not drop-down lists. It
    // names the property and DropDownList, not the offending value.
    if(!result)reasons.add(
      new AllValuesFromViolation(
        R2bHelper.P_UI_ON_COMPONENT, 
        DropDownList.class
      )
    );
    return(reasons);
  }
  
  public void setIcon(String pIcon){
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }
  
  public void setIcon(Collection<String> pIcon){
    removeIcon();
    for(String aux : pIcon)addIcon(aux);
  }
  
  public void addIcon(String pIcon){ 
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }
  
  public void removeIcon(String pIcon){ 
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING); 
  }
  
  public void removeIcon(){ removeTriples(R2bHelper.P_VAR_ICON); }
  
  /**
   * Only literal values are converted; a resource value stored under the icon predicate is
   * silently skipped. Because the results go into a HashSet, two literals that convert to equal
   * strings come back as one entry, and the order is unspecified.
   */
  public Collection<String> getIcon(){ 
    Collection<com.fenterix.sw.elements.Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet(literals.size());
    for(com.fenterix.sw.elements.Element literal : literals) {
      if(literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return( values );
  }
  
  /**
   * Picks an arbitrary icon from the unordered set returned by getIcon, or null when there is
   * none.
   */
  public String getOneIcon(){
    Collection<String> all = getIcon();
    if(all.isEmpty())return(null);
    return(all.iterator().next());
  }
  
  public boolean hasIcon(){ 
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)) );
  }
  
  /**
   * Each value must be a literal typed exactly XSD.STRING whose lexical form the datatype mappings
   * accept. For example, values typed "a" and untyped "b" give true for the first and then false
   * at the second, and the loop stops there.
   */
  public boolean isIconValid(){
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for(com.fenterix.sw.elements.Element value : values){
      if(!value.isLiteral()){
        result = false;
      }else{
        // The checks are joined with or, so the first failing one decides and the later ones are
        // not evaluated.
        if(!value.asLiteral().hasDatatype()
        || !XSD.STRING.equals(value.asLiteral().getDatatype())
        || !(getDtMappings().isValid(value.asLiteral()))
        )result = false;
      }
      if(!result)break;
    }
    return(result);
  }
  
  /**
   * Visits every value instead of stopping early, adding at most one reason per value.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for(com.fenterix.sw.elements.Element value : values){
      if(!value.isLiteral()){
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_ICON, 
          value,
          XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL
        ));
      }else{
        // The checks run in a fixed order and only the first failure is recorded. For example, a
        // literal typed XSD.BOOLEAN under icon is reported as WRONG_TYPE, and its lexical form is
        // never checked.
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()){
          type = LiteralRangeViolationType.NO_TYPE;
        }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
          type = LiteralRangeViolationType.WRONG_TYPE;
        }else if(!(getDtMappings().isValid(value.asLiteral()))){
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // A null type means the value passed all three checks, so nothing is added for it.
        if(type != null)reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_ICON, 
          value,
          XSD.STRING,
          type
        ));
      }
    }
    return(reasons);
  }
  
  /**
   * Replaces every existing using reference with this one content holder.
   */
  public void setUsing(com.fenterix.var.beans.ContentHolder pUsing){
    removeTriples(R2bHelper.P_VAR_USING);
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }
  
  public void setUsing(Collection<com.fenterix.var.beans.ContentHolder> pUsing){
    removeUsing();
    for(com.fenterix.var.beans.ContentHolder aux : pUsing)addUsing(aux);
  }
  
  public void addUsing(com.fenterix.var.beans.ContentHolder pUsing){ 
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }
  
  public void removeUsing(com.fenterix.var.beans.ContentHolder pUsing){ 
    removeTriple(R2bHelper.P_VAR_USING, pUsing); 
  }
  
  public void removeUsing(){ removeTriples(R2bHelper.P_VAR_USING); }
  
  public Collection<com.fenterix.var.beans.ContentHolder> getUsing(){ 
    return( getValues(com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_VAR_USING) );
  }
  
  public com.fenterix.var.beans.ContentHolder getOneUsing(){
    Collection<com.fenterix.var.beans.ContentHolder> all = getUsing();
    if(all.isEmpty())return(null);
    return(all.iterator().next());
  }
  
  public boolean hasUsing(){ 
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING)) );
  }
  
  /**
   * Same resolution rule as for on-component, but with ContentHolder as the only range and no
   * second class check. An empty property is valid.
   */
  public boolean isUsingValid(){
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
    boolean result = true;
    for(com.fenterix.sw.elements.Element value : values){
      try{
        RdfBean aux = getSpace().get(value);
        if(aux != null) result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
        else result = false;
      }catch(Exception ex){ result = false; }
      if(!result) break;
    }
    return(result);
  }
  
  /**
   * Reports each value that does not resolve to a ContentHolder bean, attaching the value's RDF
   * types for diagnosis.
   */
  public Collection<InvalidityReason> getUsingInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
    for(com.fenterix.sw.elements.Element value : values){
      Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try{
        RdfBean aux = getSpace().get(value);
        if(aux != null){
          if(!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass()))reasons.add(
            new ObjectPropertyRangeViolation(
              R2bHelper.P_VAR_USING, 
              value, 
              com.fenterix.var.beans.ContentHolder.class, 
              types
            )
          );
        }else{
          reasons.add(
            new ObjectPropertyRangeViolation(
              R2bHelper.P_VAR_USING, 
              value, 
              com.fenterix.var.beans.ContentHolder.class, 
              types
            )
          );
        }
      }catch(Exception ex){ 
        reasons.add(
          new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_USING, 
            value, 
            com.fenterix.var.beans.ContentHolder.class, 
            types
          )
        );
      }
    }
    return(reasons);
  }
  
  /**
   * The Boolean is stored as a literal typed XSD.BOOLEAN, which is the datatype
   * isIgnoreInExecutionValid requires.
   */
  public void setIgnoreInExecution(Boolean pIgnoreInExecution){
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
  }
  
  /**
   * Single-valued read: it returns null when the property is absent, which callers must tell apart
   * from an explicit false. It relies on getValue to pick one value when several triples exist.
   */
  public Boolean getIgnoreInExecution(){
    Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    return(aux == null? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
  }
  
  public void removeIgnoreInExecution(){ removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION); }
  
  public boolean hasIgnoreInExecution(){ 
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION)) );
  }
  
  /**
   * Applies the literal checks with XSD.BOOLEAN as the only accepted datatype; a string-typed
   * literal such as one stored by setLabel under this predicate would fail here.
   */
  public boolean isIgnoreInExecutionValid(){
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for(com.fenterix.sw.elements.Element value : values){
      if(!value.isLiteral()){
        result = false;
      }else{
        if(!value.asLiteral().hasDatatype()
        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
        || !(getDtMappings().isValid(value.asLiteral()))
        )result = false;
      }
      if(!result)break;
    }
    return(result);
  }
  
  /**
   * Same three-step classification as for icons, but against XSD.BOOLEAN.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for(com.fenterix.sw.elements.Element value : values){
      if(!value.isLiteral()){
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
          value,
          XSD.BOOLEAN,
          LiteralRangeViolationType.NOT_A_LITERAL
        ));
      }else{
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()){
          type = LiteralRangeViolationType.NO_TYPE;
        }else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
          type = LiteralRangeViolationType.WRONG_TYPE;
        }else if(!(getDtMappings().isValid(value.asLiteral()))){
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null)reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
          value,
          XSD.BOOLEAN,
          type
        ));
      }
    }
    return(reasons);
  }
  
  /**
   * Single-valued setter: old label triples are removed first, so at most one label written
   * through this method exists afterwards.
   */
  public void setLabel(String pLabel){
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }
  
  /**
   * Returns null when no label triple exists; otherwise it converts the literal's value through
   * the XSD.STRING mapping.
   */
  public String getLabel(){
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return(aux == null? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
  }
  
  public void removeLabel(){ removeTriples(R2bHelper.P_VAR_LABEL); }
  
  public boolean hasLabel(){ 
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)) );
  }
  
  public boolean isLabelValid(){
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for(com.fenterix.sw.elements.Element value : values){
      if(!value.isLiteral()){
        result = false;
      }else{
        if(!value.asLiteral().hasDatatype()
        || !XSD.STRING.equals(value.asLiteral().getDatatype())
        || !(getDtMappings().isValid(value.asLiteral()))
        )result = false;
      }
      if(!result)break;
    }
    return(result);
  }
  
  public Collection<InvalidityReason> getLabelInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for(com.fenterix.sw.elements.Element value : values){
      if(!value.isLiteral()){
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_LABEL, 
          value,
          XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL
        ));
      }else{
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()){
          type = LiteralRangeViolationType.NO_TYPE;
        }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
          type = LiteralRangeViolationType.WRONG_TYPE;
        }else if(!(getDtMappings().isValid(value.asLiteral()))){
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null)reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_LABEL, 
          value,
          XSD.STRING,
          type
        ));
      }
    }
    return(reasons);
  }
  
  /**
   * Replaces all descriptions with this one; use addDescription to keep the existing ones.
   */
  public void setDescription(String pDescription){
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }
  
  public void setDescription(Collection<String> pDescription){
    removeDescription();
    for(String aux : pDescription)addDescription(aux);
  }
  
  public void addDescription(String pDescription){ 
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }
  
  public void removeDescription(String pDescription){ 
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING); 
  }
  
  public void removeDescription(){ removeTriples(R2bHelper.P_COMMONS_DESCRIPTION); }
  
  /**
   * As with icons, non-literal values are skipped and equal strings collapse into one entry of an
   * unordered set.
   */
  public Collection<String> getDescription(){ 
    Collection<com.fenterix.sw.elements.Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet(literals.size());
    for(com.fenterix.sw.elements.Element literal : literals) {
      if(literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return( values );
  }
  
  public String getOneDescription(){
    Collection<String> all = getDescription();
    if(all.isEmpty())return(null);
    return(all.iterator().next());
  }
  
  public boolean hasDescription(){ 
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)) );
  }
  
  public boolean isDescriptionValid(){
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for(com.fenterix.sw.elements.Element value : values){
      if(!value.isLiteral()){
        result = false;
      }else{
        if(!value.asLiteral().hasDatatype()
        || !XSD.STRING.equals(value.asLiteral().getDatatype())
        || !(getDtMappings().isValid(value.asLiteral()))
        )result = false;
      }
      if(!result)break;
    }
    return(result);
  }
  
  /**
   * Reports at most one LiteralRangeViolation per description value, naming which of the three
   * checks failed first.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for(com.fenterix.sw.elements.Element value : values){
      if(!value.isLiteral()){
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_COMMONS_DESCRIPTION, 
          value,
          XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL
        ));
      }else{
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()){
          type = LiteralRangeViolationType.NO_TYPE;
        }else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
          type = LiteralRangeViolationType.WRONG_TYPE;
        }else if(!(getDtMappings().isValid(value.asLiteral()))){
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null)reasons.add(new LiteralRangeViolation(
          R2bHelper.P_COMMONS_DESCRIPTION, 
          value,
          XSD.STRING,
          type
        ));
      }
    }
    return(reasons);
  }
  
  /**
   * Replaces every on-content-holder reference with this one holder.
   */
  public void setOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder){
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
  
  public void setOnContentHolder(Collection<com.fenterix.var.beans.ContentHolder> pOnContentHolder){
    removeOnContentHolder();
    for(com.fenterix.var.beans.ContentHolder aux : pOnContentHolder)addOnContentHolder(aux);
  }
  
  public void addOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder){ 
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
  
  public void removeOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder){ 
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder); 
  }
  
  public void removeOnContentHolder(){ removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER); }
  
  public Collection<com.fenterix.var.beans.ContentHolder> getOnContentHolder(){ 
    return( getValues(com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER) );
  }
  
  public com.fenterix.var.beans.ContentHolder getOneOnContentHolder(){
    Collection<com.fenterix.var.beans.ContentHolder> all = getOnContentHolder();
    if(all.isEmpty())return(null);
    return(all.iterator().next());
  }
  
  public boolean hasOnContentHolder(){ 
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)) );
  }
  
  /**
   * Invalid as soon as one value fails to resolve to a ContentHolder bean; no values means valid.
   */
  public boolean isOnContentHolderValid(){
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for(com.fenterix.sw.elements.Element value : values){
      try{
        RdfBean aux = getSpace().get(value);
        if(aux != null) result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
        else result = false;
      }catch(Exception ex){ result = false; }
      if(!result) break;
    }
    return(result);
  }
  
  /**
   * Lists one range violation for each value that is unresolved, of the wrong class, or whose
   * lookup throws.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for(com.fenterix.sw.elements.Element value : values){
      Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try{
        RdfBean aux = getSpace().get(value);
        if(aux != null){
          if(!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass()))reasons.add(
            new ObjectPropertyRangeViolation(
              R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
              value, 
              com.fenterix.var.beans.ContentHolder.class, 
              types
            )
          );
        }else{
          reasons.add(
            new ObjectPropertyRangeViolation(
              R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
              value, 
              com.fenterix.var.beans.ContentHolder.class, 
              types
            )
          );
        }
      }catch(Exception ex){ 
        reasons.add(
          new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
            value, 
            com.fenterix.var.beans.ContentHolder.class, 
            types
          )
        );
      }
    }
    return(reasons);
  }
  
  /**
   * Stores the flag as an XSD.BOOLEAN literal after removing any earlier values.
   */
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers){
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  }
  
  /**
   * Returns null when unset, so null, true and false are three distinct states.
   */
  public Boolean getApplyToAllRenderers(){
    Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return(aux == null? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
  }
  
  public void removeApplyToAllRenderers(){ removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS); }
  
  public boolean hasApplyToAllRenderers(){ 
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS)) );
  }
  
  /**
   * Passes only when every value is a lexically valid XSD.BOOLEAN literal.
   */
  public boolean isApplyToAllRenderersValid(){
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for(com.fenterix.sw.elements.Element value : values){
      if(!value.isLiteral()){
        result = false;
      }else{
        if(!value.asLiteral().hasDatatype()
        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
        || !(getDtMappings().isValid(value.asLiteral()))
        )result = false;
      }
      if(!result)break;
    }
    return(result);
  }
  
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons(){
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for(com.fenterix.sw.elements.Element value : values){
      if(!value.isLiteral()){
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
          value,
          XSD.BOOLEAN,
          LiteralRangeViolationType.NOT_A_LITERAL
        ));
      }else{
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()){
          type = LiteralRangeViolationType.NO_TYPE;
        }else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
          type = LiteralRangeViolationType.WRONG_TYPE;
        }else if(!(getDtMappings().isValid(value.asLiteral()))){
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null)reasons.add(new LiteralRangeViolation(
          R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
          value,
          XSD.BOOLEAN,
          type
        ));
      }
    }
    return(reasons);
  }
  
  /**
   * The three object-valued properties, whose values are resolved to beans rather than checked as
   * literals. Arrays.asList yields a fixed-size list, so elements cannot be added or removed
   * through it.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
    R2bHelper.P_UI_ON_COMPONENT, 
    R2bHelper.P_VAR_USING, 
    R2bHelper.P_VAR_ON_CONTENT_HOLDER
  });
  
  /**
   * Hands the superclass the object-valued predicates listed above.
   */
  protected Collection<URIRef> getRestrictedProperties(){ return(RESTRICTED_PROPERTIES); }
  
  /**
   * The && chain stops at the first invalid property, so later checks, including their bean
   * lookups, are skipped once one fails. Use getValidity to see every problem.
   */
  public boolean isValid(){
    return( 
      isOnComponentValid() 
      && isIconValid() 
      && isUsingValid() 
      && isIgnoreInExecutionValid() 
      && isLabelValid() 
      && isDescriptionValid() 
      && isOnContentHolderValid() 
      && isApplyToAllRenderersValid()
    );
  }
  
  /**
   * Unlike isValid, this evaluates all eight properties and gathers every reason into one Validity
   * object.
   */
  public Validity getValidity(){
    Validity validity = new Validity();
    
    // Reasons are added property by property in the same order as the checks in isValid.
    for(InvalidityReason reason : getOnComponentInvalidityReasons())validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : getIconInvalidityReasons())validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : getUsingInvalidityReasons())validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : getLabelInvalidityReasons())validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : getDescriptionInvalidityReasons())validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : getOnContentHolderInvalidityReasons())validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())validity.addInvalidityReason(reason);
    
    // An object with no reasons added means every property passed.
    return(validity);
  }  
}
