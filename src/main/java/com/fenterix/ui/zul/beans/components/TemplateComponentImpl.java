/*
 * Stores a template component as RDF triples in the model of a bean space and maps three
 * properties onto Java: user-defined properties, which are object values resolved to beans, and
 * names and descriptions, which are xsd:string literals. Each property has the same set of
 * methods: set replaces the stored values, add appends one, remove deletes one or all, get reads
 * the values, getOne picks one, has checks presence, and the is...Valid and ...InvalidityReasons
 * methods check each stored value against the expected range. isValid and getValidity combine the
 * three checks. Every read and write goes through the model, identity and helpers inherited from
 * AbstractRdfBean.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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

public class TemplateComponentImpl
   extends AbstractRdfBean
   implements TemplateComponent  {


    /**
     * RDF classes this bean answers to, returned by getAssociatedTypes; the unmodifiable wrapper
     * means callers share one instance but cannot change it.
     */
    private static final Set<URIRef>   ASSOCIATED_TYPES =

         Collections.unmodifiableSet(
            new HashSet<URIRef>(
                  Arrays.asList(
                        new URIRef[]  {
                           R2bHelper.C_CZC_TEMPLATE_COMPONENT,
                           R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                           R2bHelper.C_COMMONS_HAS_NAME
                        }
                  )
            )
          );

    /**
     * Only the template-component class, for callers that need a single type instead of the whole
     * set.
     */
    private static final URIRef        ONE_ASSOCIATED_TYPE =

      R2bHelper.C_CZC_TEMPLATE_COMPONENT;


    /**
     * Hands the space and identity to AbstractRdfBean; the has... checks below match triples whose
     * subject is getIdentity().
     */
    public TemplateComponentImpl (final RdfBeanSpace  pBeanSpace,

                                  final Element       pIdentity) {

       super ( pBeanSpace,

               pIdentity);

    }

    /**
     * Takes only the space and leaves the identity to AbstractRdfBean.
     */
    public TemplateComponentImpl (final RdfBeanSpace  pBeanSpace) {

       super ( pBeanSpace);

    }


    public Set<URIRef> getAssociatedTypes () {

       return ASSOCIATED_TYPES;

    }

    public URIRef getOneAssociatedType () {

       return ONE_ASSOCIATED_TYPE;

    }

   /**
    * Removes every user-defined-property triple before adding the new one, so the value replaces
    * the earlier ones instead of joining them as addUserDefinedProperty would.
    */
   public  void
setUserDefinedProperty (final UserDefinedProperty   pUserDefinedProperty) {

      // cf. comment in removeUserDefinedProperty ();

         removeTriples (R2bHelper.P_UI_USER_DEFINED_PROPERTY);

         getModel ().add (

            newTriple ( R2bHelper.P_UI_USER_DEFINED_PROPERTY,

                        pUserDefinedProperty));

      }


   /**
    * Clears all values first, then adds each element through addUserDefinedProperty. An empty
    * collection leaves the property with no values, and a null collection throws
    * NullPointerException at the loop after the old values are already gone.
    */
   public  void
setUserDefinedProperty (final Collection<UserDefinedProperty>   pUserDefinedProperty) {

      // cf. comment in removeUserDefinedProperty ();

         removeUserDefinedProperty ();

         for (final UserDefinedProperty aux : pUserDefinedProperty) {

            addUserDefinedProperty (aux);

      }

   }

        /**
         * Appends one triple and leaves the existing values in place.
         */
        public  void
addUserDefinedProperty (final UserDefinedProperty   pUserDefinedProperty) {

         getModel ().add (

            newTriple ( R2bHelper.P_UI_USER_DEFINED_PROPERTY,

                        pUserDefinedProperty));

      }


   /**
    * Deletes only the triple that links to this value; other user-defined properties stay.
    */
   public  void
removeUserDefinedProperty (final UserDefinedProperty   pUserDefinedProperty) {

         removeTriple ( R2bHelper.P_UI_USER_DEFINED_PROPERTY,

                        pUserDefinedProperty);

      }


   public  void
removeUserDefinedProperty () {

      // CAREFUL with removal of all user defined properties etc.
      // Consider semantic of subsumption for your use case.

         removeTriples (R2bHelper.P_UI_USER_DEFINED_PROPERTY);

      }

   /**
    * Reads the values through the inherited typed getValues, passing UserDefinedProperty as the
    * expected class.
    */
   public  Collection<UserDefinedProperty>
