/*
 * Exposes an RDF resource of type C_CZC_SET_TAB_SCROLL as a Java bean. The class has no instance
 * fields of its own: every property accessor reads or writes triples whose subject is
 * getIdentity() in the model from getModel(). Five properties are multi-valued, with set, add,
 * remove, get and getOne (onComponent, icon, using, description, onContentHolder). Three have a
 * single-value setter (ignoreInExecution, label, applyToAllRenderers). Object values are resolved
 * to beans through getSpace() and literals are converted with getDtMappings(). Each property has a
 * boolean check that stops at its first bad value and a reasons method that collects every bad
 * value; isValid and getValidity combine all eight.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.sw.elements.XSD.BOOLEAN;
import static com.fenterix.sw.elements.XSD.STRING;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * The property URIs (P_...) and type URIs (C_...) used throughout come from the static import of
 * R2bHelper. TabBox is not imported, so it resolves from this same package.
 */
public class SetTabScrollImpl extends AbstractRdfBean implements SetTabScroll {
  /**
   * Holds the six type URIs this bean is associated with, returned by getAssociatedTypes. It is
   * wrapped unmodifiable so callers cannot change the shared static set through the getter.
   */
  private final static Set<URIRef> ASSOCIATED_TYPES = 
      Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(C_CZC_SET_TAB_SCROLL, 
      C_VAR_APPLY_ON_CONTENT_HOLDER, 
      C_COMMONS_HAS_DESCRIPTION, 
      C_UI_COMPONENT_COMMAND, 
      C_VAR_HAS_USING, 
      C_VAR_COMMAND)));

  /**
   * The single type picked out of ASSOCIATED_TYPES when only one is wanted; it is the class's own
   * type, C_CZC_SET_TAB_SCROLL.
   */
  private final static URIRef ONE_ASSOCIATED_TYPE = C_CZC_SET_TAB_SCROLL;

  /**
   * The two constructors differ only in whether an identity element is supplied; both hand
   * everything to AbstractRdfBean.
   */
  public SetTabScrollImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public SetTabScrollImpl(RdfBeanSpace pBeanSpace) {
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
   * Replaces every onComponent value with one. The removeTriples call before the add is what
   * separates this from addOnComponent; without it the new value would pile up next to the old
   * ones.
   */
  @Override
  public void setOnComponent(Component pOnComponent) { 
    removeTriples(P_UI_ON_COMPONENT);
    getModel().add(new Triple[]{newTriple(P_UI_ON_COMPONENT, pOnComponent)});
  }

  @Override
  public void setOnComponent(Collection<Component> pOnComponent) { 
    // Clears first, then adds one by one, so an empty collection leaves the property with no
    // values. A null collection throws NullPointerException in the loop, but only after the old
    // values are already gone.
    removeOnComponent();
    for(Component aux: pOnComponent){ 
      addOnComponent(aux);
    }
  }

  @Override
  public void addOnComponent(Component pOnComponent) {
    // Appends without removing anything, so repeated adds build up the multi-valued property.
    getModel().add(new Triple[]{newTriple(P_UI_ON_COMPONENT, pOnComponent)});
  }

  @Override
  public void removeOnComponent(Component pOnComponent) { 
    // Removes only the triple for this component and leaves other onComponent values in place.
    removeTriple(P_UI_ON_COMPONENT, pOnComponent);
  }

  @Override
  public void removeOnComponent() {
    removeTriples(P_UI_ON_COMPONENT);
  }

  @Override
  public Collection<Component> getOnComponent() {
    // Returns the values resolved as Component beans; the reasons and checks below work on the raw
    // elements from getValues(P_UI_ON_COMPONENT) instead.
    return getValues(Component.class, P_UI_ON_COMPONENT);
  }

  @Override
  public Component getOneOnComponent() {
    // Returns whichever value the collection's iterator yields first, or null when there is none.
    // No ordering is imposed here, so with several values the choice is not fixed.
    Collection<Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  @Override
  public boolean hasOnComponent() {
    // Matches any triple with this subject and predicate, so it answers true even when the stored
    // value would fail isOnComponentValid.
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
  }

  @Override
  public boolean isOnComponentValid() {
    // Two passes over the raw values. First, each must resolve to a bean whose class is a
    // Component. Second, each must resolve as a TabBox under C_CZC_TAB_BOX. With no values both
    // loops are skipped and the result is true.
    Collection<Element> values = getValues(P_UI_ON_COMPONENT);
    boolean result = true;
    for(Element value: values) {
      
        // the value must resolve to a bean of the expected class
        try {
        	// Any exception while resolving counts as invalid rather than escaping, and a null
        	// bean counts the same way.
        	RdfBean aux = getSpace().get(value);
          if (aux != null) {
            result = Component.class.isAssignableFrom(aux.getClass());
          } else {
            result = false;
          }
        } catch (Exception ex){
            result = false;
		}
      
      if (!result) {
        break;
      }
    }
    // The TabBox pass runs only when every value passed the Component pass. Example: values A (a
    // TabBox) and B (a Component that is not a TabBox) pass the first loop; A then passes and B
    // fails, so the method returns false.
    if (result) {
      for(Element value: values) {  
        // every value must be a TabBox
        if (!(getSpace().get(value, C_CZC_TAB_BOX) instanceof TabBox)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // Reasons are collected in a set. Unlike isOnComponentValid, every value is visited instead of
    // stopping at the first failure.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_UI_ON_COMPONENT);
    boolean result = true;
    // The value's types are read before the try block so that the same list goes into the
    // violation on each of the three failure paths: wrong class, null bean or exception.
    for(Element value: values) {
      
        // the value must resolve to a bean of the expected class
        Collection<Element> types = getModel().getTypes(value);
        try {
        	RdfBean aux = getSpace().get(value);
          if (aux != null) {
            if(!Component.class.isAssignableFrom(aux.getClass())) {
              reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
            }
          } else {
        	  	reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } catch (Exception ex){
            reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
        }    
    }
    // This TabBox loop runs even when some values already failed the Component check. So one bad
    // value can yield both an ObjectPropertyRangeViolation and the AllValuesFromViolation.
    for(Element value: values) {  
      // every value must be a TabBox
      if (!(getSpace().get(value, C_CZC_TAB_BOX) instanceof TabBox)) { 
        result = false;
        break;
      }
    }
    if (!result) {
      // At most one such reason is added, however many values are not TabBoxes, because the loop
      // above stops at the first value that is not a TabBox.
      reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, TabBox.class));
    }
    return reasons;
  }

  @Override
  public void setIcon(String pIcon) { 
    // Icons are stored as literals typed XSD.STRING, which is the datatype isIconValid demands.
    removeTriples(P_VAR_ICON);
    getModel().add(new Triple[]{newTriple(P_VAR_ICON, pIcon, STRING)});
  }

  @Override
  public void setIcon(Collection<String> pIcon) { 
    // An empty collection clears all icons; each element then goes through addIcon.
    removeIcon();
    for(String aux: pIcon){ 
      addIcon(aux);
    }
  }

  @Override
  public void addIcon(String pIcon) {
    getModel().add(new Triple[]{newTriple(P_VAR_ICON, pIcon, STRING)});
  }

  @Override
  public void removeIcon(String pIcon) { 
    // The datatype is passed along with the string, presumably so that the literal matched for
    // removal is the one setIcon wrote.
    removeTriple(P_VAR_ICON, pIcon, STRING);
  }

  @Override
  public void removeIcon() {
    removeTriples(P_VAR_ICON);
  }

  @Override
  public Collection<String> getIcon() {
    // Non-literal values are skipped without notice, so the result can hold fewer entries than the
    // stored values. Collecting into a HashSet also merges values that convert to equal strings.
    Collection<Element> literals = getValues(P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for(Element literal: literals) {
      // its a literal
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneIcon() {
    // Takes the first element of a HashSet, so with several icons which one is returned is not
    // fixed.
    Collection<String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  @Override
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
  }

  @Override
  public boolean isIconValid() {
    // A value fails if it is not a literal, has no datatype, has a datatype other than XSD.STRING,
    // or has a lexical form that getDtMappings rejects. The loop returns false at the first such
    // value and returns true when there are none.
    Collection<Element> values = getValues(P_VAR_ICON);
    boolean result = true;
    for(Element value: values) {
      if (! value.isLiteral()) {
        result = false;
      } else {
        // the literal must carry the expected datatype and a valid lexical form
        if ((! value.asLiteral().hasDatatype()) ||
          (! XSD.STRING.equals(value.asLiteral().getDatatype())) ||
          (! getDtMappings().isValid(value.asLiteral()))) {
            result = false;
        }
      }
      if (! result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_ICON);
    for(Element value: values) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // the literal must carry the expected datatype and a valid lexical form
        LiteralRangeViolationType type = null;
        if (! value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (! XSD.STRING.equals(value.asLiteral().getDatatype())){
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (! getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces every using value with one. A collection overload, add and remove-one methods also
   * exist, because the property is multi-valued.
   */
  @Override
  public void setUsing(ContentHolder pUsing) { 
    removeTriples(P_VAR_USING);
    getModel().add(new Triple[]{newTriple(P_VAR_USING, pUsing)});
  }

  @Override
  public void setUsing(Collection<ContentHolder> pUsing) { 
    removeUsing();
    for(ContentHolder aux: pUsing){ 
      addUsing(aux);
    }
  }

  @Override
  public void addUsing(ContentHolder pUsing) {
    getModel().add(new Triple[]{newTriple(P_VAR_USING, pUsing)});
  }

  @Override
  public void removeUsing(ContentHolder pUsing) { 
    removeTriple(P_VAR_USING, pUsing);
  }

  @Override
  public void removeUsing() {
    removeTriples(P_VAR_USING);
  }

  @Override
  public Collection<ContentHolder> getUsing() {
    return getValues(ContentHolder.class, P_VAR_USING);
  }

  @Override
  public ContentHolder getOneUsing() {
    Collection<ContentHolder> all = getUsing();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  @Override
  public boolean hasUsing() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_USING));
  }

  /**
   * Checks only that each value resolves to a ContentHolder bean. No extra restriction applies,
   * unlike the TabBox rule for onComponent.
   */
  @Override
  public boolean isUsingValid() {
    Collection<Element> values = getValues(P_VAR_USING);
    boolean result = true;
    for(Element value: values) {
      
        // the value must resolve to a bean of the expected class
        try {
        	// As for onComponent, a resolution exception or a null bean is reported as invalid
        	// rather than thrown.
        	RdfBean aux = getSpace().get(value);
          if (aux != null) {
            result = ContentHolder.class.isAssignableFrom(aux.getClass());
          } else {
            result = false;
          }
        } catch (Exception ex){
            result = false;
		}
      
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    // Each value that fails to resolve to a ContentHolder adds one ObjectPropertyRangeViolation
    // that carries the value's types read from the model.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_USING);
    for(Element value: values) {
      
        // the value must resolve to a bean of the expected class
        Collection<Element> types = getModel().getTypes(value);
        try {
        	RdfBean aux = getSpace().get(value);
          if (aux != null) {
            if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
              reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
            }
          } else {
        	  	reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
          }
        } catch (Exception ex){
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
        }    
    }
    return reasons;
  }

  /**
   * Single-valued: there is no add or collection overload, and this setter clears before writing a
   * literal typed XSD.BOOLEAN.
   */
  @Override
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) { 
    removeTriples(P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(new Triple[]{newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, BOOLEAN)});
  }

  @Override
  public Boolean getIgnoreInExecution() {
    // Returns null when no value is stored. Otherwise the literal's value is converted to Boolean
    // by getDtMappings using the BOOLEAN datatype.
    Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
    return (aux == null) ? null : 
      (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), BOOLEAN);
  }

  @Override
  public void removeIgnoreInExecution() {
    removeTriples(P_VAR_IGNORE_IN_EXECUTION);
  }

  @Override
  public boolean hasIgnoreInExecution() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
  }

  @Override
  public boolean isIgnoreInExecutionValid() {
    // Every stored value is checked, not only the one getIgnoreInExecution returns, because extra
    // triples for the property can exist in the model regardless of the setter.
    Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for(Element value: values) {
      if (! value.isLiteral()) {
        result = false;
      } else {
        // the literal must carry the expected datatype and a valid lexical form
        if ((! value.asLiteral().hasDatatype()) ||
          (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
          (! getDtMappings().isValid(value.asLiteral()))) {
            result = false;
        }
      }
      if (! result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
    for(Element value: values) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // the literal must carry the expected datatype and a valid lexical form
        LiteralRangeViolationType type = null;
        if (! value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (! getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Single-valued string property: the clear before the add keeps at most the one triple this
   * setter writes.
   */
  @Override
  public void setLabel(String pLabel) { 
    removeTriples(P_VAR_LABEL);
    getModel().add(new Triple[]{newTriple(P_VAR_LABEL, pLabel, XSD.STRING)});
  }

  @Override
  public String getLabel() {
    // Reads a single value through getValue and converts it with the XSD.STRING mapping; null
    // means no label is stored.
    Element aux = getValue(P_VAR_LABEL);
    return (aux == null) ? null : 
      (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  @Override
  public void removeLabel() {
    removeTriples(P_VAR_LABEL);
  }

  @Override
  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL));
  }

  @Override
  public boolean isLabelValid() {
    // Loops over all stored label values even though the setter writes one, so a second label
    // added to the model outside this bean is still checked.
    Collection<Element> values = getValues(P_VAR_LABEL);
    boolean result = true;
    for(Element value: values) {
      if (! value.isLiteral()) {
        result = false;
      } else {
        // the literal must carry the expected datatype and a valid lexical form
        if ((! value.asLiteral().hasDatatype()) ||
          (! XSD.STRING.equals(value.asLiteral().getDatatype())) ||
          (! getDtMappings().isValid(value.asLiteral()))) {
            result = false;
        }
      }
      if (! result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_LABEL);
    for(Element value: values) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // the literal must carry the expected datatype and a valid lexical form
        LiteralRangeViolationType type = null;
        if (! value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (! XSD.STRING.equals(value.asLiteral().getDatatype())){
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (! getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Multi-valued string property; like icon, it is stored as an XSD.STRING literal.
   */
  @Override
  public void setDescription(String pDescription) { 
    removeTriples(P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[]{newTriple(P_COMMONS_DESCRIPTION, pDescription, STRING)});
  }

  @Override
  public void setDescription(Collection<String> pDescription) { 
    removeDescription();
    for(String aux: pDescription){ 
      addDescription(aux);
    }
  }

  @Override
  public void addDescription(String pDescription) {
    getModel().add(new Triple[]{newTriple(P_COMMONS_DESCRIPTION, pDescription, STRING)});
  }

  @Override
  public void removeDescription(String pDescription) { 
    removeTriple(P_COMMONS_DESCRIPTION, pDescription, STRING);
  }

  @Override
  public void removeDescription() {
    removeTriples(P_COMMONS_DESCRIPTION);
  }

  @Override
  public Collection<String> getDescription() {
    // Non-literal values are dropped and the strings go into a HashSet, so duplicates merge and
    // getOneDescription's pick is not fixed.
    Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for(Element literal: literals) {
      // its a literal
      if (literal.isLiteral()) {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  @Override
  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
  }

  @Override
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
    boolean result = true;
    for(Element value: values) {
      if (! value.isLiteral()) {
        result = false;
      } else {
        // the literal must carry the expected datatype and a valid lexical form
        if ((! value.asLiteral().hasDatatype()) ||
          (! XSD.STRING.equals(value.asLiteral().getDatatype())) ||
          (! getDtMappings().isValid(value.asLiteral()))) {
            result = false;
        }
      }
      if (! result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
    for(Element value: values) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // the literal must carry the expected datatype and a valid lexical form
        LiteralRangeViolationType type = null;
        if (! value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (! XSD.STRING.equals(value.asLiteral().getDatatype())){
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (! getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Same shape as using: a ContentHolder-valued property with set, add and remove; it differs only
   * in its predicate.
   */
  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) { 
    removeTriples(P_VAR_ON_CONTENT_HOLDER);
    getModel().add(new Triple[]{newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }

  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) { 
    removeOnContentHolder();
    for(ContentHolder aux: pOnContentHolder){ 
      addOnContentHolder(aux);
    }
  }

  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(new Triple[]{newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }

  @Override
  public void removeOnContentHolder(ContentHolder pOnContentHolder) { 
    removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  @Override
  public void removeOnContentHolder() {
    removeTriples(P_VAR_ON_CONTENT_HOLDER);
  }

  @Override
  public Collection<ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
  }

  @Override
  public ContentHolder getOneOnContentHolder() {
    Collection<ContentHolder> all = getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  @Override
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
  }

  @Override
  public boolean isOnContentHolderValid() {
    // Fails on the first value that does not resolve to a ContentHolder bean, or whose resolution
    // throws; no further restriction is applied.
    Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for(Element value: values) {
      
        // the value must resolve to a bean of the expected class
        try {
        	RdfBean aux = getSpace().get(value);
          if (aux != null) {
            result = ContentHolder.class.isAssignableFrom(aux.getClass());
          } else {
            result = false;
          }
        } catch (Exception ex){
            result = false;
		}
      
      if (!result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    // Collects one violation per bad value, with the value's model types attached for reporting.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
    for(Element value: values) {
      
        // the value must resolve to a bean of the expected class
        Collection<Element> types = getModel().getTypes(value);
        try {
        	RdfBean aux = getSpace().get(value);
          if (aux != null) {
            if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
   * Single-valued Boolean, stored as a BOOLEAN-typed literal after the old triples are removed.
   */
  @Override
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) { 
    removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(new Triple[]{newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, BOOLEAN)});
  }

  @Override
  public Boolean getApplyToAllRenderers() {
    // Returns null when absent, otherwise the Boolean produced by getDtMappings from the literal's
    // value.
    Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
    return (aux == null) ? null : 
      (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), BOOLEAN);
  }

  @Override
  public void removeApplyToAllRenderers() {
    removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
  }

  @Override
  public boolean hasApplyToAllRenderers() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
  }

  @Override
  public boolean isApplyToAllRenderersValid() {
    // Checks every stored value against XSD.BOOLEAN and the mapping's lexical rules, returning at
    // the first failure.
    Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for(Element value: values) {
      if (! value.isLiteral()) {
        result = false;
      } else {
        // the literal must carry the expected datatype and a valid lexical form
        if ((! value.asLiteral().hasDatatype()) ||
          (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
          (! getDtMappings().isValid(value.asLiteral()))) {
            result = false;
        }
      }
      if (! result) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
    for(Element value: values) {
      if (! value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // the literal must carry the expected datatype and a valid lexical form
        LiteralRangeViolationType type = null;
        // At most one LiteralRangeViolation per value, chosen in order: no datatype, wrong
        // datatype, then invalid lexical form.
        if (! value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else {
          if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
            type = LiteralRangeViolationType.WRONG_TYPE;
          } else {
            if (! getDtMappings().isValid(value.asLiteral())) {
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
          }
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Lists the three object-valued properties whose values must resolve to beans. The five literal
   * properties are not included.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
    P_UI_ON_COMPONENT,
    P_VAR_USING,
    P_VAR_ON_CONTENT_HOLDER);

  /**
   * Returns the shared static list to the superclass; Arrays.asList gives a fixed-size list, so
   * callers cannot add or remove entries.
   */
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  @Override
  public boolean isValid() {
    // The && chain stops at the first failing property, so later checks are not run once one
    // fails.
    return isOnComponentValid() &&
        isIconValid() &&
        isUsingValid() &&
        isIgnoreInExecutionValid() &&
        isLabelValid() &&
        isDescriptionValid() &&
        isOnContentHolderValid() &&
        isApplyToAllRenderersValid();
  }

  @Override
  public Validity getValidity() {
    // Unlike isValid, all eight reasons methods always run, so the Validity lists every problem
    // across properties, in this property order.
    Validity validity = new Validity();
    for(InvalidityReason reason: getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getUsingInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getIgnoreInExecutionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for(InvalidityReason reason: getApplyToAllRenderersInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
