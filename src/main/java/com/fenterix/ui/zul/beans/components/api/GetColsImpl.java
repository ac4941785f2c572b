/*
 * Maps one RDF resource to a bean with six properties: three literal-valued ones (read-only as an
 * XSD boolean, label and icon as XSD strings) and three object-valued ones (content, on-component
 * and on-content-holder). Each property has setters, adders, removers, getters and presence tests
 * that go through the model on the bean's identity. Each property also has two checks: a boolean
 * validity test that stops at the first bad value, and a reason collector that keeps going and
 * records every bad value. isValid joins the six boolean tests, and getValidity merges the six
 * reason collections. Content and on-component add a second rule on top of the class-range check.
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
 * RDF-backed bean for the get-cols function. Each property is a set of triples on this bean's
 * identity, read and written through the shared model, so changes are visible to every bean over
 * the same space.
 */
public class GetColsImpl extends AbstractRdfBean implements GetCols {

  /**
   * Builds the bean over the given element by passing the space and the element to the superclass.
   */
  public GetColsImpl(RdfBeanSpace space, Element element) {
    super(space, element);
  }
  
  /**
   * Passes only the space to the superclass, which supplies the identity used by every later model
   * call.
   */
  public GetColsImpl(RdfBeanSpace space) {
    super(space);
  }