getUserDefinedProperty () {

         return getValues (

            UserDefinedProperty.class,

            R2bHelper.P_UI_USER_DEFINED_PROPERTY);

      }


   /**
    * Returns null when there is no value; with several values it returns whichever one the
    * collection's iterator yields first.
    */
   public  UserDefinedProperty
getOneUserDefinedProperty () {

         final Collection<UserDefinedProperty>  all =

               getUserDefinedProperty ();

         if (all.isEmpty ()) {

            return null;

         }

         return all.iterator ().next ();

      }

   /**
    * True as soon as any triple has this identity as subject and the user-defined-property
    * predicate, however many values there are.
    */
   public boolean
hasUserDefinedProperty () {

      // no check for cardinality made

         return getModel ().contains (

            MutablePattern.newSP ( getIdentity (),

                     R2bHelper.P_UI_USER_DEFINED_PROPERTY));

      }


   /**
    * Looks up each raw value in the bean space and accepts it only if the bean found there has a
    * class implementing UserDefinedProperty. A missing bean or an exception from the lookup also
    * counts as invalid. With no values the result stays true.
    */
   public boolean
isUserDefinedPropertyValid () {

         final Collection<Element> values =

            getValues (R2bHelper.P_UI_USER_DEFINED_PROPERTY);

         boolean result = true;

         for (final Element value : values) {

            try {

               final RdfBean aux = getSpace ().get (value);

               if (aux != null) {

                  result =

                        UserDefinedProperty.class.isAssignableFrom (aux.getClass ());

               } else {

                  result = false;

               }

            } catch (final Exception ex) {

               result = false;

            }

            // Stops at the first invalid value, because one failure already decides the result.
            if (!result) {

               break;

            }

        }

         return result;

      }

   /**
    * Applies the same three failure cases as isUserDefinedPropertyValid but does not stop: it
    * records an ObjectPropertyRangeViolation for every failing value, carrying the types the model
    * holds for that value.
    */
   public  Collection<InvalidityReason>
getUserDefinedPropertyInvalidityReasons () {

         final Collection<InvalidityReason>  reasons =

            new HashSet<InvalidityReason> (3);

         final Collection<Element> values =

            getValues (R2bHelper.P_UI_USER_DEFINED_PROPERTY);

         boolean result = true;

         for (final Element value : values) {

            // Fetched before the try so that the catch branch can report the types as well.
            final Collection<Element> types =

               getModel ().getTypes (value);

            try {

               final RdfBean aux = getSpace ().get (value);

               if (aux != null) {

                  result =

                        UserDefinedProperty.class.isAssignableFrom (aux.getClass ());

                  if (!result) {

                     reasons.add (

                               new ObjectPropertyRangeViolation (

                             R2bHelper.P_UI_USER_DEFINED_PROPERTY,

                             value,

                             UserDefinedProperty.class,

                             types));

                  }

               } else {

                  reasons.add (

                     new ObjectPropertyRangeViolation (

                        R2bHelper.P_UI_USER_DEFINED_PROPERTY,

                        value,

                        UserDefinedProperty.class,

                        types));

               }

            } catch (final Exception ex) {

               reasons.add (

                     new ObjectPropertyRangeViolation (

                        R2bHelper.P_UI_USER_DEFINED_PROPERTY,

                        value,

                        UserDefinedProperty.class,

                        types));

            }

        }

         return reasons;

      }

   /**
    * Replaces all names with one literal typed xsd:string.
    */
   public  void setName (final String pName) {

      // cf. comment in removeName ();

         removeTriples(R2bHelper.P_COMMONS_NAME);

         getModel ().add (

            newTriple ( R2bHelper.P_COMMONS_NAME,

                        pName,

                        XSD.STRING));

      }


   /**
    * Same clear-then-add pattern as the collection form of setUserDefinedProperty: an empty
    * collection leaves no name.
    */
   public  void setName (final Collection<String>   pName) {

      // cf. comment in removeName ();

         removeName ();

         for (final String aux : pName) {

            addName (aux);

      }

   }


   public  void addName (final String pName) {

         getModel ().add (

            newTriple ( R2bHelper.P_COMMONS_NAME,

                        pName,

                        XSD.STRING));

      }


   /**
    * Targets the literal built from this text with the datatype xsd:string.
    */
   public  void removeName (final String pName) {

      // no check for cardinality made

         removeTriple ( R2bHelper.P_COMMONS_NAME,

                        pName,

                        XSD.STRING);

      }


   public  void
