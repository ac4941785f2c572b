/*
 * Maps one RDF resource onto a bean whose read-only flag, label, content, icons, target components
 * and target content holders are stored as triples in the model of an RdfBeanSpace rather than in
 * fields. Each setter removes the property's stored triples and then adds new ones, and each
 * getter reads the model back: literals go through the datatype mappings, and resources are
 * resolved to beans through the space. Each property has a boolean validity check and a matching
 * method that collects reasons. isValid chains the checks and stops at the first failure, while
 * getValidity runs every reason collector and merges the results.
 */
package com.fenterix.ui.zul.beans.components.api;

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
 * Implements GetBinContent on top of AbstractRdfBean, whose model, identity, space, helper and
 * datatype mappings every accessor below relies on.
 */
public class GetBinContentImpl extends AbstractRdfBean implements GetBinContent {
  /**
   * The full set of classes this bean answers for, including supertypes shared with other
   * functions and content holders; it is wrapped unmodifiable, so callers of getAssociatedTypes
   * cannot alter the shared static set.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
      new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_GET_BIN_CONTENT, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
          R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));
  /**
   * The single most specific class, for callers that need one type rather than the whole set.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_BIN_CONTENT;

  public GetBinContentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Leaves the choice of identity to the superclass constructor.
   */
  public GetBinContentImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }

  public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }

  /**
   * The old values are dropped first, so the new typed xsd:boolean literal replaces any earlier
   * values rather than joining them.
   */
  public void setReadOnly(Boolean pReadOnly) {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  public Boolean getReadOnly() {
    // A missing value is returned as null, not defaulted to false; asLiteral is called without the
    // isLiteral test that the validators perform.
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeReadOnly() { removeTriples(R2bHelper.P_VAR_READ_ONLY); }

  public boolean hasReadOnly() {
    // Matches on subject and predicate only, so any stored value counts, whether valid or not.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  public boolean isReadOnlyValid() {
    // No values means valid. Example: a readOnly literal typed xsd:string fails the datatype test,
    // sets result to false and ends the loop at that value.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;
      if (!result)
        break;
    }
    return result;
  }

  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Unlike isReadOnlyValid, this does not stop at the first failure; it records one violation
    // per bad value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values) {
      // A non-literal gets NOT_A_LITERAL and skips the datatype tests, which would call asLiteral
      // on it.
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
            LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      // The tests run in order and only the first failing one names the violation type: an untyped
      // literal is NO_TYPE even if its text is also unparseable, and a boolean-typed literal whose
      // text the mappings reject is WRONG_LEXICAL_REPRESENTATION.
      if (!value.asLiteral().hasDatatype())
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings().isValid(value.asLiteral()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null)
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
    }
    return reasons;
  }

  /**
   * Same replace-then-add pattern as setReadOnly, with an xsd:string literal.
   */
  public void setLabel(String pLabel) {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  public void removeLabel() { removeTriples(R2bHelper.P_VAR_LABEL); }

  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Mirrors the read-only check with xsd:string as the expected datatype; an empty property is
   * valid.
   */
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;
      if (!result)
        break;
    }
    return result;
  }

  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype())
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings().isValid(value.asLiteral()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null)
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
    }
    return reasons;
  }

  /**
   * Replaces every stored content value with this one bean's resource.
   */
  public void setContent(ContentDescription pContent) {
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  /**
   * Clears first and then adds each element, so an empty collection leaves the property with no
   * values.
   */
  public void setContent(Collection<ContentDescription> pContent) {
    removeContent();
    for (ContentDescription aux : pContent)
      addContent(aux);
  }

  /**
   * Adds without removing, so the property may hold several values.
   */
  public void addContent(ContentDescription pContent) {
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  public void removeContent(ContentDescription pContent) {
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  public void removeContent() { removeTriples(R2bHelper.P_VAR_CONTENT); }

  public Collection<ContentDescription> getContent() {
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  /**
   * Returns null when there are no values, otherwise whichever element the collection's iterator
   * yields first.
   */
  public ContentDescription getOneContent() {
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  public boolean isContentValid() {
    // Two passes. First, every value must resolve through the space to a bean whose class
    // implements ContentDescription, and a null bean or any thrown exception counts as failure.
    // Only if that pass holds does the second pass run.
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }
      if (!result)
        break;
    }
    if (result) {
      for (Element value : values) {
        // Plain equality with the individual constant, so any other content value, even a valid
        // ContentDescription, makes the property invalid.
        result = value.equals(R2bHelper.I_VAR_BINARY_DOC_DESCRIPTION);
        if (!result)
          break;
      }
    }
    return result;
  }

  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element value : values) {
      // The types are read before resolving so that a violation can report what the model says the
      // value is.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
                types));
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
              types));
      } catch (Exception ex) {
        reasons.add(
            new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    // This pass compares each value with the helper's matchIndividual result for the constant and
    // adds one HasValueViolation per value that does not match. It runs even when the range pass
    // above has already flagged the same value.
    for (Element value : values) {
      if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_BINARY_DOC_DESCRIPTION)))
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_BINARY_DOC_DESCRIPTION));
    }
    return reasons;
  }

  /**
   * Replaces all icons with one; the collection overload and addIcon allow several.
   */
  public void setIcon(String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for (String aux : pIcon)
      addIcon(aux);
  }

  public void addIcon(String pIcon) {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Removes only the triple whose literal is this string typed xsd:string.
   */
  public void removeIcon(String pIcon) { removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING); }

  public void removeIcon() { removeTriples(R2bHelper.P_VAR_ICON); }

  public Collection<String> getIcon() {
    // Non-literal values are skipped silently rather than failing. Because the result is a
    // HashSet, equal strings collapse into one entry and have no defined order.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral())
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }
    return values;
  }

  /**
   * With several icons the returned one is arbitrary, since getIcon builds a HashSet.
   */
  public String getOneIcon() {
    Collection<String> all = getIcon();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;
      if (!result)
        break;
    }
    return result;
  }

  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype())
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings().isValid(value.asLiteral()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      if (type != null)
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
    }
    return reasons;
  }

  /**
   * Replaces every linked component with this one bean's resource.
   */
  public void setOnComponent(Component pOnComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    for (Component aux : pOnComponent)
      addOnComponent(aux);
  }

  public void addOnComponent(Component pOnComponent) {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() { removeTriples(R2bHelper.P_UI_ON_COMPONENT); }

  public Collection<Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Null when no component is linked, otherwise the first bean the collection yields.
   */
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  public boolean isOnComponentValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = Component.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }
      if (!result)
        break;
    }
    // Same reachability check as the other object properties, followed by a restriction: every
    // value must resolve to a BinContentComponent bean.
    if (result) {
      // invalid as soon as one value does not resolve to a BinContentComponent
      for (Element value : values) {
        // The two-argument get asks the space for the value as that class; instanceof is false
        // when the lookup returns null.
        result = (getSpace().get(value,
            R2bHelper.C_AZC_BIN_CONTENT_COMPONENT) instanceof BinContentComponent);
        if (!result)
          break;
      }
    }
    return result;
  }

  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Starts true, so with no values the restriction pass leaves it true and no
    // AllValuesFromViolation is added.
    boolean result = true;
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // This pass stops at the first failing value and reports a single property-level violation,
    // whereas the range pass above reports each bad value.
    for (Element value : values) {
      result = (getSpace().get(value,
          R2bHelper.C_AZC_BIN_CONTENT_COMPONENT) instanceof BinContentComponent);
      if (!result)
        break;
    }
    if (!result)
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BinContentComponent.class));
    return reasons;
  }

  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder)
      addOnContentHolder(aux);
  }

  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder() { removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER); }

  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Range check only; unlike content and component, no further restriction is applied to content
   * holders.
   */
  public boolean isOnContentHolderValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                ContentHolder.class, types));
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
              ContentHolder.class, types));
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
            ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * The three object-valued properties, handed to the superclass through getRestrictedProperties;
   * Arrays.asList gives a fixed-size list.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
      R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

  protected Collection<URIRef> getRestrictedProperties() { return RESTRICTED_PROPERTIES; }

  /**
   * Stops at the first invalid property, so later checks and their bean lookups may not run.
   */
  public boolean isValid() {
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
        && isOnContentHolderValid();
  }

  public Validity getValidity() {
    // Unlike isValid, this gathers every property's reasons, so the result lists all problems at
    // once.
    Validity validity = new Validity();
    for (InvalidityReason reason : getReadOnlyInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getLabelInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getContentInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getIconInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getOnComponentInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
      validity.addInvalidityReason(reason);
    return validity;
  }

}
