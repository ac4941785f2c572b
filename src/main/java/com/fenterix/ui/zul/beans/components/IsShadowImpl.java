/*
 * Exposes one RDF resource, identified by the bean's identity element, as typed Java properties: a
 * read-only flag, a label, content descriptions, icons, target components and target content
 * holders. Every accessor reads or writes triples in the model returned by getModel(), with the
 * identity as the subject and a property from R2bHelper as the predicate. Literal properties
 * convert values through getDtMappings() using an XSD datatype. Object properties resolve their
 * values to beans through getSpace(). Each property has a boolean check and a reason collector,
 * and isValid and getValidity combine these across all six properties.
 */
package com.fenterix.ui.zul.beans.components;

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

public class IsShadowImpl extends AbstractRdfBean implements IsShadow{

    /**
     * Class URIs this bean answers to, wrapped as unmodifiable, so every caller of
     * getAssociatedTypes shares the same instance and cannot add to it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
          new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_IS_SHADOW, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION))
      );

    /**
     * The single type given by getOneAssociatedType; it is also one of the members of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_SHADOW;
    

  /**
   * Binds the bean to the given identity element within the given bean space.
   */
  public IsShadowImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }


  /**
   * Leaves the identity to be chosen by the superclass constructor.
   */
  public IsShadowImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  
  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }


  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }


  
  
  

  @Override
  public void setReadOnly(Boolean pReadOnly) {
    // Replace-all: every earlier read-only triple is dropped before the new xsd:boolean value is
    // added, so old and new flags never coexist.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }


  @Override
  public Boolean getReadOnly() {
    // With no stored value the result is null rather than false, so callers must tell 'unset'
    // apart from 'false'.
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    return aux == null  ? null  : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  
  @Override
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }


  @Override
  public boolean hasReadOnly() {
    // Matches subject and predicate only, so any stored object counts, even one that fails
    // isReadOnlyValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }
  

  @Override
  public boolean isReadOnlyValid() {
    // With no values the loop never runs and the result stays true, so an unset flag is valid.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    // A value is valid only when it is a literal, has a datatype, that datatype is xsd:boolean,
    // and the data-type mappings accept its lexical form.
    for (Element value : values) {
        // is it a literal 
        if (!value.isLiteral()) {
          // No -> invalid
          result = false;
        } else {
          // it is a literal, does it have a type
          if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !(getDtMappings().isValid(value.asLiteral()))) {
            // No -> invalid
            result = false;
          }
        }
        // We can stop as soon as result is set to false
        if (!result) {
          // Values after the first failure are not examined.
          break;
        }
      }
    return result;
  }
  
  
  @Override
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Unlike isReadOnlyValid, every value is examined, so each bad value can add its own reason.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values) {
      // is it a literal 
      if (!value.isLiteral()) {
        // No -> invalid
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // it is a literal, does it have a type
        LiteralRangeViolationType type = null;
        // The checks run in order and only the first failure is kept; for example, an untyped
        // literal reports NO_TYPE and its lexical form is never tested.
        if (!value.asLiteral().hasDatatype()) {
          // NO_TYPE
          type = LiteralRangeViolationType.NO_TYPE;
         } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
           // WRONG_TYPE
           type = LiteralRangeViolationType.WRONG_TYPE;
         } else if (!(getDtMappings().isValid(value.asLiteral()))) {
           // WRONG_LEXICAL_REPRESENTATION
           type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // A null type means the literal passed all three checks, so nothing is recorded.
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  

  @Override
  public void setLabel(String pLabel) {
    // Same replace-all pattern as setReadOnly, but the value is stored as xsd:string.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }


  @Override
  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    // Returns null when no label triple exists.
    return aux == null  ? null  : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  
  @Override
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }


  @Override
  public boolean hasLabel() {
    // True for any label triple, whatever its object.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }
  

  @Override
  public boolean isLabelValid() {
    // Same four conditions as isReadOnlyValid, checked against xsd:string.
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
        // is it a literal 
        if (!value.isLiteral()) {
          // No -> invalid
          result = false;
        } else {
          // it is a literal, does it have a type
          if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !(getDtMappings().isValid(value.asLiteral()))) {
            // No -> invalid
            result = false;
          }
        }
        // We can stop as soon as result is set to false
        if (!result) {
          break;
        }
      }
    return result;
  }
  
  
  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    // Same ordered checks as getReadOnlyInvalidityReasons, with xsd:string as the expected type.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      // is it a literal 
      if (!value.isLiteral()) {
        // No -> invalid
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // it is a literal, does it have a type
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          // NO_TYPE
          type = LiteralRangeViolationType.NO_TYPE;
         } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
           // WRONG_TYPE
           type = LiteralRangeViolationType.WRONG_TYPE;
         } else if (!(getDtMappings().isValid(value.asLiteral()))) {
           // WRONG_LEXICAL_REPRESENTATION
           type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  

  @Override
  public void setContent(ContentDescription pContent) {
    // Replaces every existing content value with this single one; addContent keeps what is already
    // there.
    removeTriples(R2bHelper.P_VAR_CONTENT);
      getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  @Override
  public void setContent(Collection<ContentDescription> pContent) {
    // Clearing comes first, so an empty collection leaves the property with no values.
    removeContent();
    
    for (ContentDescription aux : pContent) {
      addContent(aux);
    }
  }
  
  @Override
  public void addContent(ContentDescription pContent) {
    // Adds without removing anything, so the property can hold several descriptions.
    getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }

  @Override
  public void removeContent(ContentDescription pContent) {
    // Removes only the triple that points at this description; the other content values stay.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }
  
  @Override
  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }
 
  @Override
  public Collection<ContentDescription> getContent() {
    // Typed view of the stored values, with the conversion to ContentDescription done by the
    // superclass.
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }


  @Override
  public ContentDescription getOneContent() {
    // Builds the whole collection and returns its first element, so with several values the result
    // follows that collection's iteration order.
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  @Override
  public boolean hasContent() {
    // True for any content triple, even one whose value does not resolve to a ContentDescription.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }
    
  
  public boolean isContentValid() {
    // With no values the result stays true.
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    for (Element value : values) {
      try {
        // A value passes only when the space resolves it to a bean whose class implements
        // ContentDescription.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = (ContentDescription.class).isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        // An exception while resolving counts as invalid instead of propagating to the caller.
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    for (Element value : values) {
      // The value's types are read before resolving, so each reason can report what the value
      // actually is, even when resolving throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        // A null bean, a bean of another class and an exception all add the same kind of
        // ObjectPropertyRangeViolation.
        if (aux != null) {
          if (!(ContentDescription.class ).isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    return reasons;
  }
  


  @Override
  public void setIcon(String pIcon) {
    // Replaces all icons with this one string, stored as xsd:string.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void setIcon(Collection<String> pIcon) {
    // Clears first, so the stored icons end up exactly matching the given collection.
    removeIcon();
    
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }
  
  @Override
  public void addIcon(String pIcon) {
    // Adds an icon alongside any existing ones.
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void removeIcon(String pIcon) {
    // Matches the string as an xsd:string literal; only that triple is removed.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }
  
  @Override
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
 
  @Override
  public Collection<String> getIcon() {
    // Non-literal values are skipped here; isIconValid and getIconInvalidityReasons are where they
    // show up.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    // A HashSet drops duplicates, so two literals that convert to the same string give one entry.
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }


  @Override
  public String getOneIcon() {
    // Returns an element of a HashSet, so with several icons which one comes back is not fixed.
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  @Override
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }
    
  
  public boolean isIconValid() {
    // Same four literal conditions as the label, checked against xsd:string.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
        // is it a literal 
        if (!value.isLiteral()) {
          // No -> invalid
          result = false;
        } else {
          // it is a literal, does it have a type
          if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !(getDtMappings().isValid(value.asLiteral()))) {
            // No -> invalid
            result = false;
          }
        }
        // We can stop as soon as result is set to false
        if (!result) {
          break;
        }
      }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    // Same ordered literal checks as the label reasons, reported under the icon property.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      // is it a literal 
      if (!value.isLiteral()) {
        // No -> invalid
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // it is a literal, does it have a type
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          // NO_TYPE
          type = LiteralRangeViolationType.NO_TYPE;
         } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
           // WRONG_TYPE
           type = LiteralRangeViolationType.WRONG_TYPE;
         } else if (!(getDtMappings().isValid(value.asLiteral()))) {
           // WRONG_LEXICAL_REPRESENTATION
           type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  

  @Override
  public void setOnComponent(Component pOnComponent) {
    // Replaces every target component with this single one.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    // An empty collection leaves no target components.
    removeOnComponent();
    
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }
  
  @Override
  public void addOnComponent(Component pOnComponent) {
    // Adds a target component without removing the existing ones.
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }
  
  @Override
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }
 
  @Override
  public Collection<Component> getOnComponent() {
    // Typed view of the target components, converted by the superclass.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }


  @Override
  public Component getOneOnComponent() {
    // Returns null when there is no component; otherwise the first element in the collection's
    // iteration order.
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  @Override
  public boolean hasOnComponent() {
    // True for any on-component triple, whatever it points at.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }
    
  
  /**
   * Two phases: first each value must resolve to a Component, then every value must be a Window.
   * The second phase runs only when the first passes.
   */
  public boolean isOnComponentValid() {
    // With no values both phases pass and the result is true.
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = (Component.class).isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    if (result) {
      //check the AllValuesFrom Contraint
      for (Element value : values) {
        // The value is looked up as a window; if that bean is not a Window, the all-values-from
        // restriction on this property fails.
        Object __aux = getSpace().get(value, R2bHelper.C_CZC_WINDOW);
        // if Element is not an instance of Window, invalidate!!
        if (!(__aux instanceof Window)) {
          result = false; break;
        }
      }
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // This flag tracks only the all-values-from check; the range findings above go straight into
    // reasons.
    boolean result = true;
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!(Component.class ).isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    //check the AllValuesFrom Contraint
    for (Element value : values) {
      // Lookup errors here are not caught, unlike in the range pass above.
      Object __aux = getSpace().get(value, R2bHelper.C_CZC_WINDOW);
      if (!(__aux instanceof Window)) {
        result = false; break;
      }
    }
    if (!result) {
      // At most one of these is added for each call, however many values are not windows.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class));
    }
    return reasons;
  }
  

  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Replaces every target content holder with this single one.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    // Clears first, so an empty collection leaves the property unset.
    removeOnContentHolder();
    
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
    }
  }
  
  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    // Adds a content holder and keeps the existing ones.
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }
  
  @Override
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
 
  @Override
  public Collection<ContentHolder> getOnContentHolder() {
    // Typed view of the target content holders.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }


  @Override
  public ContentHolder getOneOnContentHolder() {
    // Returns null when no content holder is stored.
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  
  @Override
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }
    
  
  public boolean isOnContentHolderValid() {
    // Only the range check applies here; unlike on-component, there is no second phase.
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (Element value : values) {
      try {
        // A null bean, a bean of another class, or an exception while resolving makes the value
        // invalid.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = (ContentHolder.class).isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    for (Element value : values) {
      // Types are captured before resolving so the reason can describe the value even when
      // resolving fails.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!(ContentHolder.class ).isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  

  
  
  /**
   * The two object properties handed to the superclass through getRestrictedProperties;
   * Arrays.asList gives a fixed-size list.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  

  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }
  
  
  @Override
  public boolean isValid() {
    // Short-circuits at the first failing property, in the order read-only, label, content, icon,
    // on-component, on-content-holder.
    return isReadOnlyValid()&& isLabelValid()&& isContentValid()&& isIconValid()&& isOnComponentValid()&& isOnContentHolderValid();
  }

  @Override
  public Validity getValidity() {
    // Gathers reasons from all six properties in the same order as isValid but never stops early,
    // so every problem is reported.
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