removeName () {

      // CAREFUL with removal of all values.
      // Consider semantic of subsumption for your use case.

         removeTriples (R2bHelper.P_COMMONS_NAME);

      }

   /**
    * Converts each literal to a Java String through the datatype mappings, always as xsd:string,
    * and skips non-literal values without any notice. The HashSet merges equal texts, so two
    * stored literals with the text A give a one-element set.
    */
   public  Collection<String>
getName () {

         final Collection<Element>  literals = getValues (R2bHelper.P_COMMONS_NAME);

         final Collection<String>  values = new HashSet<String> (literals.size ());

         for (final Element literal : literals) {

            if (literal.isLiteral ()) {

               values.add (

                  (String)

                  getDtMappings ().toJava (

                     literal.asLiteral ().getValue (),

                     XSD.STRING));

         }

        }

         return values;

      }


   /**
    * Returns null when there is no name; otherwise the HashSet's iteration order decides which
    * name comes back.
    */
   @Override
   public  String
getOneName () {

         final Collection<String>  all = getName ();

         if (all.isEmpty ()) {

            return null;

         }

         return all.iterator ().next ();

      }

   public boolean
hasName () {

      // no check for cardinality made

         return getModel ().contains (

            MutablePattern.newSP ( getIdentity (),

                     R2bHelper.P_COMMONS_NAME));

      }


   /**
    * A value passes only if it is a literal, has a datatype, that datatype equals xsd:string, and
    * the datatype mappings accept it. The || chain short-circuits, so getDatatype is read only
    * once hasDatatype is true. The loop ends at the first failure, and with no values the result
    * stays true.
    */
   public boolean
isNameValid () {

         final Collection<Element> values =

            getValues (R2bHelper.P_COMMONS_NAME);

         boolean result = true;

         for (final Element value : values) {

            if (!value.isLiteral ()) {

               result = false;

            } else if (

               !value.asLiteral ().hasDatatype ()

               ||

               !XSD.STRING.equals (

                     value.asLiteral ().getDatatype ())

               ||

               !getDtMappings ().isValid (value.asLiteral ())) {

               result = false;

            }

            if (!result) {

               break;

            }

        }

         return result;

      }

   /**
    * Classifies each failing value by the first check it fails, in the order NOT_A_LITERAL,
    * NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION, and adds one LiteralRangeViolation for it.
    * An untyped literal, for example, gets NO_TYPE and is never passed to the datatype mappings.
    */
   public  Collection<InvalidityReason>
getNameInvalidityReasons () {

         final Collection<InvalidityReason>  reasons =

            new HashSet<InvalidityReason> (3);

         final Collection<Element> values =

            getValues (R2bHelper.P_COMMONS_NAME);

         for (final Element value : values) {

            if (!value.isLiteral ()) {

               reasons.add (

                  new LiteralRangeViolation (

                     R2bHelper.P_COMMONS_NAME,

                     value,

                     XSD.STRING,

                     LiteralRangeViolationType.NOT_A_LITERAL));

               // Skips the literal checks below, which call asLiteral on the value.
               continue;

            }

            // Stays null when the value passes every check, so that no reason is added.
            LiteralRangeViolationType  type = null;

            if (!value.asLiteral ().hasDatatype ()) {

               type = LiteralRangeViolationType.NO_TYPE;

            } else if (

                  !XSD.STRING.equals (

                     value.asLiteral ().getDatatype ())) {

               type = LiteralRangeViolationType.WRONG_TYPE;

            } else if (!getDtMappings ().isValid (value.asLiteral ())) {

               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

            }

            if (type != null) {

               reasons.add (

                  new LiteralRangeViolation (

                        R2bHelper.P_COMMONS_NAME,

                        value,

                        XSD.STRING,

                        type));

            }

        }

         return reasons;

      }

   /**
    * Same replace pattern as setName, on the description property.
    */
   public  void setDescription (final String pDescription) {

      // cf. comment in removeDescription ();

         removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

         getModel ().add (

            newTriple ( R2bHelper.P_COMMONS_DESCRIPTION,

                        pDescription,

                        XSD.STRING));

      }


   /**
    * Clears first, then adds each text through addDescription; an empty collection leaves no
    * description.
    */
   public  void setDescription (final Collection<String>   pDescription) {

      // cf. comment in removeDescription ();

         removeDescription ();

         for (final String aux : pDescription) {

            addDescription (aux);

      }

   }


   public  void addDescription (final String pDescription) {

         getModel ().add (

            newTriple ( R2bHelper.P_COMMONS_DESCRIPTION,

                        pDescription,

                        XSD.STRING));

      }


   /**
    * Targets the literal built from this text with the datatype xsd:string.
    */
   public  void removeDescription (final String pDescription) {

      // no check for cardinality made

         removeTriple ( R2bHelper.P_COMMONS_DESCRIPTION,

                        pDescription,

                        XSD.STRING);

      }


   public  void
