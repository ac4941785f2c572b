/*
 * Maps one RDF resource onto a Java bean whose properties are stored as triples in the model from
 * AbstractRdfBean, with the bean's identity as their subject. Single-value setters delete every
 * triple for their predicate before adding one. Add-methods append without deleting. Getters
 * either convert literals through the datatype mappings or resolve object values into beans
 * through the bean space. For each property, a boolean check stops at the first bad value, and a
 * reasons method reports every bad value. isValid and getValidity combine these per-property
 * results, and the on-component property must also resolve to Window instances.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class InEnbeddedImpl extends AbstractRdfBean implements InEnbedded {

  /**
   * Type URIs returned by getAssociatedTypes, held in one shared static set that is wrapped
   * unmodifiable so callers cannot add to or remove from it.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections
      .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
          R2bHelper.C_CZC_IN_ENBEDDED, R2bHelper.C_VAR_CONDITION,
          R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
          R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
          R2bHelper.C_VAR_FUNCTION,R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));
  
  /**
   * Type returned by getOneAssociatedType; it is also one of the members of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IN_ENBEDDED;

  /**
   * Binds the bean to an existing resource, given by pIdentity, inside pBeanSpace.
   */
  public InEnbeddedImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * No identity is passed here, so the superclass constructor decides which resource the bean
   * stands for.
   */
  public InEnbeddedImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  @Override
  public void setReadOnly(Boolean pReadOnly) {
    // Existing values are deleted first so the property holds a single read-only value after the
    // call, rather than gaining one more.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  @Override
  public Boolean getReadOnly() {
    // getValue yields one element or null. When no triple exists, the method returns null instead
    // of false.
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    // The literal's lexical value is converted by the datatype mappings as xsd:boolean, and the
    // result is cast to Boolean.
    return (Boolean) (aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
  }

  @Override
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  @Override
  public boolean hasReadOnly() {
    // Only tests whether a triple with this subject and predicate exists; the value may still fail
    // isReadOnlyValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  @Override
  public boolean isReadOnlyValid() {
    // With no values the loop never runs and the property counts as valid. Each value must be a
    // literal, must carry a datatype, that datatype must be xsd:boolean, and its lexical form must
    // pass the mappings; the loop breaks on the first failure.
    Collection<Element> values =  getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values ) {
      if (! value.isLiteral()) {
        result = false;
      } else {
        if (! value.asLiteral().hasDatatype()
              || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
              || ! getDtMappings().isValid(value.asLiteral()) ) {
        result = false;
        }
      }
      if (! result ) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Each value contributes at most one reason, chosen by the first check it fails, in this
    // order: not a literal, no datatype, wrong datatype, bad lexical form. For example, an untyped
    // literal yields NO_TYPE even if its text would also be a bad boolean.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values =  getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values ) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (! value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (! getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setLabel(String pLabel) {
    // Same replace-then-add pattern as setReadOnly, but the value is typed xsd:string.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  @Override
  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    // Returns null when no label triple exists; otherwise the literal is converted as xsd:string.
    return (String) (aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
  }

  @Override
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  @Override
  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  @Override
  public boolean isLabelValid() {
    // Same four literal checks as isReadOnlyValid, with xsd:string as the required datatype.
    Collection<Element> values =  getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values ) {
      if (! value.isLiteral()) {
        result = false;
      } else {
        if (! value.asLiteral().hasDatatype()
              || ! XSD.STRING.equals(value.asLiteral().getDatatype())
              || ! getDtMappings().isValid(value.asLiteral()) ) {
        result = false;
        }
      }
      if (! result ) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    // Mirrors getReadOnlyInvalidityReasons, with xsd:string as the expected datatype.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values =  getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values ) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (! value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (! XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (! getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setContent(ContentDescription pContent) {
    // Clears every content value, including values added through addContent, so one description
    // remains.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setContent(Collection<ContentDescription> pContent) {
    // The property is cleared first, so an empty collection leaves it with no content at all.
    removeContent();
    for (ContentDescription aux : pContent) {
      addContent(aux);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void addContent(ContentDescription pContent) {
    // Appends a further value without touching existing ones, which makes content multi-valued.
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  @Override
  public void removeContent(ContentDescription pContent) {
    // Deletes only the triple that points at pContent; other content values stay.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  @Override
  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Collection<ContentDescription> getContent() {
    // Object values are resolved into ContentDescription beans by the superclass lookup.
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  @Override
  public ContentDescription getOneContent() {
    Collection<ContentDescription> all = getContent();
    // Returns whichever element the collection's iterator yields first, so with several values the
    // choice follows that collection's order; returns null when there is none.
    return all.isEmpty()? null : all.iterator().next();
  }

  @Override
  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  @Override
  public boolean isContentValid() {
    // A value is valid only if the bean space resolves it to a bean whose class is a
    // ContentDescription. A null bean, or any exception thrown by the lookup, counts as invalid,
    // and checking stops there.
    Collection<Element> values =  getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values ) {
      try {
        @SuppressWarnings("unchecked")
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (! result ) {
        break;
      }
    }
      return result;
  }

  @Override
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values =  getValues(R2bHelper.P_VAR_CONTENT);
    for (Element value : values ) {
      // The value's RDF types are read before the lookup, so the violation can record them even
      // when the lookup fails or throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        @SuppressWarnings("unchecked")
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
           if (! ContentDescription.class.isAssignableFrom(aux.getClass())) {
            // A wrong bean class, a missing bean and a failed lookup all produce the same
            // ObjectPropertyRangeViolation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
     }
      return reasons;
  }

  @Override
  public void setIcon(String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    // Replaces every icon value with this single string literal.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void setIcon(Collection<String> pIcon) {
    // Clears the icons first, then adds each string; an empty collection leaves no icons.
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  @Override
  public void addIcon(String pIcon) {
    // Appends an icon, so several icon strings can coexist.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void removeIcon(String pIcon) {
    // Matches the exact literal pIcon typed xsd:string; an icon stored with another datatype is
    // not removed.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  @Override
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  @Override
  public Collection<String> getIcon() {
    // Values that are not literals are skipped silently rather than reported. Because the result
    // is a HashSet, equal strings collapse into one and the order is unspecified.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneIcon() {
    Collection<String> all = getIcon();
    // With several icons, the one returned depends on HashSet iteration order; returns null when
    // there is none.
    return all.isEmpty()? null : all.iterator().next();
  }

  @Override
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  @Override
  public boolean isIconValid() {
    // Same literal checks as isLabelValid, with xsd:string required.
    Collection<Element> values =  getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values ) {
      if (! value.isLiteral()) {
        result = false;
      } else {
        if (! value.asLiteral().hasDatatype()
              || ! XSD.STRING.equals(value.asLiteral().getDatatype())
              || ! getDtMappings().isValid(value.asLiteral()) ) {
        result = false;
        }
      }
      if (! result ) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    // Mirrors getLabelInvalidityReasons, with xsd:string as the expected datatype.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values =  getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values ) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (! value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (! XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (! getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setOnComponent(Component pOnComponent) {
    // Replaces every on-component value with the single given component.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    // Clears the components first, then adds each one; an empty collection removes them all.
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void addOnComponent(Component pOnComponent) {
    // Appends a component reference without removing existing ones.
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  @Override
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Collection<Component> getOnComponent() {
    // Resolves each object value into a Component bean through the superclass lookup.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  @Override
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    // Returns the first element of the resolved collection, or null when the property has no
    // values.
    return all.isEmpty()? null : all.iterator().next();
  }

  @Override
  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  @Override
  public boolean isOnComponentValid() {
    // First pass is the range check: each value must resolve to a Component bean, and a null bean
    // or an exception makes the result false.
    Collection<Element> values =  getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values ) {
      try {
        @SuppressWarnings("unchecked")
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (! result ) {
        break;
      }
    }
    // Beyond the range check, every component value must resolve to a Window. This second pass runs
    // only when every value is already a Component.
    if (result) {
      // every value must be a window
      for (Element value : values ) {
        // The lookup asks for the value as the window type; a value that does not yield a Window
        // instance makes the property invalid.
        if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
          result = false;
          break;
        } 
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values =  getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Tracks only the window test. It starts true, so when there are no values no restriction
    // reason is added.
    boolean result = true;
    for (Element value : values ) {
      // Types are captured before the lookup so they can go into the violation even if the lookup
      // throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        @SuppressWarnings("unchecked")
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
           if (! Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
     }
    // Unlike the is-valid check, the window test runs even when range violations were found. It
    // adds at most one restriction reason, however many values are not windows.
    for (Element value : values ) {
      if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
        result = false;
        break;
      } 
    }
    if (!result) {
      // The restriction reason names the property and the Window class but not the offending
      // value.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class));
    }
      return reasons;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    // Replaces every on-content-holder value with the single given holder.
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    // Clears the holders first; an empty collection leaves the property empty.
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    // Appends a holder reference without removing existing ones.
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  @Override
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Collection<ContentHolder> getOnContentHolder() {
    // Object values are resolved into ContentHolder beans by the superclass lookup.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  @Override
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    // Returns the first resolved holder, or null when there is none.
    return all.isEmpty()? null : all.iterator().next();
  }

  @Override
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  @Override
  public boolean isOnContentHolderValid() {
    // Only the range check applies here: a value must resolve to a ContentHolder bean. A null bean
    // or an exception makes the result false.
    Collection<Element> values =  getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values ) {
      try {
        @SuppressWarnings("unchecked")
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (! result ) {
        break;
      }
    }
      return result;
  }

  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values =  getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values ) {
      // Types are read first so they appear in the violation even when resolution fails.
      Collection<Element> types = getModel().getTypes(value);
      try {
        @SuppressWarnings("unchecked")
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
           if (! ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
   * Lists the on-component and on-content-holder predicates. getRestrictedProperties hands this
   * list to the superclass.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES
                = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER);

  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  @Override
  public boolean isValid() {
    // Short-circuit evaluation stops at the first invalid property, so later checks, including the
    // Window lookups, are skipped. The order affects how much work is done, not the result.
    return (isReadOnlyValid()
      && isLabelValid()
      && isContentValid()
      && isIconValid()
      && isOnComponentValid()
      && isOnContentHolderValid());
  }

  @Override
  public Validity getValidity() {
    // Unlike isValid, every reasons method runs, so reasons from all six properties are gathered
    // even after an earlier one fails.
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
