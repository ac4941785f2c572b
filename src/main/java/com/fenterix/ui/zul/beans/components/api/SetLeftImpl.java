/*
 * Exposes one RDF resource, the bean's identity, as typed Java properties. Each property is the
 * set of triples in the model from getModel() that have that identity as subject and one R2bHelper
 * predicate as verb. Setters drop the existing triples and then add new ones, while getters read
 * the objects back, converting literals through getDtMappings() or resolving resources to beans.
 * Each property has a pair of checks: isXValid gives a quick boolean that stops at the first bad
 * value, and getXInvalidityReasons checks every value and says why each one fails. isValid and
 * getValidity combine those checks across all nine properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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

/**
 * Keeps no per-instance fields of its own. Every property read and write goes through getModel(),
 * with getIdentity() as the subject, so the bean's state is whatever the model holds for that
 * subject when a method runs.
 */
public class SetLeftImpl extends AbstractRdfBean implements SetLeft {
	
	/**
	 * The six class URIs that getAssociatedTypes reports. The set is wrapped unmodifiable because
	 * one shared static instance is handed to every caller, and it is built from a HashSet, so its
	 * iteration order is not defined.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_AZC_SET_LEFT, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_AZC_HAS_MEASURE_USE, R2bHelper.C_VAR_COMMAND})));
	
	/**
	 * The single type returned by getOneAssociatedType. It is also one of the six members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_LEFT;

  /**
   * Passes both arguments straight to the superclass, binding the bean to the given element within
   * the given space.
   */
  public SetLeftImpl (RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Leaves the choice of identity to the superclass constructor.
   */
  public SetLeftImpl (RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /**
   * Returns the same shared set on every call rather than a copy; it cannot be modified through
   * this reference.
   */
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Implementation of setIcon which keeps only one statement.
   */
  public void setIcon(String pIcon) {
    // Removing first is what makes this overload keep a single statement. Without the removal it
    // would behave like addIcon and pile up values.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }

  /**
   * Replaces all icons: it clears them and then adds each element in turn, so an empty collection
   * leaves the property empty. A null collection throws NullPointerException in the for-each only
   * after removeIcon has already cleared the old values.
   */
  public void setIcon(Collection <String> pIcon) {
  	removeIcon();
  	for (String aux : pIcon) {
  		addIcon(aux);
  	}
  }

  /**
   * Adds a value without removing any, so the icon property can hold several strings at once.
   */
  public void addIcon(String pIcon) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }

  /**
   * Passes XSD.STRING along with the text, so the triple to remove is described as a string-typed
   * literal rather than by the text alone.
   */
  public void removeIcon(String pIcon) {
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }

  /**
   * Reads every object of the icon predicate and silently skips any that is not a literal. It
   * converts each remaining lexical value as XSD.STRING. Because the result is a HashSet, equal
   * strings collapse and order is lost. For example, objects "a", "b" and a resource give {"a",
   * "b"}.
   */
  public Collection <String> getIcon() {
    Collection <Element> literals = getValues(R2bHelper.P_VAR_ICON);
    Collection <String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Returns null when there is no literal icon. Otherwise it returns whichever string the HashSet
   * iterator yields first, which is not a defined choice when several exist.
   */
  public String getOneIcon() {
    Collection <String> all = getIcon();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /**
   * True as soon as any triple with this subject and predicate exists, whatever its object is. It
   * can therefore be true while getIcon is empty, for example when the only object is a resource.
   */
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * Vacuously true when there are no values. Each value must be a literal that carries a datatype
   * equal to XSD.STRING and that the datatype mappings accept. result only ever changes from true
   * to false, so the break merely ends the scan early.
   */
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!(value.asLiteral().hasDatatype()) || (!(XSD.STRING.equals(value.asLiteral().getDatatype())))  || (!(getDtMappings().isValid(value.asLiteral()))) ) {
        result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /**
   * Unlike isIconValid, checks every value and collects at most one reason per value. The initial
   * capacity of 3 is only a size hint.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons ()  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Checks run in a fixed order, so a value records only its first failure: an untyped
        // literal "x" gives NO_TYPE, a literal typed as XSD.BOOLEAN gives WRONG_TYPE, and type
        // stays null only when all three checks pass.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())){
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
   * Implementation of setOnComponent which keeps only one statement.
   */
  public void setOnComponent(Component pOnComponent) {
    // Clears every existing component link before adding the new one, so afterwards exactly this
    // one value is stored under the predicate.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }

  /**
   * Clears all links and then adds each element. An empty collection leaves no links, and a null
   * collection throws only after the old links have been removed.
   */
  public void setOnComponent(Collection <Component> pOnComponent) {
  	removeOnComponent();
  	for (Component aux : pOnComponent) {
  		addOnComponent(aux);
  	}
  }

  public void addOnComponent(Component pOnComponent) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }

  public void removeOnComponent(Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Delegates to the superclass lookup typed to Component.
   */
  public Collection <Component> getOnComponent() {
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Returns null when there are no values. Otherwise it returns the first element in the
   * collection's iteration order.
   */
  public Component getOneOnComponent() {
    Collection <Component> all = getOnComponent();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  /**
   * Tests only that some triple with this predicate exists, not that its object resolves to a
   * Component.
   */
  public boolean hasOnComponent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * Validates in two passes. First, each value must resolve through the space to a bean whose
   * class implements Component; a null bean or any exception counts as invalid. Here result is
   * reassigned on every iteration, so the break is essential: without it a later valid value would
   * overwrite an earlier false.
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
      }catch(Exception ex) {
      	result = false;
      }
      if (!result) break;
    }
    // The second pass runs only if every value passed the first, which keeps the cheaper range
    // check ahead of the typed lookups.
    if (result) {
       for (Element value : values) {
         // Any value that the space does not resolve under C_AZC_HTML_BASED_COMPONENT to an
         // HtmlBasedComponent makes the whole property invalid; the first such value ends the
         // scan.
         if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
         	result = false;
         	break;
         }
       }
    }
    return result;
  }

  /**
   * Collects a range violation for each bad value, plus at most one extra reason for the
   * second-pass condition.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons ()  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Tracks only the second pass; the range failures found in the first loop do not affect it.
    boolean result = true;
    for (Element value : values) {
    	// The model's types for the value are read before the lookup, so each violation can report
    	// what the value is declared as. This call sits outside the try, so an exception here
    	// propagates to the caller.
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
    	}catch(Exception ex) {
      	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
    	}
    }
    // Runs whether or not the first loop found violations, so one value can contribute both a
    // range violation and the all-values reason. Exceptions from this lookup are not caught.
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
      	result = false;
      	break;
      }
    }
    if (!result) {
    	// Added at most once, however many values failed, because the loop above stops at the
    	// first failure.
    	reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
    }
    return reasons;
  }

  /**
   * Implementation of setUsingAsMeasure which keeps only one statement.
   */
  public void setUsingAsMeasure(ContentHolder pUsingAsMeasure) {
    // Clears every existing link under this predicate before adding the one ContentHolder, so
    // afterwards it is the only value.
    removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure)});
  }

