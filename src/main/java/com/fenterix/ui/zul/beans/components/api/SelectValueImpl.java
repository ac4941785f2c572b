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
 * RDF bean for a select value: each property is stored as triples about this bean's identity in
 * the model, and the accessors below read, replace, validate and report on those triples.
 */
public class SelectValueImpl extends AbstractRdfBean implements SelectValue {

  /**
   * Holds every RDF type this bean answers to; it is wrapped as unmodifiable because
   * getAssociatedTypes hands out this same instance.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections
      .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
          R2bHelper.C_AZC_SELECT_VALUE, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
          R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND,
          R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND })));

  /**
   * The single type returned when one representative type is needed; it is also a member of
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SELECT_VALUE;

  public SelectValueImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public SelectValueImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  
  public Set<URIRef> getAssociatedTypes() {
    return SelectValueImpl.ASSOCIATED_TYPES;
  }
  
  public URIRef getOneAssociatedType() {
          return ONE_ASSOCIATED_TYPE;
  }
  


  /**
   * Sets the UiOnComponent property to the RDF bean passed. This method
   * removes all previous values from this property and sets this property to
   * the passed bean.
   * 
   * @param pOnComponent the RDF bean to be set
   */
  public void setOnComponent(Component pOnComponent) {
    // Existing values are removed first so that afterwards the property holds exactly one value.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add( 
        newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Sets the UiOnComponent property to the RDF beans passed. This method
   * removes all previous values from this property and adds all of the passed
   * beans.
   * 
   * @param pOnComponent the RDF beans to be set
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
    // Clearing before adding makes this a full replace; an empty collection leaves the property
    // with no values.
    removeOnComponent();
    for (Component aux : pOnComponent)
      addOnComponent(aux);
  }

  /**
   * Adds the passed RDF bean to the UiOnComponent property.
   * 
   * @param pOnComponent the RDF bean to be added
   */
  public void addOnComponent(Component pOnComponent) {
      getModel().add( newTriple(
        R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  /**
   * Removes the passed RDF bean from the UiOnComponent property.
   * 
   * @param pOnComponent the RDF bean to be removed
   */
  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  /**
   * Removes all RDF beans from the UiOnComponent property.
   */
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Retrieves the RDF beans of the UiOnComponent property.
   * 
   * @return the RDF beans of the UiOnComponent property
   */
  public Collection<Component> getOnComponent() {  
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }
  
  /**
   * Retrieves any RDF bean of the UiOnComponent property. This method should
   * be used if this property is restricted with cardinality one.
   * 
   * @return one RDF bean of the UiOnComponent property; may be <code>null</code>
   */
  public Component getOneOnComponent() {
    // The collection comes from the model without ordering, so with several values which one is
    // returned is not fixed.
    Collection<Component> all = getOnComponent();

    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }
  
  /**
   * Determines if the UiOnComponent property has any value.
   * 
   * @return true, if the UiOnComponent property has at least one value; false, otherwise
   */
  public boolean hasOnComponent() {
    // Checks for any triple with this subject and predicate, so a value that would fail validation
    // still counts as present.
    return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)) );
  }

  /**
   * Determines if all values of the UiOnComponent property is valid.
   * 
   * @return true, if all values of the UiOnComponent property are valid; false, otherwise
   */
  public boolean isOnComponentValid() {
    // Each value must resolve in the bean space to a bean assignable to Component; an empty
    // property is valid.
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);

