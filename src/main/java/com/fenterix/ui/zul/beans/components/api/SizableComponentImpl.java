/*
 * Keeps a sizable UI component's name, description, user-defined property links and sizable flag
 * as triples about its identity in the bean's RDF model. Each property has the same set of
 * methods: setters that replace, add or remove triples, getters that turn the stored values back
 * into Java objects, and checks that report whether values are valid or why they are not. isValid
 * and getValidity combine the four per-property checks. Sizable is the only property here limited
 * to one value, and it is the one listed as restricted.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SizableComponentImpl extends AbstractRdfBean implements SizableComponent {

  /**
   * RDF type URIs this bean answers to. The set is wrapped unmodifiable so that getAssociatedTypes
   * can hand out the shared static instance without callers being able to change it.
   */
  private static final Set< URIRef > ASSOCIATED_TYPES;
  /**
   * Single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SIZABLE_COMPONENT;

  static {
    ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet< URIRef >( Arrays.asList( R2bHelper.C_AZC_SIZABLE_COMPONENT,

    R2bHelper.C_COMMONS_HAS_DESCRIPTION,

    R2bHelper.C_COMMONS_HAS_NAME

    ) ) );
  }

  /**
   * Binds the bean to an existing identity element in the given space.
   */
  public SizableComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super( pBeanSpace, pIdentity );
  }

  /**
   * Takes no identity argument; AbstractRdfBean decides which identity the bean gets.
   */
  public SizableComponentImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  public Set< URIRef > getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  // Name
  public void setName(String pName) {
    // Removing first is what makes this a replace: without it the new name would be added beside
    // any old ones.
    removeTriples( R2bHelper.P_COMMONS_NAME );
    getModel().add(newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
  }

  /**
   * Clears every name, then adds each element, so an empty collection leaves the bean with no
   * names.
   */
  public void setName(Collection< String > pName) {
    removeName();
    for (String aux : pName) {
      addName( aux );
    }
  }

  /**
   * Adds another name triple and keeps the existing ones, so a bean can hold several names.
   */
  public void addName(String pName) {
    getModel().add(newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
  }

  /**
   * Removes only the triple that has this exact text typed xsd:string; a literal with the same
   * text but another datatype stays.
   */
  public void removeName(String pName) {
    removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
  }

  public void removeName() {
    removeTriples( R2bHelper.P_COMMONS_NAME );
  }

  /**
   * Reads every object of the name predicate, skips non-literals and converts each literal as
   * xsd:string whatever its own datatype. The result is a HashSet, so duplicate strings collapse
   * and the order is unspecified.
   */
  public Collection< String > getName() {
    Collection< Element > literals = getValues( R2bHelper.P_COMMONS_NAME );
    Collection< String > values = new HashSet< String >( literals.size() );
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add( (String) getDtMappings().toJava( literal.asLiteral()
            .getValue(), XSD.STRING ) );
      }
    }
    return values;
  }

  @Override
  public String getOneName() {
    Collection< String > all = getName();
    if (all.isEmpty()) {
      return null;
    } else {
      // With several names, the value returned here depends on HashSet iteration order, so it is
      // not predictable.
      return all.iterator().next();
    }
  }

  /**
   * Matches any triple with this subject and predicate, including non-literal objects that getName
   * skips, so this can be true while getName is empty.
   */
  public boolean hasName() {
    return getModel().contains(
        MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_NAME ) );
  }

  /**
   * Valid when every value is a literal typed xsd:string whose lexical form the datatype mappings
   * accept. No values means valid, and no count limit applies. The loop stops at the first
   * failure.
   */
  public boolean isNameValid() {
    Collection< Element > values = getValues( R2bHelper.P_COMMONS_NAME );
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype()
          || !XSD.STRING.equals( value.asLiteral().getDatatype() )
          || !getDtMappings().isValid( value.asLiteral() )) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Gives each bad value one violation, picked by the first check it fails, in this order: not a
   * literal, no datatype, wrong datatype, bad lexical form. For example, a literal typed
   * xsd:integer gets WRONG_TYPE and is never checked for its lexical form. The capacity of 3 is
   * only a sizing hint.
   */
  public Collection< InvalidityReason > getNameInvalidityReasons() {
    Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(
        3 );
    Collection< Element > values = getValues( R2bHelper.P_COMMONS_NAME );
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value,
            XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals( value.asLiteral().getDatatype() )) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid( value.asLiteral() )) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value,
              XSD.STRING, type ) );
        }
      }
    }
    return reasons;
  }

  // UserDefinedProperty
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    // Replaces the links the same way setName does, but the value is stored as an object rather
    // than as a typed literal.
    removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    getModel().add(newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                           pUserDefinedProperty ) );
  }

  public void setUserDefinedProperty(
      Collection< UserDefinedProperty > pUserDefinedProperty) {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty) {
      addUserDefinedProperty( aux );
    }
  }

  public void addUserDefinedProperty(
      UserDefinedProperty pUserDefinedProperty) {
    getModel().add(newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                           pUserDefinedProperty ) );
  }

  public void removeUserDefinedProperty(
      UserDefinedProperty pUserDefinedProperty) {
    removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                        pUserDefinedProperty );
  }

  public void removeUserDefinedProperty() {
    removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
  }

  /**
   * The superclass resolves the objects as beans of the requested class.
   */
  public Collection< UserDefinedProperty > getUserDefinedProperty() {
    return getValues( UserDefinedProperty.class,
        R2bHelper.P_UI_USER_DEFINED_PROPERTY );
  }

  public UserDefinedProperty getOneUserDefinedProperty() {
    Collection< UserDefinedProperty > all = getUserDefinedProperty();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  public boolean hasUserDefinedProperty() {
    return getModel().contains(
        MutablePattern.newSP( getIdentity(),
                                   R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
  }

  /**
   * Each object must resolve in the bean space to a bean whose class implements
   * UserDefinedProperty. A null lookup or any exception counts as invalid, and the loop stops at
   * the first failure.
   */
  public boolean isUserDefinedPropertyValid() {
    Collection< Element > values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get( value );
        if (aux != null) {
          result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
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

  public Collection< InvalidityReason > getUserDefinedPropertyInvalidityReasons() {
    Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(
        3 );
    Collection< Element > values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    for (Element value : values) {
      // The types are fetched before the lookup so that each violation can list the object's RDF
      // types, even when the lookup throws.
      Collection< Element > types = getModel().getTypes( value );
      try {
        RdfBean aux = getSpace().get( value );
        // All three failure paths (wrong class, no bean, exception) add the same kind of
        // violation, so these conditions match isUserDefinedPropertyValid.
        if (aux != null) {
          if (!UserDefinedProperty.class.isAssignableFrom( aux.getClass() )) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                value, UserDefinedProperty.class, types ) );
          }
        } else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY,
              value, UserDefinedProperty.class, types ) );
        }
      } catch (Exception ex) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            value, UserDefinedProperty.class, types ) );
      }
    }
    return reasons;
  }

  /**
   * Replacing keeps the flag at one triple, which is what the cardinality check in isSizableValid
   * requires.
   */
  public void setSizable(Boolean pSizable) {
    removeTriples( R2bHelper.P_AZC_SIZABLE );
    getModel().add(newTriple( R2bHelper.P_AZC_SIZABLE, pSizable,
                                           XSD.BOOLEAN ) );
  }

  public void setSizable(Collection< Boolean > pSizable) {
    removeSizable();
    for (Boolean aux : pSizable) {
      addSizable( aux );
    }
  }

  /**
   * Calling this when a value is already present leaves two triples, and isSizableValid then
   * returns false.
   */
  public void addSizable(Boolean pSizable) {
    getModel().add(newTriple( R2bHelper.P_AZC_SIZABLE, pSizable,
                                           XSD.BOOLEAN ) );
  }

  public void removeSizable(Boolean pSizable) {
    removeTriple( R2bHelper.P_AZC_SIZABLE, pSizable,
                        XSD.BOOLEAN );
  }

  public void removeSizable() {
    removeTriples( R2bHelper.P_AZC_SIZABLE );
  }

  /**
   * The values are collected into a HashSet, so two different literals that both convert to TRUE
   * give one element here, while the validity checks still count two triples.
   */
  public Collection< Boolean > getSizable() {
    Collection< Element > literals = getValues( R2bHelper.P_AZC_SIZABLE );
    Collection< Boolean > values = new HashSet< Boolean >( literals.size() );
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add( (Boolean) getDtMappings().toJava( literal.asLiteral()
            .getValue(), XSD.BOOLEAN ) );
      }
    }
    return values;
  }

  @Override
  public Boolean getOneSizable() {
    Collection< Boolean > all = getSizable();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  public boolean hasSizable() {
    return getModel().contains(
        MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_SIZABLE ) );
  }

  /**
   * Every value must be a literal typed xsd:boolean with a valid lexical form.
   */
  public boolean isSizableValid() {
    Collection< Element > values = getValues( R2bHelper.P_AZC_SIZABLE );
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype()
          || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )
          || !getDtMappings().isValid( value.asLiteral() )) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    // The count check runs only when every value passed. It counts raw elements, not distinct
    // Booleans, so zero or one value is valid.
    if (result) {
      int aux = values.size();
      result = aux <= 1;
    }
    return result;
  }

  public Collection< InvalidityReason > getSizableInvalidityReasons() {
    Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(
        3 );
    Collection< Element > values = getValues( R2bHelper.P_AZC_SIZABLE );
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SIZABLE, value,
            XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid( value.asLiteral() )) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SIZABLE, value,
              XSD.BOOLEAN, type ) );
        }
      }
    }
    // The count check runs whether or not the values are well formed. For example, three values
    // with no datatype produce three NO_TYPE violations plus InvalidCardinality(EXACT, 1, 3). Only
    // counts above one are reported; zero values add nothing, matching isSizableValid.
    int aux = values.size();
    if (aux > 1) {
      reasons.add( new InvalidCardinality( R2bHelper.P_AZC_SIZABLE,
          Cardinality.EXACT, 1,
          values.size() ) );
    }
    return reasons;
  }

  // Description
  public void setDescription(String pDescription) {
    // Same replace pattern as setName, applied to the description predicate.
    removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
    getModel().add(newTriple( R2bHelper.P_COMMONS_DESCRIPTION,
                                           pDescription, XSD.STRING ) );
  }

  public void setDescription(Collection< String > pDescription) {
    removeDescription();
    for (String aux : pDescription) {
      addDescription( aux );
    }
  }

  /**
   * Keeps the existing descriptions, so several can coexist.
   */
  public void addDescription(String pDescription) {
    getModel().add(newTriple( R2bHelper.P_COMMONS_DESCRIPTION,
                                           pDescription, XSD.STRING ) );
  }

  public void removeDescription(String pDescription) {
    removeTriple( R2bHelper.P_COMMONS_DESCRIPTION,
                        pDescription, XSD.STRING );
  }

  public void removeDescription() {
    removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
  }

  /**
   * Converts literals as xsd:string and skips non-literals; duplicates collapse in the HashSet.
   */
  public Collection< String > getDescription() {
    Collection< Element > literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
    Collection< String > values = new HashSet< String >( literals.size() );
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add( (String) getDtMappings().toJava( literal.asLiteral()
            .getValue(), XSD.STRING ) );
      }
    }
    return values;
  }

  public String getOneDescription() {
    Collection< String > all = getDescription();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /**
   * Counts non-literal objects too, unlike getDescription.
   */
  public boolean hasDescription() {
    return getModel().contains(
        MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
  }

  /**
   * Same literal checks as isNameValid, with no limit on the number of values.
   */
  public boolean isDescriptionValid() {
    Collection< Element > values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype()
          || !XSD.STRING.equals( value.asLiteral().getDatatype() )
          || !getDtMappings().isValid( value.asLiteral() )) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Picks a violation per value with the same precedence as getNameInvalidityReasons.
   */
  public Collection< InvalidityReason > getDescriptionInvalidityReasons() {
    Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(
        3 );
    Collection< Element > values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION,
            value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals( value.asLiteral().getDatatype() )) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid( value.asLiteral() )) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add( new LiteralRangeViolation(
              R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
        }
      }
    }
    return reasons;
  }

  @Override
  protected Collection< URIRef > getRestrictedProperties() {
    // Returns the static list declared below.
    return SizableComponentImpl.RESTRICTED_PROPERTIES;
  }

  /**
   * Fixed-size list from Arrays.asList. It holds only the sizable predicate, which is also the
   * only property here with a cardinality check.
   */
  private static Collection< URIRef > RESTRICTED_PROPERTIES = Arrays.asList(

  R2bHelper.P_AZC_SIZABLE );

  @Override
  public boolean isValid() {
    // Short-circuits in the order name, user-defined property, sizable, description, so once one
    // property fails the checks after it are skipped.
    return isNameValid() && isUserDefinedPropertyValid() && isSizableValid()
        && isDescriptionValid();
  }

  @Override
  public Validity getValidity() {
    // Unlike isValid, this runs all four reason collectors with no short-circuit. Each collector
    // uses the same conditions as its matching check, so the result holds no reasons exactly when
    // isValid returns true.
    Validity validity = new Validity();
    Collection< InvalidityReason > aux = null;

    aux = getNameInvalidityReasons();
    for (InvalidityReason reason : aux) {
      validity.addInvalidityReason( reason );
    }

    aux = getUserDefinedPropertyInvalidityReasons();
    for (InvalidityReason reason : aux) {
      validity.addInvalidityReason( reason );
    }

    aux = getSizableInvalidityReasons();
    for (InvalidityReason reason : aux) {
      validity.addInvalidityReason( reason );
    }

    aux = getDescriptionInvalidityReasons();
    for (InvalidityReason reason : aux) {
      validity.addInvalidityReason( reason );
    }

    return validity;
  }
}
