package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
 * Class <code>GetVerticalAlignImpl</code> describes a function that applies
 * on a vertical alignable component to get its vertical alignment property.
 *
 */
public class GetVerticalAlignImpl extends AbstractRdfBean implements GetVerticalAlign {
  /**
   * The set of the URIs of all associated RDFS classes to the class
   */
  private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
    new URIRef[] {R2bHelper.C_AZC_GET_VERTICAL_ALIGN, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER})));

  /**
   * The URI of the most specific RDFS class of the bean.
   */
  private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_VERTICAL_ALIGN;

  /**
   * Create a new RdfBean with an existing element as identity and an attached
   * owner.
   * @param pBeanSpace the attached owner
   * @param pIdentity the identity of the bean
   */
  public GetVerticalAlignImpl(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }

  /**
   * Create a new RdfBean with a brand new element as identity and an attached
   * owner.
   * @param pBeanSpace the attached owner
   */
  public GetVerticalAlignImpl(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }

  /**
   * Return the types associated to this bean, i.e. the URIs of all the different
   * RDFS classes the bean can have, even if it might not have all of them current.
   * @return the types associated to the bean
   */
  public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }

  /**
   * Return the most specific associated type of this bean, i.e. the URI of the
   * most specific RDFS class the object has in current.
   * @return the most specific associated type of this bean
   */
  public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }

  /**
   * Sets the value of property
   * <code>read_only</code>
   * for this instance (single value).
   * @param pReadOnly the new value for the property
   */
  public void setReadOnly(Boolean pReadOnly) {
    // Removing first keeps the property single-valued. Without it, calling the setter twice would
    // leave two read_only literals.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    // The literal is typed xsd:boolean, so isReadOnlyValid accepts it as long as the mapping
    // considers the lexical form valid.
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
  }

  /**
   * Return the value of property
   * <code>read_only</code>.
   * Will throw a <code>ClassCastException</code> if the value cannot be cast
   * to the Java mapped datatype for the range (boolean).
   * @return the value of the property as a boolean or <code>null</code> if no
   * value has been specified
   */
  public Boolean getReadOnly() {
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    // Only the first value found is returned. aux.asLiteral() assumes the stored value is a
    // literal, and the cast relies on the datatype mapping producing a Boolean.
    return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  /**
   * Remove all statements expressing the value of property
   * <code>read_only</code>
   * for this instance.
   */
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  /**
   * Return true if this instance holds a value for property
   * <code>read_only</code>.
   */
  public boolean hasReadOnly() {
    // This checks the presence of any statement, valid or not, so hasReadOnly can be true while
    // getReadOnly fails on a malformed value.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  /**
   * Return true if this instance holds a valid value for property
   * <code>read_only</code>.
   */
  public boolean isReadOnlyValid() {
    // A value is valid only if it is a literal with the exact xsd:boolean datatype and a lexical
    // form the mappings accept. Having no values counts as valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) {
        result = false;
      } else if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      // Stops at the first invalid value, because the property result is already decided.
      if(!result) break;
    }
    return result;
  }

  /**
   * Compute the invalidity reasons for the property
   * <code>read_only</code>.
   */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Every value is examined so that each bad literal adds its own reason. Nothing here stops
    // early.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for(Element value : values) {
      if(!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Checks run in a fixed order: a missing datatype wins over a wrong one, which wins over a
        // bad lexical form. So each value yields at most one reason.
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if(!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // A literal that passes all three checks leaves type null and adds no reason.
        if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }

  /**
   * Sets the value of property
   * <code>label</code>
   * for this instance (single value).
   * @param pLabel the new value for the property
   */
  public void setLabel(String pLabel) {
    // Removing first keeps label single-valued, so this replaces any earlier label.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
  }

  /**
   * Return the value of property
   * <code>label</code>.
   * Will throw a <code>ClassCastException</code> if the value cannot be cast
   * to the Java mapped datatype for the range (string).
   * @return the value of the property as a String or <code>null</code> if no
   * value has been specified
   */
  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    // Only the first label value is returned. A non-literal value makes asLiteral fail instead of
    // returning null.
    return aux==null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  /**
   * Remove all statements expressing the value of property
   * <code>label</code>
   * for this instance.
   */
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  /**
   * Return true if this instance holds a value for property
   * <code>label</code>.
   */
  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Return true if this instance holds a valid value for property
   * <code>label</code>.
   */
  public boolean isLabelValid() {
    // Same rule as read_only but with xsd:string. An untyped plain literal is rejected, not
    // treated as a string.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) {
        result = false;
      } else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  /**
   * Compute the invalidity reasons for the property
   * <code>label</code>.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    // One reason is collected per failing value. The checks are ordered the same way as for
    // read_only.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for(Element value : values) {
      if(!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if(!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /**
   * Sets the value of property
   * <code>content</code>
   * for this instance (single value).
   * @param pContent the new value for the property
   */
  public void setContent(ContentDescription pContent) {
    // The single-value setter replaces every existing content value with exactly one.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
  }

  /**
   * Sets the value of property
   * <code>content</code>
   * for this instance (multiple values).
   * @param pContent the new value for the property
   */
  public void setContent(Collection<ContentDescription> pContent) {
    // Clearing first makes the collection the complete new value set. An empty collection leaves
    // content with no values.
    removeContent();
    for(ContentDescription aux : pContent) addContent(aux);
  }

  /**
   * Add a value for property
   * <code>content</code>
   * for this instance (multiple values).
   * @param pContent the additional value for the property
   */
  public void addContent(ContentDescription pContent) {
    // Appends without removing, so repeated calls accumulate values.
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
  }

  /**
   * Remove the specified value for property
   * <code>content</code>
   * for this instance (multiple values).
   * @param pContent the value to remove from the property
   */
  public void removeContent(ContentDescription pContent) {
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  /**
   * Remove all the different values specified for property
   * <code>content</code>
   * for this instance.
   */
  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  /**
   * Return the values of property
   * <code>content</code>.
   * Will throw a <code>ClassCastException</code> if the value cannot be cast
   * to the Java mapped datatype for the range (content description).
   * @return the values of the property as a Collection of ContentDescription instances
   */
  public Collection<ContentDescription> getContent() {
    // The values are mapped to beans of the requested class through the base class.
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  /**
   * Return one of the values of property
   * <code>content</code>.
   * Will throw a <code>ClassCastException</code> if the value cannot be cast
   * to the Java mapped datatype for the range (content description).
   * @return one of the values of the property as a ContentDescription instance or <code>null</code> if no
   * value has been specified
   */
  public ContentDescription getOneContent() {
    // With several values, the one returned depends on the collection's iteration order and is not
    // fixed.
    Collection<ContentDescription> all = getContent();
    if(all.isEmpty()) return null;
    else return all.iterator().next();
  }

  /**
   * Return true if this instance holds a value for property
   * <code>content</code>.
   */
  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  /**
   * Return true if this instance holds a valid value for property
   * <code>content</code>.
   */
  public boolean isContentValid() {
    // Content is valid only if each value resolves, through the bean space, to a bean whose class
    // is a ContentDescription. An empty value set is valid, so a missing content property passes.
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for(Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) { result = false; }
      // Stops at the first failure, because one bad value makes the whole property invalid.
      if(!result) break;
    }
    if(result) {
      for(Element value : values) {
        // Every content value must also equal the individual I_VAR_STRING, so a single value that
        // is a ContentDescription but a different individual makes the property invalid. This
        // second pass runs only when every value already resolved to a ContentDescription bean.
        result = value.equals(R2bHelper.I_VAR_STRING);
        if(!result) break;
      }
    }
    return result;
  }

  /**
   * Compute the invalidity reasons for the property
   * <code>content</code>.
   */
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    // Unlike isContentValid, this collects a reason for every failing value and does not stop at
    // the first one. The HashSet keeps only one copy of any reasons that are equal.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for(Element value : values) {
      // The value's types are read before resolution so the violation can report what the value
      // actually was typed as, even when resolution fails.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!ContentDescription.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      } catch (Exception ex) {
        // A failed resolution is reported as a range violation with the same arguments as a
        // non-matching bean, so callers cannot tell the two cases apart.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    // This runs for every value, including values that already failed the range check, so one
    // value can yield both a range reason and a has-value reason.
    for(Element value : values) {
      // The expected individual is looked up through the helper here, while isContentValid
      // compares against the constant directly.
      if(!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) {
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING));
      }
    }
    return reasons;
  }

  /**
   * Sets the value of property
   * <code>icon</code>
   * for this instance (single value).
   * @param pIcon the new value for the property
   */
  public void setIcon(String pIcon) {
    // The single-value setter replaces all existing icons with one.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }

  /**
   * Sets the value of property
   * <code>icon</code>
   * for this instance (multiple values).
   * @param pIcon the new value for the property
   */
  public void setIcon(Collection<String> pIcon) {
    // Clearing first makes the argument the whole icon set.
    removeIcon();
    for(String aux : pIcon) addIcon(aux);
  }

  /**
   * Add a value for property
   * <code>icon</code>
   * for this instance (multiple values).
   * @param pIcon the additional value for the property
   */
  public void addIcon(String pIcon) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }

  /**
   * Remove the specified value for property
   * <code>icon</code>
   * for this instance (multiple values).
   * @param pIcon the value to remove from the property
   */
  public void removeIcon(String pIcon) {
    // The datatype is passed so that only a literal with the same text and xsd:string type is
    // removed.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  /**
   * Remove all the different values specified for property
   * <code>icon</code>
   * for this instance.
   */
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /**
   * Return the values of property
   * <code>icon</code>.
   * Will throw a <code>ClassCastException</code> if the value cannot be cast
   * to the Java mapped datatype for the range (string).
   * @return the values of the property as a Collection of String instances
   */
  public Collection<String> getIcon() {
    // Non-literal values are silently skipped, so getIcon can return fewer entries than there are
    // statements. Duplicate strings collapse in the set.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for(Element literal : literals) {
      if(literal.isLiteral())
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }
    return values;
  }

  /**
   * Return one of the values of property
   * <code>icon</code>.
   * Will throw a <code>ClassCastException</code> if the value cannot be cast
   * to the Java mapped datatype for the range (string).
   * @return one of the values of the property as a String or <code>null</code> if no
   * value has been specified
   */
  public String getOneIcon() {
    // Iterates a HashSet, so with several icons the one returned is arbitrary.
    Collection<String> all = getIcon();
    if(all.isEmpty()) return null;
    else return all.iterator().next();
  }

  /**
   * Return true if this instance holds a value for property
   * <code>icon</code>.
   */
  public boolean hasIcon() {
    // True even if every icon value is a non-literal that getIcon would skip.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * Return true if this instance holds a valid value for property
   * <code>icon</code>.
   */
  public boolean isIconValid() {
    // Same literal rule as label: the datatype must be exactly xsd:string.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) {
        result = false;
      } else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  /**
   * Compute the invalidity reasons for the property
   * <code>icon</code>.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    // Reasons are collected for every icon value, in the same order of checks as for the other
    // literal properties.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for(Element value : values) {
      if(!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if(!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
      }
    }
    return reasons;
  }

  /**
   * Sets the value of property
   * <code>on_component</code>
   * for this instance (single value).
   * @param pOnComponent the new value for the property
   */
  public void setOnComponent(Component pOnComponent) {
    // Replaces all components with a single one.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }

  /**
   * Sets the value of property
   * <code>on_component</code>
   * for this instance (multiple values).
   * @param pOnComponent the new value for the property
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
    // Clearing first makes the argument the full component set.
    removeOnComponent();
    for(Component aux : pOnComponent) addOnComponent(aux);
  }

  /**
   * Add a value for property
   * <code>on_component</code>
   * for this instance (multiple values).
   * @param pOnComponent the additional value for the property
   */
  public void addOnComponent(Component pOnComponent) {
    // Appends to the existing components.
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }

  /**
   * Remove the specified value for property
   * <code>on_component</code>
   * for this instance (multiple values).
   * @param pOnComponent the value to remove from the property
   */
  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  /**
   * Remove all the different values specified for property
   * <code>on_component</code>
   * for this instance.
   */
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Return the values of property
   * <code>on_component</code>.
   * Will throw a <code>ClassCastException</code> if the value cannot be cast
   * to the Java mapped datatype for the range (component).
   * @return the values of the property as a Collection of Component instances
   */
  public Collection<Component> getOnComponent() {
    // The values are mapped to Component beans through the base class.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Return one of the values of property
   * <code>on_component</code>.
   * Will throw a <code>ClassCastException</code> if the value cannot be cast
   * to the Java mapped datatype for the range (component).
   * @return one of the values of the property as a Component instance or <code>null</code> if no
   * value has been specified
   */
  public Component getOneOnComponent() {
    // The choice among several values follows the collection's iteration order.
    Collection<Component> all = getOnComponent();
    if(all.isEmpty()) return null;
    else return all.iterator().next();
  }

  /**
   * Return true if this instance holds a value for property
   * <code>on_component</code>.
   */
  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * Return true if this instance holds a valid value for property
   * <code>on_component</code>.
   */
  public boolean isOnComponentValid() {
    // Every on_component value must resolve to a bean of class Component. Resolution errors and
    // unresolved values count as invalid, and an empty set is valid.
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for(Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) { result = false; }
      if(!result) break;
    }
    // The second pass runs only after every value has passed the range check.
    if(result) {
      for(Element value : values) {
        if(!(getSpace().get(value, R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT) instanceof VerticalAlignableComponent)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Compute the invalidity reasons for the property
   * <code>on_component</code>.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // Range reasons are collected for each value. After that, at most one AllValuesFromViolation
    // is added for the property as a whole.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for(Element value : values) {
      // The types are captured up front so they can be reported whether or not resolution
      // succeeds.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (Exception ex) {
        // Exceptions are turned into a range violation so that building the reasons never throws.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    for(Element value : values) {
      if(!(getSpace().get(value, R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT) instanceof VerticalAlignableComponent)) {
        result = false;
        break;
      }
    }
    if(!result) {
      // This reason carries only the property and the class, not the offending value, because it
      // describes the restriction across all values.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, VerticalAlignableComponent.class));
    }
    return reasons;
  }

  /**
   * Sets the value of property
   * <code>on_content_holder</code>
   * for this instance (single value).
   * @param pOnContentHolder the new value for the property
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Replaces all content holders with a single one.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }

  /**
   * Sets the value of property
   * <code>on_content_holder</code>
   * for this instance (multiple values).
   * @param pOnContentHolder the new value for the property
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    // Clearing first makes the argument the full content holder set.
    removeOnContentHolder();
    for(ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);
  }

  /**
   * Add a value for property
   * <code>on_content_holder</code>
   * for this instance (multiple values).
   * @param pOnContentHolder the additional value for the property
   */
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }

  /**
   * Remove the specified value for property
   * <code>on_content_holder</code>
   * for this instance (multiple values).
   * @param pOnContentHolder the value to remove from the property
   */
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  /**
   * Remove all the different values specified for property
   * <code>on_content_holder</code>
   * for this instance.
   */
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Return the values of property
   * <code>on_content_holder</code>.
   * Will throw a <code>ClassCastException</code> if the value cannot be cast
   * to the Java mapped datatype for the range (content holder).
   * @return the values of the property as a Collection of ContentHolder instances
   */
  public Collection<ContentHolder> getOnContentHolder() {
    // The values are mapped to ContentHolder beans through the base class.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Return one of the values of property
   * <code>on_content_holder</code>.
   * Will throw a <code>ClassCastException</code> if the value cannot be cast
   * to the Java mapped datatype for the range (content holder).
   * @return one of the values of the property as a ContentHolder instance or <code>null</code> if no
   * value has been specified
   */
  public ContentHolder getOneOnContentHolder() {
    // The choice among several values follows the collection's iteration order.
    Collection<ContentHolder> all = getOnContentHolder();
    if(all.isEmpty()) return null;
    else return all.iterator().next();
  }

  /**
   * Return true if this instance holds a value for property
   * <code>on_content_holder</code>.
   */
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Return true if this instance holds a valid value for property
   * <code>on_content_holder</code>.
   */
  public boolean isOnContentHolderValid() {
    // on_content_holder has only a range check and no value restriction, which is why it lacks a
    // second pass.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for(Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) { result = false; }
      if(!result) break;
    }
    return result;
  }

  /**
   * Compute the invalidity reasons for the property
   * <code>on_content_holder</code>.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    // Each failing value adds its own reason. A value that resolves to a ContentHolder adds
    // nothing.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for(Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        // A resolution failure is reported as the same range violation as a wrong class.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * A constant containing the list of the properties that are restricted
   * through SWS axioms
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
    new URIRef[] {R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

  /**
   * Return the list of the properties that are restricted through SWS axioms
   * @return the list of the properties that are restricted through SWS axioms
   */
  protected Collection<URIRef> getRestrictedProperties() { return RESTRICTED_PROPERTIES; }

  /**
   * Check if the bean is valid, i.e. if the values of all properties are valid
   * @return true if the bean is valid
   */
  public boolean isValid() {
    // The checks short-circuit, so a later property is not examined once an earlier one fails.
    // getValidity instead gathers reasons from every property.
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
  }

  /**
   * Compute the validity of the bean, i.e. if the values of all properties are valid,
   * and the reasons if it is invalid
   * @return the validity of the bean and the reasons if it is invalid
   */
  public Validity getValidity() {
    // All properties are evaluated, so the result lists every reason at once. An empty Validity
    // means no reasons were found.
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
    return validity;
  }

}
