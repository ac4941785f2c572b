/*
 * Maps one RDF resource of the autodrop type onto a Java bean, reading and writing its triples in
 * the shared model through the AbstractRdfBean helpers. Each property has accessors to set, add,
 * remove, read and test it, plus a validity flag and a reason collector. Literal properties
 * (read-only flag, label, icon) are checked for datatype and lexical form. Object properties
 * (content, onComponent, onContentHolder) are checked by resolving each value in the bean space to
 * the expected bean class. isValid stops at the first failing property, while getValidity asks
 * every property and gathers all their reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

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

/**
 * Implementation for {@link IsAutodrop}
 *
 */
public class IsAutodropImpl extends AbstractRdfBean implements IsAutodrop {


  /**
   * Wrapped as unmodifiable because getAssociatedTypes hands out this same instance to every
   * caller, so no caller can alter the type set shared by all beans of this class.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
      new HashSet<URIRef>(
          Arrays.asList(
              R2bHelper.C_AZC_IS_AUTODROP,
              R2bHelper.C_VAR_CONDITION,
              R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
              R2bHelper.C_VAR_CONTENT_HOLDER,
              R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
              R2bHelper.C_VAR_FUNCTION,
              R2bHelper.C_UI_COMPONENT_BASED_CONDITION
          )
      )
  );

  /**
   * The single type picked out of ASSOCIATED_TYPES by getOneAssociatedType; it is the autodrop
   * type itself rather than one of the inherited condition or function types.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_AUTODROP;


  /**
   * Binds the bean to the given space and to an existing resource identity; all later reads and
   * writes use triples whose subject is that identity.
   */
  public IsAutodropImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public IsAutodropImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }


  /**
   * Returns the shared unmodifiable set, not a copy.
   */
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }


  /**
   * Removing every existing read-only triple before adding keeps the flag single-valued: after
   * this call the model holds only the new value for this property.
   */
  public void setReadOnly(Boolean pReadOnly) {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }


  /**
   * Only one value is read even if the model holds several, and it is assumed to be a literal; its
   * lexical value is converted to a Java Boolean through the datatype mappings. Returns null when
   * the property is absent.
   */
  public Boolean getReadOnly() {
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }


  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }


  /**
   * Tests for any triple with this subject and predicate, whatever the object, so an invalid or
   * non-literal value still counts as present.
   */
  public boolean hasReadOnly() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }


  /**
   * True when there are no values at all. Otherwise every value must be a literal that carries a
   * datatype, has exactly xsd:boolean as that datatype, and passes the datatype mappings' lexical
   * check; the loop stops at the first value that fails.
   */
  public boolean isReadOnlyValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values) {
      if (! value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
      return result;
  }


  /**
   * Records at most one reason per value, and unlike isReadOnlyValid it does not stop early, so
   * every bad value is reported. The checks run in order: no datatype, then the wrong datatype,
   * then an invalid lexical form. For example, an untyped literal "true" yields NO_TYPE even
   * though its text would be fine, and "true" typed as xsd:string yields WRONG_TYPE.
   */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
      }

      // Stays null when the literal passes all three checks, which is how a valid value adds no
      // reason.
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
   * Same replace-then-add pattern as setReadOnly, storing the text as an xsd:string literal.
   */
  public void setLabel(String pLabel) {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }


  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }


  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }


  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }


  /**
   * Same rule set as isReadOnlyValid, with xsd:string as the required datatype; an empty property
   * counts as valid.
   */
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (! value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
      return result;
  }


  /**
   * Mirrors getReadOnlyInvalidityReasons with xsd:string as the expected datatype.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (! value.isLiteral()) {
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
   * Replaces all content values with this single resource; newTriple takes the bean itself as the
   * object, so no datatype is involved.
   */
  public void setContent(ContentDescription pContent) {
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }


  /**
   * Clears first and then adds each element, so an empty collection leaves the property with no
   * values at all.
   */
  public void setContent(Collection<ContentDescription> pContent) {
    removeContent();
    for(ContentDescription aux : pContent) {
        addContent(aux);
    }
  }


  /**
   * Appends without removing anything, which is how the property becomes multi-valued.
   */
  public void addContent(ContentDescription pContent) {
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }


  /**
   * Removes only the triple that points at this bean; other content values stay.
   */
  public void removeContent(ContentDescription pContent) {
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }


  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }


  /**
   * Resolves the property's objects into ContentDescription beans through the superclass's typed
   * getValues.
   */
  public Collection<ContentDescription> getContent() {
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }


  /**
   * Returns null on an empty property. Otherwise it returns whichever element the collection's
   * iterator yields first, which is not tied to insertion order.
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
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }


  /**
   * A value is valid only if the bean space resolves it to a bean whose runtime class is
   * ContentDescription or a subtype. A null result or any exception from the lookup counts as
   * invalid, and the loop stops at the first failure; no values means valid.
   */
  public boolean isContentValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values) {
      try {
        // The lookup is inside the try because resolving an arbitrary object in the space may
        // throw, and such a value should be reported as invalid rather than fail the whole check.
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


  /**
   * Reports one ObjectPropertyRangeViolation for each value that fails to resolve, resolves to
   * null, or resolves to a bean of the wrong class, and it checks every value without stopping
   * early.
   */
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element value : values) {
      // The model types are read before the try so the violation can still carry them when the
      // lookup throws.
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
    return reasons;
  }



  /**
   * Replaces every icon value with this single xsd:string literal.
   */
  public void setIcon(String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }
  /**
   * Clears and re-adds each string, so passing an empty collection removes all icons.
   */
  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for(String aux : pIcon) {
        addIcon(aux);
    }
  }
  /**
   * Adds a value alongside the existing ones instead of replacing them.
   */
  public void addIcon(String pIcon) {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }
  /**
   * Removes only the triple whose literal matches this string typed as xsd:string.
   */
  public void removeIcon(String pIcon) {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
  /**
   * Non-literal values are skipped silently rather than reported; use isIconValid or
   * getIconInvalidityReasons to detect them.
   */
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    // The result is a HashSet, so two literals that convert to equal strings appear once, and
    // iteration order is unspecified.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }


  /**
   * Returns null when there is no icon; otherwise an arbitrary element of the HashSet from
   * getIcon.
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
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }


  /**
   * Same literal checks as isLabelValid, applied to every icon value, with xsd:string as the
   * required datatype.
   */
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (! value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
      return result;
  }


  /**
   * Reports one reason per bad icon literal in the same order of checks as the other literal
   * properties.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (! value.isLiteral()) {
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
   * Replaces every target component with this single bean.
   */
  public void setOnComponent(Component pOnComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }


  /**
   * Clears and re-adds each component, so an empty collection leaves no target component.
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    for(Component aux : pOnComponent) {
        addOnComponent(aux);
    }
  }


  public void addOnComponent(Component pOnComponent) {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }


  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }


  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }


  /**
   * Returns the targets as Component beans; the narrower AutodropComponent requirement is enforced
   * only by the validity methods.
   */
  public Collection<Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }


  /**
   * Returns null on an empty property, else the iterator's first element.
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
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }


  /**
   * Validation runs in two passes. The first requires each value to resolve to a Component and
   * stops at the first failure. The second, described below, applies only when the first pass
   * succeeded. No values means valid.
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
        // Second pass runs only when every value resolved to a Component. Any value that does not
        // also resolve as an AutodropComponent under the autodrop-component type makes the
        // property invalid. An autodrop behaviour must target an autodrop component.
        if(!(getSpace().get(value, R2bHelper.C_AZC_AUTODROP_COMPONENT) instanceof AutodropComponent)){
          result = false;
          break;
        }
      }
    }
    return result;
  }


  /**
   * Collects per-value range violations like the other object properties, then adds at most one
   * AllValuesFromViolation for the whole property.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Used only by the AutodropComponent loop below; the range checks above record reasons
    // directly and never touch it.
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
    // Unlike isOnComponentValid, this check runs even when range violations were already recorded.
    // One non-AutodropComponent target adds a single AllValuesFromViolation, however many such
    // targets exist.
    for (Element value : values) {
      if(!(getSpace().get(value, R2bHelper.C_AZC_AUTODROP_COMPONENT) instanceof AutodropComponent)){
        result = false;
        break;
      }
    }
    if(!result){
        reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AutodropComponent.class));
    }
    return reasons;
  }



  /**
   * Replaces every content-holder target with this single bean.
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }


  /**
   * Clears and re-adds each holder, so an empty collection leaves none.
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for(ContentHolder aux : pOnContentHolder) {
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


  /**
   * Resolves the property's objects into ContentHolder beans.
   */
  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }


  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }


  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }


  /**
   * Checks only that each value resolves to a ContentHolder bean; unlike onComponent there is no
   * second pass over a narrower class.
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
   * Reports one range violation per unresolvable or wrongly typed holder, checking every value.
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
   * Lists the two object properties, onComponent and onContentHolder, that getRestrictedProperties
   * reports to the superclass; Arrays.asList gives a fixed-size list.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
    R2bHelper.P_UI_ON_COMPONENT,
    R2bHelper.P_VAR_ON_CONTENT_HOLDER
  );

  /**
   * Overrides the superclass hook by returning the shared list, not a copy.
   */
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

    /**
     * The && chain short-circuits, so the properties are checked in this order and later checks
     * are skipped once one property is invalid.
     */
    public boolean isValid() {
       return isReadOnlyValid()
            && isLabelValid()
            && isContentValid()
            && isIconValid()
            && isOnComponentValid()
            && isOnContentHolderValid()
            ;
    }

    /**
     * Unlike isValid this calls every reason collector, so the result holds every problem across
     * all six properties.
     */
    public Validity getValidity() {
    Validity validity = new Validity();
      for (InvalidityReason reason : getReadOnlyInvalidityReasons()){
          validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getLabelInvalidityReasons()){
          validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getContentInvalidityReasons()){
          validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getIconInvalidityReasons()){
          validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnComponentInvalidityReasons()){
          validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnContentHolderInvalidityReasons()){
          validity.addInvalidityReason(reason);
      }
      return validity;
    }



}
