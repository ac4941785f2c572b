/*
 * Maps one RDF resource in a bean space to a typed Java object with eight properties, reading and
 * writing triples through the base class's model, space and datatype mappings on every call.
 * Object properties (onComponent, using, onContentHolder) hold resource references that are
 * resolved back to beans through getSpace(). Literal properties (icon, label, description,
 * ignoreInExecution, applyToAllRenderers) hold typed literals converted through getDtMappings().
 * Each property pairs an isXValid check with a getXInvalidityReasons method that tests the same
 * conditions, and isValid and getValidity combine all eight.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds no fields of its own beyond two static constants; every accessor goes back to getModel(),
 * getSpace() or getDtMappings() on each call, so property values are never cached in this class.
 */
public class SetSpanImpl extends AbstractRdfBean implements SetSpan {

    /**
    * Associated Types.
    */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet (new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_SPAN, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

    /**
     * RdfBean Type.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_SPAN;


    /**
     * Hands pIdentity to the base class; getIdentity() is then the subject that every has-method
     * below matches on.
     */
    public SetSpanImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the base class; this constructor writes no triples itself.
     */
    public SetSpanImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the same unmodifiable set of six type URIs on every call, built once when the
        // class loads, so callers cannot change it.
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        // Returns the set-span type alone, which is also one member of the associated types.
        return ONE_ASSOCIATED_TYPE;
    }


    @Override
    public void setOnComponent(Component pOnComponent) {
        // Removing first is what makes this a set rather than an add: values left by earlier calls
        // do not survive alongside the new component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Clears the property and then adds each element through addOnComponent, so an empty
     * collection leaves no values at all; a null collection throws NullPointerException from the
     * loop only after the old values are already gone.
     */
    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent ();
        for (Component aux : pOnComponent) {
            addOnComponent (aux);
        }
    }

    /**
     * Adds a value without removing existing ones, which is what lets the property hold several
     * components; nothing here checks the SimpleSpanComponent rule that isOnComponentValid
     * enforces later.
     */
    @Override
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void removeOnComponent(Component pOnComponent) {
        // Removes only the triple that points to this component; other onComponent values stay in
        // place.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Resolution of each stored value as a Component is done by the base class getValues; values
     * that are not Components are what isOnComponentValid and the reasons method report.
     */
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        final Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        // Returns whatever element the collection's iterator yields first, so with several values
        // the choice depends on the iteration order of the collection getValues returns; null
        // means there are no values.
        return all.iterator().next();
    }

    @Override
    public boolean hasOnComponent() {
        // Matches any triple with this bean as subject and this property as predicate, whatever
        // its object, so it can be true while isOnComponentValid is false.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

     /**
      * Stops at the first value that fails, so it says only whether all values pass, not which
      * ones fail. Example: values A (resolves to a Component bean), B (no bean in the space) and
      * C: the first loop returns false at B and never looks at C. No values at all gives true.
      */
     @Override
     public boolean isOnComponentValid() {
          Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
          boolean result = true;
          for (Element value : values) {
              try {
                  // A value with no bean in the space, or one whose lookup throws, is treated as
                  // out of range exactly like a bean of the wrong class.
                  RdfBean aux = getSpace().get(value);
                  if (aux != null) {
                      // Tests the runtime class of the bean the space created for the value,
                      // rather than reading type triples here.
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
                  // A value that does not resolve as a SimpleSpanComponent makes the property
                  // invalid even though it already passed the Component check above. This pass
                  // runs only when every value is a Component, so a range failure is reported
                  // ahead of this one.
                  if (!(getSpace().get(value, R2bHelper.C_AZC_SIMPLE_SPAN_COMPONENT) instanceof SimpleSpanComponent)){
                      result = false;
                      break;
                  }
              }
          }
          return (result);
     }

     /**
      * Collects reasons for every failing value instead of stopping at the first; since it tests
      * the same conditions as isOnComponentValid, the result is empty exactly when that method
      * returns true.
      */
     @Override
     public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
          // Being a HashSet, reasons that compare equal by their own equals are kept once; the
          // capacity of 3 is only a sizing hint.
          Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
          
          Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
          boolean result = true;
          for (Element value : values) {
              // The model types of the value are read before it is resolved and stored in each
              // range violation, so the report shows what the value is typed as.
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
          // Runs whether or not range violations were found above, so one report can hold range
          // violations and the all-values violation together.
          for (Element value : values) {
              if (!(getSpace().get(value, R2bHelper.C_AZC_SIMPLE_SPAN_COMPONENT) instanceof SimpleSpanComponent)){
                  result = false;
                  break;
              }
          }
          if (!result) {
              // Added once no matter how many values do not resolve as SimpleSpanComponent,
              // because the loop above stops at the first failure.
              reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, SimpleSpanComponent.class));
          }
          
          return reasons;
     }

