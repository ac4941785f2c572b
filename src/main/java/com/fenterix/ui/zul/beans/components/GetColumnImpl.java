/*
 * Maps an RDF resource typed as a get-column function onto Java accessors, reading and writing
 * triples in the bean space's model with this bean's identity as subject. Each property has a
 * family of methods: setters remove existing triples before adding, add methods append, and
 * getters either convert literals through the datatype mappings or return values as beans of the
 * expected interface. Each property is validated in two ways: an is...Valid method stops at the
 * first failure, and a ...InvalidityReasons method collects every violation. isValid and
 * getValidity combine these results across all six properties. Beyond the range checks, content
 * values must be the column description individual and target components must resolve as a Footer.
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

public class GetColumnImpl extends AbstractRdfBean implements GetColumn
{
  
  /**
   * Fixed set of the five RDF classes this bean answers for, wrapped unmodifiable so callers of
   * getAssociatedTypes cannot alter the shared static set.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
    new URIRef[] {
      R2bHelper.C_CZC_GET_COLUMN, 
      R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, 
      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
      R2bHelper.C_VAR_FUNCTION, 
      R2bHelper.C_VAR_CONTENT_HOLDER
    }
  )));
  
  /**
   * The single type reported by getOneAssociatedType; it is the get-column class itself and is
   * also a member of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_COLUMN;
  
  /**
   * Binds the bean to the existing resource pIdentity, whose triples the methods below read and
   * write.
   */
  public GetColumnImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  
  /**
   * Leaves the choice of identity to AbstractRdfBean.
   */
  public GetColumnImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }
  
  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }
  
  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }
  
  /**
   * Removing before adding means repeated calls replace the value rather than accumulate; the
   * value is written as an xsd:boolean literal.
   */
  public void setReadOnly(Boolean pReadOnly)
  {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
  }
  
  public Boolean getReadOnly()
  {
    Element element = getValue(R2bHelper.P_VAR_READ_ONLY);
    // Returns null when getValue finds nothing; otherwise the stored literal's lexical value is
    // converted by the datatype mappings as xsd:boolean, which assumes the stored object is a
    // literal.
    return element == null ? null : (Boolean)getDtMappings().toJava(element.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  public void removeReadOnly()
  {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }
  
  public boolean hasReadOnly()
  {
    // True whenever any triple with this subject and predicate exists, whatever its object, so an
    // invalid value still counts as present.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }
  
  public boolean isReadOnlyValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      // Stops at the first bad value, since one failure decides the answer.
      if (!result)
      {
        break;
      }
    }
    return result;
  }
  
  /**
   * Unlike isReadOnlyValid, checks every value and records one violation per bad value; each value
   * gets the first applicable type in the order non-literal, missing datatype, wrong datatype, bad
   * lexical form. For example an untyped "true" yields NO_TYPE and "1"^^xsd:int yields WRONG_TYPE.
   */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // A null type means the literal passed all three checks.
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Same replace-then-add pattern as setReadOnly, typed as xsd:string.
   */
  public void setLabel(String pLabel)
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
  }
  
  public String getLabel()
  {
    Element element = getValue(R2bHelper.P_VAR_LABEL);
    return element == null ? null : (String)getDtMappings().toJava(element.asLiteral().getValue(), XSD.STRING);
  }
  
  public void removeLabel()
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }
  
  public boolean hasLabel()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }
  
  public boolean isLabelValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result)
      {
        break;
      }
    }
    return result;
  }
  
  /**
   * Same check order and violation types as the read-only reasons, checked against xsd:string.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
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
   * Replaces every content value with pContent alone, whereas addContent keeps the existing
   * values.
   */
  public void setContent(ContentDescription pContent)
  {
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
  }
  
  /**
   * Clears the property first, so an empty collection leaves no content; a null collection throws
   * NullPointerException in the loop after the old values are already gone.
   */
  public void setContent(Collection<ContentDescription> pContent)
  {
    removeContent();
    for (ContentDescription content : pContent) {
      addContent(content);
    }
  }
  
  public void addContent(ContentDescription pContent)
  {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
  }
  
  /**
   * Removes only the triple whose object is pContent; other content values stay.
   */
  public void removeContent(ContentDescription pContent)
  {
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }
  
  public void removeContent()
  {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }
  
  public Collection<ContentDescription> getContent()
  {
    // The class argument selects the Java type the values are returned as.
    return getValues(ContentDescription.class, 
      R2bHelper.P_VAR_CONTENT);
  }
  
  public ContentDescription getOneContent()
  {
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) {
      return null;
    }
    // Which value comes first depends on the iteration order of the collection returned by
    // getContent.
    return all.iterator().next();
  }
  
  public boolean hasContent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }
  
  public boolean isContentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // A value is in range only if the space resolves it to a bean implementing
        // ContentDescription; a null bean or any exception while resolving counts as out of range.
        RdfBean bean = getSpace().get(value);
        if (bean != null) {
          result = ContentDescription.class.isAssignableFrom(bean.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result)
      {
        break;
      }
    }
    // The individual check runs only when every value has passed the range check.
    if (result) {
      // every content value must be the column description individual
      for (Element value : values)
      {
        result = value.equals(R2bHelper.I_CZC_COLUMN_DESCRIPTION);
        if (!result)
        {
          break;
        }
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getContentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element value : values)
    {
      // Types are fetched before resolving, so each violation can report the value's declared
      // types even when resolving throws.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean bean = getSpace().get(value);
        if (bean != null)
        {
          if (!ContentDescription.class.isAssignableFrom(bean.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    // This pass runs regardless of the range results and adds one HasValueViolation for each value
    // not equal to the individual returned by matchIndividual; two wrong values therefore give two
    // violations here.
    for (Element value : values)
    {
      if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_COLUMN_DESCRIPTION)))
      {
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_COLUMN_DESCRIPTION));
      }
    }
    return reasons;
  }
  
  /**
   * Replaces all icon values with one xsd:string literal; addIcon keeps the existing ones instead.
   */
  public void setIcon(String pIcon)
  {
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }
  
  /**
   * Same clear-then-add contract as setContent(Collection), including the cleared property when
   * the argument is null.
   */
  public void setIcon(Collection<String> pIcon)
  {
    removeIcon();
    for (String icon : pIcon) {
      addIcon(icon);
    }
  }
  
  public void addIcon(String pIcon)
  {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }
  
  public void removeIcon(String pIcon)
  {
    // Matches the triple by both value and xsd:string datatype.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }
  
  public void removeIcon()
  {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
  
  public Collection<String> getIcon()
  {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    // Non-literal objects are skipped without error, and the HashSet drops duplicate strings, so
    // the result can hold fewer entries than there are triples.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
  
  public String getOneIcon()
  {
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    }
    // HashSet order is unspecified, so when there are several icons the one returned is arbitrary.
    return all.iterator().next();
  }
  
  public boolean hasIcon()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }
  
  public boolean isIconValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral()) {
        result = false;
      } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
        result = false;
      }
      if (!result)
      {
        break;
      }
    }
    return result;
  }
  
  /**
   * Same ordering of checks as the read-only reasons, checked against xsd:string.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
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
   * Replaces all target components with pOnComponent.
   */
  public void setOnComponent(Component pOnComponent)
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }
  
  /**
   * Clears first, so an empty collection removes every target component.
   */
  public void setOnComponent(Collection<Component> pOnComponent)
  {
    removeOnComponent();
    for (Component component : pOnComponent) {
      addOnComponent(component);
    }
  }
  
  public void addOnComponent(Component pOnComponent)
  {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }
  
  public void removeOnComponent(Component pOnComponent)
  {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }
  
  public void removeOnComponent()
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }
  
  public Collection<Component> getOnComponent()
  {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }
  
  public Component getOneOnComponent()
  {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasOnComponent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }
  
  /**
   * After the Component range check, a second pass rejects any value that the space does not
   * resolve as a Footer under the footer class.
   */
  public boolean isOnComponentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // A value counts as a Component only if the space resolves it to such a bean; a null bean
        // or an exception fails it.
        RdfBean bean = getSpace().get(value);
        if (bean != null) {
          result = Component.class.isAssignableFrom(bean.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result)
      {
        break;
      }
    }
    if (result) {
      // only a footer is accepted as target component
      for (Element value : values)
      {
        // instanceof is false for a null result, so a value the space cannot resolve under the
        // footer class also fails.
        result = (getSpace().get(value, R2bHelper.C_CZC_FOOTER) instanceof Footer);
        if (!result)
        {
          break;
        }
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getOnComponentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Tracks only the footer rule; the range loop below records its failures directly in reasons.
    boolean result = true;
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean bean = getSpace().get(value);
        if (bean != null)
        {
          if (!Component.class.isAssignableFrom(bean.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // Unlike the range violations, the footer rule adds at most one AllValuesFromViolation, no
    // matter how many non-footer values are present.
    for (Element value : values)
    {
      // This pass runs even when the range checks failed, unlike in isOnComponentValid, so a value
      // that is not a component yields both a range violation and the footer violation.
      if (!(getSpace().get(value, R2bHelper.C_CZC_FOOTER) instanceof Footer))
      {
        result = false;
        break;
      }
    }
    if (result == false) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Footer.class));
    }
    return reasons;
  }
  
  /**
   * Replaces all content holders with pOnContentHolder.
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }
  
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
  {
    removeOnContentHolder();
    for (ContentHolder holder : pOnContentHolder) {
      addOnContentHolder(holder);
    }
  }
  
  public void addOnContentHolder(ContentHolder pOnContentHolder)
  {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }
  
  public void removeOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }
  
  public void removeOnContentHolder()
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  public Collection<ContentHolder> getOnContentHolder()
  {
    return getValues(ContentHolder.class, 
      R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  public ContentHolder getOneOnContentHolder()
  {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  public boolean hasOnContentHolder()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }
  
  /**
   * Only the ContentHolder range is checked; this property has no second restriction.
   */
  public boolean isOnContentHolderValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean bean = getSpace().get(value);
        if (bean != null) {
          result = ContentHolder.class.isAssignableFrom(bean.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result)
      {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean bean = getSpace().get(value);
        if (bean != null)
        {
          if (!ContentHolder.class.isAssignableFrom(bean.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * The three object-valued properties, returned by getRestrictedProperties; Arrays.asList gives a
   * fixed-size list, so add or remove on it throws UnsupportedOperationException.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
    R2bHelper.P_UI_ON_COMPONENT, 
    R2bHelper.P_VAR_CONTENT, 
    R2bHelper.P_VAR_ON_CONTENT_HOLDER
  });
  
  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }
  
  public boolean isValid()
  {
    // Short-circuits in the listed order, so later validators, including the space lookups for
    // content and components, run only while the earlier properties pass.
    return (isReadOnlyValid()) && 
      (isLabelValid()) && 
      (isContentValid()) && 
      (isIconValid()) && 
      (isOnComponentValid()) && 
      (isOnContentHolderValid());
  }
  
  public Validity getValidity()
  {
    // Unlike isValid, every per-property reason method runs, so one Validity collects all
    // violations across the six properties.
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
