/*
 * Maps one RDF resource onto bean accessors for six properties: three literal properties
 * (read-only flag as a boolean, label and icon as strings) and three object properties (content,
 * on-component, on-content-holder) that point at other beans resolved through the bean space.
 * Setters write triples into the shared model, and getters read them back, converting literals
 * through the datatype mappings. Each property has a boolean validity check and a matching method
 * that lists reasons. isValid stops at the first failing check, while getValidity gathers every
 * reason. Content values must also be one fixed individual, and on-component values must also
 * resolve as a Tab.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The model, bean space, identity and triple helpers used throughout come from AbstractRdfBean.
 * This class decides which predicates it reads, which datatype or bean class each must have, and
 * which extra restrictions apply.
 */
public class GetLinkedPanelImpl extends AbstractRdfBean implements GetLinkedPanel {

    /**
     * The five class URIs this bean answers to, shared by every instance; getAssociatedTypes hands
     * out this same object each time.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES;

    /**
     * A single representative type, the get-linked-panel class, which is also one of the five
     * members of the associated-type set.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE;

    static {
      // A HashSet keeps no order, so callers must not expect these URIs back in the order listed
      // here.
      Set<URIRef> types = new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_GET_LINKED_PANEL, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                                                        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                                                        R2bHelper.C_VAR_FUNCTION,
                                                        R2bHelper.C_VAR_CONTENT_HOLDER));

      // The unmodifiable wrapper makes add or remove calls on the returned set throw
      // UnsupportedOperationException, so no caller can change the shared static set.
      ASSOCIATED_TYPES = Collections.unmodifiableSet(types);
      ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_LINKED_PANEL;
    }
  
    /**
     * Instantiates a new "GetLinkedPanel" instance.
     * 
     * @param pBeanSpace space this "GetLinkedPanel" instance belongs to
     * @param pIdentity identity of this "GetLinkedPanel" instance
     */
    public GetLinkedPanelImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Instantiates a new "GetLinkedPanel" instance.
     * 
     * @param pBeanSpace space this "GetLinkedPanel" instance belongs to
     */
    public GetLinkedPanelImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * {@inheritDoc}
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    /**
     * {@inheritDoc}
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
      
    
    /**
     * {@inheritDoc}
     */
    public void setReadOnly(Boolean pReadOnly) {
      // Removing first makes this a replace rather than an append: after the call, the only
      // read-only triple on this subject is the new boolean-typed one.
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
      
      getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    } 
    
