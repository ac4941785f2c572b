/*
 * Maps one RDF resource onto Java accessors, with no per-instance fields: every property value is
 * a triple in the model from getModel(), with the bean's identity as subject. Each property has
 * replacing setters that clear old triples before adding, adders, removers, and getters that read
 * values back through getValues and the datatype mappings. Each property also has two checks: an
 * isXValid that stops at the first bad value, and a getXInvalidityReasons that collects a reason
 * for each bad value. isValid chains the six boolean checks. getValidity merges the six reason
 * collections into one Validity.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsCollapsibleImpl extends AbstractRdfBean implements IsCollapsible
{

  /**
   * The two-argument form attaches the bean to the given identity node within pBeanSpace; the
   * one-argument form leaves the identity to the superclass.
   */
  public IsCollapsibleImpl(RdfBeanSpace pBeanSpace , Element pIdentity)
  {
    super(pBeanSpace , pIdentity);
  }

  public IsCollapsibleImpl(RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }

  /**
   * The seven RDF classes this bean answers to, wrapped unmodifiable so the set handed out by
   * getAssociatedTypes cannot be changed through it; being a HashSet, it has no meaningful order.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES          = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_IS_COLLAPSIBLE , R2bHelper.C_VAR_CONDITION , R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER , R2bHelper.C_VAR_CONTENT_HOLDER , R2bHelper.C_UI_COMPONENT_BASED_FUNCTION , R2bHelper.C_VAR_FUNCTION , R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));
  /**
   * The single class chosen from ASSOCIATED_TYPES to stand for this bean: the collapsible type
   * rather than the broader condition, function or content-holder types.
   */
  private static final URIRef       ONE_ASSOCIATED_TYPE      = R2bHelper.C_AZC_IS_COLLAPSIBLE;

  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }

  // ----------------------------- readOnly (Property) - Single Valued Datatype Property

  public void setReadOnly(Boolean pReadOnly)
  {
    // Clearing first keeps the property single-valued: setReadOnly(true) followed by
    // setReadOnly(false) leaves one triple holding false, not two.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY , pReadOnly , XSD.BOOLEAN));
  }

  public Boolean getReadOnly()
  {
    // With nothing stored the method returns null rather than false, so callers can tell an unset
    // flag from a false one.
    Element lElement = getValue(R2bHelper.P_VAR_READ_ONLY);
    return lElement == null ? null : (Boolean) getDtMappings().toJava(lElement.asLiteral().getValue() , XSD.BOOLEAN);
  }

  public void removeReadOnly()
  {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }

  public boolean hasReadOnly()
  {
    // Only checks that some triple with this subject and predicate exists, so it is true even when
    // the stored value would fail isReadOnlyValid.
    return getModel().contains(MutablePattern.newSP(getIdentity() , R2bHelper.P_VAR_READ_ONLY));
  }

  public boolean isReadOnlyValid()
  {
    // An empty property is valid: with no values the loop never runs and true is returned.
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean lValid = true;
    for (Element aValue : lValues)
    {
      // Checks run in order: is a literal, has datatype exactly xsd:boolean, has a lexical form
      // the datatype mappings accept; the break below stops at the first failing value.
      if (!aValue.isLiteral())
        lValid = false;
      else if (!aValue.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(aValue.asLiteral().getDatatype()))
        lValid = false;
      else if (!getDtMappings().isValid(aValue.asLiteral()))
        lValid = false;

      if (!lValid)
        break;
    }
    return lValid;
  }

  public Collection<InvalidityReason> getReadOnlyInvalidityReasons()

  {
    // Unlike isReadOnlyValid this does not stop early, so three bad values give three reasons.
    Collection<InvalidityReason> lReasons = new HashSet<InvalidityReason>(3);
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element aValue : lValues)
    {
      if (!aValue.isLiteral())
        lReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY , aValue , XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL));

      else
      {
        // The first failing check picks the type: an untyped literal gives NO_TYPE, one typed
        // xsd:string gives WRONG_TYPE, and a boolean-typed literal the mappings reject gives
        // WRONG_LEXICAL_REPRESENTATION; a passing literal leaves null and adds nothing.
        LiteralRangeViolationType lViolationType = null;
        if (!aValue.asLiteral().hasDatatype())
          lViolationType = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(aValue.asLiteral().getDatatype()))
          lViolationType = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(aValue.asLiteral()))
          lViolationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (lViolationType != null)
          lReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY , aValue , XSD.BOOLEAN , lViolationType));
      }

    }
    return lReasons;
  }

  // ----------------------------- label (Property) - Single Valued Datatype Property

  public void setLabel(String pLabel)
  {
    // Same replace-then-add pattern as setReadOnly, with the value typed xsd:string so
    // isLabelValid accepts it.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL , pLabel , XSD.STRING));
  }

  public String getLabel()
  {
    Element lElement = getValue(R2bHelper.P_VAR_LABEL);
    return lElement == null ? null : (String) getDtMappings().toJava(lElement.asLiteral().getValue() , XSD.STRING);
  }

  public void removeLabel()
  {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  public boolean hasLabel()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity() , R2bHelper.P_VAR_LABEL));
  }

  /**
   * Same three checks as isReadOnlyValid, against xsd:string; for example a label stored with the
   * boolean datatype makes this false.
   */
  public boolean isLabelValid()
  {
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_LABEL);
    boolean lValid = true;
    for (Element aValue : lValues)
    {
      if (!aValue.isLiteral())
        lValid = false;
      else if (!aValue.asLiteral().hasDatatype() || !XSD.STRING.equals(aValue.asLiteral().getDatatype()))
        lValid = false;
      else if (!getDtMappings().isValid(aValue.asLiteral()))
        lValid = false;

      if (!lValid)
        break;
    }
    return lValid;
  }

  public Collection<InvalidityReason> getLabelInvalidityReasons()

  {
    Collection<InvalidityReason> lReasons = new HashSet<InvalidityReason>(3);
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_LABEL);
    for (Element aValue : lValues)
    {
      if (!aValue.isLiteral())
        lReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL , aValue , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL));

      else
      {
        LiteralRangeViolationType lViolationType = null;
        if (!aValue.asLiteral().hasDatatype())
          lViolationType = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(aValue.asLiteral().getDatatype()))
          lViolationType = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(aValue.asLiteral()))
          lViolationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (lViolationType != null)
          lReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL , aValue , XSD.STRING , lViolationType));
      }

    }
    return lReasons;
  }

  // ----------------------------- content (Property) - Single Valued Object Property

  public void setContent(ContentDescription pContent)
  {
    // Single-value form: drops every existing content link and adds one to pContent, so a prior
    // list of three becomes one.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT , pContent));
  }

  // ----------------------------- content - Multi-Valued Object Property

  public void setContent(java.util.Collection<ContentDescription> pContent)
  {
    // Removing first means an empty collection clears the property; each element, including
    // repeats, is then passed to addContent.
    removeContent();
    for (ContentDescription aContent : pContent)
      addContent(aContent);
  }

  public void addContent(ContentDescription pContent)
  {
    // Appends without clearing, so repeated calls build up a multi-valued property.
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT , pContent));
  }

  public void removeContent(ContentDescription pContent)
  {
    // Removes only the triple linking to this one object; other content links stay.
    removeTriple(R2bHelper.P_VAR_CONTENT , pContent);
  }

  public void removeContent()
  {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }

  public java.util.Collection<ContentDescription> getContent()
  {
    return getValues(ContentDescription.class , R2bHelper.P_VAR_CONTENT);
  }

  public ContentDescription getOneContent()
  {
    java.util.Collection<ContentDescription> lValues = getContent();
    // Returns null when there is no content, otherwise the first element the collection's iterator
    // yields.
    return lValues.isEmpty() ? null : lValues.iterator().next();
  }

  public boolean hasContent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity() , R2bHelper.P_VAR_CONTENT));
  }

  public boolean isContentValid()
  {
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_CONTENT);
    boolean lValid = true;
    for (Element aValue : lValues)
    {
      try
      {
        // A value is valid only if the bean space resolves it to a bean whose class is
        // ContentDescription or a subtype; a null lookup or any exception, including a failed cast
        // to RdfBean, marks it invalid.
        RdfBean lBean = (RdfBean) getSpace().get(aValue);
        if (lBean != null)
          lValid = ContentDescription.class.isAssignableFrom(lBean.getClass());
        else
          lValid = false;
      } catch (Exception e)
      {
        lValid = false;
      }

      if (!lValid)
        break;
    }
    return lValid;
  }

  public java.util.Collection<InvalidityReason> getContentInvalidityReasons()

  {
    Collection<InvalidityReason> lReasons = new HashSet<InvalidityReason>(3);
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element aValue : lValues)
    {
      // The value's RDF types are read before the lookup so that each violation, whichever branch
      // creates it, can report how the value is actually typed.
      Collection<Element> lTypes = getModel().getTypes(aValue);
      try
      {
        // All three failing outcomes add the same ObjectPropertyRangeViolation: a bean of another
        // class, no bean, or an exception.
        RdfBean lBean = (RdfBean) getSpace().get(aValue);
        if (lBean != null)
        {
          if (!ContentDescription.class.isAssignableFrom(lBean.getClass()))
            lReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT , aValue , ContentDescription.class , lTypes));

        } else
          lReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT , aValue , ContentDescription.class , lTypes));

      } catch (Exception e)
      {
        lReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT , aValue , ContentDescription.class , lTypes));
      }
    }
    return lReasons;
  }

  // ----------------------------- icon - Multi-Valued Datatype Property

  public void setIcon(String pIcon)
  {
    // This overload replaces every stored icon with the single one given, although the section
    // lets the property hold several.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON , pIcon , XSD.STRING));
  }

  public void setIcon(java.util.Collection<String> pIcon)
  {
    removeIcon();
    for (String aIcon : pIcon)
      addIcon(aIcon);
  }

  public void addIcon(String pIcon)
  {
    // Appends without clearing, so calling it twice with different strings leaves two icon
    // triples.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON , pIcon , XSD.STRING));
  }

  public void removeIcon(String pIcon)
  {
    // The xsd:string datatype is passed along with the value, matching how setIcon and addIcon
    // store it.
    removeTriple(R2bHelper.P_VAR_ICON , pIcon , XSD.STRING);
  }

  public void removeIcon()
  {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  public java.util.Collection<String> getIcon()
  {
    Collection<Element> lLiterals = getValues(R2bHelper.P_VAR_ICON);
    // Non-literal values are skipped rather than reported, and the HashSet merges equal strings,
    // so the result can be smaller than the number of stored values.
    java.util.Collection<String> lValues = new HashSet<String>(lLiterals.size());
    for (Element aLiteral : lLiterals)
    {
      if (aLiteral.isLiteral())
        lValues.add((String) getDtMappings().toJava(aLiteral.asLiteral().getValue() , XSD.STRING));
    }
    return lValues;
  }

  public String getOneIcon()
  {
    java.util.Collection<String> lValues = getIcon();
    // Because getIcon returns a HashSet, which icon comes back when several are stored follows
    // hash iteration order, not insertion order.
    return lValues.isEmpty() ? null : lValues.iterator().next();
  }

  public boolean hasIcon()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity() , R2bHelper.P_VAR_ICON));
  }

  public boolean isIconValid()
  {
    // Same literal checks as isLabelValid, applied to every icon value until one fails.
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_ICON);
    boolean lValid = true;
    for (Element aValue : lValues)
    {
      if (!aValue.isLiteral())
        lValid = false;
      else if (!aValue.asLiteral().hasDatatype() || !XSD.STRING.equals(aValue.asLiteral().getDatatype()))
        lValid = false;
      else if (!getDtMappings().isValid(aValue.asLiteral()))
        lValid = false;

      if (!lValid)
        break;
    }
    return lValid;
  }

  public java.util.Collection<InvalidityReason> getIconInvalidityReasons()

  {
    Collection<InvalidityReason> lReasons = new HashSet<InvalidityReason>(3);
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_ICON);
    for (Element aValue : lValues)
    {
      if (!aValue.isLiteral())
        lReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON , aValue , XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL));

      else
      {
        LiteralRangeViolationType lViolationType = null;
        if (!aValue.asLiteral().hasDatatype())
          lViolationType = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(aValue.asLiteral().getDatatype()))
          lViolationType = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(aValue.asLiteral()))
          lViolationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (lViolationType != null)
          lReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON , aValue , XSD.STRING , lViolationType));
      }

    }
    return lReasons;
  }

  // ----------------------------- onComponent (Property) - Single Valued Object Property

  public void setOnComponent(Component pOnComponent)
  {
    // Replaces all onComponent links with one; the multi-valued setter below does the same for a
    // whole collection.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT , pOnComponent));
  }

  // ----------------------------- onComponent - Multi-Valued Object Property

  public void setOnComponent(java.util.Collection<Component> pOnComponent)
  {
    removeOnComponent();
    for (Component aOnComponent : pOnComponent)
      addOnComponent(aOnComponent);
  }

  public void addOnComponent(Component pOnComponent)
  {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT , pOnComponent));
  }

  public void removeOnComponent(Component pOnComponent)
  {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT , pOnComponent);
  }

  public void removeOnComponent()
  {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  public java.util.Collection<Component> getOnComponent()
  {
    return getValues(Component.class , R2bHelper.P_UI_ON_COMPONENT);
  }

  public Component getOneOnComponent()
  {
    java.util.Collection<Component> lValues = getOnComponent();
    return lValues.isEmpty() ? null : lValues.iterator().next();
  }

  public boolean hasOnComponent()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity() , R2bHelper.P_UI_ON_COMPONENT));
  }

  public boolean isOnComponentValid()
  {
    // The first pass is the plain range check: each value must resolve to a bean whose class is
    // Component or a subtype.
    Collection<Element> lValues = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean lValid = true;
    for (Element aValue : lValues)
    {
      try
      {
        RdfBean lBean = (RdfBean) getSpace().get(aValue);
        if (lBean != null)
          lValid = Component.class.isAssignableFrom(lBean.getClass());
        else
          lValid = false;
      } catch (Exception e)
      {
        lValid = false;
      }

      if (!lValid)
        break;
    }
    // Second pass, run only when every value passed the range check: a value that the bean space
    // cannot view as a CollapsibleComponent makes the property invalid.
    if (lValid)
      for (Element aValue : lValues)
        if (!(getSpace().get(aValue , R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT) instanceof CollapsibleComponent))
        {
          lValid = false;
          break;
        }
    return lValid;
  }

  public java.util.Collection<InvalidityReason> getOnComponentInvalidityReasons()

  {
    // Reports range failures per value, then adds at most one AllValuesFromViolation for the whole
    // property.
    Collection<InvalidityReason> lReasons = new HashSet<InvalidityReason>(3);
    Collection<Element> lValues = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean lValid = true;
    for (Element aValue : lValues)
    {
      Collection<Element> lTypes = getModel().getTypes(aValue);
      try
      {
        RdfBean lBean = (RdfBean) getSpace().get(aValue);
        if (lBean != null)
        {
          if (!Component.class.isAssignableFrom(lBean.getClass()))
            lReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT , aValue , Component.class , lTypes));

        } else
          lReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT , aValue , Component.class , lTypes));

      } catch (Exception e)
      {
        lReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT , aValue , Component.class , lTypes));
      }
    }
    // Unlike isOnComponentValid, this pass runs even after range violations were found, so a value
    // that fails both checks yields a range violation and the AllValuesFromViolation.
    for (Element aValue : lValues)
    {
      // get is called with the collapsible-component class URI, and its result must be a
      // CollapsibleComponent instance; one failing value is enough to stop the loop.
      if (!(getSpace().get(aValue , R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT) instanceof CollapsibleComponent))
      {
        lValid = false;
        break;
      }
    }
    // With no values, or all passing, lValid stays true and no restriction reason is added.
    if (!lValid)
      lReasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT , CollapsibleComponent.class));
    return lReasons;
  }

  // ----------------------------- onContentHolder (Property) - Single Valued Object Property

  public void setOnContentHolder(ContentHolder pOnContentHolder)
  {
    // Replaces every onContentHolder link with a single one pointing at pOnContentHolder.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder));
  }

  // ----------------------------- onContentHolder - Multi-Valued Object Property

  public void setOnContentHolder(java.util.Collection<ContentHolder> pOnContentHolder)
  {
    removeOnContentHolder();
    for (ContentHolder aOnContentHolder : pOnContentHolder)
      addOnContentHolder(aOnContentHolder);
  }

  public void addOnContentHolder(ContentHolder pOnContentHolder)
  {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder));
  }

  public void removeOnContentHolder(ContentHolder pOnContentHolder)
  {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder);
  }

  public void removeOnContentHolder()
  {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public java.util.Collection<ContentHolder> getOnContentHolder()
  {
    return getValues(ContentHolder.class , R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder()
  {
    java.util.Collection<ContentHolder> lValues = getOnContentHolder();
    return lValues.isEmpty() ? null : lValues.iterator().next();
  }

  public boolean hasOnContentHolder()
  {
    return getModel().contains(MutablePattern.newSP(getIdentity() , R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  public boolean isOnContentHolderValid()
  {
    // Only the range check applies here: each value must resolve to a ContentHolder bean, with no
    // second pass like the one onComponent has.
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean lValid = true;
    for (Element aValue : lValues)
    {
      try
      {
        RdfBean lBean = (RdfBean) getSpace().get(aValue);
        if (lBean != null)
          lValid = ContentHolder.class.isAssignableFrom(lBean.getClass());
        else
          lValid = false;
      } catch (Exception e)
      {
        lValid = false;
      }

      if (!lValid)
        break;
    }
    return lValid;
  }

  public java.util.Collection<InvalidityReason> getOnContentHolderInvalidityReasons()

  {
    Collection<InvalidityReason> lReasons = new HashSet<InvalidityReason>(3);
    Collection<Element> lValues = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element aValue : lValues)
    {
      Collection<Element> lTypes = getModel().getTypes(aValue);
      try
      {
        RdfBean lBean = (RdfBean) getSpace().get(aValue);
        if (lBean != null)
        {
          if (!ContentHolder.class.isAssignableFrom(lBean.getClass()))
            lReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER , aValue , ContentHolder.class , lTypes));

        } else
          lReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER , aValue , ContentHolder.class , lTypes));

      } catch (Exception e)
      {
        lReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER , aValue , ContentHolder.class , lTypes));
      }
    }
    return lReasons;
  }

  // ----------------------------- Further existing properties

  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT , R2bHelper.P_VAR_ON_CONTENT_HOLDER);

  /**
   * Returns the onComponent and onContentHolder properties; the list comes from Arrays.asList, so
   * its size is fixed.
   */
  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }

  // ----------------------------- General functions

  public boolean isValid()
  {
    // Short-circuits left to right, so an invalid readOnly value means the bean-space lookups for
    // content, onComponent and onContentHolder never run.
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
  }

  public Validity getValidity()
  {
    // Unlike isValid, every collector runs, so each property's reasons are added whether or not
    // earlier properties had any.
    Validity validity = new Validity();
    for (InvalidityReason reason : getReadOnlyInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getLabelInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getContentInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getIconInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getOnComponentInvalidityReasons())
      validity.addInvalidityReason(reason);
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
      validity.addInvalidityReason(reason);

    return validity;

  }

}
