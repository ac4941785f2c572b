/*
 * Maps one RDF node, named by the bean's identity element, to six typed Java properties: read-only
 * flag, label, content, icon, on-component and on-content-holder. Setters and adders write triples
 * into the shared model. Getters read them back, converting literals through the datatype mappings
 * and resolving object values into beans through the bean space. Each property has a fast validity
 * check that stops at the first bad value and a reasons method that reports every bad value.
 * isValid chains the fast checks with short-circuiting, while getValidity always runs all six
 * reasons methods and merges their output.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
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

import java.util.Collection;
import java.util.Set;

/**
 * Keeps no per-instance fields of its own; all property state lives in the model reached through
 * getModel, keyed by getIdentity.
 */
public class GetSelectedListItemsImpl extends AbstractRdfBean implements GetSelectedListItems {
  
  /**
   * Five class URIs returned by getAssociatedTypes; the unmodifiable wrapper lets every instance
   * share this one static set without any caller being able to change it.
   */
  private final static Set<URIRef> ASSOCIATED_TYPES = java.util.Collections.unmodifiableSet(
      new java.util.HashSet<URIRef> (
          java.util.Arrays.asList(
              new URIRef[]{
                  R2bHelper.C_CZC_GET_SELECTED_LIST_ITEMS,
                  R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                  R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                  R2bHelper.C_VAR_FUNCTION,
                  R2bHelper.C_VAR_CONTENT_HOLDER
              }
          )
      )
  );
  /**
   * Also a member of ASSOCIATED_TYPES, and the single URI handed out by getOneAssociatedType.
   */
  private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_SELECTED_LIST_ITEMS;
  
  
  /**
   * Both constructors only delegate; this one passes a given identity element, while the
   * one-argument form leaves the identity to AbstractRdfBean.
   */
  public GetSelectedListItemsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }
  
  public GetSelectedListItemsImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }
  
  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }
    
  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }
  
  //-- Read only --
  @Override
  public void setReadOnly(java.lang.Boolean pReadOnly) {
    // Removing first turns the add below into a replacement, so repeated calls do not pile up
    // several read-only values.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, com.fenterix.sw.elements.XSD.BOOLEAN));
  }

  @Override
  public java.lang.Boolean getReadOnly() {
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    
    // Null when getValue finds nothing; otherwise the lexical form is converted with the
    // xsd:boolean mapping named here, not with whatever datatype the stored literal carries.
    return (aux == null ? null : (java.lang.Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), com.fenterix.sw.elements.XSD.BOOLEAN));
  }

  @Override
  public void removeReadOnly() {
    // Clears every read-only triple for this subject, whatever their values.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  @Override  
  public boolean hasReadOnly() {
    // True for any triple with this subject and predicate, whatever its object, so it can be true
    // while isReadOnlyValid is false.
    return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY)));
  }
  
  @Override
  public boolean isReadOnlyValid() {
    // An empty value collection leaves result true, so an absent property counts as valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    
    for(Element value : values) {
      //TODO: Verify if datatype is supported
      
      if(!value.isLiteral()) {
        result = false;
      }
      else {
        // The tests run in order: a datatype must be present, it must equal xsd:boolean, and only
        // then are the datatype mappings asked to validate the lexical form.
        if(!value.asLiteral().hasDatatype() || !com.fenterix.sw.elements.XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }      
      
      // Stops at the first bad value; getReadOnlyInvalidityReasons is the variant that visits
      // every value.
      if(!result) {
        break;
      }
    }
    
    return(result); 
  }
  
  @Override
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // 3 is only the initial capacity; the set grows with one entry added per failing value.
    Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    
    for(Element value : values) {
      if(!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, com.fenterix.sw.elements.XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); 
      }
      else {
        // Stays null when the literal passes every check, which is how a valid value adds no
        // reason. Example: "true" typed xsd:string fails the second check and becomes WRONG_TYPE,
        // while an untyped "true" becomes NO_TYPE.
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else {
          if(!com.fenterix.sw.elements.XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
          else {
            if(!getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, com.fenterix.sw.elements.XSD.BOOLEAN, type)); 
        }
      }      
      
      
    }
    
    return(reasons); 
  }
  
  //-- Label --
  @Override
  public void setLabel(java.lang.String pLabel) {
    // Same remove-then-add replacement as setReadOnly, here storing an xsd:string literal.
    removeTriples(R2bHelper.P_VAR_LABEL);
    
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, com.fenterix.sw.elements.XSD.STRING));
  }

  @Override
  public java.lang.String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    
    // Converted with the xsd:string mapping regardless of the stored datatype; null when no value
    // exists.
    return (aux == null ? null : (java.lang.String)getDtMappings().toJava(aux.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING));
  }

  @Override
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  @Override  
  public boolean hasLabel() {
    return(getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)));
  }
  
  @Override
  public boolean isLabelValid() {
    // Same literal checks as isReadOnlyValid, with xsd:string as the required datatype; no values
    // means valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    
    for(Element value : values) {
      //TODO: Verify if datatype is supported
      
      if(!value.isLiteral()) {
        result = false;
      }
      else {
        if(!value.asLiteral().hasDatatype() || !com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }      
      
      if(!result) {
        break;
      }
    }
    
    return(result); 
  }
  
  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    
    for(Element value : values) {
      if(!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
      }
      else {
        // Same precedence as the read-only reasons: NO_TYPE, then WRONG_TYPE, then
        // WRONG_LEXICAL_REPRESENTATION, so each value yields at most one reason.
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else {
          if(!com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
          else {
            if(!getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, com.fenterix.sw.elements.XSD.STRING, type)); 
        }
      }      
      
      
    }
    
    return(reasons); 
  }
  
  //-- Content --
  @Override
  public void setContent(com.fenterix.var.beans.ContentDescription pContent) {
    // Replaces every content value with this one bean; newTriple receives the bean itself rather
    // than a literal plus datatype.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }
  
  @Override
  public void setContent(Collection<com.fenterix.var.beans.ContentDescription> pContent) {
    // Clearing before the loop makes the collection the complete new value set; an empty
    // collection simply clears the property.
    removeContent();
    
    for(com.fenterix.var.beans.ContentDescription aux : pContent) {
      addContent(aux);
    }
  }

  @Override
  public void addContent(com.fenterix.var.beans.ContentDescription pContent) {
    // Adds without removing, so repeated calls build up several content values.
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }
  
  @Override
  public void removeContent(com.fenterix.var.beans.ContentDescription pContent) {
    // Removes only the triple pointing at the given bean and leaves other content values in place.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }
  
  @Override
  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }
  
  @Override
  public Collection<com.fenterix.var.beans.ContentDescription> getContent() {
    // Uses getValues' typed overload to hand back the stored values as ContentDescription beans.
    return(getValues(com.fenterix.var.beans.ContentDescription.class, R2bHelper.P_VAR_CONTENT));
  }
  
  @Override
  public com.fenterix.var.beans.ContentDescription getOneContent() {
    // With several values, which one is returned depends on the iteration order of getContent's
    // collection; nothing here chooses among them.
    Collection<com.fenterix.var.beans.ContentDescription> all = getContent();
    if(all.isEmpty()) {
      return(null);
    }
    else {
      return(all.iterator().next());
    }
  }
  
  @Override
  public boolean hasContent() {
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT)) );
  }
  
    @Override
  public boolean isContentValid() {
    // An empty value collection leaves result true, so no content at all counts as valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    
    for(Element value : values) {
      try
      {
        // A value is valid only if the bean space resolves it to a bean whose class implements
        // ContentDescription; a null result or any exception from resolution counts as invalid.
        RdfBean aux = getSpace().get(value);
        if(null!=aux)
        {
            result=com.fenterix.var.beans.ContentDescription.class.isAssignableFrom( aux.getClass() );
        }
        else
        {
            result=false;
        }

      }
      catch(Exception ex)
      {
        result = false;
      }

      if(!result) {
        break;
      }
    }
    
    return(result); 
  }
  
  @Override
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    // Reports one violation per failing value, while isContentValid stops at the first.
    Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        
    for(Element value : values) {
      // Types are read before the try, so each violation carries them even when resolving the bean
      // throws.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if(null!=aux)
        {
            // The wrong-class, unresolved and exception paths all record the same
            // ObjectPropertyRangeViolation, so a caller cannot tell these causes apart.
            if(!com.fenterix.var.beans.ContentDescription.class.isAssignableFrom( aux.getClass() ))
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, com.fenterix.var.beans.ContentDescription.class, types)); 
            }
        }
        else
        {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, com.fenterix.var.beans.ContentDescription.class, types)); 
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, com.fenterix.var.beans.ContentDescription.class, types)); 
      }
    }

    return(reasons); 
  }
  
  //-- Icon --
  @Override
  public void setIcon(java.lang.String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    
    // Replaces all icons, possibly several set through the collection form, with this single
    // string.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, com.fenterix.sw.elements.XSD.STRING));
  }
  
  @Override
  public void setIcon(Collection<java.lang.String> pIcon) {
    // Clear-then-add, as in setContent(Collection); an empty collection leaves no icon.
    removeIcon();
    
    for(java.lang.String aux : pIcon) {
      addIcon(aux);
    }
  }

  @Override
  public void addIcon(java.lang.String pIcon) {
    // Adds without removing, so icon is the one literal property here that can hold several
    // values.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, com.fenterix.sw.elements.XSD.STRING));
  }
  
  @Override
  public void removeIcon(java.lang.String pIcon) {
    // The datatype is passed so only the xsd:string literal with this exact text is targeted.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, com.fenterix.sw.elements.XSD.STRING);
  }
  
  @Override
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
  
  @Override
  public Collection<java.lang.String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    // Non-literal values are skipped rather than reported, and because the result is a HashSet,
    // equal strings collapse and order is lost.
    Collection<java.lang.String> values = new java.util.HashSet<java.lang.String>(literals.size());
    for(Element literal : literals) {
      if(literal.isLiteral()) {
        values.add((java.lang.String)getDtMappings().toJava(literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING));
      }
    }
    
    return(values);
  }
  
  @Override
  public java.lang.String getOneIcon() {
    // Picks from the HashSet returned by getIcon, so with several icons the chosen one is
    // arbitrary.
    Collection<java.lang.String> all = getIcon();
    if(all.isEmpty()) {
      return(null);
    }
    else {
      return(all.iterator().next());
    }
  }
  
  @Override
  public boolean hasIcon() {
    // Counts non-literal values too, so hasIcon can be true while getIcon returns an empty set.
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)) );
  }
  
    @Override
  public boolean isIconValid() {
    // Same literal checks as the label, xsd:string required; getIconInvalidityReasons gives the
    // per-value detail.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    
    for(Element value : values) {
      if(!value.isLiteral()) {
        result = false;
      }
      else {
        if(!value.asLiteral().hasDatatype() || !com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }      
      
      if(!result) {
        break;
      }
    }
    
    return(result); 
  }
  
  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    
    for(Element value : values) {
      if(!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
      }
      else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else {
          if(!com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
          else {
            if(!getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        
        if(type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, com.fenterix.sw.elements.XSD.STRING, type)); 
        }
      }      
      
      
    }
    
    return(reasons); 
  }
  
  //-- On component --
  @Override
  public void setOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
    // Replaces every on-component value with the given bean, as setContent does for content.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }
  
  @Override
  public void setOnComponent(Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent) {
    removeOnComponent();
    
    for(com.fenterix.pfui.beans.ui.Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  @Override
  public void addOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }
  
  @Override
  public void removeOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
    // Removes only the triple naming this component.
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }
  
  @Override
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }
  
  @Override
  public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent() {
    // Resolves the stored values as Component beans.
    return(getValues(com.fenterix.pfui.beans.ui.Component.class, R2bHelper.P_UI_ON_COMPONENT));
  }
  
  @Override
  public com.fenterix.pfui.beans.ui.Component getOneOnComponent() {
    Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
    if(all.isEmpty()) {
      return(null);
    }
    else {
      return(all.iterator().next());
    }
  }
  
  @Override
  public boolean hasOnComponent() {
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)) );
  }
  
    @Override
  public boolean isOnComponentValid() {
    // Validation here has two passes: a class check per value, then a list-box check.
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    
    for(Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if(null!=aux)
        {
            // First pass: each value must resolve to a bean implementing Component; a null result
            // or exception fails it.
            result=com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom( aux.getClass() );
        }
        else
        {
            result=false;
        }

      }
      catch(Exception ex)
      {
        result = false;
      }

      if(!result) {
        break;
      }
    }
    // A value not resolved as a list box marks the property as invalid
    if(result) {
      // Runs only when every value passed the first pass, looking each value up again with the
      // list-box class URI; an empty value set passes both passes.
      for(Element value : values) {
        if(!(getSpace().get(value, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)) {
          result = false;
          break;
        }
      }
    }
    
    return(result); 
  }
  
  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Tracks only the list-box scan below; starting true means that no values, or all list boxes,
    // add no AllValuesFromViolation.
    boolean result = true;
        
    for(Element value : values) {
      // Read outside the try, so each range violation carries the value's types.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if(null!=aux)
        {
            if(!com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom( aux.getClass() ))
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types)); 
            }
        }
        else
        {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types)); 
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types)); 
      }
    }

    // Unlike the class check, this list-box scan always runs, even when range violations were
    // already found. It adds at most one AllValuesFromViolation, however many values fail.
    for(Element value : values) {
      if(!(getSpace().get(value, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)) {
        result = false;
        break;
      }
    }

    if(!result) {
      // The violation names the property and ListBox but no value.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ListBox.class)); 
    }
    
    return(reasons); 
  }
  
  //-- On content holder --
  @Override
  public void setOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
    // Same replace-all semantics as setOnComponent, for the content holder property.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
  
  @Override
  public void setOnContentHolder(Collection<com.fenterix.var.beans.ContentHolder> pOnContentHolder) {
    // Clears first, so the collection becomes the complete value set.
    removeOnContentHolder();
    
    for(com.fenterix.var.beans.ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  @Override
  public void addOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
  
  @Override
  public void removeOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }
  
  @Override
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  @Override
  public Collection<com.fenterix.var.beans.ContentHolder> getOnContentHolder() {
    // Resolves the stored values as ContentHolder beans.
    return(getValues(com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }
  
  @Override
  public com.fenterix.var.beans.ContentHolder getOneOnContentHolder() {
    Collection<com.fenterix.var.beans.ContentHolder> all = getOnContentHolder();
    if(all.isEmpty()) {
      return(null);
    }
    else {
      return(all.iterator().next());
    }
  }
  
  @Override
  public boolean hasOnContentHolder() {
    return( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)) );
  }
  
    @Override
  public boolean isOnContentHolderValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    
    for(Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if(null!=aux)
        {
            // Same resolution test as isContentValid with ContentHolder as the required interface;
            // unlike on-component, no list-box pass follows.
            result=com.fenterix.var.beans.ContentHolder.class.isAssignableFrom( aux.getClass() );
        }
        else
        {
            result=false;
        }

      }
      catch(Exception ex)
      {
        result = false;
      }

      if(!result) {
        break;
      }
    }
    
    return(result); 
  }
  
  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        
    for(Element value : values) {
      // Types come first so the violation records them even when bean resolution throws.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if(null!=aux)
        {
            if(!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom( aux.getClass() ))
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types)); 
            }
        }
        else
        {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types)); 
        }
      }
      catch(Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types)); 
      }
    }

    return(reasons); 
  }
  
  
  /**
   * The three properties whose values are beans rather than literals, returned by
   * getRestrictedProperties; Arrays.asList gives a fixed-size list backed by the array.
   */
  private static java.util.Collection<URIRef> RESTRICTED_PROPERTIES = java.util.Arrays.asList(new URIRef[]{
                                                                                          R2bHelper.P_UI_ON_COMPONENT,
                                                                                          R2bHelper.P_VAR_CONTENT,
                                                                                          R2bHelper.P_VAR_ON_CONTENT_HOLDER
        });
  
  @Override
  protected java.util.Collection<URIRef> getRestrictedProperties() {
    return(RESTRICTED_PROPERTIES);
  }

  public boolean isValid() {
    // Short-circuits in the order shown, so after the first failing property the remaining checks,
    // including the on-component list-box lookups, do not run.
    return(
                          isReadOnlyValid()
                  
                  &&      isLabelValid()
                  
                  &&      isContentValid()
                  
                  &&      isIconValid()
                  
                  &&      isOnComponentValid()
                  
                  &&      isOnContentHolderValid()
                                
      );
  }
  
  public Validity getValidity() {
    // Calls all six reasons methods regardless of earlier failures, so one Validity gathers every
    // problem reported across the properties.
    Validity validity = new Validity();
    
    for(InvalidityReason reason : getReadOnlyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getContentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    
    return(validity);
  }
}