removeDescription () {

      // CAREFUL with removal of all values.
      // Consider semantic of subsumption for your use case.

         removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);

      }

   /**
    * Same conversion as getName: literals become strings as xsd:string, non-literals are skipped,
    * and equal texts merge.
    */
   public  Collection<String>
getDescription () {

         final Collection<Element>  literals = getValues (R2bHelper.P_COMMONS_DESCRIPTION);

         final Collection<String>  values = new HashSet<String> (literals.size ());

         for (final Element literal : literals) {

            if (literal.isLiteral ()) {

               values.add (

                  (String)

                  getDtMappings ().toJava (

                     literal.asLiteral ().getValue (),

                     XSD.STRING));

         }

        }

         return values;

      }


   /**
    * Returns null when there is no description; otherwise an arbitrary one taken from the set.
    */
   public  String
getOneDescription  () {

         final Collection<String>  all = getDescription ();

         if (all.isEmpty ()) {

            return null;

         }

         return all.iterator ().next ();

      }

   public boolean
hasDescription () {

      // no check for cardinality made

         return getModel ().contains (

            MutablePattern.newSP ( getIdentity (),

                     R2bHelper.P_COMMONS_DESCRIPTION));

      }


   /**
    * Same four conditions and early exit as isNameValid, applied to the description values.
    */
   public boolean
isDescriptionValid () {

         final Collection<Element> values =

            getValues (R2bHelper.P_COMMONS_DESCRIPTION);

         boolean result = true;

         for (final Element value : values) {

            if (!value.isLiteral ()) {

               result = false;

            } else if (

               !value.asLiteral ().hasDatatype ()

               ||

               !XSD.STRING.equals (

                     value.asLiteral ().getDatatype ())

               ||

               !getDtMappings ().isValid (value.asLiteral ())) {

               result = false;

            }

            if (!result) {

               break;

            }

        }

         return result;

      }

   /**
    * Same first-failing-check classification as getNameInvalidityReasons, reported against the
    * description property.
    */
   public  Collection<InvalidityReason>
getDescriptionInvalidityReasons () {

         final Collection<InvalidityReason>  reasons =

            new HashSet<InvalidityReason> (3);

         final Collection<Element> values =

            getValues (R2bHelper.P_COMMONS_DESCRIPTION);

         for (final Element value : values) {

            if (!value.isLiteral ()) {

               reasons.add (

                  new LiteralRangeViolation (

                     R2bHelper.P_COMMONS_DESCRIPTION,

                     value,

                     XSD.STRING,

                     LiteralRangeViolationType.NOT_A_LITERAL));

               continue;

            }

            LiteralRangeViolationType  type = null;

            if (!value.asLiteral ().hasDatatype ()) {

               type = LiteralRangeViolationType.NO_TYPE;

            } else if (

                  !XSD.STRING.equals (

                     value.asLiteral ().getDatatype ())) {

               type = LiteralRangeViolationType.WRONG_TYPE;

            } else if (!getDtMappings ().isValid (value.asLiteral ())) {

               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

            }

            if (type != null) {

               reasons.add (

                  new LiteralRangeViolation (

                        R2bHelper.P_COMMONS_DESCRIPTION,

                        value,

                        XSD.STRING,

                        type));

            }

        }

         return reasons;

      }

   /**
    * Returns an immutable empty set, so this bean lists no property as restricted.
    */
   protected Collection<URIRef>
getRestrictedProperties () {

         return Collections.emptySet ();

      }


      /**
       * The && chain short-circuits, so the name and description checks run only while the earlier
       * checks pass.
       */
      public boolean
isValid () {

            return ( isUserDefinedPropertyValid () &&

                     isNameValid () &&

                     isDescriptionValid ());

      }


      /**
       * Unlike isValid, runs all three reason collectors and gathers every violation into a new
       * Validity, in the order user-defined properties, names, descriptions.
       */
      public Validity
getValidity () {

         final Validity validity = new Validity ();

         for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {

           validity.addInvalidityReason (reason);

        }

         for (final InvalidityReason reason : getNameInvalidityReasons()) {

           validity.addInvalidityReason (reason);

        }

         for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {

           validity.addInvalidityReason (reason);

        }

         return validity;

      }
}
