/*
 * Maps an RDF resource to a typed bean for the AddDraggable interface: every getter, setter and
 * check reads or writes triples in the bean space's model, so the only fields are static constants
 * and all instance state lives in that model. Five properties are multi-valued (onComponent, icon,
 * using, description, onContentHolder), with set, add, remove and get-all/get-one forms, while
 * ignoreInExecution, label and applyToAllRenderers offer only a replacing set, a single get,
 * remove and has. Literal properties are checked against xsd:string or xsd:boolean and their
 * lexical form through the datatype mappings. Object properties are resolved through the space and
 * class-checked against the expected bean type. isValid combines the per-property checks, and
 * getValidity gathers every per-property invalidity reason into one Validity.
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
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of AddDraggable.
 */
public class AddDraggableImpl extends AbstractRdfBean
    implements AddDraggable {
  /**
   * Associated types. AddDraggable.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES =
      Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        R2bHelper.C_AZC_ADD_DRAGGABLE, 
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
        R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
        R2bHelper.C_UI_COMPONENT_COMMAND, 
        R2bHelper.C_VAR_HAS_USING, 
        R2bHelper.C_VAR_COMMAND } )));

  /**
   * One associated type.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ADD_DRAGGABLE;

  /**
   * Constructor for existing resources.
   *
   * @param pBeanSpace
   *          The space to which this bean belongs.
   * @param pIdentity
   *          URIRef or BNode for the resource identity.
   */
  public AddDraggableImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    // Wraps an already existing node; the has-methods below build their patterns with
    // getIdentity() as the subject, so every read and write is scoped to this identity.
    super(pBeanSpace, pIdentity);
  }

  /**
   * Constructor for new resources.
   *
   * @param pBeanSpace
   *          The space to which this bean belongs.
   */
  public AddDraggableImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /**
   * {@inheritDoc}
   */
  public Set<URIRef> getAssociatedTypes() {
    // Returns the same shared set on every call rather than a copy; it is wrapped by
    // Collections.unmodifiableSet, so any attempt to add or remove through it throws
    // UnsupportedOperationException.
    return ASSOCIATED_TYPES;
  }

  /**
   * {@inheritDoc}
   */
  public URIRef getOneAssociatedType() {
    // Returns the single type constant held in ONE_ASSOCIATED_TYPE, which is also one of the six
    // members of ASSOCIATED_TYPES.
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * {@inheritDoc}
   */
  public void setOnComponent(Component pOnComponent) {
    // All existing onComponent triples are removed before the new one is added, which gives
    // replace semantics and leaves exactly one value; doing it the other way round would delete
    // the triple just added.
    this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) );
  }

  /**
   * {@inheritDoc}
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
    // Clears the property first and then adds each element, so an empty collection leaves no
    // onComponent value at all, and a null collection makes the enhanced for loop throw
    // NullPointerException after the clear has already run.
    this.removeOnComponent();
    for (final Component aux : pOnComponent ) {
      this.addOnComponent(aux);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void addOnComponent(Component pOnComponent) {
    // Adds a value without removing existing ones, so repeated calls accumulate values; use the
    // single-value setter to replace them instead.
    this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) );
  }

  /**
   * {@inheritDoc}
   */
  public void removeOnComponent(Component pOnComponent) {
    // Removes only the triple whose object is this component; any other onComponent values are
    // left in place.
    this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  /**
   * {@inheritDoc}
   */
  public void removeOnComponent() {
    this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * {@inheritDoc}
   */
  public Collection<Component> getOnComponent() {
    return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * {@inheritDoc}
   */
  public Component getOneOnComponent() {
    final Collection<Component> all = this.getOnComponent();
    // Null signals that no value is present; when there are several, whichever element the
    // collection's iterator returns first is the one handed back.
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasOnComponent() {
    // Matches any object for this subject and predicate, so it returns true even when the stored
    // value would fail isOnComponentValid, for example a node that resolves to no bean.
    return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * {@inheritDoc}
   */
  public boolean isOnComponentValid() {
    boolean result = true;
    // Works on the raw elements rather than on getOnComponent(), so values that cannot be turned
    // into beans can still be inspected and reported as invalid.
    final Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
    for (Element value : values) {
      try {
        final RdfBean aux = this.getSpace().get(value);
        if (aux != null) {

          // The result is overwritten for each value, but the loop breaks as soon as it becomes
          // false, so reaching the end with true means every value resolved to a Component.
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        // Any exception thrown while resolving a value counts as an invalid value instead of
        // propagating to the caller.
        result = false;
      }
      if (!result) {
        break;
      }
    }
    // The second pass runs only if the first succeeded; each value must also come back as an
    // HtmlBasedComponent when looked up with the html-based-component type, and a null lookup
    // fails because instanceof is false for null.
    if (result) {
      for (final Element value : values) {
        if (!(this.getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
          result = false;
          break;
        }
      }
    }
    // With no onComponent values both loops are skipped and the property counts as valid.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // The initial capacity of 3 is only a sizing hint; the set grows if more reasons are
    // collected.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (final Element value : values) {

      // The node's types are read before any resolution is attempted, so a violation can report
      // them even when resolving the value throws.
      final Collection<Element> types = this.getModel().getTypes(value);
      try {
        final RdfBean aux = this.getSpace().get(value);
        if (aux != null) {

          if (!Component.class.isAssignableFrom(aux.getClass())) {

            // The resolved bean exists but is not a Component, for example a ContentHolder stored
            // under onComponent.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, 
                value, Component.class, types));
          }
        } else {

          // Same violation when the space returns no bean for the value, so a missing bean and a
          // wrong class are reported alike.
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, 
                value, Component.class, types));
        }
      } catch (Exception ex) {

        // Same violation again when resolution throws, which keeps this method in step with
        // isOnComponentValid, where the same three cases give false.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, 
                value, Component.class, types));
      }
    }
    // Unlike isOnComponentValid, this loop runs even when the first loop already found problems,
    // so range violations and the all-values violation can appear together.
    for (final Element value : values) {
      if (!(this.getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
        result = false;
        break;
      }
    }
    // At most one AllValuesFromViolation is added however many values fail; with three values of
    // which two do not resolve as HtmlBasedComponent, still only one reason is added.
    if (!result) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, 
                    HtmlBasedComponent.class));
    }
    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  public void setIcon(String pIcon) {
    this.removeTriples(R2bHelper.P_VAR_ICON);
    // The icon is stored as a literal typed xsd:string, the datatype that isIconValid later
    // requires.
    this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) );
  }

  /**
   * {@inheritDoc}
   */
  public void setIcon(Collection<String> pIcon) {
    this.removeIcon();
    for (final String aux : pIcon ) {
      this.addIcon(aux);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void addIcon(String pIcon) {
    this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) );
  }

  /**
   * {@inheritDoc}
   */
  public void removeIcon(String pIcon) {
    this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  /**
   * {@inheritDoc}
   */
  public void removeIcon() {
    this.removeTriples(R2bHelper.P_VAR_ICON);
  }

  /**
   * {@inheritDoc}
   */
  public Collection<String> getIcon() {
    final Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
    // The result is a HashSet, so the order of values is not fixed and equal strings appear only
    // once.
    final Collection<String> values = new HashSet<String>(literals.size());
    for (final Element literal : literals) {
      // Non-literal values are skipped silently; with one literal "x" and one resource as icon
      // values, this returns only "x" while isIconValid returns false.
      if (literal.isLiteral()) {
        // The datatype mappings turn the literal's lexical value into a Java object for
        // xsd:string, which is then cast to String.
        values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * {@inheritDoc}
   */
  public String getOneIcon() {
    final Collection<String> all = this.getIcon();
    if (all.isEmpty()) {
      return null;
    }
    // Because getIcon builds a HashSet, which icon is returned when several exist is not
    // determined by this code.
    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasIcon() {
    // Can be true while getIcon() is empty, namely when every icon value is a non-literal that
    // getIcon skips.
    return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * {@inheritDoc}
   */
  public boolean isIconValid() {
    boolean result = true;
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        // The || operators short-circuit: the datatype is compared only after hasDatatype
        // succeeds, and the lexical form is checked only after the datatype equals xsd:string.
        if (!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(value.asLiteral().getDatatype())
            || !this.getDtMappings().isValid(value.asLiteral())) {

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
   * {@inheritDoc}
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
    for (final Element value : values) {

      // A resource or blank node in a literal property produces NOT_A_LITERAL, and none of the
      // datatype checks are attempted for it.
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, 
            value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        // The else-if chain keeps only the first failing check, so each value produces at most one
        // reason; a literal typed xsd:int yields WRONG_TYPE and its lexical form is never
        // examined.
        if (!value.asLiteral().hasDatatype()) {

          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {

          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!this.getDtMappings().isValid(value.asLiteral())) {

          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // A null type means the literal passed all three checks and contributes no reason.
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, 
                value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  public void setUsing(ContentHolder pUsing) {
    this.removeTriples(R2bHelper.P_VAR_USING);
    // Same remove-then-add replacement as the other single-value setters, leaving exactly one
    // using value.
    this.getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing) );
  }

  /**
   * {@inheritDoc}
   */
  public void setUsing(Collection<ContentHolder> pUsing) {
    this.removeUsing();
    // Clears the existing using values before adding each element, so the result holds exactly the
    // given collection.
    for (final ContentHolder aux : pUsing ) {
      this.addUsing(aux);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void addUsing(ContentHolder pUsing) {
    this.getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing) );
  }

  /**
   * {@inheritDoc}
   */
  public void removeUsing(ContentHolder pUsing) {
    this.removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }

  /**
   * {@inheritDoc}
   */
  public void removeUsing() {
    this.removeTriples(R2bHelper.P_VAR_USING);
  }

  /**
   * {@inheritDoc}
   */
  public Collection<ContentHolder> getUsing() {
    return this.getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
  }

  /**
   * {@inheritDoc}
   */
  public ContentHolder getOneUsing() {
    final Collection<ContentHolder> all = this.getUsing();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasUsing() {
    return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
  }

  /**
   * {@inheritDoc}
   */
  public boolean isUsingValid() {
    // Same resolve-and-class-check as the first pass of isOnComponentValid, with ContentHolder as
    // the required type and no second lookup pass.
    boolean result = true;
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
    for (Element value : values) {
      try {
        final RdfBean aux = this.getSpace().get(value);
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
   * {@inheritDoc}
   */
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
    for (final Element value : values) {

      // Types are collected before resolving so the range violation can report them whichever
      // branch adds it.
      final Collection<Element> types = this.getModel().getTypes(value);
      try {
        final RdfBean aux = this.getSpace().get(value);
        if (aux != null) {

          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {

            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, 
                value, ContentHolder.class, types));
          }
        } else {

          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, 
                value, ContentHolder.class, types));
        }
      } catch (Exception ex) {

        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, 
                value, ContentHolder.class, types));
      }
    }
    // Returns an empty collection when there are no using values, or when every value resolves to
    // a ContentHolder.
    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    // Single-valued boolean property: there is no add or collection form, and each call replaces
    // the stored value with one literal typed xsd:boolean.
    this.getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN) );
  }

  /**
   * {@inheritDoc}
   */
  public Boolean getIgnoreInExecution() {
    // getValue yields one element or null, so an unset property returns null rather than false and
    // callers can tell "not set" apart from an explicit false.
    final Element aux = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    // The literal's value is converted through the datatype mappings for xsd:boolean and cast to
    // Boolean.
    return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  /**
   * {@inheritDoc}
   */
  public void removeIgnoreInExecution() {
    this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasIgnoreInExecution() {
    return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  /**
   * {@inheritDoc}
   */
  public boolean isIgnoreInExecutionValid() {
    boolean result = true;
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        // Same three-part literal check as isIconValid, but against xsd:boolean, so an xsd:string
        // literal "true" fails here.
        if (!value.asLiteral().hasDatatype()
            || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
            || !this.getDtMappings().isValid(value.asLiteral())) {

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
   * {@inheritDoc}
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (final Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
            value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        // Checks run in the order missing datatype, wrong datatype, then lexical form; only the
        // first failure is recorded for each value.
        if (!value.asLiteral().hasDatatype()) {

          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {

          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!this.getDtMappings().isValid(value.asLiteral())) {

          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
                value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  public void setLabel(String pLabel) {
    this.removeTriples(R2bHelper.P_VAR_LABEL);
    // Label is single-valued; setting it replaces any previous label with one xsd:string literal.
    this.getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) );
  }

  /**
   * {@inheritDoc}
   */
  public String getLabel() {
    final Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
    // Returns null when no label exists; otherwise the stored literal converted to a Java String
    // through the datatype mappings.
    return aux == null ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  /**
   * {@inheritDoc}
   */
  public void removeLabel() {
    this.removeTriples(R2bHelper.P_VAR_LABEL);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasLabel() {
    return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * {@inheritDoc}
   */
  public boolean isLabelValid() {
    // Every label value present is checked, not only the one getLabel would return, so a second
    // invalid label makes this false.
    boolean result = true;
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {

        result = false;
      } else {
        if (!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(value.asLiteral().getDatatype())
            || !this.getDtMappings().isValid(value.asLiteral())) {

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
   * {@inheritDoc}
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
    for (final Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, 
            value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {

          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {

          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!this.getDtMappings().isValid(value.asLiteral())) {

          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, 
                value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  public void setDescription(String pDescription) {
    // Replaces all descriptions with this single one; addDescription appends instead.
    this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) );
  }

  /**
   * {@inheritDoc}
   */
  public void setDescription(Collection<String> pDescription) {
    // An empty collection clears all descriptions, because the removal runs before the loop.
    this.removeDescription();
    for (final String aux : pDescription ) {
      this.addDescription(aux);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void addDescription(String pDescription) {
    this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) );
  }

  /**
   * {@inheritDoc}
   */
  public void removeDescription(String pDescription) {
    // Removes only the triple carrying this exact string typed xsd:string; a description stored
    // with another datatype is not matched by this call.
    this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  /**
   * {@inheritDoc}
   */
  public void removeDescription() {
    this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /**
   * {@inheritDoc}
   */
  public Collection<String> getDescription() {
    // Collects descriptions the same way as getIcon: non-literals are skipped and the HashSet
    // merges equal strings.
    final Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    final Collection<String> values = new HashSet<String>(literals.size());
    for (final Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * {@inheritDoc}
   */
  public String getOneDescription() {
    // Null when there are no literal descriptions; otherwise an arbitrary element of the HashSet.
    final Collection<String> all = this.getDescription();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasDescription() {
    // True whenever any description triple exists, including non-literal values that
    // getDescription filters out.
    return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * {@inheritDoc}
   */
  public boolean isDescriptionValid() {
    // Returns true for an empty property and false as soon as one value is not a valid xsd:string
    // literal.
    boolean result = true;
    final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {

        result = false;
      } else {
        if (!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(value.asLiteral().getDatatype())
            || !this.getDtMappings().isValid(value.asLiteral())) {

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
   * {@inheritDoc}
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    // Produces one LiteralRangeViolation per failing description value, classified in the same
    // order as the other literal properties.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (final Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, 
            value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {

          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {

          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!this.getDtMappings().isValid(value.asLiteral())) {

          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, 
                value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Replaces every onContentHolder value with this one holder; the removal must come first so
    // the new triple survives.
    this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) );
  }

  /**
   * {@inheritDoc}
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    // Clears the existing holders and then adds each element of the collection in iteration order.
    this.removeOnContentHolder();
    for (final ContentHolder aux : pOnContentHolder ) {
      this.addOnContentHolder(aux);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    // Appends another holder without touching existing values.
    this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) );
  }

  /**
   * {@inheritDoc}
   */
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  /**
   * {@inheritDoc}
   */
  public void removeOnContentHolder() {
    this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * {@inheritDoc}
   */
  public Collection<ContentHolder> getOnContentHolder() {
    // Returns the values as ContentHolder beans through the base class lookup keyed by the bean
    // class.
    return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * {@inheritDoc}
   */
  public ContentHolder getOneOnContentHolder() {
    // Null when there is no holder; with several, the iterator's first element is returned.
    final Collection<ContentHolder> all = this.getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasOnContentHolder() {
    // Subject-and-predicate match with any object, so unresolvable holder values still count as
    // present.
    return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * {@inheritDoc}
   */
  public boolean isOnContentHolderValid() {
    // A value passes only if the space resolves it to a bean whose class is a ContentHolder; a
    // null bean or an exception both make the property invalid.
    boolean result = true;
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      try {
        final RdfBean aux = this.getSpace().get(value);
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
   * {@inheritDoc}
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    // Reports a separate range violation for every holder value that is missing, of the wrong
    // class or throws while resolving.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (final Element value : values) {

      final Collection<Element> types = this.getModel().getTypes(value);
      try {
        final RdfBean aux = this.getSpace().get(value);
        if (aux != null) {

          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {

            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
                value, ContentHolder.class, types));
          }
        } else {

          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
                value, ContentHolder.class, types));
        }
      } catch (Exception ex) {

        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
                value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    // Remove-then-add gives one boolean literal; passing a different value replaces the old one
    // rather than adding a second.
    this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    this.getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN) );
  }

  /**
   * {@inheritDoc}
   */
  public Boolean getApplyToAllRenderers() {
    final Element aux = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    // Null means the property is unset; a stored literal is converted through the xsd:boolean
    // mapping.
    return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  /**
   * {@inheritDoc}
   */
  public void removeApplyToAllRenderers() {
    this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasApplyToAllRenderers() {
    return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  /**
   * {@inheritDoc}
   */
  public boolean isApplyToAllRenderersValid() {
    // An empty property is valid; the loop stops at the first value that is not a well-formed
    // xsd:boolean literal.
    boolean result = true;
    final Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype()
            || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
            || !this.getDtMappings().isValid(value.asLiteral())) {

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
   * {@inheritDoc}
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    // Mirrors isApplyToAllRenderersValid, but keeps going through every value and records why each
    // one fails.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (final Element value : values) {

      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
            value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {

          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {

          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!this.getDtMappings().isValid(value.asLiteral())) {

          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
                value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Lists the three object-valued properties, whose values are checked against bean classes; the
   * five literal-valued properties are not included.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
          R2bHelper.P_UI_ON_COMPONENT, 
          R2bHelper.P_VAR_USING, 
          R2bHelper.P_VAR_ON_CONTENT_HOLDER } );
  /**
   * {@inheritDoc}
   */
  protected Collection<URIRef> getRestrictedProperties() {
    // Overrides the base-class hook by returning the shared list built above on every call.
    return RESTRICTED_PROPERTIES;
  }

  /**
   * {@inheritDoc}
   */
  public boolean isValid() {
    // The checks short-circuit in this order, so later checks are skipped once one fails; the
    // result is false exactly when at least one of the eight reason methods used by getValidity
    // would return a non-empty collection.
    return this.isOnComponentValid() 
        && this.isIconValid() 
        && this.isUsingValid() 
        && this.isIgnoreInExecutionValid() 
        && this.isLabelValid() 
        && this.isDescriptionValid() 
        && this.isOnContentHolderValid() 
        && this.isApplyToAllRenderersValid() 
         ;
  }

  /**
   * {@inheritDoc}
   */
  public Validity getValidity() {
    // A fresh Validity is built on every call and nothing is cached, so it reflects the model at
    // the time of the call.
    final Validity validity = new Validity();

    // Unlike isValid, this runs all eight reason methods, so every problem across all properties
    // is gathered rather than only the first.
    for (final InvalidityReason reason : this.getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getUsingInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getIgnoreInExecutionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getApplyToAllRenderersInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    // With no violations in any property, the returned Validity has had no reason added.
    return validity;
  }
}
