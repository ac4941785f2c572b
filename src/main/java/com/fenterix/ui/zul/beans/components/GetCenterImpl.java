/*
 * Maps an RDF resource onto typed Java accessors. Each of six properties (read-only flag, label,
 * content, icon, on-component and on-content-holder) is stored as triples on the bean's identity
 * in the shared model. Getters read the model on every call, and setters, adders and removers edit
 * those triples directly, so the bean holds no property state of its own. Literal values are
 * converted through the datatype mappings, and object values are resolved through the bean space.
 * Each property has an isXValid method that stops at the first failure and a getXInvalidityReasons
 * method that collects every violation; isValid and getValidity combine them across all six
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

public class GetCenterImpl extends AbstractRdfBean implements GetCenter {

  /**
   * Class URIs the bean reports as its types, wrapped as unmodifiable so that callers of
   * getAssociatedTypes cannot change the shared static set.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
                    R2bHelper.C_CZC_GET_CENTER,
                    R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_VAR_FUNCTION,
                    R2bHelper.C_VAR_CONTENT_HOLDER
        })));

  /**
   * Single type reported by getOneAssociatedType; it is also one of the five entries in
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_CENTER;

  public GetCenterImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {

    super(pBeanSpace, pIdentity);
  }

  /**
   * Constructor without an identity; how the identity is then assigned is left to AbstractRdfBean.
   */
  public GetCenterImpl(final RdfBeanSpace pBeanSpace) {

    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes() {

    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {

    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Replaces rather than appends, so after this call the property holds the single new value,
   * typed as XSD boolean.
   */
  public void setReadOnly(final Boolean pReadOnly) {

    // Removal must come before the add, otherwise the old value would remain alongside the new
    // one.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(
      new Triple[] {
        newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)
      });
  }

  public Boolean getReadOnly() {

    final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    // Returns null when nothing is stored; otherwise the literal's lexical value is converted to a
    // Boolean through the datatype mappings.
    return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeReadOnly() {

    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  public boolean hasReadOnly() {

    // True when any triple exists with this identity as subject and the read-only property as
    // predicate, whatever its object is and whether or not it is valid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  /**
   * Checks each stored value in turn: it must be a literal, must carry a datatype equal to XSD
   * boolean, and must have a lexical form the datatype mappings accept. Returns false at the first
   * value that fails, and true when no value is stored.
   */
  public boolean isReadOnlyValid() {

    final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (final Element value : values) {
  
    if (!value.isLiteral())
      result = false;
    else if (!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
      result = false;
    else if (!getDtMappings().isValid(value.asLiteral()))
      result = false;

    if (!result) break;
  }
    return result;
  }

  /**
   * Applies the same checks as isReadOnlyValid without stopping early. Each failing value adds one
   * LiteralRangeViolation whose type names the first check it failed, tested in the order
   * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
   */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {

    // The set collapses reasons that compare equal; the capacity of 3 is only a sizing hint.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (final Element value : values) {
  
    if (!value.isLiteral()) {
      reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      continue;
    } else {
      // Stays null when all three checks pass, and in that case no reason is added for this value.
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype())
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings().isValid(value.asLiteral()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        continue;
      }
    }

  }
    return reasons;
  }

  /**
   * Same replace-then-add pattern as setReadOnly, storing the label as an XSD string literal.
   */
  public void setLabel(final String pLabel) {

    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(
      new Triple[] {
        newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)
      });
  }

  public String getLabel() {

    final Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  public void removeLabel() {

    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  public boolean hasLabel() {

    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Same checks as isReadOnlyValid, with XSD string as the required datatype.
   */
  public boolean isLabelValid() {

    final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (final Element value : values) {
  
    if (!value.isLiteral())
      result = false;
    else if (!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())))
      result = false;
    else if (!getDtMappings().isValid(value.asLiteral()))
      result = false;

    if (!result) break;
  }
    return result;
  }

  /**
   * Same reason mapping as getReadOnlyInvalidityReasons, reported against the label property and
   * XSD string.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (final Element value : values) {
  
    if (!value.isLiteral()) {
      reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      continue;
    } else {
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype())
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings().isValid(value.asLiteral()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        continue;
      }
    }

  }
    return reasons;
  }

  /**
   * Replaces every content value with this single object reference; addContent keeps the existing
   * ones.
   */
  public void setContent(final ContentDescription pContent) {

    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(
      new Triple[] {
        newTriple(R2bHelper.P_VAR_CONTENT, pContent)
      });
  }

  /**
   * Clears first, so an empty collection leaves the property with no values; each element is then
   * appended through addContent.
   */
  public void setContent(final Collection<ContentDescription> pContent) {

    removeContent();
    for (final ContentDescription aux : pContent)
      addContent(aux);
  }

  /**
   * Appends a triple without removing existing ones, so the property can hold several values.
   */
  public void addContent(final ContentDescription pContent) {

    getModel().add(
      new Triple[] {
        newTriple(R2bHelper.P_VAR_CONTENT, pContent)
      });
  }

  /**
   * Removes only the triple that points at this object and leaves other content values in place.
   */
  public void removeContent(final ContentDescription pContent) {

    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  public void removeContent() {

    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  public Collection<ContentDescription> getContent() {

    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  public ContentDescription getOneContent() {

    final Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) return null;
    // With several values, the result is whichever one the collection's iterator yields first;
    // returns null when nothing is stored.
    return all.iterator().next();
  }

  public boolean hasContent() {

    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  /**
   * Works in two passes. First, every value must resolve in the bean space to a bean implementing
   * ContentDescription, and a missing bean or any exception counts as a failure. Only if all
   * values pass does each value also have to equal I_CZC_CENTER_DESCRIPTION. With no values, both
   * loops are skipped and the result is true.
   */
  public boolean isContentValid() {

    final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (final Element value : values) {
  
    try {
      // The lookup may throw; the catch turns any exception into an invalid result instead of
      // letting it escape.
      final RdfBean aux = getSpace().get(value);
      if (aux != null) {
        result = ContentDescription.class.isAssignableFrom(aux.getClass());
      } else {
        result = false;
      }
    } catch (final Exception ex) {
      result = false;
    }

    if (!result) break;
  }
    if (result) {
      // test HasValue restriction
      for (final Element value : values) {
        // Compares the stored element directly with the R2bHelper constant; the first value that
        // differs ends the loop with false.
        result = value.equals(R2bHelper.I_CZC_CENTER_DESCRIPTION);
        if (!result) break;
      }
    }
    return result;
  }

  /**
   * Unlike isContentValid, both checks run for every value, so a single value can yield both an
   * ObjectPropertyRangeViolation and a HasValueViolation.
   */
  public Collection<InvalidityReason> getContentInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for (final Element value : values) {
  
    // The types are read before the lookup, so the violation can still report them when the lookup
    // throws.
    final Collection<Element> types = getModel().getTypes(value);
    try {
      final RdfBean aux = getSpace().get(value);
      if (aux != null) {
        if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
    } catch (final Exception ex) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
    }

  }
    // test HasValue restriction
    for (final Element value : values) {
      // Compares each value with the element getHelper().matchIndividual returns for
      // I_CZC_CENTER_DESCRIPTION, adding one HasValueViolation for each value that differs.
      if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_CENTER_DESCRIPTION)))
      reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_CENTER_DESCRIPTION));
    }
    return reasons;
  }

  /**
   * Single-value setter: drops every icon triple, then stores this string as an XSD string
   * literal.
   */
  public void setIcon(final String pIcon) {

    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(
      new Triple[] {
        newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
      });
  }

  /**
   * Clears, then appends, so afterwards the icons are exactly the given strings; an empty
   * collection clears them.
   */
  public void setIcon(final Collection<String> pIcon) {

    removeIcon();
    for (final String aux : pIcon)
      addIcon(aux);
  }

  public void addIcon(final String pIcon) {

    getModel().add(
      new Triple[] {
        newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
      });
  }

  /**
   * Removes only the literal with this value typed as XSD string; other icons stay.
   */
  public void removeIcon(final String pIcon) {

    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {

    removeTriples(R2bHelper.P_VAR_ICON);
  }

  public Collection<String> getIcon() {

    final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    final Collection<String> values = new HashSet<String>(literals.size());
    // Non-literal values are skipped silently. Because the result is a HashSet, equal strings
    // collapse into one and the iteration order is unspecified.
    for (final Element literal : literals)
      if (literal.isLiteral())
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    return values;
  }

  public String getOneIcon() {

    final Collection<String> all = getIcon();
    // Returns an arbitrary icon when several exist, since getIcon builds a HashSet; returns null
    // when there are none.
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasIcon() {

    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * Same literal checks as for the label, requiring XSD string.
   */
  public boolean isIconValid() {

    final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (final Element value : values) {
  
    if (!value.isLiteral())
      result = false;
    else if (!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())))
      result = false;
    else if (!getDtMappings().isValid(value.asLiteral()))
      result = false;

    if (!result) break;
  }
    return result;
  }

  /**
   * Same reason mapping as the other literal properties, reported against the icon property.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (final Element value : values) {
  
    if (!value.isLiteral()) {
      reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      continue;
    } else {
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype())
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings().isValid(value.asLiteral()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        continue;
      }
    }

  }
    return reasons;
  }

  /**
   * Replaces all on-component references with this one component.
   */
  public void setOnComponent(final Component pOnComponent) {

    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(
      new Triple[] {
        newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
      });
  }

  /**
   * Clears, then appends each component through addOnComponent; an empty collection leaves no
   * references.
   */
  public void setOnComponent(final Collection<Component> pOnComponent) {

    removeOnComponent();
    for (final Component aux : pOnComponent)
      addOnComponent(aux);
  }

  public void addOnComponent(final Component pOnComponent) {

    getModel().add(
      new Triple[] {
        newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
      });
  }

  public void removeOnComponent(final Component pOnComponent) {

    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {

    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  public Collection<Component> getOnComponent() {

    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Returns the first component the iterator yields, or null when none is stored.
   */
  public Component getOneOnComponent() {

    final Collection<Component> all = getOnComponent();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasOnComponent() {

    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * The range pass requires each value to resolve to a bean implementing Component. Once that pass
   * succeeds, each value must also come back from the space as a BorderLayout when requested under
   * C_CZC_BORDER_LAYOUT. An empty property is valid.
   */
  public boolean isOnComponentValid() {

    final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (final Element value : values) {
  
    try {
      final RdfBean aux = getSpace().get(value);
      if (aux != null) {
        result = Component.class.isAssignableFrom(aux.getClass());
      } else {
        result = false;
      }
    } catch (final Exception ex) {
      result = false;
    }

    if (!result) break;
  }
    if (result) {
      // test AllValuesFrom restriction
      for (final Element value : values)
        if (!((getSpace().get(value, R2bHelper.C_CZC_BORDER_LAYOUT)) instanceof BorderLayout)) {
        result = false;
        break;
      }
    }
    return result;
  }

  /**
   * Range violations are reported per value, but the AllValuesFrom check adds at most one
   * AllValuesFromViolation for the whole property, and it names BorderLayout rather than the
   * offending value.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Only the AllValuesFrom loop clears this flag; range failures are recorded as reasons
    // instead.
    boolean result = true;
    for (final Element value : values) {
  
    final Collection<Element> types = getModel().getTypes(value);
    try {
      final RdfBean aux = getSpace().get(value);
      if (aux != null) {
        if (!Component.class.isAssignableFrom(aux.getClass()))
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
    } catch (final Exception ex) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
    }

  }
    // test AllValuesFrom restriction
    for (final Element value : values) {
      // Runs whether or not the range checks passed, so one value can yield both a range violation
      // and this violation. The first value that is not a BorderLayout stops the loop.
      if (!((getSpace().get(value, R2bHelper.C_CZC_BORDER_LAYOUT)) instanceof BorderLayout)) {
        result = false;
        break;
      }
    }
    if (!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayout.class));
    return reasons;
  }

  /**
   * Replace-style setter: every content-holder reference is removed before this one is stored.
   */
  public void setOnContentHolder(final ContentHolder pOnContentHolder) {

    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(
      new Triple[] {
        newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
      });
  }

  /**
   * Clears, then appends each holder through addOnContentHolder; an empty collection leaves no
   * references.
   */
  public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {

    removeOnContentHolder();
    for (final ContentHolder aux : pOnContentHolder)
      addOnContentHolder(aux);
  }

  public void addOnContentHolder(final ContentHolder pOnContentHolder) {

    getModel().add(
      new Triple[] {
        newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
      });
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
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasOnContentHolder() {

    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Only the range check applies here: each value must resolve to a bean implementing
   * ContentHolder, and no restriction pass follows as it does for content and on-component.
   */
  public boolean isOnContentHolderValid() {

    final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (final Element value : values) {
  
    try {
      final RdfBean aux = getSpace().get(value);
      if (aux != null) {
        result = ContentHolder.class.isAssignableFrom(aux.getClass());
      } else {
        result = false;
      }
    } catch (final Exception ex) {
      result = false;
    }

    if (!result) break;
  }
    return result;
  }

  /**
   * Same per-value range reporting as for content, with no restriction checks afterwards, so an
   * empty result means every value resolved to a ContentHolder bean.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (final Element value : values) {
  
    final Collection<Element> types = getModel().getTypes(value);
    try {
      final RdfBean aux = getSpace().get(value);
      if (aux != null) {
        if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
    } catch (final Exception ex) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
    }

  }
    return reasons;
  }

  /**
   * Object properties returned by getRestrictedProperties; the read-only, label and icon literals
   * are not included.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
                    R2bHelper.P_UI_ON_COMPONENT,
                    R2bHelper.P_VAR_CONTENT,
                    R2bHelper.P_VAR_ON_CONTENT_HOLDER
        });

  protected Collection<URIRef> getRestrictedProperties() {

    return RESTRICTED_PROPERTIES;
  }

  /**
   * Short-circuits in the order listed, so once one property fails, the later properties are never
   * checked or resolved.
   */
  public boolean isValid() {

    return isReadOnlyValid() &&
      isLabelValid() &&
      isContentValid() &&
      isIconValid() &&
      isOnComponentValid() &&
      isOnContentHolderValid();
  }

  /**
   * Unlike isValid, gathers reasons from all six properties without stopping, so the result lists
   * every detected violation; an empty Validity means none were found.
   */
  public Validity getValidity() {

    final Validity validity = new Validity();
    for (final InvalidityReason reason : getReadOnlyInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (final InvalidityReason reason : getLabelInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (final InvalidityReason reason : getContentInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (final InvalidityReason reason : getIconInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (final InvalidityReason reason : getOnComponentInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (final InvalidityReason reason : getOnContentHolderInvalidityReasons())
      validity.addInvalidityReason(reason);
    return validity;
  }

}
