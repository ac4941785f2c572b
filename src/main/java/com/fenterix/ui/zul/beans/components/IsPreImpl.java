/*
 * Maps an RDF resource to a bean with six properties, each stored as triples whose subject is the
 * bean's identity and whose predicate is a fixed property URI. Single-value setters drop every
 * triple of that predicate before adding one. Add methods append, and the collection setters clear
 * and then add each item. Literal getters convert values through the datatype mappings, and object
 * getters resolve values to beans of an expected interface. Each property's valid check stops at
 * its first bad value, while the matching reasons method reports every bad value; isValid and
 * getValidity combine all six properties.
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
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsPreImpl
    extends AbstractRdfBean
    implements IsPre
{
	 
	
	/**
	 * Holds the seven type URIs this bean answers to, wrapped as unmodifiable so the one shared
	 * instance returned by getAssociatedTypes cannot be changed by callers.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef> (Arrays.asList( 
	R2bHelper.C_CZC_IS_PRE , R2bHelper.C_VAR_CONDITION , R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER , R2bHelper.C_VAR_CONTENT_HOLDER , R2bHelper.C_UI_COMPONENT_BASED_FUNCTION , R2bHelper.C_VAR_FUNCTION , R2bHelper.C_UI_COMPONENT_BASED_CONDITION )));
	
	/**
	 * Must stay a member of ASSOCIATED_TYPES; it is the single type picked when only one is
	 * wanted.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_PRE ;
	
	/**
	 * Wraps an existing resource: pIdentity becomes the subject of every triple this bean reads or
	 * writes.
	 */
	public IsPreImpl(RdfBeanSpace pBeanSpace,Element pIdentity)
	{
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public IsPreImpl(RdfBeanSpace pBeanSpace)
	{
	  super(pBeanSpace);
	  
	}
	
	/**
	 * see super
	 * return the set of associated types
	 */
	public Set<URIRef> getAssociatedTypes()
	{
	  // Returns the shared static set, not a copy, so every instance hands out the same object.
	  return ASSOCIATED_TYPES;
	}
	
	/**
	 * see super
	 * return the one associated type
	 */
	public URIRef getOneAssociatedType()
	{
	  return ONE_ASSOCIATED_TYPE;
	}
	
	
	
	public void setReadOnly(java.lang.Boolean pReadOnly)
	{
	  // Removing first keeps readOnly to at most one value; without it a second call would leave
	  // two booleans, and getReadOnly would see only one of them.
	  removeTriples(R2bHelper.P_VAR_READ_ONLY);
	  getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN)});
	}
	
	public java.lang.Boolean getReadOnly()
	{
	  Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
	  // A missing triple gives null rather than false, so callers must tell "unset" apart from
	  // FALSE; the value is read as a literal without a check here, and isReadOnlyValid is where a
	  // non-literal is caught.
	  return aux == null ? null:(java.lang.Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeReadOnly()
	{
	  removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	public boolean hasReadOnly()
	{
	  // Matches on subject and predicate with any object, so this is true even when the stored
	  // value is invalid.
	  return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
	}
	
	public boolean isReadOnlyValid()
	{
	  boolean result = true;
	  // With no values the loop never runs and the property counts as valid, so an absent readOnly
	  // is not an error.
	  Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
	  for(Element value : values)
	  {
	   
	    if(!value.isLiteral())
	    {
	      // Checks are ordered so a later one never runs on a value that failed an earlier one;
	      // for example, an untyped literal fails on hasDatatype before the datatype is compared.
	      result = false;
	    }else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral() ))
	    {
	      result = false;
	    }
	    
		// Stops at the first failure, so the cost is bounded by the first bad value rather than
		// the whole list.
		if(!result)
	    {
	      break;
	    }
	  }
	  return result;
	}
	
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
	  // Unlike isReadOnlyValid, this keeps going after a failure and adds one reason per bad
	  // value; it returns an empty collection when all values pass.
	  Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
	  LiteralRangeViolationType type;
	  for(Element value : values)
	  {
	    if(!value.isLiteral())
	    {
	      reasons.add(new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY,value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
	    }else{
	      // Reset on every pass so that a previous value's violation type is never reported for a
	      // literal that passes.
	      type = null;
	      if(!value.asLiteral().hasDatatype())
	      {
	        // Only the first failing test names the type: an untyped literal reads NO_TYPE even if
	        // its text would also be a bad boolean, and a literal typed xsd:string reads
	        // WRONG_TYPE without any lexical check.
	        type = LiteralRangeViolationType.NO_TYPE;
	      }else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
	      {
	        type = LiteralRangeViolationType.WRONG_TYPE;
	      }else if(!getDtMappings().isValid(value.asLiteral() ))
	      {
	        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	      }
	      if(type != null)
	      {
	        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
	      }
	    }
	    
	  }
	  return reasons;
	}
	
	public void setLabel(java.lang.String pLabel)
	{
	  removeTriples(R2bHelper.P_VAR_LABEL);
	  // Same replace-then-add pattern as setReadOnly, with the label stored as an xsd:string
	  // literal.
	  getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING)});
	}
	
	public java.lang.String getLabel()
	{
	  Element aux = getValue(R2bHelper.P_VAR_LABEL);
	  // Returns null when no label triple exists.
	  return aux == null ? null:(java.lang.String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	public void removeLabel()
	{
	  removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel()
	{
	  return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
	}
	
	/**
	 * Follows the same rules as isReadOnlyValid, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid()
	{
	  boolean result = true;
	  Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	  for(Element value : values)
	  {
	   
	    if(!value.isLiteral())
	    {
	      result = false;
	    }else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral() ))
	    {
	      result = false;
	    }
	    
		if(!result)
	    {
	      break;
	    }
	  }
	  return result;
	}
	
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
	  // Reports NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION in the same order of
	  // precedence as the readOnly reasons.
	  Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	  LiteralRangeViolationType type;
	  for(Element value : values)
	  {
	    if(!value.isLiteral())
	    {
	      reasons.add(new LiteralRangeViolation( R2bHelper.P_VAR_LABEL,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	    }else{
	      type = null;
	      if(!value.asLiteral().hasDatatype())
	      {
	        type = LiteralRangeViolationType.NO_TYPE;
	      }else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
	      {
	        type = LiteralRangeViolationType.WRONG_TYPE;
	      }else if(!getDtMappings().isValid(value.asLiteral() ))
	      {
	        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	      }
	      if(type != null)
	      {
	        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
	      }
	    }
	    
	  }
	  return reasons;
	}
	
	public void setContent(ContentDescription pContent)
	{
	  // Replaces all content values with this single one; addContent is the call that keeps the
	  // existing values.
	  removeTriples(R2bHelper.P_VAR_CONTENT);
	  getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT,pContent)});
	}
	
	public void setContent(Collection<ContentDescription> pContent)
	{
	  // Clearing first makes the result exactly the given items, so an empty collection leaves no
	  // content triples at all.
	  removeContent();
	  for(ContentDescription aux : pContent)
	  {
	    addContent(aux);
	  }
	}
	
	public void addContent(ContentDescription pContent)
	{ 
	  getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT,pContent)});
	}
	
	public void removeContent(ContentDescription pContent)
	{
	  // Removes only the triple pointing at pContent; other content values stay.
	  removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
	}
	
	public void removeContent()
	{
	  removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	
	public Collection<ContentDescription> getContent()
	{
	  return getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
	}
	
	public ContentDescription getOneContent()
	{
	  // Content is multi-valued, so this returns whichever value the collection yields first; with
	  // several values the code does not fix which one that is.
	  Collection<ContentDescription> all = getContent();
	  if(all.isEmpty())
	  {
	    return null;
	  }
	  return all.iterator().next();
	}
	
	public boolean hasContent()
	{
	  return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
	}
	
	public boolean isContentValid()
	{
	  boolean result = true;
	  
	  Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
	  RdfBean aux;
	  for(Element value : values)
	  {
	    try
	    {
	      // Validity means the value resolves through the bean space to a bean implementing
	      // ContentDescription; a null result and an exception both count as invalid.
	      aux = getSpace().get(value);
	      if(aux != null)
	      {
	        result = ContentDescription.class.isAssignableFrom(aux.getClass());
	      }else{
	        result = false;
	      }
	    }catch(Exception ex)
	    {
	      result =false;
	    }
	    
	    if(!result)
	    {
	      break;
	    }
	    
	    
	  }
	  return result;
	}
	
	 
	
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
	
	  Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
	  RdfBean aux;
	  Collection<Element> types;
	  for(Element value : values)
	  {
	    // Types are fetched before the try so they are available for the violation even when
	    // resolution throws.
	    types = getModel().getTypes(value);
	    try
	    {
	      aux = getSpace().get(value);
	      if(aux != null)
	      {
	        if(!ContentDescription.class.isAssignableFrom(aux.getClass()))
	        {
	          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
	        }
	      }else{
	        // An unresolvable value gets the same violation as a bean of the wrong class, so the
	        // two cases cannot be told apart from the reason alone.
	        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
	      }
	    }catch(Exception ex)
	    {
	      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
	    }
	    
	    
	    
	  }
	  
	  return reasons;
	}
	
	public void setIcon(java.lang.String pIcon)
	{
	  removeTriples(R2bHelper.P_VAR_ICON);
	  // Replaces every icon with one xsd:string value.
	  getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)});
	}
	
	public void setIcon(Collection<java.lang.String> pIcon)
	{
	  removeIcon();
	  for(java.lang.String aux : pIcon)
	  {
	    addIcon(aux);
	  }
	}
	
	public void addIcon(java.lang.String pIcon)
	{ 
	  // Appends without removing, so icons accumulate across calls.
	  getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)});
	}
	
	public void removeIcon(java.lang.String pIcon)
	{
	  // Passes XSD.STRING so that only the literal with this text and that datatype is removed.
	  removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}
	
	public void removeIcon()
	{
	  removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	public Collection<java.lang.String> getIcon()
	{
	  Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
	  // Collected into a HashSet, so the order of icons is not kept.
	  Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());
	  for(Element literal : literals)
	  {
	    // Non-literal icon values are silently skipped here; only the icon validity methods report
	    // them.
	    if(literal.isLiteral())
	    {
	      values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	    }
	  }
	  return values;
	}
	
	public java.lang.String getOneIcon()
	{
	  Collection<java.lang.String> all = getIcon();
	  if(all.isEmpty())
	  {
	    return null;
	  }
	  return all.iterator().next();
	}
	
	public boolean hasIcon()
	{
	  return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
	}
	
	public boolean isIconValid()
	{
	  boolean result = true;
	  // Uses the same three literal tests as the label check.
	  Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	  for(Element value : values)
	  {
	   
	    if(!value.isLiteral())
	    {
	      result = false;
	    }else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral() ))
	    {
	      result = false;
	    }
	    
		if(!result)
	    {
	      break;
	    }
	  }
	  return result;
	}
	
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
	  // Collects reasons for icons just as for labels, one per bad value.
	  Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	  LiteralRangeViolationType type;
	  for(Element value : values)
	  {
	    if(!value.isLiteral())
	    {
	      reasons.add(new LiteralRangeViolation( R2bHelper.P_VAR_ICON,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	    }else{
	      type = null;
	      if(!value.asLiteral().hasDatatype())
	      {
	        type = LiteralRangeViolationType.NO_TYPE;
	      }else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
	      {
	        type = LiteralRangeViolationType.WRONG_TYPE;
	      }else if(!getDtMappings().isValid(value.asLiteral() ))
	      {
	        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	      }
	      if(type != null)
	      {
	        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
	      }
	    }
	    
	  }
	  return reasons;
	}
	
	public void setOnComponent(Component pOnComponent)
	{
	  removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	  // Replaces all onComponent values with this one component.
	  getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}
	
	public void setOnComponent(Collection<Component> pOnComponent)
	{
	  // Afterwards only the given components remain; an empty collection clears the property.
	  removeOnComponent();
	  for(Component aux : pOnComponent)
	  {
	    addOnComponent(aux);
	  }
	}
	
	public void addOnComponent(Component pOnComponent)
	{ 
	  getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}
	
	public void removeOnComponent(Component pOnComponent)
	{
	  removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}
	
	public void removeOnComponent()
	{
	  removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Collection<Component> getOnComponent()
	{
	  return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Component getOneOnComponent()
	{
	  Collection<Component> all = getOnComponent();
	  if(all.isEmpty())
	  {
	    return null;
	  }
	  return all.iterator().next();
	}
	
	public boolean hasOnComponent()
	{
	  return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}
	
	public boolean isOnComponentValid()
	{
	  boolean result = true;
	  
	  // Two passes: the first requires every value to resolve to a Component, and the second runs
	  // only if the first passed.
	  Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	  RdfBean aux;
	  for(Element value : values)
	  {
	    try
	    {
	      // A null bean or an exception from resolution makes the property invalid.
	      aux = getSpace().get(value);
	      if(aux != null)
	      {
	        result = Component.class.isAssignableFrom(aux.getClass());
	      }else{
	        result = false;
	      }
	    }catch(Exception ex)
	    {
	      result =false;
	    }
	    
	    if(!result)
	    {
	      break;
	    }
	    
	    
	  }
	  
	  if(result)
	  {
	   
	    for(Element value : values)
	    {
	     
	      // A value that the space cannot also resolve as a Label makes the whole property invalid,
	      // and this check runs only when every value already resolved to a Component.
	      if(!(getSpace().get(value,R2bHelper.C_CZC_LABEL) instanceof Label))
	      {
	        result = false;
	        break;
	      }
	    }
	  }
	  
	  return result;
	}
	
	 
	
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
	
	  Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	  RdfBean aux;
	  Collection<Element> types;
	  // Tracks only the Label pass; range failures go straight into reasons.
	  boolean result = true;
	  for(Element value : values)
	  {
	    types = getModel().getTypes(value);
	    try
	    {
	      aux = getSpace().get(value);
	      if(aux != null)
	      {
	        if(!Component.class.isAssignableFrom(aux.getClass()))
	        {
	          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
	        }
	      }else{
	        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
	      }
	    }catch(Exception ex)
	    {
	      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
	    }
	    
	    
	    
	  }
	  
	  // Unlike isOnComponentValid, this pass runs even when the range pass found failures, so one
	  // value can yield both an ObjectPropertyRangeViolation and the AllValuesFromViolation. This
	  // call is also outside any try block, unlike the first pass.
	  for(Element value : values)
	  {
	   
	    if(!(getSpace().get(value,R2bHelper.C_CZC_LABEL) instanceof Label))
	    {
	      result = false;
	      break;
	    }
	  }
	  if(!result)
	  {
	    // At most one AllValuesFromViolation is added, however many values do not resolve to a
	    // Label, because the loop stops at the first one.
	    reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,Label.class));
	  }
	  return reasons;
	}
	
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
	  removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	  // Replaces all content-holder values with this one.
	  getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}
	
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
	  // Clears first, then adds each item, so the result matches the collection exactly.
	  removeOnContentHolder();
	  for(ContentHolder aux : pOnContentHolder)
	  {
	    addOnContentHolder(aux);
	  }
	}
	
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{ 
	  getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}
	
	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
	  // Removes only the triple pointing at pOnContentHolder.
	  removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}
	
	public void removeOnContentHolder()
	{
	  removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public Collection<ContentHolder> getOnContentHolder()
	{
	  return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public ContentHolder getOneOnContentHolder()
	{
	  Collection<ContentHolder> all = getOnContentHolder();
	  if(all.isEmpty())
	  {
	    return null;
	  }
	  return all.iterator().next();
	}
	
	public boolean hasOnContentHolder()
	{
	  return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	public boolean isOnContentHolderValid()
	{
	  boolean result = true;
	  
	  Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	  RdfBean aux;
	  for(Element value : values)
	  {
	    try
	    {
	      // Performs only the range check; unlike onComponent, there is no second Label pass.
	      aux = getSpace().get(value);
	      if(aux != null)
	      {
	        result = ContentHolder.class.isAssignableFrom(aux.getClass());
	      }else{
	        result = false;
	      }
	    }catch(Exception ex)
	    {
	      result =false;
	    }
	    
	    if(!result)
	    {
	      break;
	    }
	    
	    
	  }
	  return result;
	}
	
	 
	
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
	
	  Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	  RdfBean aux;
	  Collection<Element> types;
	  for(Element value : values)
	  {
	    // Types are read first so they are available even when resolution throws.
	    types = getModel().getTypes(value);
	    try
	    {
	      aux = getSpace().get(value);
	      if(aux != null)
	      {
	        if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
	        {
	          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
	        }
	      }else{
	        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
	      }
	    }catch(Exception ex)
	    {
	      reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
	    }
	    
	    
	  }
	  
	  return reasons;
	}
	
	
	  /**
	   * Restricted properties are the two whose values must resolve to bean types and, for
	   * onComponent, must be a Label.
	   */
	  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT ,R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	  
	  protected Collection<URIRef> getRestrictedProperties()
	  {
	    // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
	    return RESTRICTED_PROPERTIES;
	  }
	  
	  public boolean isValid()
	  {
	 
	    
	    // The && chain stops at the first invalid property, so later checks are skipped;
	    // getValidity is the call that reports them all.
	    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid()  ;
	  }
	  
	  public Validity getValidity()
	  {
	    // Runs all six reason methods with no short-circuit, so every property's problems are
	    // gathered into one Validity.
	    Validity validity = new Validity();
	    
	    for(InvalidityReason reason : getReadOnlyInvalidityReasons())
	    {
	      validity.addInvalidityReason(reason);
	    }
	    for(InvalidityReason reason : getLabelInvalidityReasons())
	    {
	      validity.addInvalidityReason(reason);
	    }
	    for(InvalidityReason reason : getContentInvalidityReasons())
	    {
	      validity.addInvalidityReason(reason);
	    }
	    for(InvalidityReason reason : getIconInvalidityReasons())
	    {
	      validity.addInvalidityReason(reason);
	    }
	    for(InvalidityReason reason : getOnComponentInvalidityReasons())
	    {
	      validity.addInvalidityReason(reason);
	    }
	    for(InvalidityReason reason : getOnContentHolderInvalidityReasons())
	    {
	      validity.addInvalidityReason(reason);
	    }
	    
	    return validity;
	  }
	
	 
	  
	  
	  
	  
	
}
