/*
 * Maps one RDF resource, identified in a bean space, onto typed Java accessors for six properties:
 * a read-only flag, a label, content, icons, target components and target content holders. Every
 * accessor reads or writes triples in the shared model whose subject is this bean's identity.
 * Setters replace all existing values, add-methods append, and getters convert literals through
 * the datatype mappings or resolve objects as beans. Each property has a short-circuit boolean
 * check and a collector of InvalidityReason objects. isValid and getValidity combine the six
 * checks.
 */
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

public class GetVisibleItemCountImpl extends AbstractRdfBean implements GetVisibleItemCount {

   /**
    * The five RDF classes returned by getAssociatedTypes; the set is unmodifiable because the
    * single static instance is handed to every caller.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_AZC_GET_VISIBLE_ITEM_COUNT, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER})));
   
   /**
    * Returned when only one type is asked for; it is also a member of ASSOCIATED_TYPES.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_VISIBLE_ITEM_COUNT;
   
   /**
    * Binds the bean to an existing resource given by pIdentity within pBeanSpace.
    */
   public GetVisibleItemCountImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }
   
   /**
    * Leaves the choice of identity to the AbstractRdfBean constructor.
    */
   public GetVisibleItemCountImpl(RdfBeanSpace pBeanSpace) {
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
   
   public void setReadOnly(Boolean pReadOnly) {
      // Removing before adding keeps the property single-valued: setReadOnly(true) followed by
      // setReadOnly(false) leaves just the false triple.
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
   }
   
   public Boolean getReadOnly() {
      Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
      // Returns null when no triple exists, so an unset flag can be told apart from false; the
      // value is read as a literal and converted through the boolean mapping.
      return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }
   
   public void removeReadOnly() {
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
   }
   
   public boolean hasReadOnly() {
      // True as soon as any triple with this subject and predicate exists, even if its value would
      // fail isReadOnlyValid.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
   }
   
   /**
    * An empty property counts as valid; otherwise every value must be a literal typed xsd:boolean
    * that the datatype mappings accept, and the loop stops at the first failure.
    */
   public boolean isReadOnlyValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      boolean result = true;
      for (Element value : values ) {
         if ( !value.isLiteral() ) result = false;
         else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) result = false;
         if ( !result ) break;
      }
      return result;
   }
   
   public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
      // Unlike isReadOnlyValid, this visits every value and records one reason per bad value
      // instead of stopping at the first.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      LiteralRangeViolationType type;
      for ( Element value : values ) {
         if ( !value.isLiteral() ) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
         else {
            type = null;
            // The checks run in order, so each literal yields at most one type: a literal with no
            // datatype reports NO_TYPE without being compared, and a boolean-typed literal whose
            // text the mappings reject reports WRONG_LEXICAL_REPRESENTATION.
            if ( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
            else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) type = LiteralRangeViolationType.WRONG_TYPE;
            else if ( !getDtMappings().isValid(value.asLiteral()) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if ( type != null ) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
         }
      }
      return reasons;
   }
   
   public void setLabel(String pLabel) {
      // Replaces any earlier label, so the label stays single-valued.
      removeTriples(R2bHelper.P_VAR_LABEL);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
   }
   
   public String getLabel() {
      Element aux = getValue(R2bHelper.P_VAR_LABEL);
      // Returns null when no label triple exists; otherwise converts the literal through the
      // string mapping.
      return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
   }
   
   public void removeLabel() {
      removeTriples(R2bHelper.P_VAR_LABEL);
   }
   
   public boolean hasLabel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
   }
   
   /**
    * Same rules as isReadOnlyValid, with xsd:string as the required datatype.
    */
   public boolean isLabelValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
      for (Element value : values ) {
         if ( !value.isLiteral() ) result = false;
         else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) result = false;
         if ( !result ) break;
      }
      return result;
   }
   
   public Collection<InvalidityReason> getLabelInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      LiteralRangeViolationType type;
      for ( Element value : values ) {
         if ( !value.isLiteral() ) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         else {
            type = null;
            // Same precedence as the read-only checks: NO_TYPE, then WRONG_TYPE, then
            // WRONG_LEXICAL_REPRESENTATION.
            if ( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
            else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) type = LiteralRangeViolationType.WRONG_TYPE;
            else if ( !getDtMappings().isValid(value.asLiteral()) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if ( type != null ) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
         }
      }
      return reasons;
   }
   
   public void setContent(ContentDescription pContent) {
      // Clears every content value first, so after this call the bean holds exactly this one
      // content.
      removeTriples(R2bHelper.P_VAR_CONTENT);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
   }
   
   public void setContent(Collection<ContentDescription> pContent) {
      // Clearing first means the property ends up holding exactly the given values; an empty
      // collection leaves it empty.
      removeContent();
      for (ContentDescription aux : pContent) addContent(aux);
   }
   
   public void addContent(ContentDescription pContent) {
      // Appends without removing, so content can hold several values.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
   }
   
   public void removeContent(ContentDescription pContent) {
      // Removes only the triple that points at pContent and leaves any other content values in
      // place.
      removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
   }
   
   public void removeContent() {
      removeTriples(R2bHelper.P_VAR_CONTENT);
   }
   
   public Collection<ContentDescription> getContent() {
      // Resolves each content value as a ContentDescription bean.
      return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
   }
   
   public ContentDescription getOneContent() {
      // With several values this returns whichever one the collection's iterator yields first; it
      // returns null when there are none.
      Collection<ContentDescription> all = getContent();
      if ( all.isEmpty() ) return null;
      else return all.iterator().next();
   }
   
   public boolean hasContent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
   }
   
   public boolean isContentValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
      boolean result = true;
      // First pass: each value must resolve in the bean space to a ContentDescription; a lookup
      // that returns null or throws counts as invalid.
      for (Element value : values ) {
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) result = ContentDescription.class.isAssignableFrom(aux.getClass());
            else result = false;
         } catch ( Exception ex ) {
            result = false;
         }
         if ( !result ) break;
      }
      // every content value must be the I_VAR_INT individual
      if ( result ) {
         for (Element value : values ) {
            result = value.equals(R2bHelper.I_VAR_INT);
            if ( !result ) break;
         }
      }
      return result;
   }
   
   /**
    * Collects one ObjectPropertyRangeViolation per value that fails to resolve to a
    * ContentDescription, plus one HasValueViolation per value other than the individual matched
    * for I_VAR_INT, so a single value can yield both.
    */
   public Collection<InvalidityReason> getContentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT); 
      Collection<Element> types;
      for ( Element value : values ) {
         // Types are read from the model before resolution, so the reason carries them even when
         // the lookup throws.
         types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) {
               if ( !ContentDescription.class.isAssignableFrom(aux.getClass()) ) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            } else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
         } catch ( Exception ex ) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
         }
      }
      for (Element value : values ) {
         // Compares against the individual that getHelper().matchIndividual returns for I_VAR_INT;
         // the check is repeated for each value, so two wrong values give two reasons.
         if ( !value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT)) ) reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
      }
      return reasons;
   }
   
   public void setIcon(String pIcon) {
      removeTriples(R2bHelper.P_VAR_ICON);
      // Replaces all icons with the single given one.
      getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
   }
   
   public void setIcon(Collection<String> pIcon) {
      // Clearing first leaves exactly the given icons; an empty collection removes them all.
      removeIcon();
      for (String aux : pIcon) addIcon(aux);
   }
   
   public void addIcon(String pIcon) {
      getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
   }
   
   public void removeIcon(String pIcon) {
      // Matches on both the string and its xsd:string datatype, so only that exact literal is
      // removed.
      removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
   }
   
   public void removeIcon() {
      removeTriples(R2bHelper.P_VAR_ICON);
   }
   
   public Collection<String> getIcon() {
      // Non-literal values are skipped without error, and the HashSet merges equal strings, so two
      // triples with the same text give one entry.
      Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
      Collection<String> values = new HashSet<String>(literals.size());
      for ( Element literal : literals ) {
         if ( literal.isLiteral() ) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
      return values;
   }
   
   public String getOneIcon() {
      // getIcon returns a HashSet, so with several icons the one returned here follows no defined
      // order.
      Collection<String> all = getIcon();
      if ( all.isEmpty() ) return null;
      else return all.iterator().next();
   }
   
   public boolean hasIcon() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
   }
   
   /**
    * Same rules as isLabelValid; any number of icons is allowed as long as each passes.
    */
   public boolean isIconValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      boolean result = true;
      for ( Element value : values ) {
         if ( !value.isLiteral() ) result = false;
         else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) result = false;
         if ( !result ) break;
      }
      return result;
   }
   
   public Collection<InvalidityReason> getIconInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON); 
      LiteralRangeViolationType type;
      for ( Element value : values ) {
         // Each non-literal value is reported as NOT_A_LITERAL; literals then go through the
         // NO_TYPE, WRONG_TYPE and WRONG_LEXICAL_REPRESENTATION checks in that order.
         if ( !value.isLiteral() ) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         else {
            type = null;
            if ( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
            else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) type = LiteralRangeViolationType.WRONG_TYPE;
            else if ( !getDtMappings().isValid(value.asLiteral()) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if ( type != null ) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
         }
      }
      return reasons;
   }
   
   public void setOnComponent(Component pOnComponent) {
      // Replaces every target component with this one.
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
   }
   
   public void setOnComponent(Collection<Component> pOnComponent) {
      // Removes all target components first, then adds each given one.
      removeOnComponent();
      for (Component aux : pOnComponent) addOnComponent(aux);
   }
   
   public void addOnComponent(Component pOnComponent) {
      getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
   }
   
   public void removeOnComponent(Component pOnComponent) {
      // Removes only the triple pointing at pOnComponent.
      removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
   }
   
   public void removeOnComponent() {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
   }
   
   public Collection<Component> getOnComponent() {
      // Resolves each value as a Component bean.
      return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
   }
   
   public Component getOneOnComponent() {
      // Returns null when there are no components, else the iterator's first one.
      Collection<Component> all = getOnComponent();
      if ( all.isEmpty() ) return null;
      else return all.iterator().next();
   }
   
   public boolean hasOnComponent() {
      // Checks only that a triple exists, not that it points at a valid Component.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
   }
   
   /**
    * First pass requires every value to resolve to a Component; the second pass fails if any value
    * does not also resolve as a VisibleItemCounter under C_AZC_VISIBLE_ITEM_COUNTER.
    */
   public boolean isOnComponentValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for (Element value : values ) {
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) result = Component.class.isAssignableFrom(aux.getClass());
            else result = false;
         } catch ( Exception ex ) {
            result = false;
         }
         if ( !result ) break;
      }
      // a value not resolving to a VisibleItemCounter makes the property invalid
      if ( result ) {
         for (Element value : values ) {
            // Looks the value up again, this time under the C_AZC_VISIBLE_ITEM_COUNTER class, and
            // requires the result to be a VisibleItemCounter.
            result = getSpace().get(value, R2bHelper.C_AZC_VISIBLE_ITEM_COUNTER) instanceof VisibleItemCounter;
            if ( !result ) break;
         }
      }
      return result;
   }
   
   /**
    * At most one AllValuesFromViolation is added, however many values fail to match
    * VisibleItemCounter, because the loop breaks on the first value that does not match.
    */
   public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT); 
      // This flag tracks only the VisibleItemCounter pass; range failures in the first loop are
      // added to reasons directly.
      boolean result = true;
      Collection<Element> types;
      for ( Element value : values ) {
         // Types are read before resolution so each range violation records them even if the
         // lookup throws.
         types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) {
               if ( !Component.class.isAssignableFrom(aux.getClass()) ) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            } else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
         } catch ( Exception ex ) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
         }
      }
      for (Element value : values ) {
         if ( !(getSpace().get(value, R2bHelper.C_AZC_VISIBLE_ITEM_COUNTER) instanceof VisibleItemCounter) ) {
            result = false;
            break;
         }
      }
      if ( !result ) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, VisibleItemCounter.class));
      return reasons;
   }
   
   public void setOnContentHolder(ContentHolder pOnContentHolder) {
      // Replaces every target content holder with this one.
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
   }
   
   public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
      // Clearing first leaves exactly the given holders; an empty collection leaves none.
      removeOnContentHolder();
      for (ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);
   }
   
   public void addOnContentHolder(ContentHolder pOnContentHolder) {
      getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
   }
   
   public void removeOnContentHolder(ContentHolder pOnContentHolder) {
      // Removes only the triple pointing at pOnContentHolder.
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
      if ( all.isEmpty() ) return null;
      else return all.iterator().next();
   }
   
   public boolean hasOnContentHolder() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
   }
   
   /**
    * Unlike the content and component checks, this has only the resolution pass: each value must
    * resolve to a ContentHolder bean, and a null or throwing lookup counts as invalid.
    */
   public boolean isOnContentHolderValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      boolean result = true;
      for (Element value : values ) {
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) result = ContentHolder.class.isAssignableFrom(aux.getClass());
            else result = false;
         } catch ( Exception ex ) {
            result = false;
         }
         if ( !result ) break;
      }
      return result;
   }
   
   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
      // One range violation per value that does not resolve to a ContentHolder; no value
      // restriction applies here.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER); 
      Collection<Element> types;
      for ( Element value : values ) {
         types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if ( aux != null ) {
               if ( !ContentHolder.class.isAssignableFrom(aux.getClass()) ) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            } else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
         } catch ( Exception ex ) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }
   
   /**
    * The three object-valued properties of this bean, handed to the base class through
    * getRestrictedProperties.
    */
   static private Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});
   
   @Override
   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }
   
   public boolean isValid() {
      // The && chain short-circuits, so once one property fails, the later checks and their
      // bean-space lookups are skipped.
      return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
   }
   
   /**
    * Every collector runs in full, so reasons from all six properties are gathered in one Validity
    * rather than only the first failure.
    */
   public Validity getValidity() {
      Validity validity = new Validity();
      for (InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
      for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
      return validity;
   }
   
}
