/*
 * Binds one RDF resource to typed Java accessors for six properties: read-only flag, label and
 * icons as literals, and content, on-component and on-content-holder as links to other beans. Each
 * setter, adder and remover edits triples in the shared model through the inherited helpers, and
 * each getter reads those triples back at call time, so no state is cached in the bean. Each
 * property has a boolean check that stops at the first bad value and a reason collector that
 * reports every bad value. isValid chains the boolean checks, and getValidity gathers every
 * property's reasons into one Validity.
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
 * <p>
 * Java bean implementation for RDF type az:getBinContentUrl.
 * </p>
 * <p>
 * See {@link GetBinContentUrl} for java binding documentation.
 * </p>
 */
public class GetBinContentUrlImpl extends AbstractRdfBean implements GetBinContentUrl {

  /**
   * Wraps an existing resource, so the model's current triples about pIdentity are what the
   * getters see from the start.
   */
  public GetBinContentUrlImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }
  
  /**
   * Delegates to the superclass without an identity, so any identity this bean gets is chosen by
   * the superclass.
   */
  public GetBinContentUrlImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /**
   * Returns the shared unmodifiable set built in the static block, so callers cannot add types to
   * it.
   */
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  /**
   * Returns only the az:getBinContentUrl type itself, not the inherited types that are also in the
   * associated set.
   */
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Replaces rather than appends: every existing read-only triple is removed first, so at most one
   * value remains after the call.
   */
  public void setReadOnly(Boolean pReadOnly) {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
  }

  /**
   * Reads one value via getValue and converts its literal text with the datatype mappings; an
   * absent triple gives null, not false.
   */
  public Boolean getReadOnly() {
    Element aux;
    return (((aux = getValue(R2bHelper.P_VAR_READ_ONLY)) == null) ?
      null :
      (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
  }

  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  /**
   * Tests for any triple with this subject and property, whatever its object, so a badly typed
   * value still counts as present.
   */
  public boolean hasReadOnly() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  /**
   * With no values the loop never runs and the result stays true, so an absent flag is valid.
   */
  public boolean isReadOnlyValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values) {
      if (!(value.isLiteral())) {
        result = false;
      }
      else {
        // A literal passes only with a datatype that equals xsd:boolean and a lexical form the
        // mappings accept; for example "true"^^xsd:string fails on the datatype test.
        if (!(value.asLiteral().hasDatatype()) ||
            !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
            !(getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
      }
      // Stops at the first failing value, since one failure already decides the result.
      if (result == false) break;
    }
    return result;
  }

  /**
   * Unlike isReadOnlyValid, visits every value, so each bad value yields its own reason.
   */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values) {
      if (!(value.isLiteral())) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        LiteralRangeViolationType type = null;
        // The tests run in a fixed order and only the first that fails is reported:
        // "yes"^^xsd:boolean gets WRONG_LEXICAL_REPRESENTATION, while "true"^^xsd:string gets
        // WRONG_TYPE and its lexical form is never checked.
        if (!(value.asLiteral().hasDatatype())) type = LiteralRangeViolationType.NO_TYPE;
        else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!(getDtMappings().isValid(value.asLiteral()))) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Like setReadOnly, clears all label triples before adding one typed as xsd:string.
   */
  public void setLabel(String pLabel) {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
  }

  /**
   * Returns null when no label triple exists; otherwise converts the single value read by
   * getValue.
   */
  public String getLabel() {
    Element aux;
    return (((aux = getValue(R2bHelper.P_VAR_LABEL)) == null) ?
      null :
      (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
  }

  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!(value.isLiteral())) {
        result = false;
      }
      else {
        if (!(value.asLiteral().hasDatatype()) ||
            !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
            !(getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
      }
      if (result == false) break;
    }
    return result;
  }

  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!(value.isLiteral())) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        LiteralRangeViolationType type = null;
        if (!(value.asLiteral().hasDatatype())) type = LiteralRangeViolationType.NO_TYPE;
        else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!(getDtMappings().isValid(value.asLiteral())))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Single-value form: drops every content link, then links only pContent.
   */
  public void setContent(ContentDescription pContent) {
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
  }

  /**
   * Clears all content links first, so the result is exactly the given collection; an empty
   * collection leaves no content at all.
   */
  public void setContent(Collection<ContentDescription> pContent) {
    removeContent();
    for (ContentDescription aux : pContent) {
      addContent(aux);
    }
  }

  /**
   * Appends without removing anything, so links made earlier are kept.
   */
  public void addContent(ContentDescription pContent) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
  }

  /**
   * Removes only the triple that links this particular description, leaving other content links in
   * place.
   */
  public void removeContent(ContentDescription pContent) {
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  /**
   * Asks the inherited getValues to resolve the content objects as ContentDescription beans.
   */
  public Collection<ContentDescription> getContent() {
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  /**
   * Picks whichever element the collection's iterator yields first, so with several values the
   * choice follows getValues' ordering; null when there are none.
   */
  public ContentDescription getOneContent() {
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  /**
   * Two passes: first each value must resolve to a ContentDescription bean, then each value must
   * equal the I_VAR_ANYURI individual.
   */
  public boolean isContentValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values) {
      try {
        // A lookup that returns null or throws is treated as a failed value rather than passed on
        // to the caller.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      if (result == false) break;
    }
    if (result == true) {
      for (Element value : values) {
        // Every value must be that one individual, so adding any other ContentDescription makes
        // the property invalid even when its type is right.
        result = value.equals(R2bHelper.I_VAR_ANYURI);
        if (!(result)) break;
      }
    }
    return result;
  }

  /**
   * Both passes run over all values, so one value can add both a range reason and a has-value
   * reason.
   */
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element value : values) {
      // The value's declared types are fetched before resolution so each range reason can report
      // what the value actually is.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!(ContentDescription.class.isAssignableFrom(aux.getClass()))) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    for (Element value : values) {
      // The expected individual is looked up through the helper's matchIndividual before
      // comparing.
      if (!(value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_ANYURI)))) {
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_ANYURI));
      }
    }
    return reasons;
  }

  public void setIcon(String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }

  /**
   * Replaces the whole icon set: removeIcon clears it, then each string is added as its own
   * xsd:string triple.
   */
  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  public void addIcon(String pIcon) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }

  /**
   * Removes only the triple whose literal matches this string with the xsd:string datatype.
   */
  public void removeIcon(String pIcon) {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /**
   * Non-literal values are skipped, so the result can be smaller than the number of icon triples.
   */
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    // Collecting into a HashSet drops duplicate strings and gives no fixed order, which is why
    // getOneIcon may return any of them.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (!(literal.isLiteral())) continue;
      values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }
    return values;
  }

  public String getOneIcon() {
    Collection<String> all = getIcon();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * Same literal checks as the label, applied to every icon value; an empty set is valid.
   */
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!(value.isLiteral())) {
        result = false;
      }
      else {
        if (!(value.asLiteral().hasDatatype()) ||
            !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
            !(getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
      }
      if (result == false) break;
    }
    return result;
  }

  /**
   * Reports one reason per bad icon literal, using the same test order as the label and read-only
   * collectors.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!(value.isLiteral())) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        LiteralRangeViolationType type = null;
        if (!(value.asLiteral().hasDatatype())) type = LiteralRangeViolationType.NO_TYPE;
        else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!(getDtMappings().isValid(value.asLiteral()))) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Leaves exactly one component link: removeTriples clears the old links first.
   */
  public void setOnComponent(Component pOnComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }

  /**
   * Clears all component links, then adds each element, so the final links match the collection.
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  public void addOnComponent(Component pOnComponent) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }

  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  public Collection<Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * A component link is valid only if the value resolves to a Component bean and also resolves as
   * a bin content component.
   */
  public boolean isOnComponentValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Component.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      if (result == false) break;
    }
    // The restriction check is reached only if every value resolved to a Component bean.
    if (result == true) {
      for (Element value : values) {
        // A value fails when the space cannot resolve it as az:binContentComponent into a
        // BinContentComponent, so only components of that kind are allowed on this property.
        result = (getSpace().get(value, R2bHelper.C_AZC_BIN_CONTENT_COMPONENT) instanceof BinContentComponent);
        if (!(result)) break;
      }
    }
    return result;
  }

  /**
   * Range reasons are per value, while the bin-content restriction is summarised by at most one
   * AllValuesFromViolation.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Starts true so an empty property adds no AllValuesFromViolation.
    boolean result = true;
    for (Element value : values) {
      // The model's types are read for the reason even when bean resolution later fails.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!(Component.class.isAssignableFrom(aux.getClass()))) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    for (Element value : values) {
      // Stops at the first value that is not a BinContentComponent and adds one
      // AllValuesFromViolation for the whole property, not one per offending value.
      result = (getSpace().get(value, R2bHelper.C_AZC_BIN_CONTENT_COMPONENT) instanceof BinContentComponent);
      if (!(result)) break;
    }
    if (!(result)) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BinContentComponent.class));
    return reasons;
  }

  /**
   * Removes all content-holder links and then adds this one.
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }

  /**
   * Rebuilds the links from the collection after clearing them; repeated elements each go through
   * addOnContentHolder.
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }

  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Only the range is checked here; content holders carry no further value restriction, unlike
   * content and components.
   */
  public boolean isOnContentHolderValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      if (result == false) break;
    }
    return result;
  }

  /**
   * Collects a range reason for each value that is missing, unresolvable or not a ContentHolder.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * Lists the three object-valued properties of this type; returned by getRestrictedProperties.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
      R2bHelper.P_UI_ON_COMPONENT,
      R2bHelper.P_VAR_CONTENT,
      R2bHelper.P_VAR_ON_CONTENT_HOLDER});

  /**
   * Overrides the superclass hook with the static list above, so all instances share one list.
   */
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * The && chain short-circuits, so checks to the right of the first failing property are not
   * evaluated.
   */
  public boolean isValid() {
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
  }

  /**
   * Runs all six collectors with no early exit, so the Validity lists every reason even when
   * isValid would stop at the first failure.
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

  /**
   * The single most specific RDF type, returned by getOneAssociatedType.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_BIN_CONTENT_URL;

  /**
   * Set once in the static block and never replaced.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES;
  static {
    // Holds this bean's own type together with the four types listed in the same array.
    Set<URIRef> types = new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        R2bHelper.C_AZC_GET_BIN_CONTENT_URL,
        R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
        R2bHelper.C_VAR_FUNCTION,
        R2bHelper.C_VAR_CONTENT_HOLDER}));
    // Wrapping the set keeps getAssociatedTypes callers from changing the shared set.
    ASSOCIATED_TYPES = Collections.unmodifiableSet(types);
  }

}
