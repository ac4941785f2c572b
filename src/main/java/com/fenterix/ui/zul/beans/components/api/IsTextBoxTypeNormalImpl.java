/*
 * Maps one RDF resource onto Java accessors for six properties: read-only flag, label, content,
 * icon, on-component and on-content-holder, each stored as triples under a predicate from
 * R2bHelper and checked by has* with the bean's identity as subject. Single-value setters remove
 * every triple of the predicate before adding one, while add* methods append, so content, icon,
 * on-component and on-content-holder can hold several values. Getters either convert literals
 * through the datatype mappings or resolve object values as beans of the expected class. Each
 * property has a boolean validity check that stops at the first bad value and a reason collector
 * that inspects every value; isValid and getValidity combine all six. On-component additionally
 * requires each value to resolve as a TextBox.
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
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsTextBoxTypeNormalImpl extends AbstractRdfBean implements  IsTextBoxTypeNormal {

   /**
    * Types this bean declares itself associated with; wrapped unmodifiable so the set handed out
    * by getAssociatedTypes cannot be changed by callers.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
      R2bHelper.C_AZC_IS_TEXT_BOX_TYPE_NORMAL,
      R2bHelper.C_VAR_CONDITION,
      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
      R2bHelper.C_VAR_CONTENT_HOLDER,
      R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
      R2bHelper.C_VAR_FUNCTION,
      R2bHelper.C_UI_COMPONENT_BASED_CONDITION
   })));
   /**
    * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_TEXT_BOX_TYPE_NORMAL;
   
   
   /**
    * Wraps the resource named by pIdentity inside the given bean space.
    */
   public IsTextBoxTypeNormalImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }
   
   /**
    * No identity is passed here; which identity the bean gets is left to AbstractRdfBean.
    */
   public IsTextBoxTypeNormalImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }

   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }
   
   public URIRef getOneAssociatedType() {
      return ONE_ASSOCIATED_TYPE;
   }
    
   /**
    * Removal comes first so repeated calls replace the stored flag instead of accumulating several
    * boolean literals.
    */
   public void setReadOnly(Boolean pReadOnly) {
      this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
      getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
   }
   
   public Boolean getReadOnly() {
      // Returns null when the property has no value; otherwise the literal's lexical value is
      // converted to a Java Boolean by the datatype mappings as xsd:boolean.
      Element aux = this.getValue(R2bHelper.P_VAR_READ_ONLY);
      return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }
   
   public void removeReadOnly() {
      this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
   }
   
   /**
    * Matches on subject and predicate only, so any stored value counts, even one that
    * isReadOnlyValid rejects.
    */
   public boolean hasReadOnly() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
   }

   /**
    * A value passes only if it is a literal, has a datatype, that datatype is exactly xsd:boolean
    * and the mappings accept its lexical form; the loop breaks at the first failure, and a
    * property with no values is valid.
    */
   public boolean isReadOnlyValid() {
      Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
      boolean result = true;
      for(Element value: values) {
         if(!value.isLiteral()) {
            result = false;
         } else if( 
            !value.asLiteral().hasDatatype() ||
            !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ||
            !this.getDtMappings().isValid(value.asLiteral()) 
         ) {
            result = false;
         }
         if(!result) break;
      }
      return result;
   }
   
   /**
    * Unlike isReadOnlyValid this inspects every value and adds one reason per bad value; the
    * checks run in the order no type, wrong type, wrong lexical form, so a literal typed
    * xsd:string never reaches the lexical check and is reported as WRONG_TYPE.
    */
   public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
      for(Element value: values) {
         if(!value.isLiteral()) {
            reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL) );
         } else {
            // Stays null when the literal passes all three checks, in which case no reason is
            // added.
            LiteralRangeViolationType type = null;
            if( !value.asLiteral().hasDatatype() ) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if( !this.getDtMappings().isValid(value.asLiteral()) ) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if( type != null ) {
               reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type) );
            }
         }
      }
      return reasons;
   }
   
   /**
    * Same replace-then-add pattern as setReadOnly, storing the label as an xsd:string literal.
    */
   public void setLabel(String pLabel) {
      this.removeTriples(R2bHelper.P_VAR_LABEL);
      getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
   }
   
   public String getLabel() {
      Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
      // Null when no label is stored; otherwise the literal is converted as xsd:string.
      return aux == null ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
   }
   
   public void removeLabel() {
      this.removeTriples(R2bHelper.P_VAR_LABEL);
   }
   
   public boolean hasLabel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
   }

   /**
    * Same rules as isReadOnlyValid with xsd:string as the required datatype.
    */
   public boolean isLabelValid() {
      Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
      for(Element value: values) {
         if(!value.isLiteral()) {
            result = false;
         } else if( 
            !value.asLiteral().hasDatatype() ||
            !XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
            !this.getDtMappings().isValid(value.asLiteral()) 
         ) {
            result = false;
         }
         if(!result) break;
      }
      return result;
   }
   
   /**
    * Classifies each bad label value exactly like getReadOnlyInvalidityReasons, checked against
    * xsd:string.
    */
   public Collection<InvalidityReason> getLabelInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
      for(Element value: values) {
         if(!value.isLiteral()) {
            reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL) );
         } else {
            LiteralRangeViolationType type = null;
            if( !value.asLiteral().hasDatatype() ) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if( !this.getDtMappings().isValid(value.asLiteral()) ) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if( type != null ) {
               reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type) );
            }
         }
      }
      return reasons;
   }
   
   /**
    * Drops every existing content value and stores only this one; use addContent to keep the
    * others.
    */
   public void setContent(ContentDescription pContent) {
      this.removeTriples(R2bHelper.P_VAR_CONTENT);
      getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
   }
   
   /**
    * Clears first, then adds each element in turn, so an empty collection leaves the property with
    * no values.
    */
   public void setContent(Collection<ContentDescription> pContent) {
      this.removeContent();
      for(ContentDescription aux: pContent) {
         addContent(aux);
      }
   }
   
   /**
    * Appends without removing anything, which is what makes content multi-valued.
    */
   public void addContent(ContentDescription pContent) {
      getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
   }
   
   public void removeContent(ContentDescription pContent) {
      this.removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
   }

   public void removeContent() {
      this.removeTriples(R2bHelper.P_VAR_CONTENT);
   }
   
   /**
    * Values are resolved as ContentDescription beans by the superclass.
    */
   public Collection<ContentDescription> getContent() {
      return this.getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
   }
   
   /**
    * Returns whatever the collection's iterator yields first, so with several values this code
    * does not fix which one comes back; null when there are none.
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
    * Each value must resolve in the bean space to a bean whose class is a ContentDescription; a
    * null lookup result or any exception from the lookup counts as invalid, and an empty property
    * is valid.
    */
   public boolean isContentValid() {
      Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
      boolean result = true;
      for(Element value: values) {
         try {
            RdfBean aux = this.getSpace().get(value);
            if(aux != null) {
               result = ContentDescription.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            result = false;
         }
         if(!result) break;
      }
      return result;
   }
   
   /**
    * A null lookup, a bean of another class and an exception from the lookup all produce the same
    * ObjectPropertyRangeViolation, one per offending value.
    */
   public Collection<InvalidityReason> getContentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
      for(Element value: values) {
         // Read before the lookup so the violation can carry the value's RDF types even when the
         // lookup throws.
         Collection<Element> types = this.getModel().getTypes(value);
         try {
            RdfBean aux = this.getSpace().get(value);
            if(aux != null) {
               if(!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(
                     new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)
                  );
               }
            } else {
               reasons.add(
                  new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)
               );
            }
         } catch (Exception ex) {
            reasons.add(
               new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)
            );
         }
      }
      return reasons;
   }
   
   /**
    * Replaces all icons with this one string; addIcon and removeIcon(String) below let icons hold
    * several values, unlike label.
    */
   public void setIcon(String pIcon) {
      this.removeTriples(R2bHelper.P_VAR_ICON);
      getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
   }
   
   /**
    * Clears first, then adds each string, so an empty collection removes all icons.
    */
   public void setIcon(Collection<String> pIcon) {
      this.removeIcon();
      for(String aux: pIcon) {
         addIcon(aux);
      }
   }
   
   public void addIcon(String pIcon) {
      getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
   }
   
   /**
    * Removes only the triple whose object is this string typed xsd:string; other icons stay.
    */
   public void removeIcon(String pIcon) {
      this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
   }

   public void removeIcon() {
      this.removeTriples(R2bHelper.P_VAR_ICON);
   }
   
   /**
    * Non-literal values are skipped rather than reported; results go into a HashSet, so equal
    * strings collapse into one and no order is kept.
    */
   public Collection<String> getIcon() {
      Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
      Collection<String> values = new HashSet<String>(literals.size());
      for(Element literal: literals) {
         if(literal.isLiteral()) {
            values.add( (String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
         }
      }
      return values;
   }
   
   /**
    * Because getIcon returns a HashSet, which icon comes back when several exist is not determined
    * here.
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
    * Same literal checks as isLabelValid, applied to every icon value.
    */
   public boolean isIconValid() {
      Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
      boolean result = true;
      for(Element value: values) {
         if(!value.isLiteral()) {
            result = false;
         } else if( 
            !value.asLiteral().hasDatatype() ||
            !XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
            !this.getDtMappings().isValid(value.asLiteral()) 
         ) {
            result = false;
         }
         if(!result) break;
      }
      return result;
   }
   
   /**
    * One reason per bad icon value, classified the same way as getLabelInvalidityReasons.
    */
   public Collection<InvalidityReason> getIconInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
      for(Element value: values) {
         if(!value.isLiteral()) {
            reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL) );
         } else {
            LiteralRangeViolationType type = null;
            if( !value.asLiteral().hasDatatype() ) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if( !this.getDtMappings().isValid(value.asLiteral()) ) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if( type != null ) {
               reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type) );
            }
         }
      }
      return reasons;
   }
   
   /**
    * Drops every existing component value and stores only this one.
    */
   public void setOnComponent(Component pOnComponent) {
      this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
   }
   
   /**
    * Clears, then adds each component; an empty collection leaves none.
    */
   public void setOnComponent(Collection<Component> pOnComponent) {
      this.removeOnComponent();
      for(Component aux: pOnComponent) {
         addOnComponent(aux);
      }
   }
   
   /**
    * The component's type is not checked when storing, so a value that is not a TextBox only shows
    * up during validation.
    */
   public void addOnComponent(Component pOnComponent) {
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
   }
   
   public void removeOnComponent(Component pOnComponent) {
      this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
   }

   public void removeOnComponent() {
      this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
   }
   
   public Collection<Component> getOnComponent() {
      return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
   }
   
   /**
    * Returns the iterator's first element or null; with several components the choice is not fixed
    * by this code.
    */
   public Component getOneOnComponent() {
      Collection<Component> all = getOnComponent();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }
   
   public boolean hasOnComponent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
   }

   /**
    * Two passes: first each value must resolve to a Component bean, with null or an exception
    * counting as invalid; only if all pass is each value looked up again against the TextBox
    * class.
    */
   public boolean isOnComponentValid() {
      Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for(Element value: values) {
         try {
            RdfBean aux = this.getSpace().get(value);
            if(aux != null) {
               result = Component.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            result = false;
         }
         if(!result) break;
      }
      // allValuesFrom restriction on TextBox
      if(result) {
         for(Element value: values) {
            // Fails on the first value whose lookup with C_AZC_TEXT_BOX does not yield a TextBox
            // instance; an empty property stays valid.
            if(!(this.getSpace().get(value, R2bHelper.C_AZC_TEXT_BOX) instanceof TextBox)) {
               result = false;
               break;
            }
         }
      }
      return result;
   }
   
   /**
    * Unlike isOnComponentValid, the TextBox pass runs even when range violations were already
    * found, so a bad value can produce both an ObjectPropertyRangeViolation and the
    * AllValuesFromViolation.
    */
   public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
      // Tracks only the TextBox pass; range problems are recorded directly in reasons.
      boolean result = true;
      for(Element value: values) {
         Collection<Element> types = this.getModel().getTypes(value);
         try {
            RdfBean aux = this.getSpace().get(value);
            if(aux != null) {
               if(!Component.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(
                     new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)
                  );
               }
            } else {
               reasons.add(
                  new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)
               );
            }
         } catch (Exception ex) {
            reasons.add(
               new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)
            );
         }
      }
      // allValuesFrom restriction on TextBox
      for(Element value: values) {
         if(!(this.getSpace().get(value, R2bHelper.C_AZC_TEXT_BOX) instanceof TextBox)) {
            result = false;
            break;
         }
      }
      // At most one AllValuesFromViolation is added, naming the property and TextBox, however many
      // values fail the restriction.
      if(!result) {
         reasons.add(
            new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TextBox.class)
         );
      }
      return reasons;
   }
   
   /**
    * Drops every existing content-holder value and stores only this one.
    */
   public void setOnContentHolder(ContentHolder pOnContentHolder) {
      this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
   }
   
   /**
    * Clears, then adds each holder; an empty collection leaves none.
    */
   public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
      this.removeOnContentHolder();
      for(ContentHolder aux: pOnContentHolder) {
         addOnContentHolder(aux);
      }
   }
   
   public void addOnContentHolder(ContentHolder pOnContentHolder) {
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
   }
   
   public void removeOnContentHolder(ContentHolder pOnContentHolder) {
      this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
   }

   public void removeOnContentHolder() {
      this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }
   
   public Collection<ContentHolder> getOnContentHolder() {
      return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }
   
   /**
    * First element from the iterator, or null when no holder is stored.
    */
   public ContentHolder getOneOnContentHolder() {
      Collection<ContentHolder> all = getOnContentHolder();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }
   
   public boolean hasOnContentHolder() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
   }

   /**
    * Range check like isContentValid but against ContentHolder; this property has no TextBox-style
    * second pass.
    */
   public boolean isOnContentHolderValid() {
      Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      boolean result = true;
      for(Element value: values) {
         try {
            RdfBean aux = this.getSpace().get(value);
            if(aux != null) {
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            result = false;
         }
         if(!result) break;
      }
      return result;
   }
   
   /**
    * Reports one ObjectPropertyRangeViolation per value that is unresolved, of the wrong class or
    * whose lookup throws.
    */
   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      for(Element value: values) {
         Collection<Element> types = this.getModel().getTypes(value);
         try {
            RdfBean aux = this.getSpace().get(value);
            if(aux != null) {
               if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(
                     new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)
                  );
               }
            } else {
               reasons.add(
                  new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)
               );
            }
         } catch (Exception ex) {
            reasons.add(
               new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)
            );
         }
      }
      return reasons;
   }
   
   /**
    * The two object properties listed here are the ones that getRestrictedProperties reports;
    * Arrays.asList gives a fixed-size list, so elements cannot be added or removed.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
      R2bHelper.P_UI_ON_COMPONENT,
      R2bHelper.P_VAR_ON_CONTENT_HOLDER
   });
   
   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }
   /**
    * Evaluated left to right with short-circuiting, so later property checks are skipped once one
    * fails; true only when all six pass, including the TextBox restriction on on-component.
    */
   public boolean isValid() {
      return 
         isReadOnlyValid() &&
         isLabelValid() &&
         isContentValid() &&
         isIconValid() &&
         isOnComponentValid() &&
         isOnContentHolderValid();
   }
   /**
    * Collects reasons from all six properties in fixed order without stopping early, so one call
    * can report problems on several properties; when nothing fails no reason is added.
    */
   public Validity getValidity() {
      Validity validity = new Validity();
      for(InvalidityReason reason: this.getReadOnlyInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for(InvalidityReason reason: this.getLabelInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for(InvalidityReason reason: this.getContentInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for(InvalidityReason reason: this.getIconInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for(InvalidityReason reason: this.getOnComponentInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for(InvalidityReason reason: this.getOnContentHolderInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      return validity;
   }
    
}
