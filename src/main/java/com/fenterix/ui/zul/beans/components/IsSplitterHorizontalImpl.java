/*
 * Exposes an RDF resource as a typed bean, where every property accessor reads or rewrites triples
 * in the shared model whose subject is this bean's identity. Single-value setters remove every
 * triple of the property and then add one, while add methods append without removing anything.
 * Each property has a validity check that returns a boolean and a collector that returns reasons.
 * isValid chains the boolean checks and stops at the first failure, while getValidity runs every
 * collector. The onComponent property carries an extra restriction: each of its values must also
 * resolve as a Splitter.
 */
package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsSplitterHorizontalImpl extends AbstractRdfBean implements IsSplitterHorizontal {

   
   /**
    * Every RDF class the bean is associated with. It is wrapped as unmodifiable so callers of
    * getAssociatedTypes cannot alter this static set, which all instances share.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES;
   private static final URIRef ONE_ASSOCIATED_TYPE;
   
   static {
      ASSOCIATED_TYPES =
         Collections.unmodifiableSet( new HashSet<URIRef>(Arrays.asList(new URIRef[] { 
R2bHelper.C_CZC_IS_SPLITTER_HORIZONTAL,
R2bHelper.C_VAR_CONDITION,
R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
R2bHelper.C_VAR_CONTENT_HOLDER,
R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
R2bHelper.C_VAR_FUNCTION,
R2bHelper.C_UI_COMPONENT_BASED_CONDITION

         } )) );
         
      // The single type returned by getOneAssociatedType, chosen from the members of
      // ASSOCIATED_TYPES.
      ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_SPLITTER_HORIZONTAL;
   }
   
   /**
    * Binds the bean to an existing identity element in the bean space.
    */
   public IsSplitterHorizontalImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }
   
   /**
    * Leaves the choice of identity to the superclass constructor.
    */
   public IsSplitterHorizontalImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }
   
   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }
   
   public URIRef getOneAssociatedType() {
      return ONE_ASSOCIATED_TYPE;
   }
   

   /**
    * Removing first makes repeated calls replace the stored value instead of piling up values, so
    * at most one read-only triple exists after this call.
    */
   public void setReadOnly(Boolean pReadOnly) {
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
      getModel().add(new Triple[]{
         newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)
      });
   }

   public Boolean getReadOnly() {
      // getValue yields a single element even when several triples exist, and null when there are
      // none, which maps to a null Boolean rather than false.
      Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
      return aux == null ? null :
         (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }
   
   public void removeReadOnly() {
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
   }

   public boolean hasReadOnly() {
      // Matches any object for this subject and predicate, so it returns true even when the stored
      // value would fail isReadOnlyValid.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
   }

   /**
    * An empty value set counts as valid. The loop stops at the first bad value, for example a
    * string-typed literal "yes" fails the datatype test even when a valid "true" boolean literal
    * comes before it.
    */
   public boolean isReadOnlyValid() {     
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() ||
            !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
            !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if (!result) break;
      }
     return result;
   }

   /**
    * Returns one reason per bad value, with no early exit. A value that is not a literal gets
    * NOT_A_LITERAL. For a literal, the first failing test in the order datatype present, datatype
    * is boolean, lexical form valid decides the violation type. The HashSet merges reasons that
    * compare as equal.
    */
   public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {     
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_VAR_READ_ONLY,
               value,
               XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
         } else { 
            // Stays null when the literal passes all three tests, so valid values add no reason.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(
                  R2bHelper.P_VAR_READ_ONLY,
                  value,
                  XSD.BOOLEAN, type));
            }
         }
      }
     return reasons;
   }

   
   
   /**
    * Same replace-then-add rule as setReadOnly, but the literal is typed xsd:string.
    */
   public void setLabel(String pLabel) {
      removeTriples(R2bHelper.P_VAR_LABEL);
      getModel().add(new Triple[]{
         newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)
      });
   }


   public String getLabel() {
      // As with getReadOnly, only one of possibly several stored labels is returned.
      Element aux = getValue(R2bHelper.P_VAR_LABEL);
      return aux == null ? null :
         (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
   }

   public void removeLabel() {
      removeTriples(R2bHelper.P_VAR_LABEL);
   }

   public boolean hasLabel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
   }

   /**
    * Follows the same rules as isReadOnlyValid with xsd:string as the expected datatype, and no
    * values also counts as valid.
    */
   public boolean isLabelValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() ||
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if (!result) break;
      }
     return result;
   }

   /**
    * Uses the same ordered classification as the read-only collector, reporting each bad label
    * value separately.
    */
   public Collection<InvalidityReason> getLabelInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_VAR_LABEL,
               value,
               XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         } else { 
            LiteralRangeViolationType type = null;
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
                  XSD.STRING, type));
            }
         }
      }
     return reasons;
   }

   
   
   /**
    * Replaces every existing content value with this single bean reference.
    */
   public void setContent(ContentDescription pContent) {
      removeTriples(R2bHelper.P_VAR_CONTENT);
      getModel().add(new Triple[]{
         newTriple(R2bHelper.P_VAR_CONTENT, pContent)
      });
   }


   /**
    * Clears first and then adds each element, so an empty collection leaves the property with no
    * values.
    */
   public void setContent(Collection<ContentDescription> pContent) {
      removeContent();
      for (ContentDescription aux : pContent) addContent(aux);
   }

   /**
    * Does not remove existing values, so repeated calls accumulate content references.
    */
   public void addContent(ContentDescription pContent) {
      getModel().add(new Triple[]{
         newTriple(R2bHelper.P_VAR_CONTENT, pContent)
      });
   }

   public void removeContent(ContentDescription pContent) {
      removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
   }

   public void removeContent() {
      removeTriples(R2bHelper.P_VAR_CONTENT);
   }

   public Collection<ContentDescription> getContent() {
     // Returns the stored values typed as ContentDescription beans.
     return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
   }

   public ContentDescription getOneContent() {
      Collection<ContentDescription> all = getContent();
      // Returns whichever value the collection yields first, with no defined ordering, and returns
      // null when there are none.
      return all.isEmpty() ? null : all.iterator().next();
   }

   
   public boolean hasContent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
   }

   /**
    * A value is valid only if the bean space resolves it to a bean whose class implements
    * ContentDescription. A null lookup or any exception during lookup counts as invalid, and the
    * first invalid value ends the loop.
    */
   public boolean isContentValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = ContentDescription.class.isAssignableFrom(aux.getClass());
            } else
               result = false;
         } catch (Exception ex) {
            result = false;
         }
         if (!result) break;
      }
      return result;
   }

   public Collection<InvalidityReason> getContentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
      for (Element value : values) {
         // The types are read before the lookup, so the reason can still report them when the
         // lookup throws or returns null.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A resolved bean of the wrong class, an unresolved value and a failed lookup all
               // produce the same violation kind.
               if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_VAR_CONTENT,
                     value,
                     ContentDescription.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_VAR_CONTENT,
                  value,
                  ContentDescription.class, types));
            }

         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(
               R2bHelper.P_VAR_CONTENT,
               value,
               ContentDescription.class, types));
         }
      }
      return reasons;
   }

   
   
   /**
    * Replaces every icon value with one xsd:string literal.
    */
   public void setIcon(String pIcon) {
      removeTriples(R2bHelper.P_VAR_ICON);
      getModel().add(new Triple[]{
         newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
      });
   }

   /**
    * Clears first and then adds each string, so duplicates in the input become repeated add calls
    * on the model.
    */
   public void setIcon(Collection<String> pIcon) {
      removeIcon();
      for (String aux : pIcon) addIcon(aux);
   }
         
   public void addIcon(String pIcon) {
      getModel().add(new Triple[]{
         newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
      });
   }

   /**
    * Passes XSD.STRING, so the triple targeted carries a string-typed literal matching the way
    * setIcon and addIcon store it.
    */
   public void removeIcon(String pIcon) {
      removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
   }

   public void removeIcon() {
      removeTriples(R2bHelper.P_VAR_ICON);
   }

   public Collection<String> getIcon() {
    // Skips non-literal values without reporting them, and the HashSet merges equal strings, so
    // the result can hold fewer entries than there are stored triples.
    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
   Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals)
         if (literal.isLiteral())
            values.add((String)getDtMappings().toJava(
             literal.asLiteral().getValue(), XSD.STRING));
   return values;
   }

   public String getOneIcon() {
     Collection<String> all = getIcon();
      // HashSet iteration order is unspecified, so with several icons the one returned is
      // arbitrary.
      return all.isEmpty() ? null : all.iterator().next();
   }

   public boolean hasIcon() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
   }

   /**
    * Applies the same literal rules as label validation, with empty counting as valid and an early
    * exit on the first bad value.
    */
   public boolean isIconValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() ||
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if (!result) break;
      }
     return result;
   }

   /**
    * Uses the same ordered NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION
    * classification, scoped to the icon property.
    */
   public Collection<InvalidityReason> getIconInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(
               R2bHelper.P_VAR_ICON,
               value,
               XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         } else { 
            LiteralRangeViolationType type = null;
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
                  XSD.STRING, type));
            }
         }
      }
     return reasons;
   }

   
   
   /**
    * Does not check the Splitter restriction when storing. That rule is only enforced later by
    * isOnComponentValid and by the reason collector.
    */
   public void setOnComponent(Component pOnComponent) {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      getModel().add(new Triple[]{
         newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
      });
   }


   /**
    * Clears first and then adds each component, so an empty collection removes all values.
    */
   public void setOnComponent(Collection<Component> pOnComponent) {
      removeOnComponent();
      for (Component aux : pOnComponent) addOnComponent(aux);
   }

   public void addOnComponent(Component pOnComponent) {
      getModel().add(new Triple[]{
         newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
      });
   }

   public void removeOnComponent(Component pOnComponent) {
      removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
   }

   public void removeOnComponent() {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
   }

   public Collection<Component> getOnComponent() {
     // Returns the values typed as Component beans. Values that fail the Splitter restriction are
     // still included here.
     return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
   }

   /**
    * Returns null when no component is stored, and otherwise whichever value comes first.
    */
   public Component getOneOnComponent() {
      Collection<Component> all = getOnComponent();
      return all.isEmpty() ? null : all.iterator().next();
   }

   
   public boolean hasOnComponent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
   }

   /**
    * Runs two phases. The first requires each value to resolve to a Component bean. The second,
    * reached only when the first passes, requires that a lookup of each value as the splitter
    * class returns a Splitter instance. No values passes both phases.
    */
   public boolean isOnComponentValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = Component.class.isAssignableFrom(aux.getClass());
            } else
               result = false;
         } catch (Exception ex) {
            result = false;
         }
         if (!result) break;
      }
      // Splitter restriction check on the component values
      if (result)
         for (Element value: values)
            if (!( getSpace().get(value, R2bHelper.C_CZC_SPLITTER) instanceof Splitter)) {
               result = false;
               break;
            }
      return result;
   }

   public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      // This flag tracks only the Splitter restriction, not the range checks in the first loop.
      boolean result = true;
      for (Element value : values) {
         // Read before the lookup so the types are available in all three failure branches.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!Component.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_UI_ON_COMPONENT,
                     value,
                     Component.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_UI_ON_COMPONENT,
                  value,
                  Component.class, types));
            }

         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(
               R2bHelper.P_UI_ON_COMPONENT,
               value,
               Component.class, types));
         }
      }
      // Unlike isOnComponentValid, this Splitter check runs even when range violations were
      // already recorded. So both kinds of reason can appear together, and at most one
      // AllValuesFromViolation is added however many values do not match.
      for (Element value: values)
         if (!( getSpace().get(value, R2bHelper.C_CZC_SPLITTER) instanceof Splitter)) {
            result = false;
            break;
         }
      if (!result) {
         // The violation names only the property and the required class, not which values failed.
         reasons.add(new AllValuesFromViolation(
            R2bHelper.P_UI_ON_COMPONENT,
            Splitter.class
         ));
      }   
      return reasons;
   }

   
   
   /**
    * Unlike onComponent, this property has only a range check and no additional class restriction
    * on its values.
    */
   public void setOnContentHolder(ContentHolder pOnContentHolder) {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      getModel().add(new Triple[]{
         newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
      });
   }


   /**
    * Clears first and then adds each holder, so passing an empty collection leaves no values.
    */
   public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
      removeOnContentHolder();
      for (ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);
   }

   public void addOnContentHolder(ContentHolder pOnContentHolder) {
      getModel().add(new Triple[]{
         newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
      });
   }

   public void removeOnContentHolder(ContentHolder pOnContentHolder) {
      removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
   }

   public void removeOnContentHolder() {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }

   public Collection<ContentHolder> getOnContentHolder() {
     return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }

   public ContentHolder getOneOnContentHolder() {
      Collection<ContentHolder> all = getOnContentHolder();
      // Returns null when empty, and otherwise an arbitrary first element.
      return all.isEmpty() ? null : all.iterator().next();
   }

   
   public boolean hasOnContentHolder() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
   }

   /**
    * Requires each value to resolve to a bean implementing ContentHolder. A null lookup or an
    * exception makes the result false and stops the loop.
    */
   public boolean isOnContentHolderValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else
               result = false;
         } catch (Exception ex) {
            result = false;
         }
         if (!result) break;
      }
      return result;
   }

   /**
    * Reports one range violation for each value that is unresolved, fails to resolve, or resolves
    * to a bean of the wrong class.
    */
   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      for (Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                     value,
                     ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(
                  R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                  value,
                  ContentHolder.class, types));
            }

         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(
               R2bHelper.P_VAR_ON_CONTENT_HOLDER,
               value,
               ContentHolder.class, types));
         }
      }
      return reasons;
   }

   
   /**
    * Names the two object properties exposed through getRestrictedProperties, backed by a
    * fixed-size list from Arrays.asList.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES =
      Arrays.asList(new URIRef[]{
         R2bHelper.P_UI_ON_COMPONENT,
         R2bHelper.P_VAR_ON_CONTENT_HOLDER
      });
   
   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }
   
   /**
    * The && chain short-circuits, so once a property fails, the later checks and their bean-space
    * lookups are skipped.
    */
   public boolean isValid() {
      return isReadOnlyValid() &&
             isLabelValid() &&
             isContentValid() &&
             isIconValid() &&
             isOnComponentValid() &&
             isOnContentHolderValid() ;
   }
   
   /**
    * Unlike isValid, runs every collector, so the Validity gathers reasons from all six properties
    * in the order they are listed here.
    */
   public Validity getValidity() {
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