    /**
     * Replaces all earlier icons with one literal typed xsd:string.
     */
    @Override
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void setIcon(Collection<String> pIcon) {
        // Same clear-then-add order as the onComponent collection setter, with the same outcome
        // for empty input.
        removeIcon ();
        for (String aux : pIcon) {
            addIcon (aux);
        }
    }

    @Override
    public void addIcon(String pIcon) {
        // Appends another xsd:string literal; earlier icons stay.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void removeIcon(String pIcon) {
        // Removal matches the value together with its xsd:string datatype, so an icon stored
        // untyped or with another datatype is not removed by this call.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Builds a new HashSet on every call, so equal strings collapse into one entry and changing
     * the result does not touch the model.
     */
    @Override
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are skipped without error, so getIcon can be empty while hasIcon
            // is true, and getOneIcon then returns null.
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * The set from getIcon is a HashSet whose order comes from hashing, so with several icons the
     * returned one cannot be predicted from the order they were added.
     */
    @Override
    public String getOneIcon() {
        final Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

     /**
      * Every value must be a literal with an explicit datatype equal to xsd:string whose lexical
      * form getDtMappings accepts; a literal without a datatype fails. An empty property is valid
      * because the loop never runs.
      */
     @Override
     public boolean isIconValid() {
          Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
          boolean result = true;
          for (Element value : values) {
              if (!value.isLiteral()) {
                  result = false;
              } else if (!value.asLiteral().hasDatatype()
                       || !XSD.STRING.equals(value.asLiteral().getDatatype())
                       || !getDtMappings().isValid(value.asLiteral())) {
                  result = false;
              }
              if (!result) {
                  break;
              }
          }
          return (result);
     }

     @Override
     public Collection<InvalidityReason> getIconInvalidityReasons() {
          
          Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
          
          Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
          for (Element value : values) {
              if (!value.isLiteral()) {
                  reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
              } else {
                  LiteralRangeViolationType type = null;
                  // The conditions are tested in order, so each value yields at most one reason:
                  // an untyped literal gets NO_TYPE, a literal typed xsd:integer gets WRONG_TYPE
                  // without its lexical form being checked, and only an xsd:string literal reaches
                  // the lexical check.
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
     * Same replace-then-add scheme as setOnComponent, storing ContentHolder references under the
     * using property.
     */
    @Override
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    @Override
    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing ();
        for (ContentHolder aux : pUsing) {
            addUsing (aux);
        }
    }

    /**
     * Appends a ContentHolder reference; existing using values are kept.
     */
    @Override
    public void addUsing(ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    @Override
    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    @Override
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    @Override
    public Collection<ContentHolder> getUsing() {
        // Resolution as ContentHolder happens in the base class getValues, as for onComponent.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    @Override
    public ContentHolder getOneUsing() {
        final Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

     /**
      * Only the range rule applies: every value must resolve to a bean whose class is a
      * ContentHolder, and a missing bean or a throwing lookup fails it as well.
      */
     @Override
     public boolean isUsingValid() {
          Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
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
          return (result);
     }

     /**
      * Produces at most one range violation per failing value, each carrying the types the model
      * holds for that value.
      */
     @Override
     public Collection<InvalidityReason> getUsingInvalidityReasons() {
          // Unlike the onComponent check, there is no rule here that requires any subtype.
          Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
          
          Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
          for (Element value : values) {
              Collection<Element> types = getModel().getTypes(value);
              try {
                  RdfBean aux = getSpace().get(value);
                  if (aux != null) {
                      if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                      }
                  } else {
                      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                  }
              } catch (Exception ex) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
              }
          }
          
          return reasons;
     }

    /**
     * Single-valued: the old value is removed before the Boolean is written as an xsd:boolean
     * literal, so repeated calls never accumulate values.
     */
    @Override
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    @Override
    public Boolean getIgnoreInExecution() {
        final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Returns null when nothing is stored; otherwise the literal picked by getValue is
        // converted through getDtMappings and cast to Boolean, so the stored value must be a
        // literal the mappings turn into a Boolean.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    @Override
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

     /**
      * Checks every stored value against xsd:boolean even though the getter returns only one, so
      * an extra badly typed value makes the property invalid.
      */
     @Override
     public boolean isIgnoreInExecutionValid() {
          Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
          boolean result = true;
          for (Element value : values) {
              if (!value.isLiteral()) {
                  result = false;
              } else if (!value.asLiteral().hasDatatype()
                       || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                       || !getDtMappings().isValid(value.asLiteral())) {
                  result = false;
              }
              if (!result) {
                  break;
              }
          }
          return (result);
     }

     /**
      * Example: a literal typed xsd:string stored under this property is reported as WRONG_TYPE,
      * while an xsd:boolean literal with an unparseable form is reported as
      * WRONG_LEXICAL_REPRESENTATION.
      */
     @Override
     public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
          
          Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
          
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
                  } else if (!getDtMappings().isValid(value.asLiteral())) {
                      type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                  }
                  if (type != null) {
                      reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                  }
              }
          }
          
          return reasons;
     }

    @Override
    public void setLabel(String pLabel) {
        // Label is single-valued: there is no add or collection form, and setting always drops
        // every earlier label first.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    @Override
    public String getLabel() {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Null when no label is stored; the cast relies on getDtMappings turning xsd:string values
        // into String.
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

     /**
      * Only form and datatype are checked, not the number of values, so two well-formed labels
      * still pass.
      */
     @Override
     public boolean isLabelValid() {
          Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
          boolean result = true;
          for (Element value : values) {
              if (!value.isLiteral()) {
                  result = false;
              } else if (!value.asLiteral().hasDatatype()
                       || !XSD.STRING.equals(value.asLiteral().getDatatype())
                       || !getDtMappings().isValid(value.asLiteral())) {
                  result = false;
              }
              if (!result) {
                  break;
              }
          }
          return (result);
     }

     @Override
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
     * Description works like icon: a multi-valued property of xsd:string literals, here under the
     * commons description property.
     */
    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription ();
        for (String aux : pDescription) {
            addDescription (aux);
        }
    }

    @Override
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription() {
        // As in getIcon, non-literal values are dropped silently and equal strings collapse in the
        // returned set.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription() {
        final Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

     /**
      * Same xsd:string literal checks as for icons and labels.
      */
     @Override
     public boolean isDescriptionValid() {
          Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
          boolean result = true;
          for (Element value : values) {
              if (!value.isLiteral()) {
                  result = false;
              } else if (!value.asLiteral().hasDatatype()
                       || !XSD.STRING.equals(value.asLiteral().getDatatype())
                       || !getDtMappings().isValid(value.asLiteral())) {
                  result = false;
              }
              if (!result) {
                  break;
              }
          }
          return (result);
     }

     @Override
     public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
          
          Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
          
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
                  } else if (!getDtMappings().isValid(value.asLiteral())) {
                      type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                  }
                  if (type != null) {
                      reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                  }
              }
          }
          
          return reasons;
     }

    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Kept apart from the using property even though both take ContentHolder values; the two
        // are stored and validated independently.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder ();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder (aux);
        }
    }

    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        // Resolution as ContentHolder happens in the base class getValues.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        final Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

     /**
      * Same range check as isUsingValid but against the onContentHolder property; no subtype rule
      * like the one for onComponent applies.
      */
     @Override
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
          return (result);
     }

     /**
      * One range violation per value that does not resolve to a ContentHolder bean, including
      * values whose lookup throws.
      */
     @Override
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

    @Override
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // Single-valued like ignoreInExecution: old values are removed before one xsd:boolean
        // literal is written.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    @Override
    public Boolean getApplyToAllRenderers() {
        final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Null when nothing is stored; otherwise the chosen literal is converted to Boolean
        // through getDtMappings.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    @Override
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

     /**
      * Checks all stored values against xsd:boolean; an empty property is valid.
      */
     @Override
     public boolean isApplyToAllRenderersValid() {
          Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
          boolean result = true;
          for (Element value : values) {
              if (!value.isLiteral()) {
                  result = false;
              } else if (!value.asLiteral().hasDatatype()
                       || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                       || !getDtMappings().isValid(value.asLiteral())) {
                  result = false;
              }
              if (!result) {
                  break;
              }
          }
          return (result);
     }

     /**
      * Reasons follow the same NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION
      * order as the other literal properties.
      */
     @Override
     public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
          
          Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
          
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
                  } else if (!getDtMappings().isValid(value.asLiteral())) {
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
      * Lists the three object-valued properties, whose values are resources checked by looking
      * them up in the space rather than literals; Arrays.asList gives a fixed-size list.
      */
     private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList (
        R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER
    );
    @Override
     protected Collection<URIRef> getRestrictedProperties() {
          // Returns the same list object on every call.
          return RESTRICTED_PROPERTIES;
     }

    @Override
     public boolean isValid() {
          // The && chain stops at the first invalid property, so later checks and their lookups in
          // the space are skipped; because each isXValid agrees with its reason list, the result
          // is false exactly when at least one list that getValidity walks is non-empty.
          return (isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid());
     }

     @Override
     public Validity getValidity() {
          // A fresh Validity is created on every call, so reasons from earlier calls are never
          // carried over.
          Validity validity = new Validity();

          // All eight reason lists are always gathered, in the same order as isValid checks them,
          // so this costs more than isValid but reports every problem found.
          for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
               validity.addInvalidityReason (reason);
          }
          for (InvalidityReason reason : getIconInvalidityReasons()) {
               validity.addInvalidityReason (reason);
          }
          for (InvalidityReason reason : getUsingInvalidityReasons()) {
               validity.addInvalidityReason (reason);
          }
          for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
               validity.addInvalidityReason (reason);
          }
          for (InvalidityReason reason : getLabelInvalidityReasons()) {
               validity.addInvalidityReason (reason);
          }
          for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
               validity.addInvalidityReason (reason);
          }
          for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
               validity.addInvalidityReason (reason);
          }
          for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
               validity.addInvalidityReason (reason);
          }
          
          return validity;
     }

}
