/*
 * Presents one RDF resource as a typed Java bean, reading and writing its properties as triples in
 * the model of the bean space it belongs to. Read-only and label are single-valued typed literals,
 * icon holds several string literals, and on-component, using, content and on-content-holder hold
 * resources that are resolved back into beans through the space. Every setter deletes the triples
 * already stored for its property before adding new ones, while the add methods only append, so a
 * property can end up with several values. Each property has a boolean check and a reason
 * collector that test the same conditions. isValid combines the checks, and getValidity gathers
 * the reasons of all seven properties.
 */
package com.fenterix.ui.zul.beans.components;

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
 * Holds no fields of its own: all property state is stored as triples about the bean's identity in
 * the inherited model, so two beans with the same identity in one space see the same values.
 */
public class GetStringAtIndexImpl extends AbstractRdfBean implements GetStringAtIndex {

  /**
   * Binds the bean to an existing resource, so the accessors read whatever triples the model
   * already holds for that element.
   */
  public GetStringAtIndexImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Gives no identity and leaves its choice to the superclass constructor.
   */
  public GetStringAtIndexImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /**
   * Returns the shared static set rather than a copy; the unmodifiable wrapper keeps callers from
   * changing the class-wide type list.
   */
  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Holds the six types this bean stands for. It is built once into a HashSet and then wrapped, so
   * lookups are by set membership and the order listed here is not kept.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
      Arrays.asList(
          R2bHelper.C_CZC_GET_STRING_AT_INDEX,
          R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
          R2bHelper.C_VAR_CONTENT_HOLDER,
          R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
          R2bHelper.C_VAR_HAS_USING,
          R2bHelper.C_VAR_FUNCTION)
  ));

  /**
   * The single type reported when only one is wanted; it is also a member of the six-element set
   * above.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_STRING_AT_INDEX;

  /**
   * Removes every stored read-only triple first, so after this call the property has exactly the
   * one new value, typed as XSD boolean.
   */
  @Override
  public void setReadOnly(Boolean pReadOnly) {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  @Override
  public Boolean getReadOnly() {
    // getValue yields a single element or null. Null comes back when the property is absent, and
    // otherwise the literal's lexical value is converted through the datatype mappings with XSD
    // boolean as the target type.
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
  }

  @Override
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  @Override
  public boolean hasReadOnly() {
    // Matches subject and predicate with any object, so this is true as soon as any value is
    // stored, even one that isReadOnlyValid would reject.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  @Override
  public boolean isReadOnlyValid() {
    // A value passes only if it is a literal, carries a datatype, that datatype is XSD boolean and
    // the mappings accept its lexical form. Having no values counts as valid, and the loop stops
    // at the first failure. For example, an untyped literal "true" fails because hasDatatype is
    // false.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Collects at most one reason per stored value and checks the same conditions as
    // isReadOnlyValid in the same order. An empty result means the property is valid, and an
    // absent property also gives an empty result.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                                              value,
                                              XSD.BOOLEAN,
                                              LiteralRangeViolationType.NOT_A_LITERAL));
        // Skips the literal checks below, which call asLiteral and only make sense for literals; a
        // resource therefore yields only the NOT_A_LITERAL reason.
        continue;
      }
      // The first failing test decides the violation type. A literal typed as XSD string is
      // reported as WRONG_TYPE, and its lexical form is never checked.
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype()) {
        type = LiteralRangeViolationType.NO_TYPE;
      } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } else if (!getDtMappings().isValid(value.asLiteral())) {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      }
      if (type != null) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                                              value,
                                              XSD.BOOLEAN,
                                              type));
      }
    }
    return reasons;
  }

  @Override
  public void setOnComponent(Component pOnComponent) {
    // Replaces all existing component links with this one.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    // Clears first and then adds each element, so an empty collection leaves the property with no
    // values at all.
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  @Override
  public void addOnComponent(Component pOnComponent) {
    // Appends without removing, which is how the property comes to hold several components.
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

  @Override
  public Collection<Component> getOnComponent() {
    // Resolves each stored object into a bean of the requested class through the superclass
    // helper.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  @Override
  public Component getOneOnComponent() {
    // Takes whichever value the collection returned by getOnComponent yields first. When several
    // components are stored, this code does not decide which one that is.
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) return null;
    else return all.iterator().next();
  }

  @Override
  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  @Override
  public boolean isOnComponentValid() {
    // First pass: each value must resolve in the space to a bean whose class implements Component.
    // A null lookup or any exception thrown by the lookup counts as invalid.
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
    // The ComboBox pass runs only when every value has already passed the range check.
    if (result) {
      // a value not resolving to a ComboBox makes the property invalid
      for (Element value : values) {
        // The lookup asks the space for the value as a ComboBox type, so a value without that type
        // fails here even though it passed the Component check above.
        if (!(getSpace().get(value, R2bHelper.C_CZC_COMBO_BOX) instanceof ComboBox)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // Builds range violations the same way as the other object properties, then adds the ComboBox
    // restriction below as a separate violation.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Used only by the ComboBox pass; the range loop reports through the reasons set directly.
    boolean result = true;
    for (Element value : values) {
      // The value's types are read from the model before the lookup so that every violation can
      // report them, including when the lookup throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                         value,
                                                         Component.class,
                                                         types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                       value,
                                                       Component.class,
                                                       types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                     value,
                                                     Component.class,
                                                     types));
      }
    }
    // This pass runs even when the range loop above has already recorded violations. At most one
    // AllValuesFromViolation is added, however many values do not resolve to a ComboBox.
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_CZC_COMBO_BOX) instanceof ComboBox)) {
        result = false;
        break;
      }
    }
    // This violation names only the property and the expected class, not the value that failed.
    if (!result) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                                             ComboBox.class));
    }
    return reasons;
  }

  @Override
  public void setIcon(String pIcon) {
    // Removes every icon first, so a multi-valued property is reduced to this single string.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void setIcon(Collection<String> pIcon) {
    // Clearing first and then adding makes this a full replacement; duplicate strings go through
    // addIcon once each.
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  @Override
  public void addIcon(String pIcon) {
    // Stores the string as a literal typed XSD string and keeps the icons already stored.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void removeIcon(String pIcon) {
    // Passes XSD string so that the targeted triple has the same typed-literal form that addIcon
    // writes.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  @Override
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  @Override
  public Collection<String> getIcon() {
    // Values that are not literals are skipped without any error. Results go into a HashSet, so
    // equal strings collapse and order is lost; for example, stored values "a", "a"^^string and a
    // resource may come back as just {"a"}, depending on how the mappings convert them.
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
    // With several icons the one returned is whichever the HashSet iterates first, so it is not
    // tied to insertion order.
    Collection<String> all = getIcon();
    if (all.isEmpty()) return null;
    else return all.iterator().next();
  }

  @Override
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  @Override
  public boolean isIconValid() {
    // Same checks as isReadOnlyValid with XSD string as the required datatype; empty is valid and
    // the loop stops at the first bad value.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    // Reports every bad icon, one reason each, using the same precedence as the read-only
    // collector: not a literal, then no datatype, then wrong datatype, then bad lexical form.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                                              value,
                                              XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL));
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
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                                              value,
                                              XSD.STRING,
                                              type));
      }
    }
    return reasons;
  }

  @Override
  public void setUsing(ContentHolder pUsing) {
    // Replaces every existing using link with this single content holder.
    removeTriples(R2bHelper.P_VAR_USING);
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  @Override
  public void setUsing(Collection<ContentHolder> pUsing) {
    // Full replacement: all links are removed first, so an empty collection clears the property.
    removeUsing();
    for (ContentHolder aux : pUsing) {
      addUsing(aux);
    }
  }

  @Override
  public void addUsing(ContentHolder pUsing) {
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  @Override
  public void removeUsing(ContentHolder pUsing) {
    removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }

  @Override
  public void removeUsing() {
    removeTriples(R2bHelper.P_VAR_USING);
  }

  @Override
  public Collection<ContentHolder> getUsing() {
    // Resolves the stored objects into ContentHolder beans through the space.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
  }

  @Override
  public ContentHolder getOneUsing() {
    Collection<ContentHolder> all = getUsing();
    if (all.isEmpty()) return null;
    else return all.iterator().next();
  }

  @Override
  public boolean hasUsing() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
  }

  @Override
  public boolean isUsingValid() {
    // Only the range is checked here: each value must resolve to a bean implementing
    // ContentHolder. There is no further value restriction of the kind that on-component and
    // content have.
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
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

  @Override
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    // Collects a range violation for each value that does not resolve, resolves to the wrong class
    // or makes the lookup throw.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,
                                                         value,
                                                         ContentHolder.class,
                                                         types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,
                                                       value,
                                                       ContentHolder.class,
                                                       types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,
                                                     value,
                                                     ContentHolder.class,
                                                     types));
      }
    }
    return reasons;
  }

  @Override
  public void setLabel(String pLabel) {
    // Removes all labels before adding, so the label stays single-valued when it is set through
    // this method.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  @Override
  public String getLabel() {
    // Returns null when no label is stored. If several are stored, getValue decides which one is
    // converted.
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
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
    // Uses the same literal checks as the icon property and accepts an absent label as valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    // Same precedence as the other literal collectors, with one LiteralRangeViolation per bad
    // label value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                                              value,
                                              XSD.STRING,
                                              LiteralRangeViolationType.NOT_A_LITERAL));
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
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                                              value,
                                              XSD.STRING,
                                              type));
      }
    }
    return reasons;
  }

  @Override
  public void setContent(ContentDescription pContent) {
    // Replaces all content links with the given description.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  @Override
  public void setContent(Collection<ContentDescription> pContent) {
    // Clearing and then adding each element means the collection becomes the whole content of the
    // property.
    removeContent();
    for (ContentDescription aux : pContent) {
      addContent(aux);
    }
  }

  @Override
  public void addContent(ContentDescription pContent) {
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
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
    // Resolves the stored objects into ContentDescription beans.
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  @Override
  public ContentDescription getOneContent() {
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) return null;
    else return all.iterator().next();
  }

  @Override
  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  @Override
  public boolean isContentValid() {
    // Two passes. Each value must first resolve to a ContentDescription bean, and then each value
    // must equal the I_VAR_STRING individual. For example, a link to some other ContentDescription
    // individual passes the first pass but fails the second, and an empty property passes both.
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
        // The stored element is compared directly with the constant.
        result = value.equals(R2bHelper.I_VAR_STRING);
        if (!result) break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    // Range violations are gathered first, in the same way as for the other object properties.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                         value,
                                                         ContentDescription.class,
                                                         types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                       value,
                                                       ContentDescription.class,
                                                       types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                     value,
                                                     ContentDescription.class,
                                                     types));
      }
    }
    // This pass runs even when range violations were found. Each value is compared with the
    // element that getHelper().matchIndividual returns for I_VAR_STRING, and every value that
    // differs gets its own HasValueViolation, unlike the single ComboBox violation on the
    // component property.
    for (Element value : values) {
      if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) {
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,
                                          value,
                                          R2bHelper.I_VAR_STRING));
      }
    }
    return reasons;
  }

  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    // Replaces every existing on-content-holder link with this one.
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    // Removes all links before adding, so this call replaces the property's whole value set.
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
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

  @Override
  public Collection<ContentHolder> getOnContentHolder() {
    // Resolves the stored objects into ContentHolder beans.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  @Override
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) return null;
    else return all.iterator().next();
  }

  @Override
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  @Override
  public boolean isOnContentHolderValid() {
    // Checks only the range: each value must resolve to a ContentHolder bean, and a null or
    // throwing lookup fails. No values counts as valid.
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

  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    // Gives one range violation per failing value, and types are read before the lookup so that
    // they can be reported even when the lookup throws.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                         value,
                                                         ContentHolder.class,
                                                         types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                       value,
                                                       ContentHolder.class,
                                                       types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                     value,
                                                     ContentHolder.class,
                                                     types));
      }
    }
    return reasons;
  }

  /**
   * Lists exactly the four object-valued properties; the literal properties read-only, icon and
   * label are not in it.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
                                R2bHelper.P_VAR_CONTENT,
                                R2bHelper.P_UI_ON_COMPONENT,
                                R2bHelper.P_VAR_USING,
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER
                                );

  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  @Override
  public boolean isValid() {
    // Combines the seven checks with short-circuit AND, so the first invalid property stops
    // evaluation and the later ones, with their lookups in the space, are never run.
    return isReadOnlyValid()
        && isOnComponentValid()
        && isIconValid()
        && isUsingValid()
        && isLabelValid()
        && isContentValid()
        && isOnContentHolderValid()
        ;
  }

  @Override
  public Validity getValidity() {
    // Unlike isValid, this runs all seven collectors without stopping early, so the returned
    // Validity holds the reasons for every property, gathered in the same order that isValid
    // checks them.
    Validity validity = new Validity();
    for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getUsingInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getContentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }

}
