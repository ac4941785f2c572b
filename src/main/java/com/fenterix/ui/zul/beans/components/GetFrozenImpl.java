/*
 * Presents one RDF resource as a typed bean whose six properties (readOnly, label, content, icon,
 * onComponent, onContentHolder) live as triples in the shared model, each with this bean's
 * identity as subject. Every setter edits the model directly, so a write is visible at once to any
 * other reader of that model. Single-value setters remove all triples of the property before
 * adding one, while add methods append and collection setters clear then add each element.
 * Validation has two forms: boolean checks that stop at the first bad value, and reason collectors
 * that report every problem. isValid and getValidity combine those per-property results.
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

@SuppressWarnings("serial")
public class GetFrozenImpl extends AbstractRdfBean implements GetFrozen {

  /**
   * Returned as is by getAssociatedTypes, so it is wrapped as unmodifiable to keep callers from
   * changing this one static set shared by every instance.
   */
  private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
      R2bHelper.C_CZC_GET_FROZEN,
      R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
      R2bHelper.C_VAR_FUNCTION,
      R2bHelper.C_VAR_CONTENT_HOLDER)));

  /**
   * A single type from ASSOCIATED_TYPES, for callers that need one class rather than the whole
   * set.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_FROZEN;

  /**
   * Binds the bean to an existing identity element inside the given space.
   */
  public GetFrozenImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * No identity is passed here; choosing one is left to the superclass constructor.
   */
  public GetFrozenImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Removing first makes the property end with exactly one value; without it, repeated calls would
   * pile up several readOnly triples.
   */
  public void setReadOnly(Boolean pReadOnly) {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  public Boolean getReadOnly() {
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    // Returns null when no triple exists; otherwise the literal's lexical value goes through the
    // datatype mappings for xsd:boolean and is cast to Boolean.
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  public boolean hasReadOnly() {
    // Only checks that some triple with this subject and predicate exists, not that its value is
    // valid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  /**
   * An absent property counts as valid. Each value must be a literal, typed exactly xsd:boolean,
   * and accepted by the datatype mappings. An untyped literal "true", for example, fails the
   * second test.
   */
  public boolean isReadOnlyValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
        result = false;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      // Once false, result can never turn true again, so the loop stops at the first bad value.
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Adds at most one reason per bad value, named by the first failing test in the order
   * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. The capacity of 3 is only a
   * sizing hint.
   */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
        // Skipping on here keeps the asLiteral calls below from running on a value that is not a
        // literal.
        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }

  /**
   * Same replace-then-add pattern as setReadOnly, with the value typed as xsd:string.
   */
  public void setLabel(String pLabel) {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    // Null when no label triple exists; otherwise the lexical value is converted through the
    // mappings for xsd:string.
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Same three tests as readOnly, against xsd:string; true when no label is present.
   */
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
        result = false;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Classifies each bad label value the same way getReadOnlyInvalidityReasons does, with
   * xsd:string as the expected type.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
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
    return reasons;
  }

  /**
   * Replaces every existing content value with this single one.
   */
  public void setContent(ContentDescription pContent) {
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  /**
   * Clears first, so an empty collection leaves the bean with no content triples at all.
   */
  public void setContent(Collection<ContentDescription> pContent) {
    removeContent();
    for (ContentDescription aux : pContent) {
      addContent(aux);
    }
  }

  /**
   * Appends without removing anything, which is how content can hold several values.
   */
  public void addContent(ContentDescription pContent) {
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  public void removeContent(ContentDescription pContent) {
    // Removes only the triple pointing at this particular object; other content values stay.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  public Collection<ContentDescription> getContent() {
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  /**
   * Null when there is no content; otherwise whichever element the collection's iterator yields
   * first, with no ordering imposed here.
   */
  public ContentDescription getOneContent() {
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  /**
   * First pass: every value must resolve in the space to a bean assignable to ContentDescription,
   * and a null lookup or a thrown exception counts as invalid. The second pass runs only if the
   * first succeeds and needs every value to equal I_CZC_FROZEN_DESCRIPTION. With no values both
   * loops are skipped and the result is true.
   */
  public boolean isContentValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    if (result) {
      for (Element value : values) {
        // With two content values, the frozen description and some other ContentDescription, the
        // first pass passes but this comparison fails on the second value.
        result = value.equals(R2bHelper.I_CZC_FROZEN_DESCRIPTION);
        if (!result) {
          break;
        }
      }
    }
    return result;
  }

  /**
   * Both loops run over all values independently, so one value can yield both an
   * ObjectPropertyRangeViolation and a HasValueViolation.
   */
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element value : values) {
      // Types are read before the lookup so the reason can still report the value's types when the
      // lookup returns null or throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    for (Element value : values) {
      // Each value is compared with the individual returned by getHelper().matchIndividual, and
      // each mismatch adds its own reason.
      if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_FROZEN_DESCRIPTION))) {
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_FROZEN_DESCRIPTION));
      }
    }
    return reasons;
  }

  /**
   * Replaces all icon values with one xsd:string literal.
   */
  public void setIcon(String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Clears first, so passing an empty collection removes every icon.
   */
  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  /**
   * Appends another icon literal; icon can hold several values.
   */
  public void addIcon(String pIcon) {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  public void removeIcon(String pIcon) {
    // The datatype is passed so the triple is matched by both lexical value and type.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    // A HashSet, so two literals that convert to the same string come back as one entry.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      // Non-literal values are skipped silently rather than causing a failure; isIconValid is
      // where they get flagged.
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Null when no icon converts; otherwise the first element the set's iterator yields.
   */
  public String getOneIcon() {
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * Same literal tests as label, against xsd:string.
   */
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
        result = false;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Same classification as the label reasons, for the icon property.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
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
    return reasons;
  }

  /**
   * Replaces every onComponent value with this single component.
   */
  public void setOnComponent(Component pOnComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Clears first, then adds each component in the collection.
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  /**
   * Appends a component without touching the existing ones.
   */
  public void addOnComponent(Component pOnComponent) {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  public Collection<Component> getOnComponent() {
    // Typed read through getValues with Component as the target class.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Null when empty; otherwise the first component the iterator yields.
   */
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * Second pass forbids any value that does not resolve to a FrozenContainer, so freezing can only
   * target a frozen container; it only runs if every value already is a Component.
   */
  public boolean isOnComponentValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    if (result) {
      for (Element value : values) {
        // The lookup asks for the C_CZC_FROZEN_CONTAINER class, and instanceof is false for a null
        // result, so a value with no such bean fails.
        result = getSpace().get(value, R2bHelper.C_CZC_FROZEN_CONTAINER) instanceof FrozenContainer;
        if (!result) {
          break;
        }
      }
    }
    return result;
  }

  /**
   * The range loop adds one reason per offending value; the flag declared below serves only the
   * later all-values check.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // Unlike the range check, a single value that is not a FrozenContainer adds one
    // AllValuesFromViolation for the whole property, not one per value.
    for (Element value : values) {
      // A null lookup result also fails instanceof and ends the scan at once.
      if (!(getSpace().get(value, R2bHelper.C_CZC_FROZEN_CONTAINER) instanceof FrozenContainer)) {
        result = false;
        break;
      }
    }
    if (!result) {
      // Added once at most, naming only the property and required class, not the offending value.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, FrozenContainer.class));
    }
    return reasons;
  }

  /**
   * Replaces every onContentHolder value with this single holder.
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Clears first, then adds each holder in the collection.
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public Collection<ContentHolder> getOnContentHolder() {
    // Typed read through getValues with ContentHolder as the target class.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Only the range test applies here: each value must resolve to a ContentHolder bean. Unlike
   * content and onComponent, no second pass restricts the values further.
   */
  public boolean isOnContentHolderValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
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
   * Produces range violations only, one per value whose lookup fails, throws, or yields a bean of
   * another class.
   */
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
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * The three object-valued properties of this bean, handed out by getRestrictedProperties;
   * Arrays.asList gives a fixed-size list.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Checks properties in a fixed order and returns at the first invalid one, so later properties
   * are never examined; a bean with no triples is valid.
   */
  @SuppressWarnings("RedundantIfStatement")
  public boolean isValid() {
    if (!isReadOnlyValid()) {
      return false;
    }
    if (!isLabelValid()) {
      return false;
    }
    if (!isContentValid()) {
      return false;
    }
    if (!isIconValid()) {
      return false;
    }
    if (!isOnComponentValid()) {
      return false;
    }
    if (!isOnContentHolderValid()) {
      return false;
    }
    return true;
  }

  /**
   * Runs all six reason collectors with no short-circuit, so a single Validity gathers every
   * problem across all properties.
   */
  public Validity getValidity() {
    Validity validity = new Validity();
    for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getContentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
