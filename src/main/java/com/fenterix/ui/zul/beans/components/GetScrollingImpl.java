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
 * <p>
 * Rdf bean implementation of {@link GetScrolling}.
 * </p>
 */
public class GetScrollingImpl extends AbstractRdfBean implements GetScrolling {

  /**
   * Constructs a new instance
   * @param pBeanSpace the space to which this rdf bean belongs
   * @param pIdentity the identity of the rdf bean in that space
   */
   public GetScrollingImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }



  /**
   * Constructs a new instance anonymous individual
   * @param pBeanSpace the space to which this rdf bean belongs
   */
   public GetScrollingImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }



  /**
   * The set of associated interfaces that can be cast by bean instances
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
    new HashSet<URIRef>(Arrays.asList(
      R2bHelper.C_CZC_GET_SCROLLING,
      R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
      R2bHelper.C_VAR_FUNCTION,
      R2bHelper.C_VAR_CONTENT_HOLDER
    )));

  /**
   * One type from the set of associated type that can be cast by bean instances, <i>e.g.</i>, the most specific
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_SCROLLING;



  /**
   * @return the set of associated interfaces that can be cast by bean instances
   */
  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  /**
   * @return one type from the set of associated type that can be cast by bean instances, <i>e.g.</i>, the most specific
   */
  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }



  /**
   * <p>
   * A boolean associated to the type of operation:<br/>
   * A true value indicates that the function does not affect the content.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pReadOnly may be null; the value to be associated with the property; if null, all triples for the property are removed
   */
  @Override
  public void setReadOnly(Boolean pReadOnly) {
    // Existing triples are cleared first, so the property holds at most one value after this call,
    // even though multiple values are not forbidden.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  /**
   * <p>
   * A boolean associated to the type of operation:<br/>
   * A true value indicates that the function does not affect the content.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return may be null; the value associated with the property
   */
  @Override
  public Boolean getReadOnly() {
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue()
      , XSD.BOOLEAN);
  }

  /**
   * <p>
   * A boolean associated to the type of operation:<br/>
   * A true value indicates that the function does not affect the content.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   */
  @Override
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  /**
   * <p>
   * A boolean associated to the type of operation:<br/>
   * A true value indicates that the function does not affect the content.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return true if one value exists for the property, false otherwise
   */
  @Override
  public boolean hasReadOnly() {
    // True as soon as any triple with this subject and predicate exists, whatever its object,
    // including a value that is not a valid boolean.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  /**
   * <p>
   * A boolean associated to the type of operation:<br/>
   * A true value indicates that the function does not affect the content.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return true if the set of values for the property is valid, false otherwise
   */
  @Override
  public boolean isReadOnlyValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;

    // Every value must be a literal typed exactly xsd:boolean whose lexical form the datatype
    // mappings accept. An untyped literal fails even if its text would parse. The loop stops at
    // the first failing value, and an empty value set is valid.
    for (Element value : values) {
      if (!(value.isLiteral())) {
        result = false;
      }
      else if (!(value.asLiteral().hasDatatype()) ||
              !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
              !(getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * <p>
   * A boolean associated to the type of operation:<br/>
   * A true value indicates that the function does not affect the content.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return the collection of invalidity reasons for the property
   */
  @Override
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Reasons are gathered in a set, so equal reasons for different values collapse into one if
    // the reason classes define equality that way.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

    for (Element value : values) {
      if (!(value.isLiteral())) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_READ_ONLY
          , value
          , XSD.BOOLEAN
          , LiteralRangeViolationType.NOT_A_LITERAL
          ));
      }
      else {
        LiteralRangeViolationType type = null;
        // The checks are ordered, so each literal gets at most one violation type: a missing
        // datatype wins over a wrong one, and lexical validity is tested only for xsd:boolean
        // literals.
        if (!(value.asLiteral().hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!(getDtMappings().isValid(value.asLiteral()))) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_READ_ONLY
            , value
            , XSD.BOOLEAN
            , type
            ));
        }
      }
    }
    return reasons;
  }



  /**
   * <p>
   * A word or a sentence allowing the user to understand the meaning/role of the application of the function value.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pLabel may be null; the value to be associated with the property; if null, all triples for the property are removed
   */
  @Override
  public void setLabel(String pLabel) {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  /**
   * <p>
   * A word or a sentence allowing the user to understand the meaning/role of the application of the function value.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return may be null; the value associated with the property
   */
  @Override
  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue()
      , XSD.STRING);
  }

  /**
   * <p>
   * A word or a sentence allowing the user to understand the meaning/role of the application of the function value.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   */
  @Override
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  /**
   * <p>
   * A word or a sentence allowing the user to understand the meaning/role of the application of the function value.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return true if one value exists for the property, false otherwise
   */
  @Override
  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * <p>
   * A word or a sentence allowing the user to understand the meaning/role of the application of the function value.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return true if the set of values for the property is valid, false otherwise
   */
  @Override
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;

    // Same literal rule as the read-only flag, with xsd:string as the required datatype.
    for (Element value : values) {
      if (!(value.isLiteral())) {
        result = false;
      }
      else if (!(value.asLiteral().hasDatatype()) ||
              !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
              !(getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * <p>
   * A word or a sentence allowing the user to understand the meaning/role of the application of the function value.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return the collection of invalidity reasons for the property
   */
  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

    for (Element value : values) {
      if (!(value.isLiteral())) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_LABEL
          , value
          , XSD.STRING
          , LiteralRangeViolationType.NOT_A_LITERAL
          ));
      }
      else {
        LiteralRangeViolationType type = null;
        // Ordered checks give each literal at most one violation type, and lexical validity is
        // tested only for xsd:string literals.
        if (!(value.asLiteral().hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!(getDtMappings().isValid(value.asLiteral()))) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_LABEL
            , value
            , XSD.STRING
            , type
            ));
        }
      }
    }
    return reasons;
  }



  /**
   * <p>
   * A more detailed description that may eventually provide a few examples.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pContent may be null; the value to be associated with the property; if null, all triples for the property are removed
   */
  @Override
  public void setContent(ContentDescription pContent) {
    // This replaces every existing content value with the single given one. Use addContent to keep
    // the existing values.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  /**
   * <p>
   * A more detailed description that may eventually provide a few examples.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pContent the values replacing all the current values of the property
   */
  @Override
  public void setContent(Collection<ContentDescription> pContent) {
    // Clears first so the collection replaces the current values. The values are added one by one,
    // so an empty collection leaves the property with no values.
    removeContent();
    for (ContentDescription aux : pContent) {
      addContent(aux);
    }
  }

  /**
   * <p>
   * A more detailed description that may eventually provide a few examples.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pContent a value to be added to the set of values of the property
   */
  @Override
  public void addContent(ContentDescription pContent) {
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  /**
   * <p>
   * A more detailed description that may eventually provide a few examples.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pContent a value to be removed from the set of values of the property
   */
  @Override
  public void removeContent(ContentDescription pContent) {
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  /**
   * <p>
   * A more detailed description that may eventually provide a few examples.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   */
  @Override
  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  /**
   * <p>
   * A more detailed description that may eventually provide a few examples.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return the collection of values for the property
   */
  @Override
  public Collection<ContentDescription> getContent() {
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  /**
   * <p>
   * A more detailed description that may eventually provide a few examples.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return may be null; one value associated with the property, if multiple values exist, the chosen one is unspecified
   */
  @Override
  public ContentDescription getOneContent() {
    // The whole value set is materialised just to return one element, and which element is
    // returned is not defined when there are several.
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * <p>
   * A more detailed description that may eventually provide a few examples.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return true if one value exists for the property, false otherwise
   */
  @Override
  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  /**
   * <p>
   * A more detailed description that may eventually provide a few examples.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return true if the set of values for the property is valid, false otherwise
   */
  @Override
  public boolean isContentValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;

    for (Element value : values) {
      // Any exception thrown while resolving the value counts as invalid, the same as a missing or
      // wrongly typed bean, and the loop stops at the first failing value.
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
      result = false;
      }
      if (!result) {
        break;
      }
    }
    // The hasValue check runs only if every value already resolved to a ContentDescription bean.
    // It then requires each value to equal the I_VAR_STRING individual itself, so any other
    // content value makes the property invalid. An empty value set stays valid.
    if (result) {
      for (Element value : values) {
        result = value.equals(R2bHelper.I_VAR_STRING);
        if (!result) {
          break;
        }
      }
    }

    return result;
  }

  /**
   * <p>
   * A more detailed description that may eventually provide a few examples.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return the collection of invalidity reasons for the property
   */
  @Override
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

    for (Element value : values) {
      // Types are read before the lookup, so that every violation, including one raised from a
      // failing lookup, can report the RDF types of the offending value.
      Collection<Element> types = getModel().getTypes(value);

      // Any exception from resolving the value as a bean is recorded as a range violation instead
      // of being propagated. A value the space cannot map to a bean is reported the same way as a
      // wrong type.
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!(ContentDescription.class.isAssignableFrom(aux.getClass()))) {
            reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_VAR_CONTENT
              , value
              , ContentDescription.class
              , types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_CONTENT
            , value
            , ContentDescription.class
            , types));
        }
      }
      catch (Exception ex) {
      reasons.add(new ObjectPropertyRangeViolation(
        R2bHelper.P_VAR_CONTENT
        , value
        , ContentDescription.class
        , types));
      }
    }
    for (Element value : values) {
      // Unlike isContentValid, this compares against getHelper().matchIndividual(I_VAR_STRING)
      // rather than I_VAR_STRING directly, and it runs even when range violations were already
      // found. One value can therefore yield both an ObjectPropertyRangeViolation and a
      // HasValueViolation.
      if (!(value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING)))) {
        reasons.add(new HasValueViolation(
          R2bHelper.P_VAR_CONTENT
          , value
          , R2bHelper.I_VAR_STRING
          ));
      }
    }
    return reasons;
  }



  /**
   * <p>
   * A url (or a file path) representing the GIF to display on the button: the first icon of the content is displayed when the function will be active and the second one when it will be inactive.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pIcon may be null; the value to be associated with the property; if null, all triples for the property are removed
   */
  @Override
  public void setIcon(String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * <p>
   * A url (or a file path) representing the GIF to display on the button: the first icon of the content is displayed when the function will be active and the second one when it will be inactive.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pIcon the values replacing all the current values of the property
   */
  @Override
  public void setIcon(Collection<String> pIcon) {
    // Clears first so the collection replaces the current values. Duplicate strings collapse into
    // one triple only if the model stores triples as a set.
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }

  /**
   * <p>
   * A url (or a file path) representing the GIF to display on the button: the first icon of the content is displayed when the function will be active and the second one when it will be inactive.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pIcon a value to be added to the set of values of the property
   */
  @Override
  public void addIcon(String pIcon) {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /**
   * <p>
   * A url (or a file path) representing the GIF to display on the button: the first icon of the content is displayed when the function will be active and the second one when it will be inactive.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pIcon a value to be removed from the set of values of the property
   */
  @Override
  public void removeIcon(String pIcon) {
    // The literal must match both the string and the xsd:string datatype to be removed.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  /**
   * <p>
   * A url (or a file path) representing the GIF to display on the button: the first icon of the content is displayed when the function will be active and the second one when it will be inactive.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   */
  @Override
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /**
   * <p>
   * A url (or a file path) representing the GIF to display on the button: the first icon of the content is displayed when the function will be active and the second one when it will be inactive.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return the collection of values for the property
   */
  @Override
  public Collection<String> getIcon() {
    // Non-literal values are skipped silently, so the result can hold fewer entries than the model
    // has values. Because it is a HashSet, the order of icons is lost, including which icon comes
    // first.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());

    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue()
          , XSD.STRING));
      }
    }
    return values;
  }

  /**
   * <p>
   * A url (or a file path) representing the GIF to display on the button: the first icon of the content is displayed when the function will be active and the second one when it will be inactive.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return may be null; one value associated with the property, if multiple values exist, the chosen one is unspecified
   */
  @Override
  public String getOneIcon() {
    // The icon returned comes from a HashSet, so it is not necessarily the first icon of the
    // content, which the description gives the active-state meaning.
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * <p>
   * A url (or a file path) representing the GIF to display on the button: the first icon of the content is displayed when the function will be active and the second one when it will be inactive.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return true if one value exists for the property, false otherwise
   */
  @Override
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * <p>
   * A url (or a file path) representing the GIF to display on the button: the first icon of the content is displayed when the function will be active and the second one when it will be inactive.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return true if the set of values for the property is valid, false otherwise
   */
  @Override
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;

    // Same literal rule as the read-only flag, with xsd:string as the required datatype.
    for (Element value : values) {
      if (!(value.isLiteral())) {
        result = false;
      }
      else if (!(value.asLiteral().hasDatatype()) ||
              !(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
              !(getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * <p>
   * A url (or a file path) representing the GIF to display on the button: the first icon of the content is displayed when the function will be active and the second one when it will be inactive.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return the collection of invalidity reasons for the property
   */
  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

    for (Element value : values) {
      if (!(value.isLiteral())) {
        reasons.add(new LiteralRangeViolation(
          R2bHelper.P_VAR_ICON
          , value
          , XSD.STRING
          , LiteralRangeViolationType.NOT_A_LITERAL
          ));
      }
      else {
        LiteralRangeViolationType type = null;
        // Ordered checks give each literal at most one violation type, and lexical validity is
        // tested only for xsd:string literals.
        if (!(value.asLiteral().hasDatatype())) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!(getDtMappings().isValid(value.asLiteral()))) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_ICON
            , value
            , XSD.STRING
            , type
            ));
        }
      }
    }
    return reasons;
  }



  /**
   * <p>
   * One or several interactive component(s) on the user interface.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * Type restriction: <br/>
   * Values must be {@link IFrame} instances.
   * </p>
   * @param pOnComponent may be null; the value to be associated with the property; if null, all triples for the property are removed
   */
  @Override
  public void setOnComponent(Component pOnComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * <p>
   * One or several interactive component(s) on the user interface.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * Type restriction: <br/>
   * Values must be {@link IFrame} instances.
   * </p>
   * @param pOnComponent the values replacing all the current values of the property
   */
  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }

  /**
   * <p>
   * One or several interactive component(s) on the user interface.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * Type restriction: <br/>
   * Values must be {@link IFrame} instances.
   * </p>
   * @param pOnComponent a value to be added to the set of values of the property
   */
  @Override
  public void addOnComponent(Component pOnComponent) {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * <p>
   * One or several interactive component(s) on the user interface.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * Type restriction: <br/>
   * Values must be {@link IFrame} instances.
   * </p>
   * @param pOnComponent a value to be removed from the set of values of the property
   */
  @Override
  public void removeOnComponent(Component pOnComponent) {
    // Only the triple linking to this exact component is removed, and the other values are kept.
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  /**
   * <p>
   * One or several interactive component(s) on the user interface.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * Type restriction: <br/>
   * Values must be {@link IFrame} instances.
   * </p>
   */
  @Override
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * <p>
   * One or several interactive component(s) on the user interface.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * Type restriction: <br/>
   * Values must be {@link IFrame} instances.
   * </p>
   * @return the collection of values for the property
   */
  @Override
  public Collection<Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * <p>
   * One or several interactive component(s) on the user interface.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * Type restriction: <br/>
   * Values must be {@link IFrame} instances.
   * </p>
   * @return may be null; one value associated with the property, if multiple values exist, the chosen one is unspecified
   */
  @Override
  public Component getOneOnComponent() {
    // Which component is returned is not defined when there are several.
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * <p>
   * One or several interactive component(s) on the user interface.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * Type restriction: <br/>
   * Values must be {@link IFrame} instances.
   * </p>
   * @return true if one value exists for the property, false otherwise
   */
  @Override
  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * <p>
   * One or several interactive component(s) on the user interface.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * Type restriction: <br/>
   * Values must be {@link IFrame} instances.
   * </p>
   * @return true if the set of values for the property is valid, false otherwise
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
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
      result = false;
      }
      if (!result) {
        break;
      }
    }
    // The IFrame restriction is checked only after every value resolved to a Component bean. Each
    // value is looked up again, asking the space for it as C_CZC_I_FRAME, and any value that does
    // not come back as an IFrame makes the property invalid.
    if (result) {
      for (Element value : values) {
        result =
          getSpace().get(value, R2bHelper.C_CZC_I_FRAME) instanceof IFrame;
        if (!result) {
          break;
        }
      }
    }
    return result;
  }

  /**
   * <p>
   * One or several interactive component(s) on the user interface.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * Type restriction: <br/>
   * Values must be {@link IFrame} instances.
   * </p>
   * @return the collection of invalidity reasons for the property
   */
  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);

      // Failures to resolve a value are turned into range violations, so one bad value does not
      // stop the remaining values from being reported.
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!(Component.class.isAssignableFrom(aux.getClass()))) {
              reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_UI_ON_COMPONENT
                , value
                , Component.class
                , types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_UI_ON_COMPONENT
            , value
            , Component.class
            , types));
        }
      }
      catch (Exception ex) {
      reasons.add(new ObjectPropertyRangeViolation(
        R2bHelper.P_UI_ON_COMPONENT
        , value
        , Component.class
        , types));
      }
    }
    // The first value that is not an IFrame stops the scan. However many values are not IFrames,
    // at most one AllValuesFromViolation is added, and it carries the property and IFrame.class but
    // no offending value.
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_CZC_I_FRAME) instanceof IFrame)) {
        result = false;
        break;
      }
    }
    if (!result) {
      reasons.add(new AllValuesFromViolation(
        R2bHelper.P_UI_ON_COMPONENT
        , IFrame.class
        ));
    }
    return reasons;
  }



  /**
   * <p>
   * The content holder on which the function is applied.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pOnContentHolder may be null; the value to be associated with the property; if null, all triples for the property are removed
   */
  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * <p>
   * The content holder on which the function is applied.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pOnContentHolder the values replacing all the current values of the property
   */
  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }

  /**
   * <p>
   * The content holder on which the function is applied.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pOnContentHolder a value to be added to the set of values of the property
   */
  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * <p>
   * The content holder on which the function is applied.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @param pOnContentHolder a value to be removed from the set of values of the property
   */
  @Override
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  /**
   * <p>
   * The content holder on which the function is applied.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   */
  @Override
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * <p>
   * The content holder on which the function is applied.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return the collection of values for the property
   */
  @Override
  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * <p>
   * The content holder on which the function is applied.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return may be null; one value associated with the property, if multiple values exist, the chosen one is unspecified
   */
  @Override
  public ContentHolder getOneOnContentHolder() {
    // Which content holder is returned is not defined when there are several.
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  /**
   * <p>
   * The content holder on which the function is applied.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return true if one value exists for the property, false otherwise
   */
  @Override
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * <p>
   * The content holder on which the function is applied.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return true if the set of values for the property is valid, false otherwise
   */
  @Override
  public boolean isOnContentHolderValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;

    for (Element value : values) {
      // A value that throws, resolves to no bean, or resolves to a bean that is not a
      // ContentHolder makes the property invalid. This property has no value restriction beyond
      // its range.
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
      result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * <p>
   * The content holder on which the function is applied.
   * </p>
   * <p>
   * <i>No multiplicity restriction</i>.
   * </p>
   * <p>
   * <i>No type restriction</i>.
   * </p>
   * @return the collection of invalidity reasons for the property
   */
  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);

      // Failures to resolve a value are turned into range violations, so one bad value does not
      // stop the remaining values from being reported.
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
            reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_VAR_ON_CONTENT_HOLDER
              , value
              , ContentHolder.class
              , types));
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER
            , value
            , ContentHolder.class
            , types));
        }
      }
      catch (Exception ex) {
      reasons.add(new ObjectPropertyRangeViolation(
        R2bHelper.P_VAR_ON_CONTENT_HOLDER
        , value
        , ContentHolder.class
        , types));
      }
    }
    return reasons;
  }



  /**
   * The set of restricted properties of this bean
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
    R2bHelper.P_UI_ON_COMPONENT
    , R2bHelper.P_VAR_CONTENT
    , R2bHelper.P_VAR_ON_CONTENT_HOLDER
    );

  /**
   * @return the set of restricted properties of this bean
   */
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }



  /**
   * Indicates whether the bean has valid values for all the properties it manipulates.
   * @return true if the bean is valid, false otherwise
   * @see #getValidity()
   */
  @Override
  public boolean isValid() {
    // Short-circuits at the first invalid property, so the later checks, including their bean
    // lookups, are skipped. Use getValidity to see every reason.
    return isReadOnlyValid() &&
      isLabelValid() &&
      isContentValid() &&
      isIconValid() &&
      isOnComponentValid() &&
      isOnContentHolderValid() &&
      true;
  }

  /**
   * @return the validity of the bean, gathering the invalidity reasons of all the properties it manipulates
   * @see #isValid()
   */
  @Override
  public Validity getValidity() {
    // Collects reasons from every property, with no short-circuit, in the same order as isValid.
    Validity validity = new Validity();


    for (InvalidityReason reason: getReadOnlyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason: getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason: getContentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason: getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason: getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason: getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;

  }

}
