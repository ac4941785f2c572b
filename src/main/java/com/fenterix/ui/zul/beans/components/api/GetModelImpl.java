/*
 * Maps one RDF resource onto a Java bean with typed accessors for six properties: readOnly, label,
 * content, icon, onComponent and onContentHolder. Every setter, adder and remover edits triples in
 * the model from getModel, with this bean's identity as subject and a property URI from R2bHelper
 * as predicate, so the bean keeps no property values of its own. Getters read values back through
 * getValue or getValues: literals are converted to Java through getDtMappings, and object values
 * are resolved as beans from the bean space. Each property has a quick check that stops at the
 * first bad value and a collector that reports every problem, and isValid and getValidity combine
 * these across all six properties.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds on AbstractRdfBean, which supplies the model, identity, bean space, datatype mappings and
 * triple helpers that every method below relies on.
 */
public class GetModelImpl extends AbstractRdfBean implements GetModel {

  /**
   * Constructor via uri ref.
   * @param pBeanSpace space within which this bean is going to live.
   * @param pIdentity the uri describing this resource.
   */
  public GetModelImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
    // The given element becomes the identity, and getIdentity returns it as the subject in every
    // has... lookup below.
    super(pBeanSpace, pIdentity);
  }

  /**
   * Constructor via bnode.
   * @param pBeanSpace the space within which this bean is going to live.
   */
  public GetModelImpl(final RdfBeanSpace pBeanSpace) {
    // Leaves the choice of identity to the superclass, which per the javadoc gives the resource a
    // blank node.
    super(pBeanSpace);
  }

  /*
   * ASSOCIATED TYPES 
   */

  /** Set of associated types -- URIRef instances. */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
    Arrays.asList(R2bHelper.C_AZC_GET_MODEL,                
      R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,                
      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,                
      R2bHelper.C_VAR_FUNCTION,                
      R2bHelper.C_VAR_CONTENT_HOLDER            
    )));

  /** one associated type -- URIRef instance. */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_MODEL;  

  /**
   * <p>Returns the <i>resource uri</i>s of all associated types.</p>
   * @return Set&lt;URIRef&gt;
   */
  public Set<URIRef> getAssociatedTypes() {
    // Returns the shared unmodifiable set, so a caller that tries to add or remove types gets
    // UnsupportedOperationException.
    return ASSOCIATED_TYPES;
  }

  /**
   * <p>Returns the <i>resource uri</i> of one associated type.</p>
   * @return URIRef
   */
  public URIRef getOneAssociatedType() {
    // Always the GetModel class itself, not one of the broader types that the associated set also
    // holds.
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * <p><strong>Range</strong>: xsd:boolean.</p>
   * <p><strong>Max Cardinality</strong>: 1.</p>
   */

  public void setReadOnly(final Boolean pReadOnly) {
    // Clearing first keeps the property to at most one value, as max cardinality 1 requires;
    // without it a second call would leave two readOnly triples.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);    
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  public Boolean getReadOnly() {

    final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    // A missing triple reads as null rather than false; otherwise the literal's lexical form is
    // turned into a Boolean by the xsd:boolean mapping.
    return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  public boolean hasReadOnly() {
    // True for any readOnly triple on this subject, whatever its object, so it also holds when the
    // stored value is invalid.
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
  }

  /**
   * Checks if all the values for the readOnly property are valid.
   * @return boolean (true if valid, false otherwise)
   */
  @SuppressWarnings("deprecation")
  public boolean isReadOnlyValid() {
    // A value passes only if it is a literal typed exactly xsd:boolean whose lexical form the
    // datatype mappings accept, and no values at all counts as valid. The loop stops at the first
    // failure: for values [a valid xsd:boolean literal, an xsd:string literal] it returns false on
    // the second without looking further.
    final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for(Element value: values) {
      if(!value.isLiteral()) {
        result = false;
      } else {
        if( !(value.asLiteral().hasDatatype() ) ||
            !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
            !(getDtMappings().isValid(value.asLiteral())) ) {
                result = false;
        }
      }
      if(!result)
        break;
    }
    return result;
  }

  /**
   * Gets the list of invalidity reasons for the readOnly property.
   * @return Collection&lt;InvalidityReason&gt;
   */
  @SuppressWarnings("deprecation")
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Unlike isReadOnlyValid, this walks every value and records at most one reason per value,
    // chosen in order: not a literal, no datatype, a datatype other than xsd:boolean, then a
    // lexical form the mappings reject. An untyped literal gives NO_TYPE, and an xsd:string
    // literal gives WRONG_TYPE. An empty result means every value passed.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for(Element value: values) {
      if(!value.isLiteral()) {        
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Stays null when the literal passes all three tests, and then no reason is added for it.
        LiteralRangeViolationType type = null;
        if( !(value.asLiteral().hasDatatype() ) ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }           
        else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }                
        else if(!(getDtMappings().isValid(value.asLiteral()) ) ) {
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
   * <p><strong>Range</strong>: xsd:string.</p>
   * <p><strong>Max Cardinality</strong>: 1.</p>
   */

  public void setLabel(final String pLabel) {
    // Same one-value replacement as setReadOnly, with the value stored as an xsd:string literal.
    removeTriples(R2bHelper.P_VAR_LABEL);    
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  public String getLabel() {

    final Element aux = getValue(R2bHelper.P_VAR_LABEL);
    // Null when there is no label; otherwise the literal is converted through the xsd:string
    // mapping.
    return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
  }

  /**
   * Checks if all the values for the label property are valid.
   * @return boolean (true if valid, false otherwise)
   */
  @SuppressWarnings("deprecation")
  public boolean isLabelValid() {
    // Same rule and early exit as isReadOnlyValid, with xsd:string as the required datatype.
    final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for(Element value: values) {
      if(!value.isLiteral()) {
        result = false;
      } else {
        if( !(value.asLiteral().hasDatatype() ) ||
            !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
            !(getDtMappings().isValid(value.asLiteral())) ) {
                result = false;
        }
      }
      if(!result)
        break;
    }
    return result;
  }

  /**
   * Gets the list of invalidity reasons for the label property.
   * @return Collection&lt;InvalidityReason&gt;
   */
  @SuppressWarnings("deprecation")
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    // Same ordered classification as getReadOnlyInvalidityReasons, checked against xsd:string.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for(Element value: values) {
      if(!value.isLiteral()) {        
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if( !(value.asLiteral().hasDatatype() ) ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }           
        else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }                
        else if(!(getDtMappings().isValid(value.asLiteral()) ) ) {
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
   * <p><strong>Range</strong>: var:ContentDescription.</p>
   * <p><strong>Max Cardinality</strong>: none.</p>
   */

  public void setContent(final ContentDescription pContent) {
    // Although the property allows many values, this overload drops all existing content values
    // and leaves only the one given.
    removeTriples(R2bHelper.P_VAR_CONTENT);    
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  /**
   * Replaces all values with the collection's members, adding each through addContent; an empty
   * collection leaves the property with no values.
   */
  public void setContent(final Collection<ContentDescription> pContent) {
    removeContent();
    for(ContentDescription aux: pContent) {
      addContent(aux);
    }
  }

  public void addContent(final ContentDescription pContent) {
    // Appends without removing anything, so repeated calls build up several content values.
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  public void removeContent(final ContentDescription pContent) {
    // Removes only the triple that points at this content; other content values stay.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  public Collection<ContentDescription> getContent() {
    // Values come back as ContentDescription beans, resolved by the base class from the bean
    // space.
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  public ContentDescription getOneContent() {
    // Null when there is no value; with several values it returns whichever one the collection's
    // iterator yields first, so callers should not count on a particular one.
    final Collection<ContentDescription> all = getContent();
    return (all.isEmpty() ? null : all.iterator().next());
  }

  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
  }

  /**
   * Checks if all the values for the content property are valid.
   * @return boolean (true if valid, false otherwise)
   */
  @SuppressWarnings("deprecation")
  public boolean isContentValid() {
    // A value passes only if the bean space resolves it to a bean whose class is a
    // ContentDescription; a null lookup result or any exception from the lookup fails it. The loop
    // stops at the first failure, and no values counts as valid.
    final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for(Element value: values) {
      try {                
        final RdfBean aux = getSpace().get(value);
        result = (aux != null ? ContentDescription.class.isAssignableFrom(aux.getClass()) : false);
      } catch(Exception ex) {        
        result = false;
      }
      if(!result)
        break;
    }
    return result;
  }

  /**
   * Gets the list of invalidity reasons for the content property.
   * @return Collection&lt;InvalidityReason&gt;
   */
  @SuppressWarnings("deprecation")
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for(Element value: values) {
        // Types are read from the model before the lookup, so each violation can report what the
        // value is declared as even when the lookup throws.
        final Collection<Element> types = getModel().getTypes(value);
      try {                
        final RdfBean aux = getSpace().get(value);        
         if(aux != null) {
           if(!ContentDescription.class.isAssignableFrom(aux.getClass())) {
             reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
           }
         } else {
           reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
         }
      } catch(Exception ex) {
        // A failed lookup is reported with the same range violation as a missing or wrongly typed
        // bean.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }    
    return reasons;
  }

  /**
   * <p><strong>Range</strong>: xsd:string.</p>
   * <p><strong>Max Cardinality</strong>: none.</p>
   */

  public void setIcon(final String pIcon) {
    // Replaces all icon values with this one, though the property has no cardinality limit; use
    // addIcon to keep the existing icons.
    removeTriples(R2bHelper.P_VAR_ICON);    
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  public void setIcon(final Collection<String> pIcon) {
    removeIcon();
    for(String aux: pIcon) {
      addIcon(aux);
    }
  }

  public void addIcon(final String pIcon) {
    // Adds one more xsd:string literal next to any icons already stored.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  public void removeIcon(final String pIcon) {
    // Removes only the triple whose literal equals this string typed as xsd:string.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  public Collection<String> getIcon() {
    // Values that are not literals are skipped, and the HashSet merges equal strings, so two
    // triples with the same text come back as one entry, in no fixed order.
    final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    final Collection<String> values = new HashSet<String>(literals.size());
    for(Element literal: literals) {
      if(literal.isLiteral()) {
        final String value = (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
        values.add(value);
      }
    }    
    return values;
  }

  public String getOneIcon() {
    final Collection<String> all = getIcon();
    // With several icons, the one returned depends on HashSet iteration order and so is arbitrary;
    // null when there are none.
    return (all.isEmpty() ? null : all.iterator().next());
  }

  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
  }

  /**
   * Checks if all the values for the icon property are valid.
   * @return boolean (true if valid, false otherwise)
   */
  @SuppressWarnings("deprecation")
  public boolean isIconValid() {
    // Same literal checks as for label: every value must be a valid xsd:string literal, and the
    // loop stops at the first one that is not.
    final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for(Element value: values) {
      if(!value.isLiteral()) {
        result = false;
      } else {
        if( !(value.asLiteral().hasDatatype() ) ||
            !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
            !(getDtMappings().isValid(value.asLiteral())) ) {
                result = false;
        }
      }
      if(!result)
        break;
    }
    return result;
  }

  /**
   * Gets the list of invalidity reasons for the icon property.
   * @return Collection&lt;InvalidityReason&gt;
   */
  @SuppressWarnings("deprecation")
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    // Reports each bad icon value on its own, using the same ordered checks as for label.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for(Element value: values) {
      if(!value.isLiteral()) {        
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if( !(value.asLiteral().hasDatatype() ) ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }           
        else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }                
        else if(!(getDtMappings().isValid(value.asLiteral()) ) ) {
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
   * <p><strong>Range</strong>: uisng:Component and azc:ModelComponent.</p>
   * <p><strong>Max Cardinality</strong>: none.</p>
   */

  public void setOnComponent(final Component pOnComponent) {
    // Drops every existing onComponent triple before adding the single component given.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);    
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  public void setOnComponent(final Collection<Component> pOnComponent) {
    removeOnComponent();
    for(Component aux: pOnComponent) {
      addOnComponent(aux);
    }
  }

  public void addOnComponent(final Component pOnComponent) {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  public void removeOnComponent(final Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  public Collection<Component> getOnComponent() {
    // Values are resolved as Component; the ModelComponent part of the range is not checked here.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  public Component getOneOnComponent() {
    final Collection<Component> all = getOnComponent();
    return (all.isEmpty() ? null : all.iterator().next());
  }

  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * Checks if all the values for the onComponent property are valid.
   * @return boolean (true if valid, false otherwise)
   */
  @SuppressWarnings("deprecation")
  public boolean isOnComponentValid() {
    // First pass: each value must resolve to a Component bean, and a null result or an exception
    // ends the loop with false.
    final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for(Element value: values) {
      try {                
        final RdfBean aux = getSpace().get(value);
        result = (aux != null ? Component.class.isAssignableFrom(aux.getClass()) : false);
      } catch(Exception ex) {        
        result = false;
      }
      if(!result)
        break;
    }
    // Runs only after every value passed the Component check; the lookup in this pass has no try
    // block, so an exception from it reaches the caller.
    if(result) {
      for(Element value: values) {
        // A second pass that runs only when every value is already a Component. It fails the
        // property if any value cannot also be obtained as a ModelComponent, which enforces the
        // "and azc:ModelComponent" part of the range.
        if(!(getSpace().get(value, R2bHelper.C_AZC_MODEL_COMPONENT) instanceof ModelComponent)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Gets the list of invalidity reasons for the onComponent property.
   * @return Collection&lt;InvalidityReason&gt;
   */
  @SuppressWarnings("deprecation")
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // Collects Component range problems for each value, then makes a single ModelComponent check
    // for the whole property.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Records only the outcome of the ModelComponent pass; the first loop adds its reasons
    // directly and never changes this flag.
    boolean result = true;
    for(Element value: values) {
        final Collection<Element> types = getModel().getTypes(value);
      try {                
        final RdfBean aux = getSpace().get(value);        
         if(aux != null) {
           if(!Component.class.isAssignableFrom(aux.getClass())) {
             reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
           }
         } else {
           reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
         }
      } catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // This pass runs even when earlier values already produced range violations. Any value
    // that is not a ModelComponent adds a single AllValuesFromViolation, however many values fail.
    for(Element value: values) {
      if(!(getSpace().get(value, R2bHelper.C_AZC_MODEL_COMPONENT) instanceof ModelComponent)) {
        result = false;
        break;
      }
    }
    if(!result) {
      // Names only the property and ModelComponent, not which value failed.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ModelComponent.class));
    }
    return reasons;
  }

  /**
   * <p><strong>Range</strong>: var:ContentHolder.</p>
   */

  public void setOnContentHolder(final ContentHolder pOnContentHolder) {
    // Replaces any existing holder triples with a single one; the javadoc gives no max
    // cardinality.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);    
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for(ContentHolder aux: pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  public void addOnContentHolder(final ContentHolder pOnContentHolder) {
    // Appends one more holder triple without removing the existing ones.
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder() {
    final Collection<ContentHolder> all = getOnContentHolder();
    return (all.isEmpty() ? null : all.iterator().next());
  }

  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Checks if all the values for the onContentHolder property are valid.
   * @return boolean (true if valid, false otherwise)
   */
  @SuppressWarnings("deprecation")
  public boolean isOnContentHolderValid() {
    // Same resolution check as isContentValid, against ContentHolder, with no second pass.
    final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for(Element value: values) {
      try {                
        final RdfBean aux = getSpace().get(value);
        result = (aux != null ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false);
      } catch(Exception ex) {        
        result = false;
      }
      if(!result)
        break;
    }
    return result;
  }

  /**
   * Gets the list of invalidity reasons for the onContentHolder property.
   * @return Collection&lt;InvalidityReason&gt;
   */
  @SuppressWarnings("deprecation")
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    // Builds one range violation for each value that is unresolved, wrongly typed or whose lookup
    // throws, the same way as for content.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for(Element value: values) {
        final Collection<Element> types = getModel().getTypes(value);
      try {                
        final RdfBean aux = getSpace().get(value);        
         if(aux != null) {
           if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
             reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
           }
         } else {
           reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
         }
      } catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }    
    return reasons;
  }
  
  /**
   * Names the two properties this class reports to the base class through getRestrictedProperties;
   * Arrays.asList gives a fixed-size list, so adding or removing entries throws.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * This method aggregates all the checking of the domain and range for 
   * all properties, returning a boolean value indicating if this element
   * is valid.
   * @return boolean (true if valid, false otherwise)
   */
  public boolean isValid() {
    // Short-circuits in the order listed, so once one property fails, the later checks and their
    // bean-space lookups are skipped; a bean with none of these triples is valid.
    return (isReadOnlyValid() &&
          isLabelValid() &&
          isContentValid() &&
          isIconValid() &&
          isOnComponentValid() &&
          isOnContentHolderValid());
  }
  
  @SuppressWarnings("deprecation")
  public Validity getValidity() {
    
    // Unlike isValid, this calls every reason collector, so the result gathers problems from all
    // six properties at once; when nothing is wrong, no reason is added.
    final Validity validity = new Validity();

    for(InvalidityReason reason : getReadOnlyInvalidityReasons())  {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getLabelInvalidityReasons())  {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getContentInvalidityReasons())  {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getIconInvalidityReasons())  {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getOnComponentInvalidityReasons())  {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getOnContentHolderInvalidityReasons())  {
      validity.addInvalidityReason(reason);
    }
    return validity;        
  }
}
