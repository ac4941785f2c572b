/*
 * Implements a button-visibility bean whose properties live as RDF triples about this bean's
 * identity in the model of its bean space. Every property has setters, getters, removers and a
 * presence test that all read or write that shared model, plus a boolean validity check and a
 * matching invalidity-reason collector. Single-value setters clear existing triples before adding;
 * add-style methods append. isValid joins the six checks with short-circuiting, while getValidity
 * gathers every reason from all six collectors.
 */
package com.fenterix.ui.zul.beans.components.api;

import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsButtonVisibleImpl extends AbstractRdfBean implements IsButtonVisible {

  /**
   * Class URIs reported by getAssociatedTypes; wrapped unmodifiable and static, so every instance
   * shares this one set and callers cannot change it.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
      C_AZC_IS_BUTTON_VISIBLE, 
      C_VAR_CONDITION, 
      C_VAR_APPLY_ON_CONTENT_HOLDER, 
      C_VAR_CONTENT_HOLDER, 
      C_UI_COMPONENT_BASED_FUNCTION, 
      C_VAR_FUNCTION, 
      C_UI_COMPONENT_BASED_CONDITION
  )));

  /**
   * Returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_IS_BUTTON_VISIBLE;

  /**
   * Binds the bean to an existing identity element in the given space.
   */
  public IsButtonVisibleImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * No identity is passed, so choosing it is left to the superclass constructor.
   */
  public IsButtonVisibleImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Drops every existing read-only triple first, so after this call exactly one value, typed
   * xsd:boolean, is stored for the property.
   */
  public void setReadOnly(Boolean pReadOnly) {
    removeTriples(P_VAR_READ_ONLY);
    getModel().add(newTriple(P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  public Boolean getReadOnly() {
    Element aux = getValue(P_VAR_READ_ONLY);
    // getValue yields null when no triple exists, giving a null result; otherwise the literal's
    // lexical value is converted through the datatype mappings to a Boolean.
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeReadOnly() {
    removeTriples(P_VAR_READ_ONLY);
  }

  /**
   * True as soon as any triple with this subject and predicate exists, whether or not its value
   * would pass isReadOnlyValid.
   */
  public boolean hasReadOnly() {
    return getModel().contains(newSP(getIdentity(), P_VAR_READ_ONLY));
  }

  /**
   * An empty value set counts as valid. A value fails if it is not a literal, has no datatype, is
   * typed other than xsd:boolean, or its lexical form is rejected by the datatype mappings; for
   * example a literal "yes" typed xsd:boolean fails the last test.
   */
  public boolean isReadOnlyValid() {
    Collection<Element> values = getValues(P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
      }
      if (!result) {
        // Stops at the first failing value, since one failure already decides the result.
        break;
      }
    }
    return result;
  }

  /**
   * Unlike isReadOnlyValid, every value is examined and each bad one yields its own reason. For
   * literals the first matching case wins: NO_TYPE, then WRONG_TYPE, then
   * WRONG_LEXICAL_REPRESENTATION; an untyped "true" therefore reports NO_TYPE. The HashSet
   * collapses equal reasons.
   */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {  
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_READ_ONLY);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else if (!getDtMappings().isValid(value.asLiteral())) {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Same replace-then-add behaviour as setReadOnly, with the value typed xsd:string.
   */
  public void setLabel(String pLabel) {
    removeTriples(P_VAR_LABEL);
    getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
  }

  public String getLabel() {
    Element aux = getValue(P_VAR_LABEL);
    // Returns null when no label triple exists.
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  public void removeLabel() {
    removeTriples(P_VAR_LABEL);
  }

  public boolean hasLabel() {
    return getModel().contains(newSP(getIdentity(), P_VAR_LABEL));
  }

  /**
   * Same test as isReadOnlyValid, but requiring xsd:string literals.
   */
  public boolean isLabelValid() {
    Collection<Element> values = getValues(P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Same classification order as getReadOnlyInvalidityReasons, checked against xsd:string.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {  
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else if (!getDtMappings().isValid(value.asLiteral())) {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces all existing content values with this single one.
   */
  public void setContent(ContentDescription pContent) {
    removeTriples(P_VAR_CONTENT);
    getModel().add(newTriple(P_VAR_CONTENT, pContent));
  }

  /**
   * Clears first, then adds each element, so an empty collection leaves no content values at all.
   */
  public void setContent(Collection<ContentDescription> pContent) {
    removeContent();
    for (ContentDescription aux : pContent) {
      addContent(aux);
    }
  }

  /**
   * Appends without touching existing values, unlike the single-value setContent.
   */
  public void addContent(ContentDescription pContent) {
    getModel().add(newTriple(P_VAR_CONTENT, pContent));
  }

  public void removeContent(ContentDescription pContent) {
    removeTriple(P_VAR_CONTENT, pContent);
  }

  public void removeContent() {
    removeTriples(P_VAR_CONTENT);
  }

  public Collection<ContentDescription> getContent() {
    // Resolves the stored values to beans of type ContentDescription through the superclass.
    return getValues(ContentDescription.class, P_VAR_CONTENT);
  }

  /**
   * Takes whichever element the collection's iterator returns first, so with several values the
   * choice follows that collection's order.
   */
  public ContentDescription getOneContent() {
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  public boolean hasContent() {
    return getModel().contains(newSP(getIdentity(), P_VAR_CONTENT));
  }

  /**
   * Each value must resolve through the bean space to a bean whose class is a ContentDescription;
   * a null bean or any exception during lookup counts as invalid. An empty value set is valid.
   */
  public boolean isContentValid() {
    Collection<Element> values = getValues(P_VAR_CONTENT);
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
    return result;
  }

  public Collection<InvalidityReason> getContentInvalidityReasons() {  
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_CONTENT);
    for (Element value : values) {
      // Types are read before the lookup so every reason, including one raised from the catch
      // block, records the value's declared types.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value,ContentDescription.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    return reasons;
  }

  /**
   * Replaces all icon values with one xsd:string literal; addIcon appends instead.
   */
  public void setIcon(String pIcon) {
    removeTriples(P_VAR_ICON);
    getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
  }

  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  public void addIcon(String pIcon) {
    getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
  }

  public void removeIcon(String pIcon) {
    // Removes only the triple whose xsd:string literal matches this text.
    removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {
    removeTriples(P_VAR_ICON);
  }

  /**
   * Non-literal values are skipped silently rather than reported; collecting into a HashSet
   * collapses equal strings and gives no defined order.
   */
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Picks an arbitrary element, because getIcon returns an unordered HashSet.
   */
  public String getOneIcon() {
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  public boolean hasIcon() {
    return getModel().contains(newSP(getIdentity(), P_VAR_ICON));
  }

  /**
   * Same literal checks as isLabelValid, applied to every icon value.
   */
  public boolean isIconValid() {
    Collection<Element> values = getValues(P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Same per-value classification as getLabelInvalidityReasons.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {  
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else if (!getDtMappings().isValid(value.asLiteral())) {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces all existing on-component values with this single component.
   */
  public void setOnComponent(Component pOnComponent) {
    removeTriples(P_UI_ON_COMPONENT);
    getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Clears first, then adds each component; an empty collection leaves none.
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  public void addOnComponent(Component pOnComponent) {
    getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
  }

  public void removeOnComponent(Component pOnComponent) {
    removeTriple(P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {
    removeTriples(P_UI_ON_COMPONENT);
  }

  public Collection<Component> getOnComponent() {
    // Resolves stored values to Component beans through the superclass.
    return getValues(Component.class, P_UI_ON_COMPONENT);
  }

  /**
   * First element from the iterator, or null when no value resolves.
   */
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  public boolean hasOnComponent() {
    return getModel().contains(newSP(getIdentity(), P_UI_ON_COMPONENT));
  }

  /**
   * Two passes: range check first. Only if every value is a Component are the values rejected when
   * they do not resolve to a ButtonContainerComponent, since the button must sit on a container.
   */
  public boolean isOnComponentValid() {
    Collection<Element> values = getValues(P_UI_ON_COMPONENT);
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
        // The value is looked up again as the container class; instanceof is false for a null
        // result as well, so unresolved values fail this pass.
        if (!(getSpace().get(value, C_AZC_BUTTON_CONTAINER_COMPONENT) instanceof ButtonContainerComponent)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Unlike isOnComponentValid, the container pass runs even when range violations were found, so
   * one value can produce both an ObjectPropertyRangeViolation and the AllValuesFromViolation. At
   * most one AllValuesFromViolation is added, however many values fail.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {  
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_UI_ON_COMPONENT);
    // Tracks only the container pass; the range pass reports straight into reasons.
    boolean result = true;
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value,Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // Stops at the first non-container value, since a single failure is enough to add the one
    // restriction reason.
    for (Element value : values) {
      if (!(getSpace().get(value, C_AZC_BUTTON_CONTAINER_COMPONENT) instanceof ButtonContainerComponent)) {
        result = false;
        break;
      }
    }
    if (!result) {
      reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, ButtonContainerComponent.class));
    }
    return reasons;
  }

  /**
   * Replaces all existing on-content-holder values with this single holder.
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Clears first, then adds each holder; an empty collection leaves none.
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder() {
    removeTriples(P_VAR_ON_CONTENT_HOLDER);
  }

  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * First element from the iterator, or null when there is none.
   */
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  public boolean hasOnContentHolder() {
    return getModel().contains(newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Only the range check applies here; unlike the on-component property, no container restriction
   * is tested, and an empty value set is valid.
   */
  public boolean isOnContentHolderValid() {
    Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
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
   * One ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder, including
   * lookups that throw.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {  
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value,ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  
    /**
     * The two object properties returned by getRestrictedProperties; a fixed-size list shared
     * statically by all instances.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = 
      Arrays.asList(
        P_UI_ON_COMPONENT, 
        P_VAR_ON_CONTENT_HOLDER
        );
    protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
    }
    

  /**
   * Short-circuits in this order, so later checks are skipped once one property fails; a bean with
   * none of these properties set is valid.
   */
  public boolean isValid() {
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
  }

  /**
   * Unlike isValid, no short-circuiting: every collector runs and all of their reasons are merged
   * into one Validity.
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
