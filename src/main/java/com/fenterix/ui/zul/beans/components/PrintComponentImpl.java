/*
 * Exposes an RDF resource held in an RdfBeanSpace as a typed print-component bean. Every property
 * is a set of triples whose subject is this bean's identity and whose predicate is one of the
 * R2bHelper property URIs. Writes go straight to the model returned by getModel(): single-value
 * setters first drop every triple for the predicate and then add one, while collection setters
 * clear the predicate and call the matching add method for each element. Reads fetch the stored
 * elements, turn literals into Java values through getDtMappings(), and resolve object values to
 * beans of the requested class. Each property also has a boolean check and a reason-collecting
 * check; isValid chains the boolean checks and getValidity gathers every reason.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.system.beans.conf.DeclaredPrintConfiguration;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.PrintFormatEnum;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Icon, label, description, ignoreInExecution and applyToAllRenderers are literal properties
 * checked against XSD.STRING or XSD.BOOLEAN. OnComponent, usePrintConfiguration, title,
 * printFormat and onContentHolder are object properties, checked by resolving each value in the
 * bean space and testing the class of the bean it yields.
 */
public class PrintComponentImpl extends AbstractRdfBean implements PrintComponent {

  /**
   * Fixed set of five class URIs this bean answers to. Because it is wrapped in unmodifiableSet,
   * every caller of getAssociatedTypes shares one instance that none of them can change.
   */
  private static final java.util.Set<URIRef> ASSOCIATED_TYPES = Collections
      .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_PRINT_COMPONENT,
          R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND,
          R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND)));
  /**
   * The single class among ASSOCIATED_TYPES that getOneAssociatedType reports, used where one type
   * is needed rather than the whole set.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_PRINT_COMPONENT;

  /**
   * <p>
   * Constructor for PrintComponentImpl.
   * </p>
   *
   * @param pBeanSpace an instance of the {@link com.fenterix.sw.tools.r2b.RdfBeanSpace} containing this
   *        resource.
   * @param pIdentity a {@link com.fenterix.sw.elements.Element} with the URI identifying this resource.
   */
  public PrintComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    // Binds the bean to an existing resource. The space supplies the model that all accessors read
    // and write, and the identity is the subject of every triple they touch.
    super(pBeanSpace, pIdentity);
  }

  /**
   * <p>
   * Constructor for PrintComponentImpl.
   * </p>
   *
   * @param pBeanSpace an instance of the {@link com.fenterix.sw.tools.r2b.RdfBeanSpace} containing this
   *        resource.
   */
  public PrintComponentImpl(RdfBeanSpace pBeanSpace) {
    // No identity is passed here, so the AbstractRdfBean constructor settles which subject the
    // triples will use.
    super(pBeanSpace);
  }

  /** {@inheritDoc} */
  public java.util.Set<URIRef> getAssociatedTypes() {
    // Hands out the shared unmodifiable set on every call instead of building a new one.
    return ASSOCIATED_TYPES;
  }

  /** {@inheritDoc} */
  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /** {@inheritDoc} */
  public void setIcon(String pIcon) {
    // Clearing before adding is what makes this a replace; without it the new icon would sit
    // beside the old ones. Example: with icons a and b stored, setIcon(c) leaves only c.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

  }

  /** {@inheritDoc} */
  public void setIcon(Collection<String> pIcon) {
    // Clear first, then add one by one, so the result holds exactly the given strings. An empty
    // collection leaves no icon at all, because only the clear runs.
    this.removeIcon();
    for (String aux : pIcon) {
      this.addIcon(aux);
    }
  }

  /** {@inheritDoc} */
  public void addIcon(String pIcon) {
    // Adds beside the existing icons. Nothing here limits how many icons may be stored, and
    // isIconValid does not count them either.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /** {@inheritDoc} */
  public void removeIcon(String pIcon) {
    // Passes XSD.STRING with the value so that the triple looked up is the same typed literal that
    // addIcon and setIcon write.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  /** {@inheritDoc} */
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /** {@inheritDoc} */
  public Collection<String> getIcon() {
    // Raw stored elements for the icon predicate, which may include resources as well as literals.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    // The HashSet is sized to the element count and merges equal strings, so two elements
    // converting to the same text come back once. No order is kept.
    Collection<String> values = new HashSet<String>(literals.size());
    // Elements that are not literals are skipped without notice, so getIcon can be empty while
    // hasIcon is true. isIconValid and getIconInvalidityReasons are where such elements get
    // reported.
    for (Element literal : literals)
      if (literal.isLiteral())
        values
            .add((String) getDtMappings().toJava((literal.asLiteral()).getValue(), XSD.STRING));
    return values;
  }

  /** {@inheritDoc} */
  public String getOneIcon() {
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    } else {
      // getIcon returns a HashSet, so with several icons stored, which one comes first is not
      // defined.
      return all.iterator().next();
    }
  }

  /** {@inheritDoc} */
  public boolean hasIcon() {
    // True as soon as any triple with this subject and predicate exists, whether or not its object
    // is a valid string literal.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));

  }

  /** {@inheritDoc} */
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    // An empty property passes, since the loop never runs and result stays true.
    for (Element value : values) {
      // A value fails if it is a resource rather than a literal. It also fails if it is a literal
      // that lacks a datatype, carries a datatype other than XSD.STRING, or has a lexical form the
      // datatype mappings reject.
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral()).hasDatatype())
          || !XSD.STRING.equals((value.asLiteral()).getDatatype())
          || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      // Stops at the first failure, since one bad value already makes the whole property invalid.
      if (!result)
        break;
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    // Unlike isIconValid, this walks every value, so each bad value adds its own reason. The
    // capacity of 3 is only a sizing hint, not a limit.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // The checks run in order and the first that fails names the violation, so each value
        // yields at most one reason. Example: an untyped literal gets NO_TYPE, not WRONG_TYPE. A
        // type still null after all three checks means the value is fine.
        LiteralRangeViolationType type = null;
        if (!((value.asLiteral()).hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals((value.asLiteral()).getDatatype())) {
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

  /** {@inheritDoc} */
  public void setOnComponent(Component pOnComponent) {
    // Replaces the linked component. After the call exactly one onComponent triple exists, which
    // is the count isOnComponentValid requires.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

  }

  /** {@inheritDoc} */
  public void setOnComponent(Collection<Component> pOnComponent) {
    // OnComponent must hold exactly one value to be valid, so passing an empty collection or more
    // than one component leaves the bean invalid.
    this.removeOnComponent();
    for (Component aux : pOnComponent) {
      this.addOnComponent(aux);
    }
  }

  /** {@inheritDoc} */
  public void addOnComponent(Component pOnComponent) {
    // Adding a second component here makes the property fail its exact-one cardinality check.
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /** {@inheritDoc} */
  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  /** {@inheritDoc} */
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /** {@inheritDoc} */
  @Override
  public Collection<Component> getOnComponent() {
    // Values are resolved to Component beans through the base class rather than returned as raw
    // elements.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /** {@inheritDoc} */
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /** {@inheritDoc} */
  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /** {@inheritDoc} */
  public boolean isOnComponentValid() {
    // Reads raw elements, not beans, so that values which fail to resolve can still be judged.
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        // Each object is resolved through the bean space. A value counts as valid only if it
        // resolves to a non-null bean whose class implements Component.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result)
        break;
    }
    // Cardinality is checked only after every value has passed the type test. Example: zero values
    // skip the loop, then size 0 is not 1 and the result is false. Two valid components also give
    // false.
    if (result) {
      int aux = values.size();
      result = (aux == 1);
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    for (Element value : values) {
      // Types are read before resolving, so the violation can report the RDF types the value
      // really has, even when resolution throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons
                .add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // Example: with no value, the reasons end with InvalidCardinality(EXACT, 1, 0). With two
    // values the count 2 is reported, alongside any range violations found above.
    int aux = values.size();
    if (aux != 1) {
      reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }

  /** {@inheritDoc} */
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    // Replace semantics: old flag triples go first, so at most one flag is left after the call.
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));

  }

  /** {@inheritDoc} */
  public Boolean getIgnoreInExecution() {
    // getValue yields one element or null. The stored literal is converted to Boolean through the
    // datatype mappings, and an absent property gives null rather than false.
    Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    return ((aux == null) ? null
        : (Boolean) getDtMappings().toJava((aux.asLiteral()).getValue(), XSD.BOOLEAN));
  }

  /** {@inheritDoc} */
  public void removeIgnoreInExecution() {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  /** {@inheritDoc} */
  public boolean hasIgnoreInExecution() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  /** {@inheritDoc} */
  public boolean isIgnoreInExecutionValid() {
    // Same literal check as for icons, but against XSD.BOOLEAN. Any number of values passes,
    // including none.
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral()).hasDatatype())
          || !XSD.BOOLEAN.equals((value.asLiteral()).getDatatype())
          || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
            XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // First failing check wins: a missing datatype, then a datatype other than XSD.BOOLEAN,
        // then a lexical form the mappings reject.
        LiteralRangeViolationType type = null;
        if (!((value.asLiteral()).hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals((value.asLiteral()).getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
              XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /** {@inheritDoc} */
  public void setLabel(String pLabel) {
    // Replace semantics: earlier labels are removed before the new one is added.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));

  }

  /** {@inheritDoc} */
  public String getLabel() {
    // Only one label element is read. An absent label gives null, and a present one is converted
    // through the XSD.STRING mapping.
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return ((aux == null) ? null
        : (String) getDtMappings().toJava((aux.asLiteral()).getValue(), XSD.STRING));
  }

  /** {@inheritDoc} */
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  /** {@inheritDoc} */
  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /** {@inheritDoc} */
  public boolean isLabelValid() {
    // Labels are checked as XSD.STRING literals only; how many labels exist is not checked here.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral()).hasDatatype())
          || !XSD.STRING.equals((value.asLiteral()).getDatatype())
          || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // The same ordered checks as for icons decide the single violation type for each label
        // value.
        LiteralRangeViolationType type = null;
        if (!((value.asLiteral()).hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals((value.asLiteral()).getDatatype())) {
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

  /** {@inheritDoc} */
  @Override
  public void setUsePrintConfiguration(DeclaredPrintConfiguration pUsePrintConfiguration) {
    // Replaces whatever configuration was linked. The object of the new triple is the
    // configuration bean itself, not a literal.
    this.removeTriples(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION);
    this.getModel().add(this.newTriple(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION,
        pUsePrintConfiguration));
  }

  /** {@inheritDoc} */
  @Override
  public void setUsePrintConfiguration(Collection<DeclaredPrintConfiguration> pUsePrintConfiguration) {
    // An empty collection clears the link. That still counts as valid, because this property
    // allows zero or one value.
    removeUsePrintConfiguration();
    for (DeclaredPrintConfiguration aux : pUsePrintConfiguration) {
      addUsePrintConfiguration(aux);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void addUsePrintConfiguration(DeclaredPrintConfiguration pUsePrintConfiguration) {
    this.getModel().add(this.newTriple(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION,
        pUsePrintConfiguration));
  }

  /** {@inheritDoc} */
  @Override
  public void removeUsePrintConfiguration(DeclaredPrintConfiguration pUsePrintConfiguration) {
    this.removeTriple(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION, pUsePrintConfiguration);
  }

  /** {@inheritDoc} */
  @Override
  public void removeUsePrintConfiguration() {
    this.removeTriples(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION);
  }

  /** {@inheritDoc} */
  @Override
  public Collection<DeclaredPrintConfiguration> getUsePrintConfiguration() {
    // Resolved as DeclaredPrintConfiguration beans through the base class.
    return this.getValues(DeclaredPrintConfiguration.class,
        R2bHelper.P_CZC_USE_PRINT_CONFIGURATION);
  }

  /** {@inheritDoc} */
  @Override
  public DeclaredPrintConfiguration getOneUsePrintConfiguration() {
    // With several configurations stored, the one returned is whichever the collection yields
    // first.
    Collection<DeclaredPrintConfiguration> all = this.getUsePrintConfiguration();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasUsePrintConfiguration() {
    return this.getModel().contains(
        MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZC_USE_PRINT_CONFIGURATION));
  }

  /** {@inheritDoc} */
  @Override
  public boolean isUsePrintConfigurationValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION);
    boolean result = true;
    for (Element value : values) {
      try {
        // Resolution failures, null beans and beans of another class all make the value invalid.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = DeclaredPrintConfiguration.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result)
        break;
    }
    // Allows at most one. Example: zero values pass, one valid configuration passes, and two give
    // false.
    if (result) {
      int aux = values.size();
      result = (aux <= 1);
    }
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public Collection<InvalidityReason> getUsePrintConfigurationInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          if (!DeclaredPrintConfiguration.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_CZC_USE_PRINT_CONFIGURATION, value,
                DeclaredPrintConfiguration.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION,
              value, DeclaredPrintConfiguration.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION,
            value, DeclaredPrintConfiguration.class, types));
      }
    }
    // Only an excess is reported. Example: three configurations add InvalidCardinality(EXACT, 1,
    // 3), while none adds nothing.
    int aux = values.size();
    if (aux > 1) {
      reasons.add(new InvalidCardinality(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION,
          Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }

  /** {@inheritDoc} */
  @Override
  public void setTitle(ContentHolder pTitle) {
    // Replaces any linked title with this ContentHolder.
    this.removeTriples(R2bHelper.P_CZC_TITLE);
    this.getModel().add(this.newTriple(R2bHelper.P_CZC_TITLE, pTitle));
  }

  /** {@inheritDoc} */
  @Override
  public void setTitle(Collection<ContentHolder> pTitle) {
    // An empty collection removes the title, which is allowed; more than one title fails
    // isTitleValid.
    removeTitle();
    for (ContentHolder aux : pTitle) {
      addTitle(aux);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void addTitle(ContentHolder pTitle) {
    this.getModel().add(this.newTriple(R2bHelper.P_CZC_TITLE, pTitle));
  }

  /** {@inheritDoc} */
  @Override
  public void removeTitle(ContentHolder pTitle) {
    this.removeTriple(R2bHelper.P_CZC_TITLE, pTitle);
  }

  /** {@inheritDoc} */
  @Override
  public void removeTitle() {
    this.removeTriples(R2bHelper.P_CZC_TITLE);
  }

  /** {@inheritDoc} */
  @Override
  public Collection<ContentHolder> getTitle() {
    // Resolved as ContentHolder beans through the base class.
    return this.getValues(ContentHolder.class, R2bHelper.P_CZC_TITLE);
  }

  /** {@inheritDoc} */
  @Override
  public ContentHolder getOneTitle() {
    Collection<ContentHolder> all = this.getTitle();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasTitle() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_TITLE));
  }

  /** {@inheritDoc} */
  @Override
  public boolean isTitleValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZC_TITLE);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result)
        break;
    }
    // Zero or one title passes; a second title makes the property invalid even if both resolve
    // correctly.
    if (result) {
      int aux = values.size();
      result = (aux <= 1);
    }
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public Collection<InvalidityReason> getTitleInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZC_TITLE);
    for (Element value : values) {
      // Captured before resolution so that every violation can carry the value's RDF types.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_TITLE, value,
                ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_TITLE, value,
              ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_TITLE, value,
            ContentHolder.class, types));
      }
    }
    // Example: two titles add InvalidCardinality(EXACT, 1, 2); a single title adds no cardinality
    // reason.
    int aux = values.size();
    if (aux > 1) {
      reasons
          .add(new InvalidCardinality(R2bHelper.P_CZC_TITLE, Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }

  /** {@inheritDoc} */
  @Override
  public void setPrintFormat(PrintFormatEnum pPrintFormat) {
    this.removeTriples(R2bHelper.P_CZC_PRINT_FORMAT);
    // The enum value is stored as an object triple, the same way bean references are.
    this.getModel().add(this.newTriple(R2bHelper.P_CZC_PRINT_FORMAT, pPrintFormat));
  }

  /** {@inheritDoc} */
  @Override
  public PrintFormatEnum getPrintFormat() {
    // Values are resolved as PrintFormatEnum and the first element is cast. If several formats are
    // stored, the one returned is whichever the collection yields first; none gives null.
    Collection values = getValues(PrintFormatEnum.class, R2bHelper.P_CZC_PRINT_FORMAT);
    return (values.isEmpty() ? null : (PrintFormatEnum) values.iterator().next());
  }

  /** {@inheritDoc} */
  @Override
  public void removePrintFormat() {
    this.removeTriples(R2bHelper.P_CZC_PRINT_FORMAT);
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasPrintFormat() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_PRINT_FORMAT));
  }

  /** {@inheritDoc} */
  @Override
  public boolean isPrintFormatValid() {
    // Only the class of each resolved value is checked here, not how many print formats there are.
    Collection<Element> values = getValues(R2bHelper.P_CZC_PRINT_FORMAT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          result = PrintFormatEnum.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public Collection<InvalidityReason> getPrintFormatInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZC_PRINT_FORMAT);
    for (Element value : values) {
      // Each value is resolved in the space; a null result, a thrown exception or another class
      // each add one range violation.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          if (!PrintFormatEnum.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PRINT_FORMAT,
                value, PrintFormatEnum.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PRINT_FORMAT, value,
              PrintFormatEnum.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PRINT_FORMAT, value,
            PrintFormatEnum.class, types));
      }
    }
    return reasons;
  }

  /** {@inheritDoc} */
  public void setDescription(String pDescription) {
    // Replace semantics: all earlier descriptions are removed before the single new one is added.
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

  }

  /** {@inheritDoc} */
  public void setDescription(Collection<String> pDescription) {
    // Clear, then add each string, so the stored descriptions match the collection; an empty one
    // removes all descriptions.
    this.removeDescription();
    for (String aux : pDescription) {
      this.addDescription(aux);
    }
  }

  /** {@inheritDoc} */
  public void addDescription(String pDescription) {
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  /** {@inheritDoc} */
  public void removeDescription(String pDescription) {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  /** {@inheritDoc} */
  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /** {@inheritDoc} */
  public Collection<String> getDescription() {
    // Raw elements are read so non-literals can be filtered out below.
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    // Non-literal values are dropped silently and equal strings merge in the HashSet, so the
    // result can be smaller than the number of stored triples.
    for (Element literal : literals)
      if (literal.isLiteral())
        values
            .add((String) getDtMappings().toJava((literal.asLiteral()).getValue(), XSD.STRING));
    return values;
  }

  /** {@inheritDoc} */
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    } else {
      // Picks an undefined element when several descriptions exist, because getDescription returns
      // a HashSet.
      return all.iterator().next();
    }
  }

  /** {@inheritDoc} */
  public boolean hasDescription() {
    // True for any stored triple, even one getDescription would skip because it is not a literal.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));

  }

  /** {@inheritDoc} */
  public boolean isDescriptionValid() {
    // Checked as XSD.STRING literals, with no count limit; an empty set passes.
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral()).hasDatatype())
          || !XSD.STRING.equals((value.asLiteral()).getDatatype())
          || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,
            XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // The same ordered checks as for icons yield at most one violation per description value.
        LiteralRangeViolationType type = null;
        if (!((value.asLiteral()).hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals((value.asLiteral()).getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,
              XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /** {@inheritDoc} */
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    // Replace semantics: the old flag is removed before the new XSD.BOOLEAN literal is added.
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(
        newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));

  }

  /** {@inheritDoc} */
  public Boolean getApplyToAllRenderers() {
    // An absent flag gives null, so callers must tell "unset" apart from false.
    Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return ((aux == null) ? null
        : (Boolean) getDtMappings().toJava((aux.asLiteral()).getValue(), XSD.BOOLEAN));
  }

  /** {@inheritDoc} */
  public void removeApplyToAllRenderers() {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  /** {@inheritDoc} */
  public boolean hasApplyToAllRenderers() {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  /** {@inheritDoc} */
  public boolean isApplyToAllRenderersValid() {
    // Each value must be a valid XSD.BOOLEAN literal; the number of values is not checked.
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!((value.asLiteral()).hasDatatype())
          || !XSD.BOOLEAN.equals((value.asLiteral()).getDatatype())
          || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
            XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // First failing check wins: a missing datatype, then a wrong datatype, then a rejected
        // lexical form.
        LiteralRangeViolationType type = null;
        if (!((value.asLiteral()).hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals((value.asLiteral()).getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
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

  /** {@inheritDoc} */
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Replaces any linked content holder with the given one.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));

  }

  /** {@inheritDoc} */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    // Clear, then add each holder in turn; an empty collection leaves none.
    this.removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      this.addOnContentHolder(aux);
    }
  }

  /** {@inheritDoc} */
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /** {@inheritDoc} */
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  /** {@inheritDoc} */
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /** {@inheritDoc} */
  public Collection<ContentHolder> getOnContentHolder() {
    // Resolved as ContentHolder beans through the base class.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /** {@inheritDoc} */
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /** {@inheritDoc} */
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));

  }

  /** {@inheritDoc} */
  public boolean isOnContentHolderValid() {
    // A type-only check, like the one for print format: any count passes, including none, as long
    // as each value resolves to a ContentHolder bean.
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
      if (!result)
        break;
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      // Types are read up front so a violation can report them even when resolution throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * The three properties listed here are exactly those whose checks limit the value count:
   * onComponent to one, and title and usePrintConfiguration to at most one. Arrays.asList gives a
   * fixed-size list, so entries cannot be added or removed through it.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
      R2bHelper.P_CZC_TITLE, R2bHelper.P_CZC_USE_PRINT_CONFIGURATION,
      R2bHelper.P_UI_ON_COMPONENT);

  /** {@inheritDoc} */
  protected Collection<URIRef> getRestrictedProperties() {
    // Hands back the shared list itself on every call.
    return RESTRICTED_PROPERTIES;
  }

  /** {@inheritDoc} */
  public boolean isValid() {
    // The && chain stops at the first failing check, so the later checks and their bean-space
    // lookups are skipped. Use getValidity to see every problem at once.
    boolean result = (isIconValid() && isOnComponentValid()
        && isIgnoreInExecutionValid() && isLabelValid() && isUsePrintConfigurationValid()
        && isTitleValid() && isPrintFormatValid() && isDescriptionValid()
        && isApplyToAllRenderersValid() && isOnContentHolderValid());
    return result;
  }

  /** {@inheritDoc} */
  public Validity getValidity() {
    // Every reason method runs regardless of earlier results, so one pass collects the reasons for
    // all ten properties into a single Validity.
    Validity validity = new Validity();
    for (InvalidityReason reason : getIconInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getOnComponentInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getLabelInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getUsePrintConfigurationInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getTitleInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getPrintFormatInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getDescriptionInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
      validity.addInvalidityReason(reason);
    return validity;
  }
}
