/*
 * Maps one RDF resource, its identity, onto a typed Java bean by reading and writing triples in
 * the model of its bean space, keyed by a property URI with the identity as subject. The readOnly,
 * label and icon properties are stored as literals with an XSD datatype and converted to Java
 * through the datatype mappings. The content, onComponent and onContentHolder properties link to
 * other beans that are resolved through the space. Each property has a boolean check that stops at
 * its first failure and a reasons method that collects every violation it finds. isValid and
 * getValidity combine these per-property results in the same fixed order.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.C_CZC_TAB_PANEL;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.I_CZC_TAB_DESCRIPTION;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_CONTENT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_READ_ONLY;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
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
 * Bean implementation for GetLinkedTab.
 */
public class GetLinkedTabImpl
    extends AbstractRdfBean
    implements GetLinkedTab {
  
  //Association 
  
  private static final Set<URIRef> ASSOCIATED_TYPES;
  
  /**
   * A single member of ASSOCIATED_TYPES, kept apart so callers that need one type URI do not have
   * to pick from the set.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE;
  
  static {
    // Built once when the class loads; the HashSet drops any repeated URI, so the set holds at
    // most the five listed entries.
    final Collection<URIRef> aux;
    aux = Arrays.asList(
        R2bHelper.C_CZC_GET_LINKED_TAB,
        R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
        R2bHelper.C_VAR_FUNCTION,
        R2bHelper.C_VAR_CONTENT_HOLDER);
    // The unmodifiable wrapper lets getAssociatedTypes hand the same shared set to every caller
    // without any caller being able to change it.
    ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(aux));
    ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_LINKED_TAB;
  }
  
  //Construction
  
  public GetLinkedTabImpl(final RdfBeanSpace pBeanSpace,
      final Element pIdentity) {
    // Binds the bean to an existing resource; every accessor below uses this identity as the
    // subject of its triples.
    super(pBeanSpace, pIdentity);
  }
  
  public GetLinkedTabImpl(final RdfBeanSpace pBeanSpace) {
    // Leaves the choice of identity to AbstractRdfBean.
    super(pBeanSpace);
  }
  
  //Type checking.
  
  /**
   * Returns a set containing all type URIs related with this bean. Note that the
   * behaviour of this method when changing the backing model of this bean is
   * undefined.
   *
   * @return a set containing all type URIs related with this bean.
   */
  public Set<URIRef> getAssociatedTypes() {
    // Every instance returns the same static set, whatever its own model holds.
    return ASSOCIATED_TYPES;
  }
  
  /**
   * Returns a single URIRef representing one type related with this bean. Note
   * that the behaviour of this method when changing the backing model of this
   * bean is undefined.
   *
   * @return a single URIRef representing one type related with this bean.
   */
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }
  
  /** readOnly -------------------------------------------------------------- */
  
  /* P_VAR_READ_ONLY Literal */
  
  public void setReadOnly(final Boolean pReadOnly) {
    // Removing first makes readOnly single-valued: setting false after true leaves one triple, not
    // two.
    removeTriples(P_VAR_READ_ONLY);
    getModel().add(newTriple(P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }
  
  public Boolean getReadOnly() {
    // getValue yields null when no triple exists, so a null return means the property is unset,
    // not false; otherwise the stored value is read as a literal and its lexical form converted to
    // Boolean through the xsd:boolean mapping.
    final Element aux = getValue(P_VAR_READ_ONLY);
    return (aux == null) ? null :
      (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  public void removeReadOnly() {
    removeTriples(P_VAR_READ_ONLY);
  }
  
  public boolean hasReadOnly() {
    // True for any triple with this subject and predicate, even one whose value would fail
    // isReadOnlyValid.
    return getModel().contains(newSP(getIdentity(), P_VAR_READ_ONLY));
  }
  
  public boolean isReadOnlyValid() {
    // With no values the loop never runs and the result stays true, so an unset property counts as
    // valid.
    final Collection<Element> values = getValues(P_VAR_READ_ONLY);
    boolean result = true;
    for (final Element value : values) {
      // Checks run in a fixed order: not a literal, then no datatype, then a datatype other than
      // xsd:boolean, then a lexical form the mappings reject.
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype())
          || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
          || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        // Stops at the first bad value; the remaining values are not inspected.
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Each value adds at most one reason, because the else-if chain below picks only the first
    // check that fails.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_VAR_READ_ONLY);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Example: an untyped literal gets NO_TYPE even if its text would be a valid boolean, and
        // a literal typed xsd:string gets WRONG_TYPE before its text is ever checked.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
              P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  /** label ----------------------------------------------------------------- */
  
  /* P_VAR_LABEL Literal */
  
  public void setLabel(final String pLabel) {
    // Like setReadOnly, this replaces every existing label triple, so label holds at most one
    // value written through this setter.
    removeTriples(P_VAR_LABEL);
    getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
  }
  
  public String getLabel() {
    final Element aux = getValue(P_VAR_LABEL);
    // The stored value is read as a literal and converted through the xsd:string mapping; null
    // means no label triple exists.
    return (aux == null) ? null :
      (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }
  
  public void removeLabel() {
    removeTriples(P_VAR_LABEL);
  }
  
  public boolean hasLabel() {
    return getModel().contains(newSP(getIdentity(), P_VAR_LABEL));
  }
  
  public boolean isLabelValid() {
    final Collection<Element> values = getValues(P_VAR_LABEL);
    boolean result = true;
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype())
          || (!XSD.STRING.equals(value.asLiteral().getDatatype()))
          || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_VAR_LABEL);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
              P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /** content --------------------------------------------------------------- */
  
  /* P_VAR_CONTENT Item */
  
  public void setContent(final ContentDescription pContent) {
    // Replaces all content links with this single one, unlike addContent, which keeps the existing
    // links.
    removeTriples(P_VAR_CONTENT);
    getModel().add(newTriple(P_VAR_CONTENT, pContent));
  }
  
  public void setContent(final Collection<ContentDescription> pContent) {
    // Clearing first makes the collection the complete new value set; an empty collection leaves
    // content unset.
    removeContent();
    for (final ContentDescription aux : pContent) {
      addContent(aux);
    }
  }
  
  public void addContent(final ContentDescription pContent) {
    // Appends a link without removing others, so content can hold several values.
    getModel().add(newTriple(P_VAR_CONTENT, pContent));
  }
  
  public void removeContent(final ContentDescription pContent) {
    // Removes only the triple pointing at this bean; other content links stay.
    removeTriple(P_VAR_CONTENT, pContent);
  }
  
  public void removeContent() {
    removeTriples(P_VAR_CONTENT);
  }
  
  public Collection<ContentDescription> getContent() {
    // Returns the linked values as ContentDescription beans, resolved through the space by
    // getValues.
    return getValues(ContentDescription.class, P_VAR_CONTENT);
  }
  
  public ContentDescription getOneContent() {
    final Collection<ContentDescription> all = getContent();
    // With several values, which one is returned depends on the iteration order of the collection
    // getValues returns; null means none exist.
    return all.isEmpty() ? null : all.iterator().next();
  }
  
  public boolean hasContent() {
    return getModel().contains(newSP(getIdentity(), P_VAR_CONTENT));
  }
  
  /**
   * Two passes: the first requires every value to resolve in the space to a bean assignable to
   * ContentDescription, with null or an exception during resolution counting as a failure; the
   * second requires every value to be I_CZC_TAB_DESCRIPTION itself.
   */
  public boolean isContentValid() {
    final Collection<Element> values = getValues(P_VAR_CONTENT);
    boolean result = true;
    for (final Element value : values) {
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    // The second pass runs only if every value passed the range test; an empty value set passes
    // both passes.
    if (result) {
      for (final Element value : values) {
        // Plain equality with the constant, so a content link to any other ContentDescription
        // makes the property invalid.
        result = value.equals(I_CZC_TAB_DESCRIPTION);
        if (!result) {
          break;
        }
      }
    }
    return result;
  }
  
  /**
   * Unlike isContentValid, this does not stop early: each bad value gets its own
   * ObjectPropertyRangeViolation, and each value other than the tab description gets a
   * HasValueViolation, so one value can add two reasons.
   */
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_VAR_CONTENT);
    boolean result = true;
    for (final Element value : values) {
      // The value's rdf types are read before resolution so that each range violation can report
      // what the model says the value is.
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                P_VAR_CONTENT, value, ContentDescription.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
              P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
            P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    for (final Element value : values) {
      // Compares against the result of getHelper().matchIndividual for I_CZC_TAB_DESCRIPTION, not
      // against the constant itself as isContentValid does.
      result = value.equals(getHelper().matchIndividual(I_CZC_TAB_DESCRIPTION));
      if (!result) {
        reasons.add(new HasValueViolation(
            P_VAR_CONTENT, value, I_CZC_TAB_DESCRIPTION));
      }
    }
    return reasons;
  }
  
  /** icon ------------------------------------------------------------------ */
  
  /* P_VAR_ICON Literal */
  
  public void setIcon(final String pIcon) {
    removeTriples(P_VAR_ICON);
    // Replaces every icon with this one string; use addIcon to keep existing icons.
    getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
  }
  
  public void setIcon(final Collection<String> pIcon) {
    // Clearing first makes the given strings the whole new icon set; an empty collection leaves
    // icon unset.
    removeIcon();
    for (final String aux : pIcon) {
      addIcon(aux);
    }
  }
  
  public void addIcon(final String pIcon) {
    getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
  }
  
  public void removeIcon(final String pIcon) {
    // Matches on both the string and the xsd:string datatype, so an icon literal stored with
    // another datatype or none is not removed here.
    removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
  }
  
  public void removeIcon() {
    removeTriples(P_VAR_ICON);
  }
  
  public Collection<String> getIcon() {
    // Non-literal values are skipped silently rather than reported; validity of icons is left to
    // isIconValid.
    final Collection<Element> literals = getValues(P_VAR_ICON);
    // Because the result is a HashSet, two literals that convert to the same string collapse into
    // one entry, and their order is not kept.
    final Collection<String> values = new HashSet<String>(literals.size());
    for (final Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  public String getOneIcon() {
    final Collection<String> all = getIcon();
    // Picks whichever entry the HashSet yields first, so with several icons the choice is
    // unspecified; null means none exist.
    return all.isEmpty() ? null : all.iterator().next();
  }
  
  public boolean hasIcon() {
    return getModel().contains(newSP(getIdentity(), P_VAR_ICON));
  }
  
  public boolean isIconValid() {
    final Collection<Element> values = getValues(P_VAR_ICON);
    boolean result = true;
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype())
          || (!XSD.STRING.equals(value.asLiteral().getDatatype()))
          || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_VAR_ICON);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
              P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /** onComponent ----------------------------------------------------------- */
  
  /* P_UI_ON_COMPONENT Item */
  
  public void setOnComponent(final Component pOnComponent) {
    removeTriples(P_UI_ON_COMPONENT);
    // Replaces all onComponent links with this single one.
    getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
  }
  
  public void setOnComponent(final Collection<Component> pOnComponent) {
    // The collection becomes the whole new value set; an empty collection leaves onComponent
    // unset.
    removeOnComponent();
    for (final Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }
  
  public void addOnComponent(final Component pOnComponent) {
    getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
  }
  
  public void removeOnComponent(final Component pOnComponent) {
    removeTriple(P_UI_ON_COMPONENT, pOnComponent);
  }
  
  public void removeOnComponent() {
    removeTriples(P_UI_ON_COMPONENT);
  }
  
  public Collection<Component> getOnComponent() {
    // Values come back typed as Component, resolved through the space.
    return getValues(Component.class, P_UI_ON_COMPONENT);
  }
  
  public Component getOneOnComponent() {
    final Collection<Component> all = getOnComponent();
    return all.isEmpty() ? null : all.iterator().next();
  }
  
  public boolean hasOnComponent() {
    return getModel().contains(newSP(getIdentity(), P_UI_ON_COMPONENT));
  }
  
  /**
   * The range pass requires each value to resolve to a Component; null or an exception counts as a
   * failure, and the TabPanel pass below runs only if the range pass succeeds.
   */
  public boolean isOnComponentValid() {
    final Collection<Element> values = getValues(P_UI_ON_COMPONENT);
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
      if (!result) {
        break;
      }
    }
    if (result) {
      for (final Element value : values) {
        // The value is accepted only when the bean space resolves it as a TabPanel under
        // C_CZC_TAB_PANEL; any value that does not resolve to a TabPanel makes the property
        // invalid.
        result = (getSpace().get(value, C_CZC_TAB_PANEL) instanceof TabPanel);
        if (!result) {
          break;
        }
      }
    }
    return result;
  }
  
  /**
   * Range failures are reported per value, as for content, while the TabPanel restriction is
   * reported once for the whole property.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_UI_ON_COMPONENT);
    // Starts true so that an empty value set adds no AllValuesFromViolation.
    boolean result = true;
    for (final Element value : values) {
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
              P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
            P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    for (final Element value : values) {
      // Same TabPanel test as isOnComponentValid; the loop stops at the first value that does not
      // resolve to a TabPanel, so at most one AllValuesFromViolation is added whatever the number
      // of offending values.
      result = (getSpace().get(value, C_CZC_TAB_PANEL) instanceof TabPanel);
      if (!result) {
        break;
      }
    }
    // This reason names only the property and the TabPanel class, not the offending value.
    if (!result) {
      reasons.add(new AllValuesFromViolation(
          P_UI_ON_COMPONENT, TabPanel.class));
    }
    return reasons;
  }
  
  /** onContentHolder ------------------------------------------------------- */
  
  /* P_VAR_ON_CONTENT_HOLDER Item */
  
  public void setOnContentHolder(final ContentHolder pOnContentHolder) {
    removeTriples(P_VAR_ON_CONTENT_HOLDER);
    // Replaces all onContentHolder links with this single one.
    getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
  
  public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
    // The collection becomes the whole new value set; an empty collection leaves onContentHolder
    // unset.
    removeOnContentHolder();
    for (final ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }
  
  public void addOnContentHolder(final ContentHolder pOnContentHolder) {
    getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
  
  public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
    removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }
  
  public void removeOnContentHolder() {
    removeTriples(P_VAR_ON_CONTENT_HOLDER);
  }
  
  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
  }
  
  public ContentHolder getOneOnContentHolder() {
    final Collection<ContentHolder> all = getOnContentHolder();
    return all.isEmpty() ? null : all.iterator().next();
  }
  
  public boolean hasOnContentHolder() {
    return getModel().contains(newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
  }
  
  /**
   * Only the range check applies here, with no further restriction on the linked value as there is
   * for content and onComponent.
   */
  public boolean isOnContentHolderValid() {
    final Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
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
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Every value whose bean is missing, of the wrong class or fails to resolve adds its own
   * ObjectPropertyRangeViolation, carrying the value's rdf types from the model.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
    for (final Element value : values) {
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
              P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
            P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  //Restricted properties (not to be modified).
  
  private static Collection<URIRef> RESTRICTED_PROPERTIES =
      Arrays.asList(P_UI_ON_COMPONENT, P_VAR_CONTENT, P_VAR_ON_CONTENT_HOLDER);
  
  /**
   * See {@link com.fenterix.sw.tools.r2b.AbstractRdfBean#getRestrictedProperties()}.
   *
   * @return A collection of properties for which statements cannot be directly
   * managed through the RdfBean API.
   */
  protected Collection<URIRef> getRestrictedProperties() {
    // Returns the shared list naming the three object-valued properties; readOnly, label and icon
    // are not in it.
    return RESTRICTED_PROPERTIES;
  }
  
  //Validation methods.
  
  /**
   * See {@link com.fenterix.sw.tools.r2b.AbstractRdfBean#isValid()},
   * {@link com.fenterix.sw.tools.r2b.RdfBean#isValid()}.
   *
   * @return A boolean indicating if this RdfBean is syntactically valid.
   */
  public boolean isValid() {
    // The && operators short-circuit, so once a property fails, the checks for the properties
    // after it are not run.
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
  }
  
  /**
   * See {@link com.fenterix.sw.tools.r2b.AbstractRdfBean#getValidity()},
   * {@link com.fenterix.sw.tools.r2b.RdfBean#getValidity()}.
   *
   * @return A Validity object containing the status of this RdfBean.
   */
  public Validity getValidity() {
    // Runs all six reasons methods in full, with no short-circuit, so a Validity holding no
    // reasons means none was found for any property.
    final Validity validity = new Validity();
    for (final InvalidityReason reason : getReadOnlyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getContentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
  
}