    /**
     * {@inheritDoc}
     */
    public Boolean getReadOnly() {
      Element value = getValue(R2bHelper.P_VAR_READ_ONLY);
      // Returns null when nothing is stored. Otherwise the literal's lexical value is converted
      // under the boolean datatype and cast, so the cast relies on the mapping producing a Boolean
      // for that type.
      return (value == null ? null : (Boolean)getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN));
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeReadOnly() {
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean hasReadOnly() {
      // True as soon as any triple with this subject and predicate exists, whether or not its
      // value would pass isReadOnlyValid.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isReadOnlyValid() {
      // With no stored values the loop never runs and the result stays true, so an absent flag
      // counts as valid. The loop stops at the first bad value.
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      boolean result = true;
      
      for(Element value : values) {
        if(! value.isLiteral()) {
          result = false;
        }
        else if((! value.asLiteral().hasDatatype()) || 
                (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                (! getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
        
        if(! result) {
          break;
        }
      }
      
      return result;
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
      // A set is used, so equal violations for the same value appear once.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      // Unlike isReadOnlyValid this does not stop early, so every bad value is reported. Each
      // value gets at most one reason, the first that applies in the order: not a literal, no
      // datatype, another datatype, rejected lexical form.
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      
      for(Element value : values) {
        if(! value.isLiteral()) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, 
                                                LiteralRangeViolationType.NOT_A_LITERAL));
        }
        else {
          // Staying null means the value passed all three literal checks and no reason is added
          // for it.
          LiteralRangeViolationType type = null;
          
          if(! value.asLiteral().hasDatatype()) {
            type = LiteralRangeViolationType.NO_TYPE;
          }
          else if(! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
          else if (! getDtMappings().isValid(value.asLiteral())) {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
          
          if(type != null) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
          }
        }
      }

      return reasons;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setLabel(String pLabel) {
      // Replaces any earlier labels, so after the call exactly one string-typed label triple
      // remains on this subject.
      removeTriples(R2bHelper.P_VAR_LABEL);
      
      getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    } 
    
    /**
     * {@inheritDoc}
     */
    public String getLabel() {
      Element value = getValue(R2bHelper.P_VAR_LABEL);
      // Null when no label is stored. Otherwise the lexical value is converted under the string
      // datatype and cast to String.
      return (value == null ? null : (String)getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING));
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeLabel() {
      removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean hasLabel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isLabelValid() {
      // Same literal rules as the read-only check, but the required datatype is XSD string; no
      // labels at all counts as valid.
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
      
      for(Element value : values) {
        if(! value.isLiteral()) {
          result = false;
        }
        else if((! value.asLiteral().hasDatatype()) || 
                (! XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                (! getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
        
        if(! result) {
          break;
        }
      }
      
      return result;
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
      // Same one-reason-per-value ranking as the read-only reasons, using XSD string as the
      // expected type; for example, a boolean-typed label yields WRONG_TYPE.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      
      for(Element value : values) {
        if(! value.isLiteral()) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, 
                                                LiteralRangeViolationType.NOT_A_LITERAL));
        }
        else {
          LiteralRangeViolationType type = null;
          
          if(! value.asLiteral().hasDatatype()) {
            type = LiteralRangeViolationType.NO_TYPE;
          }
          else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
          else if (! getDtMappings().isValid(value.asLiteral())) {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
          
          if(type != null) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
          }
        }
      }

      return reasons;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setContent(ContentDescription pContent) {
      // Single-value setter: drops every existing content link, then links only the given
      // description.
      removeTriples(R2bHelper.P_VAR_CONTENT);
      
      getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    /**
     * {@inheritDoc}
     */
    public void setContent(Collection<ContentDescription> pContent) {
      // Clears first, so an empty collection leaves no content links at all. Each item is then
      // appended through addContent.
      removeContent();
      for(ContentDescription item : pContent) {
        addContent(item);
      }
    }
    
    /**
     * {@inheritDoc}
     */
    public void addContent(ContentDescription pContent) {  
      // Appends without removing anything, so repeated calls build up several content values.
      getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeContent(ContentDescription pContent) {
      // Removes only the link to this one description and leaves other content links in place.
      removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeContent() {
      removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    
    /**
     * {@inheritDoc}
     */
    public Collection<ContentDescription> getContent() {
      // Unlike the literal getters, values come back as beans of the requested class, resolved
      // from the stored object references.
      return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    
    /**
     * {@inheritDoc}
     */
    public ContentDescription getOneContent() {
      Collection<ContentDescription> all = getContent();            
      // Returns whichever element the collection's iterator yields first; this code defines no
      // ordering, so with several values the choice is not predictable from here.
      return (all.isEmpty() ? null : all.iterator().next());
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean hasContent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isContentValid() {
      // Two passes. First, every value must resolve in the space to a bean whose class is a
      // ContentDescription. Only if all do, every value must also equal the tab-panel-description
      // individual. Because each value is compared with that one individual, two distinct content
      // values can never both pass. No values at all counts as valid.
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
      boolean result = true;
      
      
      for(Element value : values) {
        try {
          // A null result or any exception from the lookup is treated as a failed range check, not
          // passed on to the caller.
          RdfBean bean = getSpace().get(value);
          
          if(bean != null) {
            result = ContentDescription.class.isAssignableFrom(bean.getClass());
              
          }
          else {
            result = false;
          }
        }
        catch(Exception ex) {
          result = false;
        }
        
        if(! result) {
          break;
        }
      }
      if (result){
       
              
                for(Element value : values) {
                  // Direct equality against the constant individual; the loop stops at the first
                  // value that differs.
                  result = value.equals(R2bHelper.I_CZC_TAB_PANEL_DESCRIPTION);
                  if(! result) {
                    break;
                  }
                }
      }
      

      
      return result;
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
      // The flag below is only a scratch result for the second loop and does not affect what is
      // returned.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      boolean result = true;
      
      // Value Range
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);      

      for(Element value : values) {
        // The value's declared types are fetched up front so that every range violation can report
        // them.
        Collection<Element> types = getModel().getTypes(value);
        
        try {
          RdfBean bean = getSpace().get(value);
          
          if(bean != null) {
              
              if(! ContentDescription.class.isAssignableFrom(bean.getClass())){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
              }
             

          }
          else {
            
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            
          }
        }
        catch(Exception ex) {
          // An exception while resolving the value is reported as the same range violation as a
          // missing or wrong-class bean.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      }
      // This pass runs even when range violations were found, and it compares against the
      // individual returned by getHelper().matchIndividual rather than the bare constant. It never
      // breaks, so each differing value adds its own HasValueViolation.
      for(Element value : values) {
        result = value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_TAB_PANEL_DESCRIPTION));
        if(!result) {
          reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_TAB_PANEL_DESCRIPTION));
          
        }
      }
            
              

      
      return reasons;
    }

    /**
     * {@inheritDoc}
     */
    public void setIcon(String pIcon) {
      removeTriples(R2bHelper.P_VAR_ICON);
      
      getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    /**
     * {@inheritDoc}
     */
    public void setIcon(Collection<String> pIcon) {
      removeIcon();
      for(String item : pIcon) {
        addIcon(item);
      }
    }
    
    /**
     * {@inheritDoc}
     */
    public void addIcon(String pIcon) {  
      getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeIcon(String pIcon) {
      removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeIcon() {
      removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    
    /**
     * {@inheritDoc}
     */
    public Collection<String> getIcon() {
      Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
      Collection<String> values = new HashSet<String>(literals.size());
      
      for(Element literal : literals) {
        if(literal.isLiteral()) {
          values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
      }
      
      return values;        
    }
    
    /**
     * {@inheritDoc}
     */
    public String getOneIcon() {
      Collection<String> all = getIcon();            
      return (all.isEmpty() ? null : all.iterator().next());
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean hasIcon() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isIconValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      boolean result = true;
      
      for(Element value : values) {
        if(! value.isLiteral()) {
          result = false;
        }
        else if((! value.asLiteral().hasDatatype()) || 
                (! XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                (! getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
        
        if(! result) {
          break;
        }
      }
      
      return result;
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      
      for(Element value : values) {
        if(! value.isLiteral()) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, 
                                                LiteralRangeViolationType.NOT_A_LITERAL));
        }
        else {
          LiteralRangeViolationType type = null;
          
          if(! value.asLiteral().hasDatatype()) {
            type = LiteralRangeViolationType.NO_TYPE;
          }
          else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
          else if (! getDtMappings().isValid(value.asLiteral())) {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
          
          if(type != null) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
          }
        }
      }

      return reasons;
    }

    
    /**
     * {@inheritDoc}
     */
    public void setOnComponent(Component pOnComponent) {
      // Replaces every existing on-component link with the single given component.
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    /**
     * {@inheritDoc}
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
      // Clears first, then appends each item; an empty collection leaves the property empty.
      removeOnComponent();
      for(Component item : pOnComponent) {
        addOnComponent(item);
      }
    }
    
    /**
     * {@inheritDoc}
     */
    public void addOnComponent(Component pOnComponent) {  
      // Appends a further on-component link without touching the existing ones.
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeOnComponent(Component pOnComponent) {
      // Removes just the link to this component.
      removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeOnComponent() {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    
    /**
     * {@inheritDoc}
     */
    public Collection<Component> getOnComponent() {
      // Resolves stored references to Component beans through the base class.
      return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
     * {@inheritDoc}
     */
    public Component getOneOnComponent() {
      Collection<Component> all = getOnComponent();            
      // Picks the iterator's first component; with several values this code does not fix which one
      // that is.
      return (all.isEmpty() ? null : all.iterator().next());
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean hasOnComponent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isOnComponentValid() {
      // The range pass requires each value to resolve to a Component bean, and a failed lookup or
      // exception counts as invalid. An empty property passes both passes.
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      
 
      for(Element value : values) {
        try {
          RdfBean bean = getSpace().get(value);
          
          if(bean != null) {
            result = Component.class.isAssignableFrom(bean.getClass());
              
          }
          else {
            result = false;
          }
        }
        catch(Exception ex) {
          result = false;
        }
        
        if(! result) {
          break;
        }
      }
  

    if (result)
    {  // own component must be of the class Tab
    for(Element value : values) {
      // Stops at the first on-component value that the space does not resolve as a Tab when asked
      // for the tab class. This pass runs only when every value already resolved to a Component,
      // so a value that failed the range check never reaches this lookup.
      result = (getSpace().get(value, R2bHelper.C_CZC_TAB) instanceof Tab);
      if(!result) {
        break;
      }
    }
    }
    return result;
  }
    
    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      // The flag is reused only by the Tab pass below; the returned collection carries the whole
      // outcome.
      boolean result = true;
      
      // Value Range
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      

      for(Element value : values) {
        // Types are captured before the lookup so that the violation can carry them even when
        // resolving throws.
        Collection<Element> types = getModel().getTypes(value);
        
        try {
          RdfBean bean = getSpace().get(value);
          
          if(bean != null) {
              
              if(! Component.class.isAssignableFrom(bean.getClass())){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
              }
             

          }
          else {
            
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            
          }
        }
        catch(Exception ex) {
          // Any exception while resolving becomes a range violation, so a broken reference is
          // reported rather than thrown.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      }
      for(Element value : values) {
        // Unlike the validity check, this pass runs even when the range pass found problems, so
        // the same value can add both a range violation and a Tab violation. At most one
        // AllValuesFromViolation is added, because the loop breaks on the first value that is not
        // a Tab.
        result = (getSpace().get(value, R2bHelper.C_CZC_TAB) instanceof Tab);
        if(!result) {
          reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Tab.class));
          break;
        }
      }
      

      
      return reasons;
    }


    /**
     * {@inheritDoc}
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
      // Replaces every existing content-holder link with the given one.
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    /**
     * {@inheritDoc}
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
      // Clears first, then adds each holder; passing an empty collection removes all links.
      removeOnContentHolder();
      for(ContentHolder item : pOnContentHolder) {
        addOnContentHolder(item);
      }
    }
    
    /**
     * {@inheritDoc}
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {  
      // Appends another content-holder link without removing earlier ones.
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
      // Removes only the link to this holder.
      removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeOnContentHolder() {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    
    /**
     * {@inheritDoc}
     */
    public Collection<ContentHolder> getOnContentHolder() {
      // Resolves stored references to ContentHolder beans.
      return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    /**
     * {@inheritDoc}
     */
    public ContentHolder getOneOnContentHolder() {
      Collection<ContentHolder> all = getOnContentHolder();            
      // Returns the iterator's first holder, or null when none is stored.
      return (all.isEmpty() ? null : all.iterator().next());
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean hasOnContentHolder() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isOnContentHolderValid() {
      // Only the bean-class range check applies to this property; there is no extra restriction
      // pass as for content or on-component.
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      boolean result = true;
      
      
      for(Element value : values) {
        try {
          RdfBean bean = getSpace().get(value);
          
          if(bean != null) {
            result = ContentHolder.class.isAssignableFrom(bean.getClass());
              
          }
          else {
            result = false;
          }
        }
        catch(Exception ex) {
          result = false;
        }
        
        if(! result) {
          break;
        }
      }
      
      return result;
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
      // Reports one range violation for each value that resolves to no bean, to a
      // non-ContentHolder bean, or throws during lookup.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      // Value Range
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);      
      

      for(Element value : values) {
        Collection<Element> types = getModel().getTypes(value);
        
        try {
          RdfBean bean = getSpace().get(value);
          
          if(bean != null) {
              
              if(! ContentHolder.class.isAssignableFrom(bean.getClass())){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
              }
             

          }
          else {
            
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            
          }
        }
        catch(Exception ex) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      }
      

      
      return reasons;
    }

    
 
    /**
     * The three object properties, none of the literal ones. Arrays.asList gives a fixed-size
     * list, so add or remove on the returned collection throws, and every caller shares this
     * instance.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    /**
    * Returns the restricted properties.
    * 
    * @return a collection with the restricted properties
    */
    protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
    }   
    
    
    /**
     * {@inheritDoc}
     */
    public boolean isValid() {
      // The && chain short-circuits, so later property checks are skipped once one fails. For
      // example, an invalid label means content, icon and both object properties are never
      // checked.
      return isReadOnlyValid() &&
             isLabelValid() &&
             isContentValid() &&
             isIconValid() &&
             isOnComponentValid() &&
             isOnContentHolderValid();
    }
    
    /**
     * {@inheritDoc}
     */
    public Validity getValidity() {
      // Unlike isValid, all six reason methods are called, so a bean with a bad label and a bad
      // icon reports both properties' reasons.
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

      
      // The result holds whatever the six reason collections supplied; with no problems it is a
      // Validity that has had no reason added.
      return validity;
    }
}