  /**
   * Lists all five class URIs the bean answers to. The set is wrapped as unmodifiable, so callers
   * of getAssociatedTypes cannot change this shared static set.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
      new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_GET_COLS, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER })));

  /**
   * The one type reported by getOneAssociatedType. It is also the first entry of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_COLS;

  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }
  
  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }
  
  /**
   * Calls removeTriples before adding, so repeated calls replace the stored value instead of
   * piling up several read-only triples.
   */
  @Override
  public void setReadOnly(Boolean readOnly) {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, readOnly, XSD.BOOLEAN) });
  }
  
  /**
   * Converts the stored literal's lexical value to a Boolean through the datatype mappings. It
   * returns null, not false, when getValue finds nothing.
   */
  @Override
  public Boolean getReadOnly() {
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  @Override
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }
  
  /**
   * Matches on subject and predicate only, so it returns true for any stored object, including one
   * that isReadOnlyValid would reject.
   */
  @Override
  public boolean hasReadOnly() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }
  
  /**
   * A value passes only if it is a literal, carries a datatype, that datatype is XSD boolean, and
   * the mappings accept its lexical form. With no values the loop never runs and the result is
   * true. For example, a literal typed XSD string fails on the datatype test.
   */
  @Override
  public boolean isReadOnlyValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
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
   * Does not stop at the first bad value as isReadOnlyValid does; each failing value adds its own
   * reason. The checks run in order, so a value is tagged with the first failure only. For
   * example, an untyped literal gets NO_TYPE and its lexical form is never checked.
   */
  @Override
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Stays null when all three checks pass, which is how a valid literal ends up adding no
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
    }
    return reasons;
  }
  
  /**
   * Same replace-then-add pattern as setReadOnly, with the value stored as an XSD string literal.
   */
  @Override
  public void setLabel(String label) {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, label, XSD.STRING) });
  }
  
  @Override
  public String getLabel() {
    // Like getReadOnly, this yields null when no label is stored.
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }
  
  @Override
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }
  
  @Override
  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }
  
  /**
   * Same four-part literal test as isReadOnlyValid, but with XSD string as the required datatype.
   */
  @Override
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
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
   * Mirrors getReadOnlyInvalidityReasons with XSD string. Every bad label value yields exactly one
   * LiteralRangeViolation.
   */
  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Clears all content values first, so after this call the property holds just this one
   * description.
   */
  @Override
  public void setContent(ContentDescription content) {
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, content) });
  }
  
  /**
   * Calls removeContent before adding, so an empty collection leaves the property with no values
   * at all.
   */
  @Override
  public void setContent(Collection<ContentDescription> content) {
    removeContent();
    for (ContentDescription aux : content) {
      addContent(aux);
    }
  }
  
  /**
   * Adds without clearing, so content can hold several descriptions at once, unlike setContent.
   */
  @Override
  public void addContent(ContentDescription content) {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, content) });
  }
  
  /**
   * Removes only the triple whose object is this description; other content values stay.
   */
  @Override
  public void removeContent(ContentDescription content) {
    removeTriple(R2bHelper.P_VAR_CONTENT, content);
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
   * Returns the first element in the iteration order of the collection from getContent. That order
   * is not set here, so with several values any one may come back.
   */
  @Override
  public ContentDescription getOneContent() {
    Collection<ContentDescription> all = getContent();
    return all.isEmpty() ? null : all.iterator().next();
  }
  
  @Override
  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }
  
  /**
   * Uses two passes. First, each value must resolve through the space to a bean whose class is
   * ContentDescription or a subtype; a null lookup or a thrown exception counts as failure.
   * Second, each value must equal I_VAR_INT. With no values, both passes are skipped and the
   * result is true.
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
      if (!result) {
        break;
      }
    }
    // Returning here keeps the second pass from overwriting a failed first-pass result with true.
    if (!result) return false;
    for (Element value : values) {
      result = value.equals(R2bHelper.I_VAR_INT);
      if (!result) break;
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values) {
      // Fetched before the lookup so that a range violation can report the value's types even when
      // resolving it throws.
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
    // Every value that fails the match against I_VAR_INT adds its own HasValueViolation. This loop
    // does not break, so all such values are reported.
    for (Element value : values) {
      result = value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT));
      if (!result) {
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces any stored icons with this single string literal.
   */
  @Override
  public void setIcon(String icon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, icon, XSD.STRING) });
  }
  
  /**
   * Calls removeIcon and then addIcon for each entry, so the result is exactly the given strings.
   */
  @Override
  public void setIcon(Collection<String> icon) {
    removeIcon();
    for (String aux : icon) {
      addIcon(aux);
    }
  }
  
  /**
   * Appends one more icon literal and keeps the existing ones.
   */
  @Override
  public void addIcon(String icon) {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, icon, XSD.STRING) });
  }
  
  /**
   * Passes the XSD string datatype along with the text so that only the literal with that exact
   * form is targeted.
   */
  @Override
  public void removeIcon(String icon) {
    removeTriple(R2bHelper.P_VAR_ICON, icon, XSD.STRING);
  }
  
  @Override
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
  
  /**
   * Skips any value that is not a literal, without reporting it. Results go into a HashSet, so two
   * stored literals that map to the same string count once, and the result can be smaller than the
   * number of triples.
   */
  @Override
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  /**
   * The source is a HashSet, so when several icons are stored, which one is returned is not
   * defined.
   */
  @Override
  public String getOneIcon() {
    Collection<String> all = getIcon();
    return all.isEmpty() ? null : all.iterator().next();
  }
  
  @Override
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }
  
  /**
   * Same literal test as isLabelValid, applied to every icon value.
   */
  @Override
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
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
   * Reports one LiteralRangeViolation per bad icon value, using the same ordered checks as the
   * other literal properties.
   */
  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces all stored components with this single one.
   */
  @Override
  public void setOnComponent(Component onComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, onComponent) });
  }
  
  /**
   * Clears the property and then adds each component, so duplicates and order follow the given
   * collection and the model.
   */
  @Override
  public void setOnComponent(Collection<Component> onComponent) {
    removeOnComponent();
    for (Component aux : onComponent) {
      addOnComponent(aux);
    }
  }
  
  @Override
  public void addOnComponent(Component onComponent) {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, onComponent) });
  }
  
  @Override
  public void removeOnComponent(Component onComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, onComponent);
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
    return all.isEmpty() ? null : all.iterator().next();
  }
  
  @Override
  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }
  
  /**
   * The first pass checks that each value resolves through the space to a Component bean; a null
   * lookup or an exception means invalid.
   */
  @Override
  public boolean isOnComponentValid() {
    // After the type check, every value must resolve to an InputComponent when looked up under
    // C_AZC_INPUT_COMPONENT; one value that does not makes the property invalid.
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
    // Returning early keeps the second pass from replacing a false first-pass result.
    if (!result) return false;
    for (Element value : values) {
      result = getSpace().get(value, R2bHelper.C_AZC_INPUT_COMPONENT) instanceof InputComponent;
      if (!result) break;
    }
    return result;
  }
  
  /**
   * The range pass adds one ObjectPropertyRangeViolation per bad value. The second loop adds at
   * most one AllValuesFromViolation.
   */
  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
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
    for (Element value : values) {
      result = getSpace().get(value, R2bHelper.C_AZC_INPUT_COMPONENT) instanceof InputComponent;
      if (!result) {
        // That reason names only the property and the class, not the value, so one instance is
        // enough and the loop stops at the first failure.
        reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, InputComponent.class));
        break;
      }
    }
    return reasons;
  }
  
  /**
   * Replaces any stored content holders with this one.
   */
  @Override
  public void setOnContentHolder(ContentHolder onContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, onContentHolder) });
  }
  
  /**
   * Clears the property first; an empty collection leaves no content holder.
   */
  @Override
  public void setOnContentHolder(Collection<ContentHolder> onContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : onContentHolder) {
      addOnContentHolder(aux);
    }
  }
  
  /**
   * Adds another holder and leaves the existing ones in place.
   */
  @Override
  public void addOnContentHolder(ContentHolder onContentHolder) {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, onContentHolder) });
  }
  
  @Override
  public void removeOnContentHolder(ContentHolder onContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, onContentHolder);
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
    // With several holders, the one returned depends on the iteration order of
    // getOnContentHolder's collection.
    Collection<ContentHolder> all = getOnContentHolder();
    return all.isEmpty() ? null : all.iterator().next();
  }
  
  @Override
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }
  
  /**
   * Unlike content and on-component, this property has only the class-range check, with no second
   * pass.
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
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  /**
   * Each value that resolves to nothing, to a non-ContentHolder bean, or throws during lookup adds
   * one range violation carrying its model types.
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
   * Lists the three object-valued properties; the literal properties read-only, label and icon are
   * not included. The list reaches the superclass through getRestrictedProperties.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });
  
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }
  
  /**
   * The && chain short-circuits, so once one property fails, the later checks and their space
   * lookups do not run.
   */
  @Override
  public boolean isValid() {
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
  }
  
  /**
   * Runs all six reason collectors with no short-circuit, so a bean with several bad properties
   * reports all of them. The result has no reasons when every collector returns an empty set.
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
