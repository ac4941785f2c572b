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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Default implementation of the bean class
 * <code>azc:ActivePageByValue</code>.
 */
public class ActivePageByValueImpl
    extends AbstractRdfBean
    implements ActivePageByValue {
  
  /**
   * The set holds every type this bean class answers to, covering its own class and the broader
   * ones. It is unmodifiable, so callers cannot change it through getAssociatedTypes.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES =
      Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
          .asList(C_AZC_ACTIVE_PAGE_BY_VALUE, C_VAR_APPLY_ON_CONTENT_HOLDER,
              C_COMMONS_HAS_DESCRIPTION, C_UI_COMPONENT_COMMAND, C_VAR_HAS_USING,
              C_VAR_COMMAND)));

  /**
   * This is the most specific of the associated types. It is the one used when a single type must
   * be picked.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_ACTIVE_PAGE_BY_VALUE;

  /**
   * Create a new instance of <code>ActivePageByValueImpl</code>.
   *
   * @param pBeanSpace The bean space
   * @param pIdentity The element identifying the instance
   */
  public ActivePageByValueImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * This constructor passes no identity element, so the identity is left for the superclass to
   * supply.
   */
  public ActivePageByValueImpl(RdfBeanSpace pBeanSpace) {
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
   * Set ui:onComponent property values.
   *
   * @param pOnComponent the instance to associate with this bean
   */
  @Override
  public void setOnComponent(Component pOnComponent) {
    // Replace semantics: every existing onComponent value is dropped before the new one is added,
    // so afterwards exactly one value remains.
    removeTriples(P_UI_ON_COMPONENT);
    getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Set ui:onComponent property values to the instances specified in the
   * collection.
   *
   * @param pOnComponent the instances to associate to this bean
   */
  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    // The collection form clears first and then adds each element. An empty collection therefore
    // leaves the property with no values.
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  /**
   * Add a value to the current ui:onComponent.
   *
   * @param pOnComponent the instance to add
   */
  @Override
  public void addOnComponent(Component pOnComponent) {
    // Adds without removing, so the property can hold several components. Adding the same
    // component twice relies on the model to treat the triple as a duplicate.
    getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Remove the given value from the current ui:onComponent property.
   *
   * @param pOnComponent the instance to remove
   */
  public void removeOnComponent(Component pOnComponent) {
    removeTriple(P_UI_ON_COMPONENT, pOnComponent);
  }

  /**
   * Remove all occurrences of ui:onComponent property.
   */
  @Override
  public void removeOnComponent() {
    removeTriples(P_UI_ON_COMPONENT);
  }

  /**
   * Get set of ui:onComponent property values.
   *
   * @return a collection of property values
   */
  @Override
  public Collection<Component> getOnComponent() {
    return getValues(Component.class, P_UI_ON_COMPONENT);
  }

  /**
   * Get one ui:onComponent property value.
   *
   * @return one value of the property or null
   */
  @Override
  public Component getOneOnComponent() {
    // With several components present, the one returned is whichever the collection yields first,
    // so callers should not rely on which.
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /**
   * Check if there is one or more values for ui:onComponent property.
   *
   * @return <code>true</code> if the property has one or more values
   */
  @Override
  public boolean hasOnComponent() {
    // This looks only at the raw triples. It can return true even when getOnComponent yields
    // nothing, for example when the value is not a Component.
    return getModel().contains(newSP(getIdentity(), P_UI_ON_COMPONENT));
  }

  /**
   * Check if the ui:onComponent property is valid - all values for this
   * property are valid.
   *
   * @return <code>true</code> if all values are valid, <code>false</code>
   * otherwise
   */
  @Override
  public boolean isOnComponentValid() {
    Collection<Element> values = getValues(P_UI_ON_COMPONENT);

    boolean result = true;
    for (Element value : values) {
      // Any exception while resolving a value counts as invalid rather than escaping, so a broken
      // reference yields false instead of an error.
      try {
        RdfBean aux = getSpace().get(value);
        // A value the space cannot resolve to a bean is treated as out of range, the same as one
        // of the wrong class.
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
    // Second pass runs only when every value already resolved to a Component. Any value that the
    // space does not resolve as a ValuePageActivator makes the property invalid, so this bean must
    // only point at such activators.
    if (result) {
      for (Element value : values) {
        if (!(getSpace().get(value, C_AZC_VALUE_PAGE_ACTIVATOR) instanceof ValuePageActivator)) {
          result = false;
          break;
        }
      }
    }

    return result;
  }

  /**
   * Get all reasons why values of ui:onComponent property are invalid.
   *
   * @return a collection of reasons
   */
  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // A set of reasons is returned. It is empty when all values are acceptable, and that includes
    // the case where the property has no values at all.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(P_UI_ON_COMPONENT);

    boolean result = true;
    for (Element value : values) {
      // Types are read before the lookup so each violation can record what the value was actually
      // typed as, even when resolving it fails.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT,
                value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT,
              value, Component.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value,
            Component.class, types));
      }

    }
    // Unlike isOnComponentValid, this activator scan runs even when range violations were already
    // found. The report then carries both kinds of reason, while the boolean check stops at the
    // first failure.
    for (Element value : values) {
      if (!(getSpace().get(value, C_AZC_VALUE_PAGE_ACTIVATOR) instanceof ValuePageActivator)) {
        result = false;
        break;
      }
    }
    // At most one AllValuesFromViolation is added, however many values do not resolve as a
    // ValuePageActivator, because the scan breaks on the first mismatch.
    if (!result) {
      reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, ValuePageActivator.class));
    }
    return reasons;
  }

  /**
   * Set var:icon property values.
   *
   * @param pIcon the instance to associate with this bean
   */
  @Override
  public void setIcon(String pIcon) {
    removeTriples(P_VAR_ICON);
    // Values are stored as xsd:string typed literals. Values written through these setters
    // therefore pass the datatype checks in isIconValid.
    getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Set var:icon property values to the instances specified in the
   * collection.
   *
   * @param pIcon the instances to associate to this bean
   */
  @Override
  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  /**
   * Add a value to the current var:icon.
   *
   * @param pIcon the instance to add
   */
  @Override
  public void addIcon(String pIcon) {
    getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * Remove the given value from the current var:icon property.
   *
   * @param pIcon the instance to remove
   */
  public void removeIcon(String pIcon) {
    // Removal matches on the typed literal, so a value stored without the xsd:string datatype
    // would not be matched by this call.
    removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
  }

  /**
   * Remove all occurrences of var:icon property.
   */
  @Override
  public void removeIcon() {
    removeTriples(P_VAR_ICON);
  }

  /**
   * Get set of var:icon property values.
   *
   * @return a collection of property values
   */
  @Override
  public Collection<String> getIcon() {
    Collection<Element> xs = getValues(P_VAR_ICON);
    // The result is a HashSet, so duplicate strings collapse and the order is not defined.
    Collection<String> values = new HashSet<String>(xs.size());
    for (Element x : xs) {
      // Non-literal values are skipped silently here, so getIcon can return fewer entries than
      // hasIcon or the validity checks see.
      if (x.isLiteral()) {
        values.add((String) getDtMappings().toJava(x.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Get one var:icon property value.
   *
   * @return one value of the property or null
   */
  @Override
  public String getOneIcon() {
    // The value returned is whichever one the set's iterator yields first. With several icons,
    // which one you get is unspecified.
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /**
   * Check if there is one or more values for var:icon property.
   *
   * @return <code>true</code> if the property has one or more values
   */
  @Override
  public boolean hasIcon() {
    return getModel().contains(newSP(getIdentity(), P_VAR_ICON));
  }

  /**
   * Check if the var:icon property is valid - all values for this
   * property are valid.
   *
   * @return <code>true</code> if all values are valid, <code>false</code>
   * otherwise
   */
  @Override
  public boolean isIconValid() {
    Collection<Element> values = getValues(P_VAR_ICON);

    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        // Three conditions must all hold: the literal carries a datatype, that datatype is exactly
        // xsd:string, and the lexical form is valid for it. An untyped literal fails even if its
        // text is fine.
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value
            .asLiteral().getDatatype()) || !getDtMappings().isValid(value
                .asLiteral())) {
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
   * Get all reasons why values of var:icon property are invalid.
   *
   * @return a collection of reasons
   */
  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(P_VAR_ICON);

    for (Element value : values) {
      // A non-literal value is reported as NOT_A_LITERAL, and none of the datatype checks below
      // are tried on it.
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;

        // The order of these checks decides which single reason is reported for a literal. A
        // missing datatype wins over a wrong one, and a wrong datatype wins over a bad lexical
        // form.
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING,
              type));
        }
      }
    }

    return reasons;
  }

  /**
   * Set var:using property values.
   *
   * @param pUsing the instance to associate with this bean
   */
  @Override
  public void setUsing(ContentHolder pUsing) {
    removeTriples(P_VAR_USING);
    getModel().add(newTriple(P_VAR_USING, pUsing));
  }

  /**
   * Set var:using property values to the instances specified in the
   * collection.
   *
   * @param pUsing the instances to associate to this bean
   */
  @Override
  public void setUsing(Collection<ContentHolder> pUsing) {
    removeUsing();
    for (ContentHolder aux : pUsing) {
      addUsing(aux);
    }
  }

  /**
   * Add a value to the current var:using.
   *
   * @param pUsing the instance to add
   */
  @Override
  public void addUsing(ContentHolder pUsing) {
    getModel().add(newTriple(P_VAR_USING, pUsing));
  }

  /**
   * Remove the given value from the current var:using property.
   *
   * @param pUsing the instance to remove
   */
  public void removeUsing(ContentHolder pUsing) {
    removeTriple(P_VAR_USING, pUsing);
  }

  /**
   * Remove all occurrences of var:using property.
   */
  @Override
  public void removeUsing() {
    removeTriples(P_VAR_USING);
  }

  /**
   * Get set of var:using property values.
   *
   * @return a collection of property values
   */
  @Override
  public Collection<ContentHolder> getUsing() {
    return getValues(ContentHolder.class, P_VAR_USING);
  }

  /**
   * Get one var:using property value.
   *
   * @return one value of the property or null
   */
  @Override
  public ContentHolder getOneUsing() {
    Collection<ContentHolder> all = getUsing();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /**
   * Check if there is one or more values for var:using property.
   *
   * @return <code>true</code> if the property has one or more values
   */
  @Override
  public boolean hasUsing() {
    return getModel().contains(newSP(getIdentity(), P_VAR_USING));
  }

  /**
   * Check if the var:using property is valid - all values for this
   * property are valid.
   *
   * @return <code>true</code> if all values are valid, <code>false</code>
   * otherwise
   */
  @Override
  public boolean isUsingValid() {
    Collection<Element> values = getValues(P_VAR_USING);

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
   * Get all reasons why values of var:using property are invalid.
   *
   * @return a collection of reasons
   */
  @Override
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(P_VAR_USING);

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value,
                ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value,
              ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value,
            ContentHolder.class, types));
      }

    }

    return reasons;
  }

  /**
   * Set var:ignoreInExecution property values.
   *
   * @param pIgnoreInExecution the instance to associate with this bean
   */
  @Override
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    removeTriples(P_VAR_IGNORE_IN_EXECUTION);
    // The single-valued setter always writes a typed xsd:boolean literal, so values it writes pass
    // isIgnoreInExecutionValid.
    getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution,
        XSD.BOOLEAN));
  }

  /**
   * Get one var:ignoreInExecution property value.
   *
   * @return one value of the property or null
   */
  @Override
  public Boolean getIgnoreInExecution() {
    // Only one value is read. If several ignoreInExecution triples exist, the others are ignored.
    // The call assumes the value is a literal, so a non-literal stored here would fail in
    // asLiteral.
    Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
    // A missing property gives null, not false, so callers must tell "unset" apart from an
    // explicit false.
    return aux == null ? null
        : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  /**
   * Remove all occurrences of var:ignoreInExecution property.
   */
  @Override
  public void removeIgnoreInExecution() {
    removeTriples(P_VAR_IGNORE_IN_EXECUTION);
  }

  /**
   * Check if there is one or more values for var:ignoreInExecution property.
   *
   * @return <code>true</code> if the property has one or more values
   */
  @Override
  public boolean hasIgnoreInExecution() {
    return getModel().contains(newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
  }

  /**
   * Check if the var:ignoreInExecution property is valid - all values for this
   * property are valid.
   *
   * @return <code>true</code> if all values are valid, <code>false</code>
   * otherwise
   */
  @Override
  public boolean isIgnoreInExecutionValid() {
    Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);

    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value
            .asLiteral().getDatatype()) || !getDtMappings().isValid(value
                .asLiteral())) {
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
   * Get all reasons why values of var:ignoreInExecution property are invalid.
   *
   * @return a collection of reasons
   */
  @Override
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);

    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value,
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
          reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION,
              value, XSD.BOOLEAN, type));
        }
      }
    }

    return reasons;
  }

  /**
   * Set var:label property values.
   *
   * @param pLabel the instance to associate with this bean
   */
  @Override
  public void setLabel(String pLabel) {
    removeTriples(P_VAR_LABEL);
    getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
  }

  /**
   * Get one var:label property value.
   *
   * @return one value of the property or null
   */
  @Override
  public String getLabel() {
    Element aux = getValue(P_VAR_LABEL);
    // Like the other single-valued getters, this presumes the stored value is a literal.
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),
        XSD.STRING);
  }

  /**
   * Remove all occurrences of var:label property.
   */
  @Override
  public void removeLabel() {
    removeTriples(P_VAR_LABEL);
  }

  /**
   * Check if there is one or more values for var:label property.
   *
   * @return <code>true</code> if the property has one or more values
   */
  @Override
  public boolean hasLabel() {
    return getModel().contains(newSP(getIdentity(), P_VAR_LABEL));
  }

  /**
   * Check if the var:label property is valid - all values for this
   * property are valid.
   *
   * @return <code>true</code> if all values are valid, <code>false</code>
   * otherwise
   */
  @Override
  public boolean isLabelValid() {
    Collection<Element> values = getValues(P_VAR_LABEL);

    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value
            .asLiteral().getDatatype()) || !getDtMappings().isValid(value
                .asLiteral())) {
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
   * Get all reasons why values of var:label property are invalid.
   *
   * @return a collection of reasons
   */
  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(P_VAR_LABEL);

    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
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
          reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING,
              type));
        }
      }
    }

    return reasons;
  }

  /**
   * Set commons:description property values.
   *
   * @param pDescription the instance to associate with this bean
   */
  @Override
  public void setDescription(String pDescription) {
    removeTriples(P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  /**
   * Set commons:description property values to the instances specified in the
   * collection.
   *
   * @param pDescription the instances to associate to this bean
   */
  @Override
  public void setDescription(Collection<String> pDescription) {
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
    }
  }

  /**
   * Add a value to the current commons:description.
   *
   * @param pDescription the instance to add
   */
  @Override
  public void addDescription(String pDescription) {
    getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  /**
   * Remove the given value from the current commons:description property.
   *
   * @param pDescription the instance to remove
   */
  public void removeDescription(String pDescription) {
    removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  /**
   * Remove all occurrences of commons:description property.
   */
  @Override
  public void removeDescription() {
    removeTriples(P_COMMONS_DESCRIPTION);
  }

  /**
   * Get set of commons:description property values.
   *
   * @return a collection of property values
   */
  @Override
  public Collection<String> getDescription() {
    Collection<Element> xs = getValues(P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(xs.size());
    for (Element x : xs) {
      if (x.isLiteral()) {
        values.add((String) getDtMappings().toJava(x.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Get one commons:description property value.
   *
   * @return one value of the property or null
   */
  @Override
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /**
   * Check if there is one or more values for commons:description property.
   *
   * @return <code>true</code> if the property has one or more values
   */
  @Override
  public boolean hasDescription() {
    return getModel().contains(newSP(getIdentity(), P_COMMONS_DESCRIPTION));
  }

  /**
   * Check if the commons:description property is valid - all values for this
   * property are valid.
   *
   * @return <code>true</code> if all values are valid, <code>false</code>
   * otherwise
   */
  @Override
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);

    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value
            .asLiteral().getDatatype()) || !getDtMappings().isValid(value
                .asLiteral())) {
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
   * Get all reasons why values of commons:description property are invalid.
   *
   * @return a collection of reasons
   */
  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);

    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value,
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
          reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value,
              XSD.STRING, type));
        }
      }
    }

    return reasons;
  }

  /**
   * Set var:onContentHolder property values.
   *
   * @param pOnContentHolder the instance to associate with this bean
   */
  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Set var:onContentHolder property values to the instances specified in the
   * collection.
   *
   * @param pOnContentHolder the instances to associate to this bean
   */
  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  /**
   * Add a value to the current var:onContentHolder.
   *
   * @param pOnContentHolder the instance to add
   */
  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Remove the given value from the current var:onContentHolder property.
   *
   * @param pOnContentHolder the instance to remove
   */
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  /**
   * Remove all occurrences of var:onContentHolder property.
   */
  @Override
  public void removeOnContentHolder() {
    removeTriples(P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Get set of var:onContentHolder property values.
   *
   * @return a collection of property values
   */
  @Override
  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Get one var:onContentHolder property value.
   *
   * @return one value of the property or null
   */
  @Override
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /**
   * Check if there is one or more values for var:onContentHolder property.
   *
   * @return <code>true</code> if the property has one or more values
   */
  @Override
  public boolean hasOnContentHolder() {
    return getModel().contains(newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Check if the var:onContentHolder property is valid - all values for this
   * property are valid.
   *
   * @return <code>true</code> if all values are valid, <code>false</code>
   * otherwise
   */
  @Override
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
   * Get all reasons why values of var:onContentHolder property are invalid.
   *
   * @return a collection of reasons
   */
  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,
                value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,
              value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,
            value, ContentHolder.class, types));
      }

    }

    return reasons;
  }

  /**
   * Set ui:applyToAllRenderers property values.
   *
   * @param pApplyToAllRenderers the instance to associate with this bean
   */
  @Override
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers,
        XSD.BOOLEAN));
  }

  /**
   * Get one ui:applyToAllRenderers property value.
   *
   * @return one value of the property or null
   */
  @Override
  public Boolean getApplyToAllRenderers() {
    Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
    // Null means the property is absent. It is not the same as false.
    return aux == null ? null
        : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  /**
   * Remove all occurrences of ui:applyToAllRenderers property.
   */
  @Override
  public void removeApplyToAllRenderers() {
    removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
  }

  /**
   * Check if there is one or more values for ui:applyToAllRenderers property.
   *
   * @return <code>true</code> if the property has one or more values
   */
  @Override
  public boolean hasApplyToAllRenderers() {
    return getModel().contains(newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
  }

  /**
   * Check if the ui:applyToAllRenderers property is valid - all values for this
   * property are valid.
   *
   * @return <code>true</code> if all values are valid, <code>false</code>
   * otherwise
   */
  @Override
  public boolean isApplyToAllRenderersValid() {
    Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);

    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value
            .asLiteral().getDatatype()) || !getDtMappings().isValid(value
                .asLiteral())) {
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
   * Get all reasons why values of ui:applyToAllRenderers property are invalid.
   *
   * @return a collection of reasons
   */
  @Override
  public Collection<InvalidityReason>
      getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);

    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS,
            value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
          reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS,
              value, XSD.BOOLEAN, type));
        }
      }
    }

    return reasons;
  }

  /**
   * These are the object-valued properties, the ones whose values must resolve to beans of a given
   * class. The literal-valued properties are not listed.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES =
      Arrays.asList(P_UI_ON_COMPONENT, P_VAR_USING, P_VAR_ON_CONTENT_HOLDER);

  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Check whether this bean is valid, i.e. if it could be instantiated as a
   * valid Java instance.
   *
   * <p>
   * To check if the current bean is of the right type, please use the
   * functionality from the super-interface {@link RdfBean}.
   * </p>
   *
   * @return <code>true</code> if bean is valid, <code>false</code> otherwise
   */
  @Override
  public boolean isValid() {
    // The checks short-circuit, so the first invalid property stops evaluation. Use getValidity to
    // collect every reason.
    return true && isOnComponentValid() && isIconValid() && isUsingValid()
        && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid()
        && isOnContentHolderValid() && isApplyToAllRenderersValid();
  }

  /**
   * Get all reasons why the current bean is invalid.
   *
   * <p>
   * A reason is given for each particular value and property which is
   * invalid in the bean.
   * </p>
   *
   * @return reasons why the bean is invalid; empty validity object if bean
   * is valid
   */
  @Override
  public Validity getValidity() {
    // Reasons from every property are gathered without stopping early. An empty Validity means the
    // bean is valid.
    Validity validity = new Validity();

    for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getUsingInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }

    return validity;
  }
}
