/*
 * Presents one RDF resource in an RdfBeanSpace as a typed bean whose six properties are stored as
 * triples in the model returned by getModel(), so the property accessors read and rewrite triples
 * instead of instance fields. Read-only, label and icon hold typed literals; content, on-component
 * and on-content-holder hold references that are resolved back to beans through getSpace(). Each
 * property has a boolean validity check that stops at the first bad value and a reason collector
 * that reports each value it finds at fault. isValid and getValidity combine the six checks.
 * Content is further limited to one named individual, and on-component values must resolve as an
 * AbstractGrid.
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

/**
 * Keeps no instance state of its own; all data lives in the shared model and bean space reached
 * through the AbstractRdfBean methods.
 */
public class GetTreeFootImpl extends AbstractRdfBean implements GetTreeFoot {

  /**
   * Binds the bean to an existing resource, so the accessors see any triples already stored for
   * pIdentity.
   */
  public GetTreeFootImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public GetTreeFootImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /**
   * Unmodifiable, so every instance can return the same shared set from getAssociatedTypes without
   * callers changing it.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
    new URIRef[]{   
              R2bHelper.C_CZC_GET_TREE_FOOT,
              R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
              R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
              R2bHelper.C_VAR_FUNCTION,
              R2bHelper.C_VAR_CONTENT_HOLDER,
    }
  )));
  
  /**
   * Returned alone by getOneAssociatedType; it is also the first entry of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_TREE_FOOT;
  
  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }
  
  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }
  
  //
  // ReadOnly property accessor functions
  //
  
  @Override
  public void setReadOnly(Boolean pReadOnly) {
    // Removing first makes set a replace, so the property ends with exactly one value however many
    // it had before.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
  }
  
  @Override
  public Boolean getReadOnly() {
    // getReadOnly returns null when no triple exists; otherwise the literal's lexical value is
    // mapped through the xsd:boolean mapping, so "true"^^xsd:boolean yields Boolean.TRUE.
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  @Override
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  @Override
  public boolean hasReadOnly() {
    // Checks only that a triple with this subject and predicate exists, whatever its value, so it
    // can be true while isReadOnlyValid is false.
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY)));
  }
  
  @Override
  public boolean isReadOnlyValid() {
    // With no values the loop never runs and the property counts as valid; otherwise it fails at
    // the first value that is not a literal, has no datatype, has a datatype other than
    // xsd:boolean, or has a lexical form the mappings reject.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Reasons go in a set, so two equal violations are reported once.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // Each value gets at most one reason, chosen by the first failing check in the order no
    // datatype, wrong datatype, bad lexical form; "1"^^xsd:integer gives WRONG_TYPE and is never
    // tested for its lexical form.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
             type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        // A null type means the value passed every check and adds nothing.
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  //
  // Label property accessor functions
  //
  
  @Override
  public void setLabel(String pLabel) {
    // Replaces any existing labels with a single xsd:string literal, in the same way as
    // setReadOnly.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
  }
  
  @Override
  public String getLabel() {
    // Same lookup as getReadOnly, but the value is mapped through xsd:string and cast to String.
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  @Override
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  @Override
  public boolean hasLabel() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)));
  }
  
  @Override
  public boolean isLabelValid() {
    // Same rules as isReadOnlyValid, checked against xsd:string; an absent label is valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // Same rules as the read-only reason collector, with xsd:string as the expected datatype.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
             type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().isValid(value.asLiteral())) {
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
  
  //
  // Content property accessor functions
  //
  
  @Override
  public void setContent(ContentDescription pContent) {
    // Single-value form: clears every content triple and then stores a link to pContent alone.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
  }
  
  @Override
  public void setContent(Collection<ContentDescription> pContent) {
    // Clears first, so an empty collection leaves the property with no values at all.
    removeContent();
    for (ContentDescription aux : pContent) {
      addContent(aux);
    }
  }

  @Override
  public void addContent(ContentDescription pContent) {
    // Appends without removing, so earlier content values stay.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
  }

  @Override
  public void removeContent(ContentDescription pContent) {
    // Removes only the triple that points at pContent; other content values stay.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  @Override
  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }
  
  @Override
  public Collection<ContentDescription> getContent() {
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  @Override
  public ContentDescription getOneContent() {
    // With several values, the iteration order of the returned collection decides which one comes
    // back; null when there are none.
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  
  @Override
  public boolean hasContent() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT)));
  }
  
  @Override
  public boolean isContentValid() {
    // First pass: each value must resolve through the bean space to a bean that is a
    // ContentDescription; a null bean or any exception counts as invalid.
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
    // Second pass: every value must be the tree-foot description individual, so a second,
    // otherwise well-typed ContentDescription still makes the property invalid.
    if (result) {
      for (Element value : values) {
        result = value.equals(R2bHelper.I_CZC_TREE_FOOT_DESCRIPTION);
        if (!result) {
          break;
        }
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element value : values) {
      // Types are read before the lookup so the violation can carry the value's RDF types even
      // when resolving it throws.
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
    // Runs whatever the range pass found, so one value can add both an
    // ObjectPropertyRangeViolation and a HasValueViolation; the comparison uses the individual
    // returned by matchIndividual.
    for (Element value : values) {
      if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_TREE_FOOT_DESCRIPTION))) {
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_TREE_FOOT_DESCRIPTION));
      }
    }
    return reasons;
  }
  
  //
  // Icon property accessor functions
  //
  
  @Override
  public void setIcon(String pIcon) {
    // Icon holds many values; this form replaces all of them with one, while addIcon appends.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }
  
  @Override
  public void setIcon(Collection<String> pIcon) {
    // Clears first, so an empty collection removes every icon.
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  @Override
  public void addIcon(String pIcon) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }

  @Override
  public void removeIcon(String pIcon) {
    // Passes the datatype so the triple removed is the pIcon literal typed xsd:string.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  @Override
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
  
  @Override
  public Collection<String> getIcon() {
    // Values that are not literals are skipped silently, and the HashSet merges equal strings and
    // keeps no order; a resource value plus "a" yields just {"a"}.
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
    // Picks whichever string the HashSet yields first, so with several icons the result is
    // arbitrary; null when none.
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  
  @Override
  public boolean hasIcon() {
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)));
  }
  
  @Override
  public boolean isIconValid() {
    // Same literal checks as the label, applied to each icon value; no icons means valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
          result = false;
        }
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // One reason at most per icon value, with the same check order as the other literal
    // properties.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
             type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (!getDtMappings().isValid(value.asLiteral())) {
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
  
  //
  // OnComponent property accessor functions
  //
  
  @Override
  public void setOnComponent(Component pOnComponent) {
    // Replaces every on-component link with a single link to pOnComponent.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }
  
  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    // Clears first, so an empty collection removes every component.
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  @Override
  public void addOnComponent(Component pOnComponent) {
    // Appends a further component link without touching existing ones.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }

  @Override
  public void removeOnComponent(Component pOnComponent) {
    // Removes only the triple that points at pOnComponent.
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  @Override
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }
  
  @Override
  public Collection<Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  @Override
  public Component getOneOnComponent() {
    // First element in the iteration order of the typed collection, or null when it is empty.
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  
  @Override
  public boolean hasOnComponent() {
    // True as soon as any on-component triple exists, whether or not it resolves to a grid.
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)));
  }
  
  @Override
  public boolean isOnComponentValid() {
    // First pass matches isContentValid: each value must resolve to a Component bean, and failure
    // or an exception stops the loop.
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
    // The grid rule runs only after every value resolved to a Component. If any value does not
    // resolve as an AbstractGrid, the property is invalid, so this function may only be placed on a grid.
    if (result) {
      for (Element value : values) {
        // The lookup passes the abstract-grid class; a null result also fails instanceof, so a
        // value that cannot be resolved counts as not a grid.
        if (!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_GRID) instanceof AbstractGrid)) {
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
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Used only by the grid pass further down; the range pass records its results as reasons, not
    // in this flag.
    boolean result = true;
    for (Element value : values) {
      // Types are read up front so each range violation records what the value is typed as.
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
    // Unlike the validity check, this runs even when the type checks above failed. One
    // AllValuesFromViolation is added for the whole property, not one per non-grid value.
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_GRID) instanceof AbstractGrid)) {
        result = false;
        break;
      }
    }
    if (!result) {
      // The violation names the required class and the property only, not the value that failed.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, com.fenterix.ui.zul.beans.components.AbstractGrid.class)); 
    }
    return reasons;
  }
  
  //
  // OnContentHolder property accessor functions
  //
  
  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Replaces every content-holder link with a single link to pOnContentHolder.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }
  
  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    // Clears first, so an empty collection leaves no content holder.
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    // Appends a content-holder link, leaving existing links in place.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }

  @Override
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    // Removes only the triple to this content holder.
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  @Override
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  @Override
  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  @Override
  public ContentHolder getOneOnContentHolder() {
    // Same rule as the other getOne methods: first in iteration order, or null.
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  
  @Override
  public boolean hasOnContentHolder() {
    // True for any content-holder triple, valid or not.
    return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
  }
  
  @Override
  public boolean isOnContentHolderValid() {
    // Only the range check applies here; unlike content and on-component, no further value
    // restriction follows.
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

  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // Each value that fails to resolve to a ContentHolder, or whose lookup throws, adds one range
    // violation.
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
   * The three object-valued properties, handed to the superclass through getRestrictedProperties;
   * the literal properties are not listed.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
    R2bHelper.P_UI_ON_COMPONENT,
    R2bHelper.P_VAR_CONTENT,
    R2bHelper.P_VAR_ON_CONTENT_HOLDER,
  });

  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }
  
  @Override
  public boolean isValid() {
    // && stops at the first failing check, so later checks, including their bean-space lookups,
    // are skipped once one property is invalid.
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
  }

  @Override
  public Validity getValidity() {
    // Runs all six reason collectors with no early exit, so a bad label and a non-grid component
    // both show up, giving at least two reasons.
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
