/*
 * Presents one RDF resource as a typed bean. Each property method reads or writes triples in the
 * shared model whose subject is the bean's identity and whose predicate is an R2bHelper property
 * URI. Single-value setters delete all existing triples for the property and then add one. The add
 * methods append a value, and collection setters clear the property and then add each element.
 * Literal properties are checked against an XSD datatype through getDtMappings, and object
 * properties are resolved through the bean space and checked by Java class. isValid stops at the
 * first failing check, while getValidity gathers every reason from all six properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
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

public class GetVflexImpl extends AbstractRdfBean implements GetVflex {

  /**
   * Type URIs returned by getAssociatedTypes: five class URIs in a static set shared by every
   * instance. It is wrapped unmodifiable, so a caller that tries to change it gets an exception
   * instead of altering every bean's types.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_GET_VFLEX, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER })));
  /**
   * Single type returned by getOneAssociatedType; it is also one of the five entries in
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_VFLEX;
  
  
  /**
   * Binds the bean to an existing identity element, so the accessors below work on the triples
   * already held under that subject.
   */
  public GetVflexImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }
  
  /**
   * Leaves the choice of identity to AbstractRdfBean.
   */
  public GetVflexImpl(RdfBeanSpace pBeanSpace) {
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

  // ---------------------------------------------------------------------------------------------------------------
  // Property: readOnly
  // ---------------------------------------------------------------------------------------------------------------
  @Override
  public void setReadOnly(Boolean pReadOnly) {
    // Clearing first keeps readOnly to at most one triple. Without it, each call would add another
    // boolean, and getReadOnly could then see either value.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    // The literal is typed xsd:boolean, which is the datatype isReadOnlyValid and
    // getReadOnlyInvalidityReasons require.
    this.getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, com.fenterix.sw.elements.XSD.BOOLEAN));
  }
  
  @Override
  public Boolean getReadOnly() {
    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    // Returns null when the property is absent; otherwise the literal's lexical value is converted
    // to a Java Boolean through the datatype mappings.
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), com.fenterix.sw.elements.XSD.BOOLEAN);
  }
  
  @Override
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }
  
  @Override
  public boolean hasReadOnly() {
    // Tests only that some triple with this subject and predicate exists, whether or not its value
    // is valid.
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }
  
  @Override
  public boolean isReadOnlyValid() {
    // An empty property passes, because the loop never runs and result stays true.
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }
      else {
        // A literal passes only if it has a datatype, that datatype is xsd:boolean, and the
        // mappings accept its lexical form. For example, a literal typed xsd:string fails at the
        // second test.
        if (!value.asLiteral().hasDatatype() || !com.fenterix.sw.elements.XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      // Stops at the first bad value, since one failure already makes the property invalid.
      if (!result) break;
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    // Reasons are kept in a HashSet, so equal reasons collapse into one; the 3 is only the initial
    // capacity.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, com.fenterix.sw.elements.XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // Each literal gets at most one reason. The tests run in a fixed order, so a literal with
        // no datatype is reported as NO_TYPE and is never checked for lexical form.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else {
          if (!com.fenterix.sw.elements.XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
          else if (!getDtMappings().isValid(value.asLiteral())) {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (!(type == null)) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, com.fenterix.sw.elements.XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }
  // ---------------------------------------------------------------------------------------------------------------
  // Property: label
  // ---------------------------------------------------------------------------------------------------------------
  @Override
  public void setLabel(String pLabel) {
    // Same replace-then-add rule as readOnly, with the label literal typed xsd:string.
    removeTriples(R2bHelper.P_VAR_LABEL);
    this.getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, com.fenterix.sw.elements.XSD.STRING));
  }
  
  @Override
  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    // Null when no label triple exists; otherwise the lexical value is converted through the
    // xsd:string mapping.
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING);
  }
  
  @Override
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }
  
  @Override
  public boolean hasLabel() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
  }
  
  @Override
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }
      else {
        // Same three-step literal test as readOnly, with xsd:string as the required datatype.
        if (!value.asLiteral().hasDatatype() || !com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) break;
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else {
          // WRONG_TYPE is chosen only when a datatype is present but differs from xsd:string.
          if (!com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
          else if (!getDtMappings().isValid(value.asLiteral())) {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (!(type == null)) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, com.fenterix.sw.elements.XSD.STRING, type));
      }
    }
    return reasons;
  }
  // ---------------------------------------------------------------------------------------------------------------
  // Property: content
  // ---------------------------------------------------------------------------------------------------------------
  @Override
  public void setContent(ContentDescription pContent) {
    // Removes every existing content value, so after this call the bean holds exactly the one
    // given description.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }
  
  @Override
  public void setContent(Collection<ContentDescription> pContent) {
    // Clears content and then appends each element, so an empty collection leaves no content.
    // Passing null makes the for-each throw a NullPointerException, after the old values are
    // already gone.
    removeContent();
    for (ContentDescription aux : pContent) addContent(aux);
  }
  
  @Override
  public void addContent(ContentDescription pContent) {
    // Does not remove earlier values, so content can hold several descriptions.
    this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }
  
  @Override
  public void removeContent(ContentDescription pContent) {
    // Removes only the triple that points to this description and leaves other content values in
    // place.
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }
  
  @Override
  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }
  
  @Override
  public Collection<ContentDescription> getContent() {
    // Resolves each stored value into a ContentDescription bean rather than returning raw
    // elements.
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }
  
  @Override
  public ContentDescription getOneContent() {
    // Returns whichever element the collection's iterator yields first, or null when there is no
    // content.
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }
  
  @Override
  public boolean hasContent() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_CONTENT));
  }

  @Override
  public boolean isContentValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    boolean result = true;
    RdfBean aux;
    // Checking the range
    for (Element value : values) {
      try {
        aux = getSpace().get(value);
        // A value that does not resolve to a bean counts as out of range, just as one of the wrong
        // class does.
        if (aux != null) result = ContentDescription.class.isAssignableFrom(aux.getClass()); else result = false;
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) break;
    }
    // The hasValue check runs only when every value passed the range check.
    if (result) {
      // Checking the hasValue restriction
      for (Element value : values) {
        // Every content value must equal I_VAR_INT. With two values, one of them I_VAR_INT and the
        // other not, the result is false.
        result = value.equals(R2bHelper.I_VAR_INT);
        if (!result) break;
      }
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    RdfBean aux;
    Collection<Element> types;
    // Checking the range
    for (Element value : values) {
      // Types are read before resolution, so they can be reported even when resolution throws.
      types = this.getModel().getTypes(value);
      try {
        aux = getSpace().get(value);
        // Three outcomes give the same ObjectPropertyRangeViolation: a bean of the wrong class, no
        // bean, or an exception.
        if (aux != null) {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));            
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    // Checking the hasValue restriction
    for (Element value : values) {
      // Unlike isContentValid, this loop runs even when range checks failed, and it compares
      // against the helper's matchIndividual result. One value can therefore yield both a range
      // reason and a hasValue reason.
      if (!value.equals(this.getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
        reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
      }
    }
    return reasons;
  }
  // ---------------------------------------------------------------------------------------------------------------
  // Property: icon
  // ---------------------------------------------------------------------------------------------------------------
  @Override
  public void setIcon(String pIcon) {
    removeTriples(R2bHelper.P_VAR_ICON);
    // Replaces every existing icon with this single xsd:string literal.
    this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, com.fenterix.sw.elements.XSD.STRING));
  }
  
  @Override
  public void setIcon(Collection<String> pIcon) {
    // Clears icons, then adds each string. Because getIcon returns a set, equal strings passed
    // here come back as one entry.
    removeIcon();
    for (String aux : pIcon) addIcon(aux);
  }
  
  @Override
  public void addIcon(String pIcon) {
    // Appends an icon without removing existing ones, so icon is multi-valued, unlike label.
    this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, com.fenterix.sw.elements.XSD.STRING));
  }
  
  @Override
  public void removeIcon(String pIcon) {
    // Removes only the icon triple whose literal matches this string typed xsd:string.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, com.fenterix.sw.elements.XSD.STRING);
  }
  
  @Override
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
  
  @Override
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      // Non-literal values are skipped here rather than reported; getIconInvalidityReasons reports
      // them as NOT_A_LITERAL.
      if (literal.isLiteral()) values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING));
    }
    return values;
  }
  
  @Override
  public String getOneIcon() {
    // getIcon returns a HashSet, so when several icons exist, which one comes back does not follow
    // insertion order.
    Collection<String> all = getIcon();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }
  
  @Override
  public boolean hasIcon() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
  }
  
  @Override
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      }
      else {
        // Every icon value must pass the same xsd:string literal test, so one bad icon makes the
        // whole property invalid.
        if (!value.asLiteral().hasDatatype() || !com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
          result = false;
        }
      }
      if (!result) break;
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else {
          if (!com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype())) {
            type = LiteralRangeViolationType.WRONG_TYPE;
          }
          else if (!getDtMappings().isValid(value.asLiteral())) {
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          }
        }
        if (!(type == null)) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, com.fenterix.sw.elements.XSD.STRING, type));
      }
    }
    return reasons;
  }
  // ---------------------------------------------------------------------------------------------------------------
  // Property: onComponent
  // ---------------------------------------------------------------------------------------------------------------
  @Override
  public void setOnComponent(Component pOnComponent) {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    // Replaces all existing component links with a single link to the given component bean.
    this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }
  
  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    // An empty collection clears the property; a null one throws after the old links are removed.
    for (Component aux : pOnComponent) addOnComponent(aux);
  }
  
  @Override
  public void addOnComponent(Component pOnComponent) {
    this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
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
    // Resolves the stored values as Component beans.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }
  
  @Override
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }
  
  @Override
  public boolean hasOnComponent() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  @Override
  public boolean isOnComponentValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    RdfBean aux;
    // Checking the range
    for (Element value : values) {
      try {
        aux = getSpace().get(value);
        // A value is in range only if the bean space yields a bean whose class is Component or a
        // subtype of it.
        if (aux != null) result = Component.class.isAssignableFrom(aux.getClass()); else result = false;
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) break;
    }
    // The allValuesFrom check runs only after every value passed the range check.
    if (result) {
      // Checking the allValuesFrom restriction
      for (Element value : values) {
        // Any value that does not resolve as an HtmlBasedComponent makes the property invalid, and
        // the loop stops at the first such value.
        if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Tracks only the allValuesFrom outcome; range problems go straight into reasons for each
    // value.
    boolean result = true;
    RdfBean aux;
    Collection<Element> types;
    // Checking the range
    for (Element value : values) {
      types = this.getModel().getTypes(value);
      try {
        aux = getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));            
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    // Checking the allValuesFrom restriction
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
        result = false;
        break;
      }
    }
    // Only one AllValuesFromViolation is added however many values fail. For example, three values
    // with two non-HtmlBasedComponent ones still give a single reason.
    if (!result) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
    }
    return reasons;
  }
  // ---------------------------------------------------------------------------------------------------------------
  // Property: onContentHolder
  // ---------------------------------------------------------------------------------------------------------------
  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    // Replaces every content-holder link with the single one given.
    this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
  
  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);
  }
  
  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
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
    // Resolves the stored values as ContentHolder beans.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
  
  @Override
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) return null;
    return all.iterator().next();
  }
  
  @Override
  public boolean hasOnContentHolder() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  @Override
  public boolean isOnContentHolderValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    RdfBean aux;
    // Checking the range
    for (Element value : values) {
      try {
        aux = getSpace().get(value);
        // Range is the only check for this property; unlike onComponent and content, it has no
        // further restriction.
        if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass()); else result = false;
      }
      catch (Exception ex) {
        result = false;
      }
      if (!result) break;
    }
    return result;
  }
  
  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    RdfBean aux;
    Collection<Element> types;
    // Checking the range
    for (Element value : values) {
      // Types are collected per value so each ObjectPropertyRangeViolation can state what the
      // value was typed as.
      types = this.getModel().getTypes(value);
      try {
        aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));            
          }
        }
        else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * The three object-valued properties whose checks resolve beans and, for two of them, apply
   * restrictions; the literal properties are not listed. Returned to the base class through
   * getRestrictedProperties.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] 
        { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  @Override
  public boolean isValid() {
    // The && chain stops at the first invalid property in this order, so the later checks may not
    // run. Use getValidity to see every problem.
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
  }

  @Override
  public Validity getValidity() {
    // Runs all six reason methods without stopping early and merges their reasons into one
    // Validity.
    final Validity validity = new Validity();
    for (final InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
    for (final InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
    for (final InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
    for (final InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
    for (final InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
    for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
    return validity;
  }
}
