/*
 * Maps a function resource in an RDF model onto a Java bean. Each of its six properties (read-only
 * flag, label, content, icon, on-component and on-content-holder) has accessors that read and
 * write triples about the bean's identity, plus a boolean check and a reasons collector. Literal
 * properties are checked for being literals of the expected XSD datatype with a valid lexical
 * form. Object properties are checked by resolving each value through the bean space to a bean of
 * the expected interface, and on-component values must also resolve as an OddRowComponent. isValid
 * stops at the first failing property, while getValidity merges every property's reasons.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GetOddRowSClassImpl extends AbstractRdfBean implements GetOddRowSClass {

  /**
   * The five type URIs this bean answers to, wrapped unmodifiable because getAssociatedTypes hands
   * this same static set to every caller.
   */
  private final static Set<URIRef> ASSOCIATED_TYPES =
     Collections.unmodifiableSet(
         new HashSet<URIRef>( Arrays.asList(    C_AZC_GET_ODD_ROW_S_CLASS,    C_UI_COMPONENT_BASED_FUNCTION,    C_VAR_APPLY_ON_CONTENT_HOLDER,    C_VAR_FUNCTION,    C_VAR_CONTENT_HOLDER ) ) );

  /**
   * The odd-row type among the five, returned where only one type is wanted.
   */
  private final static URIRef ONE_ASSOCIATED_TYPE = C_AZC_GET_ODD_ROW_S_CLASS;

  /**
   * Binds the bean to the given identity element; the one-argument constructor leaves the identity
   * to the superclass.
   */
  public GetOddRowSClassImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
    super( pBeanSpace, pIdentity );
  }

  public GetOddRowSClassImpl( RdfBeanSpace pBeanSpace ) {
    super( pBeanSpace );
  }

  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Clearing first makes this a replace: after the call the property holds only the new boolean,
   * whatever values it held before.
   */
  public void setReadOnly( Boolean pReadOnly ) { 
    removeTriples( P_VAR_READ_ONLY );
    getModel().add( newTriple( P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ));
  }

  public Boolean getReadOnly() {
    Element aux = getValue( P_VAR_READ_ONLY );
    // Returns null when nothing is stored. Otherwise the value is read as a literal and converted
    // through the datatype mappings as xsd:boolean; whether it really is a literal is what
    // isReadOnlyValid checks.
    return aux == null ? null : (Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
  }

  public void removeReadOnly() {
    removeTriples( P_VAR_READ_ONLY );
  }

  public boolean hasReadOnly() {
    return getModel().contains( MutablePattern.newSP( this.getIdentity(), P_VAR_READ_ONLY ));
  }

  /**
   * Each value must pass three checks in order: be a literal, carry exactly the xsd:boolean
   * datatype, and have a lexical form the datatype mappings accept. The loop stops at the first
   * failure, and no values at all counts as valid. For example, a literal typed xsd:string fails
   * the second check even if its text is "true".
   */
  public boolean isReadOnlyValid() {
    Collection<Element> values = getValues(P_VAR_READ_ONLY);
    boolean result = true;
    for( Element value : values ){
      if( !value.isLiteral() ){
        result = false;
      }
      else if( !value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
        result = false;
      }
      else if( !getDtMappings().isValid( value.asLiteral() ) ){
        result = false;
      }
      if( !result )
        break;
    }
    return result;
  }

  /**
   * Runs the same checks as isReadOnlyValid but without stopping, so each bad value adds a reason.
   * A literal gets only the first check it fails; for example, an untyped literal is NO_TYPE and
   * is never tested for lexical form.
   */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_READ_ONLY);
    for( Element value : values ){
      if( !value.isLiteral() ){
        reasons.add( new LiteralRangeViolation( P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ));
      }
      else {
        LiteralRangeViolationType type = null;
        if( ! value.asLiteral().hasDatatype() )
          type = LiteralRangeViolationType.NO_TYPE;
        else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if( !getDtMappings().isValid( value.asLiteral() ) ){
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if( type != null )
          reasons.add( new LiteralRangeViolation( P_VAR_READ_ONLY, value, XSD.BOOLEAN, type ) );
      }
    }
    return reasons;
  }

  /**
   * Replaces any existing labels with this one string, typed xsd:string.
   */
  public void setLabel( String pLabel ) { 
    removeTriples( P_VAR_LABEL );
    getModel().add( newTriple( P_VAR_LABEL, pLabel, XSD.STRING ));
  }

  public String getLabel() {
    Element aux = getValue( P_VAR_LABEL );
    return aux == null ? null : (String)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );
  }

  public void removeLabel() {
    removeTriples( P_VAR_LABEL );
  }

  public boolean hasLabel() {
    return getModel().contains( MutablePattern.newSP( this.getIdentity(), P_VAR_LABEL ));
  }

  /**
   * Applies the three literal checks of isReadOnlyValid against xsd:string. It stops at the first
   * bad value, and an empty property is valid.
   */
  public boolean isLabelValid() {
    Collection<Element> values = getValues(P_VAR_LABEL);
    boolean result = true;
    for( Element value : values ){
      if( !value.isLiteral() ){
        result = false;
      }
      else if( !value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
        result = false;
      }
      else if( !getDtMappings().isValid( value.asLiteral() ) ){
        result = false;
      }
      if( !result )
        break;
    }
    return result;
  }

  /**
   * Adds one reason per bad label value, classified in the same order as for read-only.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_LABEL);
    for( Element value : values ){
      if( !value.isLiteral() ){
        reasons.add( new LiteralRangeViolation( P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
      }
      else {
        LiteralRangeViolationType type = null;
        if( ! value.asLiteral().hasDatatype() )
          type = LiteralRangeViolationType.NO_TYPE;
        else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if( !getDtMappings().isValid( value.asLiteral() ) ){
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if( type != null )
          reasons.add( new LiteralRangeViolation( P_VAR_LABEL, value, XSD.STRING, type ) );
      }
    }
    return reasons;
  }

  /**
   * The single-value setter replaces all content values; addContent appends instead, so content
   * can hold several.
   */
  public void setContent( ContentDescription pContent ) {
    removeTriples( P_VAR_CONTENT );
    getModel().add( newTriple( P_VAR_CONTENT, pContent ) );
  }

  /**
   * Clears first, so an empty collection leaves no content at all; each element is then added in
   * iteration order.
   */
  public void setContent( Collection<ContentDescription> pContent ) {
    removeContent();
    for( ContentDescription aux : pContent ){
      addContent( aux );
    }
  }

  public void addContent( ContentDescription pContent ) {
    getModel().add( newTriple( P_VAR_CONTENT, pContent ) );
  }

  /**
   * Removes only the triple pointing at this one content description and leaves the others.
   */
  public void removeContent( ContentDescription pContent ) {
    removeTriple( P_VAR_CONTENT, pContent );
  }

  public void removeContent() {
    removeTriples( P_VAR_CONTENT );
  }

  public Collection<ContentDescription> getContent() {
    return getValues( ContentDescription.class, P_VAR_CONTENT );
  }

  /**
   * When several values are present, which one comes back depends on the iteration order of the
   * collection from getContent.
   */
  public ContentDescription getOneContent() {
    Collection<ContentDescription> all = getContent();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasContent() {
    return getModel().contains( MutablePattern.newSP( this.getIdentity(), P_VAR_CONTENT ));
  }

  /**
   * A value is valid when the bean space resolves it to a bean whose class implements
   * ContentDescription. A null lookup or any exception from the lookup counts as invalid. The loop
   * stops at the first invalid value, and no values means valid.
   */
  public boolean isContentValid() {
    boolean result = true;
    Collection<Element> values = getValues( P_VAR_CONTENT );
    for( Element value : values ){
      try {
        RdfBean aux = getSpace().get( value );
        if( aux != null )
          result = ContentDescription.class.isAssignableFrom( aux.getClass() );
        else
          result = false;
      }
      catch( Exception ex ){
        result = false;
      }          
      if( !result )
        break;
    }
    return result;
  }

  /**
   * Reports one ObjectPropertyRangeViolation per value that fails the isContentValid test, for any
   * of the same three causes: wrong bean class, no bean, or a thrown exception.
   */
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues( P_VAR_CONTENT );

    for( Element value : values ){
      // Types are read before the lookup so that the violation can carry them even when the lookup
      // throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null){
          if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
        }
      } catch (Exception ex){
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
      }
    }
    return reasons;
  }

  /**
   * Replaces every icon with just this string.
   */
  public void setIcon( String pIcon ) {
    removeTriples( P_VAR_ICON );
    getModel().add( newTriple( P_VAR_ICON, pIcon, XSD.STRING ) );
  }

  public void setIcon( Collection<String> pIcon ) {
    removeIcon();
    for( String aux : pIcon ){
      addIcon( aux );
    }
  }

  /**
   * Appends without clearing, so icons accumulate; setIcon with a collection clears before adding.
   */
  public void addIcon( String pIcon ) {
    getModel().add( newTriple( P_VAR_ICON, pIcon, XSD.STRING ) );
  }

  public void removeIcon( String pIcon ) {
    // Removes only the triple that holds this exact string as xsd:string.
    removeTriple( P_VAR_ICON, pIcon, XSD.STRING );
  }

  public void removeIcon() {
    removeTriples( P_VAR_ICON );
  }

  /**
   * Values that are not literals are skipped rather than reported. The result is a HashSet, so
   * duplicate strings collapse and order is not kept.
   */
  public Collection<String> getIcon() {
    Collection<Element> literals = getValues( P_VAR_ICON );
    Collection<String> values = new HashSet<String>( literals.size() );
    for( Element literal : literals ){
      if( literal.isLiteral() )
        values.add((String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ));
    }
    return values;
  }

  /**
   * Picks whichever string the HashSet from getIcon yields first, so with several icons the choice
   * is not stable.
   */
  public String getOneIcon() {
    Collection<String> all = getIcon();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasIcon() {
    return getModel().contains( MutablePattern.newSP( this.getIdentity(), P_VAR_ICON ));
  }

  /**
   * Applies the three literal checks against xsd:string. It stops at the first bad icon, and no
   * icons counts as valid.
   */
  public boolean isIconValid() {
    Collection<Element> values = getValues(P_VAR_ICON);
    boolean result = true;
    for( Element value : values ){
      if( !value.isLiteral() ){
        result = false;
      }
      else if( !value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
        result = false;
      }
      else if( !getDtMappings().isValid( value.asLiteral() ) ){
        result = false;
      }
      if( !result )
        break;
    }
    return result;
  }

  /**
   * Adds one reason per bad icon, so a non-literal that getIcon silently skips is reported here as
   * NOT_A_LITERAL.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_ICON);
    for( Element value : values ){
      if( !value.isLiteral() ){
        reasons.add( new LiteralRangeViolation( P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
      }
      else {
        LiteralRangeViolationType type = null;
        if( ! value.asLiteral().hasDatatype() )
          type = LiteralRangeViolationType.NO_TYPE;
        else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if( !getDtMappings().isValid( value.asLiteral() ) ){
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if( type != null )
          reasons.add( new LiteralRangeViolation( P_VAR_ICON, value, XSD.STRING, type ) );
      }
    }
    return reasons;
  }

  /**
   * Replaces every on-component value with this one component.
   */
  public void setOnComponent( Component pOnComponent ) {
    removeTriples( P_UI_ON_COMPONENT );
    getModel().add( newTriple( P_UI_ON_COMPONENT, pOnComponent ) );
  }

  /**
   * Clears, then adds each component; an empty collection leaves the property empty.
   */
  public void setOnComponent( Collection<Component> pOnComponent ) {
    removeOnComponent();
    for( Component aux : pOnComponent ){
      addOnComponent( aux );
    }
  }

  public void addOnComponent( Component pOnComponent ) {
    getModel().add( newTriple( P_UI_ON_COMPONENT, pOnComponent ) );
  }

  public void removeOnComponent( Component pOnComponent ) {
    removeTriple( P_UI_ON_COMPONENT, pOnComponent );
  }

  public void removeOnComponent() {
    removeTriples( P_UI_ON_COMPONENT );
  }

  public Collection<Component> getOnComponent() {
    return getValues( Component.class, P_UI_ON_COMPONENT );
  }

  /**
   * With several components present, which one comes back follows getOnComponent's iteration
   * order.
   */
  public Component getOneOnComponent() {
    Collection<Component> all = getOnComponent();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasOnComponent() {
    return getModel().contains( MutablePattern.newSP( this.getIdentity(), P_UI_ON_COMPONENT ));
  }

  /**
   * First requires every value to resolve to a Component. Only then does it reject any value that
   * does not also resolve as an OddRowComponent, so the function may apply only to an odd-row
   * component.
   */
  public boolean isOnComponentValid() {
    boolean result = true;
    Collection<Element> values = getValues( P_UI_ON_COMPONENT );
    for( Element value : values ){
      try {
        RdfBean aux = getSpace().get( value );
        if( aux != null )
          result = Component.class.isAssignableFrom( aux.getClass() );
        else
          result = false;
      }
      catch( Exception ex ){
        result = false;
      }          
      if( !result )
        break;
    }

    // The odd-row pass runs only when every value already resolved to a Component. Example: value
    // A is a plain Component and value B is an OddRowComponent. The first pass accepts both, then
    // the lookup of A against the odd-row type yields something other than an OddRowComponent, so
    // the result is false.
    if( result ) {
      for( Element value : values ) {
        // The lookup is made against the odd-row type URI. A null result also fails the instanceof
        // test, so an unresolved value is rejected too.
        RdfBean component = getSpace().get( value, C_AZC_ODD_ROW_COMPONENT );
        if( !(component instanceof OddRowComponent) ) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Unlike isOnComponentValid, this always runs the odd-row pass. At most one
   * AllValuesFromViolation is added, however many values are not odd-row components.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // Tracks only the odd-row pass; the first pass records its failures directly as reasons.
    boolean result = true;
    Collection<Element> values = getValues( P_UI_ON_COMPONENT );

    for( Element value : values ){
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null){
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch (Exception ex){
        reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }

    // For the same A and B as in isOnComponentValid, the first loop adds nothing, and this loop
    // stops at A and leads to one AllValuesFromViolation.
    for( Element value : values ) {
      // Check if the Element represents an OddRowComponent; if not, it is not valid
      RdfBean component = getSpace().get( value, C_AZC_ODD_ROW_COMPONENT );
      if( !(component instanceof OddRowComponent) ) {
        result = false;
        break;
      }
    }
    if( !result ) {
      // Add an AllValuesFromViolation for the value that is not an OddRowComponent
      reasons.add( new AllValuesFromViolation( P_UI_ON_COMPONENT, OddRowComponent.class ) );
    }
    return reasons;
  }

  /**
   * Replaces every on-content-holder value with this one.
   */
  public void setOnContentHolder( ContentHolder pOnContentHolder ) {
    removeTriples( P_VAR_ON_CONTENT_HOLDER );
    getModel().add( newTriple( P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
  }

  /**
   * Clears, then adds each holder; an empty collection leaves none.
   */
  public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder ) {
    removeOnContentHolder();
    for( ContentHolder aux : pOnContentHolder ){
      addOnContentHolder( aux );
    }
  }

  public void addOnContentHolder( ContentHolder pOnContentHolder ) {
    getModel().add( newTriple( P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
  }

  public void removeOnContentHolder( ContentHolder pOnContentHolder ) {
    removeTriple( P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
  }

  public void removeOnContentHolder() {
    removeTriples( P_VAR_ON_CONTENT_HOLDER );
  }

  public Collection<ContentHolder> getOnContentHolder() {
    return getValues( ContentHolder.class, P_VAR_ON_CONTENT_HOLDER );
  }

  /**
   * With several holders present, the one returned follows getOnContentHolder's iteration order.
   */
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  public boolean hasOnContentHolder() {
    return getModel().contains( MutablePattern.newSP( this.getIdentity(), P_VAR_ON_CONTENT_HOLDER ));
  }

  /**
   * Each value must resolve through the bean space to a bean implementing ContentHolder; a null
   * lookup or a thrown exception fails. The loop stops at the first failure, and no values counts
   * as valid.
   */
  public boolean isOnContentHolderValid() {
    boolean result = true;
    Collection<Element> values = getValues( P_VAR_ON_CONTENT_HOLDER );
    for( Element value : values ){
      try {
        RdfBean aux = getSpace().get( value );
        if( aux != null )
          result = ContentHolder.class.isAssignableFrom( aux.getClass() );
        else
          result = false;
      }
      catch( Exception ex ){
        result = false;
      }          
      if( !result )
        break;
    }
    return result;
  }

  /**
   * Adds one ObjectPropertyRangeViolation per failing value, carrying the value's types from the
   * model.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues( P_VAR_ON_CONTENT_HOLDER );

    for( Element value : values ){
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null){
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      } catch (Exception ex){
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * The three object-valued properties, handed to the superclass through getRestrictedProperties;
   * the three literal properties are not among them.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(P_UI_ON_COMPONENT, P_VAR_CONTENT, P_VAR_ON_CONTENT_HOLDER);

  protected Collection<URIRef> getRestrictedProperties(){
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Short-circuits left to right, so later checks, including the odd-row lookups, are skipped once
   * one property fails.
   */
  public boolean isValid(){
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
  }

  /**
   * Unlike isValid, runs all six reason collectors and merges their reasons, so a bean that is bad
   * in several properties reports each of them.
   */
  public Validity getValidity(){
    Validity validity = new Validity();
    for( InvalidityReason reason : getReadOnlyInvalidityReasons() ){
      validity.addInvalidityReason( reason );
    }
    for( InvalidityReason reason : getLabelInvalidityReasons() ){
      validity.addInvalidityReason( reason );
    }
    for( InvalidityReason reason : getContentInvalidityReasons() ){
      validity.addInvalidityReason( reason );
    }
    for( InvalidityReason reason : getIconInvalidityReasons() ){
      validity.addInvalidityReason( reason );
    }
    for( InvalidityReason reason : getOnComponentInvalidityReasons() ){
      validity.addInvalidityReason( reason );
    }
    for( InvalidityReason reason : getOnContentHolderInvalidityReasons() ){
      validity.addInvalidityReason( reason );
    }
    return validity;
  }
}
