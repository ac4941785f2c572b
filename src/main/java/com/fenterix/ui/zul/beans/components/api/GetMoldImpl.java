/*
 * Maps one RDF resource in an RdfBeanSpace to a bean with six properties: read-only flag, label,
 * content, icons, target components and target content holders. Each property is stored as triples
 * in the shared model inherited from AbstractRdfBean, with the bean's identity as subject and a
 * predicate from R2bHelper. Single-value setters first remove every triple for their predicate and
 * then add one. Add methods append without removing anything. Getters read the triples back,
 * converting literals through the datatype mappings and resolving object values to beans in the
 * space. Per-property validity checks feed isValid, which stops at the first failure, and
 * getValidity, which gathers the reasons from all six.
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

public class GetMoldImpl extends AbstractRdfBean implements GetMold {

  /**
   * Unmodifiable view, so a caller of getAssociatedTypes cannot alter this shared static set; any
   * attempt to modify it throws UnsupportedOperationException.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES =
      Collections.unmodifiableSet(new HashSet<URIRef>(
          Arrays.asList(R2bHelper.C_AZC_GET_MOLD, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));
  /**
   * The one type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_MOLD;

  /**
   * Binds the bean to an existing identity element within the given space.
   */
  public GetMoldImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public GetMoldImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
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
   * Removing all read-only triples first keeps the property to one value. The new object is a
   * literal typed xsd:boolean.
   */
  @Override
  public void setReadOnly(Boolean pReadOnly) {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel()
        .add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  /**
   * Returns null when there is no value. Otherwise it converts the literal's lexical value through
   * the datatype mappings and casts the result to Boolean.
   */
  @Override
  public Boolean getReadOnly() {
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    return aux == null ? null
        : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
            XSD.BOOLEAN);
  }

  @Override
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  /**
   * Matches any object under the predicate, so this can be true even when isReadOnlyValid would
   * reject that object.
   */
  @Override
  public boolean hasReadOnly() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  /**
   * Returns true when there are no values. Each value must be a literal that has a datatype, the
   * datatype must be xsd:boolean, and the lexical form must be valid under the mappings. For
   * example, a literal typed xsd:string fails the datatype check, and the loop stops at the first
   * failure.
   */
  @Override
  public boolean isReadOnlyValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!(value.asLiteral().hasDatatype()
          && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
          && getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) break;
    }

    return result;
  }

  /**
   * Checks run in order: not a literal, then no datatype, then wrong datatype, then bad lexical
   * form. Each bad value therefore gets exactly one reason, for the first check it fails. For
   * example, a literal typed xsd:string yields WRONG_TYPE.
   */
  @Override
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // The capacity of 3 is only an initial sizing hint; the set grows when more values are bad.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,
            XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,
              XSD.BOOLEAN, type));
        }
      }
    }

    return reasons;
  }

  /**
   * Same replace-then-add pattern as setReadOnly, but the literal is typed xsd:string.
   */
  @Override
  public void setLabel(String pLabel) {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel()
        .add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  @Override
  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return aux == null ? null
        : (String) getDtMappings().toJava(aux.asLiteral().getValue(),
            XSD.STRING);
  }

  @Override
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  @Override
  public boolean hasLabel() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Same three conditions as isReadOnlyValid, with xsd:string as the required datatype; it is also
   * true when there are no values.
   */
  @Override
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!(value.asLiteral().hasDatatype()
          && XSD.STRING.equals(value.asLiteral().getDatatype())
          && getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) break;
    }

    return result;
  }

  /**
   * Same ordered classification as getReadOnlyInvalidityReasons, against xsd:string.
   */
  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
            XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
              XSD.STRING, type));
        }
      }
    }

    return reasons;
  }

  /**
   * Replaces every existing content value with a single triple whose object is the given bean
   * rather than a typed literal.
   */
  @Override
  public void setContent(ContentDescription pContent) {
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel()
        .add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  /**
   * Clears the property before adding. An empty collection therefore leaves no content. A null
   * collection throws NullPointerException in the loop, after the old values have already been
   * removed.
   */
  @Override
  public void setContent(Collection<ContentDescription> pContent) {
    removeContent();
    for (ContentDescription aux : pContent) {
      addContent(aux);
    }
  }

  /**
   * Appends without removing, so the property can hold several values.
   */
  @Override
  public void addContent(ContentDescription pContent) {
    getModel()
        .add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  @Override
  public void removeContent(ContentDescription pContent) {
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

  /**
   * Returns null when there is no content. With several values it returns whichever comes first in
   * the collection's iteration order.
   */
  @Override
  public ContentDescription getOneContent() {
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) return null;
    else return all.iterator().next();
  }

  public boolean hasContent() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  /**
   * Returns true when there are no values. In the first pass, each value must resolve in the space
   * to a bean implementing ContentDescription; a null lookup or any exception counts as invalid.
   * The second pass runs only if the first passes, and requires every value to equal I_VAR_STRING.
   * So two distinct values can never both pass.
   */
  @Override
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

      if (!result) break;
    }

    if (result) {
      for (Element value : values) {
        result = value.equals(R2bHelper.I_VAR_STRING);
        if (!result) break;
      }
    }
    return result;
  }

  /**
   * Adds one ObjectPropertyRangeViolation per value that does not resolve to a ContentDescription.
   * The second loop adds a HasValueViolation for each value that differs from the element
   * getHelper().matchIndividual returns for I_VAR_STRING.
   */
  @Override
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

    for (Element value : values) {
      // The types are read before the lookup, so they are available for the violation even when
      // the lookup throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                value, ContentDescription.class, types));
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
              value, ContentDescription.class, types));
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
            ContentDescription.class, types));
      }
    }
    for (Element value : values) {
      if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))){
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING));
      }
    }
    return reasons;
  }

  /**
   * Replaces all icon values with one xsd:string literal.
   */
  @Override
  public void setIcon(String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel()
        .add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Clears and then adds each icon. A null collection throws NullPointerException after the old
   * icons have been removed.
   */
  @Override
  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  /**
   * Appends one more icon; the property is multi-valued.
   */
  @Override
  public void addIcon(String pIcon) {
    getModel()
        .add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void removeIcon(String pIcon) {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  @Override
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /**
   * Silently skips non-literal values and converts each literal to String. Because the result is a
   * HashSet, duplicate strings collapse and the order is unspecified.
   */
  @Override
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());

    for (Element literal : literals) {
      if (literal.isLiteral())
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
            XSD.STRING));
    }

    return values;
  }

  /**
   * Returns null when there are no icons. Because getIcon returns a HashSet, which icon comes back
   * is not determined when several exist.
   */
  @Override
  public String getOneIcon() {
    Collection<String> all = getIcon();
    if (all.isEmpty()) return null;
    else return all.iterator().next();
  }

  public boolean hasIcon() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * Same literal checks as isLabelValid, applied to the icon values.
   */
  @Override
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!(value.asLiteral().hasDatatype()
          && XSD.STRING.equals(value.asLiteral().getDatatype())
          && getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) break;
    }

    return result;
  }

  /**
   * Same ordered classification as getLabelInvalidityReasons, applied to the icon values.
   */
  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
            XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
              XSD.STRING, type));
        }
      }
    }

    return reasons;
  }

  /**
   * Replaces every target component with the single given one.
   */
  @Override
  public void setOnComponent(Component pOnComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel()
        .add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Clears and then adds each component. A null collection throws NullPointerException after
   * clearing.
   */
  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  @Override
  public void addOnComponent(Component pOnComponent) {
    getModel()
        .add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void removeOnComponent(Component pOnComponent) {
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
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) return null;
    else return all.iterator().next();
  }

  public boolean hasOnComponent() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * Returns true when there are no values. In the first pass, each value must resolve to a bean
   * implementing Component; a null lookup or any exception makes it invalid.
   */
  @Override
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

      if (!result) break;
    }

    // Second pass: every value must resolve as an AbstractComponent when looked up under
    // C_AZC_ABSTRACT_COMPONENT.
    if (result) {
      for (Element value : values) {
        // instanceof is false for null, so a value that does not resolve under that type fails
        // without a NullPointerException. Exceptions from this lookup are not caught here.
        result = getSpace().get(value, R2bHelper.C_AZC_ABSTRACT_COMPONENT) instanceof AbstractComponent;
        if (!result) break;
      }
    }
    return result;
  }

  /**
   * The first loop adds a range violation per value, as in the content check. The second loop adds
   * at most one AllValuesFromViolation in total, not one per value. Its lookups are not wrapped in
   * try, so their exceptions reach the caller.
   */
  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Tracks only the second loop's AbstractComponent check.
    boolean result = true;

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                value, Component.class, types));
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
              value, Component.class, types));
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
            value, Component.class, types));
      }
    }
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_AZC_ABSTRACT_COMPONENT) instanceof AbstractComponent)){
         result = false; break;
      }
    }
    if (!result) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractComponent.class));
    }
    return reasons;    
  }

  /**
   * Replaces every target content holder with the single given one.
   */
  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel()
        .add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Clears and then adds each holder. A null collection throws NullPointerException after
   * clearing.
   */
  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel()
        .add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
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
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) return null;
    else return all.iterator().next();
  }

  public boolean hasOnContentHolder() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Only the range check applies here: each value must resolve to a ContentHolder bean. There is
   * no second pass, and no values yields true.
   */
  @Override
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

      if (!result) break;
    }

    return result;
  }

  /**
   * One ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder.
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
          if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                value, ContentHolder.class, types));
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
              value, ContentHolder.class, types));
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
            value, ContentHolder.class, types));
      }
    }

    return reasons;    
  }

  /**
   * The three object-valued properties, handed to the superclass through getRestrictedProperties.
   * Arrays.asList gives a fixed-size list.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES =
      Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }
  
  /**
   * Short-circuits left to right, so once a check fails the later checks are not run.
   */
  @Override
  public boolean isValid() {
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid()
        && isOnComponentValid() && isOnContentHolderValid();
  }

  /**
   * Unlike isValid, this runs all six reason collectors in a fixed order and merges their results
   * into a new Validity.
   */
  @Override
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
