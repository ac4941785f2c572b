/*
 * Maps one RDF resource, identified by the inherited identity, onto typed bean properties:
 * readOnly, label, content, icon, onComponent and onContentHolder, each stored as triples with
 * that identity as subject and a fixed predicate. Setters rewrite the model, and getters turn
 * literals into Java values through the datatype mappings or resolve object values through the
 * bean space. Each property has a boolean check that stops at the first bad value and a reasons
 * method that reports problems value by value. isValid and getValidity combine the per-property
 * checks. Content values are also held to the tree item description individual, and onComponent
 * values to Tree beans.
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

public class GetSelectedTreeItemImpl extends AbstractRdfBean implements GetSelectedTreeItem {
   /**
    * Unmodifiable set of the five class URIs this bean reports as its types; getAssociatedTypes
    * hands out this shared instance, so callers cannot change it.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
      .asList(new URIRef[] { R2bHelper.C_CZC_GET_SELECTED_TREE_ITEM, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
         R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER })));

   /**
    * A single type taken from ASSOCIATED_TYPES, for callers that need one class URI rather than
    * the whole set.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_SELECTED_TREE_ITEM;

   /**
    * Binds the bean to an existing resource given as pIdentity; all later reads and writes use it
    * as the triple subject.
    */
   public GetSelectedTreeItemImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }

   /**
    * Creates the bean with no identity argument; the superclass decides which resource it stands
    * for.
    */
   public GetSelectedTreeItemImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }

   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }

   public URIRef getOneAssociatedType() {
      return ONE_ASSOCIATED_TYPE;
   }

   /**
    * Removing every readOnly triple before adding the new one keeps the property single-valued
    * even if the model held several values.
    */
   public void setReadOnly(Boolean pReadOnly) {
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
   }

   public Boolean getReadOnly() {
      Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
      // Expects the stored value to be a literal and converts its lexical value through the
      // xsd:boolean mapping; it returns null only when no readOnly value is present.
      return aux == null? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   public void removeReadOnly() {
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
   }

   /**
    * True as soon as any triple with this subject and predicate exists, whatever its object, so an
    * invalid value still counts as present.
    */
   public boolean hasReadOnly() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
   }

   /**
    * Starts at true, so an absent property is valid. Non-literals fail, and the || chain only
    * reads the datatype once hasDatatype holds, so an untyped literal fails before getDatatype is
    * called.
    */
   public boolean isReadOnlyValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      boolean result = true;
      for(Element value : values) {
         if(!value.isLiteral()) {
            result = false;
         } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
            !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         // Stops at the first failing value, so later values are not looked at.
         if(!result) break;
      }
      return result;
   }

   /**
    * Unlike isReadOnlyValid, this walks every value and builds one violation for each bad one,
    * giving a full report rather than a yes/no answer.
    */
   public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      for(Element value : values) {
         if(!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
               LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // The else-if chain picks only the first failing test per literal: an untyped literal
            // is NO_TYPE, a literal typed xsd:string is WRONG_TYPE, and an xsd:boolean literal the
            // mappings reject is WRONG_LEXICAL_REPRESENTATION.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // type stays null when all three tests pass, so a well-formed boolean adds no reason.
            if(type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Replace-all write, like setReadOnly: label ends up with exactly the one xsd:string literal.
    */
   public void setLabel(String pLabel) {
      removeTriples(R2bHelper.P_VAR_LABEL);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
   }

   /**
    * Returns null when no label triple exists; otherwise it converts the single value through the
    * xsd:string mapping and expects that value to be a literal.
    */
   public String getLabel() {
      Element aux = getValue(R2bHelper.P_VAR_LABEL);
      return aux == null? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
   }

   public void removeLabel() {
      removeTriples(R2bHelper.P_VAR_LABEL);
   }

   public boolean hasLabel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
   }

   /**
    * Same rules as isReadOnlyValid, but with xsd:string as the required datatype; no values means
    * valid.
    */
   public boolean isLabelValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
      for(Element value : values) {
         if(!value.isLiteral()) {
            result = false;
         } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   /**
    * Same reason logic as getReadOnlyInvalidityReasons, tested against xsd:string; each bad value
    * yields at most one LiteralRangeViolation.
    */
   public Collection<InvalidityReason> getLabelInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      for(Element value : values) {
         if(!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
               LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Single-value form: clears all content triples, then links exactly pContent.
    */
   public void setContent(ContentDescription pContent) {
      removeTriples(R2bHelper.P_VAR_CONTENT);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
   }

   /**
    * Multi-value form: clears first, then adds each element, so an empty collection just removes
    * every content value.
    */
   public void setContent(Collection<ContentDescription> pContent) {
      removeContent();
      for(ContentDescription aux : pContent) {
         addContent(aux);
      }
   }

   /**
    * Appends without removing, so content can hold several values after repeated calls.
    */
   public void addContent(ContentDescription pContent) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
   }

   /**
    * Removes only the triple pointing at pContent and leaves other content values in place.
    */
   public void removeContent(ContentDescription pContent) {
      removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
   }

   public void removeContent() {
      removeTriples(R2bHelper.P_VAR_CONTENT);
   }

   /**
    * Content values resolved as ContentDescription beans by the inherited getValues.
    */
   public Collection<ContentDescription> getContent() {
      return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
   }

   /**
    * Returns null on no content; otherwise the first element the collection's iterator yields,
    * with no further ordering rule in this class.
    */
   public ContentDescription getOneContent() {
      Collection<ContentDescription> all = getContent();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   public boolean hasContent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
   }

   /**
    * Phase one needs every value to resolve in the bean space to a ContentDescription. A null
    * lookup or a thrown exception both count as invalid.
    */
   public boolean isContentValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
      boolean result = true;
      for(Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if(aux != null) {
               result = ContentDescription.class.isAssignableFrom(aux.getClass());
            } else result = false;
         } catch (Exception ex) {
            result = false;
         }
         if(!result) break;
      }
      /* every value must be the tree item description */
      if(result) {
         // Phase two runs only if phase one passed. For example, a value that is a valid
         // ContentDescription but a different individual passes phase one and fails here.
         for(Element value : values) {
            result = value.equals(R2bHelper.I_CZC_TREE_ITEM_DESCRIPTION);
            if(!result) break;
         }
      }
      return result;
   }

   /**
    * Collects range violations for values that do not resolve to a ContentDescription, then a
    * HasValueViolation for each value unequal to the tree item description, so one value can
    * produce two reasons.
    */
   public Collection<InvalidityReason> getContentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
      for(Element value : values) {
         // Types are read from the model before the lookup so that every violation, even one
         // raised after an exception, can report them.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if(aux != null) {
               if(ContentDescription.class.isAssignableFrom(aux.getClass()) == false) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
                     types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
                  types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
               types));
         }
      }
      /* every value must be the tree item description */
      for(Element value : values) {
         // Compares against the individual as returned by the helper's matchIndividual, and not
         // against the constant itself.
         if(value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_TREE_ITEM_DESCRIPTION)) == false) {
            reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_TREE_ITEM_DESCRIPTION));
         }
      }
      return reasons;
   }

   /**
    * Replace-all write; setIcon(String) leaves exactly one icon literal.
    */
   public void setIcon(String pIcon) {
      removeTriples(R2bHelper.P_VAR_ICON);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
   }

   /**
    * Clears every icon, then adds each string in turn, so an empty collection leaves no icon.
    */
   public void setIcon(Collection<String> pIcon) {
      removeIcon();
      for(String aux : pIcon) {
         addIcon(aux);
      }
   }

   public void addIcon(String pIcon) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
   }

   /**
    * Removes only the triple whose object is the xsd:string literal for pIcon.
    */
   public void removeIcon(String pIcon) {
      removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
   }

   public void removeIcon() {
      removeTriples(R2bHelper.P_VAR_ICON);
   }

   /**
    * Non-literal values are skipped rather than converted, and the HashSet merges equal strings,
    * so two triples with the same text come back as one entry.
    */
   public Collection<String> getIcon() {
      Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
      Collection<String> values = new HashSet<String>(literals.size());
      for(Element literal : literals) {
         if(literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
   }

   /**
    * Because getIcon returns a HashSet, which icon comes back when several exist follows hash
    * iteration order.
    */
   public String getOneIcon() {
      Collection<String> all = getIcon();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   public boolean hasIcon() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
   }

   /**
    * Same literal rules as isLabelValid, applied to every icon value; stops at the first failure.
    */
   public boolean isIconValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      boolean result = true;
      for(Element value : values) {
         if(!value.isLiteral()) {
            result = false;
         } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
            !getDtMappings().isValid(value.asLiteral())) {
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   /**
    * One LiteralRangeViolation per bad icon value, chosen by the same first-failing-test order as
    * the other literal properties.
    */
   public Collection<InvalidityReason> getIconInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      for(Element value : values) {
         if(!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
               LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Replace-all write that links this resource to the single component pOnComponent.
    */
   public void setOnComponent(Component pOnComponent) {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
   }

   /**
    * Clears every component link, then adds each element; duplicates in the collection are added
    * again.
    */
   public void setOnComponent(Collection<Component> pOnComponent) {
      removeOnComponent();
      for(Component aux : pOnComponent) {
         addOnComponent(aux);
      }
   }

   public void addOnComponent(Component pOnComponent) {
      getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
   }

   /**
    * Unlinks just pOnComponent and keeps other component values.
    */
   public void removeOnComponent(Component pOnComponent) {
      removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
   }

   public void removeOnComponent() {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
   }

   /**
    * Component values resolved through the inherited getValues with Component as the target class.
    */
   public Collection<Component> getOnComponent() {
      return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
   }

   public Component getOneOnComponent() {
      Collection<Component> all = getOnComponent();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   public boolean hasOnComponent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
   }

   /**
    * Two-stage check. Stage one needs every value to resolve to a Component bean, where a null
    * lookup or an exception counts as invalid. Stage two runs only after stage one passes.
    */
   public boolean isOnComponentValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for(Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if(aux != null) {
               result = Component.class.isAssignableFrom(aux.getClass());
            } else result = false;
         } catch (Exception ex) {
            result = false;
         }
         if(!result) break;
      }
      /* tree restriction on the component values */
      if(result) {
         for(Element value : values) {
            // Looks the value up as a C_CZC_TREE resource; a null result fails the instanceof
            // test, so the method returns false.
            result = getSpace().get(value, R2bHelper.C_CZC_TREE) instanceof Tree;
            if(!result) break;
         }
      }
      return result;
   }

   /**
    * Per-value range violations for values that are not Component beans, followed by at most one
    * AllValuesFromViolation for the Tree rule.
    */
   public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      // Starts at true, so with no values the loop below never runs and no AllValuesFromViolation
      // is added.
      boolean result = true;
      for(Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if(aux != null) {
               if(Component.class.isAssignableFrom(aux.getClass()) == false) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                     types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
         }
      }
      /* tree restriction on the component values */
      for(Element value : values) {
         // Stops at the first value that is not a Tree. For example, with values [tree, button,
         // button] the loop ends on the first button and still yields only one violation.
         result = getSpace().get(value, R2bHelper.C_CZC_TREE) instanceof Tree;
         if(!result) break;
      }
      if(!result) {
         // The violation names the property and Tree but not which value broke the rule.
         reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Tree.class));
      }
      return reasons;
   }

   /**
    * Replace-all write; onContentHolder ends with exactly pOnContentHolder.
    */
   public void setOnContentHolder(ContentHolder pOnContentHolder) {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
   }

   /**
    * Clears every holder link, then adds each element; an empty collection just clears.
    */
   public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
      removeOnContentHolder();
      for(ContentHolder aux : pOnContentHolder) {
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
      Collection<ContentHolder> all = getOnContentHolder();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   public boolean hasOnContentHolder() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
   }

   /**
    * Only the range rule applies here: each value must resolve to a ContentHolder bean, and there
    * is no second restriction stage as content and onComponent have.
    */
   public boolean isOnContentHolderValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      boolean result = true;
      for(Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if(aux != null) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else result = false;
         } catch (Exception ex) {
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   /**
    * Reports a range violation for each value that is missing from the bean space, fails the
    * lookup, or resolves to a non-ContentHolder bean.
    */
   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      for(Element value : values) {
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if(aux != null) {
               if(ContentHolder.class.isAssignableFrom(aux.getClass()) == false) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                     ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                  ContentHolder.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
               ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * The three bean-valued properties, returned by getRestrictedProperties; the literal properties
    * readOnly, label and icon are left out. Arrays.asList gives a fixed-size list.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES =
      Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT,
         R2bHelper.P_VAR_ON_CONTENT_HOLDER });

   /**
    * Overrides the superclass hook with the shared RESTRICTED_PROPERTIES list.
    */
   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }

   /**
    * Short-circuits left to right, so it stops at the first invalid property. For example, a bad
    * readOnly value means the content and component lookups never run.
    */
   public boolean isValid() {
      return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() &&
         isOnContentHolderValid();
   }

   /**
    * Unlike isValid, this always runs all six reasons methods and gathers every reason into one
    * Validity, so it does all the bean-space lookups even when an early property already failed.
    */
   public Validity getValidity() {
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
   }

}
