/*
 * Maps one RDF resource to a Java bean: the read-only flag, label, icons, content descriptions,
 * target components and content holders are each stored as triples whose subject is this bean's
 * identity in the model. Setters clear a property and write the new triples, adders only append,
 * and getters read values back, turning literals into Java values through the datatype mappings or
 * resolving resources to typed beans from the bean space. Each property has a boolean check that
 * stops at the first bad value and a reasons method that collects every violation. isValid and
 * getValidity combine these per-property results across all six properties.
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

public class GetSpanImpl extends AbstractRdfBean implements GetSpan
  {
    /**
     * Binds the bean to an existing identity element in the given bean space.
     */
    public GetSpanImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
      super(pBeanSpace, pIdentity);
    }

    /**
     * Passes only the bean space, so the base constructor decides the identity.
     */
    public GetSpanImpl(RdfBeanSpace pBeanSpace)
    {
      super(pBeanSpace);
    }

    /**
     * Five class URIs that this bean is typed with; the set is built once and wrapped read-only,
     * so every instance shares it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]
    { R2bHelper.C_AZC_GET_SPAN, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER })));

    /**
     * Returns the shared unmodifiable set; a caller that tries to add to it or remove from it gets
     * an UnsupportedOperationException.
     */
    public Set<URIRef> getAssociatedTypes()
    {
      return ASSOCIATED_TYPES;
    }

    /**
     * The single most specific type, which is also one of the five entries in ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_SPAN;
    
    public URIRef getOneAssociatedType()
    {
      return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removing before adding keeps the property single-valued; swapping the two steps would delete
     * the triple that was just written.
     */
    public void setReadOnly(Boolean pReadOnly)
    {
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
      getModel().add(new Triple[]
      { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
    }

    public Boolean getReadOnly()
    {
      Element element = getValue(R2bHelper.P_VAR_READ_ONLY);
      // Returns null when no read-only triple exists; otherwise the literal's lexical value is
      // converted to a Boolean by the datatype mappings.
      return (element==null ? null : (Boolean) getDtMappings().toJava(element.asLiteral().getValue(),XSD.BOOLEAN));
    }
    public void removeReadOnly()
    {
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly()
    {
      // Asks the model for any triple with this subject and predicate, so this is true even when
      // the stored value is not valid.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * Returns true when there are no values. A value passes only if it is a literal, is typed
     * xsd:boolean and is accepted by the datatype mappings; the loop stops at the first value that
     * fails.
     */
    public boolean isReadOnlyValid()
    {
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      boolean result = true;
      for (Element value:values)
      {
        if (!value.isLiteral())
        {
          result = false;
        } else {
          if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
          {
            result = false;
          }
        }
        if (!result)
        {
          break;
        }
      }
      return result;
    }

    /**
     * Adds at most one reason per value and picks the first failing check in this order:
     * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. For example, a resource
     * gives NOT_A_LITERAL, an untyped literal gives NO_TYPE, and a literal typed xsd:string gives
     * WRONG_TYPE.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
    {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      for (Element value:values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
        } else {
          LiteralRangeViolationType type = null;
          
          if (!value.asLiteral().hasDatatype())
          {
            type=LiteralRangeViolationType.NO_TYPE;
          } else {
            if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            {
              type=LiteralRangeViolationType.WRONG_TYPE;
            } else {
              if (!getDtMappings().isValid(value.asLiteral()))
              {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
              }
            }
          }
          // type stays null only when the value passed all three checks, so a valid value adds no
          // reason.
          if (type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
        }
      }
      return reasons;
    }

    /**
     * Same replace-then-add pattern as setReadOnly, but the label is written as an xsd:string
     * literal.
     */
    public void setLabel(String pLabel)
    {
      removeTriples(R2bHelper.P_VAR_LABEL);
      getModel().add(new Triple[]
      { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
    }

    public String getLabel()
    {
      Element element = getValue(R2bHelper.P_VAR_LABEL);
      // Returns null when no label is stored; otherwise the value is converted as xsd:string.
      return (element==null ? null : (String) getDtMappings().toJava(element.asLiteral().getValue(),XSD.STRING));
    }
    public void removeLabel()
    {
      removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Follows the read-only rule with xsd:string in place of xsd:boolean; an empty property counts
     * as valid.
     */
    public boolean isLabelValid()
    {
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
      for (Element value:values)
      {
        if (!value.isLiteral())
        {
          result = false;
        } else {
          if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
          {
            result = false;
          }
        }
        if (!result)
        {
          break;
        }
      }
      return result;
    }

    /**
     * Uses the same precedence of violation types as the read-only reasons, checked against
     * xsd:string.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      for (Element value:values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
        } else {
          LiteralRangeViolationType type = null;
          
          if (!value.asLiteral().hasDatatype())
          {
            type=LiteralRangeViolationType.NO_TYPE;
          } else {
            if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
              type=LiteralRangeViolationType.WRONG_TYPE;
            } else {
              if (!getDtMappings().isValid(value.asLiteral()))
              {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
              }
            }
          }
          if (type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
        }
      }
      return reasons;
    }

    /**
     * Clears every content triple, so this leaves exactly one content value.
     */
    public void setContent(ContentDescription pContent)
    {
      removeTriples(R2bHelper.P_VAR_CONTENT);
      getModel().add(new Triple[]
      { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }
    /**
     * Removes the existing content before the loop runs, so an empty collection leaves no content.
     * A null collection throws NullPointerException after the old values are already gone.
     */
    public void setContent(Collection<ContentDescription> pContent)
    {
      removeContent();
      for (ContentDescription content:pContent)
      {
        addContent(content);
      }
    }
    
    /**
     * Appends a triple without clearing the existing ones; several contents can therefore build
     * up.
     */
    public void addContent(ContentDescription pContent)
    {
      getModel().add(new Triple[]
      { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }

    public void removeContent(ContentDescription pContent)
    {
      // Removes only the triple that points at this content, and leaves any others.
      removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent()
    {
      removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public Collection<ContentDescription> getContent()
    {
      // Resolves the stored values as ContentDescription beans through the base class.
      return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Returns null when there is no content; otherwise returns the first value in the collection's
     * iteration order, so with several values the caller should not rely on which one comes back.
     */
    public ContentDescription getOneContent()
    {
      Collection<ContentDescription> all = getContent();
      if (all.isEmpty()) { return null; }
      return all.iterator().next();
    }

    public boolean hasContent()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Checks in two phases. First, every value must resolve in the space to a bean whose class is
     * a ContentDescription; a missing bean or an exception counts as a failure. Only then does it
     * apply the has-value rule. No values means valid.
     */
    public boolean isContentValid()
    {
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
      boolean result = true;
      for (Element value:values)
      {
        try {
          RdfBean bean = getSpace().get(value);
          if (bean!=null)
          {
            result = ContentDescription.class.isAssignableFrom(bean.getClass());
          } else {
            result = false;
          }
        } catch (Exception ex) {
          result = false;
        }
        if (!result)
        {
          break;
        }
      }
      if (result)
      {
        for (Element value:values)
        {
          // Each value must be exactly the individual I_VAR_INT, so one content that resolves
          // correctly but is any other resource still fails.
          result = (value.equals(R2bHelper.I_VAR_INT));
          if (!result)
          {
            break;
          }
        }
      }
      return result;
    }

    /**
     * Both loops always run, so one value can add an ObjectPropertyRangeViolation and also a
     * HasValueViolation.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons()
    {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
      for (Element value:values)
      {
        // The types are read before the lookup, so the violation still records the model's types
        // when the lookup throws.
        Collection<Element> types = getModel().getTypes(value);
        try {
          RdfBean bean = getSpace().get(value);
          if (bean!=null)
          {
            if (!ContentDescription.class.isAssignableFrom(bean.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
          } else {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
          }
        } catch (Exception ex) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
        }
      }
      for (Element value:values)
      {
        // Compares each value against the helper's matched individual for I_VAR_INT.
        if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT)))
        {
          reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
        }
      }
      return reasons;
    }

    /**
     * Replaces all icons with one xsd:string literal.
     */
    public void setIcon(String pIcon)
    {
      removeTriples(R2bHelper.P_VAR_ICON);
      getModel().add(new Triple[]
      { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }
    /**
     * Clears before adding, the same as setContent; an empty collection removes every icon.
     */
    public void setIcon(Collection<String> pIcon)
    {
      removeIcon();
      for (String icon:pIcon)
      {
        addIcon(icon);
      }
    }
    
    public void addIcon(String pIcon)
    {
      getModel().add(new Triple[]
      { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }

    public void removeIcon(String pIcon)
    {
      // Removes only the icon triple whose literal matches this string typed as xsd:string.
      removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon()
    {
      removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Non-literal values are skipped without notice, and the HashSet merges equal strings, so the
     * result can be smaller than the number of stored triples.
     */
    public Collection<String> getIcon()
    {
      Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal:literals)
      {
        if (literal.isLiteral())
        {
          values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        }
      }
      return values;
    }

    /**
     * Picks from a HashSet, so with several icons the one returned is arbitrary.
     */
    public String getOneIcon()
    {
      Collection<String> all = getIcon();
      if (all.isEmpty()) { return null; }
      return all.iterator().next();
    }

    public boolean hasIcon()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Applies the same literal rule as the label: typed xsd:string and accepted by the datatype
     * mappings.
     */
    public boolean isIconValid()
    {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      boolean result = true;
      for (Element value:values)
      {
        if (!value.isLiteral())
        {
          result = false;
        } else {
          if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
          {
            result = false;
          }
        }
        if (!result)
        {
          break;
        }
      }
      return result;
    }

    /**
     * Gives each failing icon value one LiteralRangeViolation, using the same order of checks as
     * the other literal properties.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      for (Element value:values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
        } else {
          LiteralRangeViolationType type = null;
          
          if (!value.asLiteral().hasDatatype())
          {
            type=LiteralRangeViolationType.NO_TYPE;
          } else {
            if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            {
              type=LiteralRangeViolationType.WRONG_TYPE;
            } else {
              if (!getDtMappings().isValid(value.asLiteral()))
              {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
              }
            }
          }
          if (type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
        }
      }
      return reasons;
    }

    /**
     * Replaces every onComponent triple with one that points at this component.
     */
    public void setOnComponent(Component pOnComponent)
    {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      getModel().add(new Triple[]
      { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
    }
    /**
     * Clears before adding, so the stored components end up equal to the given collection.
     */
    public void setOnComponent(Collection<Component> pOnComponent)
    {
      removeOnComponent();
      for (Component component:pOnComponent)
      {
        addOnComponent(component);
      }
    }
    
    public void addOnComponent(Component pOnComponent)
    {
      getModel().add(new Triple[]
      { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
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
      // Resolves the stored values as Component beans.
      return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent()
    {
      Collection<Component> all = getOnComponent();
      if (all.isEmpty()) { return null; }
      return all.iterator().next();
    }

    public boolean hasOnComponent()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Returns true when there are no values. The restriction check further down runs only if every
     * value first resolves to a Component bean.
     */
    public boolean isOnComponentValid()
    {
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for (Element value:values)
      {
        try {
          RdfBean bean = getSpace().get(value);
          if (bean!=null)
          {
            result = Component.class.isAssignableFrom(bean.getClass());
          } else {
            result = false;
          }
        } catch (Exception ex) {
          result = false;
        }
        if (!result)
        {
          break;
        }
      }
      if (result)
      {
        for (Element value:values)
        {
          // onComponent carries an allValuesFrom-style restriction: the value is valid only while
          // it resolves as a SimpleSpanComponent when looked up under
          // C_AZC_SIMPLE_SPAN_COMPONENT. This check runs only once every value has passed the
          // Component type check.
          result = (getSpace().get(value, R2bHelper.C_AZC_SIMPLE_SPAN_COMPONENT) instanceof SimpleSpanComponent);
          if (!result)
          {
            break;
          }
        }
      }
      return result;
    }

    /**
     * The allValuesFrom loop runs even when range violations were found. It adds at most one
     * AllValuesFromViolation because it breaks at the first failing value, and that violation does
     * not record which value failed.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      // Only the second loop reads result; the first loop records its failures directly as
      // reasons.
      boolean result = true;
      for (Element value:values)
      {
        Collection<Element> types = getModel().getTypes(value);
        try {
          RdfBean bean = getSpace().get(value);
          if (bean!=null)
          {
            if (!Component.class.isAssignableFrom(bean.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
          } else {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
          }
        } catch (Exception ex) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
        }
      }
      for (Element value:values)
      {
        result = (getSpace().get(value, R2bHelper.C_AZC_SIMPLE_SPAN_COMPONENT) instanceof SimpleSpanComponent);
        if (!result)
        {
          reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,SimpleSpanComponent.class));
          break;
        }
      }
      return reasons;
    }

    /**
     * Single-valued replace, the same as the other object properties.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder)
    {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      getModel().add(new Triple[]
      { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
    }
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
    {
      removeOnContentHolder();
      for (ContentHolder contentHolder:pOnContentHolder)
      {
        addOnContentHolder(contentHolder);
      }
    }
    
    public void addOnContentHolder(ContentHolder pOnContentHolder)
    {
      getModel().add(new Triple[]
      { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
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
      if (all.isEmpty()) { return null; }
      return all.iterator().next();
    }

    public boolean hasOnContentHolder()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Checks only that each value resolves to a ContentHolder bean; this property has no extra
     * restriction check.
     */
    public boolean isOnContentHolderValid()
    {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      boolean result = true;
      for (Element value:values)
      {
        try {
          RdfBean bean = getSpace().get(value);
          if (bean!=null)
          {
            result = ContentHolder.class.isAssignableFrom(bean.getClass());
          } else {
            result = false;
          }
        } catch (Exception ex) {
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
     * Adds one range violation for each value that is missing, of the wrong class, or throws on
     * lookup.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      for (Element value:values)
      {
        Collection<Element> types = getModel().getTypes(value);
        try {
          RdfBean bean = getSpace().get(value);
          if (bean!=null)
          {
            if (!ContentHolder.class.isAssignableFrom(bean.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
          } else {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
          }
        } catch (Exception ex) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
        }
      }
      return reasons;
    }

    /**
     * The three object-valued properties, returned by getRestrictedProperties; Arrays.asList gives
     * a fixed-size list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]
    { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

    protected Collection<URIRef> getRestrictedProperties()
    {
      return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits in this order: read-only, label, content, icon, onComponent, onContentHolder.
     * The first false stops the remaining checks.
     */
    public boolean isValid()
    {
      return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }

    /**
     * Unlike isValid, this runs every reasons method in the same property order and gathers all
     * violations; a property with no problems adds nothing.
     */
    public Validity getValidity()
    {
      Validity validity = new Validity();
      for (InvalidityReason reason:getReadOnlyInvalidityReasons())
      {
        validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason:getLabelInvalidityReasons())
      {
        validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason:getContentInvalidityReasons())
      {
        validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason:getIconInvalidityReasons())
      {
        validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason:getOnComponentInvalidityReasons())
      {
        validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason:getOnContentHolderInvalidityReasons())
      {
        validity.addInvalidityReason(reason);
      }
      return validity;
    }
  }
