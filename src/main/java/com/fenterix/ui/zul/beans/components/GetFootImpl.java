/*
 * Maps an individual stored as RDF triples onto typed Java properties: a read-only flag, a label,
 * content, icons, target components and target content holders, each kept as triples whose subject
 * is this bean's identity. Each setter, getter, adder and remover reads or rewrites those triples
 * through the inherited model and bean-space helpers. Single-value setters drop every triple of
 * the property before adding one, and collection setters clear the property and then add each
 * element. Each property has an is...Valid check that stops at its first bad value and a
 * get...InvalidityReasons method that collects every violation. isValid and getValidity run all
 * six properties in the same order.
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

public class GetFootImpl extends AbstractRdfBean implements GetFoot {

  /**
   * The RDF classes this bean stands for; the set is wrapped unmodifiable so callers of
   * getAssociatedTypes cannot change the shared static set.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = 
  	Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
  		R2bHelper.C_CZC_GET_FOOT,
		R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		R2bHelper.C_VAR_FUNCTION,
		R2bHelper.C_VAR_CONTENT_HOLDER
  	)));
  
  /**
   * The single type handed out by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_FOOT;
  
  public GetFootImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public GetFootImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }
 
  public Set<URIRef> getAssociatedTypes() {
  	return ASSOCIATED_TYPES;
  }
  
  public URIRef getOneAssociatedType() {
  	return ONE_ASSOCIATED_TYPE;
  }
			
  public void setReadOnly(final Boolean pReadOnly) {
    // Removing first keeps the property single-valued; without it a second call would leave two
    // boolean literals for getValue to choose between.
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
    getModel().add(
      newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
  }
 
  public Boolean getReadOnly() {
    final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
    // A missing triple yields null rather than false, so callers can tell an unset flag from an
    // explicit false; asLiteral assumes the stored value is a literal.
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }
  
  public void removeReadOnly() {
    removeTriples(R2bHelper.P_VAR_READ_ONLY);
  }
 
  /**
   * Presence is tested with a subject-predicate pattern, so any object counts, even one that fails
   * isReadOnlyValid.
   */
  public boolean hasReadOnly() {
    return getModel().contains(
      MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
  }
 
  /**
   * An empty property is valid because the loop never runs. A value fails if it is not a literal,
   * has no datatype, has a datatype other than xsd:boolean, or has a lexical form the datatype
   * mappings reject.
   */
  public boolean isReadOnlyValid() {
    final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else
      if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;  
      }
      // Once result is false it is never set back to true, so the first failing value ends the
      // scan.
      if (!result) { break; }
    }
    return result;
  }
  
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
  	// A HashSet, so equal violations collapse into one entry; 3 is only the initial capacity.
  	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  	
    final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
      	// The checks run in order and each value gets at most one reason: an untyped literal, for
      	// example, gets NO_TYPE and never reaches the lexical check.
      	LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
        	type = LiteralRangeViolationType.NO_TYPE;
        } else  if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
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
			
  public void setLabel(final String pLabel) {
    // Same replace-then-add pattern as setReadOnly, with xsd:string as the datatype.
    removeTriples(R2bHelper.P_VAR_LABEL);
    getModel().add(
      newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
  }
 
  public String getLabel() {
    final Element aux = getValue(R2bHelper.P_VAR_LABEL);
    // Null when no label triple exists.
    return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
  }
  
  public void removeLabel() {
    removeTriples(R2bHelper.P_VAR_LABEL);
  }
 
  public boolean hasLabel() {
    return getModel().contains(
      MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
  }
 
  /**
   * Same checks as isReadOnlyValid, except the datatype must be xsd:string.
   */
  public boolean isLabelValid() {
    final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else
      if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;  
      }
      if (!result) { break; }
    }
    return result;
  }
  
  /**
   * Mirrors getReadOnlyInvalidityReasons with xsd:string as the expected range.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
  	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  	
    final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
      	LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
        	type = LiteralRangeViolationType.NO_TYPE;
        } else  if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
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
			
  public void setContent(final ContentDescription pContent) {
    // Clears every content value, so after this call the property holds exactly the given
    // description.
    removeTriples(R2bHelper.P_VAR_CONTENT);
    getModel().add(
    newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }
  
  public void setContent(final Collection<ContentDescription> pContent) {
    // The property is cleared before the loop, so the collection replaces it entirely and an empty
    // collection leaves it empty; a null collection throws only after the old triples are gone.
    removeContent();
    for (ContentDescription aux : pContent) { addContent(aux); }
  }
  
  /**
   * Adds without removing, so repeated calls build up several content values.
   */
  public void addContent(final ContentDescription pContent) {
    getModel().add(
    newTriple(R2bHelper.P_VAR_CONTENT, pContent));
  }
 
  public void removeContent(final ContentDescription pContent) {
    removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
  }
 
  public void removeContent() {
    removeTriples(R2bHelper.P_VAR_CONTENT);
  }
 
  public Collection<ContentDescription> getContent() {
    // The typed getValues overload returns the values as ContentDescription beans.
    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
  }
 
  /**
   * Null means no content; with several values, the one returned is whatever the collection's
   * iterator yields first.
   */
  public ContentDescription getOneContent() {
  	final Collection<ContentDescription> all = getContent();
  	if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }
 
  public boolean hasContent() {
    return getModel().contains(
      MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
  }
 
  /**
   * Two passes: first every value must resolve in the bean space to a ContentDescription, where a
   * null bean or any exception counts as failure; then every value must equal the foot-description
   * individual. The second pass runs only if the first passed.
   */
  public boolean isContentValid() {
    final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    
    boolean result = true;
    for (Element value : values) {
      try {
        final RdfBean aux = getSpace().get(value);
        
        if (aux != null) {
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) { result = false; }
      if (!result) { break; }
    }
    
    if (result) {
    	for (Element value : values) {
    		// A value passes only if it is this individual, so valid content is limited to that
    		// one value.
    		result = value.equals(R2bHelper.I_CZC_FOOT_DESCRIPTION);
    		if (!result) { break; }
    	}
    }
    return result;
  }
  
  /**
   * Every value goes through both checks and the second loop runs even when range checks failed,
   * so one value can produce both an ObjectPropertyRangeViolation and a HasValueViolation.
   */
  public Collection<InvalidityReason> getContentInvalidityReasons() {
  	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  	
    final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    
    for (final Element value : values) {
      // The types are read before the lookup so they can be attached to the violation whatever the
      // lookup does.
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        
        if (aux != null) {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
          	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, 
          		types));
          }
        } else {
        	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, 
        		types));
        }
      } catch (final Exception ex) { 
      	// An exception from the lookup becomes the same range violation instead of propagating.
      	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, 
      		types));
      }
    }
    
    for (final Element value : values) {
      // The expected individual is passed through the helper's matchIndividual before comparing.
      if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_FOOT_DESCRIPTION))) {
      	reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_FOOT_DESCRIPTION));
      }
    }
    
    return reasons;
  }
			
  public void setIcon(final String pIcon) {
    // Replaces every existing icon with this single string literal.
    removeTriples(R2bHelper.P_VAR_ICON);
    getModel().add(
      newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }
  
  public void setIcon(final Collection<String> pIcon) {
    // Clears first, so the collection replaces the whole property; an empty collection leaves no
    // icons.
    removeIcon();
    for (String aux : pIcon) { addIcon(aux); }
  }
  
  /**
   * Adds without removing, so icons accumulate as separate string literals.
   */
  public void addIcon(final String pIcon) {
    getModel().add(
      newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
  }
 
  public void removeIcon(final String pIcon) {
    // Removes only the triple whose object is this exact xsd:string literal; other icons stay.
    removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }
 
  public void removeIcon() {
    removeTriples(R2bHelper.P_VAR_ICON);
  }
 
  public Collection<String> getIcon() {
    final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
    // The size of the result is only a capacity hint; strings that convert equal collapse into one
    // entry.
    final Collection<String> values = new HashSet<String>(literals.size());
    
    for (final Element literal : literals) {
      // Non-literal values are skipped silently, so the result can be smaller than the number of
      // stored values.
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }
    return values;
  }
 
  /**
   * Null means no icons; because getIcon returns a HashSet, which icon comes first follows hash
   * order, not insertion order.
   */
  public String getOneIcon() {
  	final Collection<String> all = getIcon();
  	if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }
 
  public boolean hasIcon() {
    return getModel().contains(
      MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
  }
 
  /**
   * Same literal checks as isLabelValid, applied to every icon value.
   */
  public boolean isIconValid() {
    final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    
    boolean result = true;
    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else
      if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
        result = false;  
      }
      if (!result) { break; }
    }
    return result;
  }
  
  /**
   * Mirrors getLabelInvalidityReasons, reporting at most one reason per icon value.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
  	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  	
    final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    
    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
      	LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
        	type = LiteralRangeViolationType.NO_TYPE;
        } else  if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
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
			
  public void setOnComponent(final Component pOnComponent) {
    // Replaces all target components with the single given component.
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    getModel().add(
    newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }
  
  public void setOnComponent(final Collection<Component> pOnComponent) {
    // Clears first, so the collection replaces every existing target component.
    removeOnComponent();
    for (Component aux : pOnComponent) { addOnComponent(aux); }
  }
  
  /**
   * Adds without removing, so the property can hold several components.
   */
  public void addOnComponent(final Component pOnComponent) {
    getModel().add(
    newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
  }
 
  public void removeOnComponent(final Component pOnComponent) {
    removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }
 
  public void removeOnComponent() {
    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
  }
 
  public Collection<Component> getOnComponent() {
    // The typed getValues overload returns the values as Component beans.
    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }
 
  /**
   * Null means no component; with several, the iterator's first element is returned.
   */
  public Component getOneOnComponent() {
  	final Collection<Component> all = getOnComponent();
  	if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }
 
  public boolean hasOnComponent() {
    return getModel().contains(
      MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }
 
  /**
   * Every value must be a Component bean, and each must also resolve as an AbstractGrid, which this
   * property requires.
   */
  public boolean isOnComponentValid() {
    final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    
    boolean result = true;
    for (Element value : values) {
      try {
        // A null bean or an exception both count as not being a Component.
        final RdfBean aux = getSpace().get(value);
        
        if (aux != null) {
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) { result = false; }
      if (!result) { break; }
    }
    
    // The grid check runs only after every value passed the Component check.
    if (result) {
    	for (Element value : values) {
    		// The lookup is asked for the grid type; a value counts as bad only if the returned
    		// object is not an AbstractGrid.
    		result = getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_GRID) instanceof AbstractGrid;
    		if (!result) { break; }	    		
    	}
    }
    return result;
  }
  
  /**
   * Range violations are reported per value; the grid loop below adds at most one
   * AllValuesFromViolation.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
  	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  	
    final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    
    boolean result = true;
    for (final Element value : values) {
      // The types are read up front so each range violation can carry them.
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
          	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, 
          		types));
          }
        } else {
        	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, 
        		types));
        }
      } catch (final Exception ex) { 
      	// An exception from the lookup becomes the same range violation instead of propagating.
      	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, 
      		types));
      }
    }
    
    // Non-grid values give one shared violation for the whole property, not one per value.
    for (final Element value : values) {
      // The loop stops at the first non-grid value, since one is enough to raise the violation.
      if (!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_GRID) instanceof AbstractGrid)) {
      	result = false;
      	break;
      }
    }
    if (!result) {
      reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractGrid.class));
    }
    
    return reasons;
  }
			
  public void setOnContentHolder(final ContentHolder pOnContentHolder) {
    // Replaces all target content holders with the single given holder.
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    getModel().add(
    newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
  
  public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
    // Clears first, so the collection replaces every existing content holder.
    removeOnContentHolder();
    for (ContentHolder aux : pOnContentHolder) { addOnContentHolder(aux); }
  }
  
  public void addOnContentHolder(final ContentHolder pOnContentHolder) {
    // Adds without removing, so the property can hold several content holders.
    getModel().add(
    newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
  }
 
  public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
    removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }
 
  public void removeOnContentHolder() {
    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
 
  public Collection<ContentHolder> getOnContentHolder() {
    // The typed getValues overload returns the values as ContentHolder beans.
    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }
 
  /**
   * Null means no content holder; with several, the iterator's first element is returned.
   */
  public ContentHolder getOneOnContentHolder() {
  	final Collection<ContentHolder> all = getOnContentHolder();
  	if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }
 
  public boolean hasOnContentHolder() {
    return getModel().contains(
      MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }
 
  /**
   * Only the range check applies here: every value must resolve to a ContentHolder bean, with no
   * second pass as for content and components.
   */
  public boolean isOnContentHolderValid() {
    final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    boolean result = true;
    for (Element value : values) {
      try {
        final RdfBean aux = getSpace().get(value);
        
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) { result = false; }
      if (!result) { break; }
    }
    
    return result;
  }
  
  /**
   * Reports one ObjectPropertyRangeViolation per value that is unresolved, of the wrong class, or
   * whose lookup throws.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
  	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  	
    final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    for (final Element value : values) {
      final Collection<Element> types = getModel().getTypes(value);
      try {
        final RdfBean aux = getSpace().get(value);
        
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
          	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, 
          		types));
          }
        } else {
        	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, 
        		types));
        }
      } catch (final Exception ex) { 
      	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, 
      		types));
      }
    }
    
    return reasons;
  }
  
  /**
   * The three object-valued properties of this bean, handed to the superclass through the override
   * below; Arrays.asList gives a fixed-size list.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
  	R2bHelper.P_UI_ON_COMPONENT,
	R2bHelper.P_VAR_CONTENT,
	R2bHelper.P_VAR_ON_CONTENT_HOLDER
  );
  
  @Override
  protected Collection<URIRef> getRestrictedProperties() { return RESTRICTED_PROPERTIES; }
  
  /**
   * Short-circuits, so properties after the first invalid one are not checked.
   */
  public boolean isValid() {
    return isReadOnlyValid() &&
      isLabelValid() &&
      isContentValid() &&
      isIconValid() &&
      isOnComponentValid() &&
      isOnContentHolderValid();
  }
  
  /**
   * Unlike isValid, this collects the reasons of all six properties without stopping, in the same
   * order.
   */
  public Validity getValidity() {
  	final Validity validity = new Validity();
  	
    for (final InvalidityReason reason : getReadOnlyInvalidityReasons()) {
    	validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getLabelInvalidityReasons()) {
    	validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getContentInvalidityReasons()) {
    	validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getIconInvalidityReasons()) {
    	validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
    	validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
    	validity.addInvalidityReason(reason);
    }
    
    return validity;
  }
}
