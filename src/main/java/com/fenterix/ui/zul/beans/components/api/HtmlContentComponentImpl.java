/*
 * Maps an HTML content component onto RDF triples: each property value is stored as a triple whose
 * subject is this bean's identity, read back from the model, and checked against its expected
 * range. Four properties follow one pattern: name and description hold XSD string literals, while
 * html provider and user defined property hold references to other beans, resolved through the
 * bean space. Single-value and collection setters clear the property's triples before adding, so
 * they replace values rather than append. isValid short-circuits over the four per-property
 * checks, while getValidity gathers every reason from all four without stopping.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HtmlContentComponentImpl
   extends AbstractRdfBean
   implements HtmlContentComponent {

   /**
    * Fixed, unmodifiable set of the three type URIs reported by getAssociatedTypes; the same
    * instance is returned on every call, so callers cannot add to it.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections
      .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
         R2bHelper.C_AZC_HTML_CONTENT_COMPONENT,
         R2bHelper.C_COMMONS_HAS_DESCRIPTION,
         R2bHelper.C_COMMONS_HAS_NAME
      })));
   
   /**
    * The single type reported by getOneAssociatedType, one of the three in the set above.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_HTML_CONTENT_COMPONENT;


   /**
    * Passes both arguments to the base class; every read and write below goes through the model
    * and identity it provides.
    */
   public HtmlContentComponentImpl(
      RdfBeanSpace pBeanSpace,
      Element pIdentity) {

      super(pBeanSpace, pIdentity);
   }


   /**
    * Variant without an explicit identity element; only the space is passed on.
    */
   public HtmlContentComponentImpl(RdfBeanSpace pBeanSpace) {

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

/**
 * Replacing write: all name triples are dropped first, so after the call exactly one name triple
 * typed as XSD string remains, for example going from names {a, b} to {c}.
 */
public void setName(String pName) {

   //delete old content
   removeTriples(R2bHelper.P_COMMONS_NAME);

   //Insert
   getModel().add(new Triple[]{ newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING )});
}


/**
 * Clears first, then adds each element in turn, so an empty collection leaves the bean with no
 * name at all.
 */
public void setName(Collection<String> pName) {
   //remove old one
   removeName();

   //add new one
   for (String aux : pName) {
      addName(aux);
   }
}


/**
 * Appends without removing anything, so the property can end up with several values.
 */
public void addName(String pName){

   getModel().add(new Triple[]{ newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING )});

}


/**
 * Targets the literal built from this value with the XSD string datatype, not every name triple.
 */
public void removeName(String pName){

   removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
}
public void removeName(){

   removeTriples(R2bHelper.P_COMMONS_NAME);
}


/**
 * Converts each literal object to a Java string through the datatype mappings and skips
 * non-literal objects; the result is a HashSet, so equal strings collapse and iteration order is
 * unspecified.
 */
public Collection<String> getName() {

   Collection<Element> literals =
      getValues(
         R2bHelper.P_COMMONS_NAME);

   Collection<String> values = new HashSet<String>(literals.size());

   for (Element literal : literals) {

      if (literal.isLiteral()) {
         values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
      }
   }

   return values;
}


@Override
public String getOneName() {

   // Builds the whole set and takes its first element; because it is a HashSet, with two names
   // either may come back, and with none the result is null.
   Collection<String> all = getName();

   if (all.isEmpty()) {
      return null;
   } else {
      return all.iterator().next();
   }
}


public boolean hasName() {

   // Matches any triple with this subject and predicate regardless of its object, so a name stored
   // as a non-literal makes this true while getName returns an empty set.
   return getModel().contains(
      MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
}


/**
 * Stops at the first value that is not a literal, has no datatype, has a datatype other than XSD
 * string, or fails the datatype mapping check; with no values at all the result is true.
 */
public boolean isNameValid(){
      boolean result = true;

      Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

      for(Element value : values){
         if(!value.isLiteral()){
            result = false;
         } else if(!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())){
            result = false;
         }

         if(!result){
            break;
         }
      }

      return result;
}


/**
 * Unlike isNameValid this never stops early: each value yields at most one reason, taken from the
 * first failing check in the order not a literal, no type, wrong type, wrong lexical
 * representation.
 */
