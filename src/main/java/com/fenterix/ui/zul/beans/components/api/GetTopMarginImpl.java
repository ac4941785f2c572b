/*
 * Wraps one RDF resource in an RdfBean space as a typed function bean, reading and writing its six
 * properties as triples in the shared model. Each property has a setter, getter, remover, presence
 * test and two validators: a boolean check that stops at the first bad value, and a reasons
 * collector that reports every bad value. Single-valued setters replace all existing triples,
 * while collection setters clear the property and re-add each element. isValid chains the six
 * boolean checks with short-circuit evaluation, while getValidity gathers the reasons of all six
 * properties into one Validity.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class GetTopMarginImpl extends AbstractRdfBean implements GetTopMargin {
   /**
    * All RDF classes the bean is associated with; wrapped unmodifiable because the same static set
    * is returned to every caller of getAssociatedTypes, so no caller can alter it for the others.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_GET_TOP_MARGIN, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));

   /**
    * The single type reported when only one class is wanted; it is also a member of
    * ASSOCIATED_TYPES.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_TOP_MARGIN;

   /**
    * Binds the bean to an existing element in the given space, which becomes its identity.
    */
   public GetTopMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }

   /**
    * Creates the bean in the space without passing an identity; how one is chosen is left to the
    * superclass.
    */
   public GetTopMarginImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }

   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }

   public URIRef getOneAssociatedType() {
      return ONE_ASSOCIATED_TYPE;
   }

   /**
    * Replaces rather than adds: removing every readOnly triple first keeps at most one value, so
    * calling it twice leaves only the second value.
    */
   public void setReadOnly(Boolean pReadOnly) {
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
      getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
   }

   public Boolean getReadOnly() {
      // getValue yields one element or null; null means no triple and is returned as null rather
      // than false, so callers can tell unset from false.
      Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
      return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   public void removeReadOnly() {
      removeTriples(R2bHelper.P_VAR_READ_ONLY);
   }

   /**
    * Matches any triple with this subject and predicate, so it reports presence even when the
    * stored value would fail isReadOnlyValid.
    */
   public boolean hasReadOnly() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
   }

   /**
    * With no values the loop never runs and the result is true, so an unset property counts as
    * valid. Each value must be a literal typed xsd:boolean whose lexical form the datatype
    * mappings accept; for example "true" passes, while "yes" typed as boolean fails the last test.
    */
   public boolean isReadOnlyValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else {
            if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
               result = false;
            }
         }
         // Stops at the first failing value, since one failure already settles the answer.
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Unlike the boolean check, this visits every value and adds one reason per failing value, so
    * two bad literals give two violations.
    */
   public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // The checks run from coarsest to finest and only the first failing one is kept: an
            // untyped literal gets NO_TYPE and is never tested for its lexical form.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Same replace-then-add pattern as setReadOnly, with the value stored as an xsd:string literal.
    */
   public void setLabel(String pLabel) {
      removeTriples(R2bHelper.P_VAR_LABEL);
      getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
   }

   public String getLabel() {
      Element aux = getValue(R2bHelper.P_VAR_LABEL);
      return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
   }

   /**
    * Removes every label triple; hasLabel is false afterwards.
    */
   public void removeLabel() {
      removeTriples(R2bHelper.P_VAR_LABEL);
   }

   public boolean hasLabel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
   }

   /**
    * Same rule as the readOnly check but requiring xsd:string; an empty property is valid.
    */
   public boolean isLabelValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else {
            if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
               result = false;
            }
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Reports each bad label value with NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION in that
    * order of precedence, or NOT_A_LITERAL when the value is not a literal.
    */
   public Collection<InvalidityReason> getLabelInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Single-value form: drops every existing content triple so the given description becomes the
    * only one.
    */
   public void setContent(ContentDescription pContent) {
      removeTriples(R2bHelper.P_VAR_CONTENT);
      getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
   }

   /**
    * Clears first, so an empty collection leaves no content triples at all; each element is then
    * added as a separate triple.
    */
   public void setContent(Collection<ContentDescription> pContent) {
      removeContent();
      for (ContentDescription aux : pContent) {
         addContent(aux);
      }
   }

   /**
    * Adds without removing, so the property may hold several values.
    */
   public void addContent(ContentDescription pContent) {
      getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
   }

   /**
    * Removes only the triple pointing at this description, leaving other content values in place.
    */
   public void removeContent(ContentDescription pContent) {
      removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
   }

   public void removeContent() {
      removeTriples(R2bHelper.P_VAR_CONTENT);
   }

   public Collection<ContentDescription> getContent() {
      return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
   }

   /**
    * Returns null when there is no content; otherwise the first element the collection's iterator
    * yields, which need not be any particular one when several exist.
    */
   public ContentDescription getOneContent() {
      Collection<ContentDescription> all = getContent();
      if (all.isEmpty()) {
         return null;
      } else {
         return all.iterator().next();
      }
   }

   public boolean hasContent() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
   }

   /**
    * Two passes: the first requires each value to resolve in the bean space to a
    * ContentDescription bean, counting a missing bean or any exception as invalid; the second runs
    * only if the first passed.
    */
   public boolean isContentValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
      boolean result = true;
      for (Element value : values) {
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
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
      // every value must be the fixed individual I_VAR_INT
      if (result) {
         for (Element value : values) {
            result = value.equals(R2bHelper.I_VAR_INT);
            if (!result) {
               break;
            }
         }
      }
      return result;
   }

   /**
    * Collects reasons for all values instead of stopping, so one value can yield both a range
    * violation and a HasValueViolation.
    */
   public Collection<InvalidityReason> getContentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
      for (Element value : values) {
         // Types are read before the bean lookup so each violation can carry them even when the
         // lookup throws.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
         }
      }
      // The second pass compares each value with the individual matched through the helper, adding
      // one HasValueViolation per non-matching value.
      for (Element value : values) {
         if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
            reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
         }
      }
      return reasons;
   }

   /**
    * Stores the icon as an xsd:string literal after removing all earlier icons.
    */
   public void setIcon(String pIcon) {
      removeTriples(R2bHelper.P_VAR_ICON);
      getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
   }

   public void setIcon(Collection<String> pIcon) {
      removeIcon();
      for (String aux : pIcon) {
         addIcon(aux);
      }
   }

   /**
    * Adds an icon alongside any existing ones.
    */
   public void addIcon(String pIcon) {
      getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
   }

   /**
    * Removes only the triple whose literal equals this string typed xsd:string.
    */
   public void removeIcon(String pIcon) {
      removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
   }

   public void removeIcon() {
      removeTriples(R2bHelper.P_VAR_ICON);
   }

   /**
    * Converts each literal value to a String; non-literal values are skipped, and because the
    * result is a HashSet, equal strings collapse into one entry.
    */
   public Collection<String> getIcon() {
      Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
      Collection<String> values = new HashSet<>(literals.size());
      for (Element literal : literals) {
         if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      return values;
   }

   /**
    * HashSet iteration order is unspecified, so with several icons the one returned is arbitrary.
    */
   public String getOneIcon() {
      Collection<String> all = getIcon();
      if (all.isEmpty()) {
         return null;
      } else {
         return all.iterator().next();
      }
   }

   public boolean hasIcon() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
   }

   /**
    * Same literal check as for the label, applied to every icon value.
    */
   public boolean isIconValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      boolean result = true;
      for (Element value : values) {
         if (!value.isLiteral()) {
            result = false;
         } else {
            if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
               result = false;
            }
         }
         if (!result) {
            break;
         }
      }
      return result;
   }

   /**
    * Per-value reasons as for the label, so each bad icon gets its own violation.
    */
   public Collection<InvalidityReason> getIconInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
      for (Element value : values) {
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
         }
      }
      return reasons;
   }

   /**
    * Replaces all component triples with a single one.
    */
   public void setOnComponent(Component pOnComponent) {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
   }

   /**
    * Clears then adds each component; an empty collection removes the property entirely.
    */
   public void setOnComponent(Collection<Component> pOnComponent) {
      removeOnComponent();
      for (Component aux : pOnComponent) {
         addOnComponent(aux);
      }
   }

   public void addOnComponent(Component pOnComponent) {
      getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
   }

   public void removeOnComponent(Component pOnComponent) {
      removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
   }

   public void removeOnComponent() {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
   }

   public Collection<Component> getOnComponent() {
      return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
   }

   /**
    * Null when unset, otherwise whichever component the collection iterator yields first.
    */
   public Component getOneOnComponent() {
      Collection<Component> all = getOnComponent();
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
    * The first pass needs every value to resolve to a Component bean, with exceptions counted as
    * failure; the second pass runs only after that and asks the space for each value under the
    * border layout class.
    */
   public boolean isOnComponentValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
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
      // every value must resolve to a border layout component
      if (result) {
         for (Element value : values) {
            // instanceof yields false for a null result, so a value for which the space returns
            // nothing fails the check.
            result = getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent;
            if (!result) {
               break;
            }
         }
      }
      return result;
   }

   /**
    * Range violations are reported per value, while the border layout restriction yields a single
    * AllValuesFromViolation for the whole property.
    */
   public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
      boolean result = true;
      for (Element value : values) {
         // Types are fetched before the lookup so the violation can record them even if the lookup
         // throws.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               if (!Component.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
         }
      }
      // result stays true from its initialisation here, so with no values no
      // AllValuesFromViolation is added; at most one such violation is added however many values
      // fail to match.
      for (Element value : values) {
         result = getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent;
         if (!result) {
            break;
         }
      }
      if (!result) {
         reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutComponent.class));
      }
      return reasons;
   }

   /**
    * Keeps only the given holder by removing all earlier ones first.
    */
   public void setOnContentHolder(ContentHolder pOnContentHolder) {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
   }

   /**
    * Clears then adds each holder; an empty collection leaves none.
    */
   public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
      removeOnContentHolder();
      for (ContentHolder aux : pOnContentHolder) {
         addOnContentHolder(aux);
      }
   }

   public void addOnContentHolder(ContentHolder pOnContentHolder) {
      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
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
      if (all.isEmpty()) {
         return null;
      } else {
         return all.iterator().next();
      }
   }

   public boolean hasOnContentHolder() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
   }

   /**
    * Only the range is checked here: each value must resolve to a ContentHolder bean, a missing
    * bean or an exception fails it, and an empty property passes.
    */
   public boolean isOnContentHolderValid() {
      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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

   /**
    * Adds one ObjectPropertyRangeViolation for each value that is not a ContentHolder bean; no
    * further restriction is checked for this property.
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
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
               }
            } else {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
         } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
         }
      }
      return reasons;
   }

   /**
    * Lists the three object-valued properties; built once and returned by getRestrictedProperties
    * on every call.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }

   /**
    * Short-circuit evaluation stops at the first invalid property, so later checks may not run.
    */
   public boolean isValid() {
      return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
   }

   /**
    * Unlike isValid, this calls every reasons method, so the result lists each violation across
    * all six properties, collected in readOnly, label, content, icon, onComponent, onContentHolder
    * order.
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
