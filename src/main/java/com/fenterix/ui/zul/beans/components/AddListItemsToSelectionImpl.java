/*
 * Exposes one command object as a Java bean whose state lives entirely as triples in the model of
 * an RdfBeanSpace, with this bean's identity as the subject. Each of eight properties follows the
 * same pattern: set clears the predicate and then adds one value, add appends without clearing,
 * get reads the values back (bean-typed values through getValues, literals through the datatype
 * mappings), and has tests for any triple at all. Each property also has an isXValid check and a
 * getXInvalidityReasons method. isValid chains the boolean checks, and getValidity merges every
 * reason list into one Validity. The on-component property carries extra rules: every value must
 * resolve as a ListBox, and there may be at most one value.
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
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * Holds no Java fields of its own, so two instances built over the same space and identity read
 * and write the same triples.
 */
public class AddListItemsToSelectionImpl extends AbstractRdfBean implements AddListItemsToSelection {
  /**
   * Shared by every instance and wrapped as unmodifiable, so a caller of getAssociatedTypes cannot
   * alter the type set.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
    new HashSet<URIRef>(
      Arrays.asList(
        C_CZC_ADD_LIST_ITEMS_TO_SELECTION,
        C_VAR_APPLY_ON_CONTENT_HOLDER,
        C_COMMONS_HAS_DESCRIPTION,
        C_UI_COMPONENT_COMMAND,
        C_VAR_HAS_USING,
        C_VAR_COMMAND
      )
    )
  );

  /**
   * The one type URI handed out by getOneAssociatedType, taken from the six in ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_ADD_LIST_ITEMS_TO_SELECTION;

  /**
   * Binds the bean to an existing identity, so the getters return whatever triples the model
   * already holds for that subject.
   */
  public AddListItemsToSelectionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Leaves the choice of identity to AbstractRdfBean.
   */
  public AddListItemsToSelectionImpl(RdfBeanSpace pBeanSpace) {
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

  @Override
  public void setOnComponent(Component pOnComponent) {
    // Clearing the predicate first turns the add into a replace; addOnComponent skips this step
    // and accumulates values instead.
    removeTriples(P_UI_ON_COMPONENT);
    getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void setOnComponent(Collection<Component> pOnComponent) {
    // The old values are removed before the loop. An empty collection therefore just clears the
    // property, and a null collection throws NullPointerException only after the clearing has
    // happened.
    removeOnComponent();
    for( Component aux : pOnComponent ) {
      addOnComponent(aux);
    }
  }

  @Override
  public void addOnComponent(Component pOnComponent) {
    getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
  }

  @Override
  public void removeOnComponent(Component pOnComponent) {
    removeTriple(P_UI_ON_COMPONENT, pOnComponent);
  }

  @Override
  public void removeOnComponent() {
    removeTriples(P_UI_ON_COMPONENT);
  }

  @Override
  public Collection<Component> getOnComponent() {
    return getValues(Component.class, P_UI_ON_COMPONENT);
  }

  @Override
  public Component getOneOnComponent() {
    // Returns null when there are no values; otherwise it returns whichever element the
    // collection's iterator yields first.
    Collection<Component> all = getOnComponent();
    if( all.isEmpty() ) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasOnComponent() {
    // Matches on subject and predicate only, so a single triple whose value is invalid still makes
    // this return true.
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
  }

  @Override
  public boolean isOnComponentValid() {
    // No values at all means both loops are skipped and the property counts as valid.
    Collection<Element> values = getValues(P_UI_ON_COMPONENT);
    boolean result = true;
    for( Element value: values ) {
      try {
        // A value is accepted only if the space resolves it to a bean whose class implements
        // Component. A null bean or any exception counts as failure, and the loop stops at the
        // first failure.
        RdfBean aux = getSpace().get(value);
        if( aux != null ) {
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch(Exception ex) {
        result = false;
      }
      if( !result ) break;
    }

    // The ListBox and cardinality rules are checked only when the range check passed. Because of
    // the && below, a valid result needs all three: every value a Component, every value a
    // ListBox, and at most one value.
    if( result ) {
      // Check that every value is a ListBox
      for( Element value: values ) {
        // Resolves the value under the list-box type. instanceof is false for null, so a value
        // that cannot be resolved that way also fails.
        if( !(getSpace().get(value, C_CZC_LIST_BOX) instanceof ListBox) ) {
          result = false;
          break;
        }
      }
      // Example: two ListBox values pass both loops, but 2 <= 1 is false, so the result is false.
      int aux =  values.size();
      result = result && aux <= 1;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    // Gathered into a HashSet, so reasons that are equal by their equals method appear only once.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_UI_ON_COMPONENT);
    boolean result = true;
    Collection<Element> types;
    for( Element value: values ) {
      // The types are read before the try so that every violation, including one from a failed
      // lookup, carries the value's types from the model.
      types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if( aux != null ) {
          if( !Component.class.isAssignableFrom(aux.getClass()) ) {
            reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
        }
      } catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }

    // Check that every value is a ListBox
    for( Element value: values ) {
      // Unlike isOnComponentValid, this loop runs even when range violations were found. It stops
      // at the first non-ListBox value, so only one AllValuesFromViolation is added however many
      // values fail.
      if( !(getSpace().get(value, C_CZC_LIST_BOX) instanceof ListBox) ) {
        result = false;
        break;
      }
    }
    if( !result ) {
      reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, ListBox.class));
    }

    // An empty property adds no cardinality reason. Example: three values give
    // InvalidCardinality(EXACT, 1, 3), and one or zero values give none.
    int aux = values.size();
    if( aux > 1 ) {
      reasons.add(new InvalidCardinality(P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }

  @Override
  public void setIcon(String pIcon) {
    // Stores the icon as a literal typed XSD.STRING, replacing any earlier icons.
    removeTriples(P_VAR_ICON);
    getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void setIcon(Collection<String> pIcon) {
    // Same clear-then-add sequence as the other collection setters, so on return the property
    // holds exactly the given strings.
    removeIcon();
    for( String aux : pIcon ) {
      addIcon(aux);
    }
  }

  @Override
  public void addIcon(String pIcon) {
    getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
  }

  @Override
  public void removeIcon(String pIcon) {
    // Passes the datatype as well, so it targets the XSD.STRING literal with that text.
    removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
  }

  @Override
  public void removeIcon() {
    removeTriples(P_VAR_ICON);
  }

  @Override
  public Collection<String> getIcon() {
    // Values that are not literals are skipped silently here, while isIconValid reports them as
    // invalid.
    Collection<Element> literals = getValues(P_VAR_ICON);
    Collection<String> values = new HashSet<String>(literals.size());
    for( Element literal : literals ) {
      if( literal.isLiteral() ) {
        // Each literal's lexical value goes through the XSD.STRING mapping. Results sit in a
        // HashSet, so duplicate strings merge and the order is unspecified.
        values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
      }
    }
    return values;
  }

  @Override
  public String getOneIcon() {
    // The result is unspecified when several icons exist, because it comes from HashSet iteration
    // order; the result is null when there are none.
    Collection<String> all = getIcon();
    if( all.isEmpty() ) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasIcon() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
  }

  @Override
  public boolean isIconValid() {
    Collection<Element> values = getValues(P_VAR_ICON);
    boolean result = true;
    // A value fails if it is not a literal, has no datatype, has a datatype other than XSD.STRING,
    // or is rejected by the datatype mappings. The loop ends at the first failing value, and an
    // empty property is valid.
    for( Element value: values ) {
      if( !value.isLiteral() ) {
        result = false;
      } else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
        result = false;
      }
      if( !result ) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    // Unlike isIconValid, this method goes through every value and reports one reason per bad
    // value instead of stopping at the first.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_ICON);
    for( Element value: values ) {
      if( !value.isLiteral() ) {
        reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        // The checks run from the most basic to the most specific, and only the first failing one
        // is recorded. Example: a literal typed with another datatype gets WRONG_TYPE, and its
        // lexical form is never checked.
        if( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if( !getDtMappings().isValid(value.asLiteral()) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if( type != null ) {
          reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setUsing(ContentHolder pUsing) {
    // Replaces every existing using value with the given ContentHolder.
    removeTriples(P_VAR_USING);
    getModel().add(newTriple(P_VAR_USING, pUsing));
  }

  @Override
  public void setUsing(Collection<ContentHolder> pUsing) {
    removeUsing();
    for( ContentHolder aux : pUsing ) {
      addUsing(aux);
    }
  }

  @Override
  public void addUsing(ContentHolder pUsing) {
    getModel().add(newTriple(P_VAR_USING, pUsing));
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
    // Typed retrieval by ContentHolder.class; what happens to values of another type is decided
    // inside getValues.
    return getValues(ContentHolder.class, P_VAR_USING);
  }

  @Override
  public ContentHolder getOneUsing() {
    Collection<ContentHolder> all = getUsing();
    if( all.isEmpty() ) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasUsing() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_USING));
  }

  @Override
  public boolean isUsingValid() {
    // Applies the same resolve-and-assign check as on-component, without the ListBox or
    // cardinality rules, so several using values can all be valid.
    Collection<Element> values = getValues(P_VAR_USING);
    boolean result = true;
    for( Element value: values ) {
      try {
        RdfBean aux = getSpace().get(value);
        if( aux != null ) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch(Exception ex) {
        result = false;
      }
      if( !result ) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_USING);
    Collection<Element> types;
    for( Element value: values ) {
      // Mirrors isUsingValid but collects one ObjectPropertyRangeViolation per offending value
      // instead of stopping at the first.
      types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if( aux != null ) {
          if( !ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
        }
      } catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
    // Stored as an XSD.BOOLEAN literal; the earlier triples are cleared so that a single value
    // stays for getValue to read.
    removeTriples(P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
  }

  @Override
  public Boolean getIgnoreInExecution() {
    // Returns null when no value is stored. Otherwise the literal's lexical value is converted
    // through the XSD.BOOLEAN mapping and cast to Boolean.
    Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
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
    // Checks against XSD.BOOLEAN in the same order as the string properties, so a literal typed
    // XSD.STRING fails here.
    Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for( Element value: values ) {
      if( !value.isLiteral() ) {
        result = false;
      } else if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
        result = false;
      }
      if( !result ) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
    for( Element value: values ) {
      if( !value.isLiteral() ) {
        reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // At most one reason per value, with the datatype compared against XSD.BOOLEAN.
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if( !getDtMappings().isValid(value.asLiteral()) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if( type != null ) {
          reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setLabel(String pLabel) {
    // Single-valued property with no add or collection setter, so each call leaves exactly one
    // label literal.
    removeTriples(P_VAR_LABEL);
    getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
  }

  @Override
  public String getLabel() {
    // Returns null when no label is stored; otherwise it gives the literal converted with the
    // XSD.STRING mapping.
    Element aux = getValue(P_VAR_LABEL);
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
    // The getter reads only one value, but this check walks all stored labels, so an invalid extra
    // label makes the property invalid.
    Collection<Element> values = getValues(P_VAR_LABEL);
    boolean result = true;
    for( Element value: values ) {
      if( !value.isLiteral() ) {
        result = false;
      } else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
        result = false;
      }
      if( !result ) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_LABEL);
    for( Element value: values ) {
      if( !value.isLiteral() ) {
        reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Reason selection runs the same way as for the icon, so a label typed XSD.BOOLEAN yields
        // WRONG_TYPE.
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if( !getDtMappings().isValid(value.asLiteral()) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if( type != null ) {
          reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setDescription(String pDescription) {
    // Replaces all description literals with one XSD.STRING literal.
    removeTriples(P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  @Override
  public void setDescription(Collection<String> pDescription) {
    // Relies on removeDescription before the adds; without it, the given strings would be appended
    // to the old ones.
    removeDescription();
    for( String aux : pDescription ) {
      addDescription(aux);
    }
  }

  @Override
  public void addDescription(String pDescription) {
    getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
  }

  @Override
  public void removeDescription(String pDescription) {
    removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  @Override
  public void removeDescription() {
    removeTriples(P_COMMONS_DESCRIPTION);
  }

  @Override
  public Collection<String> getDescription() {
    // Non-literal description values are dropped from the result, and identical texts merge in the
    // HashSet.
    Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
    Collection<String> values = new HashSet<String>(literals.size());
    for( Element literal : literals ) {
      if( literal.isLiteral() ) {
        values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
      }
    }
    return values;
  }

  @Override
  public String getOneDescription() {
    Collection<String> all = getDescription();
    if( all.isEmpty() ) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasDescription() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
  }

  @Override
  public boolean isDescriptionValid() {
    // Same literal check as isIconValid, applied to the description predicate.
    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
    boolean result = true;
    for( Element value: values ) {
      if( !value.isLiteral() ) {
        result = false;
      } else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
        result = false;
      }
      if( !result ) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
    for( Element value: values ) {
      if( !value.isLiteral() ) {
        reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // NOT_A_LITERAL is handled by the outer branch, so at most one of the three
        // datatype-related types is picked here.
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if( !getDtMappings().isValid(value.asLiteral()) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if( type != null ) {
          reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  @Override
  public void setOnContentHolder(ContentHolder pOnContentHolder) {
    // Replaces every on-content-holder value with the single given holder.
    removeTriples(P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }

  @Override
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    // Clear-then-add; an empty collection leaves the property with no values.
    removeOnContentHolder();
    for( ContentHolder aux : pOnContentHolder ) {
      addOnContentHolder(aux);
    }
  }

  @Override
  public void addOnContentHolder(ContentHolder pOnContentHolder) {
    getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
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
    if( all.isEmpty() ) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasOnContentHolder() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
  }

  @Override
  public boolean isOnContentHolderValid() {
    // Shares the using check: each value must resolve to a bean whose class implements
    // ContentHolder, and no cardinality limit applies.
    Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for( Element value: values ) {
      try {
        RdfBean aux = getSpace().get(value);
        if( aux != null ) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch(Exception ex) {
        result = false;
      }
      if( !result ) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
    Collection<Element> types;
    for( Element value: values ) {
      // The value's types are read before the lookup, so even an exception from the space yields a
      // violation with those types.
      types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if( aux != null ) {
          if( !ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        }
      } catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
    removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
    // Stored as an XSD.BOOLEAN literal after the old values are cleared.
    getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
  }

  @Override
  public Boolean getApplyToAllRenderers() {
    // Returns null when the property is absent; the null is never turned into false.
    Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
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
    // An empty property is valid; any non-literal or non-boolean value makes it invalid.
    Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for( Element value: values ) {
      if( !value.isLiteral() ) {
        result = false;
      } else if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
        result = false;
      }
      if( !result ) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
    for( Element value: values ) {
      if( !value.isLiteral() ) {
        reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // One reason per offending value, checked against XSD.BOOLEAN in the order NO_TYPE,
        // WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if( !getDtMappings().isValid(value.asLiteral()) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if( type != null ) {
          reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Lists the three properties whose values are beans and not literals (on-component, using and
   * on-content-holder), returned to the base class through getRestrictedProperties.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(P_UI_ON_COMPONENT, P_VAR_USING, P_VAR_ON_CONTENT_HOLDER);
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * The && short-circuits, so it stops at the first invalid property; the order affects only how
   * much work is done, not the result.
   */
  public boolean isValid() {
    return isOnComponentValid() &&
      isIconValid() &&
      isUsingValid() &&
      isIgnoreInExecutionValid() &&
      isLabelValid() &&
      isDescriptionValid() &&
      isOnContentHolderValid() &&
      isApplyToAllRenderersValid();
  }

  /**
   * Calls all eight reason methods with no short-circuit, so the Validity reports every problem
   * found across the properties, including the ListBox and cardinality rules for on-component.
   */
  public Validity getValidity() {
    Validity validity = new Validity();
    for( InvalidityReason reason : getOnComponentInvalidityReasons() ) {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getIconInvalidityReasons() ) {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getUsingInvalidityReasons() ) {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() ) {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getLabelInvalidityReasons() ) {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
      validity.addInvalidityReason(reason);
    }
    for( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() ) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
