/*
 * Maps one RDF individual onto Java getters and setters for six properties. No property values are
 * held in fields: every one lives as triples in the model of the owning bean space, with this
 * bean's identity as subject. The read-only flag, label and icons are written as typed literals
 * and read back through the datatype mappings. Content, on-component and on-content-holder are
 * stored as links to other beans. Single-value setters first remove all triples for the property
 * and then add one, while the add and remove methods change one value at a time. For each
 * property, a boolean check stops at the first bad value and a reasons method reports every
 * problem; isValid chains the checks and getValidity gathers all the reasons.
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
 * An implementation of the individual GetNorth
 */
public class GetNorthImpl
    extends AbstractRdfBean
    implements GetNorth
{

  /** All associated types */
  private static final Set<URIRef> ASSOCIATED_TYPES = 
      Collections.unmodifiableSet(
          new HashSet<URIRef>(
              Arrays.asList(
                  new URIRef[] {
                      R2bHelper.C_CZC_GET_NORTH,
                      R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                      R2bHelper.C_VAR_FUNCTION,
                      R2bHelper.C_VAR_CONTENT_HOLDER
                      } )
                      ));
  
  /** One associated type */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_NORTH;
  
  /**
   * Constructor
   * @param pBeanSpace The owning bean space
   * @param pIdentity The identity of the individual
   */
  public GetNorthImpl(
      RdfBeanSpace pBeanSpace,
      Element pIdentity)
  {
    // Binds this bean to an identity given by the caller; the superclass keeps the space and
    // identity that every property method later uses.
    super(pBeanSpace, pIdentity);
  }

  /**
   * Constructor
   * @param pBeanSpace The owning bean space
   */
  public GetNorthImpl(
      RdfBeanSpace pBeanSpace)
  {
    // The superclass chooses the identity here, since none is passed in.
    super(pBeanSpace);
  }

  /**
   * {@inheritDoc}
   */
  public Set<URIRef> getAssociatedTypes()
  {
    // Returns a shared unmodifiable set of five type URIs, so any attempt by a caller to add or
    // remove a type throws instead of changing the set for every instance.
    return ASSOCIATED_TYPES;
  }

  /**
   * {@inheritDoc}
   */
  public URIRef getOneAssociatedType()
  {
    // Returns the GetNorth class, the most specific of the five associated types.
    return ONE_ASSOCIATED_TYPE;
  }

  /** {@inheritDoc} */
  public void setReadOnly(Boolean pReadOnly)
  {
    // Removing before adding keeps at most one value under this setter, so a call with true after
    // an earlier false leaves only true rather than both.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }

  /** {@inheritDoc} */
  public Boolean getReadOnly()
  {
    Element value = getValue(R2bHelper.P_VAR_READ_ONLY);
    // The lexical value is always converted as a boolean, whatever datatype the stored literal
    // carries; a missing value gives null rather than false.
    return value == null ? null : (Boolean) getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN);
  }

  /** {@inheritDoc} */
  public void removeReadOnly()
  {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  /** {@inheritDoc} */
  public boolean hasReadOnly()
  {
    // Tests only whether a triple exists for this subject and predicate, so it returns true even
    // when the stored value fails isReadOnlyValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }

  /** {@inheritDoc} */
  public boolean isReadOnlyValid()
  {
    // With no values the loop never runs and the property counts as valid, so an absent flag is
    // never an error.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        result = false;
      }
      else if ( (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()) ))
      {
        
      }
      else result = false;
      
      // Stops at the first bad value, because one failure already decides the boolean result.
      if (!result) break;
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
  {
    // The checks run in a fixed order and stop at the first failure, so each value adds at most
    // one reason; a plain "true" with no datatype reports NO_TYPE, and "true" typed as a string
    // reports WRONG_TYPE rather than a lexical error.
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
      
        // The lexical check runs only once the datatype is known to be boolean, so a value like
        // "yes" typed as boolean ends up as WRONG_LEXICAL_REPRESENTATION.
        if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        } 
      }
    }
    
    return reasons;
  }

  /** {@inheritDoc} */
  public void setLabel(String pLabel)
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
    // Replaces any earlier label; the value is stored as a string-typed literal so that
    // isLabelValid accepts it.
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }

  /** {@inheritDoc} */
  public String getLabel()
  {
    Element value = getValue(R2bHelper.P_VAR_LABEL);
    return value == null ? null : (String) getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING);
  }

  /** {@inheritDoc} */
  public void removeLabel()
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  /** {@inheritDoc} */
  public boolean hasLabel()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /** {@inheritDoc} */
  public boolean isLabelValid()
  {
    // Works like the read-only check but expects a string datatype, so a label stored with a
    // boolean datatype makes this return false.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        result = false;
      }
      else if ( (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()) ))
      {
        
      }
      else result = false;
      
      if (!result) break;
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    // Reasons go into a HashSet, so reasons that are equal under their equals method are kept only
    // once.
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
      
        if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        } 
      }
    }
    
    return reasons;
  }

  /** {@inheritDoc} */
  public void setContent(ContentDescription pContent)
  {
    removeTriples(R2bHelper.P_VAR_CONTENT);
    // Links this bean to the given content bean, after first dropping every existing content link.
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  /** {@inheritDoc} */
  public void setContent(Collection<ContentDescription> pContent)
  {
    // Clearing first makes the stored set match the argument exactly, and an empty collection
    // simply clears it; a null collection throws at the loop only after the old values are already
    // gone.
    removeContent();
    for (ContentDescription content : pContent)
    {
      addContent(content);
    }
  }

  /** {@inheritDoc} */
  public void addContent(ContentDescription pContent)
  {
    // Adds a link without touching existing ones, so repeated calls build up several content
    // values.
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  /** {@inheritDoc} */
  public void removeContent(ContentDescription pContent)
  {
    // Removes only the link to the given bean and leaves other content values in place.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }

  /** {@inheritDoc} */
  public void removeContent()
  {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  /** {@inheritDoc} */
  public Collection<ContentDescription> getContent()
  {
    // Returns the linked values as ContentDescription beans through the superclass; nothing here
    // filters by the hasValue restriction checked in the validity methods.
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }

  /** {@inheritDoc} */
  public ContentDescription getOneContent()
  {
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) return null;
    // Returns whichever element the collection's iterator yields first, which need not match the
    // order the values were added in.
    return all.iterator().next();
  }

  /** {@inheritDoc} */
  public boolean hasContent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  /** {@inheritDoc} */
  public boolean isContentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        // Asks the space for the bean behind each value; a null result or any exception counts as
        // a value outside the range.
        RdfBean bean = getSpace().get(value);
        if (bean != null)
        {
          result = ContentDescription.class.isAssignableFrom(bean.getClass());
        }
        else result = false;
      }
      catch (Exception ex)
      {
        //bean could not be constructed
        result = false;
      }
      if (!result) break;
    }
    // The second pass runs only when every value passed the range check, and it requires each
    // value to be the north description individual itself, so a valid link to any other
    // ContentDescription still fails.
    if (result)
    {
      for (Element value : values)
      {
        result = value.equals(R2bHelper.I_CZC_NORTH_DESCRIPTION);
        if (!result) break;
      }
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getContentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    
    for (Element value : values)
    {
      // The value's types are looked up before the bean is built, so every range violation can
      // report them even when construction throws.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean bean = getSpace().get(value);
        if (bean != null)
        {
          if (!ContentDescription.class.isAssignableFrom(bean.getClass()))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
          } 
        }
        else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
      catch (Exception ex)
      {
        //bean could not be constructed
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    
    // Runs over all values regardless of the range results, so one wrong value can add both a
    // range violation and a HasValueViolation; the comparison uses the individual that
    // matchIndividual returns for the north description.
    for (Element value : values)
    {
      if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_NORTH_DESCRIPTION)))
      {
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_NORTH_DESCRIPTION)); 
      }
    }
    
    return reasons;
  }

  /** {@inheritDoc} */
  public void setIcon(String pIcon)
  {
    removeTriples(R2bHelper.P_VAR_ICON);
    // The icon is stored as a string literal, matching the datatype that isIconValid and the
    // reasons method require.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /** {@inheritDoc} */
  public void setIcon(Collection<String> pIcon)
  {
    // Unlike the single-value setter, this loop can leave several icon triples, one for each
    // distinct string.
    removeIcon();
    for (String icon : pIcon)
    {
      addIcon(icon);
    }
  }

  /** {@inheritDoc} */
  public void addIcon(String pIcon)
  {
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  /** {@inheritDoc} */
  public void removeIcon(String pIcon)
  {
    // The datatype must be passed so that the literal to remove is built the same way addIcon
    // builds it.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  /** {@inheritDoc} */
  public void removeIcon()
  {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /** {@inheritDoc} */
  public Collection<String> getIcon()
  {
    // Values that are not literals are skipped silently, and equal strings collapse into one
    // entry, so the result can be smaller than the number of stored triples.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
    {
      if (literal.isLiteral())
      {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /** {@inheritDoc} */
  public String getOneIcon()
  {
    // The result comes from a HashSet, so with several icons the one returned is arbitrary.
    Collection<String> all = getIcon();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** {@inheritDoc} */
  public boolean hasIcon()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /** {@inheritDoc} */
  public boolean isIconValid()
  {
    // Same rule as the label check: each value must be a valid literal with a string datatype.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        result = false;
      }
      else if ( (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()) ))
      {
        
      }
      else result = false;
      
      if (!result) break;
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getIconInvalidityReasons()
  {
    // Checks each icon value for NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE and
    // WRONG_LEXICAL_REPRESENTATION, in that order, and records the first that applies.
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
      
        if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        } 
      }
    }
    
    return reasons;
  }

  /** {@inheritDoc} */
  public void setOnComponent(Component pOnComponent)
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    // Replaces every existing on-component link with a single link to the given component.
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /** {@inheritDoc} */
  public void setOnComponent(Collection<Component> pOnComponent)
  {
    // Clears all links first so the stored links match the argument; the caller's collection is
    // only read.
    removeOnComponent();
    for (Component component : pOnComponent)
    {
      addOnComponent(component);
    }
  }

  /** {@inheritDoc} */
  public void addOnComponent(Component pOnComponent)
  {
    // Adds one more link and keeps the existing ones.
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /** {@inheritDoc} */
  public void removeOnComponent(Component pOnComponent)
  {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  /** {@inheritDoc} */
  public void removeOnComponent()
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /** {@inheritDoc} */
  public Collection<Component> getOnComponent()
  {
    // Values are returned as Component beans; the BorderLayout restriction is checked only by the
    // validity methods, not here.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /** {@inheritDoc} */
  public Component getOneOnComponent()
  {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** {@inheritDoc} */
  public boolean hasOnComponent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /** {@inheritDoc} */
  public boolean isOnComponentValid()
  {
    // Two passes: every value must first resolve to a Component bean, then each must resolve to a
    // BorderLayout when asked for under that class.
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean bean = getSpace().get(value);
        if (bean != null)
        {
          result = Component.class.isAssignableFrom(bean.getClass());
        }
        else result = false;
      }
      catch (Exception ex)
      {
        //bean could not be constructed
        result = false;
      }
      if (!result) break;
    }
    // Skipping the second pass after a range failure keeps the result false without further
    // lookups in the space.
    if (result)
    {
      for (Element value : values)
      {
        // Each value counts only if the space yields a BorderLayout bean when asked for it under
        // the BorderLayout class, and any other value makes the whole property invalid. This check
        // runs only after every value has passed the Component range check.
        result = (getSpace().get(value, R2bHelper.C_CZC_BORDER_LAYOUT) instanceof BorderLayout);
        if (!result) break;
      }
    }
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Starts true, so with no values the loop leaves it unchanged and no AllValuesFromViolation is
    // added.
    boolean result = true;
    
    for (Element value : values)
    {
      // Like the content reasons, the types are collected first so that a bean that fails to
      // construct still has them reported.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean bean = getSpace().get(value);
        if (bean != null)
        {
          if (!Component.class.isAssignableFrom(bean.getClass()))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          } 
        }
        else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
      catch (Exception ex)
      {
        //bean could not be constructed
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    
    for (Element value : values)
    {
      // One value that is not a BorderLayout is enough to fail the restriction, so the loop stops at
      // the first hit and exactly one AllValuesFromViolation is reported, not one per value.
      if (!(getSpace().get(value, R2bHelper.C_CZC_BORDER_LAYOUT) instanceof BorderLayout))
      {
        result = false;
        break;
      }
    }
    // At most one AllValuesFromViolation is added, and it names the property and the class but no
    // single value.
    if (!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayout.class));
    
    return reasons;
  }

  /** {@inheritDoc} */
  public void setOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    // Removes all earlier on-content-holder links before storing this single one.
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /** {@inheritDoc} */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
  {
    // Replaces the whole set of links with the given holders, and clears them for an empty
    // collection.
    removeOnContentHolder();
    for (ContentHolder holder : pOnContentHolder)
    {
      addOnContentHolder(holder);
    }
  }

  /** {@inheritDoc} */
  public void addOnContentHolder(ContentHolder pOnContentHolder)
  {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /** {@inheritDoc} */
  public void removeOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  /** {@inheritDoc} */
  public void removeOnContentHolder()
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /** {@inheritDoc} */
  public Collection<ContentHolder> getOnContentHolder()
  {
    // Returns the linked values as ContentHolder beans; no value restriction applies beyond the
    // range.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /** {@inheritDoc} */
  public ContentHolder getOneOnContentHolder()
  {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }

  /** {@inheritDoc} */
  public boolean hasOnContentHolder()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /** {@inheritDoc} */
  public boolean isOnContentHolderValid()
  {
    // Only the range is checked here: each value must give a bean assignable to ContentHolder,
    // with no second pass.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean bean = getSpace().get(value);
        if (bean != null)
        {
          result = ContentHolder.class.isAssignableFrom(bean.getClass());
        }
        else result = false;
      }
      catch (Exception ex)
      {
        //bean could not be constructed
        result = false;
      }
      if (!result) break;
    }
    
    // True when there are no values or when every value resolved to a ContentHolder bean.
    return result;
  }

  /** {@inheritDoc} */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
  {
    // Reports one ObjectPropertyRangeViolation for each value that resolves to a null bean, to a
    // bean of another class, or throws.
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
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          } 
        }
        else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
      catch (Exception ex)
      {
        //bean could not be constructed
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    } 
    
    return reasons;
  }
  
  /** The restricted properties for this individual */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
      R2bHelper.P_UI_ON_COMPONENT,
      R2bHelper.P_VAR_CONTENT,
      R2bHelper.P_VAR_ON_CONTENT_HOLDER
      });
  
  /**
   * {@inheritDoc}
   */
  protected Collection<URIRef> getRestrictedProperties()
  {
    // Lists only the three object properties; the read-only, label and icon literal properties are
    // not included.
    return RESTRICTED_PROPERTIES;
  }
  
  /** {@inheritDoc} */
  public boolean isValid()
  {
    // Short-circuits left to right, so later checks, including the lookups in the space for
    // content and components, are skipped once an earlier property fails.
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid() ;
  }
  
  /** {@inheritDoc} */
  public Validity getValidity()
  {
    // Unlike isValid, this runs every reasons method, so the result lists problems from all six
    // properties at once, even when the read-only flag is already invalid.
    Validity validity = new Validity();
    for (InvalidityReason reason : getReadOnlyInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getContentInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIconInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnComponentInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }

}
