/*
 * Maps an RDF resource of the GetColumnsHead class onto a Java bean whose six properties
 * (read-only flag, label, content, icon, on-component, on-content-holder) live as triples on the
 * bean's identity in the space's model. Setters remove old triples and then add one, add methods
 * append, and remove methods delete either one triple or all triples for a predicate. Literal
 * properties go through getDtMappings against XSD.BOOLEAN or XSD.STRING, and object properties are
 * resolved to beans through getSpace. Each property has an isXValid check that stops at the first
 * bad value and a getXInvalidityReasons method that collects violations. isValid and getValidity
 * combine these over all six properties.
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
import java.util.Iterator;
import java.util.Set;

public class GetColumnsHeadImpl
  extends AbstractRdfBean
  implements GetColumnsHead
{
  /**
   * Unmodifiable set of the five class URIs returned by getAssociatedTypes, so callers cannot add
   * to or remove from it.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[] { R2bHelper.C_CZC_GET_COLUMNS_HEAD, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER })));
  /**
   * The single type reported by getOneAssociatedType; it is also one of the members of
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_COLUMNS_HEAD;
  
  /**
   * Binds the bean to the given identity in the given space; the hasX checks later query triples
   * with that identity as subject.
   */
  public GetColumnsHeadImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  
  public GetColumnsHeadImpl(RdfBeanSpace pBeanSpace)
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
  
  public void setReadOnly(Boolean pReadOnly)
  {
    // Old values are removed first, so after a set exactly one readOnly triple remains, however
    // many there were before.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
  }
  
  public Boolean getReadOnly()
  {
    // getValue yields one element or null; null means the property is absent and is passed on as
    // null rather than as false.
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  public void removeReadOnly()
  {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }
  
  public boolean hasReadOnly()
  {
    // Checks only that some triple with this subject and predicate exists, so a present but
    // malformed value still gives true; pair it with isReadOnlyValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }
  
  public boolean isReadOnlyValid()
  {
    // With no values the loop never runs and the property counts as valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values) {
      // Each value must be a literal, carry a datatype, have exactly XSD.BOOLEAN as that datatype
      // and pass the mapping's lexical check; failing any step marks the whole property invalid.
      if (!value.isLiteral())
      {
        result = false;
      }
      else if (value.asLiteral().hasDatatype())
      {
        if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
        {
          if (!getDtMappings().isValid(value.asLiteral())) {
            result = false;
          }
        }
        else {
          result = false;
        }
      }
      else {
        result = false;
      }
      // Stops at the first bad value, since the boolean answer cannot change afterwards.
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
  {
    // Unlike isReadOnlyValid, this walks every value and records one reason per bad value instead
    // of stopping early.
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values) {
      if (!value.isLiteral())
      {
        // A resource node in place of a literal gets NOT_A_LITERAL and skips the datatype checks.
        reasons
          .add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        // type stays null only for a well-formed value: a plain literal with no datatype gets
        // NO_TYPE, an xsd:string literal gets WRONG_TYPE, and an xsd:boolean literal the mapping
        // rejects gets WRONG_LEXICAL_REPRESENTATION.
        LiteralRangeViolationType type = null;
        if (value.asLiteral().hasDatatype())
        {
          if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
          {
            if (!getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
          else {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
        }
        else {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        if (type != null) {
          reasons
            .add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  public void setLabel(String pLabel)
  {
    // Same replace-then-add pattern as setReadOnly, with XSD.STRING as the datatype.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
  }
  
  public String getLabel()
  {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    // The label literal is converted through the XSD.STRING mapping; an absent label yields null.
    return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
    // Same four-step literal check as isReadOnlyValid, but against XSD.STRING.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral())
      {
        result = false;
      }
      else if (value.asLiteral().hasDatatype())
      {
        if (XSD.STRING.equals(value.asLiteral().getDatatype()))
        {
          if (!getDtMappings().isValid(value.asLiteral())) {
            result = false;
          }
        }
        else {
          result = false;
        }
      }
      else {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    // Mirrors getReadOnlyInvalidityReasons, with XSD.STRING as the expected datatype in each
    // LiteralRangeViolation.
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral())
      {
        reasons
          .add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (value.asLiteral().hasDatatype())
        {
          if (XSD.STRING.equals(value.asLiteral().getDatatype()))
          {
            if (!getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
          else {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
        }
        else {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        if (type != null) {
          reasons
            .add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  public void setContent(ContentDescription pContent)
  {
    // This single-value setter drops every existing content link, so it collapses a multi-valued
    // property to one value.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
  }
  
  public void setContent(Collection<ContentDescription> pContent)
  {
    // All old links go first; if pContent is null, the removal has already happened by the time
    // the for-each throws NullPointerException.
    removeContent();
    for (ContentDescription aux : pContent) {
      addContent(aux);
    }
  }
  
  public void addContent(ContentDescription pContent)
  {
    // Appends without removing, so content may hold several values at once.
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
  }
  
  public void removeContent(ContentDescription pContent)
  {
    // Removes only the triple that points at this particular description, leaving other content
    // links.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }
  
  public void removeContent()
  {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }
  
  public Collection<ContentDescription> getContent()
  {
    // Typed lookup through getValues with ContentDescription.class.
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }
  
  public ContentDescription getOneContent()
  {
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) {
      return null;
    }
    // Returns whichever element the collection's iterator yields first; with several values, this
    // method does not fix which one that is.
    return all.iterator().next();
  }
  
  public boolean hasContent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }
  
  public boolean isContentValid()
  {
    // Two passes: the first checks that every value resolves to a ContentDescription bean, the
    // second that every value is the I_CZC_COLUMNS_DESCRIPTION element.
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Iterator iterator = values.iterator(); iterator.hasNext();)
    {
      Element value = (Element)iterator.next();
      try
      {
        // A value counts as out of range if it does not resolve, resolves to null, or throws while
        // resolving.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    // The second pass runs only if the first passed. Example: values {columnsDescription,
    // otherDescription} are both ContentDescription beans and pass the first loop, but the second
    // loop fails on otherDescription.
    if (result) {
      for (Iterator iterator = values.iterator(); iterator.hasNext();)
      {
        Element value = (Element)iterator.next();
        // Each value must equal the I_CZC_COLUMNS_DESCRIPTION element itself.
        result = value.equals(R2bHelper.I_CZC_COLUMNS_DESCRIPTION);
        if (!result) {
          break;
        }
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getContentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element value : values)
    {
      // Types are read before resolving, so each range violation can report what the node is typed
      // as even when resolution throws.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
          }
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
    // This loop is independent of the range loop, so one value can produce both an
    // ObjectPropertyRangeViolation and a HasValueViolation.
    for (Element value : values) {
      // Here the expected individual is looked up through getHelper().matchIndividual before the
      // comparison.
      if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_COLUMNS_DESCRIPTION))) {
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_COLUMNS_DESCRIPTION));
      }
    }
    return reasons;
  }
  
  public void setIcon(String pIcon)
  {
    // Replaces every icon with this one; use addIcon to keep the existing ones.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
  }
  
  public void setIcon(Collection<String> pIcon)
  {
    // Clears all icons before adding each element of pIcon, so an empty collection leaves no icon
    // at all.
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }
  
  public void addIcon(String pIcon)
  {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
  }
  
  public void removeIcon(String pIcon)
  {
    // Passes XSD.STRING, so the triple to remove is described the same way addIcon writes it.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }
  
  public void removeIcon()
  {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
  
  public Collection<String> getIcon()
  {
    // Non-literal values are skipped silently and the HashSet collapses duplicate strings, so the
    // result can be smaller than the number of icon triples.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet(literals.size());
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
    // getIcon returns a HashSet, whose order is unspecified, so with several icons the one
    // returned here is arbitrary.
    return all.iterator().next();
  }
  
  public boolean hasIcon()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }
  
  public boolean isIconValid()
  {
    // Same literal check as isLabelValid: each icon must be an xsd:string literal with a valid
    // lexical form.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral())
      {
        result = false;
      }
      else if (value.asLiteral().hasDatatype())
      {
        if (XSD.STRING.equals(value.asLiteral().getDatatype()))
        {
          if (!getDtMappings().isValid(value.asLiteral())) {
            result = false;
          }
        }
        else {
          result = false;
        }
      }
      else {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getIconInvalidityReasons()
  {
    // Same per-value classification as getLabelInvalidityReasons, applied to every icon.
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral())
      {
        reasons
          .add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      {
        LiteralRangeViolationType type = null;
        if (value.asLiteral().hasDatatype())
        {
          if (XSD.STRING.equals(value.asLiteral().getDatatype()))
          {
            if (!getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
          else {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
        }
        else {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        if (type != null) {
          reasons
            .add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  public void setOnComponent(Component pOnComponent)
  {
    // Replaces every on-component link with the single given component.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
  }
  
  public void setOnComponent(Collection<Component> pOnComponent)
  {
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }
  
  public void addOnComponent(Component pOnComponent)
  {
    // Adds alongside any existing component links.
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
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
   * First, every value must resolve to a Component bean. Then the check fails if any value cannot be
   * obtained as an AbstractGrid under C_CZC_ABSTRACT_GRID.
   */
  public boolean isOnComponentValid()
  {
    // With no values, both loops are skipped and the method returns true.
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Iterator iterator = values.iterator(); iterator.hasNext();)
    {
      Element value = (Element)iterator.next();
      try
      {
        // Resolution failures, null results and non-Component beans all fail the first pass.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    // The grid check runs only when every value is a Component.
    if (result) {
      for (Iterator iterator = values.iterator(); iterator.hasNext();)
      {
        Element value = (Element)iterator.next();
        // Asks the space for the node as C_CZC_ABSTRACT_GRID; a null result also fails the
        // instanceof test.
        Object o = getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_GRID);
        if (!(o instanceof AbstractGrid))
        {
          result = false;
          break;
        }
      }
    }
    return result;
  }
  
  /**
   * Adds a range violation per value that is not a Component. If any value is not an AbstractGrid, it
   * adds one AllValuesFromViolation for the property as a whole, not one per value.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // result tracks only the grid check; Component range reasons are added directly inside the
    // first loop.
    boolean result = true;
    for (Element value : values)
    {
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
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
    // Runs even when the range loop found problems, unlike isOnComponentValid.
    for (Element value : values)
    {
      Object aux = getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_GRID);
      if (!(aux instanceof AbstractGrid))
      {
        result = false;
        break;
      }
    }
    // At most one AllValuesFromViolation is added, however many values fail the grid check.
    if (!result) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractGrid.class));
    }
    return reasons;
  }
  
  public void setOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
  }
  
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
  {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }
  
  public void addOnContentHolder(ContentHolder pOnContentHolder)
  {
    // Adds alongside any existing content holder links.
    getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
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
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  public ContentHolder getOneOnContentHolder()
  {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    // Returns the iterator's first holder, or null when none is set.
    return all.iterator().next();
  }
  
  public boolean hasOnContentHolder()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }
  
  public boolean isOnContentHolderValid()
  {
    // Only a range check: each value must resolve to a ContentHolder bean, with no second
    // restriction pass like the ones for content and onComponent.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values) {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      }
      catch (Exception ex)
      {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values)
    {
      // Types are read before resolving, so the violation records them even when resolution
      // throws.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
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
   * The three object-valued properties; getRestrictedProperties hands out this list, which
   * Arrays.asList makes fixed-size.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });
  
  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }
  
  public boolean isValid()
  {
    // Short-circuits on the first invalid property, so later checks, including the space lookups
    // for object properties, are skipped.
    return (isReadOnlyValid()) && (isLabelValid()) && (isContentValid()) && 
      (isIconValid()) && (isOnComponentValid()) && (isOnContentHolderValid());
  }
  
  public Validity getValidity()
  {
    // Runs every reasons method with no short-circuit and adds readOnly, label, content, icon,
    // onComponent and onContentHolder reasons in that order.
    Validity result = new Validity();
    for (InvalidityReason invalidityReason : getReadOnlyInvalidityReasons()) {
      result.addInvalidityReason(invalidityReason);
    }
    for (InvalidityReason invalidityReason : getLabelInvalidityReasons()) {
      result.addInvalidityReason(invalidityReason);
    }
    for (InvalidityReason invalidityReason : getContentInvalidityReasons()) {
      result.addInvalidityReason(invalidityReason);
    }
    for (InvalidityReason invalidityReason : getIconInvalidityReasons()) {
      result.addInvalidityReason(invalidityReason);
    }
    for (InvalidityReason invalidityReason : getOnComponentInvalidityReasons()) {
      result.addInvalidityReason(invalidityReason);
    }
    for (InvalidityReason invalidityReason : getOnContentHolderInvalidityReasons()) {
      result.addInvalidityReason(invalidityReason);
    }
    return result;
  }
}