  /**
   * Clears the property and then adds each element. An empty collection leaves the property empty.
   */
  public void setUsingAsMeasure(Collection <ContentHolder> pUsingAsMeasure) {
  	removeUsingAsMeasure();
  	for (ContentHolder aux : pUsingAsMeasure) {
  		addUsingAsMeasure(aux);
  	}
  }

  public void addUsingAsMeasure(ContentHolder pUsingAsMeasure) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure)});
  }

  public void removeUsingAsMeasure(ContentHolder pUsingAsMeasure) {
    removeTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure);
  }

  public void removeUsingAsMeasure() {
    removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
  }

  public Collection <ContentHolder> getUsingAsMeasure() {
    // Delegates to the superclass lookup typed to ContentHolder.
    return getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_MEASURE);
  }

  public ContentHolder getOneUsingAsMeasure() {
    Collection <ContentHolder> all = getUsingAsMeasure();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  public boolean hasUsingAsMeasure() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_MEASURE));
  }

  /**
   * Runs only the range pass, with no second pass and no cardinality limit, so any number of
   * ContentHolder values is valid. The break keeps a false from being overwritten by a later true.
   */
  public boolean isUsingAsMeasureValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
    boolean result = true;
    for (Element value : values) {
      try {
      RdfBean aux = getSpace().get(value);
      if (aux != null) {
        result = ContentHolder.class.isAssignableFrom(aux.getClass());
      } else {
        result = false;
      }
      }catch(Exception ex) {
      	result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /**
   * Reports one ObjectPropertyRangeViolation for each value that does not resolve, whose lookup
   * throws, or whose bean is not a ContentHolder.
   */
  public Collection<InvalidityReason> getUsingAsMeasureInvalidityReasons ()  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
    for (Element value : values) {
    	Collection<Element> types = getModel().getTypes(value);
    	try {
      RdfBean aux = getSpace().get(value);
      if (aux != null) {
        if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
        }
      } else {
      	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
      }
    	}catch(Exception ex) {
      	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
    	}
    }
    return reasons;
  }

  /**
   * Implementation of setIgnoreInExecution which keeps only one statement.
   */
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    // A single-valued boolean property: there is no collection setter and no add method, so
    // calling this setter is the only way through this class to write the value.
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)});
  }

  public Boolean getIgnoreInExecution() {
    // Reads one value through getValue rather than the collection lookup used by the multi-valued
    // properties.
    Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    // Returns null when the property is absent. The cast assumes the mappings yield a Boolean for
    // XSD.BOOLEAN; any other result type throws ClassCastException.
    return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeIgnoreInExecution() {
    removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  public boolean hasIgnoreInExecution() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  /**
   * Same literal check as isIconValid, but it requires the datatype to be XSD.BOOLEAN.
   */
  public boolean isIgnoreInExecutionValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!(value.asLiteral().hasDatatype()) || (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))  || (!(getDtMappings().isValid(value.asLiteral()))) ) {
        result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /**
   * Same three-step classification as the icon reasons, checked against XSD.BOOLEAN. A literal
   * typed as XSD.STRING would therefore be reported as WRONG_TYPE.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons ()  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())){
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Implementation of setLabel which keeps only one statement.
   */
  public void setLabel(String pLabel) {
    // Clears every existing label before adding one string-typed literal, so afterwards it is the
    // only label stored.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
  }

  public String getLabel() {
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    // Returns null when no label is stored. Otherwise it converts the stored lexical value as
    // XSD.STRING.
    return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }

  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }

  public boolean hasLabel() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Same literal check as the icon property. Nothing here limits how many labels may exist, even
   * though the setter keeps only one.
   */
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!(value.asLiteral().hasDatatype()) || (!(XSD.STRING.equals(value.asLiteral().getDatatype())))  || (!(getDtMappings().isValid(value.asLiteral()))) ) {
        result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /**
   * Reports at most one violation per label value, classified in the order NO_TYPE, then
   * WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons ()  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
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
        } else if (!getDtMappings().isValid(value.asLiteral())){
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
   * Implementation of setLeft which keeps only one statement.
   */
  public void setLeft(Measure pLeft) {
    // Clears every existing left measure before adding the new one, so afterwards exactly this one
    // value is stored.
    removeTriples(R2bHelper.P_AZC_LEFT);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
  }

  /**
   * Unlike the single-value setter, this can store several measures, and more than one makes
   * isLeftValid return false and getLeftInvalidityReasons report an InvalidCardinality.
   */
  public void setLeft(Collection <Measure> pLeft) {
  	removeLeft();
  	for (Measure aux : pLeft) {
  		addLeft(aux);
  	}
  }

  /**
   * Adds without clearing, so a second call pushes the count past the limit of one that the
   * validity checks enforce.
   */
  public void addLeft(Measure pLeft) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
  }

  public void removeLeft(Measure pLeft) {
    removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
  }

  public void removeLeft() {
    removeTriples(R2bHelper.P_AZC_LEFT);
  }

  public Collection <Measure> getLeft() {
    return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
  }

  public Measure getOneLeft() {
    Collection <Measure> all = getLeft();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  public boolean hasLeft() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
  }

  /**
   * Runs the range pass first and then a cardinality check. Zero values pass, since 0 <= 1. Two
   * values that are both Measures pass the range pass but fail the cardinality check because 2 >
   * 1.
   */
  public boolean isLeftValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
    boolean result = true;
    for (Element value : values) {
      try {
      RdfBean aux = getSpace().get(value);
      if (aux != null) {
        result = Measure.class.isAssignableFrom(aux.getClass());
      } else {
        result = false;
      }
      }catch(Exception ex) {
      	result = false;
      }
      if (!result) break;
    }
    if (result) {
      // Counts the raw objects under the predicate, including any that were already rejected; this
      // line is reached only when every value was a Measure.
      int aux = values.size();
      result = aux <= 1;
    }
    return result;
  }

  /**
   * Collects range violations for each bad value and then a separate cardinality reason, so one
   * property can report both kinds of problem together.
   */
  public Collection<InvalidityReason> getLeftInvalidityReasons ()  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
    for (Element value : values) {
    	Collection<Element> types = getModel().getTypes(value);
    	try {
      RdfBean aux = getSpace().get(value);
      if (aux != null) {
        if (!Measure.class.isAssignableFrom(aux.getClass())) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
        }
      } else {
      	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
      }
    	}catch(Exception ex) {
      	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
    	}
    }
    // Records the actual count: three values give InvalidCardinality with EXACT, 1 and 3. An empty
    // property produces no reason here, so zero values are accepted despite EXACT.
    int aux = values.size();
    if (aux > 1) {
    	reasons.add(new InvalidCardinality(R2bHelper.P_AZC_LEFT, Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }

  /**
   * Implementation of setDescription which keeps only one statement.
   */
  public void setDescription(String pDescription) {
    // Clears every existing description before adding one string-typed literal, so afterwards it
    // is the only description stored.
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  /**
   * Replaces all descriptions with the elements of the collection. A null collection throws only
   * after the old descriptions are gone.
   */
  public void setDescription(Collection <String> pDescription) {
  	removeDescription();
  	for (String aux : pDescription) {
  		addDescription(aux);
  	}
  }

  /**
   * Adds another string-typed literal, so several descriptions can coexist, and no check here
   * limits how many there are.
   */
  public void addDescription(String pDescription) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  public void removeDescription(String pDescription) {
    removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  public void removeDescription() {
    removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /**
   * Skips objects that are not literals and converts the rest as XSD.STRING into a HashSet.
   * Duplicates merge and the original order is not kept.
   */
  public Collection <String> getDescription() {
    Collection <Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    Collection <String> values = new HashSet<String>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Returns null for no literal descriptions. Otherwise it returns an arbitrary one of them, since
   * HashSet order is undefined.
   */
  public String getOneDescription() {
    Collection <String> all = getDescription();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }

  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Vacuously true for no values. It stops at the first value that is not a literal, lacks a
   * datatype, is not typed as XSD.STRING, or is rejected by the mappings.
   */
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!(value.asLiteral().hasDatatype()) || (!(XSD.STRING.equals(value.asLiteral().getDatatype())))  || (!(getDtMappings().isValid(value.asLiteral()))) ) {
        result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /**
   * Checks every description and adds one LiteralRangeViolation per failing value, using the same
   * ordered classification as the other literal properties.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons ()  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())){
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Implementation of setApplyToAllRenderers which keeps only one statement.
   */
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    // Single-valued boolean property: removing the old triples first keeps at most one statement
    // after each call.
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)});
  }

  public Boolean getApplyToAllRenderers() {
    Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    // Returns null when absent. Otherwise it converts the stored lexical value as XSD.BOOLEAN, and
    // the cast throws if the mappings return some other type.
    return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeApplyToAllRenderers() {
    removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  public boolean hasApplyToAllRenderers() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  /**
   * Same rules as isIgnoreInExecutionValid, applied to this predicate.
   */
  public boolean isApplyToAllRenderersValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!(value.asLiteral().hasDatatype()) || (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))  || (!(getDtMappings().isValid(value.asLiteral()))) ) {
        result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /**
   * Same classification as the other boolean reasons: NOT_A_LITERAL for resources, otherwise the
   * first failing datatype check.
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons ()  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())){
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Implementation of setOnContentHolder which keeps only one statement.
   */
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Clears every existing content-holder link before adding the new one, so afterwards exactly
    // this one value is stored.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }

  /**
   * Clears the property and then adds each element, so an empty collection leaves it empty.
   */
  public void setOnContentHolder(Collection <ContentHolder> pOnContentHolder) {
  	removeOnContentHolder();
  	for (ContentHolder aux : pOnContentHolder) {
  		addOnContentHolder(aux);
  	}
  }

  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }

  public void removeOnContentHolder(ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public Collection <ContentHolder> getOnContentHolder() {
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  public ContentHolder getOneOnContentHolder() {
    Collection <ContentHolder> all = getOnContentHolder();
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
   * Range pass only, with no cardinality limit. The break is needed because result is reassigned
   * on each iteration.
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
      }catch(Exception ex) {
      	result = false;
      }
      if (!result) break;
    }
    return result;
  }

  /**
   * One ObjectPropertyRangeViolation per value that cannot be resolved to a ContentHolder bean,
   * including values whose lookup throws.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons ()  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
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
    	}catch(Exception ex) {
      	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
    	}
    }
    return reasons;
  }

  /**
   * Lists three of the object properties, those for component, left and content holder. The
   * using-as-measure predicate is not among them, although its values get the same range checks.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_AZC_LEFT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

  /**
   * Returns the shared static list itself, not a copy.
   */
  protected Collection <URIRef> getRestrictedProperties() {
     return RESTRICTED_PROPERTIES;
  }

  /**
   * The && chain stops at the first invalid property, so later properties are not inspected. Each
   * term runs the same conditions as the matching reason method, so this is the cheap yes/no form
   * of getValidity.
   */
  public boolean isValid() {
    return isIconValid() && isOnComponentValid() && isUsingAsMeasureValid() && isIgnoreInExecutionValid() && isLabelValid() && isLeftValid() && isDescriptionValid() && isApplyToAllRenderersValid() && isOnContentHolderValid();
  }

  /**
   * Calls every reason method in the same property order as isValid, without short-circuiting, so
   * the result carries all problems at once. That makes it costlier than isValid when many values
   * exist.
   */
  public Validity getValidity() {
    Validity validity = new Validity();
    for (InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getUsingAsMeasureInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLeftInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
