/*
 * Maps one RDF resource of the get-owner-menu-popup type onto typed Java accessors. Every property
 * value is stored as a triple in the model reached through getModel(), with getIdentity() as the
 * subject. Six properties share one pattern of members: setters that clear and then add, adders
 * and removers, and readers that either convert literals through getDtMappings() or resolve
 * resources to beans through the bean space. Each property also has two checks: a boolean isXValid
 * that stops at the first bad value, and a getXInvalidityReasons that gathers every problem.
 * isValid and getValidity combine the six, so a property's rules must change in both of its checks
 * to keep the two views in step.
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
 *************************************************
 * Implementation of a <em>GetOwnerMenuPopup</em> individual.
 */
public class GetOwnerMenuPopupImpl extends AbstractRdfBean implements GetOwnerMenuPopup {
  /**
  * set the Rdf Identity
  * @param pIdentity Value of Rdf Identity
  */
  public GetOwnerMenuPopupImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
    // Binds the bean to an existing resource in the given space; every read and write below uses
    // that identity as the subject.
    super(pBeanSpace, pIdentity);
  } //GetOwnerMenuPopup(final Element pIdentity)
  
  /**
  * set the RdfBeanSpace
  * @param pBeanSpace Value of RdfBeanSpace
  */
  public GetOwnerMenuPopupImpl(final RdfBeanSpace pBeanSpace) {
    // Takes no identity argument and leaves the choice of identity to AbstractRdfBean.
    super(pBeanSpace);
  } //GetOwnerMenuPopup(final RdfBeanSpace pBeanSpace)
  
  /**
   * Holds this class plus four parent classes, five types in all. The set is wrapped unmodifiable
   * so callers of getAssociatedTypes cannot change it, and as a HashSet it has no defined order.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = 
      Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
          new URIRef[] {
              R2bHelper.C_CZC_GET_OWNER_MENU_POPUP, //(this) 
              R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, //(parent class) 
              R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, //(parent class) 
              R2bHelper.C_VAR_FUNCTION, //(parent class) 
              R2bHelper.C_VAR_CONTENT_HOLDER, //(parent class) 
	}
  )));
  /**
   * Unlike ASSOCIATED_TYPES, this names only the most specific class of this bean.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_OWNER_MENU_POPUP;
  
  public Set<URIRef> getAssociatedTypes() {
    // Returns the one static set, so every instance hands out the same object.
    return ASSOCIATED_TYPES;
  } //getAssociatedTypes()
  
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  } //getOneAssociatedType()
  
  
  
  //
  // property readOnly.
  //
  
  public void setReadOnly(final Boolean pReadOnly) {
    // Clears earlier readOnly triples before adding, so repeated calls replace the value rather
    // than piling up more values.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    // Writes the value as an xsd:boolean literal, the same datatype that isReadOnlyValid later
    // demands.
    getModel().add(newTriple(
            R2bHelper.P_VAR_READ_ONLY,
            pReadOnly,
            XSD.BOOLEAN
        ));
  } //setReadOnly
  
  public Boolean getReadOnly() {
    // A null element means no readOnly triple exists; it is passed back as a null Boolean, not as
    // false.
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    return (aux == null) ?
        null :
        (Boolean) getDtMappings().toJava(
            aux.asLiteral().getValue(),
            XSD.BOOLEAN
        );
  } //getReadOnly
  
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  } //removeReadOnly
  
  public boolean hasReadOnly() {
    // Tests only that some readOnly triple exists for this subject, not that its value is a valid
    // boolean.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  } //hasReadOnly
  
  public boolean isReadOnlyValid() {
    // An empty collection skips the loop, so a missing readOnly counts as valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for(Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        // Conditions are tested in order: a datatype must exist, it must be xsd:boolean, and only
        // then does getDtMappings check the lexical form.
        if (!value.asLiteral().hasDatatype()
            || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral()))
        {
          result = false;
        }
      }
      if (!result) {
        // Stops at the first bad value and never looks at later ones; getReadOnlyInvalidityReasons
        // gives the full list.
        break; //from for
      }
    }
    return result;
  } //isReadOnlyValid()
  
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // The 3 is only the HashSet's initial capacity, not a limit on how many reasons it holds.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    LiteralRangeViolationType type;
    for(Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_READ_ONLY,
            value,
            XSD.BOOLEAN,
            LiteralRangeViolationType.NOT_A_LITERAL
        ));
      } else {
        // Reset for each value, so a type found for an earlier value is not reported again for a
        // good one.
        type = null;
        // The else-if chain records one type per literal, taken from the first check that fails.
        // An untyped literal gives NO_TYPE, a literal typed xsd:string gives WRONG_TYPE, and an
        // xsd:boolean literal rejected by getDtMappings gives WRONG_LEXICAL_REPRESENTATION.
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // A null type means all three checks passed, so nothing is recorded for this value.
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
              R2bHelper.P_VAR_READ_ONLY,
              value,
              XSD.BOOLEAN,
              type
          ));
        }
      }
    }
    return reasons;
  } //getReadOnlyInvalidityReasons()
  
  //
  // end property readOnly.
  //
  
  
  //
  // property label.
  //
  
  public void setLabel(final String pLabel) {
    // Same replace behaviour as setReadOnly, but the literal is typed xsd:string.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(
            R2bHelper.P_VAR_LABEL,
            pLabel,
            XSD.STRING
        ));
  } //setLabel
  
  public String getLabel() {
    // Returns null when no label triple exists; otherwise the converted value is cast to String.
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return (aux == null) ?
        null :
        (String) getDtMappings().toJava(
            aux.asLiteral().getValue(),
            XSD.STRING
        );
  } //getLabel
  
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  } //removeLabel
  
  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  } //hasLabel
  
  public boolean isLabelValid() {
    // Mirrors isReadOnlyValid with xsd:string as the required datatype; a property with no values
    // is valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for(Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral()))
        {
          result = false;
        }
      }
      if (!result) {
        break; //from for
      }
    }
    return result;
  } //isLabelValid()
  
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    // Uses the same per-literal classification as getReadOnlyInvalidityReasons, checked against
    // xsd:string.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    LiteralRangeViolationType type;
    for(Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_LABEL,
            value,
            XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL
        ));
      } else {
        type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
              R2bHelper.P_VAR_LABEL,
              value,
              XSD.STRING,
              type
          ));
        }
      }
    }
    return reasons;
  } //getLabelInvalidityReasons()
  
  //
  // end property label.
  //
  
  
  //
  // property content.
  //
  
  public void setContent(final ContentDescription pContent) {
    removeTriples(R2bHelper.P_VAR_CONTENT);
    // Unlike the literal setters, newTriple gets a bean and no datatype, so the triple links this
    // resource to the content resource.
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  } //setContent
  
  public void setContent(final Collection<ContentDescription> pContent) {
    // The property is cleared before the loop. An empty collection therefore leaves no content,
    // and a null collection throws NullPointerException after the clear has already happened.
    removeContent();
    for(ContentDescription aux : pContent) {
      addContent(aux);
    } //for all
  } //setContent
  
  public void addContent(final ContentDescription pContent) {
    // Appends without removing anything, so content can hold several values.
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  } //addContent
  
  public void removeContent(final ContentDescription pContent) {
    // Removes only the triple that points to this one bean; other content values stay.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  } //removeContent
  
  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  } //removeContent
  
  public Collection<ContentDescription> getContent() {
    // Values come back as ContentDescription beans resolved through the bean space.
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  } //getContent
  
  public ContentDescription getOneContent() {
    Collection<ContentDescription> all = getContent();
    // Empty yields null. Otherwise it returns the first element in whatever order getContent's
    // collection iterates, which need not be stable.
    if (all.isEmpty()) return null;
    return all.iterator().next();
  } //getOneContent()
  
  public boolean hasContent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  } //hasContent
  
  public boolean isContentValid() {
    // Validation makes two passes over the same values. First each value must resolve to a
    // ContentDescription bean, then each must be the menu popup description individual.
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for(Element value : values) {
      try {
        // A null bean, a bean of another type, or any exception from the space all make the value
        // invalid; exceptions are caught here and not passed on.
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
        break; //from for
      }
    }
    
    // The second pass runs only if the first succeeded. Example: with two ContentDescription
    // values, where only the first is the menu popup description, the first pass succeeds and the
    // second fails on the second value.
    if (result) {
      for (final Element value : values) {
        if (!value.equals(R2bHelper.I_CZC_MENU_POPUP_DESCRIPTION)) {
          result = false;
        }
        
        if (!result) {
          break; //from for
        }
      } //all values
    } //FocusOf?
    
    return result;
  } //isContentValid()
  
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    // Unlike isContentValid, both checks run on every value, so one value can yield both an
    // ObjectPropertyRangeViolation and a HasValueViolation.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for(Element value : values) {
      // The value's types are read before the lookup so they can go into any range violation
      // reported for it.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        // A null bean, a bean not assignable to ContentDescription, and an exception from the
        // space each produce the same violation.
        if (aux != null) {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_VAR_CONTENT,
                value,
                ContentDescription.class,
                types
            ));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_VAR_CONTENT,
              value,
              ContentDescription.class,
              types
          ));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_CONTENT,
            value,
            ContentDescription.class,
            types
        ));
      }
    }
    
    // FocusOf
    
    for (final Element value : values) {
      // Runs for every value, including one that already failed the range check, and adds one
      // HasValueViolation per value that does not match.
      if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_MENU_POPUP_DESCRIPTION))) {
        reasons.add(new HasValueViolation(
            R2bHelper.P_VAR_CONTENT,
            value,
            R2bHelper.I_CZC_MENU_POPUP_DESCRIPTION
        ));
      }
    } //all values
    
    return reasons;
  } //getContentInvalidityReasons()
  
  //
  // end property content.
  //
  
  
  //
  // property icon.
  //
  
  public void setIcon(final String pIcon) {
    // Replaces all icons with the single given string.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(
            R2bHelper.P_VAR_ICON,
            pIcon,
            XSD.STRING
        ));
  } //setIcon
  
  public void setIcon(final Collection<String> pIcon) {
    // Follows the same clear-then-add pattern as setContent(Collection), but writes string
    // literals.
    removeIcon();
    for(String aux : pIcon) {
      addIcon(aux);
    } //for all
  } //setIcon
  
  public void addIcon(final String pIcon) {
    // Appends another xsd:string icon; unlike label, icon can hold several values.
    getModel().add(newTriple(
            R2bHelper.P_VAR_ICON,
            pIcon,
            XSD.STRING
        ));
  } //addIcon
  
  public void removeIcon(final String pIcon) {
    // Removes only the triple whose object is this string as an xsd:string literal.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  } //removeIcon
  
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  } //removeIcon
  
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    // Collects into a HashSet sized for the literal count. Equal strings merge, and values that
    // are not literals are skipped without error.
    Collection<String> values = new HashSet<String>(literals.size());
    for(Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(
            literal.asLiteral().getValue(),
            XSD.STRING
        ));
      }
    } //for all literals
    return values;
  } //getIcon
  
  public String getOneIcon() {
    Collection<String> all = getIcon();
    // Returns null when there are no literal icons; otherwise returns any one of them, since
    // getIcon's HashSet has no order.
    if (all.isEmpty()) return null;
    return all.iterator().next();
  } //getOneIcon()
  
  public boolean hasIcon() {
    // Can be true while getIcon is empty, namely when every icon value is a non-literal.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  } //hasIcon
  
  public boolean isIconValid() {
    // Applies the same literal checks as isLabelValid to each icon value, up to the first failure.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for(Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else {
        if (!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral()))
        {
          result = false;
        }
      }
      if (!result) {
        break; //from for
      }
    }
    return result;
  } //isIconValid()
  
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    // Reports one LiteralRangeViolation per bad icon value, classified the same way as the label
    // reasons.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    LiteralRangeViolationType type;
    for(Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(
            R2bHelper.P_VAR_ICON,
            value,
            XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL
        ));
      } else {
        type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(
              R2bHelper.P_VAR_ICON,
              value,
              XSD.STRING,
              type
          ));
        }
      }
    }
    return reasons;
  } //getIconInvalidityReasons()
  
  //
  // end property icon.
  //
  
  
  //
  // property onComponent.
  //
  
  public void setOnComponent(final Component pOnComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    // Replaces every onComponent link with a single link to the given Component bean.
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  } //setOnComponent
  
  public void setOnComponent(final Collection<Component> pOnComponent) {
    // The property is cleared first, so a null collection throws only after the old links are
    // gone.
    removeOnComponent();
    for(Component aux : pOnComponent) {
      addOnComponent(aux);
    } //for all
  } //setOnComponent
  
  public void addOnComponent(final Component pOnComponent) {
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  } //addOnComponent
  
  public void removeOnComponent(final Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  } //removeOnComponent
  
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  } //removeOnComponent
  
  public Collection<Component> getOnComponent() {
    // Values are resolved as Component beans through the bean space.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  } //getOnComponent
  
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  } //getOneOnComponent()
  
  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  } //hasOnComponent
  
  public boolean isOnComponentValid() {
    // In the first pass, each value must resolve to a bean assignable to Component, and exceptions
    // count as failure. A property with no values passes both passes.
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for(Element value : values) {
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
        break; //from for
      }
    }
    
    if (result) {
      for (final Element value : values) {
        // Any value that does not resolve to a Menu when viewed as C_CZC_MENU makes the property
        // invalid; this check runs only if every value already resolved to a Component.
        if (!(getSpace().get(value, R2bHelper.C_CZC_MENU) instanceof Menu)) {
          result = false;
        }
        
        if (!result) {
          break; //from for
        }
      } //all values
    } //AllConstraint?
    
    return result;
  } //isOnComponentValid()
  
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // Range violations are collected per value. The Menu check below then runs over all values
    // whatever the range result, and adds at most one AllValuesFromViolation.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Tracks only the Menu check below; range failures never change it.
    boolean result = true;
    for(Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_UI_ON_COMPONENT,
                value,
                Component.class,
                types
            ));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_UI_ON_COMPONENT,
              value,
              Component.class,
              types
          ));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_UI_ON_COMPONENT,
            value,
            Component.class,
            types
        ));
      }
    }
    
    // AllConstraint
    
    for (final Element value : values) {
      // Stops at the first value that does not resolve to a Menu, because only one
      // AllValuesFromViolation is reported for the whole property, not one per value.
      if (!(getSpace().get(value, R2bHelper.C_CZC_MENU) instanceof Menu)) {
        result = false;
        break;
      }
    } //all values
    // With no values, or when every value resolves to a Menu, no AllValuesFromViolation is added.
    if (!result) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Menu.class));
    }
    
    return reasons;
  } //getOnComponentInvalidityReasons()
  
  //
  // end property onComponent.
  //
  
  
  //
  // property onContentHolder.
  //
  
  public void setOnContentHolder(final ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    // Replaces links in the same way as setOnComponent.
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  } //setOnContentHolder
  
  public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for(ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    } //for all
  } //setOnContentHolder
  
  public void addOnContentHolder(final ContentHolder pOnContentHolder) {
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  } //addOnContentHolder
  
  public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  } //removeOnContentHolder
  
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  } //removeOnContentHolder
  
  public Collection<ContentHolder> getOnContentHolder() {
    // Values are resolved as ContentHolder beans.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  } //getOnContentHolder
  
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  } //getOneOnContentHolder()
  
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  } //hasOnContentHolder
  
  public boolean isOnContentHolderValid() {
    // Only the range check applies here: each value must resolve to a ContentHolder bean, there is
    // no second pass, and no values means valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for(Element value : values) {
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
        break; //from for
      }
    }
    return result;
  } //isOnContentHolderValid()
  
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    // Reports only per-value ObjectPropertyRangeViolations, matching the single pass of
    // isOnContentHolderValid.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for(Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                value,
                ContentHolder.class,
                types
            ));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_VAR_ON_CONTENT_HOLDER,
              value,
              ContentHolder.class,
              types
          ));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
            value,
            ContentHolder.class,
            types
        ));
      }
    }
    return reasons;
  } //getOnContentHolderInvalidityReasons()
  
  //
  // end property onContentHolder.
  //
  
  
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
      new URIRef[] {
          R2bHelper.P_UI_ON_COMPONENT,
          R2bHelper.P_VAR_CONTENT,
          R2bHelper.P_VAR_ON_CONTENT_HOLDER,
  });
  
  /**
   * Returns the three object-valued properties: onComponent, content and onContentHolder. The
   * literal properties readOnly, label and icon are not listed, and the list from Arrays.asList
   * has a fixed size.
   */
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  } //getRestrictedProperties()
  
  
  public boolean isValid() {
    // The && chain stops at the first false, so later property checks are skipped once one fails;
    // the result is true only when all six pass.
    return (isReadOnlyValid()
        && isLabelValid()
        && isContentValid()
        && isIconValid()
        && isOnComponentValid()
        && isOnContentHolderValid()
    );
  } //isValid(...)
  
  public Validity getValidity() {
    // Unlike isValid, this gathers every property's reasons, in the fixed order readOnly, label,
    // content, icon, onComponent, onContentHolder. Nothing is added when every collector returns
    // an empty collection.
    Validity validity = new Validity();
    for(InvalidityReason reason : getReadOnlyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getContentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  } //getValidity(...)
  
} //class GetOwnerMenuPopupImpl
