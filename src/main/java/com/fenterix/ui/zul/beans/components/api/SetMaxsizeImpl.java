/*
 * Maps one RDF resource in an RdfBeanSpace to a typed Java bean that holds no property values of
 * its own: every getter, setter, add, remove and has method reads or rewrites triples in the
 * shared model. The has methods query triples with the bean's identity as subject. Object-valued
 * properties (on-component, using, on-content-holder) turn their values into beans by looking them
 * up in the bean space. String and boolean properties convert their literals through the datatype
 * mappings. For each property, a boolean check and a method that lists invalidity reasons look at
 * the same values. isValid chains the checks and getValidity merges all the reasons.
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

public class SetMaxsizeImpl extends AbstractRdfBean
  implements SetMaxsize {

  /**
   * Fixed set of class URIs that this bean reports as its types, wrapped so that callers cannot
   * change it; being a HashSet, it keeps no order.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
    new URIRef[] {
      R2bHelper.C_AZC_SET_MAXSIZE,
      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
      R2bHelper.C_COMMONS_HAS_DESCRIPTION,
      R2bHelper.C_UI_COMPONENT_COMMAND,
      R2bHelper.C_VAR_HAS_USING,
      R2bHelper.C_VAR_COMMAND
  })));

  /**
   * Single type returned by getOneAssociatedType; it is also one of the members of
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_MAXSIZE;

  /**
   * Binds the bean to an existing resource identity inside the given space.
   */
  public SetMaxsizeImpl (RdfBeanSpace pBeanSpace, Element pIdentity) {
    super (pBeanSpace, pIdentity);
  }

  /**
   * Leaves the choice of identity to the superclass constructor.
   */
  public SetMaxsizeImpl (RdfBeanSpace pBeanSpace) {
    super (pBeanSpace);
  }


  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Removes every existing on-component triple before adding the new one, so this replaces the
   * property's values rather than adding to them.
   */
  @Override
  public void setOnComponent(Component pOnComponent) {
    this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Clears the property, then adds each element in turn, so an empty collection leaves the
   * property with no values; a null collection throws in the for-each loop, but only after the old
   * values are gone.
   */
  @Override
  public void setOnComponent(Collection<Component> pOnComponent){
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  /**
   * Appends without removing anything, so the property can build up several values; setOnComponent
   * is the replacing form.
   */
  @Override
  public void addOnComponent(Component pOnComponent) {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Removes only the triple whose object is this component and leaves the other values in place.
   */
  @Override
  public void removeOnComponent(Component pOnComponent){
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  @Override
  public void removeOnComponent(){
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }
  
  @Override
  public Collection<Component> getOnComponent() {
    return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
  }
  
  /**
   * With several values, the one returned follows the iteration order of the collection from
   * getOnComponent; with none, the result is null.
   */
  @Override
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    } 
    return all.iterator().next();
  }

  @Override
  public boolean hasOnComponent() {
    // True whenever any triple exists with this subject and predicate, even if its object would
    // fail isOnComponentValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * Validity here takes two passes: a range pass, in which each value must resolve to a bean
   * implementing Component, and, only if that pass succeeds, an all-values-from pass that requires
   * a BorderLayoutSideComponent. With no values, both loops are skipped and the result is true.
   */
  @Override
  public boolean isOnComponentValid(){
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          // result is overwritten for each value, so the break below is what keeps an earlier
          // false from being replaced by a later true.
          result = Component.class.isAssignableFrom(aux.getClass());
        }else {
          result = false;
        }
      } catch (Exception ex) {
        // A lookup that throws is treated the same as a value that doesn't resolve to a Component.
        result = false;
      }
      if (!result) {
        break;
      }
    }
    // The second pass is skipped when the range pass already failed, because result is false by
    // then.
    if (result) {
      // any value not resolving to a border layout side component makes the property invalid
      for (Element value : values) {
        // instanceof is false for null, so a value that the space cannot return under this class
        // URI also fails.
        if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // The capacity of 3 is only a sizing hint; the set grows as reasons are added.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Here result tracks only the all-values-from pass; the range loop below records reasons
    // directly and never breaks, so every failing value gets its own reason.
    boolean result = true;
    for (Element value : values) {
      // Types are read before the lookup so that the reason can carry them even when the lookup
      // throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        }else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // any value not resolving to a border layout side component is reported as an
    // all-values-from violation
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent)) {
        result = false;
        break;
      }
    }
    if (!result) {
      // Only one all-values-from reason is added, however many values fail, because the loop
      // stops at the first failure.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class));
    }
    // Empty when there are no values or when every value passes both checks.
    return reasons;
  }

  @Override
  public void setIcon(String pIcon) {
    this.removeTriples(R2bHelper.P_VAR_ICON);
    // Stores the value as a literal typed xsd string, the datatype that isIconValid later
    // requires.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void setIcon(Collection<String> pIcon){
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  @Override
  public void addIcon(String pIcon) {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void removeIcon(String pIcon){
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  @Override
  public void removeIcon(){
    removeTriples(R2bHelper.P_VAR_ICON);
  }
  
  @Override
  public Collection<String> getIcon() {
    // Values that are not literals are skipped silently rather than reported;
    // getIconInvalidityReasons is where they show up.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        // Converts with the xsd string mapping whatever datatype the literal actually has; because
        // the result is a HashSet, literals that convert to equal strings appear once.
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  @Override
  public String getOneIcon() {
    // Null when there are no icon strings; otherwise the first in the set's iteration order, which
    // for a HashSet is not insertion order.
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    } 
    return all.iterator().next();
  }

  @Override
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
  }

  /**
   * Each value must be a literal, have a datatype, have exactly xsd string as that datatype, and
   * pass the datatype mapping's check; the first failure stops the loop. With no values, the
   * result is true.
   */
  @Override
  public boolean isIconValid(){
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }else if (!value.asLiteral().hasDatatype() || 
              !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
              !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Each failing value gets one reason, chosen by the first check it fails, in this order:
   * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. For example, a literal typed
   * xsd boolean gets WRONG_TYPE, and its lexical form is never checked.
   */
  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setUsing(ContentHolder pUsing) {
    // Replaces all using values with the single given holder; addUsing appends instead.
    this.removeTriples(R2bHelper.P_VAR_USING);
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  @Override
  public void setUsing(Collection<ContentHolder> pUsing){
    removeUsing();
    for (ContentHolder aux : pUsing) {
      addUsing(aux);
    }
  }

  @Override
  public void addUsing(ContentHolder pUsing) {
    // Appends another value; earlier values stay.
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  @Override
  public void removeUsing(ContentHolder pUsing){
    removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }

  @Override
  public void removeUsing(){
    removeTriples(R2bHelper.P_VAR_USING);
  }
  
  @Override
  public Collection<ContentHolder> getUsing() {
    return getValues(ContentHolder.class,R2bHelper.P_VAR_USING);
  }
  
  @Override
  public ContentHolder getOneUsing() {
    // Null when there is no value; otherwise the first holder in the collection's iteration order.
    Collection<ContentHolder> all = getUsing();
    if (all.isEmpty()) {
      return null;
    } 
    return all.iterator().next();
  }

  @Override
  public boolean hasUsing() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_USING));
  }

  /**
   * Only the range check applies here: each value must resolve in the space to a bean implementing
   * ContentHolder. Unlike on-component, there is no second all-values-from pass, and with no
   * values the result is true.
   */
  @Override
  public boolean isUsingValid(){
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Reports one range violation for each value that doesn't resolve, throws while resolving, or
   * resolves to a bean that isn't a ContentHolder; it doesn't stop at the first failure the way
   * isUsingValid does.
   */
  @Override
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
          }
        }else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * Single-valued property: there is no add or collection form, and setting it removes every
   * existing value first, then stores an xsd boolean literal.
   */
  @Override
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
  }

  @Override
  public Boolean getIgnoreInExecution() {
    // getValue returns null when no triple exists, which the ternary passes on as a null Boolean
    // instead of a default of false.
    Element aux = super.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    return (aux == null)?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
  }

  @Override
  public void removeIgnoreInExecution(){
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  @Override
  public boolean hasIgnoreInExecution() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  /**
   * Same four literal checks as the string properties, but the datatype required is xsd boolean.
   */
  @Override
  public boolean isIgnoreInExecutionValid(){
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }else if (!value.asLiteral().hasDatatype() || 
              !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
              !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Chooses a violation type in the same order as the icon reasons, checking against xsd boolean;
   * non-literal values are reported as NOT_A_LITERAL.
   */
  @Override
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Single-valued: any earlier labels are removed, so the model keeps only this xsd string
   * literal.
   */
  @Override
  public void setLabel(String pLabel) {
    this.removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  @Override
  public String getLabel() {
    // Null when no label triple exists; otherwise the literal is converted with the xsd string
    // mapping.
    Element aux = super.getValue(R2bHelper.P_VAR_LABEL);
    return (aux == null)?null:(String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
  }

  @Override
  public void removeLabel(){
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  @Override
  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
  }

  /**
   * True with no label; otherwise every label value must be a valid xsd string literal.
   */
  @Override
  public boolean isLabelValid(){
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }else if (!value.asLiteral().hasDatatype() || 
              !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
              !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Reasons are collected for every label value, so a label that holds two bad values reports two
   * violations.
   */
  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Unlike setLabel, description also has collection and add forms, so it can hold several
   * strings; this form replaces all of them with one.
   */
  @Override
  public void setDescription(String pDescription) {
    this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  @Override
  public void setDescription(Collection<String> pDescription){
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
  }

  @Override
  public void addDescription(String pDescription) {
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  @Override
  public void removeDescription(String pDescription){
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  @Override
  public void removeDescription(){
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }
  
  @Override
  public Collection<String> getDescription() {
    // Non-literal values are skipped here, in the same way as in getIcon.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  @Override
  public String getOneDescription() {
    // Null when empty; with several descriptions, which one is returned depends on HashSet
    // iteration order.
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    } 
    return all.iterator().next();
  }

  @Override
  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Same check as isIconValid, applied to the description property.
   */
  @Override
  public boolean isDescriptionValid(){
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }else if (!value.asLiteral().hasDatatype() || 
              !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
              !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Replaces every on-content-holder value with the single given holder.
    this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder){
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void removeOnContentHolder(ContentHolder pOnContentHolder){
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  @Override
  public void removeOnContentHolder(){
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  @Override
  public Collection<ContentHolder> getOnContentHolder() {
    // Values are resolved as ContentHolder beans by the superclass getValues.
    return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  @Override
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    } 
    return all.iterator().next();
  }

  @Override
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Range check only, like isUsingValid; the first value that doesn't resolve to a ContentHolder
   * makes the result false.
   */
  @Override
  public boolean isOnContentHolderValid(){
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * One range violation per failing value; the types are read from the model before the lookup so
   * that they are available on every path.
   */
  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        }else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * Single-valued boolean property: setting it removes earlier values, then stores an xsd boolean
   * literal.
   */
  @Override
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  }

  @Override
  public Boolean getApplyToAllRenderers() {
    // Returns null, not false, when the property is absent.
    Element aux = super.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return (aux == null)?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
  }

  @Override
  public void removeApplyToAllRenderers(){
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  @Override
  public boolean hasApplyToAllRenderers() {
    return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  /**
   * True with no values; otherwise each value must be a well-formed xsd boolean literal.
   */
  @Override
  public boolean isApplyToAllRenderersValid(){
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }else if (!value.asLiteral().hasDatatype() || 
              !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
              !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Lists exactly the three properties whose values are other beans; the literal-valued properties
   * are absent.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
    R2bHelper.P_UI_ON_COMPONENT,
    R2bHelper.P_VAR_USING,
    R2bHelper.P_VAR_ON_CONTENT_HOLDER
  });

  /**
   * Returns the same shared list on every call.
   */
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  @Override
  public boolean isValid() {
    // The && chain stops at the first invalid property, so the checks after it never run. A bean
    // with no triples for any of these properties is valid, because each check returns true when
    // there are no values.
    return isOnComponentValid() && 
          isIconValid() && 
          isUsingValid() && 
          isIgnoreInExecutionValid() && 
          isLabelValid() && 
          isDescriptionValid() && 
          isOnContentHolderValid() && 
          isApplyToAllRenderersValid();
  }

  /**
   * Unlike isValid, this runs the reasons method of every property, none stopping early, in the
   * same property order, and adds each reason to a fresh Validity.
   */
  @Override
  public Validity getValidity() {
    Validity validity = new Validity ();
    for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getUsingInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }


}