        if (aux != null)
          result = Component.class.isAssignableFrom(aux
              .getClass());
        else
          result = false;
      } catch (Exception ex) {
        // Any exception while resolving the value counts as invalid instead of propagating, so
        // this check never throws for an unresolvable value.
        result = false;
      }

      if (!result)
        break;
    }
    // Only reached when every value resolved to a Component bean; a value that the space does not
    // also yield as a ValueSelector under C_AZC_VALUE_SELECTOR then makes the property invalid, so
    // a Component that is not a ValueSelector fails here.
    if (result==true) {
      for (Element value : values) {
        // The lookup passes the type C_AZC_VALUE_SELECTOR explicitly, so the result reflects that
        // type view of the value rather than the bean returned by the untyped get above.
        if (!(getSpace().get(value, R2bHelper.C_AZC_VALUE_SELECTOR) instanceof ValueSelector)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Retrieves the reasons for invalidity of the UiOnComponent property
   * 
   * @return the reasons for invalidity of the UiOnComponent property
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // Reasons are collected in a set, so equal reasons for repeated values collapse into one
    // entry.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

    boolean result = true;

    for (Element value : values) {
      // Types are read before the bean lookup so the violation can report them even when the
      // lookup throws.
      Collection<Element> types = getModel().getTypes(value) ;

      try {
        RdfBean aux = getSpace().get(value);

        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux
              .getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                value, Component.class, types));
          }
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
              value, Component.class, types));
      } catch (Exception ex) {
        // An exception during resolution is reported as the same range violation as a missing or
        // wrongly typed bean, so callers cannot tell the cases apart from the reason.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
            value, Component.class, types));
      }
    }
    // This second pass runs over all values regardless of range violations found above, so one
    // value can yield both an ObjectPropertyRangeViolation and the AllValuesFromViolation.
    for (Element value : values) {
       if (!(getSpace().get(value, R2bHelper.C_AZC_VALUE_SELECTOR) instanceof ValueSelector)) {
            result = false;
            break;
          }
      }
    // At most one AllValuesFromViolation is added no matter how many values are not
    // ValueSelectors, because the loop stops at the first value that is not one.
    if (!result) {
        reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ValueSelector.class));
    }
    return reasons;
  }

    /**
   * Sets the VarIcon property to the value passed. This method removes all
   * previous values from this property and sets this property to the passed
   * value.
   * 
   * @param pIcon the value to be set
   */
  public void setIcon(String pIcon) {
    // Stored as a typed xsd:string literal so that isIconValid accepts what this setter writes.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add( 
        newTriple(R2bHelper.P_VAR_ICON, pIcon, 
            XSD.STRING));
  }

  /**
   * Sets the VarIcon property to the values passed. This method removes all
   * previous values from this property and adds all of the passed values.
   * 
   * @param pIcon the values to be set
   */
  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for (String aux : pIcon)
      addIcon(aux);
  }

  /**
   * Adds the passed value to the VarIcon property.
   * 
   * @param pIcon the value to be added
   */
  public void addIcon(String pIcon) {
    getModel().add( newTriple(
        R2bHelper.P_VAR_ICON, pIcon, 
        XSD.STRING));
  }

  /**
   * Removes the passed value from the VarIcon property.
   * 
   * @param pIcon the value to be removed
   */
  public void removeIcon(String pIcon) {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, 
        XSD.STRING);
  }

  /**
   * Removes all values from the VarIcon property.
   */
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /**
   * Retrieves the values of the VarIcon property.
   * 
   * @return the values of the VarIcon property
   */
  public Collection<String> getIcon() {
    // Values that are not literals are skipped silently here; they show up only through the
    // validity checks.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);

    // Collected in a set, so two literals that map to the same Java string come back as one value.
    Collection<String> values = new HashSet<String>(literals.size());

    for (Element literal : literals) {
      if (literal.isLiteral())
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }

    return values;
  }
  
  /**
   * Retrieves any value of the VarIcon property. This method should
   * be used if this property is restricted with cardinality one.
   * 
   * @return one value of the VarIcon property; may be <code>null</code>
   */
  public String getOneIcon() {
    Collection<String> all = getIcon();

    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }
  
  /**
   * Determines if the VarIcon property has any value.
   * 
   * @return true, if the VarIcon property has at least one value; false, otherwise
   */
  public boolean hasIcon() {
    return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)) );
  }

  /**
   * Determines if all values of the VarIcon property is valid.
   * 
   * @return true, if all values of the VarIcon property are valid; false, otherwise
   */
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

    boolean result = true;

    // A literal passes only if it has a datatype, that datatype is exactly xsd:string, and its
    // lexical form is valid for it.
    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype()
          || !XSD.STRING.equals(value.asLiteral()
              .getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  /**
   * Retrieves the reasons for invalidity of the VarIcon property
   * 
   * @return the reasons for invalidity of the VarIcon property
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
            XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;

        // The checks run from most to least basic, so only the first failing one is reported for
        // each value.
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value
            .asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
              XSD.STRING, type));
      }
    }

    return reasons;
  }

  /**
   * Sets the VarUsing property to the RDF bean passed. This method removes all
   * previous values from this property and sets this property to the passed
   * bean.
   * 
   * @param pUsing the RDF bean to be set
   */
  public void setUsing(ContentHolder pUsing) {
    removeTriples(R2bHelper.P_VAR_USING);
    getModel().add( 
        newTriple(R2bHelper.P_VAR_USING, pUsing));
  }

  /**
   * Sets the VarUsing property to the RDF beans passed. This method removes
   * all previous values from this property and adds all of the passed beans.
   * 
   * @param pUsing the RDF beans to be set
   */
  public void setUsing(Collection<ContentHolder> pUsing) {
    removeUsing();
    for (ContentHolder aux : pUsing)
      addUsing(aux);
  }

  /**
   * Adds the passed RDF bean to the VarUsing property.
   * 
   * @param pUsing the RDF bean to be added
   */
  public void addUsing(ContentHolder pUsing) {
      getModel().add( newTriple(
        R2bHelper.P_VAR_USING, pUsing));
  }

  /**
   * Removes the passed RDF bean from the VarUsing property.
   * 
   * @param pUsing the RDF bean to be removed
   */
  public void removeUsing(ContentHolder pUsing) {
    removeTriple(R2bHelper.P_VAR_USING, pUsing);
  }

  /**
   * Removes all RDF beans from the VarUsing property.
   */
  public void removeUsing() {
    removeTriples(R2bHelper.P_VAR_USING);
  }

  /**
   * Retrieves the RDF beans of the VarUsing property.
   * 
   * @return the RDF beans of the VarUsing property
   */
  public Collection<ContentHolder> getUsing() {  
    return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
  }
  
  /**
   * Retrieves any RDF bean of the VarUsing property. This method should
   * be used if this property is restricted with cardinality one.
   * 
   * @return one RDF bean of the VarUsing property; may be <code>null</code>
   */
  public ContentHolder getOneUsing() {
    Collection<ContentHolder> all = getUsing();

    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }
  
  /**
   * Determines if the VarUsing property has any value.
   * 
   * @return true, if the VarUsing property has at least one value; false, otherwise
   */
  public boolean hasUsing() {
    return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING)) );
  }

  /**
   * Determines if all values of the VarUsing property is valid.
   * 
   * @return true, if all values of the VarUsing property are valid; false, otherwise
   */
  public boolean isUsingValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);

        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux
              .getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }

      if (!result)
        break;
    }

    return result;
  }

  /**
   * Retrieves the reasons for invalidity of the VarUsing property
   * 
   * @return the reasons for invalidity of the VarUsing property
   */
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value) ;

      try {
        RdfBean aux = getSpace().get(value);

        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux
              .getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,
                value, ContentHolder.class, types));
          }
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,
              value, ContentHolder.class, types));
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,
            value, ContentHolder.class, types));
      }
    }

    return reasons;
  }

    /**
   * Sets the VarIgnoreInExecution property to the value passed. This method
   * removes all previous values from this property and sets this property to
   * the passed value.
   * 
   * @param pIgnoreInExecution the value to be set
   */
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add( 
        newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, 
            XSD.BOOLEAN));
  }

  /**
   * Retrieves the value of the VarIgnoreInExecution property.
   * 
   * @return the value of the VarIgnoreInExecution property; may be null
   */
  public Boolean getIgnoreInExecution() {
    // Reads a single value; the cast assumes the stored element is a literal.
    Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    
    // Returns null when the property is absent, so callers must tell missing apart from false.
    return aux == null ? null : (Boolean) getDtMappings().toJava(
        aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  /**
   * Removes all values of the VarIgnoreInExecution property.
   */
  public void removeIgnoreInExecution() {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  /**
   * Determines if the VarIgnoreInExecution property has any value.
   * 
   * @return true, if the VarIgnoreInExecution property has at least one value; false, otherwise
   */
  public boolean hasIgnoreInExecution() {
    return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION)) );
  }

  /**
   * Determines if all values of the VarIgnoreInExecution property is valid.
   * 
   * @return true, if all values of the VarIgnoreInExecution property are valid; false, otherwise
   */
  public boolean isIgnoreInExecutionValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype()
          || !XSD.BOOLEAN.equals(value.asLiteral()
              .getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  /**
   * Retrieves the reasons for invalidity of the VarIgnoreInExecution property
   * 
   * @return the reasons for invalidity of the VarIgnoreInExecution property
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
            XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value
            .asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
              XSD.BOOLEAN, type));
      }
    }

    return reasons;
  }

    /**
   * Sets the VarLabel property to the value passed. This method removes all
   * previous values from this property and sets this property to the passed
   * value.
   * 
   * @param pLabel the value to be set
   */
  public void setLabel(String pLabel) {
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add( 
        newTriple(R2bHelper.P_VAR_LABEL, pLabel, 
            XSD.STRING));
  }

  /**
   * Retrieves the value of the VarLabel property.
   * 
   * @return the value of the VarLabel property; may be null
   */
  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    
    return aux == null ? null : (String) getDtMappings().toJava(
        aux.asLiteral().getValue(), XSD.STRING);
  }

  /**
   * Removes all values of the VarLabel property.
   */
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  /**
   * Determines if the VarLabel property has any value.
   * 
   * @return true, if the VarLabel property has at least one value; false, otherwise
   */
  public boolean hasLabel() {
    return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)) );
  }

  /**
   * Determines if all values of the VarLabel property is valid.
   * 
   * @return true, if all values of the VarLabel property are valid; false, otherwise
   */
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype()
          || !XSD.STRING.equals(value.asLiteral()
              .getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  /**
   * Retrieves the reasons for invalidity of the VarLabel property
   * 
   * @return the reasons for invalidity of the VarLabel property
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
            XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value
            .asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
              XSD.STRING, type));
      }
    }

    return reasons;
  }

    /**
   * Sets the CommonsDescription property to the value passed. This method
   * removes all previous values from this property and sets this property to
   * the passed value.
   * 
   * @param pDescription the value to be set
   */
  public void setDescription(String pDescription) {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add( 
        newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, 
            XSD.STRING));
  }

  /**
   * Sets the CommonsDescription property to the values passed. This method
   * removes all previous values from this property and adds all of the passed
   * values.
   * 
   * @param pDescription the values to be set
   */
  public void setDescription(Collection<String> pDescription) {
    removeDescription();
    for (String aux : pDescription)
      addDescription(aux);
  }

  /**
   * Adds the passed value to the CommonsDescription property.
   * 
   * @param pDescription the value to be added
   */
  public void addDescription(String pDescription) {
    getModel().add( newTriple(
        R2bHelper.P_COMMONS_DESCRIPTION, pDescription, 
        XSD.STRING));
  }

  /**
   * Removes the passed value from the CommonsDescription property.
   * 
   * @param pDescription the value to be removed
   */
  public void removeDescription(String pDescription) {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, 
        XSD.STRING);
  }

  /**
   * Removes all values from the CommonsDescription property.
   */
  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /**
   * Retrieves the values of the CommonsDescription property.
   * 
   * @return the values of the CommonsDescription property
   */
  public Collection<String> getDescription() {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

    Collection<String> values = new HashSet<String>(literals.size());

    for (Element literal : literals) {
      if (literal.isLiteral())
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    }

    return values;
  }
  
  /**
   * Retrieves any value of the CommonsDescription property. This method should
   * be used if this property is restricted with cardinality one.
   * 
   * @return one value of the CommonsDescription property; may be <code>null</code>
   */
  public String getOneDescription() {
    Collection<String> all = getDescription();

    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }
  
  /**
   * Determines if the CommonsDescription property has any value.
   * 
   * @return true, if the CommonsDescription property has at least one value; false, otherwise
   */
  public boolean hasDescription() {
    return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)) );
  }

  /**
   * Determines if all values of the CommonsDescription property is valid.
   * 
   * @return true, if all values of the CommonsDescription property are valid; false, otherwise
   */
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype()
          || !XSD.STRING.equals(value.asLiteral()
              .getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  /**
   * Retrieves the reasons for invalidity of the CommonsDescription property
   * 
   * @return the reasons for invalidity of the CommonsDescription property
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,
            XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value
            .asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,
              XSD.STRING, type));
      }
    }

    return reasons;
  }

    /**
   * Sets the VarOnContentHolder property to the RDF bean passed. This method
   * removes all previous values from this property and sets this property to
   * the passed bean.
   * 
   * @param pOnContentHolder the RDF bean to be set
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add( 
        newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Sets the VarOnContentHolder property to the RDF beans passed. This method
   * removes all previous values from this property and adds all of the passed
   * beans.
   * 
   * @param pOnContentHolder the RDF beans to be set
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder)
      addOnContentHolder(aux);
  }

  /**
   * Adds the passed RDF bean to the VarOnContentHolder property.
   * 
   * @param pOnContentHolder the RDF bean to be added
   */
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
      getModel().add( newTriple(
        R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  /**
   * Removes the passed RDF bean from the VarOnContentHolder property.
   * 
   * @param pOnContentHolder the RDF bean to be removed
   */
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  /**
   * Removes all RDF beans from the VarOnContentHolder property.
   */
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Retrieves the RDF beans of the VarOnContentHolder property.
   * 
   * @return the RDF beans of the VarOnContentHolder property
   */
  public Collection<ContentHolder> getOnContentHolder() {  
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  /**
   * Retrieves any RDF bean of the VarOnContentHolder property. This method should
   * be used if this property is restricted with cardinality one.
   * 
   * @return one RDF bean of the VarOnContentHolder property; may be <code>null</code>
   */
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();

    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }
  
  /**
   * Determines if the VarOnContentHolder property has any value.
   * 
   * @return true, if the VarOnContentHolder property has at least one value; false, otherwise
   */
  public boolean hasOnContentHolder() {
    return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)) );
  }

  /**
   * Determines if all values of the VarOnContentHolder property is valid.
   * 
   * @return true, if all values of the VarOnContentHolder property are valid; false, otherwise
   */
  public boolean isOnContentHolderValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);

        if (aux != null)
          result = ContentHolder.class
              .isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }

      if (!result)
        break;
    }

    return result;
  }

  /**
   * Retrieves the reasons for invalidity of the VarOnContentHolder property
   * 
   * @return the reasons for invalidity of the VarOnContentHolder property
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value) ;

      try {
        RdfBean aux = getSpace().get(value);

        if (aux != null) {
          if (!ContentHolder.class
              .isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
                types));
          }
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
              value, ContentHolder.class, types));
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
            value, ContentHolder.class, types));
      }
    }

    return reasons;
  }

    /**
   * Sets the UiApplyToAllRenderers property to the value passed. This method
   * removes all previous values from this property and sets this property to
   * the passed value.
   * 
   * @param pApplyToAllRenderers the value to be set
   */
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    // A single-valued flag: the old value is removed before the new one is written, so at most one
    // triple remains.
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add( 
        newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, 
            XSD.BOOLEAN));
  }

  /**
   * Retrieves the value of the UiApplyToAllRenderers property.
   * 
   * @return the value of the UiApplyToAllRenderers property; may be null
   */
  public Boolean getApplyToAllRenderers() {
    Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    
    return aux == null ? null : (Boolean) getDtMappings().toJava(
        aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  /**
   * Removes all values of the UiApplyToAllRenderers property.
   */
  public void removeApplyToAllRenderers() {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  /**
   * Determines if the UiApplyToAllRenderers property has any value.
   * 
   * @return true, if the UiApplyToAllRenderers property has at least one value; false, otherwise
   */
  public boolean hasApplyToAllRenderers() {
    return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS)) );
  }

  /**
   * Determines if all values of the UiApplyToAllRenderers property is valid.
   * 
   * @return true, if all values of the UiApplyToAllRenderers property are valid; false, otherwise
   */
  public boolean isApplyToAllRenderersValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype()
          || !XSD.BOOLEAN.equals(value.asLiteral()
              .getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  /**
   * Retrieves the reasons for invalidity of the UiApplyToAllRenderers property
   * 
   * @return the reasons for invalidity of the UiApplyToAllRenderers property
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
            XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value
            .asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
              XSD.BOOLEAN, type));
      }
    }

    return reasons;
  }

    /**
     * Lists the object-valued properties of this bean; the literal properties such as icon, label
     * and description are not included.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
      .asList(new URIRef[] {
          R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER });
  
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Short-circuits on the first invalid property in this order; getValidity evaluates every
   * property and is the way to see all reasons at once.
   */
  public boolean isValid() {
    return isOnComponentValid() && isIconValid() && isUsingValid()
        && isIgnoreInExecutionValid() && isLabelValid()
        && isDescriptionValid() && isOnContentHolderValid()
        && isApplyToAllRenderersValid();
  }

  /**
   * Collects reasons from every property in a fixed order; an empty Validity means none of the
   * checks found a problem.
   */
  public Validity getValidity() {
    Validity validity = new Validity();

    for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getUsingInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }

    return validity;
  }
  

}
