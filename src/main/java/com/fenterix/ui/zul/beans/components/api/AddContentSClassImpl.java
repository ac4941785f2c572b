/*
 * Maps one RDF resource in an RdfBeanSpace onto typed Java accessors for nine properties, reading
 * and writing triples about that resource through the model inherited from AbstractRdfBean.
 * Literal properties (icon, label, description, ignore-in-execution, apply-to-all-renderers) are
 * converted with the datatype mappings. Object properties (on-component, using, content style
 * class, on-content-holder) are resolved to beans through the space. Each property has a boolean
 * validity check and a method that lists InvalidityReason objects; isValid chains the checks and
 * getValidity gathers every reason. The class holds no instance fields, so every getter and check
 * reads the model's current triples.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.style.beans.StyleClass;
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

public class AddContentSClassImpl extends AbstractRdfBean implements AddContentSClass {
  
  /**
   * The six type URIs returned by getAssociatedTypes. All instances share this set, and the
   * unmodifiableSet wrapper makes any caller's attempt to add or remove a type throw
   * UnsupportedOperationException.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.<URIRef>unmodifiableSet(new HashSet<URIRef>(Arrays.asList (new URIRef[] {
R2bHelper.C_AZC_ADD_CONTENT_S_CLASS,
R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
R2bHelper.C_COMMONS_HAS_DESCRIPTION,
R2bHelper.C_UI_COMPONENT_COMMAND,
R2bHelper.C_VAR_HAS_USING,
R2bHelper.C_VAR_COMMAND })));
  
  /**
   * The single type returned by getOneAssociatedType; it is also one of the six members of
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ADD_CONTENT_S_CLASS;
  
  /**
   * Hands the space and the given identity straight to AbstractRdfBean, which decides how the
   * identity is used.
   */
  public AddContentSClassImpl(RdfBeanSpace pBeanSpace,Element pIdentity) {
		super (pBeanSpace,pIdentity);
	}

	/**
	 * Hands only the space to AbstractRdfBean; no identity is supplied here.
	 */
	public AddContentSClassImpl(RdfBeanSpace pBeanSpace) {
		super (pBeanSpace);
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
   * Calls removeTriples before adding, so this replaces earlier icon values, whereas addIcon keeps
   * them. The new value is written as an xsd:string literal.
   */
  @Override
  public void setIcon(String pIcon) {
	removeTriples (R2bHelper.P_VAR_ICON);
    getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
  /**
   * Bulk replacement: removeIcon runs once, then each element goes through addIcon. An empty
   * collection therefore leaves no icon at all, and a null collection throws NullPointerException
   * in the for-each.
   */
  public void setIcon(Collection<String> pIcon) {
    removeIcon();
    for (String aux : pIcon) {
      addIcon(aux);
    }
  }
	
  @Override
	public void addIcon(String pIcon) {
	  // Adds without removing anything, so icon can hold several values. getIcon returns all of
	  // them and getOneIcon returns one.
	  getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
  @Override
	public void removeIcon(String pIcon) {
	   // Passes XSD.STRING along with the value, the same datatype that setIcon and addIcon write
	   // with.
	   removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
  @Override
	public void removeIcon() {
	  removeTriples(R2bHelper.P_VAR_ICON);
	}
	
  @Override
	public Collection<String> getIcon() {
	  // Skips values that are not literals and converts the rest with getDtMappings, always asking
	  // for xsd:string whatever datatype the literal carries. The HashSet collapses equal strings
	  // and has no defined order.
	  Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
	  Collection<String> values = new HashSet<>(literals.size());
	  for (Element literal : literals) {
	    if (literal.isLiteral()) {
	      values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	    }
	  }
	  return values;
	}
	
  @Override
	public String getOneIcon() {
	  // Builds the whole set and takes its first iterator element. With several icons, which one
	  // comes back is not fixed by this code.
	  Collection<String> all = getIcon();
	  if (all.isEmpty()) {
	    return null;
	  }
	  return all.iterator().next();
	}
	
  @Override
	public boolean hasIcon() {
	  // Matches any triple with this subject and predicate, whatever its object. It can therefore
	  // return true while getIcon is empty, for example when the only icon value is a resource
	  // rather than a literal.
	  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
  @Override
  public boolean isIconValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result){
        break;
      }
    }
    return result;
  }

  /**
   * Unlike isIconValid, this checks every value and adds one LiteralRangeViolation for each bad
   * one. The type is the first test that fails, in order: not a literal, no datatype, datatype
   * other than xsd:string, lexical form rejected. A literal typed xsd:int gives WRONG_TYPE, and
   * its lexical form is never checked.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Stays null when the literal passes all three tests, and then nothing is added for that
        // value.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){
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
  @Override
	public void setOnComponent(Component pOnComponent) {
	  // Replaces every on-component link with one object triple to pOnComponent. No datatype is
	  // passed because the value is a bean, not a literal.
	  removeTriples (R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
  /**
   * Same clear-then-add sequence as the icon bulk setter, applied to component links; an empty
   * collection leaves none.
   */
  public void setOnComponent(Collection<Component> pOnComponent) {
    removeOnComponent();
    for (Component aux : pOnComponent) {
      addOnComponent(aux);
    }
  }
	
  @Override
	public void addOnComponent(Component pOnComponent) {
	  getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
  @Override
	public void removeOnComponent(Component pOnComponent) {
	   removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
  @Override
	public void removeOnComponent() {
	  removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
  @Override
	public Collection<Component> getOnComponent() {
	  // The class argument makes getValues return Component beans; the conversion from resources
	  // happens in AbstractRdfBean.
	  return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
  @Override
	public Component getOneOnComponent() {
	  // Returns null when no component is linked; otherwise the first element of getOnComponent's
	  // collection.
	  Collection<Component> all = getOnComponent();
	  if (all.isEmpty()) {
	    return null;
	  }
	  return all.iterator().next();
	}
	
  @Override
	public boolean hasOnComponent() {
	  // True as soon as any on-component triple exists, whether or not it resolves to a Component.
	  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
  @Override
  public boolean isOnComponentValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
  		    // Assigns rather than combines with the earlier result; this is enough only because
  		    // the loop breaks as soon as result turns false.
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
        // An on-component value that does not resolve as a ContentStyleComponent makes the whole
        // property invalid, even when it passed the Component range check above; this pass runs
        // only if every value already passed that check.
        if (!(getSpace().get(value, R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT) instanceof ContentStyleComponent)) {
  		    result = false;
  		    break;
  		  }
      }
    }
    return result;
  }

  /**
   * Adds one ObjectPropertyRangeViolation for each value that is not a Component bean, is missing
   * from the space, or whose lookup throws. Unlike isOnComponentValid, the ContentStyleComponent
   * pass below runs even after range violations were found.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    // Tracks only the ContentStyleComponent pass; range failures go straight into reasons.
    boolean result = true;
    for (Element value : values) {
      // Read before the try so the value's model types are available to all three violation
      // branches, including the catch.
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
      }catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
      }
    }
    for (Element value : values) {
      if (!(getSpace().get(value, R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT) instanceof ContentStyleComponent)) {
  		    result = false;
  		    break;
  		 }
    }
    if (!result) {
      // Added at most once, however many values do not resolve as ContentStyleComponent, because
      // the loop above breaks on the first failure.
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ContentStyleComponent.class));
   }
    return reasons;
  }
  @Override
	public void setUsing(ContentHolder pUsing) {
	  // Replaces every using link with one object triple to pUsing.
	  removeTriples (R2bHelper.P_VAR_USING);
    getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}
	
  /**
   * Clears with removeUsing, then adds each holder in turn; an empty collection leaves no using
   * link.
   */
  public void setUsing(Collection<ContentHolder> pUsing) {
    removeUsing();
    for (ContentHolder aux : pUsing) {
      addUsing(aux);
    }
  }
	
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
	  // Returns the linked values as ContentHolder beans through getValues.
	  return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}
	
  @Override
	public ContentHolder getOneUsing() {
	  // Returns null when nothing is linked; otherwise the first element of getUsing's collection.
	  Collection<ContentHolder> all = getUsing();
	  if (all.isEmpty()) {
	    return null;
	  }
	  return all.iterator().next();
	}
	
  @Override
	public boolean hasUsing() {
	  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}
	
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
    return result;
  }

  /**
   * Same per-value range reporting as for on-component, with no AllValuesFromViolation step.
   */
  public Collection<InvalidityReason> getUsingInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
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
      }catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  @Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
	  // Single-valued in this class: there is no add or collection setter, and the old value is
	  // cleared before the Boolean is written as xsd:boolean.
	  removeTriples (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}
	
  @Override
	public Boolean getIgnoreInExecution() {
    // Returns Boolean rather than boolean, so a missing value comes back as null and stays
    // distinct from false.
    Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
  @Override
	public void removeIgnoreInExecution() {
	  removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	
  @Override
	public boolean hasIgnoreInExecution() {
	  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	
  @Override
  public boolean isIgnoreInExecutionValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result){
        break;
      }
    }
    return result;
  }

  /**
   * Classifies each bad value like the icon reasons; a literal typed xsd:string, for example, is
   * reported as WRONG_TYPE.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){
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
	  // Clears the label and writes pLabel as a single xsd:string literal; this class has no add
	  // method for labels.
	  removeTriples (R2bHelper.P_VAR_LABEL);
    getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
  @Override
	public String getLabel() {
    // Converts the value from getValue as xsd:string, or returns null when there is none.
    Element aux = getValue(R2bHelper.P_VAR_LABEL);
    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
  @Override
	public void removeLabel() {
	  removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
  @Override
	public boolean hasLabel() {
	  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
  @Override
  public boolean isLabelValid() {
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result){
        break;
      }
    }
    return result;
  }

  /**
   * Adds one LiteralRangeViolation per bad label value, using the same test order as the icon
   * reasons.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){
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
  @Override
	public void setContentStyleClass(StyleClass pContentStyleClass) {
	  // Replaces every content style class link with a single object triple to pContentStyleClass.
	  removeTriples (R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
    getModel().add(newTriple(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass));
	}
	
  /**
   * This collection form is part of the interface, unlike the other bulk setters here. Passing two
   * or more classes leaves a state that isContentStyleClassValid rejects.
   */
  @Override
	public void setContentStyleClass(Collection<StyleClass> pContentStyleClass) {
    removeContentStyleClass();
    for (StyleClass aux : pContentStyleClass) {
      addContentStyleClass(aux);
    }
  }
	
  @Override
	public void addContentStyleClass(StyleClass pContentStyleClass) {
	  getModel().add(newTriple(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass));
	}
	
  @Override
	public void removeContentStyleClass(StyleClass pContentStyleClass) {
	   removeTriple(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass);
	}
	
  @Override
	public void removeContentStyleClass() {
	  removeTriples(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
	}
	
  @Override
	public Collection<StyleClass> getContentStyleClass() {
	  // Returns the linked values as StyleClass beans through getValues.
	  return getValues(StyleClass.class, R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
	}
	
  @Override
	public StyleClass getOneContentStyleClass() {
	  Collection<StyleClass> all = getContentStyleClass();
	  if (all.isEmpty()) {
	    return null;
	  }
	  return all.iterator().next();
	}
	
  @Override
	public boolean hasContentStyleClass() {
	  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTENT_STYLE_CLASS));
	}
	
  @Override
  public boolean isContentStyleClassValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
  		    result = StyleClass.class.isAssignableFrom(aux.getClass());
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
    // Reached only when every value passed the range test; an empty property has size 0 and stays
    // valid.
    if (result) {
      int aux = values.size();
      result = aux <= 1;
    }
    return result;
  }

  /**
   * Range reasons are collected per value, and the cardinality reason is added independently of
   * them. Three links that are not StyleClass beans yield range reasons plus
   * InvalidCardinality(EXACT, 1, 3).
   */
  public Collection<InvalidityReason> getContentStyleClassInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
      }
    }
    // With zero or one value no cardinality reason is added, so an absent style class is not
    // reported here.
    int aux = values.size();
    if (aux > 1) {
      reasons.add(new InvalidCardinality(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, Cardinality.EXACT, 1, aux));
    }
    return reasons;
  }
  @Override
	public void setDescription(String pDescription) {
	  // Replaces all descriptions with pDescription as one xsd:string literal; addDescription
	  // keeps earlier ones.
	  removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
  @Override
	public void setDescription(Collection<String> pDescription) {
    // Clears the descriptions, then adds each string; an empty collection leaves none.
    removeDescription();
    for (String aux : pDescription) {
      addDescription(aux);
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
	  // Like getIcon: non-literals are skipped, every literal is converted as xsd:string, and the
	  // HashSet collapses duplicates.
	  Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	  Collection<String> values = new HashSet<>(literals.size());
	  for (Element literal : literals) {
	    if (literal.isLiteral()) {
	      values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	    }
	  }
	  return values;
	}
	
  @Override
	public String getOneDescription() {
	  // Returns null when there is no description; with several, which one is returned is not
	  // fixed by this code.
	  Collection<String> all = getDescription();
	  if (all.isEmpty()) {
	    return null;
	  }
	  return all.iterator().next();
	}
	
  @Override
	public boolean hasDescription() {
	  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
  @Override
  public boolean isDescriptionValid() {
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result){
        break;
      }
    }
    return result;
  }

  /**
   * Same per-value classification as the icon reasons, applied to descriptions.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){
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
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
	  // Single-valued Boolean property: clears it, then writes the value as xsd:boolean.
	  removeTriples (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}
	
  @Override
	public Boolean getApplyToAllRenderers() {
    // Returns null when the property is absent, so absence and false stay distinct.
    Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
  @Override
	public void removeApplyToAllRenderers() {
	  removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
  @Override
	public boolean hasApplyToAllRenderers() {
	  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
  @Override
  public boolean isApplyToAllRenderersValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result){
        break;
      }
    }
    return result;
  }

  /**
   * A literal with no datatype gives NO_TYPE; one typed xsd:string gives WRONG_TYPE.
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){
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
  @Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
	  // Replaces every on-content-holder link with one object triple to pOnContentHolder.
	  removeTriples (R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
  /**
   * Clears the links with removeOnContentHolder, then adds each holder; an empty collection leaves
   * none.
   */
  public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) {
      addOnContentHolder(aux);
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
	  return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
  @Override
	public ContentHolder getOneOnContentHolder() {
	  // Returns null when nothing is linked; otherwise the first element of getOnContentHolder's
	  // collection.
	  Collection<ContentHolder> all = getOnContentHolder();
	  if (all.isEmpty()) {
	    return null;
	  }
	  return all.iterator().next();
	}
	
  @Override
	public boolean hasOnContentHolder() {
	  return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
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
    return result;
  }

  /**
   * Adds an ObjectPropertyRangeViolation for each value that is not a ContentHolder bean, is
   * missing, or whose lookup throws.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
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
      }catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }
  
  /**
   * Lists the four object-valued properties and none of the literal ones. Arrays.asList gives a
   * fixed-size list, so add or remove on the returned collection throws
   * UnsupportedOperationException.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
R2bHelper.P_AZC_CONTENT_STYLE_CLASS,
R2bHelper.P_VAR_USING,
R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }
  
  @Override
  public boolean isValid(){
    return isIconValid() && isOnComponentValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isContentStyleClassValid() && isDescriptionValid() && isApplyToAllRenderersValid() && isOnContentHolderValid();
  }
  
  @Override
  public Validity getValidity() {
    Validity validity = new Validity();
    for (InvalidityReason reason : getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getUsingInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getContentStyleClassInvalidityReasons()) {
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
