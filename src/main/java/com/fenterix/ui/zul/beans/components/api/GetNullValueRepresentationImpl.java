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

public class GetNullValueRepresentationImpl extends AbstractRdfBean implements GetNullValueRepresentation {

  /**
   * The five class URIs returned by getAssociatedTypes, wrapped unmodifiable so callers sharing
   * this static set cannot change it.
   */
  private static final Set< URIRef > ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet< URIRef >( Arrays.asList( new URIRef[] {R2bHelper.C_AZC_GET_NULL_VALUE_REPRESENTATION, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER } ) ) );

  /**
   * The single type returned by getOneAssociatedType, which is also a member of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_NULL_VALUE_REPRESENTATION;

  /**
   * Wraps the given element as this bean's identity, the subject the has* methods query with.
   */
  public GetNullValueRepresentationImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {

    super( pBeanSpace, pIdentity );
  }

  /**
   * Leaves the choice of identity to AbstractRdfBean.
   */
  public GetNullValueRepresentationImpl(final RdfBeanSpace pBeanSpace) {

    super( pBeanSpace );
  }

  public Set< URIRef > getAssociatedTypes() {

    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {

    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Replaces rather than adds: earlier read-only triples are removed first, leaving just the new
   * xsd:boolean literal.
   */
  public void setReadOnly(final Boolean pReadOnly) {

    removeTriples( R2bHelper.P_VAR_READ_ONLY );
    getModel().add( newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ) );
  }

  public Boolean getReadOnly() {

    // Null when no triple exists; otherwise the literal's lexical value goes through the datatype
    // mappings, so "true"^^xsd:boolean becomes Boolean.TRUE. It assumes the stored value is a
    // literal, and isReadOnlyValid reports when it is not.
    final Element aux = getValue( R2bHelper.P_VAR_READ_ONLY );
    return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
  }

  public void removeReadOnly() {

    removeTriples( R2bHelper.P_VAR_READ_ONLY );
  }

  public boolean hasReadOnly() {

    // True for any triple with this subject and property, whatever its object and whether or not
    // it is valid.
    return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) );
  }

  public boolean isReadOnlyValid() {

    // Every stored value must be a literal typed exactly xsd:boolean whose lexical form the
    // datatype mappings accept, and the loop stops at the first failure. With no values the result
    // stays true, so an absent property passes.
    final Collection< Element > values = getValues( R2bHelper.P_VAR_READ_ONLY );
    boolean result = true;
    for ( final Element value : values ) {
      if ( !value.isLiteral() ) {
        result = false;
      }
      else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )
          || !getDtMappings().isValid( value.asLiteral() ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  public Collection< InvalidityReason > getReadOnlyInvalidityReasons() {

    // Unlike the boolean check, this visits every value and adds one LiteralRangeViolation per bad
    // value.
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_VAR_READ_ONLY );
    for ( final Element value : values ) {
      if ( !value.isLiteral() ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
            LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        // The kind comes from the first failing test in order: no datatype, a datatype other than
        // xsd:boolean, then a lexical form rejected by the mappings. An untyped "true" gives
        // NO_TYPE, and "1"^^xsd:int gives WRONG_TYPE without the lexical test running.
        LiteralRangeViolationType type = null;
        if ( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // A null kind means the value passed all three tests, so it adds no reason.
        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type ) );
        }
      }
    }
    return reasons;
  }

  /**
   * The same replace-then-add pattern as setReadOnly, storing an xsd:string literal.
   */
  public void setLabel(final String pLabel) {

    removeTriples( R2bHelper.P_VAR_LABEL );
    getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
  }

  public String getLabel() {

    // Null when absent; otherwise the lexical value is converted as xsd:string.
    final Element aux = getValue( R2bHelper.P_VAR_LABEL );
    return aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );
  }

  public void removeLabel() {

    removeTriples( R2bHelper.P_VAR_LABEL );
  }

  public boolean hasLabel() {

    return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
  }

  public boolean isLabelValid() {

    // The same checks as isReadOnlyValid, with xsd:string as the required datatype.
    final Collection< Element > values = getValues( R2bHelper.P_VAR_LABEL );
    boolean result = true;
    for ( final Element value : values ) {
      if ( !value.isLiteral() ) {
        result = false;
      }
      else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() )
          || !getDtMappings().isValid( value.asLiteral() ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  public Collection< InvalidityReason > getLabelInvalidityReasons() {

    // The same reason selection as for read-only, checked against xsd:string; "abc"^^xsd:boolean,
    // for example, gives WRONG_TYPE.
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_VAR_LABEL );
    for ( final Element value : values ) {
      if ( !value.isLiteral() ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if ( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
        }
      }
    }
    return reasons;
  }

  public void setContent(final ContentDescription pContent) {

    // This property is object-valued: the triple points at the ContentDescription bean instead of
    // holding a literal, and all earlier content links are dropped first.
    removeTriples( R2bHelper.P_VAR_CONTENT );
    getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
  }

  public void setContent(final Collection< ContentDescription > pContent) {

    // Clearing first makes the collection the complete new value set, so an empty collection just
    // removes the property.
    removeContent();
    for ( final ContentDescription aux : pContent ) {
      addContent( aux );
    }
  }

  public void addContent(final ContentDescription pContent) {

    // Adds a link without touching existing ones, so the property can hold several values.
    getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
  }

  public void removeContent(final ContentDescription pContent) {

    removeTriple( R2bHelper.P_VAR_CONTENT, pContent );
  }

  public void removeContent() {

    removeTriples( R2bHelper.P_VAR_CONTENT );
  }

  public Collection< ContentDescription > getContent() {

    // Values come back typed as ContentDescription.
    return getValues( ContentDescription.class, R2bHelper.P_VAR_CONTENT );
  }

  public ContentDescription getOneContent() {

    // With several values, the one returned depends on the iteration order of the collection from
    // getContent; null when there are none.
    final Collection< ContentDescription > all = getContent();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasContent() {

    return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ) );
  }

  public boolean isContentValid() {

    // Runs two passes. First, every value must resolve in the bean space to a ContentDescription,
    // and a null bean or any exception counts as failure. Only then must every value equal the
    // individual R2bHelper.I_VAR_STRING. With no values both passes succeed.
    final Collection< Element > values = getValues( R2bHelper.P_VAR_CONTENT );
    boolean result = true;
    for ( final Element value : values ) {
      try {
        final RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          result = ContentDescription.class.isAssignableFrom( aux.getClass() );
        }
        else {
          result = false;
        }
      }
      catch ( final Exception ex ) {
        // Any failure while resolving, not only a wrong class, is treated as invalid instead of
        // being propagated.
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    // Skipped once the class pass failed, so result stays false.
    if ( result ) {
      for ( final Element value : values ) {
        // Compared with the constant element itself.
        result = value.equals( R2bHelper.I_VAR_STRING );
        if ( !result ) {
          break;
        }
      }
    }
    return result;
  }

  public Collection< InvalidityReason > getContentInvalidityReasons() {

    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
    // Every value is checked and nothing stops early: each value that fails to resolve, resolves
    // to null, or has the wrong class yields an ObjectPropertyRangeViolation. The hasValue pass
    // below runs regardless.
    final Collection< Element > values = getValues( R2bHelper.P_VAR_CONTENT );
    boolean result = true;
    for ( final Element value : values ) {
      // Read before resolving so the violation can report the value's recorded types even when
      // resolution throws.
      final Collection< Element > types = getModel().getTypes( value );
      try {
        final RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          result = ContentDescription.class.isAssignableFrom( aux.getClass() );
          if ( !result ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value,
                ContentDescription.class, types ) );
          }
        }
        else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
              types ) );
        }
      }
      catch ( final Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
            types ) );
      }
    }
    for ( final Element value : values ) {
      // Each value that is not the individual matched by getHelper() for I_VAR_STRING gets its own
      // HasValueViolation. Two content links, one to that individual and one to another bean, give
      // one such reason.
      result = value.equals( getHelper().matchIndividual( R2bHelper.I_VAR_STRING ) );
      if ( !result ) {
        reasons.add( new HasValueViolation( R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING ) );
      }
    }
    return reasons;
  }

  public void setIcon(final String pIcon) {

    // The same replace-then-add pattern as setLabel; icon can still hold several values through
    // addIcon.
    removeTriples( R2bHelper.P_VAR_ICON );
    getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
  }

  public void setIcon(final Collection< String > pIcon) {

    // Clears all icons and then adds each string, so the collection becomes the whole new set.
    removeIcon();
    for ( final String aux : pIcon ) {
      addIcon( aux );
    }
  }

  public void addIcon(final String pIcon) {

    getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
  }

  public void removeIcon(final String pIcon) {

    // Passes XSD.STRING so the match is against the typed literal that setIcon and addIcon write.
    removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
  }

  public void removeIcon() {

    removeTriples( R2bHelper.P_VAR_ICON );
  }

  public Collection< String > getIcon() {

    final Collection< Element > literals = getValues( R2bHelper.P_VAR_ICON );
    // Non-literal values are skipped silently, and the HashSet merges duplicate strings, so the
    // result can be smaller than the number of triples.
    final Collection< String > values = new HashSet< String >( literals.size() );
    for ( final Element literal : literals ) {
      if ( literal.isLiteral() ) {
        values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
      }
    }
    return values;
  }

  public String getOneIcon() {

    // Iterates a HashSet, so with several icons the one returned follows hash order; null when
    // there are none.
    final Collection< String > all = getIcon();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasIcon() {

    return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
  }

  public boolean isIconValid() {

    // The same literal checks as isLabelValid, applied to every icon value.
    final Collection< Element > values = getValues( R2bHelper.P_VAR_ICON );
    boolean result = true;
    for ( final Element value : values ) {
      if ( !value.isLiteral() ) {
        result = false;
      }
      else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() )
          || !getDtMappings().isValid( value.asLiteral() ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  public Collection< InvalidityReason > getIconInvalidityReasons() {

    // One reason per bad icon value, chosen in the same order as for label.
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_VAR_ICON );
    for ( final Element value : values ) {
      if ( !value.isLiteral() ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if ( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
        }
      }
    }
    return reasons;
  }

  public void setOnComponent(final Component pOnComponent) {

    // Replaces every on-component link with a single link to the given Component bean.
    removeTriples( R2bHelper.P_UI_ON_COMPONENT );
    getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
  }

  public void setOnComponent(final Collection< Component > pOnComponent) {

    // Clears first, so the given components become the complete set.
    removeOnComponent();
    for ( final Component aux : pOnComponent ) {
      addOnComponent( aux );
    }
  }

  public void addOnComponent(final Component pOnComponent) {

    getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
  }

  public void removeOnComponent(final Component pOnComponent) {

    removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
  }

  public void removeOnComponent() {

    removeTriples( R2bHelper.P_UI_ON_COMPONENT );
  }

  public Collection< Component > getOnComponent() {

    // Values come back typed as Component.
    return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
  }

  public Component getOneOnComponent() {

    final Collection< Component > all = getOnComponent();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnComponent() {

    return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
  }

  /**
   * After the type check, also requires that every component resolves as a NullRepresentableComponent
   * under the C_AZC_NULL_REPRESENTABLE_COMPONENT type.
   */
  public boolean isOnComponentValid() {

    // A null bean or a thrown exception counts as failure in the class pass, and the second pass
    // runs only if that pass succeeded; empty values pass both.
    final Collection< Element > values = getValues( R2bHelper.P_UI_ON_COMPONENT );
    boolean result = true;
    for ( final Element value : values ) {
      try {
        final RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          result = Component.class.isAssignableFrom( aux.getClass() );
        }
        else {
          result = false;
        }
      }
      catch ( final Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    if ( result ) {
      for ( final Element value : values ) {
        result = getSpace().get( value, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT ) instanceof NullRepresentableComponent;
        if ( !result ) {
          break;
        }
      }
    }
    return result;
  }

  public Collection< InvalidityReason > getOnComponentInvalidityReasons() {

    // Per-value ObjectPropertyRangeViolations are collected as for content, but the subclass rule
    // below adds at most one reason for the whole property.
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_UI_ON_COMPONENT );
    boolean result = true;
    for ( final Element value : values ) {
      final Collection< Element > types = getModel().getTypes( value );
      try {
        final RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          result = Component.class.isAssignableFrom( aux.getClass() );
          if ( !result ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
          }
        }
        else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
        }
      }
      catch ( final Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
      }
    }
    result = true;
    for ( final Element value : values ) {
      // Stops at the first value that does not come back as a NullRepresentableComponent. Three
      // components with the second failing give exactly one AllValuesFromViolation, which names
      // the property and class but not the value.
      result = getSpace().get( value, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT ) instanceof NullRepresentableComponent;
      if ( !result ) {
        break;
      }
    }
    if ( !result ) {
      reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, NullRepresentableComponent.class ) );
    }
    return reasons;
  }

  public void setOnContentHolder(final ContentHolder pOnContentHolder) {

    // Replaces every on-content-holder link with a single link to the given ContentHolder bean.
    removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
  }

  public void setOnContentHolder(final Collection< ContentHolder > pOnContentHolder) {

    // Clears first, so the given holders become the complete set.
    removeOnContentHolder();
    for ( final ContentHolder aux : pOnContentHolder ) {
      addOnContentHolder( aux );
    }
  }

  public void addOnContentHolder(final ContentHolder pOnContentHolder) {

    getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
  }

  public void removeOnContentHolder(final ContentHolder pOnContentHolder) {

    removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
  }

  public void removeOnContentHolder() {

    removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
  }

  public Collection< ContentHolder > getOnContentHolder() {

    return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
  }

  public ContentHolder getOneOnContentHolder() {

    final Collection< ContentHolder > all = getOnContentHolder();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  public boolean hasOnContentHolder() {

    return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
  }

  public boolean isOnContentHolderValid() {

    // Only the class check applies here; there is no second restriction as there is for content
    // and on-component.
    final Collection< Element > values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    boolean result = true;
    for ( final Element value : values ) {
      try {
        final RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          result = ContentHolder.class.isAssignableFrom( aux.getClass() );
        }
        else {
          result = false;
        }
      }
      catch ( final Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  public Collection< InvalidityReason > getOnContentHolderInvalidityReasons() {

    // Reports only per-value ObjectPropertyRangeViolations; no further restriction is checked.
    final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
    final Collection< Element > values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    boolean result = true;
    for ( final Element value : values ) {
      final Collection< Element > types = getModel().getTypes( value );
      try {
        final RdfBean aux = getSpace().get( value );
        if ( aux != null ) {
          result = ContentHolder.class.isAssignableFrom( aux.getClass() );
          if ( !result ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                ContentHolder.class, types ) );
          }
        }
        else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
              types ) );
        }
      }
      catch ( final Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
            types ) );
      }
    }
    return reasons;
  }

  /**
   * The three object-valued properties, whose values are other beans, passed to the base class
   * through getRestrictedProperties.
   */
  private static Collection< URIRef > RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[] {
      R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER } );

  @Override
  protected Collection< URIRef > getRestrictedProperties() {

    return RESTRICTED_PROPERTIES;
  }

  public boolean isValid() {

    // Short-circuits in the listed order, so an invalid label returns false before the content,
    // icon and component lookups run.
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
        && isOnContentHolderValid();
  }

  public Validity getValidity() {

    // Unlike isValid, this calls all six reason collectors so every problem is listed; a bad label
    // and a bad icon both appear.
    final Validity validity = new Validity();
    for ( final InvalidityReason reason : getReadOnlyInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( final InvalidityReason reason : getLabelInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( final InvalidityReason reason : getContentInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( final InvalidityReason reason : getIconInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( final InvalidityReason reason : getOnComponentInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    for ( final InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
      validity.addInvalidityReason( reason );
    }
    return validity;
  }
}
