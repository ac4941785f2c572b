/*
 * Maps one RDF resource in a bean space to typed accessors for three literal properties (readOnly,
 * label, icon) and three object properties (content, onComponent, onContentHolder). Setters and
 * removers edit the subject's triples in the shared model returned by getModel(). Getters read
 * those triples back through getValue or getValues, converting literals with the datatype
 * mappings. For each property, an isXxxValid method gives a yes/no answer that stops at the first
 * failure, while getXxxInvalidityReasons gathers every violation; isValid and getValidity chain
 * these six pairs. Object values are checked by resolving them to beans through getSpace(), so
 * validity depends on what else the space holds.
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

public class GetStepImpl extends AbstractRdfBean implements GetStep {

   /**
    * Every class URI the bean answers to, wrapped unmodifiable so callers of getAssociatedTypes
    * cannot change the shared static set.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
         R2bHelper.C_CZC_GET_STEP,
         R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
         R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
         R2bHelper.C_VAR_FUNCTION,
         R2bHelper.C_VAR_CONTENT_HOLDER
   })));
   
   /**
    * The single class reported by getOneAssociatedType; it is also one of the five members of
    * ASSOCIATED_TYPES.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_STEP;

   public GetStepImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }

   public GetStepImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }

   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }

   public URIRef getOneAssociatedType() {
      return ONE_ASSOCIATED_TYPE;
   }

   /**
    * manages readOnly property
    */
   public void setReadOnly(Boolean pReadOnly) {
      // Clearing every existing readOnly triple first keeps the property single-valued; without it
      // a second call would leave two boolean values on the subject.
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
      // The triple's object is built as a literal typed xsd:boolean from the given Java value.
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
   }

   public Boolean getReadOnly() {
      // When the subject has no value, null is returned rather than a default false; otherwise the
      // literal's lexical value is converted through the xsd:boolean mapping.
      final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
      return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
   }

   public void removeReadOnly() {
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
   }

   public boolean hasReadOnly() {
      // Matches subject and predicate with any object, so a value that would fail validation still
      // counts as present.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
   }

   public boolean isReadOnlyValid() {
      // An empty value set never enters the loop and returns true, so an absent readOnly is valid.
      final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else {
            // Checks run in order: the value is a literal, it has a datatype, that datatype is
            // xsd:boolean, and the datatype mappings accept its lexical form; the first failure
            // decides.
            if (!value.asLiteral().hasDatatype()) {
               result = false;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               result = false;
            }
         }
         // One bad value is enough to make the property invalid, so the loop stops at the first
         // failure.
         if (!result) {
            break;
         }
      }

      return result;
   }

   public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
      // Collects one violation per bad value instead of stopping at the first, so callers see all
      // of them; an empty set means every value passed.
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

      LiteralRangeViolationType type;
      for (Element value : values) {
         if (!value.isLiteral()) {
            // Non-literal objects are reported as NOT_A_LITERAL without the datatype checks.
            reasons.add((new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)));
         } else {
            // Reset for each value so that a previous value's violation type is not reported again
            // for a value that passes.
            type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // Reached only when the datatype is xsd:boolean but the mappings reject the lexical
               // form.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add((new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type)));
            }
         }
      }
      return reasons;
   }

   /**
    * manages label property
    */
   public void setLabel(String pLabel) {
      // Same replace-then-add pattern as setReadOnly, with an xsd:string literal, so label stays
      // single-valued.
      removeTriples(R2bHelper.P_VAR_LABEL);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
   }

   public String getLabel() {
      final Element aux = getValue(R2bHelper.P_VAR_LABEL);
      // Returns null when unset; otherwise the literal's lexical value is converted through the
      // xsd:string mapping.
      return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
   }

   public void removeLabel() {
      removeTriples(R2bHelper.P_VAR_LABEL);
   }

   public boolean hasLabel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
   }

   public boolean isLabelValid() {
      // Applies the readOnly checks with xsd:string as the required datatype, so a literal with no
      // datatype fails here.
      final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else {
            if (!value.asLiteral().hasDatatype()) {
               result = false;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
               result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               result = false;
            }
         }
         if (!result) {
            break;
         }
      }

      return result;
   }

   public Collection<InvalidityReason> getLabelInvalidityReasons() {
      // Same classification as getReadOnlyInvalidityReasons, keyed to P_VAR_LABEL and xsd:string.
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

      LiteralRangeViolationType type;
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add((new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)));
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
               reasons.add((new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type)));
            }
         }
      }
      return reasons;
   }

   /**
    * manages content property
    */
   public void setContent(ContentDescription pContent) {
      // Replaces all existing content values with this single description.
      removeTriples(R2bHelper.P_VAR_CONTENT);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
   }

   public void setContent(Collection<ContentDescription> pContent) {
      // Replaces the whole value set by clearing first and then adding each element; an empty
      // collection leaves the property unset.
      removeContent();
      for (ContentDescription aux : pContent) {
         addContent(aux);
      }
   }

   public void addContent(ContentDescription pContent) {
      // Adds without removing anything, so content can hold several descriptions at once.
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
   }

   public void removeContent(ContentDescription pContent) {
      // Removes only the triple whose object is this description; other values stay.
      removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
   }

   public void removeContent() {
      removeTriples(R2bHelper.P_VAR_CONTENT);
   }

   public Collection<ContentDescription> getContent() {
      // Returns the objects of the property as ContentDescription beans from the space.
      return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
   }

   public ContentDescription getOneContent() {
      // Returns whichever element the collection's iterator yields first, or null when there is
      // none.
      final Collection<ContentDescription> all = getContent();
      if (all.isEmpty()) {
         return null;
      } else {
         return all.iterator().next();
      }
   }

   public boolean hasContent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
   }

   public boolean isContentValid() {
      // Validation runs in two passes. The first requires each value to resolve to a
      // ContentDescription bean; the second runs only if the first passed and requires each value
      // to equal R2bHelper.I_VAR_INT.
      final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
      boolean result = true;
      for (Element value : values) {
         try {
            // Any exception while resolving a value marks that value invalid instead of
            // propagating.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Tested against the bean's runtime class, so any class implementing
               // ContentDescription passes.
               result = ContentDescription.class.isAssignableFrom(aux.getClass());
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
         for (Element value : values) {
            // Example: with values {I_VAR_INT, X}, the first keeps result true and X sets it
            // false, ending the loop.
            result &= value.equals(R2bHelper.I_VAR_INT);
            if (!result) {
               break;
            }
         }
      }

      // Empty content passes both passes and returns true.
      return result;
   }

   public Collection<InvalidityReason> getContentInvalidityReasons() {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

      Collection<Element> types;
      RdfBean aux;
      for (Element value : values) {
         // Types are read before resolving, so each violation can record what the value is typed
         // as in the model.
         types = getModel().getTypes(value);
         try {
            // A null bean, a bean of another kind, or an exception all lead to the same
            // ObjectPropertyRangeViolation.
            aux = getSpace().get(value);
            if (aux != null) {
               if (!(ContentDescription.class.isAssignableFrom(aux.getClass()))) {
                  reasons.add((new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)));
               }
            } else {
               reasons.add((new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)));
            }
         } catch (Exception ex) {
            reasons.add((new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)));
         }
      }

      URIRef aux2;
      // This pass runs whatever the first found. It adds one HasValueViolation per value that
      // differs from the URI matchIndividual returns for I_VAR_INT.
      for (Element value : values) {
         aux2 = getHelper().matchIndividual(R2bHelper.I_VAR_INT);
         if (!(value.equals(aux2))) {
            reasons.add((new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT)));
         }
      }
      return reasons;
   }

   /**
    * manages icon property
    */
   public void setIcon(String pIcon) {
      // Same replace pattern with an xsd:string literal; unlike label, icon can also hold several
      // values through addIcon.
      removeTriples(R2bHelper.P_VAR_ICON);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
   }

   public void setIcon(Collection<String> pIcon) {
      removeIcon();
      for (String aux : pIcon) {
         addIcon(aux);
      }
   }

   public void addIcon(String pIcon) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
   }

   public void removeIcon(String pIcon) {
      // Matches the exact xsd:string literal, so a value with the same text but another datatype
      // is kept.
      removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
   }

   public void removeIcon() {
      removeTriples(R2bHelper.P_VAR_ICON);
   }

   public Collection<String> getIcon() {
      // Non-literal values are skipped silently. The HashSet drops duplicates and has no order, so
      // getOneIcon may return any one of several icons.
      final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
      final Collection<String> values = new HashSet<String>(literals.size());
      String aux;
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            aux = (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
            values.add(aux);
         }
      }
      return values;
   }

   public String getOneIcon() {
      final Collection<String> all = getIcon();
      if (all.isEmpty()) {
         return null;
      } else {
         return all.iterator().next();
      }
   }

   public boolean hasIcon() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
   }

   public boolean isIconValid() {
      // Same literal checks as isLabelValid, applied to P_VAR_ICON.
      final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else {
            if (!value.asLiteral().hasDatatype()) {
               result = false;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
               result = false;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               result = false;
            }
         }
         if (!result) {
            break;
         }
      }

      return result;
   }

   public Collection<InvalidityReason> getIconInvalidityReasons() {
      // Same classification as the label reasons, keyed to P_VAR_ICON.
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

      LiteralRangeViolationType type;
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add((new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)));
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
               reasons.add((new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type)));
            }
         }
      }
      return reasons;
   }

   /**
    * manages onComponent property
    */
   public void setOnComponent(Component pOnComponent) {
      // Replaces all existing onComponent values with this single component.
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
   }

   public void setOnComponent(Collection<Component> pOnComponent) {
      removeOnComponent();
      for (Component aux : pOnComponent) {
         addOnComponent(aux);
      }
   }

   public void addOnComponent(Component pOnComponent) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
   }

   public void removeOnComponent(Component pOnComponent) {
      removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
   }

   public void removeOnComponent() {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
   }

   public Collection<Component> getOnComponent() {
      // Returns the objects of the property as Component beans from the space.
      return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
   }

   public Component getOneOnComponent() {
      final Collection<Component> all = getOnComponent();
      if (all.isEmpty()) {
         return null;
      } else {
         return all.iterator().next();
      }
   }

   public boolean hasOnComponent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
   }

   /**
    * Each value must resolve to a Component; then the property is invalid if any value is not also
    * found as a Spinner under C_CZC_SPINNER.
    */
   public boolean isOnComponentValid() {
      // The first pass mirrors isContentValid's type check, using Component.
      final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for (Element value : values) {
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
            break;
         }
      }

      if (result) {
         for (Element value : values) {
            // Looks the value up again, asking the space for C_CZC_SPINNER; a null result is not
            // an instance of Spinner, so it fails too.
            if (!(getSpace().get(value, R2bHelper.C_CZC_SPINNER) instanceof Spinner)) {
               result = false;
               break;
            }
         }
      }

      return result;
   }

   /**
    * Reports one range violation per bad value, plus a single AllValuesFromViolation if any value
    * is not a Spinner.
    */
   public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      // Starts true, so an empty value set adds no AllValuesFromViolation.
      boolean result = true;

      Collection<Element> types;
      RdfBean aux;
      for (Element value : values) {
         // Read before resolving so each range violation carries the value's model types.
         types = getModel().getTypes(value);
         try {
            aux = getSpace().get(value);
            if (aux != null) {
               if (!(Component.class.isAssignableFrom(aux.getClass()))) {
                  reasons.add((new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)));
               }
            } else {
               reasons.add((new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)));
            }
         } catch (Exception ex) {
            reasons.add((new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)));
         }
      }

      // This loop only needs to know whether any value fails, so it stops at the first
      // non-Spinner.
      for (Element value : values) {
         if (!(getSpace().get(value, R2bHelper.C_CZC_SPINNER) instanceof Spinner)) {
            result = false;
            break;
         }
      }

      if (!result) {
         reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Spinner.class));
      }

      return reasons;
   }

   /**
    * manages onContentHolder property
    */
   public void setOnContentHolder(ContentHolder pOnContentHolder) {
      // Replaces all existing onContentHolder values with this single holder.
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
   }

   public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
      removeOnContentHolder();
      for (ContentHolder aux : pOnContentHolder) {
         addOnContentHolder(aux);
      }
   }

   public void addOnContentHolder(ContentHolder pOnContentHolder) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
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
      final Collection<ContentHolder> all = getOnContentHolder();
      if (all.isEmpty()) {
         return null;
      } else {
         return all.iterator().next();
      }
   }

   public boolean hasOnContentHolder() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
   }

   public boolean isOnContentHolderValid() {
      // Only the range check applies here: each value must resolve to a ContentHolder bean, and an
      // empty set passes.
      final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      boolean result = true;
      for (Element value : values) {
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
            break;
         }
      }

      return result;
   }

   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      // Same range classification as the other object properties, with ContentHolder as the
      // required class and no further restriction.
      final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

      Collection<Element> types;
      RdfBean aux;
      for (Element value : values) {
         types = getModel().getTypes(value);
         try {
            aux = getSpace().get(value);
            if (aux != null) {
               if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
                  reasons.add((new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)));
               }
            } else {
               reasons.add((new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)));
            }
         } catch (Exception ex) {
            reasons.add((new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)));
         }
      }

      return reasons;
   }

   /**
    * Arrays.asList gives a fixed-size list, so callers of getRestrictedProperties cannot add or
    * remove entries.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
         R2bHelper.P_UI_ON_COMPONENT,
         R2bHelper.P_VAR_CONTENT,
         R2bHelper.P_VAR_ON_CONTENT_HOLDER
   });

   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }

   public boolean isValid() {
      // Evaluated left to right with short-circuiting, so once one property fails the later checks
      // and their space lookups are skipped.
      return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
   }

   public Validity getValidity() {
      // Unlike isValid, every property's reasons are collected in this fixed order, so one call
      // reports all violations.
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