public Collection<InvalidityReason> getNameInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

      Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

      for(Element value : values){
         if(!value.isLiteral()){
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_COMMONS_NAME,value,XSD.STRING,
               LiteralRangeViolationType.NOT_A_LITERAL));
            // A non-literal cannot be asked for a datatype, so the remaining checks are skipped
            // for it.
            continue;
         }

         LiteralRangeViolationType type = null;

         if(!value.asLiteral().hasDatatype()){
            type = LiteralRangeViolationType.NO_TYPE;
         } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
            type = LiteralRangeViolationType.WRONG_TYPE;
         } else if(!getDtMappings().isValid(value.asLiteral())){
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }

         if(type != null){
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_COMMONS_NAME,value,XSD.STRING,type));
         }
      }

      return reasons;
   }



   /**
    * Removing all provider triples before inserting keeps this property at one value, which the
    * cardinality checks below require.
    */
   @Override
   public void setHtmlProvider(ContentHolder pHtmlProvider) {

      //set cardinality is <= 1 -> try to delete old content
      removeTriples(R2bHelper.P_AZC_HTML_PROVIDER);

      //Insert
      getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider )});
   }

   /**
    * With two or more elements this leaves more than one provider, which isHtmlProviderValid then
    * rejects.
    */
   @Override
   public void setHtmlProvider(Collection<ContentHolder> pHtmlProvider) {
      //remove old one
      removeHtmlProvider();

      //add new one
      for (ContentHolder aux : pHtmlProvider) {
         addHtmlProvider(aux);
      }
   }

   @Override
   public void addHtmlProvider(ContentHolder pHtmlProvider){
      // Appends, so two calls give two providers and make the property invalid.
      getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider )});
   }

   @Override
   public void removeHtmlProvider(ContentHolder pHtmlProvider){
      removeTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider );
   }
   @Override
   public void removeHtmlProvider(){
      removeTriples(R2bHelper.P_AZC_HTML_PROVIDER);
   }

   @Override
   public Collection<ContentHolder> getHtmlProvider(){
      // Returns the provider objects as ContentHolder beans through the base class's typed lookup.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_HTML_PROVIDER );
   }

   @Override
   public ContentHolder getOneHtmlProvider() {

      // Any element when several providers exist; null when there are none.
      Collection<ContentHolder> all =
         getHtmlProvider();

      if (all.isEmpty()) {
         return null;
      } else {
         return all.iterator().next();
      }
   }

   @Override
   public boolean hasHtmlProvider() {

      return getModel().contains(
         MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HTML_PROVIDER));
   }

   @Override
   public boolean isHtmlProviderValid(){
      boolean result = true;

      // Reads raw elements, not typed beans, so objects that do not resolve to a ContentHolder can
      // still be examined.
      Collection<Element> values = getValues(R2bHelper.P_AZC_HTML_PROVIDER);

      for(Element value : values){
         try{
            // Resolves the element through the bean space; a missing bean, a bean of another
            // class, or any exception during lookup all count as invalid.
            RdfBean aux = getSpace().get(value);
            if(aux != null){
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            }else{
               result = false;
            }
         }catch(Exception ex){
            result = false;
         }

         if(!result){
            break;
         }
      }

      //Check cardinality
      if(result) {
      // Runs only if every value passed the range check: zero or one provider is valid, two are
      // not.
      int aux = values.size();
      result = aux <= 1;
   }

      return result;
   }


   @Override
   public Collection<InvalidityReason> getHtmlProviderInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

      Collection<Element> values = getValues(R2bHelper.P_AZC_HTML_PROVIDER);

      for(Element value : values){
         // Types are fetched before the lookup so each violation can report what the element is
         // declared as, even when resolving it fails.
         Collection<Element> types = getModel().getTypes(value);

         try{
            RdfBean aux = getSpace().get(value);
            if(aux != null){
               if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
                  reasons.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_HTML_PROVIDER,
                     value,ContentHolder.class,types));
               }
            }else{
               reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_AZC_HTML_PROVIDER,
                  value,ContentHolder.class,types));
            }
         }catch(Exception ex){
            // A failing lookup produces the same violation as an unresolved or mistyped bean.
            reasons.add(new ObjectPropertyRangeViolation(
               R2bHelper.P_AZC_HTML_PROVIDER,
               value,ContentHolder.class,types));
         }
      }

      //Check cardinality
      int aux = values.size();
      // Two providers, for example, add an InvalidCardinality with expected count 1 and actual
      // count 2, alongside any range violations.
      if(aux > 1){
         reasons.add(new InvalidCardinality(
            R2bHelper.P_AZC_HTML_PROVIDER,Cardinality.EXACT,1,aux));
      }

      return reasons;
   }

/**
 * Same replacing pattern as setName, but the object is a bean reference rather than a typed
 * literal.
 */
public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {

   //delete old content
   removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

   //Insert
   getModel().add(new Triple[]{ newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty )});
}


public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
   //remove old one
   removeUserDefinedProperty();

   //add new one
   for (UserDefinedProperty aux : pUserDefinedProperty) {
      addUserDefinedProperty(aux);
   }
}


