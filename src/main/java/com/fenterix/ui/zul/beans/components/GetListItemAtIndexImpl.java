/*
 * Maps one RDF resource onto typed Java getters and setters for seven properties: readOnly,
 * onComponent, icon, using, label, content and onContentHolder. Each value is kept as a triple in
 * the model returned by getModel(), and the has methods look for triples whose subject is
 * getIdentity(). Single-valued setters and collection setters first remove every triple of their
 * property and then add, while add methods only append. Each property has a boolean check and a
 * reason-collecting check. Literal properties are checked against their XSD datatype, object
 * properties against the bean class the space resolves, and onComponent and content against one
 * extra restriction. isValid and getValidity combine these per-property checks.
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

/**
 * Bean for one list-item-at-index function resource; it holds no Java fields of its own, so every
 * read goes back to the model and sees writes made through any other path to that model.
 */
public class GetListItemAtIndexImpl extends AbstractRdfBean implements GetListItemAtIndex
{
  /**
   * Class URIs this bean answers to: the list-item type plus the five others listed. Wrapping the
   * set as unmodifiable keeps callers of getAssociatedTypes from changing this shared static set;
   * being a HashSet, its iteration order carries no meaning.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
      new HashSet<>(
          Arrays.asList(new URIRef[] {
                                      R2bHelper.C_CZC_GET_LIST_ITEM_AT_INDEX,

                                      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,

                                      R2bHelper.C_VAR_CONTENT_HOLDER,

                                      R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,

                                      R2bHelper.C_VAR_HAS_USING,

                                      R2bHelper.C_VAR_FUNCTION
                                      })));





  
  
  /**
   * Binds the bean to an existing resource; pIdentity becomes the subject that every has method
   * searches for.
   */
  public GetListItemAtIndexImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }
  
  
  
  /**
   * Leaves the choice of identity to the superclass constructor.
   */
  public GetListItemAtIndexImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }
  


  /**
   * Returns the same unmodifiable instance on every call, so an add or remove on it throws
   * UnsupportedOperationException.
   */
  @Override
  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }
  


  
  /**
   * Held apart from ASSOCIATED_TYPES because that set has no order to pick a single type from; the
   * value is also one of its members.
   */
  private final static URIRef oneAssociatedType = R2bHelper.C_CZC_GET_LIST_ITEM_AT_INDEX;
  
  @Override
  public URIRef getOneAssociatedType()
  {
    return (oneAssociatedType);
  }
  
  
  
  /**
   * Single-valued write: all readOnly triples are dropped before one xsd:boolean literal is added,
   * so two calls leave one triple. Reversing the two steps would delete the value just added.
   */
  @Override
  public void setReadOnly(final Boolean pReadOnly)
  {
    this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
    
    
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_VAR_READ_ONLY, 
                                                      pReadOnly, 
                                                      XSD.BOOLEAN)});
  }
  
  /**
   * Returns null when no readOnly triple exists; otherwise the literal's lexical value is turned
   * into a Boolean by the datatype mappings for xsd:boolean.
   */
  @Override
  public Boolean getReadOnly()
  {
    final Element aux;
    
    aux = this.getValue(R2bHelper.P_VAR_READ_ONLY);
    
    return (aux == null ? null : (Boolean) this.getDtMappings().toJava(
        aux.asLiteral().getValue(),
        XSD.BOOLEAN));
  }
  
  
  /**
   * Drops every readOnly triple, whatever its value or datatype.
   */
  @Override
  public void removeReadOnly()
  {
    this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }
  
  /**
   * True as soon as any readOnly triple exists, including one that isValid would reject.
   */
  @Override
  public boolean hasReadOnly()
  {
    return (this.getModel().contains(
        MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_READ_ONLY)));
  }
  
  /**
   * Each value must be a literal carrying exactly the xsd:boolean datatype with a lexical form the
   * mappings accept; no values at all counts as valid. For example, an untyped literal "true"
   * fails at hasDatatype.
   */
  @Override
  public boolean isReadOnlyValid()
  {
    boolean result = true;
    
    for(Element value : this.getValues(R2bHelper.P_VAR_READ_ONLY))
    {
      if (!value.isLiteral())
        result = false;
      else
      {
        if (!value.asLiteral().hasDatatype() ||
           !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
           !this.getDtMappings().isValid(value.asLiteral()))
          result = false;
      }
        
      // Ends the scan at the first bad value, because one failure settles the boolean answer.
      if (!result)
        break;
    }
    
    return (result);
  }
  
  /**
   * Applies the same checks as isReadOnlyValid but keeps going, giving at most one reason per bad
   * value; the HashSet capacity of 3 is only a sizing hint.
   */
  @Override
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
  {
    final Collection<InvalidityReason> reasons = new HashSet<>(3);
    final Collection<Element>          values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
    
    for(Element value : values)
    {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else
      {
        // Stays null when the literal passes every check. Otherwise it takes the first failure in
        // the order NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION, so a value typed xsd:string
        // reports WRONG_TYPE and its lexical form is never tested.
        LiteralRangeViolationType type = null;
        
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
        {
          if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
          {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
      }
    }
    
    return (reasons);
  }
  
  
  /**
   * Replaces every onComponent link with a link to this single component.
   */
  @Override
  public void setOnComponent(final Component pOnComponent)
  {
    this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    
    
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_UI_ON_COMPONENT, 
                                                      pOnComponent)});
  }
  
  /**
   * Clears first, so an empty collection just removes every link; each element is then linked
   * through addOnComponent.
   */
  @Override
  public void setOnComponent(final Collection<Component> pOnComponent)
  {
    this.removeOnComponent();
    
    
    for (Component aux : pOnComponent)
      this.addOnComponent(aux);
  }
  
  /**
   * Appends a link without touching existing ones, so the property can hold several components.
   */
  @Override
  public void addOnComponent(final Component pOnComponent)
  {
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_UI_ON_COMPONENT, 
                                                      pOnComponent)});
  }
  
  /**
   * Removes only the triple that points at this component; other components stay linked.
   */
  @Override
  public void removeOnComponent(final Component pOnComponent)
  {
    this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }
  
  @Override
  public void removeOnComponent()
  {
    this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }
  
  @Override
  public Collection<Component> getOnComponent()
  {
    // The superclass overload turns each stored value into a Component bean.
    return (this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT));
  }
  
  /**
   * Returns null when nothing is linked; otherwise returns whatever the collection's iterator
   * yields first, so with several components callers should not rely on which one they get.
   */
  @Override
  public Component getOneOnComponent()
  {
    final Collection<Component> all;
    
    all = this.getOnComponent();
    
    if (all.isEmpty())
      return (null);
    
    return (all.iterator().next());
  }
  
  @Override
  public boolean hasOnComponent()
  {
    return (this.getModel().contains(
        MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT)));
  }
  
  /**
   * Two stages. First, every value must resolve through the bean space to a bean whose class
   * implements Component. Second, only if that passed, every value looked up as the list-box class
   * must be a ListBox. No values at all yields true.
   */
  @Override
  public boolean isOnComponentValid()
  {
    final Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    
    for(Element value : values)
    {
      try
      {
        final RdfBean aux = this.getSpace().get(value);
        
        if (aux != null)
          result = Component.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch(Exception ex)
      {
        
        result = false;
      }
      
      if (!result)
        break;
    }
    
    // The ListBox stage runs only when every value already resolved to a Component, which spares
    // the second set of lookups once the answer is false.
    if (result)
    {
      for(Element value : values)
      {
        if (!(this.getSpace().get(value, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox))
        {
          result = false;
          break;
        }
      }
    }
    
    return (result);
  }
  
  /**
   * Unlike isOnComponentValid, both stages always run here. A value that fails to resolve to a
   * Component gets its own ObjectPropertyRangeViolation carrying its model types. The ListBox
   * stage adds one AllValuesFromViolation for the whole property, however many values fail it.
   */
  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons()
  {
    final Collection<InvalidityReason> reasons = new HashSet<>(3);
    final Collection<Element>          values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean                            result = true;
    
    for(Element value : values)
    {
      // The types are read before the lookup so the report can include them even when the lookup
      // throws.
      final Collection<Element> types = this.getModel().getTypes(value);
      
      try
      {
        final RdfBean aux = this.getSpace().get(value);
        
        if (aux != null)
        {
          if (!Component.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
      catch(Exception ex)
      {
        
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    
    for(Element value : values)
    {
      // Stops at the first value that is not a ListBox, since this stage reports at most one
      // violation.
      if (!(this.getSpace().get(value, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox))
      {
        result = false;
        break;
      }
    }
    
    if (!result)
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ListBox.class));
    
    return (reasons);
  }
  
  
  /**
   * Replaces all icon triples with one xsd:string literal; use addIcon to keep existing icons.
   */
  @Override
  public void setIcon(final String pIcon)
  {
    this.removeTriples(R2bHelper.P_VAR_ICON);
    
    
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_VAR_ICON, 
                                                      pIcon, 
                                                      XSD.STRING)});
  }
  
  /**
   * Clears every icon and then adds each string in turn; an empty collection leaves the bean with
   * no icon.
   */
  @Override
  public void setIcon(final Collection<String> pIcon)
  {
    this.removeIcon();
    
    
    for (String aux : pIcon)
      this.addIcon(aux);
  }
  
  @Override
  public void addIcon(final String pIcon)
  {
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_VAR_ICON, 
                                                      pIcon, 
                                                      XSD.STRING)});
  }
  
  /**
   * Passes the xsd:string datatype along so the triple to remove is matched as a typed literal,
   * the form addIcon and setIcon write.
   */
  @Override
  public void removeIcon(final String pIcon)
  {
    this.removeTriple(R2bHelper.P_VAR_ICON, 
                      pIcon, 
                      XSD.STRING);
  }
  
  @Override
  public void removeIcon()
  {
    this.removeTriples(R2bHelper.P_VAR_ICON);
  }
  
  /**
   * Values that are not literals are skipped without error, and because the result is a HashSet,
   * equal strings collapse. Example: the values "a"^^xsd:string, "a"^^xsd:string and a resource
   * give {"a"}.
   */
  @Override
  public Collection<String> getIcon()
  {
    final Collection<Element> literals;
    final Collection<String>  values;
    
    literals = this.getValues(R2bHelper.P_VAR_ICON);
    
    values = new HashSet<String>(literals.size());
    
    for(Element literal : literals)
    {
      if (literal.isLiteral())
      {
        values.add((String) this.getDtMappings().toJava(
            literal.asLiteral().getValue(),
            XSD.STRING));
      }
    }
    
    return (values);
  }
  
  /**
   * Draws from the HashSet that getIcon builds, so with several icons the one returned follows no
   * order the caller can rely on.
   */
  @Override
  public String getOneIcon()
  {
    final Collection<String> all;
    
    all = this.getIcon();
    
    if (all.isEmpty())
      return (null);
    
    return (all.iterator().next());
  }
  
  @Override
  public boolean hasIcon()
  {
    return (this.getModel().contains(
        MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON)));
  }
  
  /**
   * Same rule as isReadOnlyValid with xsd:string in place of xsd:boolean; a bean with no icon is
   * valid.
   */
  @Override
  public boolean isIconValid()
  {
    boolean result = true;
    
    for(Element value : this.getValues(R2bHelper.P_VAR_ICON))
    {
      if (!value.isLiteral())
        result = false;
      else
      {
        if (!value.asLiteral().hasDatatype() ||
           !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
           !this.getDtMappings().isValid(value.asLiteral()))
          result = false;
      }
        
      if (!result)
        break;
    }
    
    return (result);
  }
  
  /**
   * One LiteralRangeViolation per bad icon, named by the first failing check in the order
   * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
   */
  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons()
  {
    final Collection<InvalidityReason> reasons = new HashSet<>(3);
    final Collection<Element>          values = this.getValues(R2bHelper.P_VAR_ICON);
    
    for(Element value : values)
    {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      else
      {
        LiteralRangeViolationType type = null;
        
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
        {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
          {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
      }
    }
    
    return (reasons);
  }
  
  
  /**
   * Replaces every using link with a link to this one holder.
   */
  @Override
  public void setUsing(final ContentHolder pUsing)
  {
    this.removeTriples(R2bHelper.P_VAR_USING);
    
    
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_VAR_USING, 
                                                      pUsing)});
  }
  
  /**
   * Clears first, then adds each holder through addUsing; an empty collection just clears.
   */
  @Override
  public void setUsing(final Collection<ContentHolder> pUsing)
  {
    this.removeUsing();
    
    
    for (ContentHolder aux : pUsing)
      this.addUsing(aux);
  }
  
  @Override
  public void addUsing(final ContentHolder pUsing)
  {
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_VAR_USING, 
                                                      pUsing)});
  }
  
  @Override
  public void removeUsing(final ContentHolder pUsing)
  {
    this.removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }
  
  @Override
  public void removeUsing()
  {
    this.removeTriples(R2bHelper.P_VAR_USING);
  }
  
  /**
   * Values come back converted to ContentHolder beans by the superclass.
   */
  @Override
  public Collection<ContentHolder> getUsing()
  {
    return (this.getValues(ContentHolder.class, R2bHelper.P_VAR_USING));
  }
  
  /**
   * Null when nothing is linked; with several holders, which one comes first depends on the
   * collection's iteration order.
   */
  @Override
  public ContentHolder getOneUsing()
  {
    final Collection<ContentHolder> all;
    
    all = this.getUsing();
    
    if (all.isEmpty())
      return (null);
    
    return (all.iterator().next());
  }
  
  @Override
  public boolean hasUsing()
  {
    return (this.getModel().contains(
        MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_USING)));
  }
  
  /**
   * Only the range check applies here: each value must resolve to a ContentHolder bean. A null
   * lookup result or an exception counts as invalid, and an empty property counts as valid.
   */
  @Override
  public boolean isUsingValid()
  {
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
    boolean result = true;
    
    for(Element value : values)
    {
      try
      {
        final RdfBean aux = this.getSpace().get(value);
        
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch(Exception ex)
      {
        
        result = false;
      }
      
      if (!result)
        break;
    }
    
    return (result);
  }
  
  /**
   * One ObjectPropertyRangeViolation per value that fails to resolve to a ContentHolder, whether
   * the lookup returned null, returned another class, or threw.
   */
  @Override
  public Collection<InvalidityReason> getUsingInvalidityReasons()
  {
    final Collection<InvalidityReason> reasons = new HashSet<>(3);
    final Collection<Element>          values = this.getValues(R2bHelper.P_VAR_USING);
    
    for(Element value : values)
    {
      final Collection<Element> types = this.getModel().getTypes(value);
      
      try
      {
        final RdfBean aux = this.getSpace().get(value);
        
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
      }
      catch(Exception ex)
      {
        
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
      }
    }
    
    return (reasons);
  }
  
  
  /**
   * Single-valued xsd:string write: old labels are removed before the new one is added.
   */
  @Override
  public void setLabel(final String pLabel)
  {
    this.removeTriples(R2bHelper.P_VAR_LABEL);
    
    
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_VAR_LABEL, 
                                                      pLabel, 
                                                      XSD.STRING)});
  }
  
  /**
   * Null when no label triple exists; otherwise the lexical value is converted to a String through
   * the xsd:string mapping.
   */
  @Override
  public String getLabel()
  {
    final Element aux;
    
    aux = this.getValue(R2bHelper.P_VAR_LABEL);
    
    return (aux == null ? null : (String) this.getDtMappings().toJava(
        aux.asLiteral().getValue(),
        XSD.STRING));
  }
  
  
  @Override
  public void removeLabel()
  {
    this.removeTriples(R2bHelper.P_VAR_LABEL);
  }
  
  @Override
  public boolean hasLabel()
  {
    return (this.getModel().contains(
        MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL)));
  }
  
  /**
   * Each label must be a literal with exactly the xsd:string datatype and a valid lexical form; an
   * absent label is valid.
   */
  @Override
  public boolean isLabelValid()
  {
    boolean result = true;
    
    for(Element value : this.getValues(R2bHelper.P_VAR_LABEL))
    {
      if (!value.isLiteral())
        result = false;
      else
      {
        if (!value.asLiteral().hasDatatype() ||
           !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
           !this.getDtMappings().isValid(value.asLiteral()))
          result = false;
      }
        
      if (!result)
        break;
    }
    
    return (result);
  }
  
  /**
   * Reports each bad label once, choosing the first failing check from not-a-literal, missing
   * type, wrong type and bad lexical form.
   */
  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    final Collection<InvalidityReason> reasons = new HashSet<>(3);
    final Collection<Element>          values = this.getValues(R2bHelper.P_VAR_LABEL);
    
    for(Element value : values)
    {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      else
      {
        LiteralRangeViolationType type = null;
        
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
        {
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
          {
            if (!this.getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
      }
    }
    
    return (reasons);
  }
  
  
  /**
   * Replaces all content links with a link to this single description.
   */
  @Override
  public void setContent(final ContentDescription pContent)
  {
    this.removeTriples(R2bHelper.P_VAR_CONTENT);
    
    
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_VAR_CONTENT, 
                                                      pContent)});
  }
  
  /**
   * Clears first and then adds each description, so the result holds exactly the given ones.
   */
  @Override
  public void setContent(final Collection<ContentDescription> pContent)
  {
    this.removeContent();
    
    
    for (ContentDescription aux : pContent)
      this.addContent(aux);
  }
  
  @Override
  public void addContent(final ContentDescription pContent)
  {
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_VAR_CONTENT, 
                                                      pContent)});
  }
  
  @Override
  public void removeContent(final ContentDescription pContent)
  {
    this.removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }
  
  @Override
  public void removeContent()
  {
    this.removeTriples(R2bHelper.P_VAR_CONTENT);
  }
  
  /**
   * The superclass converts each stored value into a ContentDescription bean.
   */
  @Override
  public Collection<ContentDescription> getContent()
  {
    return (this.getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT));
  }
  
  @Override
  public ContentDescription getOneContent()
  {
    final Collection<ContentDescription> all;
    
    all = this.getContent();
    
    if (all.isEmpty())
      return (null);
    
    return (all.iterator().next());
  }
  
  @Override
  public boolean hasContent()
  {
    return (this.getModel().contains(
        MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_CONTENT)));
  }
  
  /**
   * After the range check, every value must be the list-item-description individual itself. For
   * example, a second description that is a valid ContentDescription still makes this false. No
   * content at all yields true.
   */
  @Override
  public boolean isContentValid()
  {
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    
    for(Element value : values)
    {
      try
      {
        final RdfBean aux = this.getSpace().get(value);
        
        if (aux != null)
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch(Exception ex)
      {
        
        result = false;
      }
      
      if (!result)
        break;
    }
    
    if (result)
    {
      for(Element value : values)
      {
        // Compares the stored element directly with the individual constant, and stops at the
        // first value that differs.
        result = value.equals(R2bHelper.I_CZC_LIST_ITEM_DESCRIPTION);
        
        if (!result)
          break;
      }
    }
    
    return (result);
  }
  
  /**
   * Range violations are gathered per value as for the other object properties. Then each value
   * that differs from the individual returned by getHelper().matchIndividual gets its own
   * HasValueViolation, so two wrong values yield two violations.
   */
  @Override
  public Collection<InvalidityReason> getContentInvalidityReasons()
  {
    final Collection<InvalidityReason> reasons = new HashSet<>(3);
    final Collection<Element>          values = this.getValues(R2bHelper.P_VAR_CONTENT);
    
    for(Element value : values)
    {
      final Collection<Element> types = this.getModel().getTypes(value);
      
      try
      {
        final RdfBean aux = this.getSpace().get(value);
        
        if (aux != null)
        {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
      catch(Exception ex)
      {
        
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    
    for(Element value : values)
    {
      if (!value.equals(this.getHelper().matchIndividual(R2bHelper.I_CZC_LIST_ITEM_DESCRIPTION)))
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_LIST_ITEM_DESCRIPTION));
    }
    
    return (reasons);
  }
  
  
  /**
   * Replaces every onContentHolder link with this one holder.
   */
  @Override
  public void setOnContentHolder(final ContentHolder pOnContentHolder)
  {
    this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
                                                      pOnContentHolder)});
  }
  
  /**
   * Clears, then adds each holder; an empty collection removes them all.
   */
  @Override
  public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder)
  {
    this.removeOnContentHolder();
    
    
    for (ContentHolder aux : pOnContentHolder)
      this.addOnContentHolder(aux);
  }
  
  @Override
  public void addOnContentHolder(final ContentHolder pOnContentHolder)
  {
    this.getModel().add(new Triple[] {newTriple(
                                                      R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
                                                      pOnContentHolder)});
  }
  
  @Override
  public void removeOnContentHolder(final ContentHolder pOnContentHolder)
  {
    this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }
  
  @Override
  public void removeOnContentHolder()
  {
    this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  /**
   * Values are returned as ContentHolder beans through the superclass overload.
   */
  @Override
  public Collection<ContentHolder> getOnContentHolder()
  {
    return (this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }
  
  /**
   * Null when no holder is linked; otherwise whatever the collection's iterator yields first.
   */
  @Override
  public ContentHolder getOneOnContentHolder()
  {
    final Collection<ContentHolder> all;
    
    all = this.getOnContentHolder();
    
    if (all.isEmpty())
      return (null);
    
    return (all.iterator().next());
  }
  
  @Override
  public boolean hasOnContentHolder()
  {
    return (this.getModel().contains(
        MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
  }
  
  /**
   * Each value must resolve through the bean space to a ContentHolder bean; a null result or an
   * exception during lookup makes the answer false.
   */
  @Override
  public boolean isOnContentHolderValid()
  {
    final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    
    for(Element value : values)
    {
      try
      {
        final RdfBean aux = this.getSpace().get(value);
        
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch(Exception ex)
      {
        
        result = false;
      }
      
      if (!result)
        break;
    }
    
    return (result);
  }
  
  /**
   * Adds one ObjectPropertyRangeViolation, with the value's model types, for every value that does
   * not resolve to a ContentHolder.
   */
  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
  {
    final Collection<InvalidityReason> reasons = new HashSet<>(3);
    final Collection<Element>          values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    for(Element value : values)
    {
      final Collection<Element> types = this.getModel().getTypes(value);
      
      try
      {
        final RdfBean aux = this.getSpace().get(value);
        
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
      catch(Exception ex)
      {
        
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    
    return (reasons);
  }

  
  
  /**
   * The four object properties this bean checks against a bean class; the three literal properties
   * are not listed. Arrays.asList gives a fixed-size list backed by the array.
   */
  private static Collection<URIRef>  RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
                                                                                                      R2bHelper.P_VAR_CONTENT,
                                                                                                      R2bHelper.P_UI_ON_COMPONENT,
                                                                                                      R2bHelper.P_VAR_USING,
                                                                                                      R2bHelper.P_VAR_ON_CONTENT_HOLDER
                                                                                                      });
  
  
  
  /**
   * Hands the restricted property list to the superclass, which decides how to use it.
   */
  @Override
  protected Collection<URIRef> getRestrictedProperties()
  {
    return (RESTRICTED_PROPERTIES);
  }
  
  
  /**
   * The && chain stops at the first invalid property in the listed order, so later properties are
   * not looked up once one fails; a bean with no triples for any of these properties is valid.
   */
  @Override
  public boolean isValid()
  {
    
    return (
        this.isReadOnlyValid() &&
        this.isOnComponentValid() &&
        this.isIconValid() && 
        this.isUsingValid() && 
        this.isLabelValid() && 
        this.isContentValid() && 
        this.isOnContentHolderValid());
  }

  /**
   * Unlike isValid, this never stops early: it runs every property's reason check, in the same
   * order, and gathers all reasons into one Validity. It therefore does the lookups for every
   * property even when the first one already fails.
   */
  @Override
  public Validity getValidity()
  {
    final Validity validity = new Validity();
    
    for(InvalidityReason reason : this.getReadOnlyInvalidityReasons())
      validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : this.getOnComponentInvalidityReasons())
      validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : this.getIconInvalidityReasons())
      validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : this.getUsingInvalidityReasons())
      validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : this.getLabelInvalidityReasons())
      validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : this.getContentInvalidityReasons())
      validity.addInvalidityReason(reason);
    
    for(InvalidityReason reason : this.getOnContentHolderInvalidityReasons())
      validity.addInvalidityReason(reason);
    
    return (validity);
  }
  
}