/**
 * Appends; unlike the html provider, no cardinality is checked for this property, so many values
 * remain valid.
 */
public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){

   getModel().add(new Triple[]{ newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty )});

}


public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){

   removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
}
public void removeUserDefinedProperty(){

   removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
}


public Collection<UserDefinedProperty> getUserDefinedProperty(){
   return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
}


public UserDefinedProperty getOneUserDefinedProperty() {

   Collection<UserDefinedProperty> all =
      getUserDefinedProperty();

   if (all.isEmpty()) {
      return null;
   } else {
      return all.iterator().next();
   }
}


public boolean hasUserDefinedProperty() {

   return getModel().contains(
      MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
}


/**
 * Only the range is checked here: any number of values, including none, is valid if each one
 * resolves to a UserDefinedProperty bean.
 */
public boolean isUserDefinedPropertyValid(){
      boolean result = true;

      Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

      for(Element value : values){
         try{
            RdfBean aux = getSpace().get(value);
            if(aux != null){
               result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
            }else{
               result = false;
            }
         }catch(Exception ex){
            result = false;
         }

         if(!result){
            break;
         }
      }

      return result;
}


public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

      Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

      for(Element value : values){
         Collection<Element> types = getModel().getTypes(value);

         try{
            RdfBean aux = getSpace().get(value);
            if(aux != null){
               if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())){
                  reasons.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                     value,UserDefinedProperty.class,types));
               }
            }else{
               reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                  value,UserDefinedProperty.class,types));
            }
         }catch(Exception ex){
            reasons.add(new ObjectPropertyRangeViolation(
               R2bHelper.P_UI_USER_DEFINED_PROPERTY,
               value,UserDefinedProperty.class,types));
         }
      }

      return reasons;
}

/**
 * Mirrors the name property: one XSD string literal replacing all earlier descriptions.
 */
public void setDescription(String pDescription) {

   //delete old content
   removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

   //Insert
   getModel().add(new Triple[]{ newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING )});
}


public void setDescription(Collection<String> pDescription) {
   //remove old one
   removeDescription();

   //add new one
   for (String aux : pDescription) {
      addDescription(aux);
   }
}


public void addDescription(String pDescription){

   getModel().add(new Triple[]{ newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING )});

}


public void removeDescription(String pDescription){

   removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
}
public void removeDescription(){

   removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
}


/**
 * Same conversion as getName; non-literal objects are dropped from the result.
 */
public Collection<String> getDescription() {

   Collection<Element> literals =
      getValues(
         R2bHelper.P_COMMONS_DESCRIPTION);

   Collection<String> values = new HashSet<String>(literals.size());

   for (Element literal : literals) {

      if (literal.isLiteral()) {
         values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
      }
   }

   return values;
}


public String getOneDescription() {

   Collection<String> all = getDescription();

   if (all.isEmpty()) {
      return null;
   } else {
      return all.iterator().next();
   }
}


public boolean hasDescription() {

   return getModel().contains(
      MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
}


/**
 * Applies the same literal rules as isNameValid to the description triples.
 */
public boolean isDescriptionValid(){
      boolean result = true;

      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

      for(Element value : values){
         if(!value.isLiteral()){
            result = false;
         } else if(!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())){
            result = false;
         }

         if(!result){
            break;
         }
      }

      return result;
}


public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

      for(Element value : values){
         if(!value.isLiteral()){
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,
               LiteralRangeViolationType.NOT_A_LITERAL));
            continue;
         }

         LiteralRangeViolationType type = null;

         if(!value.asLiteral().hasDatatype()){
            type = LiteralRangeViolationType.NO_TYPE;
         } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
            type = LiteralRangeViolationType.WRONG_TYPE;
         } else if(!getDtMappings().isValid(value.asLiteral())){
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
         }

         if(type != null){
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
         }
      }

      return reasons;
   }



   /**
    * Lists only the html provider, the one property whose cardinality is checked; the base class
    * obtains this list through getRestrictedProperties.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
      R2bHelper.P_AZC_HTML_PROVIDER
   );

   @Override
   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }
           
           
   @Override
   public boolean isValid() {

      // Short-circuits: once one check fails the later ones are not run, so use getValidity to see
      // every problem.
      return
         isNameValid()
         && isHtmlProviderValid()
         && isUserDefinedPropertyValid()
         && isDescriptionValid()
      ;
   }


   @Override
   public Validity getValidity() {

      // Each reason source applies the same conditions as its isXValid counterpart, so no reasons
      // are added exactly when isValid returns true.
      Validity validity = new Validity();

      for (InvalidityReason reason : getNameInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getHtmlProviderInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }

      return validity;
   }

   }
